package com.androidessence.lib

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Stands in for com.androidessence:richtextview's RichTextView: a text view whose current text
 * can be styled over a character range after it is set.
 */
class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class FormatType { BOLD }

    enum class ColorFormatType { FOREGROUND }

    /** Makes characters [start, end) of the current text bold; an end past the text throws. */
    fun formatSpan(start: Int, end: Int, formatType: FormatType) {
        applySpan(StyleSpan(Typeface.BOLD), start, end)
    }

    /** Gives characters [start, end) of the current text the colour [color]. */
    fun colorSpan(start: Int, end: Int, colorFormatType: ColorFormatType, color: Int) {
        applySpan(ForegroundColorSpan(color), start, end)
    }

    /** Keeps spans already on the text, so bold and colour can be laid over the same range. */
    private fun applySpan(span: Any, start: Int, end: Int) {
        val spannable = SpannableString(text)
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }
}
