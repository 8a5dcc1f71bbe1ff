/*
 * Gives the lookup list its petition detail screen by filling in the views and flags that
 * ChiTietBaseFragment asks for. getInstance puts the petition id and the list type "search" into
 * the arguments. onCreateView inflates the layout through data binding, and onViewCreated binds
 * the view model that createViewModelInstance stores. The view getters look up their view on each
 * read through requireView, so they work only while the view exists, and the six processing-action
 * getters return null.
 */
package vn.briveren.digo.citizens.module.searchPetion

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
import vn.briveren.digo.citizens.databinding.FragmentDetailSearchPetitionBinding
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.detaipetition.ChiTietBaseFragment
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel

/**
 * Detail of a petition opened from the lookup list. The "search" list type makes it read-only:
 * comments and history can be read, and a recorded call can be played back.
 */
class DetailSearchFragment : ChiTietBaseFragment() {

    // Data binding variable id of the view model (vm)
    private val bindingViewModel = 32
    private lateinit var viewDataBinding: FragmentDetailSearchPetitionBinding
    private lateinit var _viewModel: ChiTietBaseViewModel

    /**
     * Reads the lateinit field, so it throws until createViewModelInstance has run.
     */
    override val viewModel: ChiTietBaseViewModel get() = _viewModel
    override val requiredToCallApiToUpdateClaimStatus: Boolean get() = false

    /**
     * Each getter runs findViewById anew on every read, and requireView throws before onCreateView
     * has returned a view or after that view is destroyed.
     */
    override val vCommentList: RecyclerView get() = requireView().findViewById(R.id.pe_detail_activities_comments)
    override val vHistoryList: RecyclerView get() = requireView().findViewById(R.id.pe_detail_activities_histories)
    override val vActivitiesTab: TabLayout get() = requireView().findViewById(R.id.pe_detail_activities_tab)
    override val vBack: View? get() = requireView().findViewById<Button>(R.id.iv_back)
    override val vBtnPlayback: View? get() = requireView().findViewById(R.id.btn_playback)

    // This screen has no processing action.
    override val vShareFollow: View? get() = null
    /**
     * Null stands for a view this screen does not have.
     */
    override val vBtnAddComment: View? get() = null
    override val vBtnUpdateResult: View? get() = null
    override val vBtnHoanThanh: Button? get() = null
    override val vBtnHenXuLy: View? get() = null
    override val vBtnSendMTTQ: View? get() = null

    override fun getRootLayoutId(): Int = R.layout.fragment_detail_search_petition

    override fun createViewModelInstance() {
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with the activity or with other fragments.
        _viewModel = ViewModelProvider(this).get(ChiTietBaseViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout id that getRootLayoutId reports, and keeps the binding so
        // onViewCreated can set its variables.
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // bindingViewModel is the generated variable id of vm, so the layout expressions read
            // this view model.
            viewDataBinding.setVariable(bindingViewModel, viewModel)
            viewDataBinding.executePendingBindings()
            // With a lifecycle owner set, LiveData read by the layout updates the views while this
            // fragment is active.
            viewDataBinding.lifecycleOwner = this
        }
    }

    /**
     * A tapped file only shows its name in a short toast; nothing is opened or downloaded.
     */
    override fun onItemClick(image: File) {
        Toast.makeText(activity, image.name, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The id travels in the arguments Bundle, so it is restored when the system recreates the
         * fragment, unlike a constructor field.
         */
        fun getInstance(id: String): DetailSearchFragment {
            return DetailSearchFragment().apply {
                arguments = Bundle().also {
                    it.putString(ChiTietBaseFragment.KEY_PETITION_ID, id)
                    it.putString(ChiTietBaseFragment.KEY_PETITION_LIST_TYPE, "search")
                }
            }
        }
    }
}
