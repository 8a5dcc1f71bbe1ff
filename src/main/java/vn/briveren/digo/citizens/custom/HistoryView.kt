/*
 * A row view that inflates its own layout into itself when built, then takes an action text and a
 * date text through setText.
 */
package vn.briveren.digo.citizens.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import vn.briveren.digo.citizens.R

/**
 * One row of a petition's history: what was done, and when.
 */
class HistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.layout_history_view, this)
    }

    /**
     * Looks both text views up on every call, so calling it again simply replaces the texts.
     */
    fun setText(action: String, date: String) {
        findViewById<TextView>(R.id.history_view_action).text = action
        findViewById<TextView>(R.id.history_view_date).text = date
    }
}
