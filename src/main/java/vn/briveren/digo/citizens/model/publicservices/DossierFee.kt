/*
 * One fee line of a dossier, with a ProcostX, its amount as a String, and paid and quantity as
 * Ints.
 */
package vn.briveren.digo.citizens.model.publicservices

data class DossierFee(
    val amount: String,
    val paid: Int,
    val procost: ProcostX,
    val quantity: Int
)
