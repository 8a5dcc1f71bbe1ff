/*
 * Open, so subclasses can extend this non-null id and username pair.
 */
package vn.briveren.digo.citizens.model.common

open class IDUsernameObject(val id: String, val username: String)
