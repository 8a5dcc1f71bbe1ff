/*
 * Shows one history entry's changed field with its old and new values. Each constructor inflates
 * the same layout into the view, and setAction writes the three texts.
 */
package vn.briveren.digo.citizens.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.petition.history.Action

class HistoryActionDataChangeView : FrameLayout {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_history_action_data_change_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_history_action_data_change_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(
            context,
            R.layout.layout_history_action_data_change_view,
            this
        )
    }

    fun setAction(
        action: Action
    ) {
        // toString() turns each value into display text. Any property that is null would show as
        // the word "null".
        this.findViewById<TextView>(R.id.hadcv_field_name).text = action.fieldName.toString()
        this.findViewById<TextView>(R.id.hadcv_old_value).text = action.originalValue.toString()
        this.findViewById<TextView>(R.id.hadcv_new_value).text = action.newValue.toString()
    }
}
