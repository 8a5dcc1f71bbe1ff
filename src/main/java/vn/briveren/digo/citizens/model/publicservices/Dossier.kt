/*
 * Holds one page of Content items plus its paging metadata: page number, page size, element count,
 * first/last/empty flags, Pageable and Sort.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.util.ArrayList

import vn.briveren.digo.citizens.model.dashboard.Pageable
import vn.briveren.digo.citizens.model.dashboard.Sort

data class Dossier(
    var content: ArrayList<Content>?,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    var number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort
)
