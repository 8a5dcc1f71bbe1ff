/*
 * Builds a sectioned news screen by loading a list of categories and then fetching each category's
 * items one at a time. listSubject delivers the categories, and getListCategory walks them with
 * the position cursor, issuing one getListByCategoryId request per category and advancing when
 * listCategory answers. Non-empty answers whose id matches the current category become SectionData
 * entries. Once position reaches the category count, createList hands them to a
 * ListCategoryAdapter and hides the progress bar.
 */
package vn.briveren.digo.citizens.module.news

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListSubjectAdapter
import vn.briveren.digo.citizens.adapter.ListCategoryAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.common.SectionData
import vn.briveren.digo.citizens.model.news.CategoryS
import vn.briveren.digo.citizens.model.news.ContentC
import vn.briveren.digo.citizens.model.news.ContentX
import vn.briveren.digo.citizens.module.news.viewmodel.ListSubjectViewModel
import vn.briveren.digo.citizens.utils.setInitialLocation

class ListSubjectFragment : BaseFragment(), ListCategoryAdapter.OnViewsAllListener,
    DataListSubjectAdapter.OnItemListener {
    private lateinit var viewModel: ListSubjectViewModel

    /**
     * Index of the category whose items are awaited; it advances on every listCategory emission,
     * whether or not the reply matched.
     */
    private var position: Int = 0
    /**
     * Sections in category order; categories that returned no items or whose reply id did not
     * match are left out.
     */
    private val listAllRev: ArrayList<SectionData> = arrayListOf()

    override fun setUpViewModel() {
        viewModel = run {
            ViewModelProvider(this).get(ListSubjectViewModel::class.java)
        }
        registerLiveData()
        viewModel.errorMessages.observe(this.viewLifecycleOwner, Observer {
            showPopupError("Không thể tải dữ liệu", true)
        })
    }

    private fun registerLiveData() {
        viewModel.listSubject.observe(this.viewLifecycleOwner, Observer {
            getListCategory(it)
        })
    }

    private fun getListCategory(categoryS: CategoryS) {
        try {
            // A null or empty category list does nothing, so the progress bar stays visible.
            if (!categoryS.content.isNullOrEmpty()) {
                // Reached when every category is already processed, for example when listSubject
                // emits again; the list is rebuilt from listAllRev without new requests.
                if (position == categoryS.content.size) {
                    createList()
                    requireView().findViewById<ProgressBar>(R.id.fr_progressBar).visibility = View.GONE
                    return
                }
                viewModel.getListByCategoryId(categoryS.content[position]!!.id)
                viewModel.listCategory.observe(this.viewLifecycleOwner, Observer {
                    if (it.content.isNotEmpty()) {
                        if (categoryS.content[position]!!.id == it.id) {
                            val data = SectionData(categoryS.content[position]!!.id,  categoryS.content[position]!!.imageId, categoryS.content[position]!!.name, it.content)
                            listAllRev.add(data)
                        }
                    }
                    // With 3 categories A, B and C: request A, then reply gives position 1 and
                    // request B. Reply gives 2 and request C, and the next reply gives 3, which
                    // equals the size, so createList runs.
                    position++
                    if (position < categoryS.content.size) {
                        viewModel.getListByCategoryId(categoryS.content[position]!!.id)
                    }
                    if (position == categoryS.content.size) {
                        createList()
                        requireView().findViewById<ProgressBar>(R.id.fr_progressBar).visibility = View.GONE
                    }
                })
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createList() {
        // The fragment is passed as both the view-all listener and the item listener.
        val adapter = ListCategoryAdapter(requireActivity(),listAllRev, this, this)
        requireView().findViewById<RecyclerView>(R.id.fr_list_subject_rev)?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.fr_list_subject_rev)?.adapter =  adapter
    }

    override fun setUpUI(view: View) {
        requireView().findViewById<TextView>(R.id.fr_main_news_tv_province)?.apply {
            if(this != null) setInitialLocation(requireContext())
        }
        // The province label is set once above and again on each location change from the shared
        // view model.
        shareDataViewModel.location.observe(this) {
            requireView().findViewById<TextView>(R.id.fr_main_news_tv_province)?.apply {
                if(this != null) setInitialLocation(requireContext())
            }
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_list_subject
    }

    override fun setUpEvent() {

    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun onItemClick(contentC: ContentC) {
        // The article id is stored before the detail fragment is added.
        shareDataViewModel.setArticleId(contentC.id)
        mMainListener?.addFragment(DetailNewsFragment())
    }

    override fun onItemClick(contentX: ContentX) {
        mMainListener?.addFragment(ListCategoryFragment.getInstance(contentX))
    }
}
