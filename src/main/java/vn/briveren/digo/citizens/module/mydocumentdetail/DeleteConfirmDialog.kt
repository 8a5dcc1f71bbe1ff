/*
 * Asks the user to confirm deleting a document. getInstance stores the document id and code in the
 * fragment arguments and keeps the callback in a field. The code is shown as the subtitle. OK
 * passes the id to the callback and then dismisses the dialog, while Close only dismisses it.
 */
package vn.briveren.digo.citizens.module.mydocumentdetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import vn.briveren.digo.citizens.R

class DeleteConfirmDialog(private var callback: (String) -> Unit) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background means only the inflated layout's own background shows
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_document_delete_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvSubTitleDialog).text =
            arguments?.getString(DOCUMENT_CODE_KEY, "")

        requireView().findViewById<Button>(R.id.btnOK).setOnClickListener {
            // A missing argument or missing id becomes an empty string, so the callback always
            // receives a non-null value.
            callback.invoke(arguments?.getString(DOCUMENT_ID_KEY, "") ?: "")
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Public so DocumentSuccessDialog can read the code from its own arguments under the same
         * key.
         */
        const val DOCUMENT_ID_KEY = "document_id_key"
        const val DOCUMENT_CODE_KEY = "document_code_key"

        fun getInstance(id: String, code: String, callback: (String) -> Unit): DeleteConfirmDialog {
            return DeleteConfirmDialog(callback).apply {
                arguments = Bundle().apply {
                    putString(DOCUMENT_ID_KEY, id)
                    putString(DOCUMENT_CODE_KEY, code)
                }
            }
        }
    }
}
