/*
 * Shows the detail screen for one petition by supplying ChiTietBaseFragment's view hooks from a
 * data-bound layout. getInstance puts the id and list type into the arguments. onCreateView
 * inflates the layout through data binding, and createViewModelInstance creates the
 * fragment-scoped view model that the viewModel property returns. onViewCreated then binds that
 * view model to the layout. Each view property looks up its view in the current view, so it can
 * only be read while that view exists.
 */
package vn.briveren.digo.citizens.module.allpetition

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
import vn.briveren.digo.citizens.databinding.FragmentDetailPetitionBinding
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.detaipetition.ChiTietBaseFragment
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel

class DetailPetitionFragment : ChiTietBaseFragment() {

    companion object {
        /**
         * Every instance built here gets the list type "reschedule" next to the given id, so
         * callers cannot choose another list type through this factory.
         */
        fun getInstance(id: String): DetailPetitionFragment {
            val fragment = DetailPetitionFragment()
            val bundle = Bundle()
            bundle.putString("key_petition_id", id)
            bundle.putString("key_list_type", "reschedule")
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the lateinit field, so reading it before createViewModelInstance has run throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: ChiTietBaseViewModel get() {
        return _viewModel
    }

    /**
     * requireView() throws IllegalStateException when the fragment has no view, and each read does
     * a new findViewById lookup instead of caching the view.
     */
    override val vBack: View get() {
        return requireView().findViewById<Button>(R.id.iv_back)
    }

    override val vHistoryList: RecyclerView get() {
        return requireView().findViewById(R.id.pe_detail_activities_histories)
    }

    override val vCommentList: RecyclerView get() {
        return requireView().findViewById(R.id.pe_detail_activities_comments)
    }

    override val vActivitiesTab: TabLayout get() {
        return requireView().findViewById(R.id.pe_detail_activities_tab)
    }

    override val vBtnAddComment: View get() {
        return requireView().findViewById<AppCompatButton>(R.id.btn_add_comment)
    }

    override val vBtnHenXuLy: View get() {
        return requireView().findViewById<AppCompatButton>(R.id.btn_hen_xu_ly)
    }

    /**
     * Backed by the btn_start_process button rather than a separately named one.
     */
    override val vBtnHoanThanh: Button get() {
        return requireView().findViewById<AppCompatButton>(R.id.btn_start_process)
    }

    override val vBtnSendMTTQ: View? get() {
        return requireView().findViewById<AppCompatButton>(R.id.btn_send_mttq)
    }

    override val vBtnUpdateResult: View get() {
        return requireView().findViewById<AppCompatButton>(R.id.btn_update_result)
    }

    /**
     * This layout offers no such view, so the property is always null here.
     */
    override val vShareFollow: View? get() {
        return null
    }

    override val vBtnPlayback: View get() {

        return requireView().findViewById<AppCompatButton>(R.id.btn_playback)
    }

    lateinit var _viewModel: DetailPetitionViewModel
    override val requiredToCallApiToUpdateClaimStatus: Boolean = true
    private lateinit var viewDataBinding: FragmentDetailPetitionBinding
    // Data binding variable id of the layout's view model
    private val bindingViewModel = 8

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(
            inflater, getRootLayoutId(), container, false
        )
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            viewDataBinding.setVariable(bindingViewModel, viewModel)
            viewDataBinding.executePendingBindings()
            // With the fragment as lifecycle owner, LiveData bound in the layout updates the views
            // only while the fragment is active.
            viewDataBinding.lifecycleOwner = this
        }
    }

    override fun onItemClick(image: File) {
        Toast.makeText(activity, image.name, Toast.LENGTH_SHORT).show()
    }

    /**
     * _viewModel must be assigned before the next line reads viewModel, because the getter returns
     * that field. ViewModelProvider(this) scopes the instance to this fragment, so it outlives
     * configuration changes.
     */
    override fun createViewModelInstance() {
        _viewModel = ViewModelProvider(this).get(DetailPetitionViewModel::class.java)
        viewModel.showChucVu.value = false
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_detail_petition
    }
}
