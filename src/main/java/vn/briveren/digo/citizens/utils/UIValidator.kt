/*
 * Checks that a from-date is not after a to-date, both read as dd/MM/yyyy, and shows or hides an
 * error TextView to match. The setup methods hide the message first and then wire the check to
 * user input. The EditText version runs it on the IME next, done or previous action. The TextView
 * version runs it after every text change. Each check parses both fields again from their current
 * text.
 */
package vn.briveren.digo.citizens.utils

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged

import java.text.SimpleDateFormat

import vn.briveren.digo.citizens.R

class UIValidator {

    companion object {
        fun validateTimeRange(from: EditText, to: EditText, msg: TextView) {
            try {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                val fDate = dateFormat.parse(from.text.toString().trim())
                val tDate = dateFormat.parse(to.text.toString().trim())
                // Equal dates count as valid. For example, 05/01/2024 to 05/01/2024 hides the
                // message.
                if (fDate > tDate) {
                    msg.setText(R.string.ngay_dau_khong_duoc_lon_hon_ngay_cuoi)
                    msg.visibility = View.VISIBLE
                } else msg.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This has the same logic as the EditText overload. Kotlin picks the EditText version for
         * EditText arguments because it is the more specific type.
         */
        fun validateTimeRange(from: TextView, to: TextView, msg: TextView) {
            try {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy")
                val fDate = dateFormat.parse(from.text.toString().trim())
                val tDate = dateFormat.parse(to.text.toString().trim())
                if (fDate > tDate) {
                    msg.setText(R.string.ngay_dau_khong_duoc_lon_hon_ngay_cuoi)
                    msg.visibility = View.VISIBLE
                } else msg.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setupTimeRangeValidation(from: EditText, to: EditText, msg: TextView) {
            msg.visibility = View.GONE
            from.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_PREVIOUS
                ) {
                    validateTimeRange(from, to, msg)
                }
                // Returning false lets the keyboard action still do its default work, such as
                // moving focus to the next field.
                false
            }
            to.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_PREVIOUS
                ) {
                    validateTimeRange(from, to, msg)
                }
                false
            }
        }

        fun setupTimeRangeValidation(from: TextView, to: TextView, msg: TextView) {
            msg.visibility = View.GONE
            // This also fires on programmatic setText, so a date filled in by a picker is
            // validated at once.
            from.doAfterTextChanged {
                validateTimeRange(from, to, msg)
            }
            to.doAfterTextChanged {
                validateTimeRange(from, to, msg)
            }
        }
    }
}
