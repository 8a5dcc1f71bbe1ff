/*
 * Form entry of a dossier; its file list and isUpdate flag can be changed.
 */
package vn.briveren.digo.citizens.model

import vn.briveren.digo.citizens.model.publicservices.File

/**
 * isUpdate defaults to false, and because it and file are constructor vars, changing them changes
 * equals and hashCode.
 */
data class DossierFormFile(
    val case: String,
    var file: ArrayList<File>,
    val formName: String,
    val id: String,
    val procedureFormId: String,
    val requirement: Requirement,
    var isUpdate: Boolean = false
)
