/*
 * Supplies the concrete pieces that the shared petition-list base fragment is built from, for a
 * list screen with its own view model, filter controller and header text. Every view the base asks
 * for is looked up fresh on each access through requireView(), so none of them may be read before
 * the view is created or after it is destroyed. The view model comes from createViewModelInstance
 * and is exposed through vm. List rows open a petition detail screen when tapped, and the agency
 * and status spinners are reported as absent.
 */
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

class AppointmentTicketListFragment : NewPetitionBaseFragment() {

    /**
     * Assigned in createViewModelInstance. vm throws if it is read before that.
     */
    lateinit var _viewModel: AppointmentTicketListViewModel

    /**
     * Widens the concrete view model to the base type the shared fragment works with, so both
     * names refer to the same instance.
     */
    override val vm: NewPetitionListBaseViewModel get() = _viewModel

    override fun createViewModelInstance() {
        _viewModel = ViewModelProvider(this).get(AppointmentTicketListViewModel::class.java)
    }

    override fun createPetitionListItemClickAdapter(): PetitionListAdapter {
        // Each tap passes the clicked entry, and its id opens that entry's detail fragment; if
        // mMainListener is null the tap does nothing.
        return PetitionListAdapter(requireContext(), PetitionSearchResultEntryDisplayConfig(true, true), {
            mMainListener?.addFragment(DetailPetitionFragment.getInstance(it.id), true)
        })
    }

    override fun setUpUI(view: View) {
        super.setUpUI(view)
        // Runs after the base setup, so this screen's header text is applied on top of what the
        // shared layout provides.
        requireView().findViewById<TextView>(R.id.fr_main_news_tv_province).setText(R.string.hen_xu_ly)
    }

    override val srlReloadScreen: SwipeRefreshLayout get() {
        return requireView().findViewById(R.id.srlDangXuLy)
    }

    override val fromDateTextView: TextView get() {
        // The lookup is scoped to the from-date container because both date containers hold a
        // child with the same tas_value id, and a search from the root could return the wrong one.
        return requireView().findViewById<View>(R.id.fr_pe_filter_from).findViewById(R.id.tas_value)
    }

    /**
     * Same scoped lookup as the from date, inside the to-date container.
     */
    override val toDateTextView: TextView get() {
        return requireView().findViewById<View>(R.id.fr_pe_filter_to).findViewById(R.id.tas_value)
    }

    override val noResultSectionView: View get() {
        return requireView().findViewById(R.id.pe_search_section_no_result)
    }

    override val textViewTotal: TextView get() {
        return requireView().findViewById(R.id.fr_pe_result_total)
    }

    override val txtKeyword: EditText get() {
        return requireView().findViewById(R.id.fr_pe_filter_keyword)
    }

    override val spinnerCategory: Spinner? get() {
        return requireView().findViewById(R.id.fr_pe_filter_category)
    }

    override val spinnerMethod: Spinner? get() {
        return requireView().findViewById(R.id.fr_pe_filter_method)
    }

    override val spinnerProgress: Spinner? get() {
        return requireView().findViewById(R.id.fr_pe_filter_progress)
    }

    override val spinnerType: Spinner? get() {
        return requireView().findViewById(R.id.fr_pe_filter_type)
    }

    override val resultListView: RecyclerView get() {
        return requireView().findViewById(R.id.fr_new_petition_search_result)
    }

    override val timeRangePickerSection: View? get() {
        return requireView().findViewById(R.id.fr_pe_time_range_picker)
    }

    override val filterCollapseView: View get() {
        return requireView().findViewById(R.id.fr_pe_filter_btn_collapse)
    }

    override val filterExpandView: View get() {
        return requireView().findViewById(R.id.new_petition_filter_panel_toggle_expand)
    }

    override val filterExtraConditionView: View get() {
        return requireView().findViewById(R.id.new_petition_filter_panel_extra_conditions)
    }

    override val filterButtonSearch: Button get() {
        return requireView().findViewById(R.id.new_petition_filter_panel_btn_search)
    }

    override val fromDateContainerView: View get() {
        return requireView().findViewById(R.id.fr_pe_filter_from)
    }

    override val toDateContainerView: View get() {
        return requireView().findViewById(R.id.fr_pe_filter_to)
    }

    override val btnSortView: View get() {
        return requireView().findViewById(R.id.fr_new_petition_btn_sort_result)
    }

    override val dateErrTextView: TextView? get() {
        return requireView().findViewById(R.id.err_msg)
    }

    override fun createFilterControllerInstance() {
        // The controller is handed this fragment and stored in filterController.
        filterController = PetitionFilterControllerReschedule(this)
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_main_new_petition

    /**
     * This getter and the status spinner below both return null, so no agency or status spinner is
     * supplied for this screen.
     */
    override val spinnerAgency: Spinner? get() {
        return null
    }

    override val spinnerStatus: Spinner? get() {
        return null
    }

}
