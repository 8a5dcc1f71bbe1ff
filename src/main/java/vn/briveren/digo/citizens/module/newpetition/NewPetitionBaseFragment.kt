/*
 * Base fragment for petition list screens: subclasses supply the views, view model, filter
 * controller and list adapter, and this class wires them together. setUpViewModel creates the view
 * model and filter controller, which setUpEvent and applyFilter then use. applyFilter is the
 * single path to a new search: it validates the date range, has the controller build the query and
 * asks the view model to filter. Observers push paged results and spinner option lists into the
 * UI. Reload requests arriving over EventHub only set a flag, and onResume acts on it.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.custom.TagListAdapter
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.ImageFullscreenFragment
import vn.briveren.digo.citizens.utils.TimeRangeUtils

abstract class NewPetitionBaseFragment : BaseFragment() {

    lateinit var mAdapter: PetitionListAdapter
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Set by the EVT_REQUEST_RELOAD_PETITION_LIST hub event and cleared in onResume, so a
     * requested reload runs once, when the fragment next resumes.
     */
    var hasRequestToReloadList = false

    lateinit var filterController: PetitionFilterBaseController

    var showExtraFilter : Boolean = false

    /**
     * Nullable views are optional and are guarded with ?. in this class. The two date text views
     * are the exception: the date accessors below dereference them with !!.
     */
    abstract val vm: NewPetitionListBaseViewModel
    abstract val txtKeyword : EditText
    abstract val srlReloadScreen : SwipeRefreshLayout
    abstract val fromDateContainerView : View
    abstract val toDateContainerView : View
    abstract val fromDateTextView : TextView?
    abstract val toDateTextView : TextView?
    abstract val resultListView : RecyclerView
    abstract val dateErrTextView : TextView?
    abstract val spinnerStatus : com.rey.material.widget.Spinner?
    abstract val spinnerType : com.rey.material.widget.Spinner?
    abstract val spinnerMethod : com.rey.material.widget.Spinner?
    abstract val spinnerCategory : com.rey.material.widget.Spinner?

    abstract val spinnerProgress : com.rey.material.widget.Spinner?

    abstract val spinnerAgency : com.rey.material.widget.Spinner?

    abstract val noResultSectionView : View

    abstract val timeRangePickerSection : View?

    abstract val textViewTotal : TextView

    abstract val btnSortView : View

    abstract val filterCollapseView : View

    abstract val filterExtraConditionView : View

    abstract val filterExpandView : View

    abstract val filterButtonSearch : Button


    abstract fun createFilterControllerInstance()

    abstract fun createViewModelInstance()

    abstract fun createPetitionListItemClickAdapter() : PetitionListAdapter


    /**
     * Backed directly by the text view, so the displayed text is the filter value. A subclass
     * returning null for fromDateTextView makes any access throw.
     */
    var fromDateStr: String
        get() {
            return fromDateTextView!!.text.toString()
        }
        set(value) {
            fromDateTextView!!.text = value
        }

    var toDateStr: String
        get() {
            return toDateTextView!!.text.toString()
        }
        set(value) {
            toDateTextView!!.text = value
        }

    val fmt_ddmmyyyy = SimpleDateFormat("dd/MM/yyyy")


    /**
     * A range is valid when both ends are empty, or only one is filled, or from is not after to. A
     * later from date gives a positive compareTo and returns false. Any parse failure also returns
     * false, which blocks the search.
     */
    private fun getSelectedTimeRangeIsValid(): Boolean {
        try {
            if ((fromDateStr.isEmpty() && toDateStr.isEmpty())) return true
            if ((fromDateStr.isNotEmpty() && toDateStr.isNotEmpty())) {
                return sdf.parse(fromDateStr).compareTo(sdf.parse(toDateStr)) <= 0
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    val sdf = SimpleDateFormat("dd/MM/yyyy")

    /**
     * type 0 edits the from date and any other value edits the to date. The picker opens on the
     * current text, and the picked string is written back to the same field. The Calendar argument
     * is ignored.
     */
    fun showDatePicker(type: Int) {
        val currentDateXXX = if (type == 0) {
            fromDateStr
        } else {
            toDateStr
        }

        TimeRangeUtils.showDatePicker(requireContext(), currentDateXXX, { c: Calendar, s: String ->
            if (type == 0) {
                fromDateStr = s
            } else {
                toDateStr = s
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("-DBG-","onAttach")
    }

    override fun onStart() {
        super.onStart()
        Log.d("-DBG-","onStart")

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d("-DBG-","onViewStateRestored")
    }

    /**
     * The image event expects data to be the image String, because it is cast before opening the
     * fullscreen fragment. The reload event only records the request for onResume.
     */
    private val ehListener = object : EventHub.EventHubListener {
        override fun onHubEvent(evt: String, data: Any?) {
            when (evt) {
                "EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE" -> {
                    Log.d("-DBG-", "onHubEvent $evt")
                    mMainListener?.addFragment(
                        ImageFullscreenFragment.getInstance(
                            data as String,
                        ),
                    )
                }

                "EVT_REQUEST_RELOAD_PETITION_LIST" -> {
                    Log.d("-DBG-", "get reload list request...")
                    hasRequestToReloadList = true
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()

        Log.d("-DBG-","Petition list on resume")
            if(hasRequestToReloadList) {
                Log.d("-DBG-","reload list by request...")
                hasRequestToReloadList = false
                applyFilter()
            }
    }

    override fun needShowToolBar(): Boolean = false

    override fun needShowBackgoundToolBar(): Boolean = false

    override fun needShowBackButton(): Boolean = false

    override fun needShowButtonDrawer(): Boolean = false

    override fun needShowLogo1022(): Boolean =false

    override fun needShowAvatar(): Boolean = false

    override fun getBackgroundColorId(): Int = R.color.white


    /**
     * The extra-condition and collapse panels start hidden; the filter controller is left to show
     * them.
     */
    override fun setUpUI(view: View) {
        filterExtraConditionView.visibility = View.GONE
        filterCollapseView.visibility = View.GONE
        mAdapter = createPetitionListItemClickAdapter()

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        resultListView.layoutManager = linearLayoutManager
        resultListView.adapter = mAdapter
    }


    /**
     * The hub listener registered here is unregistered in onDestroy. Each emission of
     * isReloadPetition re-runs the live-data setup and a full applyFilter, and that observer is
     * tied to the fragment's lifecycle rather than the view's.
     */
    override fun setUpEvent() {
        EventHub.register(ehListener)
        listPopupWindow = ListPopupWindow(requireActivity())

        shareDataViewModel.isReloadPetition.observe(this) { load ->
            setupPetitionListLiveData()
            applyFilter()
        }
        setupPetitionListLiveData()
        filterController.setup()

        srlReloadScreen.setOnRefreshListener {

            applyFilter()

        }

        // view!! requires the view to exist here. The back button is optional in the layout, since
        // a missing id yields null and the ?. skips it.
        val backButton = view!!.findViewById<Button>(R.id.btn_back)
        backButton?.setOnClickListener {
            mMainListener?.onBackPress()
        }

    }

    override fun isBelowToolBar(): Boolean = false

    /**
     * Returns early without a logged-in user's info, without a view, or when vm.initialized is
     * anything other than false, including null. Each observer is removed before observe, so
     * repeated calls do not attach it twice.
     */
    private fun setupPetitionListLiveData() {
        Logger.d("setupPetitionListLiveData")
        if (CitizensApp.instance.infoUser == null) return

        if (view == null || vm.initialized.value != false)
            return

        with(vm) {

            initPetitionsLiveData()
            petitions.removeObserver(observer)
            petitions.observe(viewLifecycleOwner, observer)

            receptionMethodList.removeObserver(observerReceptionMethodList)
            receptionMethodList.observe(viewLifecycleOwner, observerReceptionMethodList)

            typeRequestList.removeObserver(observerTypeRequestList)
            typeRequestList.observe(viewLifecycleOwner, observerTypeRequestList)

            petitionCategoryList.removeObserver(observerPetitionCategoryList)
            petitionCategoryList.observe(viewLifecycleOwner, observerPetitionCategoryList)
            // Places with a null id or name become Tags with empty strings, so the agency spinner
            // still lists them.
            placeList.observe(viewLifecycleOwner) { spinnerAgency?.setAdapter(TagListAdapter(requireContext(), it.map { p -> Tag(p.id ?: "", p.name ?: "", -1, 0, 0, "") })) }
        }
    }

    /**
     * Each new paged list replaces the adapter contents, stops the swipe-refresh spinner and
     * clears the loading flag.
     */
    private val observer =
        Observer<PagedList<PetitionSearchResultEntry>> { list ->
            mAdapter.submitList(list)
            srlReloadScreen.isRefreshing = false
            vm.dataLoading.value = false
        }


    private val observerReceptionMethodList =
        Observer<List<Tag>> {
            spinnerMethod?.setAdapter(TagListAdapter(requireContext(), it))
        }

    private val observerTypeRequestList =
        Observer<List<Tag>> {
            spinnerType?.setAdapter(TagListAdapter(requireContext(), it))
        }

    private val observerPetitionCategoryList =
        Observer<List<Tag>> {
            spinnerCategory?.setAdapter(TagListAdapter(requireContext(), it))
        }

    /**
     * The total is cleared first, so an invalid range also leaves it blank. buildSearchQuery runs
     * before vm.filterPetition, so the view model filters only after the controller has built the
     * query from the current inputs.
     */
    open fun applyFilter() {
        textViewTotal.text = ""
        if (!getSelectedTimeRangeIsValid()) {
            Toast.makeText(requireContext(), R.string.ngay_dau_khong_duoc_lon_hon_ngay_cuoi, Toast.LENGTH_LONG).show()
            return
        }
        filterController.buildSearchQuery()
        vm.filterPetition()
        filterController.hideExtraConditionPanel()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventHub.unregister(ehListener)
        // Resets the shared reload flag so the value does not stay true after this screen is
        // destroyed.
        shareDataViewModel.isReloadPetition.value = false
    }

    override fun setUpViewModel() {
        // The view model must exist before the filter controller is created, and both before the
        // observers below and setUpEvent use them.
        createViewModelInstance()
        createFilterControllerInstance()
        noResultSectionView.visibility = View.GONE

        vm.totalItemCount.observe(viewLifecycleOwner, {
            filterController.updateUIOnSearchDone()
        })

        // Errors are shown only while logged in.
        vm.errorMessages.observe(viewLifecycleOwner, {
            if (CitizensApp.instance.isLogin()) {
                showPopupError(it,true)
            }
        })
    }


    open fun onActionBackPressed() {
        mMainListener?.onBackPress()
    }
}
