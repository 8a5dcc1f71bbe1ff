package vn.briveren.digo.citizens.model.common

/**
 * A reference to another record by id, with its name; name may be missing.
 */
open class IdNameStringObject(val id: String, val name: String?)
