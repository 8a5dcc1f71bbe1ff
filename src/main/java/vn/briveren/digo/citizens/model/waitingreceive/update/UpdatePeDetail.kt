/*
 * Holds one request's details as Gson reads them from JSON, with each field mapped to the JSON
 * name in its SerializedName. It also adds read-only computed properties that turn nested fields
 * into display strings. These properties store nothing and recompute on every read, except that
 * the reporter address getters replace a null reporter.address with an empty Address. Place lists
 * are read by position: index 2 for province, 1 for district and 0 for ward, in both reporter and
 * takePlaceAt. Missing names, empty lists and unknown codes give an empty string rather than null.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.briveren.digo.citizens.data.Constant

data class UpdatePeDetail(
        @Expose
        @SerializedName("agency")
        val agency: Agency = Agency("", ""),
        @Expose
        @SerializedName("callId")
        val callId: String,
        @Expose
        @SerializedName("canReassign")
        val canReassign: Boolean,
        @Expose
        @SerializedName("createdDate")
        val createdDate: String,
        @Expose
        @SerializedName("currentTask")
        val currentTask: CurrentTask,
        @Expose
        @SerializedName("description")
        var description: String,
        @Expose
        @SerializedName("file")
        val file: ArrayList<File>,
        @Expose
        @SerializedName("isAnonymous")
        val isAnonymous: Boolean,
        @Expose
        @SerializedName("isPublic")
        val isPublic: Boolean,
        @Expose
        @SerializedName("priority")
        val priority: Priority,
        @Expose
        @SerializedName("processInstanceId")
        val processInstanceId: String,
        @Expose
        @SerializedName("reaction")
        val reaction: Reaction,
        @Expose
        @SerializedName("typeRequest")
        var typeRequest: String?,
        @Expose
        @SerializedName("typeRequestName")
        var typeRequestName: String?,
        @Expose
        @SerializedName("receptionMethod")
        val receptionMethod: ReceptionMethod,
        @Expose
        @SerializedName("receptionMethodDescription")
        val receptionMethodDescription: String,
        @Expose
        @SerializedName("reporter")
        val reporter: Reporter,
        @Expose
        @SerializedName("reporterLocation")
        val reporterLocation: ReporterLocation,
        @Expose
        @SerializedName("requiredSecret")
        val requiredSecret: Boolean,
        @Expose
        @SerializedName("result")
        val result: Result,
        @Expose
        @SerializedName("status")
        val status: Int,
        @Expose
        @SerializedName("statusDescription")
        val statusDescription: String,
        @Expose
        @SerializedName("tag")
        val tag: Tag,
        @Expose
        @SerializedName("takePlaceAt")
        val takePlaceAt: TakePlaceAt,
        @Expose
        @SerializedName("takePlaceOn")
        var takePlaceOn: String,
        @Expose
        @SerializedName("thumbnailId")
        val thumbnailId: String,
        @Expose
        @SerializedName("title")
        var title: String
) {
    // Formats the raw takePlaceOn string through Constant.formatDateHasSecond on each read, so
    // assigning the var takePlaceOn changes the next result.
    val takePlaceOnTime : String
        get() = Constant.formatDateHasSecond(takePlaceOn)

    val reporterProvince: String
        get() {
            // A null address is replaced with an empty Address on reporter, so this getter writes
            // state that other getters share. Later reads then see a non-null address with an
            // empty place list and return an empty string from the inner branch.
            return if (reporter.address == null) {
                reporter.address = Address("", ArrayList())
                ""
            } else {
                if (reporter.address!!.place.isNullOrEmpty()) {
                    ""
                } else {
                    // Province comes from the third place entry, and a null name becomes an empty
                    // string.
                    reporter.address!!.place[2].name ?: ""
                }
            }
        }

    val reporterDistrict: String
        get() {
            // Uses the same null handling as reporterProvince, and the district comes from the
            // second place entry.
            return if (reporter.address == null) {
                reporter.address = Address("", ArrayList())
                ""
            } else {
                if (reporter.address!!.place.isNullOrEmpty()) {
                    ""
                } else {
                    reporter.address!!.place[1].name ?: ""
                }
            }
        }

    val reporterWards: String
        get() {
            // Uses the same null handling again, and the ward comes from the first place entry, so
            // any non-empty list is enough here.
            return if (reporter.address == null) {
                reporter.address = Address("", ArrayList())
                ""
            } else {
                if (reporter.address!!.place.isNullOrEmpty()) {
                    ""
                } else {
                    reporter.address!!.place[0].name ?: ""
                }
            }
        }

    val reporterType : String
        get() {
            // Maps reporter.type codes 1, 2 and 3 to Vietnamese labels for a citizen, a business
            // and another kind of party. Any other code, for example 0, gives an empty string.
            return when(reporter.type){
                1 ->{
                    "Người dân"
                }
                2 ->{
                    "Doanh nghiệp"
                }
                3 ->{
                    "Đối tượng khác"
                }
                else -> ""
            }
    }

    val peInfoCategory: String
        get() = tag.name

    // Shows a null typeRequestName, which the nullable var allows, as an empty string.
    val peInfoTypeRequest: String
        get() = typeRequestName ?: ""

    // Uses only the first translation entry's name, and a null or empty trans list gives an empty
    // string.
    val peInfoReceptionMethod: String
        get() = if (receptionMethod.trans.isNullOrEmpty()) "" else receptionMethod.trans[0].name

    // Reads place index 2 like reporterProvince but never modifies takePlaceAt.
    val peInfoProvince: String
        get() = if (takePlaceAt.place.isNullOrEmpty()) "" else takePlaceAt.place?.get(2)?.name ?: ""

    val peInfoDistrict: String
        get() = if (takePlaceAt.place.isNullOrEmpty()) "" else takePlaceAt.place?.get(1)?.name ?: ""

    val peInforWards: String
        get() = if (takePlaceAt.place.isNullOrEmpty()) "" else takePlaceAt.place?.get(0)?.name ?: ""

    // The safe calls cover an agency or name that is null at runtime despite the non-null types,
    // and either case gives an empty string.
    val placeAgency: String
    get() = this.agency?.name?:""
}
