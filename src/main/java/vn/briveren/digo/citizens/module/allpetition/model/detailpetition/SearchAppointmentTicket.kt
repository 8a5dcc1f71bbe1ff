/*
 * A mutable set of optional search filters. Every field starts as null and can be assigned one at
 * a time before use.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class SearchAppointmentTicket(
    var keyword : String? = null,
    var tagId : String? = null,
    var receptionMethod : String? = null,
    var typeRequest : String? = null,
    var tuNgay : String? = null,
    var denNgay : String? = null,
    var sort : String? = null
)
