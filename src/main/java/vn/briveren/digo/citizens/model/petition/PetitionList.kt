/*
 * List-item form of a petition, carrying a list of tags, a PetitionLocationList location and an
 * optional status description. Both getters recompute on each access: they read takePlaceOn as GMT
 * with the ISO-like input pattern and reformat it through changeDateFormat.
 */
package vn.briveren.digo.citizens.model.petition

import java.util.TimeZone

import vn.briveren.digo.citizens.utils.changeDateFormat

open class PetitionList(
    val id: String,
    val status: Int,
    val tag: List<vn.briveren.digo.citizens.model.dashboard.Tag>,
    val takePlaceAt: PetitionLocationList?,
    val title: String,
    val description: String,
    val takePlaceOn: String?,
    val thumbnailId: String?,
    val statusDescription: String?
) {
    /**
     * Gives date and time, such as 05/03/2021 08:30, or null when takePlaceOn is null.
     */
    val createdAt: String?
        get() {
            val time = takePlaceOn?.let {
                val fromTimeZone = TimeZone.getTimeZone("GMT")
                it.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "dd/MM/yyyy HH:mm",
                    fromTimeZone
                )
            }
            return time
        }

    /**
     * Runs the same parse but keeps the date only, such as 05/03/2021.
     */
    val createdDate: String?
        get() {
            val time = takePlaceOn?.let {
                val fromTimeZone = TimeZone.getTimeZone("GMT")
                it.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "dd/MM/yyyy",
                    fromTimeZone
                )
            }
            return time
        }
}
