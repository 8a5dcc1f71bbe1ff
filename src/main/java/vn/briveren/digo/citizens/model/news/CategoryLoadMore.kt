/*
 * Has the same page shape as Category, holding ContentC entries with their paging metadata.
 */
package vn.briveren.digo.citizens.model.news

import java.util.ArrayList

import vn.briveren.digo.citizens.model.dashboard.Pageable
import vn.briveren.digo.citizens.model.dashboard.Sort

/**
 * Unlike Category, id, content and number are var, so the entry list and page index can be
 * reassigned on the same object.
 */
data class CategoryLoadMore(
   var id: String,
   var content: ArrayList<ContentC>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    var number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort
)
