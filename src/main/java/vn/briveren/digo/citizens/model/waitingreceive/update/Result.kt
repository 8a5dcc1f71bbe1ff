/*
 * Immutable result record: an AgencyX, content text, date string and public flag.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import vn.briveren.digo.citizens.model.statistic.petitionlist.AgencyX

data class Result(
    val agency: AgencyX,
    val content: String,
    val date: String,
    val isPublic: Boolean
)
