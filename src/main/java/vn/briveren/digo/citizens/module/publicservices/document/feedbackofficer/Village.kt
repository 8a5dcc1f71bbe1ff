package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * The village of an applicant. The app reads none of its fields.
 */
class Village
