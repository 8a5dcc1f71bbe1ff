package vn.briveren.digo.citizens.model.publicservices

/**
 * The kind of paper a form asks for. The app reads none of its fields.
 */
class TypeXXX
