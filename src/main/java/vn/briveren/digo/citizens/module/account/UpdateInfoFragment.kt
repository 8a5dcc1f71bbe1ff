/*
 * Lets the signed-in user edit their profile: full name, identity number and issue date, issuing
 * place, gender, birthday, a nation → province → district → village place chain and a street
 * field, then submits it once every check and the terms checkbox pass. One ListPopupWindow serves
 * all selectors; click listeners ask the view model for lists, and LiveData observers rebuild the
 * popup through setUpPopupMenu when a list arrives. Picked dates go to both the text fields and
 * the view model, and getTime cross-checks the two dates there. setUpViewModel seeds the fields
 * from the shared user, and setUpEvent reads viewModel, so viewModel must be assigned before
 * setUpEvent runs.
 */
package vn.briveren.digo.citizens.module.account

import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.logger.Logger

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import kotlinx.android.synthetic.main.fragment_update_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListPopupAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentUpdateInfoBinding
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.model.account.DtoUpdateUser
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.module.account.viewmodel.UpdateInfoViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

class UpdateInfoFragment : BaseFragment() {
    /**
     * Inflated in onCreateView; setUpEvent and setUpViewModel use it to reach the date fields and
     * the dtoUser variable.
     */
    private lateinit var updateInfoBinding: FragmentUpdateInfoBinding
    private lateinit var viewModel: UpdateInfoViewModel
    /**
     * Created in setUpEvent and re-anchored by every setUpPopupMenu call; onDestroy checks
     * isInitialized because it may never have been created.
     */
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * Set by the nation and identity-place clicks so the list observer shows the popup once the
     * list arrives; setUpPopupMenu clears it once it reshows the popup.
     */
    private var pendingAnchor: LinearLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from update info")
        mMainListener?.addFragment(HomeFragment.getInstance(true), false, true)
    }

    override fun setUpEvent() {
        // Each setUpEvent call makes a new popup, and the observers below reconfigure it.
        listPopupWindow = ListPopupWindow(requireActivity())
        updateInfoBinding.frUpdateInfoEdtDateCmnd.setOnClickListener {
            // true selects issue-date mode in getTime, which checks the picked day against the
            // stored birthday.
            getTime(fr_update_info_edt_date_cmnd, true)
        }

        updateInfoBinding.frUpdateInfoEdtBirthDay.setOnClickListener {
            getTime(fr_update_info_edt_birthDay, false)
        }
        // Each new list value rebuilds the adapter and item listener. The popup is reshown only
        // when it is already open on this selector or a click asked for it.
        viewModel.listNation.observe(this, Observer {
            setUpPopupMenu(spCountry, it, null, fr_update_info_tvSp_Country, fr_update_info_imgSp_Country, 0)
        })

        viewModel.listProvinces.observe(this, Observer {
            setUpPopupMenu(spProvinces, it, null, fr_update_info_tvSp_Provinces, fr_update_info_imgSp_Provinces, 1)
        })

        viewModel.listDistrict.observe(this, Observer {
            setUpPopupMenu(spDistrict, it, null, fr_update_info_tvSp_District, fr_update_info_imgSp_District, 2)
        })

        viewModel.listVillages.observe(this, Observer {
            setUpPopupMenu(spVillage, it, null, fr_update_info_tvSp_Village, fr_update_info_imgSp_Village, 3)
        })

        // cmnd

        viewModel.listProvincesCmnd.observe(this, Observer {
            setUpPopupMenu(
                spAddressCmnd,
                it,
                null,
                fr_update_info_tvSpinnerAddressCmnd,
                fr_update_info_imgSpinnerAddressCmnd,
                4
            )
        })

        // The click starts loading and shows the popup with any list already loaded. When the list
        // arrives, its observer reconfigures and shows the same popup through setUpPopupMenu.
        spAddressCmnd.setOnClickListener {
            pendingAnchor = spAddressCmnd
            // The arrow flips up even when no list is loaded yet. The observer shows the popup
            // when the list comes.
            viewModel.loadCurrentProvincesCmnd()
            viewModel.listProvincesCmnd.value?.let {
                setUpPopupMenu(spAddressCmnd, it, null, fr_update_info_tvSpinnerAddressCmnd, fr_update_info_imgSpinnerAddressCmnd, 4)
            }
            fr_update_info_imgSpinnerAddressCmnd.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
        }

        spCountry.setOnClickListener {
            // The nation selector follows the same pattern as the identity place selector above.
            pendingAnchor = spCountry
            viewModel.loadCurrentNation()
            viewModel.listNation.value?.let {
                setUpPopupMenu(spCountry, it, null, fr_update_info_tvSp_Country, fr_update_info_imgSp_Country, 0)
            }
            fr_update_info_imgSp_Country.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
        }

        spProvinces.setOnClickListener {
            // The province, district and village selectors only react once their list exists.
            // show() then uses whatever anchor and adapter the most recent setUpPopupMenu call
            // left on the shared popup.
            if (viewModel.listProvinces.value != null) {
                viewModel.loadCurrentProvinces()
                fr_update_info_imgSp_Provinces.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
                listPopupWindow.show()
            }
        }

        spDistrict.setOnClickListener {
            if (viewModel.listDistrict.value != null) {
                viewModel.loadCurrentDistrict()
                fr_update_info_imgSp_District.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
                listPopupWindow.show()
            }
        }

        spVillage.setOnClickListener {
            if (viewModel.listVillages.value != null) {
                viewModel.loadCurrentVillages()
                fr_update_info_imgSp_Village.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
                listPopupWindow.show()
            }
        }

        // sex
        spinnerGender.setSafeOnClickListener {
            // Gender has no LiveData. The list comes from a string array, and type -1 makes
            // setUpPopupMenu show the popup at once.
            setUpPopupMenu(
                spinnerGender,
                null,
                resources.getStringArray(R.array.gender),
                fr_update_info_tvSpinnerSex,
                fr_update_info_imgSpinnerSex,
                -1
            )
        }

        //button update info
        fr_update_info_btn_update.setOnClickListener {
            // Selectors count as unchosen while their label still equals its hint string, so
            // gender, village and issuing place are checked against those strings, not against the
            // view model.
            val fullName = fr_update_info_edt_fullName.text.toString().trim()
            val cmnd = fr_update_info_edt_cmnd.text.toString().trim()
            val cmndDate = fr_update_info_edt_date_cmnd.text.toString()
            val addressCMND = fr_update_info_tvSpinnerAddressCmnd.text.toString()
            val gender = fr_update_info_tvSpinnerSex.text
            val birthDay = fr_update_info_edt_birthDay.text.toString()
            val sp_Village = fr_update_info_tvSp_Village.text.trim()
            val soNhaDuong = fr_update_info_edt_soNha_Duong.text.toString().trim()
            val check_note = fr_update_info_check_note.isChecked
            // The identity number must be 9 or 12 characters after trimming; a 10-character entry
            // fails here and lands in the length branch below. Both date layouts must carry no
            // error from getTime's cross-check.
            if (fullName.isNotEmpty() &&
                cmnd.isNotEmpty() && (cmnd.length == 9 || cmnd.length == 12) &&
                cmndDate.isNotEmpty() &&
                addressCMND != getString(R.string.fr_update_info_add_cmnd) && gender != getString(R.string.fr_update_info_gender) &&
                birthDay.isNotEmpty() &&
                sp_Village != getString(R.string.string_hint_choose_villages) &&
                soNhaDuong.isNotEmpty() &&
                etDateCmndLayout?.error == null &&
                etBirthDayLayout.error == null && check_note

            ) {
                Logger.e("userId" + shareDataViewModel.shareUser.value?.id)
                Logger.e(
                    "$fullName $cmnd ${viewModel.cmndDate.value} ${viewModel.addressCmnd.value} " +
                            "${viewModel.idSex.value} $birthDay $sp_Village ${viewModel.parentIdXa.value}"
                )

                // The view model holds only values picked in this session or seeded by
                // setUpViewModel. Each missing one falls back to the shared user's stored value.
                var dateBirthDay = viewModel.birthday.value
                var dateCmnd = viewModel.cmndDate.value
                var idSex = viewModel.idSex.value
                var idAddress = viewModel.addressCmnd.value?.id
                var nameAddress = viewModel.addressCmnd.value?.name

                if (dateCmnd == null) {
                    dateCmnd = shareDataViewModel.shareUser.value?.identity?.date
                }
                if (dateBirthDay == null) {
                    dateBirthDay = shareDataViewModel.shareUser.value?.birthday
                }
                if (idSex == null) {
                    idSex = shareDataViewModel.shareUser.value?.gender
                }
                // The agency fallback applies only when the view model has neither id nor name; if
                // only one is present, the other stays null.
                if (idAddress == null && nameAddress == null) {
                    shareDataViewModel.shareUser.value?.identity?.agency?.id?.let { it }?.let {
                        idAddress = it
                    }
                    shareDataViewModel.shareUser.value?.identity?.agency?.name?.let { it }?.let {
                        nameAddress = it
                    }
                }
                // Every argument is forced non-null. A missing user id, a date or gender with no
                // fallback, or a null parentIdXa throws NullPointerException before the request.
                viewModel.updateInfoUser(
                    shareDataViewModel.shareUser.value?.id!!,
                    fullName,
                    cmnd,
                    dateCmnd!!,
                    idAddress!!,
                    nameAddress!!,
                    idSex!!,
                    dateBirthDay!!,
                    soNhaDuong,
                    viewModel.parentIdXa.value!!
                )
            } else {
                // Only the first failing check, in this order, gets a message and focus, so the
                // user fixes one field at a time. The final branch is reached only when every
                // field passes and just the terms checkbox is unchecked.
                if (fullName.isBlank()) {
                    etFullNameLayout.error = getString(R.string.string_warning_empty_fullname)
                    etFullNameLayout.requestFocus()
                } else if (cmnd.isBlank()) {
                    etCmndLayout.error = getString(R.string.string_input_identification)
                    etCmndLayout.requestFocus()
                } else if (!(cmnd.length == 9 || cmnd.length == 12)) {
                    // Logs the length and whether it differs from 9.
                    Logger.e(" res " + cmnd.length + (cmnd.length != 9))
                    etCmndLayout.error = getString(R.string.string_illegal_identification)
                    etCmndLayout.requestFocus()
                } else if (cmndDate.isBlank()) {
                    etDateCmndLayout.error = getString(R.string.string_input_date_identification)
                    etDateCmndLayout.requestFocus()
                } else if (addressCMND == getString(R.string.fr_update_info_add_cmnd)) {
                    // Selector warnings use separate TextViews; the item listeners in
                    // setUpPopupMenu blank them once a choice is made.
                    tv_warning_address_cmnd.text = getString(R.string.string_input_address_identification)
                    tv_warning_address_cmnd.requestFocus()
                } else if (birthDay.isBlank()) {
                    etBirthDayLayout.error = getString(R.string.string_input_date_of_birth)
                    etBirthDayLayout.requestFocus()
                } else if (soNhaDuong.isBlank()) {
                    etAddressLayout.error = getString(R.string.string_input_street)
                    etAddressLayout.requestFocus()
                } else if (gender == getString(R.string.fr_update_info_gender)) {
                    tv_warning_gender.text = getString(R.string.string_input_sex)
                    tv_warning_gender.requestFocus()
                } else if (sp_Village == getString(R.string.string_hint_choose_villages)) {
                    tv_warning_village.text = getString(R.string.string_input_agency)
                    tv_warning_village.requestFocus()
                } else if (etBirthDayLayout.error != null) {
                    // These two branches cover the date-order errors that getTime sets. Those
                    // errors leave both dates non-empty, so only the layout error blocks
                    // submission.
                    etBirthDayLayout.requestFocus()
                } else if (etDateCmndLayout?.error != null) {
                    etDateCmndLayout.requestFocus()
                } else {
                    showWarningMessage("Vui lòng tích chọn điều khoản sử dụng")
                }
            }
        }

        // On success the fragment pops itself and flags the shared view model to reload the user;
        // on failure it stays open with an error popup.
        viewModel.isSuccess.observe(this, Observer {
            if (it) {
                Logger.e("update tc")
                mMainListener?.onBackPress()
                shareDataViewModel.setLoadInfoUser(true)
            } else {
                Logger.e("update no")
                showPopupError(getString(R.string.string_warning_update_info_user_unsuccessfully))
            }
        })

        // One dialog per setUpEvent call, shown and dismissed by dataLoading.
        val progress = Constant.showDialog(requireActivity())

        viewModel.dataLoading.observe(this, Observer {
            if (it) {
                progress.show()
            } else {
                progress.dismiss()
            }
        })

        // Every error value shows the same fixed text, whatever the message contains.
        viewModel.errorMessages.observe(viewLifecycleOwner, {
            showPopupError("Không thể tải đơn vị hành chính", true)
        })

        // These watchers only clear errors once the text is non-blank. Setting errors is left to
        // the submit handler and getTime.
        fr_update_info_edt_fullName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (!p0.isBlank()){
                        etFullNameLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        fr_update_info_edt_cmnd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (!p0.isBlank()){
                        etCmndLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // getTime's setText also fires this watcher. The error it clears is then set again by the
        // date comparison, which runs after setText.
        fr_update_info_edt_date_cmnd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (!p0.isBlank()){
                        etDateCmndLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        fr_update_info_edt_address_cmnd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (!p0.isBlank()){
                        etAddressCmndLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        fr_update_info_edt_soNha_Duong?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (!p0.isBlank()){
                        etAddressLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        fr_update_info_edt_birthDay?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    if (!p0.isBlank()){
                        etBirthDayLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Leaves without saving; nothing typed here is written to the view model.
        fr_update_info_btn_cancel?.setOnClickListener {
            mMainListener?.onBackPress()
        }
    }

    /**
     * When isCheck is true the pick is the identity card issue date; when false it is the
     * birthday. The field shows the picked UTC day as dd/MM/yyyy, and the view model stores
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ in the device time zone. The picker returns UTC midnight, so in a
     * UTC+7 zone the stored time part is 07:00:00.000+0700.
     */
    fun getTime(editText: TextInputEditText?, isCheck: Boolean) {
        // A null field skips the picker entirely.
        if (editText == null) return
        // Device-zone calendar. Only its instant is set from the picker; the display formatter
        // forces UTC so the shown day matches the picked one.
        val date = Calendar.getInstance()

        val builder = MaterialDatePicker.Builder.datePicker()
        // Opens on today's UTC date; setupConstraintsBuilder disables later days.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        builder.setTitleText(getString(R.string.string_title_material_date_picker))
        builder.setCalendarConstraints(setupConstraintsBuilder().build())
        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            // Keeps the default zone, so the stored string carries the device offset and parses
            // back to the same instant.
            val formatter2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            date.timeInMillis = it

            // Runs before the comparison, so the watcher's clearing of the error happens first and
            // the error set below stays.
            editText.setText(formatter.format(date.time))
            try {
                if (!isCheck) {
                    if (viewModel.cmndDate.value != null) {
                        // The stored date may come from the shared user. If it does not match
                        // formatter2, the ParseException skips setBirthday too, so the field shows
                        // the new day while the view model keeps the old one.
                        val date2 = formatter2.parse(viewModel.cmndDate.value!!)
                        // Date equality compares milliseconds. A same-day pick equals a stored
                        // value only when that value is also this picker's midnight at full
                        // precision; a same-day server time of another hour lands in after or
                        // before instead.
                        if (date.time.after(date2) || date.time == date2) {
                            etBirthDayLayout?.error = "Ngày sinh phải trước ngày cấp CMND"
                        } else {
                            // Both errors are cleared because a valid order fixes the pair, even
                            // if the issue-date field held the error.
                            etBirthDayLayout?.error = null
                            etDateCmndLayout?.error = null
                        }
                    }
                    // Stored even when the order check fails; the layout error alone blocks
                    // submission.
                    viewModel.setBirthday(formatter2.format(date.time))
                } else {
                    if (viewModel.birthday.value != null) {
                        val date2 = formatter2.parse(viewModel.birthday.value!!)
                        // Mirror of the birthday check: an issue date on or before the stored
                        // birthday gets the error on the issue-date layout.
                        if (date.time.before(date2) || date.time == date2) {
                            etDateCmndLayout?.error = "Ngày cấp CMND phải sau ngày sinh"
                        } else {
                            etBirthDayLayout?.error = null
                            etDateCmndLayout?.error = null
                        }
                    }
                    viewModel.setCmndDate(formatter2.format(date.time))
                }

                Logger.e(formatter.format(date.time))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // A null tag is allowed; the picker is a dialog fragment owned by this fragment's child
        // manager.
        datePicker.show(childFragmentManager, null)
    }

    /* MaterialDatePicker */
    private fun setupConstraintsBuilder(): CalendarConstraints.Builder {
        // Only a validator is set, so the picker's own default month range applies.
        val constraintsBuilder = CalendarConstraints.Builder()
        // only dates up to today can be picked
        constraintsBuilder.setValidator(object : CalendarConstraints.DateValidator {
            // Picker days are UTC midnights, so today's value equals todayInUtcMilliseconds and
            // passes, while tomorrow is larger and is disabled.
            override fun isValid(date: Long): Boolean =
                date <= MaterialDatePicker.todayInUtcMilliseconds()

            override fun describeContents(): Int = 0

            // Writes nothing: the validator has no fields to save.
            override fun writeToParcel(dest: Parcel, flags: Int) {
            }
        })
        return constraintsBuilder
    }

    /**
     * One shared ListPopupWindow serves every selector. Each call re-anchors it and swaps its
     * adapter. type -1 is gender, 0 nation, 1 province, 2 district, 3 village and 4 identity card
     * issuing place. The gender case always shows the popup here; the other selectors show it here
     * when it was open on the same selector or was requested by a click.
     */
    private fun setUpPopupMenu(
        spinner: LinearLayout?,
        list: List<Nation>?,
        listGender: Array<String>?,
        textView: TextView,
        imageView: ImageView,
        type: Int
    ) {
        // Keeps the soft keyboard from covering the popup before it is shown.
        hideKeyboard()
        // Gender uses the string array and every other type uses the place list; the adapter gets
        // only one of them.
        val adapter: DataListPopupAdapter = if (type == -1) {
            DataListPopupAdapter(listGender, null, requireActivity())
        } else {
            DataListPopupAdapter(null, list, requireActivity())
        }

        // Read before the dismiss below, which clears isShowing. Computed afterwards, an open
        // popup would never count as shown on this spinner.
        val reshow = type != -1 &&
            ((listPopupWindow.isShowing && listPopupWindow.anchorView == spinner) || pendingAnchor == spinner)
        listPopupWindow.apply {
            this.setForceIgnoreOutsideTouch(true)
            if (this.isShowing) {
                this.dismiss()
            }
            this.anchorView = spinner
            this.setAdapter(adapter)
            // Popup width is the screen width in pixels minus 40, for example 1080 → 1040.
            val display: Display? = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)

            width = size.x - 40
        }

        if (type != -1) {
            // One listener per configuration; the item's position indexes the list this call
            // captured, not a later one.
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->

                when (type) {
                    0 -> {
                        if (list != null) {
                            // First nation pick only loads the level 1 list. A later pick of a
                            // different nation also resets the district and village labels and
                            // clears their lists. Picking the same nation loads nothing.
                            if (viewModel.nationId.value == null) {
                                viewModel.getListPlace(
                                    len = 1,
                                    nationId = list[position].id
                                )
                                viewModel.setNationId(list[position].id)
                            } else {
                                if (viewModel.nationId.value.toString() == list[position].id) {
                                } else {
                                    viewModel.getListPlace(
                                        len = 1,
                                        nationId = list[position].id
                                    )
                                    viewModel.setNationId(list[position].id)
                                    fr_update_info_tvSp_District?.text =
                                        getString(R.string.string_hint_choose_district)
                                    fr_update_info_tvSp_Village?.text =
                                        getString(R.string.string_hint_choose_villages)
                                    viewModel.listDistrict.value = null
                                    viewModel.listVillages.value = null
                                }
                            }
                        }
                    }
                    1 -> {
                        if (list != null) {
                            // A changed province loads the level 2 list, using the province as
                            // ancestor and the stored nation id, and resets the district and
                            // village labels. The village list is cleared, but the district list
                            // stays until the new one arrives.
                            if (viewModel.parentId.value == null) {
                                viewModel.getListPlace(
                                    len = 2,
                                    parentId = null,
                                    ancestorId = list[position].id,
                                    nationId = viewModel.nationId.value.toString()
                                )
                                viewModel.setParentId(list[position].id)
                            } else {
                                if (viewModel.parentId.value.toString() == list[position].id) {
                                } else {
                                    viewModel.getListPlace(
                                        len = 2,
                                        parentId = null,
                                        ancestorId = list[position].id,
                                        nationId = viewModel.nationId.value.toString()
                                    )
                                    viewModel.setParentId(list[position].id)
                                    fr_update_info_tvSp_District?.text =
                                        getString(R.string.string_hint_choose_district)
                                    fr_update_info_tvSp_Village?.text =
                                        getString(R.string.string_hint_choose_villages)
                                    viewModel.listVillages.value = null
                                }
                            }
                        }
                    }
                    2 -> {
                        if (list != null) {
                            // parentIdXa holds the district id here until a village is picked. A
                            // changed district resets the village label to its hint, so submit
                            // stays blocked until a village sets parentIdXa again.
                            if (viewModel.parentIdXa.value == null) {
                                viewModel.getListPlace(
                                    len = 3,
                                    parentId = null,
                                    ancestorId = list[position].id,
                                    nationId = viewModel.nationId.value.toString()
                                )
                                viewModel.setParentIdXa(list[position].id)
                            } else {
                                if (viewModel.parentIdXa.value.toString() != list[position].id) {
                                    viewModel.getListPlace(
                                        len = 3,
                                        parentId = null,
                                        ancestorId = list[position].id,
                                        nationId = viewModel.nationId.value.toString()
                                    )
                                    viewModel.setParentIdXa(list[position].id)
                                    fr_update_info_tvSp_Village?.text =
                                        getString(R.string.string_hint_choose_villages)
                                }

                            }
                        }
                    }
                    3 -> {
                        // The village id overwrites the district id in parentIdXa; updateInfoUser
                        // sends this value.
                        viewModel.setParentIdXa(list!![position].id)
                        tv_warning_village.text = ""
                    }
                    4 -> {
                        if (list != null) {
                            // Stores the whole place object; the submit handler reads its id and
                            // name.
                            viewModel.setNationCmnd(list[position])
                            tv_warning_address_cmnd.text = ""
                        }
                    }
                }

                // Runs for every place type, so the label updates even when the same item is
                // picked again.
                textView.text = list!![position].name
                imageView.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp)
                listPopupWindow.dismiss()
            }
        } else {
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                textView.text = listGender!![position]
                // The gender id is the item's index in the gender array, so reordering that array
                // changes the ids sent.
                viewModel.setIdSex(position)
                imageView.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp)
                listPopupWindow.dismiss()
                tv_warning_gender.text = ""
            }
            // Only gender always shows here. The place selectors show only through the reshow
            // check below or their own click handlers.
            listPopupWindow.show()
        }
        if (reshow) {
            // Cleared so a later list update does not reopen a popup the user never asked for.
            pendingAnchor = null
            listPopupWindow.show()
        }

    }

    override fun setUpUI(view: View) {
    }

    override fun setUpViewModel() {
        // Scoped to this fragment, so lists and picks are lost when it is destroyed.
        viewModel = ViewModelProvider(this).get(UpdateInfoViewModel::class.java)

        // Each shared user value fills the place chain. The province is the last entry of
        // place.ancestor, and last() throws if that list is empty.
        shareDataViewModel.shareUser.observe(this, Observer { user ->
            user?.place?.let {
                fr_update_info_tvSp_Country?.text = it.nation.name
                viewModel.setNationId(it.nation.id)
                val ancestor = it.ancestor.last()

                fr_update_info_tvSp_Provinces?.text = ancestor.name
                // Requests the level 1, 2 and 3 lists, the same levels the nation, province and
                // district listeners load, so each selector has its list before the user touches
                // it.
                viewModel.getListPlace(len = 1)
                viewModel.getListPlace(parentId = null, ancestorId = ancestor.id, len = 2)
                viewModel.setParentId(ancestor.id)

                val parent = it.parent
                fr_update_info_tvSp_District?.text = parent.name
                viewModel.getListPlace(parentId = null, ancestorId = parent.id, len = 3)
                // parentId keeps the province id set above.
                viewModel.setParentId(ancestor.id)

                fr_update_info_tvSp_Village?.text = it.name
                // Seeds parentIdXa with the user's current village, so submitting without touching
                // the selectors keeps that village.
                viewModel.setParentIdXa(it.id)
            }
            // Bound data fills the text fields. The dates below go to the view model too, so
            // getTime's cross-check and the submit fallbacks have values.
            updateInfoBinding.dtoUser = DtoUpdateUser(user)
            user.birthday?.let { it1 -> viewModel.setBirthday(it1) }
            user.identity?.date?.let { it1 -> viewModel.setCmndDate(it1) }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        mMainListener?.hideLoading()
        // Guarded because setUpEvent may never have run; dismissing keeps a popup anchored to this
        // fragment's views from outliving it.
        if (::listPopupWindow.isInitialized) {
            if (listPopupWindow.isShowing) {
                listPopupWindow.dismiss()
            }
        }
    }

    override fun needShowAvatar(): Boolean = false

    /**
     * Read by onCreateView to pick the layout inflated into the binding.
     */
    override fun getRootLayoutId(): Int = R.layout.fragment_update_info

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false; the host attaches the returned root.
        updateInfoBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return updateInfoBinding.root
    }

    override fun needShowToolBar(): Boolean = true

    override fun needShowBackButton(): Boolean = true

    override fun getBackgroundColorId(): Int = R.color.white
}
