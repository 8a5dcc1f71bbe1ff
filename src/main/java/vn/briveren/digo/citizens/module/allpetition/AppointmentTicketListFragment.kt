package vn.briveren.digo.citizens.module.allpetition

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rey.material.widget.Spinner

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig
import vn.briveren.digo.citizens.module.newpetition.NewPetitionBaseFragment
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel
import vn.briveren.digo.citizens.module.newpetition.PetitionFilterControllerReschedule
import vn.briveren.digo.citizens.module.newpetition.PetitionListAdapter

/**
 * List screen built on the shared petition list base. This class only supplies the view model, the
 * adapter, the filter controller and the views looked up in fragment_main_new_petition.
 */
class AppointmentTicketListFragment : NewPetitionBaseFragment() {

    /**
     * Assigned in createViewModelInstance. getVm throws if it is called before that.
     */
    lateinit var _viewModel: AppointmentTicketListViewModel

    override fun getVm(): NewPetitionListBaseViewModel = _viewModel

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the same instance survives configuration changes.
        _viewModel = ViewModelProvider(this).get(AppointmentTicketListViewModel::class.java)
    }

    override fun createPetitionListItemClickAdapter(): PetitionListAdapter {
        // Tapping an entry pushes the detail screen for that entry's id.
        return PetitionListAdapter(requireContext(), PetitionSearchResultEntryDisplayConfig(true, true), {
            mMainListener?.addFragment(DetailPetitionFragment.getInstance(it.id), true)
        })
    }

    override fun setUpUI(view: View) {
        super.setUpUI(view)
        // The layout is shared with other lists, so only the header text is swapped, after the
        // base has built the UI.
        requireView().findViewById<TextView>(R.id.fr_main_news_tv_province).setText(R.string.hen_xu_ly)
    }

    /**
     * Every getter looks its view up on each call through requireView, so each one throws if used
     * before the view exists or after it is destroyed.
     */
    override fun getSrlReloadScreen(): SwipeRefreshLayout {
        return requireView().findViewById(R.id.srlDangXuLy)
    }

    override fun getFromDateTextView(): TextView {
        // Both date fields use the same inner id tas_value, so the lookup must go through the
        // container first. A direct lookup would always hit the first match.
        return requireView().findViewById<View>(R.id.fr_pe_filter_from).findViewById(R.id.tas_value)
    }

    override fun getToDateTextView(): TextView {
        return requireView().findViewById<View>(R.id.fr_pe_filter_to).findViewById(R.id.tas_value)
    }

    override fun getNoResultSectionView(): View {
        return requireView().findViewById(R.id.pe_search_section_no_result)
    }

    override fun getTextViewTotal(): TextView {
        return requireView().findViewById(R.id.fr_pe_result_total)
    }

    override fun getTxtKeyword(): EditText {
        return requireView().findViewById(R.id.fr_pe_filter_keyword)
    }

    override fun getSpinnerCategory(): Spinner? {
        return requireView().findViewById(R.id.fr_pe_filter_category)
    }

    override fun getSpinnerMethod(): Spinner? {
        return requireView().findViewById(R.id.fr_pe_filter_method)
    }

    override fun getSpinnerProgress(): Spinner? {
        return requireView().findViewById(R.id.fr_pe_filter_progress)
    }

    override fun getSpinnerType(): Spinner? {
        return requireView().findViewById(R.id.fr_pe_filter_type)
    }

    override fun getResultListView(): RecyclerView {
        return requireView().findViewById(R.id.fr_new_petition_search_result)
    }

    override fun getTimeRangePickerSection(): View? {
        return requireView().findViewById(R.id.fr_pe_time_range_picker)
    }

    override fun getFilterCollapseView(): View {
        return requireView().findViewById(R.id.fr_pe_filter_btn_collapse)
    }

    override fun getFilterExpandView(): View {
        return requireView().findViewById(R.id.new_petition_filter_panel_toggle_expand)
    }

    override fun getFilterExtraConditionView(): View {
        return requireView().findViewById(R.id.new_petition_filter_panel_extra_conditions)
    }

    override fun getFilterButtonSearch(): Button {
        return requireView().findViewById(R.id.new_petition_filter_panel_btn_search)
    }

    override fun getFromDateContainerView(): View {
        return requireView().findViewById(R.id.fr_pe_filter_from)
    }

    override fun getToDateContainerView(): View {
        return requireView().findViewById(R.id.fr_pe_filter_to)
    }

    override fun getBtnSortView(): View {
        return requireView().findViewById(R.id.fr_new_petition_btn_sort_result)
    }

    override fun getDateErrTextView(): TextView? {
        return requireView().findViewById(R.id.err_msg)
    }

    override fun createFilterControllerInstance() {
        // Uses the reschedule variant of the filter controller rather than the default one.
        setFilterController(PetitionFilterControllerReschedule(this))
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_main_new_petition

    /**
     * This screen has no agency or status filter, so both spinners are reported as null.
     */
    override fun getSpinnerAgency(): Spinner? {
        return null
    }

    override fun getSpinnerStatus(): Spinner? {
        return null
    }

}
