/*
 * Shows a fixed error dialog from the dialog_document_delete_error layout whose only behaviour is
 * its close button. onCreateView makes the window background transparent before inflating, so the
 * layout's own shape shows instead of the default dialog frame. getInstance takes no arguments
 * because the dialog keeps no state.
 */
package vn.briveren.digo.citizens.module.mydocumentdetail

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
 * Reports that the server cancelled nothing; the layout's title and subtitle say so.
 */
class DeleteErrorDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_document_delete_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns a platform type here, so a layout without btnClose makes this call
        // throw instead of skipping the listener.
        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun getInstance(): DeleteErrorDialog {
            return DeleteErrorDialog()
        }
    }
}
