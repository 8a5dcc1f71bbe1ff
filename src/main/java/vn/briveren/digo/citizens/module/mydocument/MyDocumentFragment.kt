/*
 * Shows the signed-in user's documents as a searchable paged list, with a loading indicator, a
 * total count and two empty states. onCreateView inflates the binding, and onViewCreated hands the
 * view model to it. setUpUI creates the adapter and then calls registerLiveData. That call gives
 * the view model the user id, builds the paged LiveData and observes it, and each PagedList it
 * emits goes to the adapter. A tap on the search frame stores the query in the view model and
 * invalidates the current data source, which reloads the list with the new text.
 */
package vn.briveren.digo.citizens.module.mydocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_my_document.*
import kotlinx.android.synthetic.main.layout_search.*
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentMyDocumentBinding
import vn.briveren.digo.citizens.model.mydocument.MyDocument
import vn.briveren.digo.citizens.module.mydocumentdetail.MyDocumentDetailFragment

class MyDocumentFragment : BaseFragment() {
    // data binding variable id that receives the view model
    private val bindingVariable: Int = 20
    private lateinit var viewDataBinding: FragmentMyDocumentBinding
    private lateinit var documentAdapter: MyDocumentAdapter

    /**
     * ViewModelProvider(this) returns the same instance on every call while this fragment lives,
     * so the search, id and LiveData set through separate calls are shared.
     */
    private fun _getViewModel(): MyDocumentViewModel {
        return ViewModelProvider(this).get(MyDocumentViewModel::class.java)
    }

    private val observer = Observer<PagedList<MyDocument>> {
        setUpListMyDocument(it)
    }

    override fun setUpEvent() {
        // The query has to be stored before invalidating, because the replacement data source
        // reads search when it is created.
        frame.setOnClickListener {
            _getViewModel().search = fr_search_procedure_edt_search.text.toString()
            _getViewModel().searchMyDocumentLiveData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(bindingVariable, _getViewModel())
        viewDataBinding.executePendingBindings()
        // The lifecycle owner lets LiveData used in layout expressions update the views.
        viewDataBinding.lifecycleOwner = this
        // A clickable root consumes touches, so they do not fall through to views underneath this
        // fragment.
        viewDataBinding.root.isClickable = true
    }

    override fun setUpViewModel() {
        _getViewModel().dataLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                mMainListener?.showLoading()
            } else {
                mMainListener?.hideLoading()
            }
        })
        _getViewModel().documentSize.observe(viewLifecycleOwner, Observer {
            tvTotal.text = getString(R.string.document_total, it)
        })
    }

    private fun registerLiveData() {
        // With no shared user, the id is an empty string.
        _getViewModel().id = shareDataViewModel.shareUser.value?.id ?: ""
        // The id must be set first, since the data source factory reads it. This call must also
        // run before observing, because listMyDocument is lateinit.
        _getViewModel().initMyDocumentLiveData()
        _getViewModel().listMyDocument.observe(viewLifecycleOwner, observer)
        // When the list is empty, the search text chooses the message: an empty box shows nsvEmpty
        // ("no documents at all"), and typed text such as "abc" shows tvNoDocumentFound. In both
        // cases the list and the total are hidden.
        _getViewModel().emptyList.observe(viewLifecycleOwner) {
            if (it) {
                if (fr_search_procedure_edt_search.text.toString().isEmpty()) {
                    nsvEmpty.visibility = View.VISIBLE
                    tvNoDocumentFound.visibility = View.GONE
                } else {
                    tvNoDocumentFound.visibility = View.VISIBLE
                    nsvEmpty.visibility = View.GONE
                }
                rvDocument.visibility = View.GONE
                tvTotal.visibility = View.GONE
            } else {
                rvDocument.visibility = View.VISIBLE
                tvNoDocumentFound.visibility = View.GONE
                nsvEmpty.visibility = View.GONE
                tvTotal.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpListMyDocument(list: PagedList<MyDocument>) {
        documentAdapter.submitList(list)
    }

    override fun setUpUI(view: View) {
        mMainListener?.showToolbar(true)
        viewDataBinding.rvDocument.layoutManager = LinearLayoutManager(context)
        // The adapter must exist before registerLiveData, because the observer submits each list
        // to it.
        documentAdapter = MyDocumentAdapter { handleItemClick(it) }
        viewDataBinding.rvDocument.adapter = documentAdapter
        registerLiveData()
    }

    private fun handleItemClick(document: MyDocument) {

        // A document without an id opens the detail screen with an empty string.
        mMainListener?.addFragment(MyDocumentDetailFragment.getInstance(document.id ?: ""))
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_my_document
    }

    /**
     * These overrides set the toolbar for this screen: shown, with a back button, without an
     * avatar, and with content laid out below it.
     */
    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun isBelowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

}
