/*
 * Groups optional search filter and sort values; every field is a mutable nullable string that
 * stays null unless a caller sets it.
 */
package vn.briveren.digo.citizens.module.newpetition

data class SearchQuery(
    var keyword: String? = null,
    var progress: String? = null,
    var status: String? = null,
    var receptionMethod: String? = null,
    var tagId: String? = null,
    var typeRequest: String? = null,
    var tungay: String? = null,
    var denngay: String? = null,
    var sdt: String? = null,
    var sort: String? = null,
    var agencyId: String? = null
)
