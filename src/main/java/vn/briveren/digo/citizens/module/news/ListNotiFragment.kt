/*
 * Shows a paged list of notifications and reloads it on swipe-to-refresh, on a "pushNotif" message
 * from NotificationCenter, and once when the view model is set up. NotiViewModel publishes each
 * page through listNotify, and the first emission builds the adapter. Later requests pass that
 * adapter back to getListNoti. Load-more increments the shared page field, while refresh and push
 * reset it to 0.
 */
package vn.briveren.digo.citizens.module.news

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.NotificationCenter
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListNotiAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.news.Notification
import vn.briveren.digo.citizens.module.news.viewmodel.NotiViewModel

class ListNotiFragment : BaseFragment(), DataListNotiAdapter.OnItemListener {

    /**
     * Zero-based index of the last page requested.
     */
    private var page: Int = 0
    /**
     * Built from the first page in setUpListNoti; the reload paths check isInitialized, so they do
     * nothing until it exists.
     */
    private lateinit var adapter: DataListNotiAdapter

    lateinit var viewModel: NotiViewModel

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(NotiViewModel::class.java)
        registerLiveData()
        shareDataViewModel.reloadNotify.observe(this) {
        }

        shareDataViewModel.reloadListNoti.observe(this) {
        }

        viewModel.errorMessages.observe(this.viewLifecycleOwner, Observer {
            showPopupError("Không thể tải danh sách thông báo")
        })
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_list_noti
    }

    override fun setUpEvent() {
        shareDataViewModel.setReloadNotfiy(false)
    }

    override fun setUpUI(view: View) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_notify)?.setOnRefreshListener {
            // The reload runs 1500 ms after the pull. The view is looked up again because it may
            // be gone by then, and in that case nothing happens.
            Handler().postDelayed({
                val root = getView() ?: return@postDelayed
                root.findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_notify)?.setColorSchemeColors(Color.BLUE, Color.RED, Color.GREEN)
                page = 0
                // If the first page has not arrived yet, the reload is skipped, but the spinner is
                // still stopped below.
                if(::viewModel.isInitialized && ::adapter.isInitialized) viewModel.getListNoti(page, adapter, true)
                root.findViewById<SwipeRefreshLayout>(R.id.swipe_reload_list_notify)?.setRefreshing(false)
            }, 1500)
        }
    }

    /** The reload on a push, registered while the view lives (onDestroyView removes it). */
    private var onPush: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field so the same closure instance can be passed to
        // removeFunctionForNotification in onDestroyView.
        onPush = {
            Logger.e("trigger from notify list notify")
            activity?.runOnUiThread {
                page = 0
                if(::viewModel.isInitialized && ::adapter.isInitialized) viewModel.getListNoti(page, adapter, true)
            }
        }
        NotificationCenter.defaultCenter().addFunctionForNotification("pushNotif", onPush!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPush?.let { NotificationCenter.defaultCenter().removeFunctionForNotification("pushNotif", it) }
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    private fun registerLiveData() {
        // The first request passes a null adapter because none exists yet; its result reaches
        // setUpListNoti through the observer below.
        viewModel.getListNoti(page, null)
        viewModel.listNotify.observe(this, Observer { t ->
            setUpListNoti(t)
            // A page flagged last stops further load-more calls; this runs on every emission,
            // refresh results included.
            if (t.last) {
                adapter.disableLoadMore()
            }
        })
    }

    private fun setUpListNoti(notification: PageableResponse<Notification>) {
        // Only the first emission builds the RecyclerView; later emissions leave it untouched
        // here.
        if (!this::adapter.isInitialized) {
            requireView().findViewById<RecyclerView>(R.id.fr_list_noti_rev_list_noti).setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.fr_list_noti_rev_list_noti).layoutManager = LinearLayoutManager(requireActivity())
            adapter = DataListNotiAdapter(this, notification, requireView().findViewById(R.id.fr_list_noti_rev_list_noti))
            requireView().findViewById<RecyclerView>(R.id.fr_list_noti_rev_list_noti).adapter = adapter
            adapter.setOnLoadMoreListener(object : DataListNotiAdapter.OnLoadMoreListener {
                override fun onLoadMore() {
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    requireView().findViewById<RecyclerView>(R.id.fr_list_noti_rev_list_noti).post {
                        (notification.content as ArrayList<Notification?>).add(null)
                        adapter.notifyItemInserted(notification.content.size - 1)
                    }
                    // Incremented before the request, so after page 0 the next call asks for page
                    // 1.
                    page++
                    viewModel.getListNoti(page, adapter)
                }
            })
        }
    }

    override fun onItemClick(notification: Notification?) {
        mMainListener?.addFragment(DetailNotiFragment())
        // The detail fragment is added before the id is set; a null notification opens it with no
        // id stored.
        if(notification != null) shareDataViewModel.setNotification(notification.id)
    }

}
