/*
 * Holds one page of ContentC entries, along with the paging metadata that places that page within
 * the full result.
 */
package vn.briveren.digo.citizens.model.news

import java.util.ArrayList

import vn.briveren.digo.citizens.model.dashboard.Pageable
import vn.briveren.digo.citizens.model.dashboard.Sort

/**
 * Only id is declared var, so it can be reassigned after the page is built.
 */
data class Category(
    var id: String,
    val content: ArrayList<ContentC>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort
)
