/*
 * Reports that a document was deleted. Its only argument is the document code, stored under
 * DeleteConfirmDialog's key. When a code is present, the subtitle view is made visible and the
 * title is replaced by a formatted string that includes the code. Otherwise the layout's default
 * texts stay.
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

class DocumentSuccessDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_document_delete_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val documentCode = arguments?.getString(DeleteConfirmDialog.DOCUMENT_CODE_KEY, "")
        // Null arguments, a missing key and an empty code all skip this branch, so the layout
        // keeps its default title.
        if (!documentCode.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvSubTitleDialog).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTitleDialog).text =
                getString(R.string.doc_delete_success_with_code, documentCode)
        }

        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Reusing DeleteConfirmDialog.DOCUMENT_CODE_KEY ties the key written here to the key read
         * in onViewCreated.
         */
        fun getInstance(code: String): DocumentSuccessDialog {
            return DocumentSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(DeleteConfirmDialog.DOCUMENT_CODE_KEY, code)
                }
            }
        }
    }
}
