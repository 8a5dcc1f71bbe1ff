/*
 * Describes one attachment of a search result and derives its display values: an image check by
 * extension, the extension itself, a readable size and a reformatted updated date. It implements
 * Parcelable. writeToParcel and CREATOR must use the same field order: id, name, group count,
 * group entries, updatedDateStr, sizeInBytes.
 */
package vn.briveren.digo.citizens.model.newpetition

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.TimeZone

import vn.briveren.digo.citizens.utils.changeDateFormat

class PetitionSearchResultEntryFile(
        val id: String,
        var name: String?,
        val group: List<Int>,
        @Expose @SerializedName(value = "updatedDate")
        val updatedDateStr: String,
        var sizeInBytes: Long = -1L
) : Parcelable {

    fun getUpdatedDate(): String? {
        // Converts to day/month/year in GMT using the same source pattern as the petition dates.
        return this.updatedDateStr?.let { it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy", TimeZone.getTimeZone("GMT")) }
    }

    fun isImageFile(): Boolean {
        // A null name counts as not an image.
        val n = this.name ?: return false
        // Trimming and lowercasing make " PHOTO.JPG " match. Only .png, .jpg and .bmp count, so
        // .jpeg or .gif are not images here.
        val nn = n.trim().toLowerCase()
        return nn.endsWith(".png") || nn.endsWith(".jpg") || nn.endsWith(".bmp")
    }

    fun getExt(): String {
        val n = this.name ?: return ""
        // Takes the text from the last dot, including the dot. For example, "report.v2.pdf" gives
        // ".pdf", a name without a dot gives "", and "a." gives ".".
        val dotIndex = n.lastIndexOf('.')
        return if (dotIndex < 0) "" else n.substring(dotIndex)
    }

    fun getSizeDesc(): String {
        val inb = this.sizeInBytes
        // Zero or negative sizes, including the default -1, give an empty string.
        if (inb <= 0) return ""

        // kb uses integer division, while mb and gb are doubles. Example: 1,500,000 bytes gives kb
        // 1464 and mb about 1.4297, which rounds to "1.4 Mb".
        val kb = inb / 1024
        val mb = kb / 1024.0
        val gb = mb / 1024

        // The strict > comparisons mean exactly 1,048,576 bytes (mb 1.0) falls through to "1024
        // kb".
        if (gb > 1.0) {
            return "${Math.round(gb * 10) / 10.0} Gb"
        }
        if (mb > 1.0) {
            return "${Math.round(mb * 10) / 10.0} Mb"
        }
        // Small files truncate, so 2048 bytes gives "2 kb" and 500 bytes gives "0 kb".
        return "$kb kb"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        // The count goes first so that createFromParcel knows how many ints to read back.
        dest.writeInt(this.group.size)
        for (i in this.group) { dest.writeInt(i) }

        dest.writeString(this.updatedDateStr)
        dest.writeLong(this.sizeInBytes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PetitionSearchResultEntryFile> = object : Parcelable.Creator<PetitionSearchResultEntryFile> {
                        override fun createFromParcel(source: Parcel): PetitionSearchResultEntryFile {
                            val id = source.readString()
                            val name = source.readString()

                            val gsize = source.readInt()

                            val group = mutableListOf<Int>()
                            // Reads back exactly gsize ints, which mirrors the loop in
                            // writeToParcel.
                            for (i in 0 until gsize) { group.add(source.readInt()) }

                            // Kotlin evaluates arguments left to right, so updatedDateStr is read
                            // before sizeInBytes, matching the write order.
                            return PetitionSearchResultEntryFile(id, name, group, source.readString(), source.readLong()) }

                        override fun newArray(size: Int): Array<PetitionSearchResultEntryFile?> = arrayOfNulls(size)
        }
    }
}
