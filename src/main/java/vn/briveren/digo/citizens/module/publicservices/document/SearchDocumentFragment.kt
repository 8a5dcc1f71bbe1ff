/*
 * Searches dossiers by a keyword that the user types or that a QR scan delivers, and shows paged
 * results with load-more in a list. A search resets page to 0 and calls the view model's
 * getListDossier with a page size of 10. Results arrive through the listDossier LiveData, which
 * replaces the list on page 0 and appends to it on later pages. Load-more adds a null placeholder
 * row, increments page and asks for the next page with the same keyword, while errors arriving
 * through toastMessage step page back.
 */
package vn.briveren.digo.citizens.module.publicservices.document

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListDocumentAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.publicservices.Content
import vn.briveren.digo.citizens.model.publicservices.Dossier
import vn.briveren.digo.citizens.module.main.OnMainListener

class SearchDocumentFragment : BaseFragment(), DataListDocumentAdapter.OnItemListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so each fragment instance gets its
     * own instance.
     */
    lateinit var viewModel: DocViewModel
    private var keyword = ""
    /**
     * Zero-based page index sent to getListDossier: at 0 the next result replaces the list, and at
     * higher values it is appended. For example, after two load-mores page is 2, so the third
     * block of 10 is requested.
     */
    private var page = 0
    /**
     * Passed to the adapter in setUpListDoc; this fragment clears and fills it and then notifies
     * the adapter, and null entries are load-more placeholders.
     */
    private var listDossier: ArrayList<Content?>? = null
    private lateinit var adapter: DataListDocumentAdapter

    override fun onDetach() {
        super.onDetach()
        // Clears the shared QR text, so contentQRScan no longer holds this scan after the fragment
        // leaves.
        shareDataViewModel.setContentQR(null)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_pub_service_search_document
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(DocViewModel::class.java)
        registerLiveData()
    }

    override fun setUpEvent() {
        // Without camera permission this only warns and requests the permission, and no scanner is
        // opened, so the user must tap again after granting it.
        view!!.findViewById<ImageView>(R.id.fr_search_document_img_scan_qr)?.setOnClickListener {
            //checkpermission camera
            mMainListener?.let { listener ->
                if (!listener.isHavePermissionCamera()) {
                    showWarningMessage(getString(R.string.string_permission_camera))
                    mMainListener?.requestPermissionUser()
                } else {
                    mMainListener?.addFragment(ScanQRPubServiceFragment())
                }
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner, {
            mMainListener?.hideLoading()
            // Any error message hides the loading indicator; "404" gets an error message, and any
            // other text gets a popup.
            if (it == "404") {
                showErrorMessage("Không tìm thấy hồ sơ")
            } else {
                showPopupError("Không thể tải tra cứu hồ sơ")
            }
            // A failed page is asked for again by the next load-more.
            if (page > 0) {
                page--
            }
            adapter.setLoaded()
        })
    }

    private fun registerLiveData() {
        setUpListDoc()
        // Observed with the fragment itself as owner, not viewLifecycleOwner, unlike toastMessage.
        viewModel.listDossier.observe(this, {
            view!!.findViewById<TextView>(R.id.txt_hint)?.visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.revListDocument)?.visibility = View.VISIBLE

            if (it.first) {
                adapter.refreshLoadMore()
            }

            // On page 0 the old rows are cleared first, so a new search replaces them; on later
            // pages they stay and the new content is appended.
            if (page != 0) {
                adapter.setLoaded()
            } else {
                listDossier?.clear()
            }
            // A null content still triggers the refresh below but adds no rows.
            listDossier?.addAll(it.content ?: arrayListOf())

            adapter.notifyDataSetChanged()

            //nếu là last page thi stop load more
            if (it.last) {
                adapter.disableLoadMore()
            }

            mMainListener?.hideLoading()
        })

        // A non-empty scan starts a fresh search, the same as the search button: page goes back to
        // 0, the text is put in the box, the icons are swapped and the first 10 results are
        // requested. A null or empty value only empties keyword.
        shareDataViewModel.contentQRScan.observe(this, {
            if (!it.isNullOrEmpty()) {
                mMainListener?.showLoading()
                adapter.refreshLoadMore()
                page = 0
                keyword = it
                view!!.findViewById<EditText?>(R.id.fr_search_document_edt_search)?.setText(keyword)
                view!!.findViewById<ImageView?>(R.id.fr_search_document_img_search)?.visibility =
                    View.GONE
                view!!.findViewById<ImageView?>(R.id.fr_search_document_img_clear)?.visibility =
                    View.VISIBLE
                viewModel.getListDossier(keyword, page, 10)
            } else {
                keyword = ""
            }
        })
    }

    private fun setUpListDoc() {
        if (listDossier == null) {
            listDossier = arrayListOf()
        }
        view!!.findViewById<RecyclerView?>(R.id.revListDocument)?.setHasFixedSize(true)
        view!!.findViewById<RecyclerView?>(R.id.revListDocument)?.layoutManager =
            LinearLayoutManager(requireActivity())
        adapter =
            DataListDocumentAdapter(this, listDossier ?: arrayListOf(), view!!.findViewById<RecyclerView>(R.id.revListDocument))
        view!!.findViewById<RecyclerView?>(R.id.revListDocument)?.adapter = adapter
        adapter.setOnLoadMoreListener(object : DataListDocumentAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // Posting defers the placeholder insert to the view's queue, outside whatever
                // scroll callback fired the load-more; page is incremented before that post runs.
                view!!.findViewById<RecyclerView?>(R.id.revListDocument)?.post {
                    listDossier?.add(null)
                    adapter.notifyItemInserted(listDossier!!.size - 1)
                }
                // call load more api in run load more
                page++
                viewModel.getListDossier(keyword, page, 10)
            }
        })
    }

    override fun setUpUI(view: View) {
        mMainListener?.showAvatar(true)
        // Blank or whitespace-only text only shows a warning and empties keyword. Any other text
        // is stored untrimmed as keyword and searched from page 0.
        this.view!!.findViewById<ImageView?>(R.id.fr_search_document_img_search)?.setOnClickListener {
            if (!this.view!!.findViewById<EditText?>(R.id.fr_search_document_edt_search)?.text.isNullOrBlank()) {
                this.view!!.findViewById<ImageView?>(R.id.fr_search_document_img_search)?.visibility =
                    View.GONE
                this.view!!.findViewById<ImageView?>(R.id.fr_search_document_img_clear)?.visibility =
                    View.VISIBLE
                keyword =
                    this.view!!.findViewById<EditText?>(R.id.fr_search_document_edt_search)?.text.toString()
                page = 0
                mMainListener?.showLoading()
                viewModel.getListDossier(keyword, page, 10)
            } else {
                showWarningMessage(getString(R.string.text_string_empty))
                keyword = ""
            }
        }
        // Shows the hint and hides the list (INVISIBLE keeps its space) while keeping the
        // listDossier rows and page until the next search replaces them.
        this.view!!.findViewById<ImageView?>(R.id.fr_search_document_img_clear)?.setOnClickListener {
            this.view!!.findViewById<EditText?>(R.id.fr_search_document_edt_search)?.setText("")
            this.view!!.findViewById<ImageView?>(R.id.fr_search_document_img_search)?.visibility =
                View.VISIBLE
            this.view!!.findViewById<ImageView?>(R.id.fr_search_document_img_clear)?.visibility =
                View.GONE
            shareDataViewModel.setContentQR(null)
            keyword = ""
            this.view!!.findViewById<TextView>(R.id.txt_hint)?.visibility = View.VISIBLE
            this.view!!.findViewById<RecyclerView>(R.id.revListDocument)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Null items, such as load-more placeholders, are ignored; any other item opens its detail
     * fragment.
     */
    override fun onItemClick(content: Content?) {
        content?.let {
            mMainListener?.addFragment(
                DetailDocFragment.getInstance(it)
            )
        }
    }
}
