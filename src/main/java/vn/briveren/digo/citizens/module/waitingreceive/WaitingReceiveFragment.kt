/*
 * Shows a paged list of petitions waiting for reception, with a collapsible filter form (keyword,
 * phone, category, request type, reception method, date range), a sort toggle and a per-row action
 * menu for update, reception and cancellation. Filter picks go both to the view model and to this
 * fragment's fields. The fields are what every request sends: the search button commits the form
 * into them, and refresh, sort, load-more and the reload after a cancel all reuse them together
 * with the page counter. Results arrive through the view model's listPetition LiveData. The first
 * result builds the adapter and its load-more hook, and later results only notify it. One
 * ListPopupWindow serves both the filter pickers and the row menu, and an EventHub listener is
 * registered in setUpEvent and unregistered in onDestroy.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import android.graphics.Color
import android.graphics.Point
import android.text.Html
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.orhanobut.logger.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListPopupAdapter
import vn.briveren.digo.citizens.adapter.DataListWaitingReceiveAdapter
import vn.briveren.digo.citizens.adapter.StatisticPeListPopupAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.dashboard.Experience
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.waitingreceive.WaitingReceiveSearchResultEntry
import vn.briveren.digo.citizens.model.waitingreceive.response.WaitingReceiveResponse
import vn.briveren.digo.citizens.module.ImageFullscreenFragment
import vn.briveren.digo.citizens.module.detaipetition.ChiTietChoTiepNhanFragment
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.module.waitingreceive.viewmodel.WaitingReceiveViewModel

/**
 * Implements the adapter's item listener so that tapping a row opens that petition's detail
 * screen.
 */
class WaitingReceiveFragment : BaseFragment(), DataListWaitingReceiveAdapter.OnItemListener {

    private lateinit var viewModel: WaitingReceiveViewModel
    /**
     * A single popup is shared by the three filter pickers and the row action menu, so opening one
     * closes whichever is showing.
     */
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * These filter values are the ones actually sent with each list request. They stay null until
     * a search or a popup pick sets them, so typing in the form has no effect until the search
     * button is pressed.
     */
    private var keyword: String? = null
    private var phone: String? = null
    private var tagId: String? = null
    private var typeRequest: String? = null
    private var receptionMethod: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var sortType: String? = null
    /**
     * Page index sent with each request. Every new search, sort, refresh or post-cancel reload
     * resets it to 0, and each load-more adds 1.
     */
    private var page = 0
    /**
     * Set to true by the EventHub listener when a reload request is broadcast. Nothing in this
     * fragment sets it back to false.
     */
    var hasRequestToReloadList = false


    /**
     * Built lazily from the first list response in setUpListStatisticPetition, which checks
     * isInitialized before creating it.
     */
    private lateinit var adapter: DataListWaitingReceiveAdapter

    override fun setUpUI(view: View) {

    }

    /**
     * Wires every control on the screen. The loading indicator shown here is hidden when the first
     * list response or an error message arrives.
     */
    override fun setUpEvent() {
        EventHub.register(ehListener)
        listPopupWindow = ListPopupWindow(requireActivity())
        mMainListener?.showLoading()

        // Expanding the filter form hides the filter icon and shows the up-arrow button in its
        // place. beginDelayedTransition animates the resize of the card.
        view!!.findViewById<ImageView>(R.id.img_pe_filter)?.setOnClickListener {
            TransitionManager.beginDelayedTransition(view!!.findViewById<CardView>(R.id.cv_pe_container), AutoTransition())
            view!!.findViewById<LinearLayout>(R.id.ln_pe_form_input_box)?.visibility = View.VISIBLE
            view!!.findViewById<ImageButton>(R.id.imgBtn_pe_search)?.visibility = View.VISIBLE
            view!!.findViewById<ImageButton>(R.id.imgBtn_pe_search)?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            view!!.findViewById<ImageView>(R.id.img_pe_filter)?.visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_pe_search)?.setTextColor(Color.BLACK)
            view!!.findViewById<EditText>(R.id.edt_pe_keyword)?.requestFocus()
        }

        // The up-arrow button collapses the form and restores the filter icon, which reverses the
        // expand handler above.
        view!!.findViewById<ImageButton>(R.id.imgBtn_pe_search)?.setOnClickListener {
            TransitionManager.beginDelayedTransition(view!!.findViewById<CardView>(R.id.cv_pe_container), AutoTransition())
            view!!.findViewById<LinearLayout>(R.id.ln_pe_form_input_box)?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.img_pe_filter)?.visibility = View.VISIBLE
            view!!.findViewById<ImageButton>(R.id.imgBtn_pe_search)?.visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_pe_search)?.setTextColor(Color.GRAY)
            view!!.findViewById<ImageButton>(R.id.imgBtn_pe_search)?.setImageResource(0)
        }

        view!!.findViewById<Button>(R.id.iv_back)?.setOnClickListener {
            mMainListener?.onBackPress()
        }

        // The Boolean tells getTime which bound is being picked: false means the start date and
        // true means the end date.
        view!!.findViewById<Button>(R.id.btn_pe_from_date)?.setOnClickListener {
            getTime(view!!.findViewById(R.id.btn_pe_from_date), false)
        }
        view!!.findViewById<Button>(R.id.btn_pe_to_date)?.setOnClickListener {
            getTime(view!!.findViewById(R.id.btn_pe_to_date), true)
        }
        // The popup is filled from whatever list the view model holds at the moment of the click.
        // Type code 0 makes setupPopup store the pick as tagId.
        view!!.findViewById<Button>(R.id.btn_pe_category)?.setOnClickListener {
            viewModel.loadListCategory()
            val btn = view!!.findViewById<Button>(R.id.btn_pe_category)
            setupPopup(btn, viewModel.listCategory.value, btn, 0)
        }
        view!!.findViewById<Button>(R.id.btn_pe_type_request)?.setOnClickListener {
            viewModel.loadListTypeRequest()
            val btn = view!!.findViewById<Button>(R.id.btn_pe_type_request)
            setupPopup(btn, viewModel.listTypeRequest.value, btn, 1)
        }
        view!!.findViewById<Button>(R.id.btn_pe_rec_method)?.setOnClickListener {
            viewModel.loadListReceptionMethod()
            val btn = view!!.findViewById<Button>(R.id.btn_pe_rec_method)
            setupPopup(btn, viewModel.listReceptionMethod.value, btn, 2)
        }

        // Giving focus to the keyword field closes any open picker so it does not cover the
        // keyboard input.
        view!!.findViewById<EditText>(R.id.edt_pe_keyword)?.setOnFocusChangeListener{
                view, hasFocus ->
            if (hasFocus){
                listPopupWindow.dismiss()
            }
        }
        // Tapping blank areas of the search box or the page closes the popup and the keyboard.
        view!!.findViewById<LinearLayout>(R.id.ln_pe_search_box)?.setOnClickListener {
            if (listPopupWindow.isShowing) listPopupWindow.dismiss()
            hideKeyboard()
        }

        view!!.findViewById<LinearLayout>(R.id.ln_container)?.setOnClickListener {
            if (listPopupWindow.isShowing) listPopupWindow.dismiss()
            hideKeyboard()
        }

        handleSearchView()

        view!!.findViewById<ImageView>(R.id.iv_sort)?.setOnClickListener {
            // Each tap flips between ascending created-date order and the default order, then
            // reloads from page 0 through filter().
            isSort = !isSort!!
            filter()
        }

        view!!.findViewById<SwipeRefreshLayout>(R.id.swL_pe_waiting_reception)?.setOnRefreshListener {
            // A non-blank error label means getTime judged the date range invalid. In that case
            // the refresh only stops the spinner and sends no request.
            if (!view!!.findViewById<TextView>(R.id.tv_pe_err_from_date).text.isNullOrBlank() || !view!!.findViewById<TextView>(R.id.tv_pe_err_to_date).text.isNullOrBlank()
            ) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swL_pe_waiting_reception)?.isRefreshing = false
            } else {
                // A refresh reuses the filters saved by the last search, so text typed since then
                // is not applied. The list is reloaded from the first page.
                page = 0
                viewModel.getPetitionList(keyword, phone, tagId, typeRequest, receptionMethod, startDate, endDate, sortType,
                        page = page, adapter = adapter)
            }

        }
    }


    /**
     * This is the only place where keyword, phone and the formatted date bounds are copied from
     * the form into the fields that later requests reuse.
     */
    private fun handleSearchView() {
        view!!.findViewById<Button>(R.id.imgb_pe_search)?.setOnClickListener {
            mMainListener?.showLoading()
            // the "+0700" offset is sent URL-encoded
            startDate = if (viewModel.fromDate.value.isNullOrEmpty()) null else "${viewModel.fromDate.value?.split("T")!![0]}T00:00:00.000%2B0700"
            // Splitting at "T" keeps only the day part of the stored ISO value. The end bound gets
            // 23:59:59.000 so the whole last day is included, while the start bound gets midnight.
            endDate = if (viewModel.toDate.value.isNullOrEmpty()) null else "${viewModel.toDate.value?.split("T")!![0]}T23:59:59.000%2B0700"
            keyword = view!!.findViewById<EditText>(R.id.edt_pe_keyword)?.text.toString()
            phone = view!!.findViewById<EditText>(R.id.edt_pe_input_phone)?.text.toString()
            // The page is reset before validation, so a rejected search still leaves the counter
            // at 0.
            page = 0
            // Validity is read from the error labels that getTime fills, not recomputed from the
            // dates.
            if (!view!!.findViewById<TextView>(R.id.tv_pe_err_from_date).text.isNullOrBlank() || !view!!.findViewById<TextView>(R.id.tv_pe_err_to_date).text.isNullOrBlank()
            ) {
                mMainListener?.hideLoading()
                Toast.makeText(activity, getString(R.string.fr_statistic_pe_list_invalid_time_period), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.getPetitionList(keyword, phone,
                        tagId = tagId, typeRequest = typeRequest, receptionMethod = receptionMethod,
                        startDate = startDate, endDate = endDate, sort = sortType,
                        page = page, adapter = adapter)
            }
        }
    }

    /**
     * Clears the current rows so the reloaded first page replaces them rather than being appended.
     * "createdDate,asc" is sent when sorting is on, and an empty string otherwise.
     */
    fun filter(){
        viewModel.listPetition.value?.content?.clear()
        sortType = if (isSort!!)"createdDate,asc" else ""
        page = 0
        viewModel.getPetitionList(keyword, phone, tagId, typeRequest, receptionMethod, startDate, endDate, sortType, page)

    }

    /**
     * Issues the first request with whatever filters are set (null at startup) and page 0, then
     * observes every later response.
     */
    private fun registerLiveData() {
        viewModel.getPetitionList(keyword, phone, tagId, typeRequest, receptionMethod, startDate, endDate, sortType, page)

        viewModel.listPetition.observe(this) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swL_pe_waiting_reception)?.isRefreshing = false
            mMainListener?.hideLoading()
            setUpListStatisticPetition(it)
            // A first page re-enables load-more and a last page disables it. A single-page result
            // triggers both, so load-more ends up disabled.
            if (it.first) {
                adapter.refreshLoadMore()
            }
            if (it.last) {
                adapter.disableLoadMore()
            }
            mMainListener?.hideLoading()
        }
    }

    /**
     * Creates the RecyclerView setup and adapter once. Later responses only re-register the row
     * menu listener and notify a full data change.
     */
    private fun setUpListStatisticPetition(waitingReceiveResponse: WaitingReceiveResponse) {
        if (!this::adapter.isInitialized) {
            view!!.findViewById<RecyclerView>(R.id.rev_pe_pl).setHasFixedSize(true)
            view!!.findViewById<RecyclerView>(R.id.rev_pe_pl).layoutManager = LinearLayoutManager(requireActivity())

            // The adapter is built from this first response object, and the load-more closure
            // below captures the same object.
            adapter = DataListWaitingReceiveAdapter(requireActivity(), this, waitingReceiveResponse, view!!.findViewById<RecyclerView>(R.id.rev_pe_pl))
            view!!.findViewById<RecyclerView>(R.id.rev_pe_pl).adapter = adapter
            adapter.setOnLoadMoreLisener(object : DataListWaitingReceiveAdapter.OnLoadMoreListener {
                override fun onLoadMore() {

                    view!!.findViewById<RecyclerView>(R.id.rev_pe_pl)?.let {
                        // The placeholder insert is posted to the RecyclerView so it runs after
                        // the current callback has returned, instead of changing the adapter
                        // inside it.
                        it.post {
                            // A null entry is appended at the end and reported at the last index.
                            // For example, with 20 rows the list grows to 21 and index 20 is
                            // announced.
                            waitingReceiveResponse.content.add(null)
                            adapter.notifyItemInserted(waitingReceiveResponse.content.size - 1)
                        }
                    }
                    // The counter moves to the next page before the request, so the response for
                    // page 1 follows an initial page 0.
                    page++
                    viewModel.getPetitionList(keyword, phone, tagId, typeRequest, receptionMethod, startDate, endDate, sortType, page, adapter)
                }
            })
        }

        // The row menu callback hands the tapped row's button to setUpPopupMenu as the anchor,
        // together with the menu labels from R.array.popupMenuCTN.
        adapter.setOnDropMenu(object : DataListWaitingReceiveAdapter.OnDropMenu {
            override fun onClickDropMenu(item: WaitingReceiveSearchResultEntry, ivRefreshDiemDanh: ImageButton) {
                setUpPopupMenu(ivRefreshDiemDanh, resources.getStringArray(R.array.popupMenuCTN), item)
            }
        })
        adapter.notifyDataSetChanged()
    }

    /**
     * Menu positions map to actions by index: 0 opens the update screen, 1 opens reception with
     * the tag id, id and title, and 2 shows the cancel dialog. The string array order must match
     * these positions.
     */
    private fun setUpPopupMenu(view: View, listTimeUnit: Array<String>, item: WaitingReceiveSearchResultEntry) {
        hideKeyboard()
        val adapter = DataListPopupAdapter(listTimeUnit, null, requireActivity())
        listPopupWindow.apply {
            // Outside touches are honoured here, unlike the filter pickers, which set this to
            // true.
            setForceIgnoreOutsideTouch(false)
            if (listPopupWindow.isShowing) {
                dismiss()
            }
            anchorView = view
            setAdapter(adapter)
            val display: Display? = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            // The row menu uses a fixed width of 400 pixels, while the filter pickers size
            // themselves to the screen.
            width = 400
            setOnItemClickListener { _, _, i, _ ->
                when (i) {
                    0 -> {
                        mMainListener?.addFragment(UpdatePetitionFragment.getInstance(item.id))
                        listPopupWindow.dismiss()
                    }
                    1 -> {
                        mMainListener?.addFragment(PetitionReceptionFragment.getInstance(item.tag.id, item.id, item.title))
                        listPopupWindow.dismiss()
                    }
                    2 ->{
                        listPopupWindow.dismiss()
                        showPopupPetitionCancel(item)
                    }

                }
            }
        }
        listPopupWindow.show()
    }


    /**
     * Type selects which filter a pick updates: 0 sets category and tagId, 1 sets request type and
     * typeRequest, and 2 sets reception method and receptionMethod. Picking the id already held by
     * the view model only closes the popup. Otherwise the button shows the item name and both the
     * view model and the field get the id.
     */
    private fun setupPopup(view: View, listCategory: List<StatisticCategory>?, btn: Button, type: Int) {
        hideKeyboard()
        val adapter = StatisticPeListPopupAdapter(listCategory, null, null, requireActivity())
        val drawable = requireContext().resources.getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        listPopupWindow.apply {
            setForceIgnoreOutsideTouch(true)
            if (listPopupWindow.isShowing) dismiss()
            anchorView = view
            setAdapter(adapter)
            val display: Display? = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            // The picker spans the display width minus 60 pixels, so a 1080-pixel-wide screen
            // gives a 1020-pixel popup.
            width = size.x - 60
            when (type) {
                0 -> setOnItemClickListener { _, _, i, _ ->
                    if (viewModel.categoryId.value != listCategory?.get(i)?.id) {
                        btn.text = listCategory?.get(i)?.name
                        listCategory?.get(i)?.let {
                            viewModel.setCategory(it.id)
                            tagId = it.id
                        }
                        listPopupWindow.dismiss()
                    } else listPopupWindow.dismiss()
                }
                1 -> setOnItemClickListener { _, _, i, _ ->
                    if (viewModel.typeRequestId.value != listCategory?.get(i)?.id) {
                        btn.text = listCategory!![i].name
                        listCategory[i]?.let {
                            viewModel.setRequestType(it.id)
                            typeRequest = it.id
                        }
                        listPopupWindow.dismiss()
                    } else listPopupWindow.dismiss()
                }
                2 -> setOnItemClickListener { _, _, i, _ ->
                    if (viewModel.receptionMethodId.value != listCategory?.get(i)?.id) {
                        btn.text = listCategory?.get(i)?.name
                        listCategory?.get(i)?.let {
                            viewModel.setReceptionMethod(it.id)
                            receptionMethod = it.id
                        }
                        listPopupWindow.dismiss()
                    } else listPopupWindow.dismiss()
                }
            }
        }
        listPopupWindow.show()
    }


    /**
     * Opens a date picker that starts on today and is limited by ConstraintsDateValidator. The
     * chosen day is shown on the button as dd/MM/yyyy and stored in the view model as a zoned
     * timestamp. It is then checked against the opposite bound, and the error labels are set or
     * cleared. The new value is stored even when the range is invalid, because search and refresh
     * block on the labels instead.
     */
    fun getTime(textInputEditText: Button?, isCheck: Boolean) {
        if (textInputEditText == null) return
        val dataSend = Calendar.getInstance()
        val builder: MaterialDatePicker.Builder<Long?> =
                MaterialDatePicker.Builder.datePicker()
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        builder.setTitleText(getString(R.string.string_title_material_date_picker))
        builder.setCalendarConstraints(setupConstraintsBuilder().build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection: Long? ->
            dataSend.timeInMillis = (selection)!!
            val format = SimpleDateFormat("dd/MM/yyyy")
            // The Z pattern writes an offset such as +0700, and handleSearchView later keeps only
            // the part before "T".
            val fm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            textInputEditText.text = format.format(dataSend.time)
            try {
                if (!isCheck) {
                    if (viewModel.toDate.value != null) {
                        // A start date equal to the stored end date is not "after" it, so choosing
                        // the same day for both bounds is accepted.
                        if (dataSend.time.after(fm.parse(viewModel.toDate.value!!)))  {
                            view!!.findViewById<TextView>(R.id.tv_pe_err_from_date)?.visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_pe_err_from_date)?.text = "Ngày bắt đầu phải trước ngày kết thúc"
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_pe_err_from_date)?.visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tv_pe_err_to_date)?.visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tv_pe_err_from_date).text = ""
                            view!!.findViewById<TextView>(R.id.tv_pe_err_to_date)?.text = ""
                        }
                    }
                    viewModel.setFromDate(fm.format(dataSend.time))
                } else {
                    if (viewModel.fromDate.value != null) {
                        // The end-date check mirrors the start-date check: an end date earlier
                        // than the stored start date marks the end label, and an equal day passes.
                        if (dataSend.time.before(fm.parse(viewModel.fromDate.value!!)))  {
                            view!!.findViewById<TextView>(R.id.tv_pe_err_to_date)?.visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_pe_err_to_date)?.text = "Ngày kết thúc phải sau ngày bắt đầu"
                        } else {
                            // A valid pick clears both labels, because either bound may have been
                            // the one that was flagged earlier.
                            view!!.findViewById<TextView>(R.id.tv_pe_err_from_date)?.visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tv_pe_err_to_date)?.visibility = View.GONE
                            view!!.findViewById<TextView>(R.id.tv_pe_err_from_date).text = ""
                            view!!.findViewById<TextView>(R.id.tv_pe_err_to_date)?.text = ""
                        }
                    }
                    viewModel.setToDate(fm.format(dataSend.time))
                }
                Logger.e(format.format(dataSend.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        picker.show((childFragmentManager), null)


    }

    /**
     * The returned builder carries only the validator, so the picker applies no explicit start or
     * end month.
     */
    private fun setupConstraintsBuilder(): CalendarConstraints.Builder {
        val builder = CalendarConstraints.Builder()
        builder.setValidator(ConstraintsDateValidator())
        return builder
    }

    /**
     * The view model is scoped to this fragment. registerLiveData runs here, so the first list
     * request goes out as soon as the view model exists.
     */
    override fun setUpViewModel() {
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(WaitingReceiveViewModel::class.java)
        registerLiveData()

        viewModel.errorMessages.observe(viewLifecycleOwner, {
            mMainListener?.hideLoading()
            showPopupError("Không thể tải danh sách phản ánh", true)
        })

        // The cancel result is a Boolean. On success the list is cleared and reloaded from page 0
        // with the current filters so the cancelled row disappears, and on failure an error popup
        // is shown.
        viewModel.cancelPetition.observe(viewLifecycleOwner, {
            if (it){
                showPopupPetitionCancelSuccess("Huỷ phản ánh thành công")
                viewModel.listPetition.value?.content?.clear()
                page = 0
                viewModel.getPetitionList(keyword, phone, tagId, typeRequest, receptionMethod, startDate, endDate, sortType, page)
            }else{
                showPopupPetitionFail("Huỷ phản ánh thất bại!")
            }

        })
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_waiting_receive
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun isBelowToolBar(): Boolean {
        return false
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_home_ctn)
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    /**
     * Opens the detail screen for the tapped row. The id is passed as given, and no null check is
     * made on the entry.
     */
    override fun onItemClick(waitingReceiveSearchResultEntry: WaitingReceiveSearchResultEntry?, p0: View?) {
        mMainListener?.addFragment(ChiTietChoTiepNhanFragment.getInstance(waitingReceiveSearchResultEntry!!.id))
    }


    /**
     * The popup is created in setUpEvent, so the isInitialized check guards the case where that
     * never ran. Destruction also flags isReloadHome on the shared view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(this::listPopupWindow.isInitialized){
            if (listPopupWindow.isShowing){
                listPopupWindow.dismiss()
            }
        }
        EventHub.unregister(ehListener)
        Logger.e("onDestroy WaitingReceiveFragment")
        shareDataViewModel.isReloadHome.value = true
    }

    /**
     * Handles two event names: an attachment event whose payload is cast to a String image
     * reference for the fullscreen viewer, and a reload request that only sets
     * hasRequestToReloadList.
     */
    private val ehListener = object : EventHub.EventHubListener {
        override fun onHubEvent(evt: String, data: Any?) {
            if (evt == "EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE") {
                Log.d("-DBG-", "onHubEvent $evt")
                mMainListener?.addFragment(ImageFullscreenFragment.getInstance(data as String))
            } else if (evt == "EVT_REQUEST_RELOAD_PETITION_LIST") {
                Log.d("-DBG-", "get reload list request...")
                hasRequestToReloadList = true
            }
        }
    }

    /**
     * Starts false, and each tap on the sort icon inverts it before filter() turns it into
     * sortType.
     */
    private var isSort: Boolean? = false

    lateinit var menu: PopupMenu
    /**
     * Builds the cancel dialog for one row. The public and SMS flags start false and follow each
     * checkbox click. The request carries the row id, the typed reason, the agency id and name
     * from the app's Experience, and both flags, and the cancelPetition observer handles the
     * result.
     */
    fun showPopupPetitionCancel(detail: WaitingReceiveSearchResultEntry) {
        val exp: Experience? = CitizensApp.getInstance().exp
        var isPub = false
        var sendSms = false
        mMainListener?.hideLoading()

        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petition_cancel)
        dialog.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<CheckBox>(R.id.checkBox_isPblic).setOnClickListener {
            isPub = dialog.findViewById<CheckBox>(R.id.checkBox_isPblic).isChecked
        }

        dialog.findViewById<CheckBox>(R.id.checkBox_send_sms).setOnClickListener {
            sendSms = dialog.findViewById<CheckBox>(R.id.checkBox_send_sms).isChecked
        }

        dialog.findViewById<TextView>(R.id.tv_content_cancel_pe)?.text =
            Html.fromHtml("Phản ánh <b>${detail.title}</b> sẽ được huỷ và không tiếp nhận xử lý")

        dialog.findViewById<Button>(R.id.btn_yes)?.setOnClickListener {
            // The reason is required. An empty field only reveals the required label and keeps the
            // dialog open, though whitespace-only text counts as non-empty.
            if (dialog.findViewById<EditText>(R.id.edt_reason_cancel).text.toString().isEmpty()){
                dialog.findViewById<TextView>(R.id.tv_content_require)?.visibility = View.VISIBLE
            }else{
                dialog.dismiss()
                viewModel
                    .fetchCancelPetition(detail.id, dialog.findViewById<EditText>(R.id.edt_reason_cancel)?.text.toString(), exp?.agency?.id
                            , exp?.agency?.name, sendSms, isPub)
            }
        }
        dialog.show()
    }
}
