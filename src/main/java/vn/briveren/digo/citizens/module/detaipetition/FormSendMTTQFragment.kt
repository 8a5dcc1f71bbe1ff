/*
 * Shows a prefilled form for sending a petition on as a ticket, and submits it through
 * FormSendMTTQViewModel. getInstance stores the petition as JSON in the fragment arguments.
 * setUpViewModel decodes it into the view model's detailPetition and fills the form fields from
 * it. When the send button is pressed, updateFromForm builds a SendUBMTTQRequest from the current
 * field text and writes it into viewModel.form. It then checks the three place-name fields, and
 * sendTicket is called only if all three checks pass.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentFormSendMttqBinding
import vn.briveren.digo.citizens.model.common.IdNameStringObject
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.FormSendMTTQViewModel
import vn.briveren.digo.citizens.utils.DialogUtils

/**
 * The string properties below read and write the form's views through requireView(), so they work
 * only while the fragment has a view.
 */
class FormSendMTTQFragment : BaseFragment() {
    override fun needShowToolBar(): Boolean = false
    override fun needShowBackButton(): Boolean = false
    private lateinit var viewDataBinding : FragmentFormSendMttqBinding
    override fun isBelowToolBar(): Boolean = false

    override fun needShowAvatar(): Boolean = false
    override fun needShowButtonDrawer(): Boolean = false
    override fun needShowBackgoundToolBar(): Boolean = false
    override fun needShowLogo1022(): Boolean = false
    lateinit var viewModel: FormSendMTTQViewModel

    companion object {
        const val COMMAND_ID = "string"
        const val COMMAND_STYLE = 0
        const val KEY_PETITION = "petition"
        const val SOURCE_CODE = "HOTLINE1022"
        const val SUB_SYSTEM_ID = "5f7c16069abb62f511880002"
        /**
         * Serializes the whole petition with Gson under KEY_PETITION; setUpViewModel reads it back
         * with the same key and class.
         */
        fun getInstance(pet: DetailPetiton) : FormSendMTTQFragment {
            val f = FormSendMTTQFragment()
            val args = Bundle().apply {
                putString(KEY_PETITION, Gson().toJson(pet))
            }
            f.arguments = args
            return f
        }
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_form_send_mttq
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated from getRootLayoutId(), so the layout and the
        // FragmentFormSendMttqBinding type must stay in step.
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's lifecycle owner is set only on the first creation, not when state is being
        // restored.
        if (savedInstanceState == null) {
            viewDataBinding.executePendingBindings()
            viewDataBinding.lifecycleOwner = this
        }

    }

    /**
     * Takes the agency id from the app-wide exp object; the !! throws if no exp is set.
     */
    fun getLoggedInUserAgencyID() : String{
        val exp = CitizensApp.instance.exp!!
        val agencyId = exp.agency.id
        return agencyId
    }
    /**
     * Every use of pe expects detailPetition to be set already, as setUpViewModel does, and throws
     * otherwise.
     */
    val pe : DetailPetiton
        get() = viewModel.detailPetition.value!!

    /**
     * Each field is an included layout found by its own id, with the text in its inner fletv_input
     * view; the getter returns that text and the setter replaces it.
     */
    var fullname : String
        get() { return requireView().findViewById<View>(R.id.mttq_ten).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_ten).findViewById<TextView>(R.id.fletv_input).text = v }
    var phone : String
        get() { return requireView().findViewById<View>(R.id.mttq_phone).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_phone).findViewById<TextView>(R.id.fletv_input).text = v }

    var cmnd : String
        get() { return requireView().findViewById<View>(R.id.mttq_cmnd).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_cmnd).findViewById<TextView>(R.id.fletv_input).text = v }

    var loaiYeuCau : String
        get() { return requireView().findViewById<View>(R.id.mttq_loaiyc).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_loaiyc).findViewById<TextView>(R.id.fletv_input).text = v }

    var diachi : String
        get() { return requireView().findViewById<View>(R.id.mttq_diachi).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_diachi).findViewById<TextView>(R.id.fletv_input).text = v }

    var phuongxa : String
        get() { return requireView().findViewById<View>(R.id.mttq_px).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_px).findViewById<TextView>(R.id.fletv_input).text = v }

    /**
     * Setting null or an empty string hides the field's fletv_errmsg view and clears it; any other
     * text is shown in it. The getter returns whatever text the view holds.
     */
    var phuongxaErr : String?
        get() { return requireView().findViewById<View>(R.id.mttq_px).findViewById<TextView>(R.id.fletv_errmsg).text.toString() }
        set(v) {
            val err = requireView().findViewById<View>(R.id.mttq_px).findViewById<TextView>(R.id.fletv_errmsg)
            if (v == null || v.isEmpty()) {
                err.visibility = View.GONE
                err.text = ""
            } else {
                err.visibility = View.VISIBLE
                err.text = v
            }
        }

    var quanhuyenErr : String?
        get() { return requireView().findViewById<View>(R.id.mttq_qh).findViewById<TextView>(R.id.fletv_errmsg).text.toString() }
        set(v) {
            val err = requireView().findViewById<View>(R.id.mttq_qh).findViewById<TextView>(R.id.fletv_errmsg)
            if (v == null || v.isEmpty()) {
                err.visibility = View.GONE
                err.text = ""
            } else {
                err.visibility = View.VISIBLE
                err.text = v
            }
        }

    var ttpErr : String?
        get() { return requireView().findViewById<View>(R.id.mttq_ttp).findViewById<TextView>(R.id.fletv_errmsg).text.toString() }
        set(v) {
            val err = requireView().findViewById<View>(R.id.mttq_ttp).findViewById<TextView>(R.id.fletv_errmsg)
            if (v == null || v.isEmpty()) {
                err.visibility = View.GONE
                err.text = ""
            } else {
                err.visibility = View.VISIBLE
                err.text = v
            }
        }

    var quanhuyen : String
        get() { return requireView().findViewById<View>(R.id.mttq_qh).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_qh).findViewById<TextView>(R.id.fletv_input).text = v }
    var ttp : String
        get() { return requireView().findViewById<View>(R.id.mttq_ttp).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_ttp).findViewById<TextView>(R.id.fletv_input).text = v }
    var noidung_hotro : String
        get() { return requireView().findViewById<View>(R.id.mttq_noidung_hotro).findViewById<TextView>(R.id.fletv_input).text.toString() }
        set(v) { requireView().findViewById<View>(R.id.mttq_noidung_hotro).findViewById<TextView>(R.id.fletv_input).text = v }

    /**
     * Copies petition data into the form fields. Each !! throws if that value is missing, so the
     * reporter, address, description and tag must all be present.
     */
    fun initFromPetition() {
        Log.d("-DBG-", "init form text from Petition " + Gson().toJson(pe.reporter))
        fullname = pe.reporter?.fullname!!
        phone = pe.reporter?.phone!!
        diachi = pe.takePlaceAt?.fullAddress!!
        // The place list is read by position: index 0 fills phuongxa, 1 fills quanhuyen and 2
        // fills ttp. Each entry must be an IdNameStringObject with a name.
        phuongxa = (pe.takePlaceAt?.place?.get(0) as IdNameStringObject).name!!
        quanhuyen = (pe.takePlaceAt?.place?.get(1) as IdNameStringObject).name!!
        ttp = (pe.takePlaceAt?.place?.get(2) as IdNameStringObject).name!!
        noidung_hotro = pe.description!!
        loaiYeuCau = pe.tag?.name!!
        cmnd = pe.reporter!!.identityId!!
    }

    override fun setUpUI(view: View) {
    }

    override fun setUpEvent() {

        // Both the cancel button and iv_back leave the screen through the main listener's back
        // action.
        requireView().findViewById<Button>(R.id.mttq_cancel).setOnClickListener {
            mMainListener?.onBackPress()
        }
        requireView().findViewById<Button>(R.id.iv_back).setOnClickListener {
            mMainListener?.onBackPress()
        }
        requireView().findViewById<Button>(R.id.mttq_send).setOnClickListener {
            // If validation fails, the click ends here. The error texts set by updateFromForm stay
            // on screen and nothing is sent.
            if (!updateFromForm()) {
                return@setOnClickListener
            } else {
                // sendTicket reports back with a success flag and an optional message. On success,
                // pressing OK in the popup leaves the screen.
                viewModel.sendTicket(pe.id!!) { success, message ->
                    if (success) {
                        DialogUtils.showSuccessPopup(
                            getString(R.string.thanh_cong), getString(R.string.gui_ubmttq_thanh_cong), "OK"
                        ) {
                            mMainListener?.onBackPress()
                        }
                    } else {
                        // If the failure has no message of its own, the generic failure string is
                        // shown.
                        val msg = message ?: getString(R.string.gui_ubmttq_that_bai)
                        DialogUtils.showFailurePopup(getString(R.string.that_bai), msg, "OK") {
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns true only if all three place names pass. The request is written into viewModel.form
     * before validation, so form is updated even when the result is false.
     */
    private fun updateFromForm() : Boolean {

        // The request takes the user-edited text for every field. Latitude, longitude and the
        // petition id still come from the petition itself, and the agency id comes from the
        // logged-in user.
        viewModel.form.value = SendUBMTTQRequest(
            "61124c57f2924f1c1ecc6b03",
            pe.id!!,
            loaiYeuCau,
            cmnd,
            fullname,
            phone,
            pe.takePlaceAt?.latitude,
            pe.takePlaceAt?.longitude,
            noidung_hotro,
            ttp,
            quanhuyen,
            phuongxa,
            diachi,
            getLoggedInUserAgencyID(),
            SUB_SYSTEM_ID,
            COMMAND_ID,
            COMMAND_STYLE,
            SOURCE_CODE
        )
        // All three checks always run, so every field's error is shown or cleared on each press. A
        // single failure is enough to set flag to false.
        var flag = true
        validateInput(arrayOf("phường", "xã"), phuongxa) {
            if (!it) {
                phuongxaErr = "Tên phường/xã phải bắt đầu bằng \"Phường\" hoặc \"Xã\""
                flag = false
            } else {
                phuongxaErr = null
            }
        }
        validateInput(arrayOf("quận", "huyện"), quanhuyen) {
            if (!it) {
                quanhuyenErr = "Tên Quận/Huyện phải bắt đầu bằng \"Quận\" hoặc \"Huyện\""
                flag = false
            } else {
                quanhuyenErr = null
            }
        }
        // The check ignores case, so "Thành phố Huế" becomes "thành phố huế" and matches the
        // prefix "thành phố ".
        validateInput(arrayOf("Tỉnh", "Thành phố"), ttp) {
            if (!it) {
                ttpErr = "Tên Tỉnh/Thành phố phải bắt đầu bằng \"Tỉnh\" hoặc \"Thành phố\""
                flag = false
            } else {
                ttpErr = null
            }
        }

        Log.d("-DBG-", Gson().toJson(viewModel.form.value))
        return flag
    }

    // Reports whether the trimmed input starts with one of the prefixes followed by a space, ignoring case
    private fun validateInput(prefixList: Array<String>, input: String, onFinished: (Boolean) -> Unit) {
        // Example: "  Quận 1 " becomes "quận 1", which starts with "quận ", so it passes. Plain
        // "Quận" becomes "quận", which lacks the trailing space, so it fails.
        val s = input.trim().toLowerCase()
        prefixList.forEach { prefix ->
            if (s.startsWith(prefix.toLowerCase() + " ")) {
                // The return right after this call leaves validateInput, so onFinished is called
                // exactly once for each input.
                onFinished(true)
                return
            }
        }
        return onFinished(false)
    }

    /**
     * Decodes the petition from the arguments and then fills the form. Because initFromPetition
     * writes to views, this must run after the view exists.
     */
    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(FormSendMTTQViewModel::class.java)
        // A missing argument falls back to an empty string rather than null before it is decoded.
        val p: String = arguments?.getString(KEY_PETITION, "") ?: ""
        viewModel.detailPetition.value = Gson().fromJson(p, DetailPetiton::class.java)
        initFromPetition()
    }
}
