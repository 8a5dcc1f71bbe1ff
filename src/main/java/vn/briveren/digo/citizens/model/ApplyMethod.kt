package vn.briveren.digo.citizens.model

/**
 * How a dossier was applied for. The app reads none of its fields.
 */
class ApplyMethod
