/*
 * Pairs a name with an integer languageId; ReceptionMethod keeps a list of these.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class Tran(
    val languageId: Int,
    val name: String
)
