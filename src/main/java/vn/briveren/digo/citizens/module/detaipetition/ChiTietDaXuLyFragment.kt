/*
 * Shows the detail screen for a petition in the "closed" list, giving ChiTietBaseFragment this
 * layout's views and view model. Unlike the wait-for-accept screen, it returns real buttons for
 * playback, vBtnSendMTTQ, vBtnHenXuLy, vBtnHoanThanh and update result, and returns null only for
 * vShareFollow. The lifecycle follows the same pattern: getInstance fills the arguments,
 * onCreateView inflates the binding, onViewCreated binds the view model on a fresh start, and
 * createViewModelInstance creates it. It adds no click handling of its own beyond the file toast.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.databinding.FragmentChiTietDaXuLyBinding
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDaXuLyViewModel

class ChiTietDaXuLyFragment : ChiTietBaseFragment() {

    // Binding variable id of the view model in the layout
    private val bindingViewModel = 6
    private lateinit var viewDataBinding: FragmentChiTietDaXuLyBinding
    private lateinit var _viewModel: ChiTietDaXuLyViewModel
    /**
     * Starts false, and nothing in this class writes it.
     */
    override var requiredToCallApiToUpdateClaimStatus = false
    /**
     * Like every view getter here, it uses view!! and throws when no view exists.
     */
    override val vBtnPlayback: View get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_playback)
    }

    override val vBtnSendMTTQ: View get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_send_mttq)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_chi_tiet_da_xu_ly
    }

    /**
     * Throws if read before createViewModelInstance has assigned _viewModel.
     */
    override val viewModel: ChiTietBaseViewModel get() {
        return _viewModel
    }

    override val vBack: View get() {
        return view!!.findViewById<Button>(R.id.iv_back)
    }

    override val vHistoryList: RecyclerView get() {
        return view!!.findViewById(R.id.pe_detail_activities_histories)
    }

    override val vCommentList: RecyclerView get() {
        return view!!.findViewById(R.id.pe_detail_activities_comments)
    }

    override val vActivitiesTab: TabLayout get() {
        return view!!.findViewById(R.id.pe_detail_activities_tab)
    }

    override val vBtnAddComment: View get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_add_comment)
    }

    override val vBtnHenXuLy: View get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_hen_xu_ly)
    }

    /**
     * The button with id btn_start_process is returned as vBtnHoanThanh; an AppCompatButton fits
     * the Button type.
     */
    override val vBtnHoanThanh: Button get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_start_process)
    }

    override val vBtnUpdateResult: View get() {
        return view!!.findViewById<AppCompatButton>(R.id.btn_update_result)
    }

    /**
     * The only slot this screen leaves empty.
     */
    override val vShareFollow: View? get() {
        return null
    }

    companion object {

        /**
         * Same argument keys as the other detail screens, with the list type fixed to "closed".
         */
        fun getInstance(id: String): ChiTietDaXuLyFragment {
            return ChiTietDaXuLyFragment().apply {
                arguments = Bundle().also {
                    it.putString("key_petition_id", id)
                    it.putString("key_list_type", "closed")

                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment manager adds the returned root.
        viewDataBinding =
                DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)!!
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            // bindingViewModel (6) is this layout's variable id for the view model.
            viewDataBinding.setVariable(bindingViewModel, viewModel)
            viewDataBinding.executePendingBindings()

            viewDataBinding.lifecycleOwner = this
        }
    }

    override fun onItemClick(image: File) {
        Toast.makeText(activity, image.name, Toast.LENGTH_SHORT).show()
    }

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the view model survives configuration changes.
        _viewModel = ViewModelProvider(this).get(ChiTietDaXuLyViewModel::class.java)
    }
}
