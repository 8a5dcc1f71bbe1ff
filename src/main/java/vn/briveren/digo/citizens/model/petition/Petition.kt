/*
 * Holds one petition's fields and builds two display strings from the takePlaceOn timestamp. Each
 * getter recomputes on every access: it reads the raw value as GMT with the ISO-like input pattern
 * and reformats it through changeDateFormat.
 */
package vn.briveren.digo.citizens.model.petition

import java.util.TimeZone

import vn.briveren.digo.citizens.utils.changeDateFormat

open class Petition(
    val id: String,
    val status: Int,
    val tag: vn.briveren.digo.citizens.model.dashboard.Tag,
    val takePlaceAt: PetitionLocation?,
    val title: String,
    val description: String,
    val takePlaceOn: String?,
    val thumbnailId: String?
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
     * Gives the date only, such as 05/03/2021, or null when takePlaceOn is null.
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
