/*
 * Holds one bill's detailed record and turns its nullable fields into display strings. Each getter
 * returns an empty string when its source is null. Meter and consumption values get " m3"
 * appended, and dates go through Constant.formatDate.
 */
package vn.briveren.digo.citizens.model.electricitywater

import vn.briveren.digo.citizens.data.Constant

data class BillDetail(
    val billCode: String,
    val consumedAmount: Int?,
    val customerCode: String,
    val endDate: String?,
    val id: String,
    val meterNumber: String,
    val month: Int,
    val newIndex: Int?,
    val oldIndex: Int?,
    val paid: Boolean,
    val paymentAmount: Double?,
    val startDate: String?,
    val year: Int,
) {
    /**
     * Built from oldIndex, not newIndex. For example, an oldIndex of 120 gives "120 m3".
     */
    val newOldIndex: String
        get() {
            return if (oldIndex == null) {
                ""
            } else {
                return "$oldIndex m3"
            }
        }
    val newIndexFormat: String
        get() {
            return if (newIndex == null) {
                ""
            } else {
                return "$newIndex m3"
            }
        }
    /**
     * Constant.formatDate is only reached with a non-null startDate. The endDate getter below
     * follows the same rule.
     */
    val formatStartDate: String
        get() {
            return if (startDate == null) {
                ""
            } else {
                Constant.formatDate(startDate)
            }
        }
    val formatEndDate: String
        get() {
            return if (endDate == null) {
                ""
            } else {
                Constant.formatDate(endDate)
            }
        }
    /**
     * A consumedAmount of 15 gives "15 m3", and null gives "".
     */
    val consumedCount: String
        get() {
            return if (consumedAmount == null) {
                ""
            } else {
                return "$consumedAmount m3"
            }
        }
}
