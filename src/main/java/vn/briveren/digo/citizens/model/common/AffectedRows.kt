/*
 * Wraps a row count that stays mutable, so it can be set after construction.
 */
package vn.briveren.digo.citizens.model.common

data class AffectedRows(
        var affectedRows: Int
)
