/*
 * Supplies NewPetitionBaseFragment with the views, layout, view model, list adapter and filter
 * controller for a searchable petition list. Each view property finds its view again in the
 * inflated fragment_search_petition layout on every read. Because the lookup goes through
 * requireView(), reading one while the fragment has no view throws IllegalStateException.
 * createViewModelInstance has to run before vm is read, since vm returns the lateinit field that
 * it fills. Tapping a list entry opens DetailCancelReceptionPetitionFragment for that entry's id
 * through mMainListener.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rey.material.widget.Spinner
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig
import vn.briveren.digo.citizens.module.newpetition.NewPetitionBaseFragment
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel
import vn.briveren.digo.citizens.module.newpetition.PetitionFilterControllerCancelReception
import vn.briveren.digo.citizens.module.newpetition.PetitionListAdapter

class CancelReceptionPetitionListFragment : NewPetitionBaseFragment() {
    override val vm: NewPetitionListBaseViewModel get() = _viewModel

    override val srlReloadScreen: SwipeRefreshLayout get() =
        requireView().findViewById(R.id.swipe_reload_list_petition)

    /**
     * findViewById returns null when the layout has no view with this id, which the nullable
     * spinner types allow.
     */
    override val spinnerAgency: Spinner? get() = requireView().findViewById(R.id.spn_filter_diaban)

    override val resultListView: RecyclerView get() = requireView().findViewById(R.id.rcvListALLPetition)

    /**
     * The from and to pickers are containers that each hold a view with id tas_value. The lookup
     * goes through the container first so it picks the right one. The cast throws if that view is
     * not a TextView.
     */
    override val fromDateTextView: TextView get() =
        requireView().findViewById<View>(R.id.fr_pe_filter_from).findViewById<View>(R.id.tas_value) as TextView

    override val toDateTextView: TextView get() =
        requireView().findViewById<View>(R.id.fr_pe_filter_to).findViewById<View>(R.id.tas_value) as TextView

    override val noResultSectionView: View get() = requireView().findViewById(R.id.ln_notfound)

    override val textViewTotal: TextView get() = requireView().findViewById(R.id.tv_total)

    override val txtKeyword: EditText get() = requireView().findViewById(R.id.edt_keyword)

    override val spinnerStatus: Spinner? get() = requireView().findViewById(R.id.spn_filter_trangthai)

    override val spinnerCategory: Spinner? get() = requireView().findViewById(R.id.spn_filter_chuyenmuc)

    override val spinnerMethod: Spinner? get() = requireView().findViewById(R.id.spn_filter_hinhthuc)

    override val spinnerProgress: Spinner? get() = requireView().findViewById(R.id.spn_filter_tiendo)

    override val spinnerType: Spinner? get() = requireView().findViewById(R.id.spn_filter_loaiyeucau)

    override val filterCollapseView: View get() = requireView().findViewById(R.id.expand_close)

    override val filterExpandView: View get() = requireView().findViewById(R.id.filter_expand)

    override val filterExtraConditionView: View get() = requireView().findViewById(R.id.filter_panel_extra_conditions)

    override val filterButtonSearch: Button get() = requireView().findViewById(R.id.btn_search)

    override val fromDateContainerView: View get() = requireView().findViewById(R.id.fr_pe_filter_from)

    override val toDateContainerView: View get() = requireView().findViewById(R.id.fr_pe_filter_to)

    override fun getRootLayoutId(): Int = R.layout.fragment_search_petition

    override val btnSortView: View get() = requireView().findViewById(R.id.iv_sort)

    override val dateErrTextView: TextView? get() = requireView().findViewById(R.id.err_msg)

    override val timeRangePickerSection: View? get() = requireView().findViewById(R.id.fr_pe_time_range_picker)

    /**
     * Read through vm; reading it before createViewModelInstance has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _viewModel: CancelReceptionPetitionListViewModel

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment lives.
        _viewModel = ViewModelProvider(this).get(CancelReceptionPetitionListViewModel::class.java)
    }

    override fun setUpEvent() {
        // The base events are wired first. The back button then forwards to mMainListener, and
        // nothing happens when either the button or the listener is null. The shared header text
        // gets this screen's title string.
        super.setUpEvent()
        requireView().findViewById<Button>(R.id.iv_back)?.setOnClickListener {
            mMainListener?.onBackPress()
        }
        requireView().findViewById<TextView>(R.id.fr_main_news_tv_province).setText(R.string.cancel_reception)
    }

    /**
     * The display config gets two true flags. The click lambda opens the detail screen for the
     * tapped entry's id, passing true as addFragment's second argument. It does nothing when
     * mMainListener is null.
     */
    override fun createPetitionListItemClickAdapter(): PetitionListAdapter {
        return PetitionListAdapter(
            requireContext(),
            PetitionSearchResultEntryDisplayConfig(true, true),
            {
                mMainListener?.addFragment(
                    DetailCancelReceptionPetitionFragment.getInstance(it.id),
                    true
                )
            }
        )
    }

    override fun createFilterControllerInstance() {
        // The controller is built with this fragment as its only argument.
        filterController = PetitionFilterControllerCancelReception(this)
    }
}
