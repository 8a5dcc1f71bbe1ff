/*
 * Shows the petition-sent confirmation and hands control back to its caller through a callback.
 * getInstance stores the callback on a new instance, and onCreateView clears the window background
 * and inflates the layout. The close button dismisses the dialog, then runs the callback.
 */
package vn.briveren.digo.citizens.module.petition

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment

import vn.briveren.digo.citizens.R

/**
 * Tells the citizen the petition was sent. Closing it runs submitSuccessListener.
 */
class SubmitFeedbackSuccessDialog : DialogFragment() {

    /**
     * Held only in memory, not in the arguments Bundle, so a dialog the system recreates through
     * the no-argument constructor has null here, and closing it runs nothing.
     */
    private var submitSuccessListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_submit_feedback_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
            // Invoked after dismiss has been requested; the ?. call skips it when no callback was
            // set.
            submitSuccessListener?.invoke()
        }
    }

    companion object {
        fun getInstance(submitSuccessListener: () -> Unit): SubmitFeedbackSuccessDialog {
            return SubmitFeedbackSuccessDialog().apply {
                this.submitSuccessListener = submitSuccessListener
            }
        }
    }
}
