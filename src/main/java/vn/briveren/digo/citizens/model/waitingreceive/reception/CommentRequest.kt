/*
 * Builds the request body for posting a comment, which Gson serializes through the exposed fields.
 * Each with-method sets one field and returns the same instance, so calls chain in any order;
 * fields that are never set stay null.
 */
package vn.briveren.digo.citizens.model.waitingreceive.reception

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentRequest {
    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("groupId")
    var groupId: Int? = null

    @Expose
    @SerializedName("itemId")
    var itemId: String? = null

    @Expose
    @SerializedName("user")
    var user: ReceptionAccount? = null

    /**
     * Returns this rather than a copy, so the whole chain changes one object.
     */
    fun withUser(user: ReceptionAccount?): CommentRequest {
        this.user = user
        return this
    }

    fun withItemId(itemId: String?): CommentRequest {
        this.itemId = itemId
        return this
    }

    fun withGroupId(groupId: Int?): CommentRequest {
        this.groupId = groupId
        return this
    }

    fun withContent(content: String?): CommentRequest {
        this.content = content
        return this
    }
}
