package vn.briveren.digo.citizens.model.publicservices

/**
 * The procedure form a dossier file answers. The app reads none of its fields.
 */
class ProcedureFormX
