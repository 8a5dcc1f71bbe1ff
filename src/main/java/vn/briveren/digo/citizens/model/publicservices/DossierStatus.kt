package vn.briveren.digo.citizens.model.publicservices

import java.io.Serializable

/**
 * The status of a dossier: id picks the label colour (Constant.changeLabel), name is shown.
 */
data class DossierStatus(
    val id: Int,
    val name: String?
) : Serializable
