/*
 * Holds one page of Place entries along with paging counters, sort and page metadata, and first,
 * last and empty flags.
 */
package vn.briveren.digo.citizens.model.place

import vn.briveren.digo.citizens.model.dashboard.Pageable
import vn.briveren.digo.citizens.model.dashboard.Sort

class ListPlace(
    var content: ArrayList<Place>,
    var pageable: Pageable,
    var size: Int,
    var number: Int,
    var sort: Sort,
    var numberOfElements: Int,
    var first: Boolean,
    var last: Boolean,
    var empty: Boolean
)
