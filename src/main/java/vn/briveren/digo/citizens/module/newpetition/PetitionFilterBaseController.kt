/*
 * Wires a host fragment's filter widgets and turns their selections into the view model's query
 * object. Abstract flags choose which spinners and the date range get set up in setup() and which
 * query fields buildSearchQuery writes; widgets whose flag is off are hidden. Pressing search
 * first copies the selections into vm.query.value and then calls applyFilter() on the host. Panel
 * visibility is shared state: the date range is sent only while the extra-condition panel is
 * shown. setup() must run once the host's views exist.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.custom.TagListAdapter
import vn.briveren.digo.citizens.utils.DialogUtils
import vn.briveren.digo.citizens.utils.UIValidator
import vn.briveren.digo.citizens.utils.changeDateFormat

abstract class PetitionFilterBaseController(val baseHost: NewPetitionBaseFragment)
{
    /**
     * Pattern used both to write fromDateStr/toDateStr and, through getFromDate/getToDate, to
     * parse them back, so both sides must stay in step.
     */
    val fmt_ddmmyyyy = SimpleDateFormat("dd/MM/yyyy")

    /**
     * Each flag gates both the widget setup and the matching write in buildSearchQuery; a query
     * field whose flag is false keeps whatever value it already had.
     */
    abstract val loc_theo_tien_do:Boolean
    abstract val loc_theo_loai_phan_anh:Boolean
    abstract val loc_theo_hinh_thuc_tiep_nhan:Boolean
    abstract val loc_theo_chuyen_muc:Boolean
    abstract val loc_theo_sdt:Boolean
    abstract val loc_theo_keyword:Boolean
    abstract val loc_theo_khoang_thoi_gian:Boolean
    abstract val loc_theo_trang_thai:Boolean
    abstract val loc_theo_dia_ban:Boolean

    open fun setup()
    {
        setupFilterPanelToggle()
        // When a flag is on, the matching spinner must exist or the !! throws; when it is off, a
        // missing spinner is simply skipped.
        if(loc_theo_tien_do)
        {
            baseHost.spinnerProgress!!.adapter = TagListAdapter(baseHost.requireContext(),
                    baseHost.vm.progressList)
        }
        else baseHost.spinnerProgress?.visibility=View.GONE
        if(loc_theo_trang_thai)
        {
            baseHost.spinnerStatus!!.adapter = TagListAdapter(baseHost.requireContext(),
                    baseHost.vm.getStatusList())
        }
        else baseHost.spinnerStatus?.visibility=View.GONE
        // The search button is wired whatever the flags are.
        setupButtonSearch()
        if(loc_theo_khoang_thoi_gian)
            setupDateTimeRange()
        else baseHost.timeRangePickerSection?.visibility=View.GONE
    }

    open fun setupButtonSearch()
    {
        baseHost.filterButtonSearch.setOnClickListener {
            // The query must be updated before applyFilter reads it.
            buildSearchQuery()
            baseHost.applyFilter()
        }
    }

    fun setupDateTimeRange() {
        val calendar = Calendar.getInstance()

        baseHost.toDateContainerView.findViewById<TextView>(R.id.tas_label).setText(R.string.den_ngay)

        // The end of the range is today, and the start is 30 days earlier; Calendar.add handles
        // crossing month and year boundaries.
        baseHost.toDateStr = fmt_ddmmyyyy.format(calendar.time)
        // Default range: the last 30 days
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        baseHost.fromDateContainerView.findViewById<TextView>(R.id.tas_label).setText(R.string.tu_ngay)
        baseHost.fromDateStr = fmt_ddmmyyyy.format(calendar.time)

        // 0 marks the from-box and 1 the to-box for the host's date picker.
        baseHost.fromDateContainerView.setOnClickListener { baseHost. showDatePicker(0) }
        baseHost.toDateContainerView.setOnClickListener { baseHost.showDatePicker(1) }

        baseHost.btnSortView.setOnClickListener {
            DialogUtils.showPopupSingleChoice(baseHost.requireContext(), arrayOf(
                    baseHost.requireActivity().getString(R.string.thoi_gian), //Thời gian
                    baseHost.requireActivity().getString(R.string.linh_vuc)  //Lĩnh vực
            ), object : DialogUtils.DialogCallback {
                override fun OnDialogSelect(i: Int) {
                    // The first label sorts by "createdDate" and any other index sorts by
                    // "tag.name.name"; the filter is re-run at once without buildSearchQuery, so
                    // spinner changes not yet searched are not picked up.
                    if (i==0) {
                        baseHost.vm.query.value!!.sort = "createdDate"
                        baseHost.applyFilter()
                    }
                    else {
                        baseHost.vm.query.value!!.sort = "tag.name.name"
                        baseHost.applyFilter()
                    }
                }
                override fun OnCanceled() {
                }
            })
        }

        // Set up after both date strings hold their defaults.
        UIValidator.setupTimeRangeValidation(baseHost.fromDateTextView!!,
            baseHost.toDateTextView!!,
            baseHost.dateErrTextView!!)
    }
    open fun setupFilterPanelToggle()
    {
        //Toggle filter panel
        baseHost.filterExpandView.setOnClickListener {
            showExtraConditionPanel()
        }
        baseHost.filterCollapseView.setOnClickListener {
            hideExtraConditionPanel()
        }
    }

    fun buildSearchQuery() {
        // If the query holds no value, no field is written.
        baseHost.vm.query.value?.also { query ->
            if(loc_theo_trang_thai) {
                query.status = getSelectedID_trangthai()
            }
            if (loc_theo_tien_do) {
                query.progress = getSelectedID_tiendo()
            }
            if(loc_theo_chuyen_muc) {
                query.tagId = getSelectedID_chuyenmuc()
            }
            if(loc_theo_hinh_thuc_tiep_nhan) {
                query.receptionMethod = getSelectedID_hinhthuc()
            }
            if(loc_theo_loai_phan_anh) {
                query.typeRequest = getSelectedID_loaiPA()
            }
            if(loc_theo_keyword) {
                query.keyword = getKeyword()
            }
            if(loc_theo_dia_ban) {
                query.agencyId = getDiabanID()
            }
            if(loc_theo_khoang_thoi_gian) {
                // Collapsing the panel clears both bounds to null, so a hidden range never narrows
                // the results.
                if (baseHost.filterExtraConditionView.visibility == View.VISIBLE) {
                    query.tungay = getFromDate()
                    query.denngay = getToDate()
                } else {
                    query.tungay = null
                    query.denngay = null
                }
            }
        }
        Log.d("-DBG-","build query: "+Gson().toJson(baseHost.vm.query.value!!))
    }
    fun getDiabanID():String? {
        // selectedItemPosition is -1 when nothing is selected, which gives null; the index assumes
        // the spinner lists placeList in the same order.
        return if (baseHost.spinnerAgency!!.selectedItemPosition>=0) {
            baseHost.vm.placeList.value!![baseHost.spinnerAgency!!.selectedItemPosition].id
        } else null
    }
    fun getSelectedID_tiendo()= if (baseHost.spinnerProgress!!.selectedItemPosition>=0)
        baseHost.vm.progressList[baseHost.spinnerProgress!!.selectedItemPosition].id
        else null
    /**
     * Unlike the other getters, this one returns null when the spinner is missing instead of
     * throwing.
     */
    fun getSelectedID_trangthai()= if(baseHost.spinnerStatus==null) null else {
        if (baseHost.spinnerStatus!!.selectedItemPosition>=0)
            baseHost.vm.getStatusList()[baseHost.spinnerStatus!!.selectedItemPosition].id
        else null
    }
    fun getSelectedID_chuyenmuc()= if (baseHost.spinnerCategory!!.selectedItemPosition >= 0)
            baseHost.vm.requiredCategoryList[baseHost.spinnerCategory!!.selectedItemPosition].id
        else null
    fun getSelectedID_hinhthuc()= if (baseHost.spinnerMethod!!.selectedItemPosition>=0)
            baseHost.vm.receptionMethodList.value!![baseHost.spinnerMethod!!.selectedItemPosition].id
        else null
    fun getSelectedID_loaiPA()= if (baseHost.spinnerType!!.selectedItemPosition>=0)
            baseHost.vm.typeRequestList.value!![baseHost.spinnerType!!.selectedItemPosition].id
        else null
    /**
     * Surrounding spaces are trimmed, and blank input gives "" rather than null.
     */
    fun getKeyword() = baseHost.txtKeyword!!.text.toString().trim()

    /**
     * Only the "yyyy-MM-dd" part before "T" is kept, and a fixed start-of-day suffix is appended;
     * the !! throws if fromDateStr is null.
     */
    fun getFromDate() = baseHost.fromDateStr?.let { dateSrt->
        val timezone: TimeZone = TimeZone.getTimeZone("GMT")
        dateSrt.changeDateFormat("dd/MM/yyyy","yyyy-MM-dd'T'HH:mm:ss.SSSZ", timezone)
    }!!.split("T")[0]+"T00:00:00.000%2B0700"


    /**
     * Same as getFromDate, but with an end-of-day suffix, so the range takes in the whole of both
     * boundary days.
     */
    fun getToDate() = baseHost.toDateStr?.let { dateSrt->
        val timezone: TimeZone = TimeZone.getTimeZone("GMT")
        dateSrt.changeDateFormat("dd/MM/yyyy","yyyy-MM-dd'T'HH:mm:ss.SSSZ", timezone)
    }!!.split("T")[0]+"T23:59:59.999%2B0700"

    fun updateUIOnSearchDone()
    {
        Log.d("-DBG-","updateUIOnSearchDone "+baseHost.vm.totalItemCount.value)
        // A null count hides the no-result section, and only an exact 0 shows it; the total label
        // then reads "null" when there is no count.
        if(baseHost.vm.totalItemCount.value==null || baseHost.vm.totalItemCount.value!=0)
            baseHost.noResultSectionView.visibility = View.GONE
        else baseHost.noResultSectionView.visibility = View.VISIBLE
        baseHost.textViewTotal.text = baseHost.vm.totalItemCount.value.toString()
    }

    fun hideExtraConditionPanel() {
        // The host flag is kept in step with the panel, and buildSearchQuery reads
        // filterExtraConditionView's visibility.
        baseHost.showExtraFilter = false
        baseHost.filterCollapseView.visibility = View.GONE
        baseHost.filterExpandView.visibility = View.VISIBLE
        baseHost.filterExtraConditionView.visibility = View.GONE
    }
    fun showExtraConditionPanel() {
        // Mirror of hideExtraConditionPanel: the collapse control is shown and the expand control
        // is hidden.
        baseHost.showExtraFilter = true
        baseHost.filterCollapseView.visibility = View.VISIBLE
        baseHost.filterExpandView.visibility = View.GONE
        baseHost.filterExtraConditionView.visibility = View.VISIBLE
    }
}
