/*
 * One fragment class serves four settings screens: about, privacy, language and a province picker,
 * chosen by the integer "type" argument that newInstance stores. getRootLayoutId, setUpUI,
 * setUpViewModel, setUpEvent and the lifecycle overrides each branch on that same value. The
 * province screen observes InitialViewModel's province list and turns it into rows with letter
 * headers via createHeader. The user then picks a province by tapping, by searching or by the
 * current location; a pick is saved to ShaPref under "location", sent to the activity-scoped
 * ShareDataViewModel, and the screen is popped. The language screen saves the chosen language,
 * reloads the application and restarts MainActivity.
 */
package vn.briveren.digo.citizens.module.settings

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import java.io.IOException
import java.util.Locale
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListProvincesAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.RequestLocation
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.model.dashboard.Province
import vn.briveren.digo.citizens.model.dashboard.Provinces
import vn.briveren.digo.citizens.module.ShareDataViewModel
import vn.briveren.digo.citizens.module.dashboard.InitialViewModel
import vn.briveren.digo.citizens.module.main.MainActivity
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.utils.visibility

class AboutAndPrivacyFragment : BaseFragment(), DataListProvincesAdapter.OnItemListener {
    private val model: ShareDataViewModel by activityViewModels()
    /**
     * Assigned only inside the province-list observer, together with list; the search watcher only
     * reaches it after checking that list is non-empty.
     */
    private lateinit var adapter: DataListProvincesAdapter
    /**
     * Header and province rows built by createHeader; searches filter this list. Null until the
     * first province emission arrives.
     */
    private var list: ArrayList<Provinces>? = null
    /**
     * Raw provinces used to match a geocoded area name. Each emission is appended to it, not
     * swapped in.
     */
    private var listProvince: ArrayList<Province>? = null
    private var requestLocation: RequestLocation? = null
    private lateinit var viewModel: InitialViewModel

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the checked radio always follows the current locale, including
        // after the restart that a language change triggers.
        if (arguments?.getInt("type") == TYPE_LANGUAGE) {

            // The "ignore" tag keeps the checked-change listener from reacting to this programmatic check
            view?.findViewById<RadioGroup>(R.id.radioGroup_language)?.apply {
                tag = "ignore"
                // Any locale other than "en", including null when there is no listener, checks the
                // Vietnamese radio.
                check(if (mMainListener?.getLocaleCurrent() == "en") R.id.radioButton_en else vn.vnptit.egov.td1022.bte.R.id.radioButton_vn)
                tag = null
            }
        }
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun setUpEvent() {

        if (arguments?.getInt("type") == TYPE_LANGUAGE) {

            view?.findViewById<RadioGroup>(R.id.radioGroup_language)
                ?.setOnCheckedChangeListener { _, i ->
                    if (view?.findViewById<RadioGroup>(R.id.radioGroup_language)?.tag == null) {
                        // Restarting needs the hosting MainActivity; with any other host the
                        // change is ignored.
                        val activity = (activity as? MainActivity) ?: return@setOnCheckedChangeListener

                        if (i == vn.vnptit.egov.td1022.bte.R.id.radioButton_vn) {
                            activity.setLocale()
                            ShaPref.setShaPrefString(activity, "language", "vn")
                        } else {
                            activity.setLocale("en")
                            ShaPref.setShaPrefString(activity, "language", "en_US")
                        }

                        // The preference is written before the reload and restart, so the new
                        // MainActivity starts after the choice has been saved.
                        CitizensApp.getInstance().reloadApplication()
                        startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }

                }
        }

        if (arguments?.getInt("type") == TYPE_PROVINCES) {
            view?.findViewById<EditText>(R.id.fr_search_pro_edt_search)
                ?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Returns when list is null (null != false) or empty, so the adapter is
                        // never touched before the observer has created it.
                        if (list?.isNullOrEmpty() != false) return

                        // A blank query restores the full list, headers included.
                        if (s.isNullOrBlank()) {
                            list?.let {
                                adapter.filterList(it)
                            }

                        } else {
                            // Non-blank text shows only matching province rows; headers drop out.
                            searchList(s.toString())
                        }

                    }
                })

            // Steps run in a fixed order: location permission, then GPS on, then a fix. Each
            // failed step returns, so the user has to tap again.
            view?.findViewById<Button>(R.id.fr_initial_btn_get_location)?.setOnClickListener {
                mMainListener?.run {
                    if (!isHavePermissionLocation()) {
                        checkPermission()
                        return@setOnClickListener
                    }

                    if (!Constant.isOnGPS(requireActivity())) {
                        showWarningMessage(getString(R.string.string_warning_gps_off))
                        return@setOnClickListener
                    }
                }

                // With no cached fix, updates are requested and lastLocation is read once, 1000 ms
                // later. If it is still null, the address is "", updates are requested again, and
                // the screen waits for the next tap.
                if (requestLocation?.lastLocation == null) {
                    requestLocation?.requestUpdate()
                    Handler().postDelayed({
                        // The fragment may have been detached during the delay; requireActivity
                        // below would throw in that case.
                        if (!isAdded) return@postDelayed
                        val address = getAddressFromLocation(requestLocation?.lastLocation)
                        address?.let {
                            if (it.isEmpty()) {
                                requestLocation?.requestUpdate()
                            } else {
                                // Updates stop as soon as a non-empty area name is found, whether
                                // or not it matches a province.
                                requestLocation?.removeRequest()

                                // Matches the Geocoder admin area to a province name ignoring case
                                // in the default locale, so "HA NOI" matches "Ha Noi"; it must
                                // otherwise be an exact match.
                                val provinceFilter =
                                    listProvince?.firstOrNull { pro -> pro.place.name.lowercase(Locale.getDefault()) == address.lowercase(Locale.getDefault()) }
                                if (provinceFilter != null) {
                                    ShaPref.setShaPrefString(
                                        requireActivity(),
                                        "location",
                                        address
                                    )
                                    mMainListener?.onBackPress()
                                    model.setLocation(address)
                                } else {
                                    Constant.showToast(
                                        requireActivity(),
                                        getString(R.string.string_warning_GPS)
                                    )
                                }
                            }
                        }
                    }, 1000)

                } else {
                    // A fix is already cached, so the same matching runs at once. The toast text
                    // here is a literal string, not a resource.
                    val address = getAddressFromLocation(requestLocation?.lastLocation)
                    address?.let {
                        if (it.isEmpty()) {
                            requestLocation?.requestUpdate()
                        } else {
                            requestLocation?.removeRequest()
                            val provinceFilter =
                                listProvince?.firstOrNull { pro -> pro.place.name.lowercase(Locale.getDefault()) == address.lowercase(Locale.getDefault()) }
                            if (provinceFilter != null) {
                                ShaPref.setShaPrefString(requireActivity(), "location", address)
                                mMainListener?.onBackPress()
                                model.setLocation(address)
                            } else {
                                Constant.showToast(
                                    requireActivity(),
                                    "Vị trí hiện tại không có trong danh sách"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (arguments?.getInt("type") == TYPE_PROVINCES) {
            // Only the province screen obtained requestLocation in setUpUI, so only it has updates
            // to stop.
            requestLocation?.removeRequest()
        }
    }

    override fun setUpUI(view: View) {
        if (arguments?.getInt("type") == TYPE_PROVINCES) {
            requestLocation = RequestLocation.getInstance(requireActivity())
            // Keeps the keyboard hidden on entry so the province list is visible before the user
            // taps the search field.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        if (arguments?.getInt("type") == TYPE_LANGUAGE) {
            val listLanguage =
                CitizensApp.getInstance().configDeploy?.configuration?.supportLanguages
            // Each radio, and the line under the Vietnamese one, shows when its language is in
            // supportLanguages.
            listLanguage?.forEach {
                this.view?.findViewById<RadioButton>(R.id.radioButton_vn)
                    ?.visibility(listLanguage.contains("vi"))
                this.view?.findViewById<RadioButton>(R.id.radioButton_en)
                    ?.visibility(listLanguage.contains("en"))
                this.view?.findViewById<LinearLayout>(R.id.underline_bw_radio)
                    ?.visibility(listLanguage.contains("vi"))
            }
        }
        if (arguments?.getInt("type") == TYPE_ABOUT) {
            // The listener fills this TextView with the version name.
            mMainListener?.setVersionName(requireView().findViewById<TextView>(R.id.txt_ver_name))
        }
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun getRootLayoutId(): Int {
        // Null arguments fall to the language layout. Arguments without a "type" key give getInt's
        // default of 0, which is the about layout.
        return when (arguments?.getInt("type")) {
            TYPE_ABOUT -> R.layout.fragment_version
            TYPE_PRIVACY -> R.layout.fragment_privacy
            TYPE_PROVINCES -> R.layout.fragment_provinces
            else -> R.layout.fragment_language
        }
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun setUpViewModel() {
        if (arguments?.getInt("type") == TYPE_PROVINCES) {
            // Kept if it already exists, so provinces from earlier emissions stay in it.
            if (listProvince == null) {
                listProvince = ArrayList()
            }
            viewModel = ViewModelProvider(this).get(InitialViewModel::class.java)
            // Each emission rebuilds the rows and attaches a new adapter, so the shown list always
            // reflects the latest data.
            viewModel.listProvinces.observe(this) {
                list = createHeader(it)
                listProvince?.addAll(it)
                view?.findViewById<RecyclerView>(R.id.revListPro)?.layoutManager =
                    LinearLayoutManager(requireActivity())
                // list was assigned just above, so the non-null assertion holds.
                adapter = DataListProvincesAdapter(this, list!!, requireActivity())
                view?.findViewById<RecyclerView>(R.id.revListPro)?.adapter = adapter
                view?.findViewById<RecyclerView>(R.id.revListPro)?.setHasFixedSize(true)
                view?.findViewById<RecyclerView>(R.id.revListPro)?.isNestedScrollingEnabled =
                    false
            }

            viewModel.errorMessages.observe(viewLifecycleOwner) {
                // Every error value shows the same fixed popup; the error content is not used.
                showPopupError("Không thể tải danh sách tỉnh/thành", true)
            }
        }
    }

    /**
     * Expects provinces sorted by the first letter of place.name. It walks adjacent pairs and adds
     * a header row (viewType 1, named by the single first character) at the start and wherever the
     * letter changes. Input [An Giang, Bac Lieu, Ben Tre] gives [A, An Giang, B, Bac Lieu, Ben
     * Tre]. An empty input throws at list[0], which is caught, so an empty list is returned. A
     * failure in the middle returns the rows built so far.
     */
    private fun createHeader(list: List<Province>): ArrayList<Provinces> {
        val listTmp = ArrayList<Provinces>()
        try {
            val item = Provinces()
            item.name = list[0].place.name[0].toString()
            item.viewType = 1
            listTmp.add(item)

            val range = list.size - 1
            for (i in 0 until range) {

                // When the letter is the same, only province i is added, by the shared add below.
                val itemChild = if (list[i].place.name[0] == list[i + 1].place.name[0]) {
                    Provinces().apply {
                        viewType = 0
                        name = list[i].place.name
                        color = "#" + list[i].place.primaryColor
                        imageId = list[i].place.logo
                        placeId = list[i].place.id
                    }
                } else {
                    // When the letter changes, province i is added here. The header for the next
                    // letter then becomes itemChild, so the shared add puts the header after it.
                    val itemChild = Provinces(
                        list[i].place.name,
                        "#" + list[i].place.primaryColor,
                        0,
                        list[i].place.logo,
                        list[i].place.id
                    )
                    listTmp.add(itemChild)
                    Provinces().apply {
                        viewType = 1
                        name = list[i + 1].place.name[0].toString()
                    }
                }
                listTmp.add(itemChild)
            }
            // The loop stops before the last index, so the last province is added here. A one-item
            // input yields just a header and that item.
            val itemChild = Provinces(
                list[range].place.name,
                "#" + list[range].place.primaryColor,
                0,
                list[range].place.logo,
                list[range].place.id
            )
            listTmp.add(itemChild)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listTmp
    }

    /**
     * Returns the admin area of the first Geocoder result, or "" for a null location, no result, a
     * null admin area or an IOException. It never returns null, so the callers' let blocks always
     * run and test for emptiness instead.
     */
    private fun getAddressFromLocation(location: Location?): String {
        var result = ""
        if (location != null) {
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            try {
                val addressList = geocoder.getFromLocation(
                    location.latitude, location.longitude, 1
                )
                if (addressList.isNotEmpty()) {
                    result = addressList[0].adminArea ?: ""
                    Logger.e(addressList.toString())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }


    override fun onItemClick(provinces: Provinces) {
        // A missing name is stored as "" and a missing placeId as 0.
        ShaPref.setShaPrefString(requireActivity(), "location", provinces.name ?: "")
        // Only a tap stores placeId; the location path stores only "location".
        ShaPref.setShaPrefInt(requireActivity(), "placeId", provinces.placeId ?: 0)
        mMainListener?.onBackPress()
        model.setLocation(provinces.name ?: "")
    }

    private fun searchList(charText: String) {
        val listSearch = java.util.ArrayList<Provinces>()
        list?.forEach {
            // Case-insensitive substring match, limited to province rows, so "ninh" keeps both
            // "Bac Ninh" and "Ninh Binh".
            if (it.name!!.lowercase(Locale.getDefault()).contains(charText.lowercase(Locale.getDefault())) && it.viewType == 0) {
                listSearch.add(it)
            }
        }
        adapter.filterList(listSearch)
    }


    override fun getMarginTop(): Int {
        // The province screen gets no top margin, so it sits directly under the top edge over its
        // transparent background.
        return if (arguments?.getInt("type") == TYPE_PROVINCES) 0
        else mMainListener?.getToolBarHeight() ?: 0 + getStatusBarHeight()

    }

    override fun getBackgroundColorId(): Int {
        // Transparent for the province picker; the other screens use an opaque background.
        return if (arguments?.getInt("type") == TYPE_PROVINCES) R.color.transparent else R.color.white_f2
    }

    companion object {
        const val TYPE_ABOUT = 0
        const val TYPE_PRIVACY = 1
        const val TYPE_LANGUAGE = 2
        const val TYPE_PROVINCES = 3

        /**
         * The "type" value stored here is read again by every override, so it must be one of the
         * constants above for the matching layout and behaviour.
         */
        fun newInstance(type: Int): AboutAndPrivacyFragment {
            val myFragment = AboutAndPrivacyFragment()
            val args = Bundle(1)
            args.putInt("type", type)
            myFragment.arguments = args
            return myFragment
        }
    }

}
