/*
 * Shows a statistics web page in a WebView and lets the user narrow it by category, agency and a
 * date range. The base URL and toolbar title arrive as fragment arguments set by getInstance and
 * are read in onCreate. Category and agency choices go through one shared ListPopupWindow, and
 * dates through a MaterialDatePicker; each choice is stored in StatisticViewModel. The search
 * button reads those values back, appends them to the base URL as query parameters and reloads the
 * WebView, but only while neither date field shows an error. Reload clears the view model and the
 * form, then loads the base URL again.
 */
package vn.briveren.digo.citizens.module.statistic

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import kotlin.text.split

import vn.briveren.digo.citizens.adapter.StatisticCategoryPopupAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.model.statistic.StatisticAgency
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.module.statistic.viewmodel.StatisticViewModel
import vn.briveren.digo.citizens.R

class StatisticWebviewFragment : BaseFragment() {

    /**
     * Base URL with no query. Search appends filter parameters to it, and reload and the first
     * load use it unchanged.
     */
    private var mUrl: String? = null
    private var title: String? = ""
    private lateinit var viewModel: StatisticViewModel
    /**
     * Created in setUpViewModel and reused by both the category and the agency picker, so only one
     * list can be open at a time; onDestroy checks isInitialized before touching it.
     */
    private lateinit var listPopupWindow: ListPopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are put in by getInstance; without arguments they stay null, and loadWebView
        // then skips loadUrl.
        mUrl = arguments?.getString(KEY_URL)
        title = arguments?.getString(KEY_TITLE)
    }

    override fun getBackgroundColorId() = R.color.white_f2

    override fun getRootLayoutId() = R.layout.fragment_statistic_webview

    override fun setUpEvent() {
        // Toggles the search form open or closed, and the arrow icon is switched to match the new
        // state.
        view?.findViewById<ImageButton>(R.id.imgBtn_tk_search)?.setOnClickListener {
            if (view?.findViewById<LinearLayout>(R.id.ln_tk_search_form_box)?.visibility == View.GONE) {
                // The transition has to start before the visibility change so the change inside
                // the card is animated and not applied at once.
                TransitionManager.beginDelayedTransition(view?.findViewById<CardView>(R.id.cv_tk_container) as ViewGroup, AutoTransition())
                view?.findViewById<LinearLayout>(R.id.ln_tk_search_form_box)?.visibility = View.VISIBLE
                view?.findViewById<ImageButton>(R.id.imgBtn_tk_search)?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            } else {
                TransitionManager.beginDelayedTransition(view?.findViewById<CardView>(R.id.cv_tk_container) as ViewGroup, AutoTransition())
                view?.findViewById<LinearLayout>(R.id.ln_tk_search_form_box)?.visibility = View.GONE
                view?.findViewById<ImageButton>(R.id.imgBtn_tk_search)?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            }
        }

        // The second argument of getTime is true for the end-date field and false for the
        // start-date field; it decides which view model value is set and which ordering check
        // runs.
        view?.findViewById<TextInputEditText>(R.id.fr_tk_edt_to_date)?.setOnClickListener {
            getTime(view?.findViewById<TextInputEditText>(R.id.fr_tk_edt_to_date), true)
        }
        view?.findViewById<TextInputEditText>(R.id.fr_tk_edt_from_date)?.setOnClickListener {
            getTime(view?.findViewById<TextInputEditText>(R.id.fr_tk_edt_from_date), false)
        }


        // The arrow turns up while the list is open; setupPopup's item listener, or a tap on the
        // search box, turns it back down.
        view?.findViewById<Button>(R.id.btn_tk_category)?.setSafeOnClickListener {
            view?.findViewById<Button>(R.id.btn_tk_category)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0)
            // The list passed is whatever the view model holds at the moment of the click, which
            // is null if loadListCategoryById has not delivered yet.
            setupPopup(
                requireView().findViewById<Button>(R.id.btn_tk_category),
                listStatisticCategory = viewModel.getListCategoryById().value,
                listAgency = null,
                textView = requireView().findViewById<Button>(R.id.btn_tk_category), 0
            )
        }
        view?.findViewById<Button>(R.id.btn_tk_agency)?.setSafeOnClickListener {
            view?.findViewById<Button>(R.id.btn_tk_agency)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up_24, 0)
            setupPopup(
                requireView().findViewById<Button>(R.id.btn_tk_agency),
                listStatisticCategory = null,
                listAgency = viewModel.getListAgency().value,
                textView = requireView().findViewById<Button>(R.id.btn_tk_agency), 1
            )
        }

        // The popup ignores outside touches, so this tap on the search box is what closes it,
        // resetting both arrows whichever list was open.
        view?.findViewById<LinearLayout>(R.id.ln_tk_search_box)?.setOnClickListener {
            if (listPopupWindow.isShowing) {
                view?.findViewById<Button>(R.id.btn_tk_category)
                    ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
                view?.findViewById<Button>(R.id.btn_tk_agency)
                    ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
                listPopupWindow.dismiss()
            }
        }

        view?.findViewById<LinearLayout>(R.id.btn_tk_search)?.setOnClickListener {
            // Errors on these layouts are only set by getTime's ordering checks, so both being
            // empty means the dates are in order or at least one is unset.
            if (view?.findViewById<TextInputLayout>(R.id.etToDateLayout)?.error.isNullOrEmpty() &&
                view?.findViewById<TextInputLayout>(R.id.etFromDateLayout)?.error.isNullOrEmpty()
            ) {

                // "?tag-id=" is always added, even with no category, so every later parameter can
                // begin with "&". With category id c1, agency id a2 and no dates the tail is
                // "?tag-id=c1&agency-id=a2".
                val tagId = if (viewModel.getCategoryById().value?.id.isNullOrEmpty()) "?tag-id=" else "?tag-id=" + (viewModel.getCategoryById().value?.id ?: "")
                val agencyId = if (viewModel.getStatisticAgency().value?.id.isNullOrEmpty()) "" else "&agency-id=" + (viewModel.getStatisticAgency().value?.id
                    ?: "")
                // Only the part before "T" of the stored timestamp is kept, and it is re-stamped
                // as local midnight, or for the end as the last second of its day, so that whole
                // day is included. "%2B" is an encoded "+", because a raw "+" in a query string
                // decodes to a space.
                val fromDate = if (viewModel.getFromDate().value.isNullOrEmpty()) "" else "&start-date=" + (viewModel.getFromDate().value?.split("T")?.get(0)
                    ?: "") + "T00:00:00.000%2B0700"
                // A stored end value of the form "DT00:00:00.000+0000" keeps only "D", giving
                // "&end-date=DT23:59:59.000%2B0700".
                val toDate = if (viewModel.getToDate().value.isNullOrEmpty()) "" else "&end-date=" + (viewModel.getToDate().value?.split("T")?.get(0)
                    ?: "") + "T23:59:59.000%2B0700"
                // With base URL U and only a start date D set, this gives
                // "U?tag-id=&start-date=DT00:00:00.000%2B0700".
                val urlTail = "$mUrl$tagId$agencyId$fromDate$toDate"
                Logger.e("urlTail = $urlTail")
                loadWebView(urlTail)
            } else {
                Toast.makeText(activity, getString(R.string.fr_statistic_tkttxlpa_err_date), Toast.LENGTH_LONG).show()
            }
        }

        view?.findViewById<LinearLayout>(R.id.btn_tk_reload)?.setOnClickListener {
            // Clearing the view model first means the next search builds its URL with no filters,
            // matching the reset form below.
            viewModel.setStatisticCategory(null)
            viewModel.setAgency(null)
            viewModel.setFromDate(null)
            viewModel.setToDate(null)

            view?.findViewById<Button>(R.id.btn_tk_category)?.text = getString(R.string.ac_chuyenmuc)
            view?.findViewById<Button>(R.id.btn_tk_agency)?.text = getString(R.string.frag_pub_ser_search_adv_header_spinner_organise)
            // Errors are removed as well, since a leftover error would block the search button.
            view?.findViewById<TextInputEditText>(R.id.fr_tk_edt_from_date)?.text = null
            view?.findViewById<TextInputEditText>(R.id.fr_tk_edt_to_date)?.text = null
            view?.findViewById<TextInputLayout>(R.id.etFromDateLayout)?.error = null
            view?.findViewById<TextInputLayout>(R.id.etToDateLayout)?.error = null

            // Loads the plain base URL, without even the empty tag-id parameter that a search
            // adds.
            loadWebView(mUrl)
        }

    }

    override fun setUpViewModel() {
        // Must exist before any click reaches the search-box or picker listeners, which use
        // listPopupWindow directly.
        listPopupWindow = ListPopupWindow(requireActivity())
        viewModel = ViewModelProvider(this).get(StatisticViewModel::class.java)
        // The fragment itself is the lifecycle owner here, so messages keep arriving while the
        // fragment is alive, not only while its view is.
        viewModel.toastMessage.observe(this) { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
        // These two loads fill the lists that the category and agency buttons later hand to
        // setupPopup.
        viewModel.loadListCategoryById()
        viewModel.loadListAgency()
    }

    override fun setUpUI(view: View) {
        loadWebView(mUrl)
    }

    override fun needShowAvatar() = false

    override fun needShowButtonDrawer() = false

    override fun needShowLogo1022() = false

    override fun needShowBackButton() = true

    override fun needShowTitleToolBar(): String? = title

    override fun needShowBackgoundToolBar() = true

    /**
     * Dismissing here keeps the popup window from outliving the fragment, and hiding the loading
     * indicator covers a page that was still loading when the fragment went away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::listPopupWindow.isInitialized) {
            if (listPopupWindow.isShowing) {
                listPopupWindow.dismiss()
            }
        }
        mMainListener?.hideLoading()
    }

    /**
     * On a turn to either orientation the WebView is reset to fill its parent, replacing the fixed
     * height loadWebView sets when it runs in landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view?.findViewById<WebView>(R.id.webView)?.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            view?.findViewById<WebView>(R.id.webView)?.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
    }

    private fun loadWebView(url: String?) {
        try {
            // Only in landscape does the WebView get an explicit pixel height read from the
            // display metrics; in portrait its layout params are left as they are.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height = displayMetrics.widthPixels
                view?.findViewById<WebView>(R.id.webView)?.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
            }
            // The settings and clients are applied again on every call, so each search or reload
            // reconfigures the same WebView before loading.
            view?.findViewById<WebView>(R.id.webView)?.settings?.javaScriptEnabled = true
            view?.findViewById<WebView>(R.id.webView)?.settings?.domStorageEnabled = true
            view?.findViewById<WebView>(R.id.webView)?.settings?.loadWithOverviewMode = true
            view?.findViewById<WebView>(R.id.webView)?.settings?.useWideViewPort = true
            view?.findViewById<WebView>(R.id.webView)?.settings?.builtInZoomControls = true
            view?.findViewById<WebView>(R.id.webView)?.settings?.displayZoomControls = false
            view?.findViewById<WebView>(R.id.webView)?.webChromeClient = WebChromeClient()

            view?.findViewById<WebView>(R.id.webView)?.webViewClient =
                object : WebViewClient() {
                    // The loading indicator is shown on each page start and hidden both on finish
                    // and on a reported error, so a failed load does not leave it showing.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        mMainListener?.showLoading()
                        Logger.i("start load with url: $url")

                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        mMainListener?.hideLoading()
                        Logger.i("finished load with url: $url")
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        mMainListener?.hideLoading()
                        Logger.e("error: $error")
                    }
                }

            // A null URL leaves the WebView configured but showing whatever it had before.
            if (url != null) {
                view?.findViewById<WebView>(R.id.webView)?.loadUrl(url)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * In both calls the anchor view and textView are the same button, so the list drops below the
     * button whose label it updates; type 0 means categories and any other value agencies.
     */
    private fun setupPopup(view: View, listStatisticCategory: List<StatisticCategory>?, listAgency: List<StatisticAgency>?, textView: TextView, type: Int) {
        hideKeyboard()
        val adapter: StatisticCategoryPopupAdapter = if (type == 0) {
            StatisticCategoryPopupAdapter(listStatisticCategory, null, requireActivity())
        } else {
            StatisticCategoryPopupAdapter(null, listAgency, requireActivity())
        }
        // Outside touches do not close the list; item clicks and the search-box tap are the ways
        // it closes.
        listPopupWindow.setForceIgnoreOutsideTouch(true)
        // The shared window is dismissed before being re-anchored and given a new adapter, so
        // switching from one picker to the other reuses it cleanly.
        if (listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }
        listPopupWindow.anchorView = view
        listPopupWindow.setAdapter(adapter)
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // Width is the display width minus 40 pixels, so a 1080-pixel-wide display gives 1040.
        listPopupWindow.width = size.x - 40
        if (type == 0) {
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                if (viewModel.getCategoryById().value?.id != listStatisticCategory?.get(position)?.id
                ) {
                    textView.text =
                        listStatisticCategory?.get(position)?.name
                    listStatisticCategory?.get(position)?.let { viewModel.setStatisticCategory(it) }
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
                    listPopupWindow.dismiss()
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
                    listPopupWindow.dismiss()
                }
            }
        } else {
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                if (viewModel.getStatisticAgency().value?.id != listAgency?.get(position)?.id) {
                    textView.text = listAgency!![position].name
                    viewModel.setAgency(listAgency[position])
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
                    listPopupWindow.dismiss()
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
                    listPopupWindow.dismiss()
                }
            }
        }
        listPopupWindow.show()
    }

    /**
     * Opens a date picker for one of the two date fields, writes the chosen day to the field as
     * dd/MM/yyyy and stores it in the view model with a time part, checking it against the other
     * stored date.
     */
    fun getTime(textInputEditText: TextView?, isCheck: Boolean) {
        if (textInputEditText == null) {
            return
        }
        val calendar: Calendar = Calendar.getInstance()

        val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
        // The picker opens on today, which is also the latest day the validator allows.
        materialDateBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        materialDateBuilder.setTitleText(getString(R.string.string_title_material_date_picker))
        materialDateBuilder.setCalendarConstraints(setupConstraintsBuilder().build())

        val materialDatePicker = materialDateBuilder.build()
        materialDatePicker.addOnPositiveButtonClickListener {
            // The picker returns milliseconds at UTC midnight. The formatting below uses UTC so
            // the picked day is kept.
            calendar.timeInMillis = it
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The stored form keeps the time and offset; with the UTC zone a picked day is stored
            // as "DT00:00:00.000+0000", the shape the search button splits on "T".
            val simpleDateFormatWithT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            simpleDateFormatWithT.timeZone = TimeZone.getTimeZone("UTC")
            textInputEditText.text = simpleDateFormat.format(calendar.time)
            try {
                if (!isCheck) {
                    // The start date is only checked when an end date is already stored; with none
                    // stored it is saved without a check.
                    viewModel.getToDate().value?.let { value ->
                        val dateFormat = simpleDateFormatWithT.parse(value)
                        // Equal days are not "after" each other, so a start date on the same day
                        // as the end date passes and clears both errors.
                        if (calendar.time.after(dateFormat)) {
                            view?.findViewById<TextInputLayout>(R.id.etFromDateLayout)?.error = "Ngày bắt đầu phải trước ngày kết thúc"
                        } else {
                            view?.findViewById<TextInputLayout>(R.id.etFromDateLayout)?.error = null
                            view?.findViewById<TextView>(R.id.tv_tk_warning_from_date)?.visibility = View.GONE
                            view?.findViewById<TextInputLayout>(R.id.etToDateLayout)?.error = null
                            view?.findViewById<TextView>(R.id.tv_tk_warning_to_date)?.visibility = View.GONE
                        }
                    }
                    // The value is stored even when an error was just set; the error, not the
                    // stored value, is what blocks the search.
                    viewModel.setFromDate(simpleDateFormatWithT.format(calendar.time))
                } else {
                    viewModel.getFromDate().value?.let { value ->
                        val dateFormat = simpleDateFormatWithT.parse(value)
                        // Same rule from the other side: an end date earlier than the stored start
                        // gets the error, and the same day passes.
                        if (calendar.time.before(dateFormat)) {
                            view?.findViewById<TextInputLayout>(R.id.etToDateLayout)?.error = "Ngày kết thúc phải sau ngày bắt đầu"
                        } else {
                            view?.findViewById<TextInputLayout>(R.id.etToDateLayout)?.error = null
                            view?.findViewById<TextView>(R.id.tv_tk_warning_from_date)?.visibility = View.GONE
                            view?.findViewById<TextInputLayout>(R.id.etFromDateLayout)?.error = null
                            view?.findViewById<TextView>(R.id.tv_tk_warning_to_date)?.visibility = View.GONE
                        }
                    }
                    viewModel.setToDate(simpleDateFormatWithT.format(calendar.time))
                }
                Logger.e(simpleDateFormat.format(calendar.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        materialDatePicker.show(childFragmentManager, null)
    }

    private fun setupConstraintsBuilder(): CalendarConstraints.Builder {
        return CalendarConstraints.Builder().apply {
            // Captured when the constraints are built, so the limit is the moment the picker
            // opens, not the moment a day is tapped.
            val calendarStart = Calendar.getInstance()

            // Only dates up to now can be picked
            setValidator(object : CalendarConstraints.DateValidator {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel?, flags: Int) {
                }

                override fun isValid(date: Long): Boolean {
                    // Picker dates are UTC midnights in milliseconds, so today passes because its
                    // midnight lies before the captured current time, and every later day fails.
                    return date <= calendarStart.timeInMillis
                }
            })
        }
    }

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_TITLE = "key_title"

        /**
         * Puts the URL and title into the arguments bundle that onCreate reads; the title is then
         * shown through needShowTitleToolBar.
         */
        fun getInstance(url: String, title: String): StatisticWebviewFragment {
            return StatisticWebviewFragment().apply {
                val bundle = Bundle()
                bundle.putString(KEY_URL, url)
                bundle.putString(KEY_TITLE, title)
                arguments = bundle
            }
        }
    }
}
