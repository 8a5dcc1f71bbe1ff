/*
 * Shows an endlessly scrolling list of places filtered by a tag id read from the fragment
 * arguments. setUpViewModel reads the tag, creates the view model and requests page 0. Each
 * emitted ListPlace is shared with shareDataViewModel and, on the first emission only, builds the
 * adapter. Reaching the list end appends a null placeholder row, bumps page and passes the adapter
 * to the view model, which swaps the placeholder for the next page. Tapping a row opens
 * PlaceDetailFragment for that place's id.
 */
package vn.briveren.digo.citizens.module.place

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListPlaceAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.place.ListPlace
import vn.briveren.digo.citizens.model.place.Place
import vn.briveren.digo.citizens.module.main.OnMainListener

class PlaceListUtilsFragment : BaseFragment(), DataListPlaceAdapter.OnItemListener {

    lateinit var revListPlace: RecyclerView
    lateinit var viewModel: PlaceListUtilsViewModel
    private lateinit var adapter: DataListPlaceAdapter
    /**
     * An empty string here is turned into null by the view model before the request is sent.
     */
    private var tagId: String? = ""
    /**
     * Starts at page 0 and grows by one for each load-more request.
     */
    private var page = 0

    override fun needShowBackButton(): Boolean = true

    override fun needShowToolBar(): Boolean = true

    override fun getBackgroundColorId(): Int = R.color.white_f2

    override fun needShowAvatar(): Boolean = true

    override fun getRootLayoutId(): Int = R.layout.fragment_place_list_utils

    override fun setUpEvent() {

    }

    override fun setUpViewModel() {
        tagId = arguments?.getString(KEY_TAG_ID, "") ?: ""
        viewModel = ViewModelProvider(this).get(PlaceListUtilsViewModel::class.java)
        registerLiveData()
    }

    private fun registerLiveData() {
        mMainListener?.showLoading()
        viewModel.getAllPlaceByTag(tagId, page, null)
        viewModel.listPlace.observe(this, { list ->
            shareDataViewModel.setListPlace(list)
            setUpListStation(list)
            // The loading overlay started above is hidden only when the emitted list reports
            // first, and load-more is switched off once it reports last.
            if (list.first) mMainListener?.hideLoading()
            if (list.last) adapter.disableLoadMore()
        })
        viewModel.errorMessages.observe(viewLifecycleOwner, {
            showPopupError("Không thể tải dữ liệu", true)
        })
    }

    override fun setUpUI(view: View) {
        revListPlace = view.findViewById(R.id.rev_list_util_place)
    }

    private fun setUpListStation(list: ListPlace) {
        // Built only on the first emission; its list's content is the view model's accumulating
        // list, so later pages appear through that same list object.
        if (!this::adapter.isInitialized) {
            revListPlace.setHasFixedSize(true)
            revListPlace.layoutManager = LinearLayoutManager(requireActivity())
            adapter = DataListPlaceAdapter(requireActivity(), this, list, revListPlace)
            revListPlace.adapter = adapter
            adapter.setOnLoadMoreListener(object : DataListPlaceAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    revListPlace.post {
                        (list.content as ArrayList<Place?>).add(null)
                        adapter.notifyItemInserted(list.content.size - 1)
                    }
                    page++
                    viewModel.getAllPlaceByTag(tagId, page, adapter)
                }
            })
        }
    }

    override fun onItemClick(place: Place) {
        mMainListener?.addFragment(PlaceDetailFragment.getInstance(place.id))
    }

    companion object{
        const val KEY_TAG_ID = "tag_id"

        fun getInstance(tagId: String): PlaceListUtilsFragment {
            val placeListUtilsFragment = PlaceListUtilsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TAG_ID, tagId)
            placeListUtilsFragment.arguments = bundle
            return placeListUtilsFragment
        }
    }
}
