/*
 * Bundles comment content with its group, item and author details.
 */
package vn.briveren.digo.citizens.module.newpetition

data class UploadCommentRequest(val groupId: Int, val itemId: String, val user: UploadUserInfo, val content: String)
