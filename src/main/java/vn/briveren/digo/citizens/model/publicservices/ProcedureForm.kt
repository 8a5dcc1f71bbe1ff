/*
 * Holds one form's integer id, name and requirement code alongside two lists of FormFileX.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.util.ArrayList

/**
 * Only fileUpload is var and nullable, so it alone can be reassigned or cleared after
 * construction.
 */
data class ProcedureForm(
    val formFiles: ArrayList<FormFileX>,
    val formId: Int,
    val formName: String,
    val requirement: Int,
    var fileUpload: ArrayList<FormFileX>?
)
