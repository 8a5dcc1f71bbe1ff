/*
 * Shows the list of processed petitions by filling in the hooks of NewPetitionBaseFragment: it
 * creates the view model, the list adapter and the filter controller, and it points to each widget
 * in fragment_search_petition. The base class drives the shared list and filter logic through
 * these overrides. Every view getter calls findViewById again on each read, so nothing is cached.
 * Because the getters use view!!, they throw if read before the view exists or after it is
 * destroyed.
 */
package vn.briveren.digo.citizens.module.processed_petition

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rey.material.widget.Spinner
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig
import vn.briveren.digo.citizens.module.detaipetition.ChiTietDaXuLyFragment
import vn.briveren.digo.citizens.module.newpetition.NewPetitionBaseFragment
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel
import vn.briveren.digo.citizens.module.newpetition.PetitionFilterControllerProcessed
import vn.briveren.digo.citizens.module.newpetition.PetitionListAdapter

class ProcessedPetitionListFragment : NewPetitionBaseFragment() {

    /**
     * lateinit, so it stays unset until createViewModelInstance runs, and reading vm before then
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var _viewModel: ProcessedPetitionListViewModel

    override val vm: NewPetitionListBaseViewModel get() {
        return _viewModel
    }

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so it survives configuration
     * changes but is not shared with other fragments.
     */
    override fun createViewModelInstance() {
        _viewModel = ViewModelProvider(this).get(ProcessedPetitionListViewModel::class.java)
    }

    override fun createPetitionListItemClickAdapter(): PetitionListAdapter {
        return PetitionListAdapter(
            requireContext(),
            PetitionSearchResultEntryDisplayConfig(true, true)
        ) {
            // Tapping an entry opens the processed-petition detail for that entry's id. When
            // mMainListener is null, the safe call makes the tap do nothing.
            val fragment = ChiTietDaXuLyFragment.getInstance(it.id) as BaseFragment
            mMainListener?.addFragment(fragment, true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpEvent also writes to this same title view, so whichever of the two the base class
        // calls later decides which title is shown.
        view.findViewById<TextView>(R.id.fr_main_news_tv_province)?.`let`{tv->
            tv.text = getString(R.string.fr_home_daxl)
        }
    }

    override fun setUpEvent() {
        super.setUpEvent()
        // The safe call skips the back handler when the layout has no iv_back.
        view!!.findViewById<Button>(R.id.iv_back)?.`let`{tv->
            tv.setOnClickListener {
                mMainListener?.onBackPress()
            }
        }

        // This line has no safe call, unlike the lookup in onViewCreated, so it throws if
        // fr_main_news_tv_province is missing.
        view!!.findViewById<TextView>(R.id.fr_main_news_tv_province).setText(R.string.processed)

    }

    /*
    init Views
     */
    override val srlReloadScreen: SwipeRefreshLayout get() =
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_petition)

    override val spinnerAgency get() = view!!.findViewById<Spinner>(R.id.spn_filter_diaban)

    override val resultListView: RecyclerView get() = view!!.findViewById(R.id.rcvListALLPetition)
    /**
     * Both date rows reuse the id tas_value, so each lookup goes through its own container first
     * to get the right one.
     */
    override val fromDateTextView: TextView get() =
        view!!.findViewById<View>(R.id.fr_pe_filter_from).findViewById(R.id.tas_value)

    override val toDateTextView: TextView get() =
        view!!.findViewById<View>(R.id.fr_pe_filter_to).findViewById(R.id.tas_value)

    override val noResultSectionView: View get() = view!!.findViewById(R.id.ln_notfound)
    override val textViewTotal: TextView get() = view!!.findViewById(R.id.tv_total)

    override val txtKeyword: EditText get() = view!!.findViewById(R.id.edt_keyword)

    override val spinnerStatus get() = view!!.findViewById<Spinner>(R.id.spn_filter_trangthai)

    override val spinnerCategory get() = view!!.findViewById<Spinner>(R.id.spn_filter_chuyenmuc)

    override val spinnerMethod get() = view!!.findViewById<Spinner>(R.id.spn_filter_hinhthuc)

    override val spinnerProgress get() = view!!.findViewById<Spinner>(R.id.spn_filter_tiendo)

    override val spinnerType get() = view!!.findViewById<Spinner>(R.id.spn_filter_loaiyeucau)

    override val filterCollapseView: View get() = view!!.findViewById<View>(R.id.expand_close)

    override val filterExpandView: View get() = view!!.findViewById<View>(R.id.filter_expand)

    override val filterExtraConditionView: View get() =
        view!!.findViewById<View>(R.id.filter_panel_extra_conditions)

    override val filterButtonSearch: Button get() = view!!.findViewById<Button>(R.id.btn_search)

    override val fromDateContainerView: View get() = view!!.findViewById<View>(R.id.fr_pe_filter_from)
    override val toDateContainerView: View get() = view!!.findViewById<View>(R.id.fr_pe_filter_to)
    override val btnSortView: View get() = view!!.findViewById<View>(R.id.iv_sort)

    override val dateErrTextView get() = view!!.findViewById<TextView>(R.id.err_msg)
    override val timeRangePickerSection get() =
        view!!.findViewById<View>(R.id.fr_pe_time_range_picker)

    override fun createFilterControllerInstance() {
        // The controller is given this fragment, so it reaches the widgets through the getters
        // above.
        filterController = PetitionFilterControllerProcessed(this)

    }

    override fun getRootLayoutId() = R.layout.fragment_search_petition
}
