/*
 * Adapts the shared petition-list screen to petitions under processing. It names the layout and
 * looks up each view the base fragment asks for by its id in the inflated root. It also supplies
 * the view model, the filter controller and the list adapter through factory hooks. vm reads the
 * lateinit _viewModel, so it throws until createViewModelInstance has assigned it. Tapping a
 * result opens a detail fragment for that entry's id.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rey.material.widget.Spinner

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig
import vn.briveren.digo.citizens.module.detaipetition.ChiTietDangXuLyFragment

class NewPetitionUnderProcessingListFragment : NewPetitionBaseFragment() {
    override fun getRootLayoutId() = vn.briveren.digo.citizens.R.layout.fragment_main_new_petition
    /**
     * This screen has no agency or status filter, so both spinners are reported as absent by
     * returning null.
     */
    override val spinnerAgency: Spinner? get() = null

    override val spinnerStatus: Spinner? get() = null
    /**
     * Assigned only in createViewModelInstance; reading it, directly or through vm, before then
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var _viewModel: NewPetitionListUnderProcessingViewModel

    override val vm: NewPetitionListBaseViewModel
        get() = _viewModel

    /**
     * Each view getter here runs findViewById on every access instead of caching, so it only works
     * while the fragment's view exists; requireView throws otherwise.
     */
    override val srlReloadScreen: SwipeRefreshLayout
        get() = requireView().findViewById<SwipeRefreshLayout>(vn.briveren.digo.citizens.R.id.srlDangXuLy)
    /**
     * The from and to pickers both hold a child with id tas_value, so the search starts in each
     * container; a search from the root would return the same first match for both.
     */
    override val fromDateTextView: TextView
        get() = requireView().findViewById<View>(vn.briveren.digo.citizens.R.id.fr_pe_filter_from).findViewById(vn.briveren.digo.citizens.R.id.tas_value) as TextView
    override val toDateTextView: TextView
        get() = requireView().findViewById<View>(vn.briveren.digo.citizens.R.id.fr_pe_filter_to).findViewById(vn.briveren.digo.citizens.R.id.tas_value) as TextView
    override val noResultSectionView: View
        get() = requireView().findViewById<LinearLayoutCompat>(vn.briveren.digo.citizens.R.id.pe_search_section_no_result)
    override val textViewTotal: TextView
        get() = requireView().findViewById<TextView>(vn.briveren.digo.citizens.R.id.fr_pe_result_total)
    override val txtKeyword: EditText
        get() = requireView().findViewById<EditText>(vn.briveren.digo.citizens.R.id.fr_pe_filter_keyword)
    override val spinnerCategory: Spinner?
        get() = requireView().findViewById<Spinner>(vn.briveren.digo.citizens.R.id.fr_pe_filter_category)
    override val spinnerMethod: Spinner?
        get() = requireView().findViewById<Spinner>(vn.briveren.digo.citizens.R.id.fr_pe_filter_method)
    override val spinnerProgress: Spinner?
        get() = requireView().findViewById<Spinner>(vn.briveren.digo.citizens.R.id.fr_pe_filter_progress)
    override val spinnerType: Spinner?
        get() = requireView().findViewById<Spinner>(vn.briveren.digo.citizens.R.id.fr_pe_filter_type)
    override val filterCollapseView: View
        get() = requireView().findViewById(vn.briveren.digo.citizens.R.id.fr_pe_filter_btn_collapse)
    override val filterExpandView: View
        get() = requireView().findViewById(vn.briveren.digo.citizens.R.id.new_petition_filter_panel_toggle_expand)
    override val filterExtraConditionView: View
        get() = requireView().findViewById<LinearLayoutCompat>(vn.briveren.digo.citizens.R.id.new_petition_filter_panel_extra_conditions)
    override val filterButtonSearch: Button
        get() = requireView().findViewById<AppCompatButton>(vn.briveren.digo.citizens.R.id.new_petition_filter_panel_btn_search)
    override val fromDateContainerView: View
        get() = requireView().findViewById(vn.briveren.digo.citizens.R.id.fr_pe_filter_from)
    override val toDateContainerView: View
        get() = requireView().findViewById(vn.briveren.digo.citizens.R.id.fr_pe_filter_to)
    override val btnSortView: View
        get() = requireView().findViewById<ImageView>(vn.briveren.digo.citizens.R.id.fr_new_petition_btn_sort_result)
    /**
     * Declared nullable, so a layout without err_msg yields null here, where the non-null getters
     * would fail on a missing id.
     */
    override val dateErrTextView: TextView?
        get() = requireView().findViewById<TextView>(vn.briveren.digo.citizens.R.id.err_msg)
    override val timeRangePickerSection: View?
        get() = requireView().findViewById<LinearLayoutCompat>(vn.briveren.digo.citizens.R.id.fr_pe_time_range_picker)
    override val resultListView: RecyclerView
        get() = requireView().findViewById<RecyclerView>(vn.briveren.digo.citizens.R.id.fr_new_petition_search_result)

    /**
     * Entries are shown with both display flags off; a tap pushes the detail fragment for the
     * tapped entry's id through the host listener and does nothing if no listener is attached.
     */
    override fun createPetitionListItemClickAdapter(): PetitionListAdapter =
            PetitionListAdapter(requireContext(), PetitionSearchResultEntryDisplayConfig(false, false)) {
                mMainListener?.addFragment(ChiTietDangXuLyFragment.getInstance(it.id), true)
            }

    override fun createFilterControllerInstance() {
        // Stored in the inherited filterController field and given this fragment.
        filterController = PetitionFilterControllerUnderProcessing(this)
    }

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the same view model instance is returned for the fragment's
        // lifetime and kept across configuration changes.
        _viewModel = ViewModelProvider(this).get(NewPetitionListUnderProcessingViewModel::class.java)
    }

    override fun setUpUI(view: View) {
        // Base setup runs first, then the header title is replaced with the dang_xu_ly string and
        // the back button is wired.
        super.setUpUI(view)
        requireView().findViewById<TextView>(vn.briveren.digo.citizens.R.id.fr_main_news_tv_province).setText(vn.briveren.digo.citizens.R.string.dang_xu_ly)
        val btnBack = requireView().findViewById<Button>(vn.briveren.digo.citizens.R.id.btn_back)
        // The safe call tolerates a layout without btn_back; the press is forwarded to the host
        // listener if one is attached.
        btnBack?.setOnClickListener {
            mMainListener?.onBackPress()
        }
    }


}
