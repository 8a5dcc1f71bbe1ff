package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * The district of an applicant. The app reads none of its fields.
 */
class District
