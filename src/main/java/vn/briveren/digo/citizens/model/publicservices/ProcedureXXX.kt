package vn.briveren.digo.citizens.model.publicservices

/**
 * The procedure a form belongs to. The app reads none of its fields.
 */
class ProcedureXXX
