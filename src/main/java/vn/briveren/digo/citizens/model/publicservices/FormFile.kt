package vn.briveren.digo.citizens.model.publicservices

/**
 * A file of a form. The app reads none of its fields.
 */
class FormFile
