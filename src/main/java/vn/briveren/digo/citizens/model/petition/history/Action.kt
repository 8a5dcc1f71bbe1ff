/*
 * Records one changed field with its value before and after a change.
 */
package vn.briveren.digo.citizens.model.petition.history

data class Action(
        var fieldName: String?,
        var originalValue: String?,
        var newValue: String?
)
