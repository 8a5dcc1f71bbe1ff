/*
 * Shows a paged list of petitions with a horizontal row of tag filters above it, and a button that
 * opens the petition form or the login screen. setUpViewModel creates the view model and turns its
 * error keys into popups. setUpEvent then loads the list and binds the tag adapter. Toggling a
 * tag, a swipe refresh or the shared reload flag each re-run setupPetitionListLiveData, which
 * rebuilds the paged data and feeds it through the one observer into mAdapter. viewModel is
 * lateinit, so setUpViewModel must run before onViewCreated's binding, setUpEvent or any tag
 * callback.
 */
package vn.briveren.digo.citizens.module.petition

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.PetitionAdapter
import vn.briveren.digo.citizens.adapter.PetitionTagAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentPetitionListBinding
import vn.briveren.digo.citizens.model.petition.PetitionList
import vn.briveren.digo.citizens.module.account.LoginFragment
import vn.briveren.digo.citizens.module.petition.viewmodel.PetitionListViewModel

class PetitionListFragment : BaseFragment() {

    companion object {
        fun getInstance(): PetitionListFragment {
            return PetitionListFragment()
        }
    }

    private lateinit var viewDataBinding: FragmentPetitionListBinding
    private lateinit var viewModel: PetitionListViewModel

    /**
     * Used as the variable id in setVariable when binding the view model, so it must match the id
     * generated for the layout's variable.
     */
    private val bindingVariable = 23
    /**
     * Tapping a petition opens its detail screen, keyed by the petition id.
     */
    private val mAdapter: PetitionAdapter = PetitionAdapter { petition ->
        mMainListener?.addFragment(PetitionDetailFragment.getInstance(petition.id), true)
    }

    /**
     * isLogin is read once, when the fragment is built, so a later login does not reach this
     * adapter. The tag id is force-unwrapped and throws if null. viewModel is touched only on a
     * click, after setup.
     */
    private val mCategoriesAdapter: PetitionTagAdapter =
        PetitionTagAdapter(CitizensApp.getInstance().isLogin()) { tag, checked ->
            viewModel.addTagId(tag.id!!, checked)

            // reload petition list
            setupPetitionListLiveData()
        }


    /**
     * Kept as one instance so it can be detached and reattached, which keeps it from being
     * attached twice to the same LiveData.
     */
    private val observer = Observer<PagedList<PetitionList>> { news ->
        mAdapter.submitList(news)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_petition_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            viewDataBinding.setVariable(bindingVariable, viewModel)
            viewDataBinding.executePendingBindings()
            viewDataBinding.lifecycleOwner = this
            // A clickable root takes touches itself, so taps do not fall through to views
            // underneath.
            viewDataBinding.root.isClickable = true
        }
    }

    override fun setUpEvent() {
        setupPetitionListLiveData()
        // A petition sent from this list (PetitionFragment) sets the shared flag, which reloads it.
        shareDataViewModel.isReloadPetition.observe(viewLifecycleOwner) { if (it == true) setupPetitionListLiveData() }

        this.viewModel.tags.observe(viewLifecycleOwner, Observer {
            mCategoriesAdapter.submitList(it)
        })

        // Only a logged-in user reaches the petition form; anyone else is sent to the login screen
        // first.
        view!!.findViewById<Button>(R.id.btn_create_petition).setOnClickListener {
            if (CitizensApp.getInstance().isLogin()) {
                mMainListener?.addFragment(PetitionFragment())
            } else {
                mMainListener?.addFragment(LoginFragment(true))
            }
        }
    }

    /**
     * Tag and reload callbacks can fire when the fragment has no view, and viewLifecycleOwner
     * throws without one.
     */
    private fun setupPetitionListLiveData() {
        if (view == null) return
        this.viewModel.initPetitionsLiveData()
        this.viewModel.petitions.removeObserver(observer)
        this.viewModel.petitions.observe(viewLifecycleOwner, observer)
    }

    override fun setUpViewModel() {
        this.viewModel =
            ViewModelProvider(this).get(PetitionListViewModel::class.java)

        this.viewModel.errorMessages.observe(viewLifecycleOwner, Observer {
            // The key "error_petition" picks the list-loading message; any other key, including
            // null, picks the category-loading message.
            val tmpContent = if (it == "error_petition") {
                "Không thể tải danh sách phản ánh"
            } else {
                "Không thể tải chuyên mục phản ánh"
            }
            showPopupError(tmpContent, true)
        })
    }

    override fun setUpUI(view: View) {
        this.view!!.findViewById<RecyclerView>(R.id.rcvCategories).layoutManager =
            LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        this.view!!.findViewById<RecyclerView>(R.id.rcvCategories).adapter = mCategoriesAdapter

        this.view!!.findViewById<RecyclerView>(R.id.rcvPetitionList).layoutManager =
            LinearLayoutManager(requireActivity())
        this.view!!.findViewById<RecyclerView>(R.id.rcvPetitionList).adapter = mAdapter

        // After a 1500 ms delay on this thread's looper, the refresh sets the spinner colours,
        // reloads the list if the view model exists and stops the spinner. The view is looked up
        // again because it may be gone by then.
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_petition)?.setOnRefreshListener {
            Handler().postDelayed(Runnable {
                this.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_petition)?.let {
                    it.setColorSchemeColors(
                        Color.BLUE,
                        Color.RED,
                        Color.GREEN
                    )
                }


                if (::viewModel.isInitialized) {
                    setupPetitionListLiveData()

                }
                this.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_petition)?.let {
                    it.isRefreshing = false
                }
            }, 1500)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the shared observer from the current petitions LiveData when the view goes
        // away.
        this.viewModel.petitions.removeObserver(observer)
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    /**
     * The toolbar is shown with a back button and without an avatar.
     */
    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }
}
