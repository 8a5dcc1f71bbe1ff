package vn.briveren.digo.citizens.model.publicservices

/**
 * Who carries out a procedure. The app reads none of its fields.
 */
class Implementer
