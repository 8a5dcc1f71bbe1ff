/*
 * Links a procedure form to its list of uploaded File entries, with an order, a case and detail
 * data.
 */
package vn.briveren.digo.citizens.model.publicservices

data class DossierFormFile(
    val case: CaseX,
    val detail: Detail,
    var file: List<File>,
    val order: Int,
    val procedureForm: ProcedureFormX
)
