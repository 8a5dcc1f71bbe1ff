/*
 * Shows a paginated list of items for one category, which is passed in as a serialized ContentX
 * argument. setUpViewModel reads the argument and registers observers, and setUpEvent requests
 * page 0, fills the header, and toggles the progress bar. The first listCategoryLoadMore emission
 * creates the adapter bound to that page's data. Later pages are requested by the adapter's
 * load-more callback, which increments page and passes the adapter to the view model. Tapping an
 * item stores its id in the shared view model and opens DetailNewsFragment.
 */
package vn.briveren.digo.citizens.module.news

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListCategoryAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.news.CategoryLoadMore
import vn.briveren.digo.citizens.model.news.ContentC
import vn.briveren.digo.citizens.model.news.ContentX
import vn.briveren.digo.citizens.module.news.viewmodel.CategoryViewModel
import vn.briveren.digo.citizens.utils.loadImageFromId

class ListCategoryFragment : BaseFragment(), DataListCategoryAdapter.OnItemListener {
    /**
     * Read from arguments in setUpViewModel; setUpEvent and the load-more callback use it, so
     * setUpViewModel must run first.
     */
    private lateinit var type: ContentX
    /**
     * Zero-based page index; the progress bar is shown only while page is 0.
     */
    private var page = 0
    lateinit var viewModel: CategoryViewModel

    companion object {
        const val KEY_TYPE = "type_object"
        const val KEY_FROM_SPECIAL = "boolean"

        /**
         * The type goes in through putSerializable, so ContentX must implement Serializable;
         * isFromSpecialSubject is stored under KEY_FROM_SPECIAL but never read in this class.
         */
        fun getInstance(type: ContentX, isFromSpecialSubject: Boolean = false): ListCategoryFragment {
            val instance = ListCategoryFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_TYPE, type)
            bundle.putBoolean(KEY_FROM_SPECIAL, isFromSpecialSubject)
            instance.arguments = bundle
            return instance
        }
    }

    private var adapter: DataListCategoryAdapter? = null

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_list_category
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun setUpEvent() {
        // The adapter argument is null for the first page; load-more requests pass the existing
        // adapter instead.
        viewModel.getListByCategoryId1(this.type.id, this.page, null)
        view?.findViewById<ImageView>(R.id.fr_list_category_img_icon)?.loadImageFromId(
            type.imageId
        )
        view?.findViewById<TextView>(R.id.fr_list_category_tv_title_category)?.text =
            this.type.name
        viewModel.dataLoading.observe(this) {
            // Example: loading true with page 0 shows the bar; loading true with page 2 hides it,
            // and so does any false.
            if (it && page == 0)
                view?.findViewById<ProgressBar>(R.id.fr_progressBar)?.visibility =
                    View.VISIBLE
            else
                view?.findViewById<ProgressBar>(R.id.fr_progressBar)?.visibility =
                    View.GONE
        }

    }

    override fun setUpViewModel() {
        // Throws if the argument is missing or not a ContentX, because the cast is to a non-null
        // type.
        this.type = arguments?.getSerializable(KEY_TYPE) as ContentX
        viewModel = ViewModelProvider(this).get(
            CategoryViewModel::class.java
        )
        registerLiveData()
        viewModel.errorMessages.observe(viewLifecycleOwner, {
            showPopupError("Không thể tải dữ liệu", true)
        })
    }

    override fun setUpUI(view: View) {

    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    private fun registerLiveData() {
        // Runs on every emission: the adapter is built only on the first one, last disables
        // load-more, and an empty content list shows the no-data text.
        viewModel.listCategoryLoadMore.observe(this) {
            setUpListCategory(it)
            if (it.last) {
                adapter?.disableLoadMore()
            }
            if (it.content.isEmpty()) {
                view?.findViewById<TextView>(R.id.fr_tv_no_data)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextView>(R.id.fr_tv_no_data)?.visibility = View.GONE
            }
        }
    }

    private fun setUpListCategory(category: CategoryLoadMore) {
        // Later emissions skip this block, so the adapter keeps the CategoryLoadMore it was
        // created with.
        if (adapter == null) {
            view?.findViewById<RecyclerView>(R.id.fr_list_category_rev)?.setHasFixedSize(true)
            view?.findViewById<RecyclerView>(R.id.fr_list_category_rev)?.layoutManager =
                LinearLayoutManager(requireActivity())
            // The !! requires the fragment view to exist when the first page arrives.
            adapter = DataListCategoryAdapter(
                this,
                category,
                view?.findViewById<RecyclerView>(R.id.fr_list_category_rev)!!
            )
            view?.findViewById<RecyclerView>(R.id.fr_list_category_rev)?.adapter = adapter
            adapter?.setOnLoadMoreListener(object :
                    DataListCategoryAdapter.OnLoadMoreListener {
                    override fun onLoadMore() {
                        // A null entry is appended to the current content list on the
                        // RecyclerView's message queue, and the adapter is told of the insert; the
                        // cast requires content to be an ArrayList at runtime.
                        view?.findViewById<RecyclerView>(R.id.fr_list_category_rev)?.post {
                            (category.content as ArrayList<ContentC?>).add(null)
                            adapter?.notifyItemInserted(category.content.size - 1)
                        }
                        // The page index is advanced before the request, e.g. from 0 to 1 on the
                        // first load-more.
                        page++
                        viewModel.getListByCategoryId1(this@ListCategoryFragment.type.id, page, adapter)
                    }
                })
        }
    }

    override fun onItemClick(content: ContentC?) {
        // Null rows, such as those appended by onLoadMore, are ignored.
        if (content == null)
            return
        shareDataViewModel.setArticleId(content.id)
        mMainListener?.addFragment(DetailNewsFragment())
    }
}
