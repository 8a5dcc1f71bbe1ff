/*
 * Carries one page of a paged search result. The entries sit in content, and the paging metadata
 * sits alongside: page number, size, element counts, first/last/empty flags and sort.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

import java.util.ArrayList

import vn.briveren.digo.citizens.module.allpetition.model.Pageable
import vn.briveren.digo.citizens.module.allpetition.model.SortX
import vn.briveren.digo.citizens.model.waitingreceive.WaitingReceiveSearchResultEntry

/**
 * content is a var holding nullable entries, so the list can be replaced, and each element needs a
 * null check.
 */
data class WaitingReceiveResponse(
        var content : ArrayList<WaitingReceiveSearchResultEntry?>,

        val empty: Boolean,
        val first: Boolean,
        val last: Boolean,
        val number: Int,
        val numberOfElements: Int,
        val pageable: Pageable,
        val size: Int,
        val sort: SortX,
        val totalElements: Int,
        val totalPages: Int
)
