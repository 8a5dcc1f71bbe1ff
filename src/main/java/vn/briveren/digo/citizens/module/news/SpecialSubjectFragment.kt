/*
 * Shows special-subject categories in a staggered grid that loads more pages as the user scrolls.
 * setUpViewModel requests page 0 and observes listSubject; the first result builds the grid and
 * adapter, and later requests pass that adapter to getListCategory. The load-more callback appends
 * a null placeholder row and asks for the next page, and a result marked last turns load-more off.
 * Tapping a category opens ListCategoryFragment for it.
 */
package vn.briveren.digo.citizens.module.news

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataCategoryAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.news.CategoryS
import vn.briveren.digo.citizens.model.news.ContentX
import vn.briveren.digo.citizens.module.news.viewmodel.SpecialSubjectViewModel

class SpecialSubjectFragment : BaseFragment(), DataCategoryAdapter.OnItemListener {


    private lateinit var adapter: DataCategoryAdapter
    private lateinit var viewModel: SpecialSubjectViewModel
    /**
     * Zero-based page index, raised before each load-more request, so the first load-more asks for
     * page 1.
     */
    private var page = 0

    override fun setUpEvent() {
        // The first menu icon is hidden; only the second one reacts, opening ListSubjectFragment.
        requireView().findViewById<ImageView>(R.id.fr_spec_sub_img_menu1)?.visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.fr_spec_sub_img_menu2)?.setOnClickListener {
            mMainListener?.addFragment(ListSubjectFragment())
        }
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(SpecialSubjectViewModel::class.java)
        // The adapter does not exist yet, so the first request passes null; load-more requests
        // pass the adapter.
        viewModel.getListCategory(page, null)
        viewModel.listSubject.observe(this) {
            setupListCategory(it)

            // Checked on every emission, so even a single-page result stops further loading.
            if (it.last) {
                adapter.disableLoadMore()
            }
        }

        viewModel.errorMessages.observe(viewLifecycleOwner) {
            showPopupError("Không thể tải dữ liệu", true)
        }
    }


    private fun setupListCategory(categoryS: CategoryS) {
        // Setup runs only on the first emission; later emissions only reach the last check above.
        if (!::adapter.isInitialized) {
            // Two columns when the grid's tag is "phone", otherwise three, including when the view
            // or tag is missing.
            val mNoOfColumns: Int =
                if (requireView().findViewById<RecyclerView>(R.id.grid_layout)?.tag == "phone"
                ) {
                    2
                } else {
                    3
                }

            requireView().findViewById<RecyclerView>(R.id.grid_layout)?.layoutManager =
                StaggeredGridLayoutManager(mNoOfColumns, LinearLayoutManager.VERTICAL)

            adapter = DataCategoryAdapter(this, categoryS, requireView().findViewById(R.id.grid_layout))

            requireView().findViewById<RecyclerView>(R.id.grid_layout)?.adapter = adapter

            adapter.setOnLoadMoreListener(object : DataCategoryAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    // Posted to the RecyclerView so the placeholder insert runs on a later
                    // main-thread pass instead of inside the load-more callback; with 10 items the
                    // null row lands at index 10.
                    requireView().findViewById<RecyclerView>(R.id.grid_layout)?.post {
                        // Notify adapter
                        categoryS.content.add(null)
                        adapter.notifyItemInserted(categoryS.content.size - 1)
                    }

                    // Incremented at once, before the posted placeholder insert has run.
                    page++
                    viewModel.getListCategory(page, adapter)
                }
            })
        }
    }


    override fun getRootLayoutId(): Int {
        return R.layout.fragment_special_subject
    }

    override fun setUpUI(view: View) {
    }

    override fun onItemClick(content: ContentX?) {
        content?.let {
            // A null item does nothing.
            mMainListener?.addFragment(ListCategoryFragment.getInstance(it, true))
        }
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

}
