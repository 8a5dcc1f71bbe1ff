/*
 * Shows one attachment's file name in an inflated layout. Each constructor inflates that layout
 * into the view, and setContent fills in the name and keeps the attachment object on the view.
 */
package vn.briveren.digo.citizens.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.petition.detail.File

class AttachmentFileView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        inflate()
    }

    private fun inflate() {
        inflate(context, R.layout.layout_attachment_view, this)

    }

    fun setContent(attachment: File) {
        // The attachment is stored as the view's tag, so code that holds only this view can read
        // the file back.
        tag = attachment
        this.findViewById<TextView>(R.id.tvExecutionAttachment).text = attachment.filename
    }
}
