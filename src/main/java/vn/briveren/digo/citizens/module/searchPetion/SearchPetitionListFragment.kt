/*
 * Configures a petition search list screen on top of NewPetitionBaseFragment by supplying its
 * layout id, view model, filter controller, list adapter and the widgets the base class works
 * with. Every widget getter looks the view up by id through requireView(), so it can only be read
 * while the fragment's view exists. The base class decides when the create hooks run, and vm can
 * only be read after createViewModelInstance has assigned _viewModel. Tapping a result opens a
 * detail screen for that entry's id.
 */
package vn.briveren.digo.citizens.module.searchPetion

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rey.material.widget.Spinner

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig
import vn.briveren.digo.citizens.module.newpetition.NewPetitionBaseFragment
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel
import vn.briveren.digo.citizens.module.newpetition.PetitionFilterControllerSearch
import vn.briveren.digo.citizens.module.newpetition.PetitionListAdapter

class SearchPetitionListFragment : NewPetitionBaseFragment() {
    /**
     * lateinit, so reading it, directly or through vm, before createViewModelInstance runs throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _viewModel: SearchPetitionListViewModel
    override val vm: NewPetitionListBaseViewModel
        get() = _viewModel
    /**
     * Nothing is cached: every read repeats findViewById on the current view, so a getter never
     * holds a view from an older layout.
     */
    override val srlReloadScreen: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipe_reload_list_petition)

    /**
     * The nullable spinner types let the base class receive null when the layout has no view with
     * that id.
     */
    override val spinnerAgency: Spinner?
        get() = requireView().findViewById(R.id.spn_filter_diaban)

    override val resultListView: RecyclerView
        get() = requireView().findViewById(R.id.rcvListALLPetition)

    /**
     * Both date fields use the same child id tas_value, so each one is found inside its own
     * container first; the cast throws if that child is not a TextView.
     */
    override val fromDateTextView: TextView
        get() = requireView().findViewById<View>(R.id.fr_pe_filter_from)
            .findViewById<View>(R.id.tas_value) as TextView

    override val toDateTextView: TextView
        get() = requireView().findViewById<View>(R.id.fr_pe_filter_to)
            .findViewById<View>(R.id.tas_value) as TextView

    override val noResultSectionView: View
        get() = requireView().findViewById<LinearLayout>(R.id.ln_notfound)

    override val textViewTotal: TextView
        get() = requireView().findViewById(R.id.tv_total)

    override val txtKeyword: EditText
        get() = requireView().findViewById(R.id.edt_keyword)

    override val spinnerStatus: Spinner?
        get() = requireView().findViewById(R.id.spn_filter_trangthai)

    override val spinnerCategory: Spinner?
        get() = requireView().findViewById(R.id.spn_filter_chuyenmuc)

    override val spinnerMethod: Spinner?
        get() = requireView().findViewById(R.id.spn_filter_hinhthuc)

    override val spinnerProgress: Spinner?
        get() = requireView().findViewById(R.id.spn_filter_tiendo)

    override val spinnerType: Spinner?
        get() = requireView().findViewById(R.id.spn_filter_loaiyeucau)

    override val filterCollapseView: View
        get() = requireView().findViewById<ImageView>(R.id.expand_close)

    override val filterExpandView: View
        get() = requireView().findViewById<ImageView>(R.id.filter_expand)

    override val filterExtraConditionView: View
        get() = requireView().findViewById<LinearLayoutCompat>(R.id.filter_panel_extra_conditions)

    override val filterButtonSearch: Button
        get() = requireView().findViewById<AppCompatButton>(R.id.btn_search)
    override val fromDateContainerView: View
        get() = requireView().findViewById(R.id.fr_pe_filter_from)
    override val toDateContainerView: View
        get() = requireView().findViewById(R.id.fr_pe_filter_to)
    override val btnSortView: View
        get() = requireView().findViewById<ImageView>(R.id.iv_sort)
    override val dateErrTextView: TextView?
        get() = requireView().findViewById(R.id.err_msg)
    override val timeRangePickerSection: View?
        get() = requireView().findViewById<LinearLayoutCompat>(R.id.fr_pe_time_range_picker)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view is nullable, so a layout without it simply keeps its existing text.
        val titleTextView: TextView? = requireView().findViewById(R.id.fr_main_news_tv_province)
        titleTextView?.text = getString(R.string.menu_left_tcpa)
    }

    override fun createViewModelInstance() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned for as long as this fragment's store lives.
        _viewModel = ViewModelProvider(this).get(SearchPetitionListViewModel::class.java)
    }

    override fun createFilterControllerInstance() {
        filterController = PetitionFilterControllerSearch(this)
    }

    override fun setUpEvent() {
        super.setUpEvent()
        // If the layout has no back button, the safe call below skips wiring the listener.
        val backBtn = requireView().findViewById<Button>(R.id.iv_back)
        backBtn?.run {
            setOnClickListener {
                // The back action is delegated to the host listener and does nothing if no
                // listener is attached.
                mMainListener?.onBackPress()
            }
        }
    }

    override fun createPetitionListItemClickAdapter(): PetitionListAdapter {
        // The adapter receives the display config flags as shown and a callback that is invoked
        // with the tapped entry.
        return PetitionListAdapter(
            requireContext(),
            PetitionSearchResultEntryDisplayConfig(true, true),
            {
                // Builds the detail screen from the entry's id and passes true as the second
                // argument to addFragment.
                mMainListener?.addFragment(DetailSearchFragment.getInstance(it.id), true)
            })
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_search_petition
    }
}
