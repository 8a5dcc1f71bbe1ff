/*
 * Shows a petition in the under.processing list by binding a fragment-scoped
 * ChiTietDangXuLyViewModel to a data-binding layout and giving the base class the widgets it works
 * with. createViewModelInstance must run before viewModel is read. onCreateView inflates the
 * layout, then onViewCreated binds the view model on first creation. Each view property looks its
 * widget up on every access, and getInstance supplies the petition id and list type as arguments.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.databinding.FragmentChiTietDangXuLyBinding
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDangXuLyViewModel

class ChiTietDangXuLyFragment : ChiTietBaseFragment() {

    /**
     * Set only by createViewModelInstance; reading it, or viewModel, before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _viewModel: ChiTietDangXuLyViewModel
    private lateinit var viewDataBinding: FragmentChiTietDangXuLyBinding
    override val requiredToCallApiToUpdateClaimStatus: Boolean = true

    override val viewModel get() = _viewModel

    // Generated binding id of the layout's view model variable
    private val bindingViewModel = 7

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false leaves adding the view to the container to the
        // fragment framework; the binding is kept so onViewCreated can set its variables.
        viewDataBinding =
            DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds only on first creation; executePendingBindings applies the values at once instead
        // of on the next frame, and setting lifecycleOwner lets LiveData-backed expressions update
        // while this fragment is active.
        if (savedInstanceState == null) {
            viewDataBinding.setVariable(bindingViewModel, viewModel)
            viewDataBinding.executePendingBindings()
            viewDataBinding.lifecycleOwner = this
        }
    }

    /**
     * Each getter searches the inflated view on every access, and view!! throws
     * NullPointerException if read before onCreateView returns or after the view is destroyed.
     */
    override val vShareFollow: View
        get() = view!!.findViewById(R.id.img_share_follow)
    override val vBack: View
        get() = view!!.findViewById(R.id.iv_back)
    override val vActivitiesTab: TabLayout
        get() = view!!.findViewById(R.id.pe_detail_activities_tab)
    override val vHistoryList: RecyclerView
        get() = view!!.findViewById(R.id.pe_detail_activities_histories)
    override val vCommentList: RecyclerView
        get() = view!!.findViewById(R.id.pe_detail_activities_comments)
    override val vBtnAddComment: View
        get() = view!!.findViewById(R.id.btn_add_comment)
    override val vBtnHenXuLy: View
        get() = view!!.findViewById(R.id.btn_hen_xu_ly)
    /**
     * Unlike the other buttons this one is typed as Button and reads the btn_start_process view.
     */
    override val vBtnHoanThanh: Button
        get() = view!!.findViewById(R.id.btn_start_process)
    override val vBtnUpdateResult: View
        get() = view!!.findViewById(R.id.btn_update_result)
    override val vBtnPlayback: View
        get() = view!!.findViewById(R.id.btn_playback)
    override val vBtnSendMTTQ: View
        get() = view!!.findViewById(R.id.btn_send_mttq)

    override fun onItemClick(image: File) {
        Toast.makeText(activity, image.id, Toast.LENGTH_SHORT).show()
    }

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so the same instance is
     * returned after a configuration change.
     */
    override fun createViewModelInstance() {
        _viewModel = ViewModelProvider(this).get(ChiTietDangXuLyViewModel::class.java)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_chi_tiet_dang_xu_ly
    }

    companion object {
        /**
         * Arguments survive fragment recreation, so the petition id and list type stay available
         * after the system restores the fragment.
         */
        fun getInstance(petitionId: String): ChiTietDangXuLyFragment {
            return ChiTietDangXuLyFragment().apply {
                val bundle = Bundle()
                bundle.putString("key_petition_id", petitionId)
                bundle.putString("key_list_type", "under.processing")
                arguments = bundle
            }
        }
    }
}
