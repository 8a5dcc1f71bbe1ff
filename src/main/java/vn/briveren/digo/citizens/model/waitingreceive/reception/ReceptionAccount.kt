/*
 * Holds an account id and full name, both nullable, which is sent as the user of a CommentRequest.
 */
package vn.briveren.digo.citizens.model.waitingreceive.reception

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceptionAccount(@SerializedName("id")
                            @Expose
                            val id: String?,
                            @SerializedName("fullname")
                            @Expose
                            val fullname: String?)
