/*
 * Bundles a form with its case, two ProcedureXXX references, detail entries, default values,
 * status and file lists in one value.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.util.ArrayList

/**
 * file, fileUpload and dossierFormFile are var, and only dossierFormFile may be null; the
 * data-class equals and hashCode read them, so reassigning one changes both.
 */
data class ProcedureFormNew(
    val case: Case,
    val defaultDirectly: Int,
    val defaultOnline: Int,
    val detail: List<Detail>,
    var file: ArrayList<File>,
    var fileUpload: ArrayList<File>,
    var dossierFormFile: DossierFormFile?,
    val form: FormX,
    val id: String,
    val procedure: ProcedureXXX,
    val procedureProcessDefinition: ProcedureXXX,
    val requirement: Int,
    val status: Int
)
