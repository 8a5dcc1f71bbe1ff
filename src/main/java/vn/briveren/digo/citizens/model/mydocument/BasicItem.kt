package vn.briveren.digo.citizens.model.mydocument

import com.google.gson.annotations.SerializedName

/**
 * An [BasicItem] DTO
 * @property [BasicItem.id] id of item
 * @property [BasicItem.name] info of item
 * */
data class BasicItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
