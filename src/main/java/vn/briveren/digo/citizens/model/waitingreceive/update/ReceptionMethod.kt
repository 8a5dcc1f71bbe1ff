/*
 * Its id can be reassigned after construction, while the trans list reference stays fixed.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class ReceptionMethod(
    var id: String,
    val trans: List<Tran>
)
