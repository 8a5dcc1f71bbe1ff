/*
 * Holds one detailed record as an immutable-by-default value: every field comes in through the
 * constructor, and only the attached file list and the nullable result can be reassigned later.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import vn.briveren.digo.citizens.module.resultupdate.model.FileUpdateResult
import vn.briveren.digo.citizens.model.petition.detail.Agency
import vn.briveren.digo.citizens.model.petition.detail.Tag

/**
 * As a data class, equals, hashCode and copy cover all constructor fields, so list contents count
 * toward equality; shared stays a mutable ArrayList despite val.
 */
data class WatchDetail(
    val agency: Agency,
    val canReassign: Boolean,
    val claimStatus: Int,
    val code: String,
    val createdDate: String,
    val description: String,
    val dueDate: String,
    var file: ArrayList<FileUpdateResult>,
    val isAnonymous: String,
    val isPublic: String,
    val processInstanceId: String,
    val progress: Int,
    val reaction: Reaction,
    val receptionMethod: ReceptionMethod,
    val receptionMethodDescription: String,
    val reporter: Reporter,
    var result: Result?,
    val shared: ArrayList<Shared>,
    val status: Int,
    val statusDescription: String,
    val tag: Tag,
    val takePlaceAt: TakePlaceAt,
    val takePlaceOn: String,
    val task: List<Task>,

    val thumbnailId: String,
    val title: String,
    val typeRequest: String,
    val typeRequestName: String,
    val viewOnly: Boolean
)
