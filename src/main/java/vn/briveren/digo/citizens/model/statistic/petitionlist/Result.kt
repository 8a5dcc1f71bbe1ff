/*
 * Immutable value that combines an AgencyX with content, a date string and five non-null boolean
 * flags.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class Result(
  val agency: AgencyX,
  val approved: Boolean,
  val content: String,
  val date: String,
  val done: Boolean,
  val isPublic: Boolean,
  val sendSms: Boolean,
  val ubmttqResult: Boolean
)
