package vn.briveren.digo.citizens.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text line that shows its texts one after another, changing every few seconds while shown.
 */
class RefreshTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var texts: List<String> = emptyList()
    private var index = 0
    private val next = Runnable { show(index + 1) }

    fun setTexts(texts: List<String>) {
        this.texts = ArrayList(texts)
        index = 0
    }

    /** Shows the first text and starts the rotation. */
    fun run() {
        show(0)
    }

    private fun show(position: Int) {
        removeCallbacks(next)
        if (texts.isEmpty()) {
            text = ""
            return
        }
        index = position % texts.size
        text = texts[index]
        if (texts.size > 1) postDelayed(next, 3000L)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
