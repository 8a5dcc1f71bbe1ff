/*
 * Holds the full detail of a public-service procedure as one immutable record, combining nested
 * agency, issuer, level, sector and implementer objects with plain text fields, dates as strings,
 * counts and a status code.
 */
package vn.briveren.digo.citizens.model.publicservices

import vn.briveren.digo.citizens.model.statistic.petitionlist.AgencyX

/**
 * Every property is non-nullable and has no default, so each value must be supplied; assignee,
 * children and viewCount are typed Any, so their contents go unchecked.
 */
data class DetailProcedureNew(
    val agency: List<AgencyX>,
    val agencyAccept: String,
    val agencyCombination: String,
    val agencyIssued: AgencyIssued,
    val agencyLevel: List<AgencyLevelX>,
    val applyMethod: String,
    val applyMethodId: String,
    val assignee: Any,
    val children: List<Any>,
    val code: String,
    val dossierComponent: String,
    val dossierQuantity: Int,
    val endDate: String,
    val fee: String,
    val id: String,
    val implementer: List<Implementer>,
    val implementerDesc: String,
    val legalGrounds: String,
    val level: Level,
    val name: String,
    val processingTime: String,
    val requirement: String,
    val results: String,
    val sector: Sector,
    val serviceFee: String,
    val startDate: String,
    val status: Int,
    val steps: String,
    val viewCount: Any
)
