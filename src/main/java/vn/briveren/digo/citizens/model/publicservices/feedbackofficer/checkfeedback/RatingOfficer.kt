/*
 * Immutable rating entry with id, agency and user groups; its names and user groups use types from
 * the dotdanhgia package.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia.NameX
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia.UserGroup

/**
 * Start and end dates stay raw strings; nothing here parses or orders them.
 */
data class RatingOfficer(
    val agency: Agency,
    val endDate: String,
    val id: String,
    val name: List<NameX>,
    val startDate: String,
    val userGroup: List<UserGroup>
)
