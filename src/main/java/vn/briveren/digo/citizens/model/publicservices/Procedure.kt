/*
 * Holds a list of ProcNew items alongside paging flags, counts, Pageable and Sort.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.util.ArrayList

import vn.briveren.digo.citizens.model.dashboard.Pageable
import vn.briveren.digo.citizens.model.dashboard.Sort

data class Procedure(
		var content: ArrayList<ProcNew>,
		val empty: Boolean,
		val first: Boolean,
		val last: Boolean,
		var number: Int,
		val numberOfElements: Int,
		val pageable: Pageable,
		val size: Int,
		val sort: Sort)
