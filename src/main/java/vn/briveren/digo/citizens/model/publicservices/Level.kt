package vn.briveren.digo.citizens.model.publicservices

/**
 * The level of a procedure. The app reads none of its fields.
 */
class Level
