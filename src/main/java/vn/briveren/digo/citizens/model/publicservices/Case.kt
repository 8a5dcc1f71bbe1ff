package vn.briveren.digo.citizens.model.publicservices

/**
 * The case a procedure form belongs to. The app reads none of its fields.
 */
class Case
