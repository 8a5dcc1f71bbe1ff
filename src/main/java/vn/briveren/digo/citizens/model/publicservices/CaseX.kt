package vn.briveren.digo.citizens.model.publicservices

/**
 * The case a dossier form belongs to. The app reads none of its fields.
 */
class CaseX
