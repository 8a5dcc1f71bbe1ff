/*
 * Lets the user pick a province either from a grouped, searchable list or from the device's
 * current position. Each province list from the view model goes through createHeader to become
 * letter headers and province rows. Those rows feed the adapter, the search box filters them, and
 * tapping a row calls onItemClick. The location button reverse-geocodes a fix from requestLocation
 * to an administrative area and saves it in shared preferences and the shared view model before
 * opening HomeFragment.
 */
package vn.briveren.digo.citizens.module.dashboard

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_initial.view.*
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListProvincesAdapter
import vn.briveren.digo.citizens.base.FullScreenFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.RequestLocation
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.model.dashboard.Province
import vn.briveren.digo.citizens.model.dashboard.Provinces

class InitialFragment : FullScreenFragment(),
    DataListProvincesAdapter.OnItemListener {
    private lateinit var viewModel: InitialViewModel
    private lateinit var requestLocation: RequestLocation
    private lateinit var adapter: DataListProvincesAdapter
    private lateinit var list: ArrayList<Provinces>

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_initial
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(InitialViewModel::class.java)
        // Each emission rebuilds the list and creates a new adapter, so a later emission replaces
        // both the rows and any active filter.
        viewModel.listProvinces.observe(this, Observer {
            list = createHeader((it))
            requireView().revListProvinces.layoutManager = LinearLayoutManager(requireActivity())
            adapter = DataListProvincesAdapter(this, this.list, requireActivity())
            requireView().revListProvinces.adapter = adapter
            requireView().revListProvinces.setHasFixedSize(true)
            requireView().revListProvinces.isNestedScrollingEnabled = false
        })
    }

    // Builds the display list: a header item (viewType 1) with the first letter before each group
    // of provinces sharing that letter, followed by the province items (viewType 0).
    private fun createHeader(listProvince: List<Province>): ArrayList<Provinces>{
        val listProv = arrayListOf<Provinces>()
        if (listProvince.isEmpty()) return listProv
        val provDefault = Provinces()
        // The first header takes the first letter of the first name. Grouping is only correct when
        // the input is already sorted by first letter, because each name is compared only with its
        // neighbour.
        provDefault.name = listProvince[0].place.name[0].toString()
        provDefault.viewType = 1
        listProv.add(provDefault)
        // The loop stops one before the end because it compares each item with the next one. The
        // last province is added after the loop. Example with Ax, Ay, Bz: header A, then i=0 adds
        // Ax, i=1 adds Ay and header B, and the tail adds Bz.
        for (i in 0 until listProvince.size - 1) {
            val prov = Provinces()
            if (listProvince[i].place.name[0] == listProvince[i + 1].place.name[0]) {
                prov.viewType = 0
                prov.name = listProvince[i].place.name
                // The stored colour gets a "#" prefix, so primaryColor is expected without one.
                prov.color = "#" + listProvince[i].place.primaryColor
                prov.imageId = listProvince[i].place.logo
                prov.placeId = listProvince[i].place.id
                listProv.add(prov)
            } else {
                // At a change of first letter, the current province is added first and then the
                // header for the next letter, so each header sits directly before its group.
                listProv.add(Provinces(listProvince[i].place.name, "#" + listProvince[i].place.primaryColor, 0, listProvince[i].place.logo, listProvince[i].place.id))
                prov.viewType = 1
                prov.name = listProvince[i + 1].place.name[0].toString()
                listProv.add(prov)
            }
        }
        listProv.add(Provinces(listProvince[listProvince.size - 1].place.name,
            "#" + listProvince[listProvince.size - 1].place.primaryColor,
            0, listProvince[listProvince.size - 1].place.logo, listProvince[listProvince.size - 1].place.id))
        return listProv
    }

    override fun setUpUI(view: View) {
        // The click handler and onDestroy both use requestLocation, and this is where it is
        // assigned.
        requestLocation = RequestLocation.getInstance(requireActivity())
    }

    override fun setUpEvent() {
        requireView().fr_search_procedure_edt_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The list is lateinit and only set once the first province list arrives, so
                // typing earlier does nothing instead of throwing.
                if(::list.isInitialized && list.isNotEmpty()) {
                    if(s.isNullOrBlank()){
                        adapter.filterList(list)
                    } else {
                        searchList(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requireView().fr_initial_btn_get_location.setOnClickListener {
            if (Constant.isOnGPS(requireActivity()) && Constant.checkIfAlreadyHavePermission(requireActivity())) {
                // If there is no fix yet, updates are requested and the result is read once, one
                // second later. An empty result in that branch only requests again, so the user
                // must tap once more.
                if (requestLocation.lastLocation == null) {
                    requestLocation.requestUpdate()
                    // Give the location request a moment to deliver a fix before reading it
                    Handler().postDelayed({
                        // The fragment may have been detached during the delay, and
                        // requireActivity would then throw.
                        if (!isAdded) return@postDelayed
                        val city = getAddressFromLocation(requestLocation.lastLocation) ?: return@postDelayed
                        if(city.isEmpty()) {
                            requestLocation.requestUpdate()
                        } else {
                            // Updates are stopped once a city is resolved. The city is then saved
                            // under "location" and passed to the shared view model before
                            // HomeFragment is added.
                            requestLocation.removeRequest()
                            ShaPref.setShaPrefString(requireActivity(), "location", city)
                            shareDataViewModel.setLocationInitial(city)
                            mMainListener?.addFragment(HomeFragment())
                        }
                    }, 1000)
                } else {
                    val city = getAddressFromLocation(requestLocation.lastLocation) ?: return@setOnClickListener
                    if(city.isEmpty()) {
                        requestLocation.requestUpdate()
                    } else {
                        requestLocation.removeRequest()
                        ShaPref.setShaPrefString(requireActivity(), "location", city)
                        shareDataViewModel.setLocationInitial(city)
                        mMainListener?.addFragment(HomeFragment())
                    }
                }
            } else {
                if (!Constant.isOnGPS(requireActivity())) {
                    Constant.showToast(requireActivity(), "Vui lòng bật GPS để tiếp tục")
                } else {
                    Constant.showToast(requireActivity(), "Bạn chưa cho phép ứng dụng truy cập quyền vị trí!")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates started by the button are stopped when the fragment is destroyed.
        requestLocation.removeRequest()
    }

    private fun getAddressFromLocation(location: Location?): String? {
        var city = ""
        if (location != null) {
            val geocoder = Geocoder(activity, Locale.getDefault())
            try {
                // Only the first match is requested. A geocoder IOException, a result with no
                // address, or a null adminArea all leave the empty string, which callers treat as
                // "not found".
                val listAddress: List<Address> = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (listAddress.isNotEmpty()) {
                    city = listAddress[0].adminArea ?: ""
                    Logger.e(listAddress.toString())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return city
    }


    private fun searchList(charText: String) {
        val listFilter: ArrayList<Provinces> = ArrayList()
        for(item in list) {
            // Matching is case-insensitive. Only province rows (viewType 0) are kept, so header
            // rows never appear in search results.
            if (item.name!!.toLowerCase().contains(charText.toLowerCase()) && item.viewType == 0) {
                listFilter.add(item)
            }
        }
        adapter.filterList(listFilter)
    }

    override fun onItemClick(provinces: Provinces) {
        mMainListener?.replaceFragment(HomeFragment(), false)
        ShaPref.setShaPrefString(requireActivity(), "location", provinces.name ?: "")
        // The name and placeId of the tapped row are stored, and placeId falls back to 46 when it
        // is null.
        ShaPref.setShaPrefInt(requireActivity(), "placeId", provinces.placeId ?: 46)
        shareDataViewModel.setLocationInitial(provinces.name ?: "")
    }

    override fun getBackgroundColorId(): Int {
        return R.color.transparent
    }

}
