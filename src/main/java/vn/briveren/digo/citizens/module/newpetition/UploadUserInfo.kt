/*
 * Identifies the comment author by id and full name, both non-null.
 */
package vn.briveren.digo.citizens.module.newpetition

data class UploadUserInfo(val id: String, val fullname: String)
