package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * The agency that issued an applicant's identity card. The app reads none of its fields.
 */
class IdentityAgency
