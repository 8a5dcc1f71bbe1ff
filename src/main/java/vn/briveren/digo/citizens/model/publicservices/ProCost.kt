/*
 * Plain mutable class, not a data class, so instances compare by identity.
 */
package vn.briveren.digo.citizens.model.publicservices

class ProCost(var id: Int, var name: String, var cost: Int, var typeName: String, var type: Int) {
}
