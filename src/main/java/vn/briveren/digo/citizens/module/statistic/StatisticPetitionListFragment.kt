/*
 * Shows a filterable, paged list of petition statistics, with filters for keyword, field,
 * category, district, ward, status, reception method and date range. setUpViewModel sets the
 * account level, presets district and ward, preloads dropdown data and starts the first query
 * through registerLiveData. After that, the search button builds a page-0 query and the adapter's
 * load-more callback asks for the next page with the same filters. Filter choices live partly in
 * the view model's LiveData (district, ward, dates) and partly in this fragment's fields.
 * setUpEvent reads viewModel at once, so setUpViewModel must run first.
 */
package vn.briveren.digo.citizens.module.statistic

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.orhanobut.logger.Logger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.android.synthetic.main.fragment_statistic_petition_list.*

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListStatisticPetitionAdapter
import vn.briveren.digo.citizens.adapter.StatisticPeListPopupAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.statistic.petitionlist.StatisticPetitionList
import vn.briveren.digo.citizens.model.statistic.petitionlist.administrativeunit.AdminUnit
import vn.briveren.digo.citizens.model.statistic.response.StatisticPeResponse
import vn.briveren.digo.citizens.module.ImageFullscreenFragment
import vn.briveren.digo.citizens.module.searchPetion.DetailSearchFragment
import vn.briveren.digo.citizens.module.statistic.viewmodel.StatisticPetitionListViewModel

class StatisticPetitionListFragment : BaseFragment(), DataListStatisticPetitionAdapter.OnItemListener {

    /**
     * Assigned in setUpViewModel; any access before that throws because it is lateinit.
     */
    private lateinit var viewModel: StatisticPetitionListViewModel
    /**
     * One popup is shared by all six dropdowns. Each time, setupPopup replaces its anchor, adapter
     * and item listener.
     */
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * These filter values are passed to getStatisticList on search and on each load-more. For
     * parentTagId and agencyId, "-1" means "all" and is turned into null before a search.
     */
    private var keyword: String? = null
    /**
     * Resolved at search time: the ward wins, and the district is used otherwise. For non-admin
     * accounts it is preset from the account's agency.
     */
    private var agencyId: String? = null
    private var parentTagId: String? = null
    private var status: String? = null
    private var tagId: String? = null
    private var receptionMethod: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Zero-based page index. It is reset to 0 by search and reload, and each load-more adds 1.
     */
    private var page = 0
    /**
     * 0 for admin accounts, or when the agency has no ancestors list. Otherwise it is the number
     * of the agency's ancestors. Any nonzero level locks the district dropdown, and levels 2 and
     * above also lock the ward dropdown.
     */
    private var levelAccount: Int? = 0
    /**
     * Created once, from the first list response, in setUpListStatisticPetition.
     */
    private lateinit var adapter: DataListStatisticPetitionAdapter
    /**
     * Set by the EVT_REQUEST_RELOAD_PETITION_LIST hub event and cleared in onResume.
     */
    var hasRequestToReloadList = false

    /**
     * These formatters use the device's default time zone, unlike the UTC formatters created in
     * getTime.
     */
    val simpleDateFormatDisplay = SimpleDateFormat("yyyy/MM/dd")
    val simpleDateFormatData = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    /**
     * Splitting the display format on "/" gives [year, month, day], so indexes 0, 1 and 2 pick
     * those parts of today's date.
     */
    private val year = simpleDateFormatDisplay.format(Date()).split("/")[0]
    private val month = simpleDateFormatDisplay.format(Date()).split("/")[1]
    private val day = simpleDateFormatDisplay.format(Date()).split("/")[2]
    /**
     * Today's date in day/month/year order, the same layout getTime writes into the date labels,
     * so the default start label matches picked ones.
     */
    private val currentDate = "$day/$month/$year"
    val currentDateDisplay = simpleDateFormatDisplay.format(Date())
    /**
     * The current moment in the data format. Taking the part before "T" gives today's date, which
     * becomes the default start of the range.
     */
    val currentDateData = simpleDateFormatData.format(Date())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Wires every click and focus handler plus the toast observer. The EventHub registration here
     * is paired with the unregister in onDestroy.
     */
    override fun setUpEvent() {
        EventHub.register(ehListener)
        // Expands the filter form: the filter icon is swapped for the collapse button, the label
        // turns black and the keyword box takes focus.
        img_tk_filter_pl?.setOnClickListener {
            TransitionManager.beginDelayedTransition(cv_tk_container_pl, AutoTransition())
            ln_tk_form_input_box_pl?.visibility = View.VISIBLE
            imgBtn_tk_search_pl?.visibility = View.VISIBLE
            imgBtn_tk_search_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            img_tk_filter_pl?.visibility = View.GONE
            tv_tk_search_pl?.setTextColor(Color.BLACK)
            edt_tk_search_text_pl?.requestFocus()

        }
        // Collapses the form again, reversing the expand handler; an image resource of 0 clears
        // the button's icon.
        imgBtn_tk_search_pl?.setOnClickListener {
            TransitionManager.beginDelayedTransition(cv_tk_container_pl, AutoTransition())
            ln_tk_form_input_box_pl?.visibility = View.GONE
            img_tk_filter_pl?.visibility = View.VISIBLE
            imgBtn_tk_search_pl?.visibility = View.GONE
            tv_tk_search_pl?.setTextColor(Color.GRAY)
            imgBtn_tk_search_pl?.setImageResource(0)

        }
        // The row and its icon both open the picker. The false flag makes getTime treat the pick
        // as the start date; the true flag below marks the end date.
        rl_from_date?.setOnClickListener {
            getTime(tv_from_date, false)
        }
        imgb_from_date?.setOnClickListener {
            getTime(tv_from_date, false)
        }
        rl_to_date?.setOnClickListener {
            getTime(tv_to_date, true)
        }
        imgb_to_date?.setOnClickListener {
            getTime(tv_to_date, true)
        }
        // The popup ignores outside touches (see setupPopup), so focusing the keyword box closes
        // any open dropdown by hand and resets every arrow to "down".
        edt_tk_search_text_pl?.onFocusChangeListener = View.OnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                imgb_tk_field_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_catelories_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_quanhuyen_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_phuongxa_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_status_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_reception_method_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                listPopupWindow.dismiss()
            }
        }
        // Tapping the search box background closes an open dropdown in the same way.
        ln_tk_search_box_pl?.setOnClickListener {
            if (listPopupWindow.isShowing) {
                imgb_tk_field_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_catelories_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_quanhuyen_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_phuongxa_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_status_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                imgb_tk_reception_method_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                listPopupWindow.dismiss()
            }
        }

        // The list is read from LiveData right after the load call, so the popup shows whatever
        // value it holds at that moment. toMutableList makes a copy, so the "all" entry with id
        // "-1" at index 0 is not added to the view model's list.
        rl_tk_field_pl?.setOnClickListener {
            viewModel.loadStatisticTagByField()
            imgb_tk_field_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            val listStatisticCategory = viewModel.listStatisticTagByField.value?.toMutableList()
            listStatisticCategory?.add(
                0,
                StatisticCategory("-1", "", "", "", "-1", getString(R.string.string_all), 1000, "", 1)
            )
            setupPopup(rl_tk_field_pl, listStatisticCategory, null, null, tv_tk_field_pl, imgb_tk_field_pl, 0)
        }
        // The category list is shown as it is, with no "all" entry. It is already narrowed by the
        // chosen field through getStatisticTagByCategoryId.
        rl_tk_catelories_pl?.setOnClickListener {
            viewModel.loadStatisticTagByCategory()
            imgb_tk_catelories_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            setupPopup(
                rl_tk_catelories_pl,
                viewModel.listStatisticTagByCategory.value,
                null,
                null,
                tv_tk_catelories_pl,
                imgb_tk_catelories_pl,
                1
            )

        }
        // Only level-0 accounts may change the district; all other levels get a toast and no
        // popup.
        rl_tk_quanhuyen_pl?.setOnClickListener {
            if (levelAccount != 0) {
                Toast.makeText(activity, "Tài khoản cấp quận/huyện nên chỉ có thể chọn phường xã", Toast.LENGTH_LONG)
                    .show()
            } else {
                viewModel.loadDistrict()
                imgb_tk_quanhuyen_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                val listPro = viewModel.listDistrict.value?.toMutableList()
                // A sentinel "all" unit with id "-1" goes first. Choosing it later reloads the
                // ward list unfiltered.
                listPro?.add(0, AdminUnit("", "-1", "", "", getString(R.string.string_all), null, 1000, null, ""))
                setupPopup(rl_tk_quanhuyen_pl, null, null, listPro, tv_tk_quanhuyen_pl, imgb_tk_quanhuyen_pl, 2)
            }
        }
        // Levels 0 and 1 may pick a ward. A level-0 account must pick a district first, while
        // level 1 has its district preset in setUpViewModel. Levels 2 and above get a toast
        // instead.
        rl_tk_phuongxa_pl?.setOnClickListener {
            if (levelAccount!! < 2) {
                viewModel.loadWard()
                if (viewModel.districtId.value.isNullOrEmpty() && levelAccount == 0) {
                    Toast.makeText(activity, "Cần chọn Quận/huyện trước", Toast.LENGTH_SHORT).show()
                } else {
                    val listPhuongxa = viewModel.listWard.value?.toMutableList()
                    listPhuongxa?.add(0, AdminUnit("", "-1", "", "", getString(R.string.string_all), null, 1000, null, ""))
                    setupPopup(rl_tk_phuongxa_pl, null, null, listPhuongxa, tv_phuongxa_pl, imgb_tk_phuongxa_pl, 3)

                }
            } else {
                Toast.makeText(
                    activity,
                    "Tài khoản cấp phường/xã nên chỉ có thể để mặc định",
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        // The status list is copied with toMutableList before it is handed to the popup.
        rl_tk_status_pl?.setOnClickListener {
            viewModel.loadStatus()
            imgb_tk_status_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            setupPopup(rl_tk_status_pl, null, viewModel.getListStatus().toMutableList(), null, tv_tk_status_pl, imgb_tk_status_pl, 4)
        }
        // Popup type 5 stores the choice in receptionMethod.
        rl_tk_reception_method_pl?.setOnClickListener {
            viewModel.loadStatisticTagByReceptionMethod()
            imgb_tk_reception_method_pl?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            setupPopup(
                rl_tk_reception_method_pl,
                viewModel.listStatisticTagByReceptionMethod.value,
                null,
                null,
                tv_reception_method_pl,
                imgb_tk_reception_method_pl,
                5
            )
        }
        // These wire the search and reload buttons.
        handleSearchView()

        refreshSearchView()

        // Any view model toast message also hides the loading indicator, so a failed load does not
        // leave it spinning.
        viewModel.toastMessage.observe(this, Observer {
            mMainListener?.hideLoading()
            Toast.makeText(activity, "Lỗi tải  dữ liệu $it", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Builds a page-0 query from the current filter state each time the search button is pressed.
     */
    private fun handleSearchView() {
        btn_search_pl?.setOnClickListener {
            mMainListener?.showLoading()
            // Dates are sent with a URL-encoded +07:00 offset
            startDate = if (viewModel.fromDate.value.isNullOrEmpty()) null else viewModel.fromDate.value!!.split("T")[0] + "T00:00:00.000%2B0700"
            // Only the date part of the stored end date is kept and the end of that day is
            // appended, so a single-day range covers the whole day.
            endDate = if (viewModel.toDate.value.isNullOrEmpty()) null else viewModel.toDate.value!!.split("T")[0] + "T23:59:59.000%2B0700"
            keyword = edt_tk_search_text_pl?.text.toString()
            // A ward choice of null, empty or "-1" falls back to the district id. This lets a
            // district-only filter work.
            agencyId = if (viewModel.wardId.value.isNullOrEmpty() || viewModel.wardId.value == "-1") viewModel.districtId.value else viewModel.wardId.value
            page = 0
            // The "-1" sentinel from an "all" entry is cleared to null so the filter is dropped
            // from the request.
            parentTagId = if (parentTagId == "-1") null else parentTagId
            agencyId = if (agencyId == "-1") null else agencyId

            // Non-blank error labels under the dates mean getTime found the range invalid. In that
            // case no request is sent and the loading indicator is hidden again.
            if (tv_err_from_date.text.isNullOrBlank() && tv_err_to_date.text.isNullOrBlank()) {
                viewModel.getStatisticList(keyword, agencyId, parentTagId, status, tagId, receptionMethod, startDate, endDate, page, adapter)
            } else {
                mMainListener?.hideLoading()
                Toast.makeText(
                    activity,
                    getString(R.string.fr_statistic_pe_list_invalid_time_period),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Returns every filter to its default: no keyword, field, category, status or reception
     * method, a range starting today with no end, and district and ward set by account level.
     */
    private fun refreshSearchView() {
        btn_reload_pl?.setOnClickListener {
            edt_tk_search_text_pl?.setText("")
            edt_tk_search_text_pl?.hint = getString(R.string.nhap_tu_khoa_tim_kiem)
            tv_tk_field_pl?.text = ""
            tv_tk_field_pl?.hint = getString(R.string.string_all)
            tv_tk_catelories_pl?.text = ""
            tv_tk_catelories_pl?.hint = getString(R.string.ac_chuyenmuc)
            tv_tk_status_pl?.text = ""
            tv_tk_status_pl?.hint = getString(R.string.fr_detail_pe_status)
            tv_reception_method_pl?.text = ""
            tv_reception_method_pl?.hint = getString(R.string.reception_method)
            tv_err_from_date?.text = ""
            tv_err_to_date?.text = ""
            // The start label shows today, to match the setFromDate(currentDateData) call further
            // down.
            tv_from_date?.text = currentDate
            tv_to_date?.text = ""
            viewModel.setStatisticTagByField(null)
            viewModel.setStatisticTagByCategory(null)

            // District and ward are reset according to the account level
            when (levelAccount) {
                // Admins lose both district and ward, and the ward list is reloaded without a
                // district.
                0 -> {
                    viewModel.setDistrictId(null)
                    viewModel.setWardId(null)
                    agencyId = null
                    tv_tk_quanhuyen_pl?.text = ""
                    tv_tk_quanhuyen_pl?.hint = getString(R.string.string_all)
                    tv_phuongxa_pl?.text = ""
                    tv_phuongxa_pl?.hint = getString(R.string.fr_chotiepnhan_update_pe_px)
                    viewModel.getListWard(null)
                }
                // District-level accounts keep their own agency as district and as agencyId; only
                // the ward is cleared.
                1 -> {
                    viewModel.setWardId(null)
                    tv_phuongxa_pl?.text = ""
                    tv_phuongxa_pl?.hint = getString(R.string.fr_chotiepnhan_update_pe_px)
                    viewModel.getListWard(null)
                    CitizensApp.getInstance().exp?.agency?.let { ci ->
                        viewModel.setDistrictId(ci.id)
                        viewModel.getListWard(ci.id)
                        tv_tk_quanhuyen_pl?.text = ci.name
                        agencyId = ci.id
                    }
                }
                else -> {
                    // For level 2 and above, the district is restored to the agency's parent and
                    // agencyId to the agency itself. wardId and the ward label are left untouched.
                    CitizensApp.getInstance().exp?.agency?.let { ci ->
                        viewModel.setDistrictId(ci.parent.id)
                        viewModel.getListWard(ci.parent.id)
                        tv_tk_quanhuyen_pl?.text = ci.parent.name
                        agencyId = ci.id
                    }
                }
            }

            viewModel.setStatus(null)
            viewModel.setStatisticTagByReceptionMethodId(null)
            // With no field chosen, the category list is reloaded unfiltered.
            viewModel.getStatisticTagByCategoryId(null)
            viewModel.setFromDate(currentDateData)
            viewModel.setToDate(null)
            page = 0
            keyword = null
            parentTagId = null
            status = null
            tagId = null
            receptionMethod = null
            // Rebuilt the same way as in setUpViewModel, so a load-more before the next search
            // uses the reset start date.
            startDate = currentDateData.split("T")[0] + "T00:00:00.000%2B0700"
            endDate = null
        }
    }

    /**
     * Must run before setUpEvent and registerLiveData, because it creates the popup and the view
     * model they both use.
     */
    override fun setUpViewModel() {
        listPopupWindow = ListPopupWindow(requireActivity())
        viewModel = ViewModelProvider(this).get(StatisticPetitionListViewModel::class.java)
        mMainListener?.showLoading()
        startDate = currentDateData.split("T")[0] + "T00:00:00.000%2B0700"
        viewModel.setFromDate(currentDateData)
        tv_from_date?.text = currentDate

        // Admins see every unit; other accounts are ranked by the depth of their agency
        CitizensApp.getInstance().exp?.agency?.ancestors?.let { anc ->
            levelAccount =
                if (CitizensApp.getInstance().permissionAccount!!.contains("petitionAdmin") || CitizensApp.getInstance().permissionAccount!!.contains(
                        "admin"
                    )
                ) 0 else anc.size
        }
        // Level 1 treats the agency as a district. Level 2 treats it as a ward whose parent is the
        // district. Other levels preset nothing here.
        when (levelAccount) {
            1 -> CitizensApp.getInstance().exp?.agency?.let {
                viewModel.setDistrictId(it.id)
                viewModel.getListWard(it.id)
                tv_tk_quanhuyen_pl?.text = it.name
                agencyId = it.id
            }
            2 -> CitizensApp.getInstance().exp?.agency?.let {
                viewModel.setWardId(it.id)
                tv_phuongxa_pl?.text = it.name
                agencyId = it.id
                viewModel.setDistrictId(it.parent.id)
                tv_tk_quanhuyen_pl?.text = it.parent.name

            }
        }
        // Preloads the sources of the field, category, reception method and district dropdowns.
        viewModel.getStatisticTagByFieldId()
        viewModel.getStatisticTagByCategoryId(null)
        viewModel.getStatisticTagByReceptionMethodId()
        viewModel.getListDistrict()
        // Runs after agencyId is set above, because the first query reads it.
        registerLiveData()
        // A list load error hides the loading indicator and shows an error popup.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            mMainListener?.hideLoading()
            showPopupError("Không thể tải danh sách phản ánh")
        }
    }

    /**
     * In either orientation, webView is reset to fill its LinearLayout parent in both dimensions.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            webView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        } else if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            webView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    private fun registerLiveData() {
        if (levelAccount != 0)
            // Non-admin accounts get their first page scoped to their agency; admins get it
            // unscoped. Both are limited to the default date range.
            viewModel.getStatisticList(agencyId = agencyId, startDate = startDate, endDate = endDate)
        else
            viewModel.getStatisticList(startDate = startDate, endDate = endDate)

        // Each response updates the total count and hides the loader. A first page re-enables
        // load-more and a last page disables it. A single-page result is both first and last, so
        // the disable call runs second and wins.
        viewModel.listStatisticPetition.observe(this, Observer { it ->
            fr_tk_result_total_pl?.text = it.totalElements.toString()
            mMainListener?.hideLoading()
            setUpListStatisticPetition(it)
            if (it.first)
                adapter.refreshLoadMore()
            if (it.last)
                adapter.disableLoadMore()
            mMainListener?.hideLoading()
        })
    }

    /**
     * Only the first response is used here, to create the adapter and wire load-more. Once the
     * adapter exists, later responses change nothing in this method.
     */
    private fun setUpListStatisticPetition(statisticPeResponse: StatisticPeResponse) {
        if (!::adapter.isInitialized) {
            rev_tk_pl.setHasFixedSize(true)
            rev_tk_pl.layoutManager = LinearLayoutManager(requireActivity())
            adapter = DataListStatisticPetitionAdapter(requireActivity(), this, statisticPeResponse, rev_tk_pl)
            rev_tk_pl.adapter = adapter
            // Load-more adds a null row as a loading marker, then requests the next page with the
            // current filters.
            adapter.setOnLoadMoreLisener(object : DataListStatisticPetitionAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    rev_tk_pl?.run {
                        // The insert is posted so it runs outside the RecyclerView callback that
                        // triggered load-more.
                        post {
                            // The null is appended to the content list of the first response,
                            // which this closure captures. size - 1 is the index of the new row.
                            statisticPeResponse.content.add(null)
                            adapter?.notifyItemInserted(statisticPeResponse.content.size - 1)
                        }
                    }
                    page += 1
                    viewModel.getStatisticList(keyword, agencyId, parentTagId, status, tagId, receptionMethod, startDate, endDate, page, adapter)
                }
            })
        }
    }

    /**
     * type selects the dropdown: 0 field, 1 category, 2 district, 3 ward, 4 status, 5 reception
     * method. It decides both the adapter's data and which filter state an item click updates.
     */
    private fun setupPopup(
        anchorView: View,
        listStatisticCategory: List<StatisticCategory>?,
        listStatus: MutableList<Tag>?,
        listAdminunit: MutableList<AdminUnit>?,
        textView: TextView,
        imageButton: ImageButton,
        type: Int
    ) {
        hideKeyboard()
        val adapter: StatisticPeListPopupAdapter = when (type) {
            // Districts and wards pass listAdminunit; their callers pass null for the status list.
            2,3 -> StatisticPeListPopupAdapter(null, listStatus, listAdminunit, requireActivity())
            4 -> StatisticPeListPopupAdapter(null, listStatus, null, requireActivity())
            else -> StatisticPeListPopupAdapter(listStatisticCategory, null, null, requireActivity())
        }

        // Touches outside the popup do not close it, which is why the keyword focus and search box
        // handlers close it themselves.
        listPopupWindow.setForceIgnoreOutsideTouch(true)
        // A popup that is already open is closed before it is re-anchored to the new row.
        if (listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }
        listPopupWindow.setAnchorView(anchorView)
        listPopupWindow.setAdapter(adapter)
        val display: Display? = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // The width is the display width in pixels minus 60; for example, a 1080-pixel-wide
        // display gives 1020.
        listPopupWindow.setWidth(size.x - 60)
        when (type) {
            0 -> {
                // Picking the entry already stored in the view model only closes the popup. A new
                // field also becomes parentTagId, and "-1" reloads categories without a field
                // filter.
                listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    if (viewModel.statisticTagByFieldId.value != listStatisticCategory?.get(position)?.id) {
                        textView.text = listStatisticCategory?.get(position)?.name
                        listStatisticCategory?.get(position)?.let {
                            viewModel.setStatisticTagByField(it.id)
                            parentTagId = it.id
                            if (it.id == "-1")
                                viewModel.getStatisticTagByCategoryId(null)
                            else
                                viewModel.getStatisticTagByCategoryId(it.id)

                            // The category depends on the field, so a field change clears the
                            // chosen category, in the view model and in tagId, and its label.
                            viewModel.setStatisticTagByCategory(null)
                            tagId = null
                            tv_tk_catelories_pl?.text = ""
                            tv_tk_catelories_pl?.hint = getString(R.string.ac_chuyenmuc)

                        }
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    } else {
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    }
                }
            }
            // A new category is stored in the view model and in tagId; picking the current one
            // only closes the popup.
            1 -> {
                listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    if (viewModel.statisticTagByCategoryId.value != listStatisticCategory?.get(position)?.id) {
                        textView.text = listStatisticCategory?.get(position)?.name
                        listStatisticCategory?.get(position)?.let {
                            viewModel.setStatisticTagByCategory(it.id)
                            tagId = it.id

                        }
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    } else {
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    }

                }
            }
            // A new district clears the chosen ward and its label and reloads the ward list ("-1"
            // reloads it unfiltered). The district is kept only in the view model until a search
            // turns it into agencyId.
            2 -> {
                listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    if (viewModel.districtId.value != listAdminunit?.get(position)?.id) {
                        textView.text = listAdminunit!![position].name
                        viewModel.setDistrictId(listAdminunit!![position].id)
                        viewModel.setWardId(null)
                        if (listAdminunit!![position].id == "-1")
                            viewModel.getListWard(null)
                        else viewModel.getListWard(listAdminunit!![position].id)

                        tv_phuongxa_pl?.text = ""
                        tv_phuongxa_pl?.hint = getString(R.string.fr_chotiepnhan_update_pe_px)
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    } else {
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    }
                }
            }
            // The ward is kept only in the view model; handleSearchView reads it when resolving
            // agencyId.
            3 -> {
                listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    if (viewModel.wardId.value != listAdminunit?.get(position)?.id) {
                        textView.text = listAdminunit!![position].name
                        viewModel.setWardId(listAdminunit[position].id)
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    } else {
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    }
                }
            }
            // The status goes both to the view model and to the status field used by the query.
            4 -> {
                listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    if (viewModel.statusId.value != listStatus?.get(position)?.id) {
                        textView.text = listStatus!![position].name
                        viewModel.setStatus(listStatus[position].id)
                        status = listStatus[position].id
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    } else {
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    }
                }
            }
            // A new reception method is stored in the view model and in receptionMethod.
            5 -> {
                listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    if (viewModel.statisticTagByCategoryId.value != listStatisticCategory?.get(position)?.id) {
                        textView.text = listStatisticCategory?.get(position)?.name
                        listStatisticCategory?.get(position)?.let {
                            viewModel.setStatisticTagByReceptionMethodId(it.id)
                            receptionMethod = it.id

                        }
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    } else {
                        imageButton.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                        listPopupWindow.dismiss()
                    }
                }
            }


        }
        // The popup is shown only after its anchor, adapter and listener are set for this type.
        listPopupWindow.show()
    }

    /**
     * Opens a Material date picker with today preselected. On confirm, it writes the label as
     * day/month/year, checks the pick against the other end of the range and stores it in the view
     * model. isCheck false means the start date; true means the end date.
     */
    fun getTime(textInputEditText: TextView?, isCheck: Boolean) {
        textInputEditText?.let {
            val datePickerCalendar = Calendar.getInstance()
            val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
            builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            builder.setTitleText(getString(R.string.string_title_material_date_picker))
            builder.setCalendarConstraints(setupConstraintsBuilder().build())
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener { it2 ->
                val formatTime = SimpleDateFormat("dd/MM/yyyy")
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                // The picker reports its selection as UTC milliseconds, so both formats use UTC
                // to keep the picked day.
                formatTime.timeZone = TimeZone.getTimeZone("UTC")
                format.timeZone = TimeZone.getTimeZone("UTC")
                // The picker returns UTC midnight of the chosen day, and this calendar carries
                // that instant to both formatters.
                datePickerCalendar.timeInMillis = it2
                textInputEditText.text = formatTime.format(datePickerCalendar.time)
                try {
                    if (!isCheck) {
                        // The start is checked only when an end date exists. A start after the end
                        // shows an error under the start; otherwise both errors are cleared.
                        viewModel.toDate.value?.let { toDate ->
                            if (datePickerCalendar.time.after(format.parse(toDate))) {
                                tv_err_from_date?.visibility = View.VISIBLE
                                tv_err_from_date?.text = "Ngày bắt đầu phải trước ngày kết thúc"
                            } else {
                                tv_err_from_date?.visibility = View.GONE
                                tv_err_to_date?.visibility = View.GONE
                                tv_err_from_date.text = ""
                                tv_err_to_date?.text = ""
                            }
                        }

                        // The start date is stored even when it failed the check; it is the error
                        // label that stops handleSearchView from searching.
                        viewModel.setFromDate(format.format(datePickerCalendar.time))
                    } else {
                        // This mirrors the start-date branch: an end before the stored start shows
                        // an error under the end date.
                        viewModel.fromDate.value?.let { fromDate ->
                            if (datePickerCalendar.time.before(format.parse(fromDate))) {
                                tv_err_to_date?.visibility = View.VISIBLE
                                tv_err_to_date?.text = "Ngày kết thúc phải sau ngày bắt đầu"
                            } else {
                                tv_err_from_date?.visibility = View.GONE
                                tv_err_to_date?.visibility = View.GONE
                                tv_err_from_date.text = ""
                                tv_err_to_date?.text = ""
                            }
                        }
                        viewModel.setToDate(format.format(datePickerCalendar.time))
                    }
                    Logger.e(formatTime.format(datePickerCalendar.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            picker.show(childFragmentManager, null)
        }
    }

    /**
     * The validator accepts every day, so the picker offers the full range. Its parcel methods
     * write nothing.
     */
    private fun setupConstraintsBuilder(): CalendarConstraints.Builder {
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(object : CalendarConstraints.DateValidator {
            override fun isValid(date: Long): Boolean {
                return true
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
            }
        })


        return constraintsBuilder
    }

    /**
     * Opens the detail screen for the tapped item's id; a null item throws at the !!.
     */
    override fun onItemClick(statisticPetitionList: StatisticPetitionList?) {
        mMainListener?.addFragment(DetailSearchFragment.getInstance(statisticPetitionList!!.id), true)
    }

    /**
     * The search label starts gray, matching the collapsed state set by the collapse button.
     */
    override fun setUpUI(view: View) {
        tv_tk_search_pl?.setTextColor(Color.GRAY)
    }

    /**
     * Consumes the reload flag raised by the hub listener; here it is logged and cleared.
     */
    override fun onResume() {
        super.onResume()
        Log.d("-DBG-", "Petition list on resume")
        if (hasRequestToReloadList) {
            Log.d("-DBG-", "reload list by request...")
            hasRequestToReloadList = false
        }
    }

    /**
     * The popup is lateinit, so it is checked first in case setUpViewModel never ran.
     * Unregistering here pairs with the register call in setUpEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::listPopupWindow.isInitialized)
            if (listPopupWindow.isShowing)
                listPopupWindow.dismiss()

        EventHub.unregister(ehListener)
    }

    /**
     * Property initializers run during construction, so this listener already exists when
     * setUpEvent registers it. Events other than the two below are ignored.
     */
    private val ehListener = object : EventHub.EventHubListener {
        override fun onHubEvent(evt: String, data: Any?) {
            when (evt) {
                "EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE" -> {
                    Log.d("-DBG-", "onHubEvent " + evt)
                    // The event data is cast to String and passed as the image to show full
                    // screen; any other type throws here.
                    mMainListener?.addFragment(ImageFullscreenFragment.getInstance(data as String) as BaseFragment)
                }

                "EVT_REQUEST_RELOAD_PETITION_LIST" -> {
                    Log.d("-DBG-", "get reload list request...")
                    hasRequestToReloadList = true
                }
            }
        }
    }

    /**
     * Supplies the layout behind the synthetic view references used throughout this fragment.
     */
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_statistic_petition_list
    }

    /**
     * These overrides set the toolbar for BaseFragment: back button, no drawer, no logo, a fixed
     * title, no avatar, a toolbar background and a white background color.
     */
    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_statistic_tkdspa_title)
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }


}
