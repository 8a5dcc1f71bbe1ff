/*
 * Reception method with a string id and its names given through a list of Tran entries.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class ReceptionMethod(
    val id: String,
    val trans: List<Tran>
)
