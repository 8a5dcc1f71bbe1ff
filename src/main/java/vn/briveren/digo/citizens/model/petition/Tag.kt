/*
 * Tag record whose string form is just its name; status is its only mutable field.
 */
package vn.briveren.digo.citizens.model.petition

data class Tag(
    val id: String,
    val name: String,
    val parentId: Int,
    val orderNumber: Int,
    var status: Int,
    val description: String
) {
    override fun toString(): String {
        return name
    }
}
