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
    override fun getVm(): NewPetitionListBaseViewModel = _viewModel

    /**
     * Every getter goes through requireView(), so it throws IllegalStateException before the view
     * exists or after it is destroyed.
     */
    override fun getSrlReloadScreen(): SwipeRefreshLayout =
        requireView().findViewById(R.id.swipe_reload_list_petition)

    override fun getSpinnerAgency(): Spinner? = requireView().findViewById(R.id.spn_filter_diaban)

    override fun getResultListView(): RecyclerView = requireView().findViewById(R.id.rcvListALLPetition)

    /**
     * Searched inside its container because both date containers reuse the child id tas_value; a
     * lookup from the root could return the wrong one.
     */
    override fun getFromDateTextView(): TextView =
        requireView().findViewById<View>(R.id.fr_pe_filter_from).findViewById<View>(R.id.tas_value) as TextView

    override fun getToDateTextView(): TextView =
        requireView().findViewById<View>(R.id.fr_pe_filter_to).findViewById<View>(R.id.tas_value) as TextView

    override fun getNoResultSectionView(): View = requireView().findViewById(R.id.ln_notfound)

    override fun getTextViewTotal(): TextView = requireView().findViewById(R.id.tv_total)

    override fun getTxtKeyword(): EditText = requireView().findViewById(R.id.edt_keyword)

    override fun getSpinnerStatus(): Spinner? = requireView().findViewById(R.id.spn_filter_trangthai)

    override fun getSpinnerCategory(): Spinner? = requireView().findViewById(R.id.spn_filter_chuyenmuc)

    override fun getSpinnerMethod(): Spinner? = requireView().findViewById(R.id.spn_filter_hinhthuc)

    override fun getSpinnerProgress(): Spinner? = requireView().findViewById(R.id.spn_filter_tiendo)

    override fun getSpinnerType(): Spinner? = requireView().findViewById(R.id.spn_filter_loaiyeucau)

    override fun getFilterCollapseView(): View = requireView().findViewById(R.id.expand_close)

    override fun getFilterExpandView(): View = requireView().findViewById(R.id.filter_expand)

    override fun getFilterExtraConditionView(): View = requireView().findViewById(R.id.filter_panel_extra_conditions)

    override fun getFilterButtonSearch(): Button = requireView().findViewById(R.id.btn_search)

    override fun getFromDateContainerView(): View = requireView().findViewById(R.id.fr_pe_filter_from)

    override fun getToDateContainerView(): View = requireView().findViewById(R.id.fr_pe_filter_to)

    override fun getRootLayoutId(): Int = R.layout.fragment_search_petition

    override fun getBtnSortView(): View = requireView().findViewById(R.id.iv_sort)

    override fun getDateErrTextView(): TextView? = requireView().findViewById(R.id.err_msg)

    override fun getTimeRangePickerSection(): View? = requireView().findViewById(R.id.fr_pe_time_range_picker)

    /**
     * Set only in createViewModelInstance; calling getVm() earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _viewModel: CancelReceptionPetitionListViewModel

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the same instance survives configuration changes.
        _viewModel = ViewModelProvider(this).get(CancelReceptionPetitionListViewModel::class.java)
    }

    override fun setUpEvent() {
        super.setUpEvent()
        // A safe call, so a layout without iv_back simply gets no back handler.
        requireView().findViewById<Button>(R.id.iv_back)?.setOnClickListener {
            mMainListener?.onBackPress()
        }
        // Runs after super.setUpEvent(), so this title replaces any text the base set up.
        requireView().findViewById<TextView>(R.id.fr_main_news_tv_province).setText(R.string.cancel_reception)
    }

    override fun createPetitionListItemClickAdapter(): PetitionListAdapter {
        return PetitionListAdapter(
            requireContext(),
            PetitionSearchResultEntryDisplayConfig(showItemNumber = true, showItemTimeTag = true),
            onItemClick = {
                mMainListener?.addFragment(
                    DetailCancelReceptionPetitionFragment.getInstance(it.id),
                    true
                )
            }
        )
    }

    override fun createFilterControllerInstance() {
        filterController = PetitionFilterControllerCancelReception(this)
    }
}
