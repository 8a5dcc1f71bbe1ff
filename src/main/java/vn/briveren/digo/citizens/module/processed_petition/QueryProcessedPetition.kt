/*
 * Holds the search criteria for processed petitions. Every field is nullable and mutable, and
 * stays null until it is set.
 */
package vn.briveren.digo.citizens.module.processed_petition

data class QueryProcessedPetition(
    var keyword:String?=null,
    var receptionMethod: String?=null,
    var tagId:String?=null,
    var typeRequest:String?=null,
    var startDate:String?=null,
    var endDate:String?=null,
    var phone:String?=null,
    var progress:String?=null,
    var agencyId:String?=null,
    var sort:String?=null
)
