/*
 * Dossier status with a numeric Int id and a list of names.
 */
package vn.briveren.digo.citizens.model

data class DossierStatus(
    val id: Int,
    val name: List<NameXX>
)
