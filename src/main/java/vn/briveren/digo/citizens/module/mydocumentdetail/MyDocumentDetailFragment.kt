/*
 * Shows one document's detail and lets the user delete it or open the update page. getInstance
 * stores the document id in the arguments, and onViewCreated reads it back and asks
 * MyDocumentDetailViewModel to load the detail. The observers in setUpViewModel turn that LiveData
 * into bound data, the cached code and the hasUpdate flag. The delete button opens a confirm
 * dialog whose callback sends the delete request, and the affected-row count that comes back
 * decides between reloading with a success dialog and showing an error dialog. dataLoading drives
 * the host's loading indicator through mMainListener.
 */
package vn.briveren.digo.citizens.module.mydocumentdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentMyDocumentDetailBinding

class MyDocumentDetailFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentMyDocumentDetailBinding

    private val bindingVariable = 19
    /**
     * Set in onViewCreated from the arguments and read by the load, delete and reload calls, so it
     * must be set before any of them runs.
     */
    private lateinit var documentId: String
    /**
     * Code of the last loaded detail, empty when none is loaded or the detail has no code; it is
     * passed to the delete confirm and success dialogs.
     */
    private var documentCode: String = ""
    /**
     * Chooses what the update button does; it stays false until a detail with status 0 or 1
     * arrives.
     */
    private var hasUpdate: Boolean = false

    companion object {
        private const val DOCUMENT_ID_ITEM = "vn.briveren.digo.citizens.module.mydocument.MyDocumentDetailFragment.DOCUMENT_ID_ITEM"
        const val TAG = "vn.briveren.digo.citizens.module.mydocument.MyDocumentDetailFragment"


        /**
         * Creating the fragment through here puts the id in the arguments, which is where
         * onViewCreated looks for it.
         */
        fun getInstance(documentId: String) = MyDocumentDetailFragment().apply {
            arguments = Bundle().apply {
                putString(DOCUMENT_ID_ITEM, documentId)
            }
        }

    }


    /**
     * ViewModelProvider scoped to this fragment returns the same instance on each call, so every
     * getViewModel() call shares one loaded state and one set of LiveData.
     */
    private fun getViewModel(): MyDocumentDetailViewModel {
        return ViewModelProvider(this).get(MyDocumentDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives the empty default, so only null arguments leave documentId unset.
        arguments?.getString(DOCUMENT_ID_ITEM, "")?.let {
            documentId = it
        }

        // Binds whatever myDocumentDetail holds at this moment, which is null on a fresh view
        // model; the observer in setUpViewModel sets the real value once the load finishes.
        viewDataBinding.setVariable(bindingVariable, getViewModel().myDocumentDetail.value)
        viewDataBinding.executePendingBindings()
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.root.isClickable = true

        getViewModel().getDocumentDetail(documentId)
    }

    override fun setUpEvent() {
        // view!! requires the fragment's view to exist when setUpEvent runs.
        view!!.findViewById<AppCompatButton>(R.id.btnDelete).setOnClickListener {
            showDeleteConfirmDialog()
        }

        view!!.findViewById<AppCompatButton>(R.id.btnUpdate).setOnClickListener {
            // Documents with dossier status 0 or 1 are updated in the IGate web page
            if (hasUpdate) {
                val myIntent = Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(Constant.urlIgateBrowser))
                startActivity(myIntent)
            } else {
                val dialog = Constant.createDialog(requireActivity(), R.layout.popup_warning)
                dialog.findViewById<TextView>(R.id.tv_warning_header).text = getString(R.string.string_warning_unable_update)
                dialog.findViewById<TextView>(R.id.tv_body_warning).text = getString(R.string.string_warning_doc_recieved)
                dialog.findViewById<ImageView>(R.id.ic_warning).setImageResource(R.drawable.ic_popup_can_not_update)
                dialog.findViewById<Button>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
                dialog.show()
            }

        }
    }

    private fun showDeleteConfirmDialog() {
        // Confirming only sends the request; the outcome arrives later through
        // documentCancelAffectedRows.
        DeleteConfirmDialog.getInstance(
                id = documentId,
                code = documentCode,
                callback = { selectedId: String ->
                    // Do delete here
                    getViewModel().requestDeleteDocument(selectedId)
                }
        ).show(childFragmentManager, "")
    }

    override fun setUpViewModel() {

        getViewModel().myDocumentDetail.observe(viewLifecycleOwner, Observer {
            viewDataBinding.myDocumentDetail = it
            // A null code becomes empty so the dialogs always get a string.
            documentCode = it.code ?: ""

            // Only statuses 0 and 1 set hasUpdate; any other status clears it, so it follows the
            // latest loaded detail.
            when (it.dossierStatus?.id) {
                0, 1 -> {
                    hasUpdate = true
                }
                else -> {
                    hasUpdate = false
                }
            }

        })

        getViewModel().dataLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                mMainListener?.showLoading()
            } else {
                mMainListener?.hideLoading()
            }
        })

        getViewModel().documentCancelAffectedRows.observe(viewLifecycleOwner, Observer {
            // Zero covers both a request that changed no rows and a failed request, since the view
            // model posts 0 on error.
            if (it != 0) {
                // Huy thanh cong
                getViewModel().getDocumentDetail(documentId) // Get lai cai detail
                // The reload finishes asynchronously, so documentCode still holds the code of the
                // detail shown when the delete succeeded.
                DocumentSuccessDialog.getInstance(documentCode).show(childFragmentManager, "")
            } else {
                // Huy that bai
                DeleteErrorDialog.getInstance().show(childFragmentManager, "")
            }
        })

    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_my_document_detail
    }

    override fun setUpUI(view: View) {
        mMainListener?.showToolbar(true)
    }

    override fun isBelowToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }
}
