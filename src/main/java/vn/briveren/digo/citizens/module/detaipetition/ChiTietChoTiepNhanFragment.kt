/*
 * Shows the detail screen for a petition in the "wait_for_accept" list by giving
 * ChiTietBaseFragment its layout views and view model through the overridden getters, with null
 * for controls this screen lacks. getInstance stores the petition id and list type in the
 * arguments, onCreateView inflates the data-binding layout, and onViewCreated binds the view model
 * on a fresh start. setUpEvent wires two buttons: accept opens PetitionReceptionFragment, and
 * cancel opens a dialog that collects a reason and two flags and sends them to the view model. The
 * view model's res LiveData then picks the success or failure popup.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentChiTietChoTiepNhanBinding
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietChoTiepNhanViewModel
import vn.briveren.digo.citizens.module.waitingreceive.PetitionReceptionFragment

class ChiTietChoTiepNhanFragment : ChiTietBaseFragment() {

    // Binding variable id of the view model in the layout
    private val bindingViewModel = 3
    /**
     * Set in onCreateView, so reading it any earlier throws because it is lateinit.
     */
    private lateinit var viewDataBinding: FragmentChiTietChoTiepNhanBinding
    /**
     * Assigned only in createViewModelInstance; the viewModel getter below throws if read before
     * that has run.
     */
    private lateinit var _viewModel: ChiTietChoTiepNhanViewModel
    /**
     * Nothing in this class sets this to true, so it always reads false here.
     */
    override var requiredToCallApiToUpdateClaimStatus = false
    override val viewModel: ChiTietBaseViewModel get() {
        return _viewModel
    }

    /**
     * Each view getter uses view!!, so it throws if called while the fragment has no view, before
     * onCreateView returns or after the view is destroyed.
     */
    override val vBack: View get() {
        return view!!.findViewById<Button>(R.id.iv_back)
    }

    override val vActivitiesTab: TabLayout get() {
        return view!!.findViewById(R.id.pe_detail_activities_tab)
    }

    override val vHistoryList: RecyclerView get() {
        return view!!.findViewById(R.id.pe_detail_activities_histories)
    }

    override val vBtnAddComment: View get() {
        return view!!.findViewById<Button>(R.id.btn_add_comment_ctn)
    }

    /**
     * Returns null, which the nullable type allows, so this screen supplies no view for this slot.
     */
    override val vBtnHenXuLy: View? get() {
        return null
    }


    override val vCommentList: RecyclerView get() {
        return view!!.findViewById(R.id.pe_detail_activities_comments)
    }

    override val vShareFollow: View? get() {
        return null
    }

    override val vBtnUpdateResult: View? get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_update_result)
    }

    override val vBtnHoanThanh: Button? get() {
        return null
    }

    override val vBtnSendMTTQ: View? get() {
        return null
    }

    override val vBtnPlayback: View? get() {
        return null
    }

    companion object {

        /**
         * The petition id and the fixed list type travel in the arguments, so they survive the
         * fragment being recreated. petition_id, passed on in cancelPetition, is inherited rather
         * than declared here.
         */
        fun getInstance(id: String): ChiTietChoTiepNhanFragment {
            return ChiTietChoTiepNhanFragment().apply {
                arguments = Bundle().also {
                    it.putString("key_petition_id", id)
                    it.putString("key_list_type", "wait_for_accept")
                }

            }
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_chi_tiet_cho_tiep_nhan
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding =
                DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)!!
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            // bindingViewModel (3) is the layout's variable id for the view model.
            // executePendingBindings applies it at once, and the lifecycle owner lets LiveData in
            // binding expressions update while the fragment is alive.
            viewDataBinding.setVariable(bindingViewModel, viewModel)
            viewDataBinding.executePendingBindings()

            viewDataBinding.lifecycleOwner = this
        }
    }

    override fun setUpEvent() {
        super.setUpEvent()

        // The safe call means a layout without this button just gets no listener.
        view!!.findViewById<Button>(R.id.btn_huy_cnkq)?.setOnClickListener {
            showPopupPetitionCancel()
        }

        view!!.findViewById<Button>(R.id.btn_tiep_nhan)?.setOnClickListener {
            // Reads the petition already loaded; if the detail has not arrived yet (null), a tap
            // does nothing.
            val petition = viewModel.detailPetition.value
            if (petition != null) {
                mMainListener?.addFragment(
                    PetitionReceptionFragment.getInstance(
                        petition.tag.id,
                        petition.id,
                        petition.title
                    )
                )

            }
        }


        // Observed with viewLifecycleOwner, so the observer goes away with the view; true shows
        // the success popup and false the failure popup.
        _viewModel.res.observe(viewLifecycleOwner, Observer {
            if (it) {
                showPopupCancelPetitionSuccess("Huỷ phản ánh thành công.", true)
            } else {
                showPopupCancelPetitionFail("Huỷ phản ánh thất bại.")
            }
        })
    }

    /**
     * Does nothing when the petition detail is still null.
     */
    fun showPopupPetitionCancel() {
        val petition = viewModel.detailPetition.value
        if (petition != null) {

            // The agency id and name from here are what cancelPetition sends as mttqId and
            // mttqTen; each is null if exp or its agency is null.
            val trungTamGSHC = CitizensApp.instance.exp
            // Both flags start false each time the dialog opens, are updated by the checkbox click
            // listeners, and are read when yes is tapped.
            var isPublic = false
            var sendSms = false
            mMainListener?.hideLoading()
            val dialog = Constant.createDialog(
                requireActivity(),
                R.layout.popup_petition_cancel
            ) //Popup huy phan anh
            dialog.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
                dialog.dismiss()
            }
            // No safe call here, so the popup layout must contain both checkboxes or this line
            // throws.
            dialog.findViewById<CheckBox>(R.id.checkBox_isPblic).setOnClickListener {
                isPublic = dialog.findViewById<CheckBox>(R.id.checkBox_isPblic).isChecked
            }
            dialog.findViewById<CheckBox>(R.id.checkBox_send_sms).setOnClickListener {
                sendSms = dialog.findViewById<CheckBox>(R.id.checkBox_send_sms).isChecked
            }
            dialog.findViewById<TextView>(R.id.tv_content_cancel_pe)?.text = Html.fromHtml(
                "Phản ánh " +
                        "<b>" + petition.title + "</b>" + " sẽ được huỷ và không tiếp nhận xử lý"
            )
            dialog.findViewById<Button>(R.id.btn_yes)?.setOnClickListener {
                // An empty reason only shows the required hint and keeps the dialog open. A reason
                // of a single space is not empty, so it passes.
                if (dialog.findViewById<EditText>(R.id.edt_reason_cancel).text.toString().isEmpty()
                ) {
                    dialog.findViewById<TextView>(R.id.tv_content_require)?.visibility =
                        View.VISIBLE
                } else {
                    // The EditText stays readable after dismiss, so the reason is read after the
                    // dialog closes.
                    dialog.dismiss()
                    val lyDoHuy =
                        dialog.findViewById<EditText?>(R.id.edt_reason_cancel)?.text.toString()
                    cancelPetition(
                        lyDoHuy,
                        trungTamGSHC?.agency?.id,
                        trungTamGSHC?.agency?.name,
                        isPublic,
                        petition.code,
                        sendSms
                    )
                }
            }
            dialog.show()
        }

    }

    /**
     * The view model takes maPetition, sendSms, isPublic in that order, which differs from this
     * method's parameter order.
     */
    private fun cancelPetition(
        lyDo: String,
        mttqId: String?,
        mttqTen: String?,
        isPublic: Boolean,
        maPetition: String?,
        sendSms: Boolean
    ) {
        _viewModel.fetchCancelPetition(
            petition_id,
            lyDo,
            mttqId,
            mttqTen,
            maPetition,
            sendSms,
            isPublic
        )
    }

    /**
     * Tapping a file only shows its name in a short toast.
     */
    override fun onItemClick(image: File) {
        Toast.makeText(activity, image.name, Toast.LENGTH_SHORT).show()
    }

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the same view model instance comes back when the fragment is
        // recreated by a configuration change.
        _viewModel = ViewModelProvider(this).get<ChiTietChoTiepNhanViewModel>(
                ChiTietChoTiepNhanViewModel::class.java
        )
    }
}
