/*
 * Drives the home dashboard: a grid of shortcut tiles that open petition lists, search, statistics
 * and help screens, each with an optional count badge. setUpViewModel hides the tiles and starts
 * loading reminder counts. setUpUI waits for those counts and then for the app-wide main menu
 * list, and shows a tile only when its menu entry allows the current account. Tile clicks,
 * deep-link flags passed through getInstance, and item clicks all push fragments through
 * mMainListener. While the fragment is started, any EventBus MessageEvent logs the user out and
 * resets the avatar and the shared user state.
 */
package vn.briveren.digo.citizens.module.dashboard

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.orhanobut.logger.Logger

import kotlinx.android.synthetic.main.fragment_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListNotifyAdapter
import vn.briveren.digo.citizens.adapter.DataListPALatestAdapter
import vn.briveren.digo.citizens.base.FullScreenFragment
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.model.dashboard.Experience
import vn.briveren.digo.citizens.model.dashboard.Reminders
import vn.briveren.digo.citizens.model.petition.Petition
import vn.briveren.digo.citizens.module.allpetition.AppointmentTicketListFragment
import vn.briveren.digo.citizens.module.cancel_reception_petition.CancelReceptionPetitionListFragment
import vn.briveren.digo.citizens.module.intro.HelpdeskFragment
import vn.briveren.digo.citizens.module.intro.InfoAppFragment
import vn.briveren.digo.citizens.module.main.MainActivity
import vn.briveren.digo.citizens.module.newpetition.NewPetitionUnderProcessingListFragment
import vn.briveren.digo.citizens.module.petition.PetitionDetailFragment
import vn.briveren.digo.citizens.module.processed_petition.ProcessedPetitionListFragment
import vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListFragment
import vn.briveren.digo.citizens.module.statistic.MainStatisticFragment
import vn.briveren.digo.citizens.module.statistic.StatisticPetitionListFragment
import vn.briveren.digo.citizens.module.waitingreceive.WaitingReceiveFragment
import vn.briveren.digo.citizens.utils.visibility

class HomeFragment : FullScreenFragment(), DataListPALatestAdapter.OnItemListener,
    DataListNotifyAdapter.OnItemListener {
    /**
     * Assigned only in setUpViewModel. setUpUI reads it, so the base class must call
     * setUpViewModel first; otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * These overrides set up the base toolbar for this screen: toolbar, avatar and drawer button
     * shown, no background and no back button.
     */
    override fun needShowToolBar() = true


    override fun needShowTitleToolBar() = null

    override fun needShowBackgoundToolBar() = false

    override fun needShowAvatar(): Boolean = true

    override fun needShowButtonDrawer(): Boolean = true

    override fun needShowBackButton(): Boolean = false
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Each tile pushes its screen on top of home through mMainListener. The ?. calls make a click
     * a no-op when the view or the listener is null.
     */
    override fun setUpEvent() {
        rlt_ctn?.setOnClickListener {
            mMainListener?.addFragment(WaitingReceiveFragment())
        }
        rlt_dxl?.setOnClickListener {
            mMainListener?.addFragment(NewPetitionUnderProcessingListFragment())
        }
        rlt_daxl?.setOnClickListener {
            mMainListener?.addFragment(ProcessedPetitionListFragment())
        }
        rlt_htn?.setOnClickListener {
            mMainListener?.addFragment(CancelReceptionPetitionListFragment())
        }
        rlt_hxl?.setOnClickListener {
            mMainListener?.addFragment(AppointmentTicketListFragment())        }

        cv_home_tracuu?.setOnClickListener {
            mMainListener?.addFragment(SearchPetitionListFragment())
        }
        cv_home_thongke?.setOnClickListener {
            mMainListener?.addFragment(MainStatisticFragment())        }
        cv_home_bando?.setOnClickListener {
            // The map tile opens no screen; it only shows a Vietnamese notice that the feature is
            // still being developed.
            Toast.makeText(activity, "Chức năng đang được phát triển", Toast.LENGTH_SHORT).show()        }
        cv_home_hotro?.setOnClickListener {
            mMainListener?.addFragment(HelpdeskFragment())
        }

        // Keeps the toolbar avatar in step with login state: true loads the logged-in avatar,
        // false falls back to the default blue icon. onMessageEvent posts false, which lands here
        // after logout.
        shareDataViewModel.isCurrentUser.observe(this, {
            if (it) {
                Logger.d("has login")
                mMainListener?.updateAvatarLogin()
            } else {
                Logger.d("no login")
                mMainListener?.updateAvatar(R.drawable.ic_user_blue)
            }
        })
    }

    /**
     * Hides the loading indicator in case a request is still showing it. Also resets isReloadHome:
     * its observer ignores the value, so any value it holds makes the next newly attached observer
     * reload reminders once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Logger.e("onDestroyView home")
        mMainListener?.hideLoading()
        shareDataViewModel.isReloadHome.value = false
    }

    /**
     * The view model is scoped to this fragment, so it is recreated only with the fragment, not
     * with each view. Reminders and agency load here only for a logged-in user; the agency call
     * passes the user id, which may be null.
     */
    override fun setUpViewModel() {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        if (CitizensApp.getInstance().isLogin()) {
            homeViewModel.getReminders()
            homeViewModel.getAgency(CitizensApp.getInstance().infoUser?.id)
        }

        // Runs before any menu data arrives, so every tile starts hidden and appears only after
        // the menu observer in setUpUI approves it.
        initMenuHome()

        // Each emission reloads reminders, whether its value is true or false. That triggers the
        // whole tile pass in setUpUI again. Because LiveData gives a new observer its last value,
        // this can also fire once right after setup.
        shareDataViewModel.isReloadHome.observe(viewLifecycleOwner, {
            Logger.e("isReloadHome home")
            homeViewModel.getReminders()
        })
    }




    /**
     * Hides eight of the nine tiles. The helpdesk tile is not reset here; its visibility is set
     * only in the "HT" menu branch.
     */
    fun initMenuHome() {
        rlt_ctn?.visibility(false)
        rlt_dxl?.visibility(false)
        rlt_daxl?.visibility(false)
        rlt_htn?.visibility(false)
        rlt_hxl?.visibility(false)
        cv_home_tracuu?.visibility(false)
        cv_home_thongke?.visibility(false)
        cv_home_bando?.visibility(false)
    }



    override fun setUpUI(view: View) {


        // Mirrors the view model's loading flag onto the host's global loading indicator.
        homeViewModel.dataLoading.observe(this, {
            if (it) mMainListener?.showLoading()
            else mMainListener?.hideLoading()
        })



        // Stores the experience data on the app singleton before asking the host to refresh the
        // avatar, so the refresh runs after the new value is set.
        homeViewModel.exp.observe(this, { experience: Experience? ->
            CitizensApp.getInstance().exp = experience
            mMainListener?.updateAvatarLogin()
        })


        //lấy số liệu nhắc việc
        homeViewModel.remind.observe(this, { reminders: Reminders ->

            Logger.e("remind start")
            // With no permission account, the reminders are dropped and every tile stays hidden as
            // set by initMenuHome.
            val permissionAccount = CitizensApp.getInstance().permissionAccount

            permissionAccount?.let {


                // Rebuilds the host's left menu on every reminders emission, not just once.
                MainActivity.getInstance().setupMenuLeft()

                Logger.e("has permission account")
                // Drops observers that viewLifecycleOwner registered on mainMenu before adding a
                // new one. Each reminders update therefore replaces the menu observer instead of
                // stacking another, and the new lambda captures the latest reminders and
                // permissionAccount.
                CitizensApp.getInstance().mainMenu.removeObservers(viewLifecycleOwner)
                CitizensApp.getInstance().mainMenu.observe(viewLifecycleOwner, androidx.lifecycle.Observer {


                    Logger.e("main menu ${it.size}")
                    // Each menu entry's code picks one tile. The tile title comes from the entry's
                    // Vietnamese title. Entries can only make tiles visible here; hiding happens
                    // only in initMenuHome.
                    for(mainMenu in it){

                        when (mainMenu.code) {
                            "CTN" -> {
                                tv_title_ctn?.text = mainMenu.title.vi
                                // Permission rule: an empty or null permission shows the tile
                                // unconditionally. Otherwise the string is split on commas and the
                                // tile shows if permissionAccount contains any piece. For example,
                                // "A,B" passes when the account contains "B". Pieces are not
                                // trimmed, so "A, B" yields " B".
                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) {
                                        rlt_ctn?.visibility(true)
                                        tv_count_home_ctn?.text =
                                            when {
                                                // The badge text is blank for zero or negative
                                                // counts and the number otherwise, so 3 shows "3"
                                                // and 0 shows "". The !! throws NullPointerException
                                                // if the server left waitingReception null.
                                                reminders.waitingReception!! <= 0 -> ""
                                                else -> reminders.waitingReception!!.toString()
                                            }
                                    }
                                } else {
                                    rlt_ctn?.visibility(true)
                                    tv_count_home_ctn?.text =
                                        when {
                                            reminders.waitingReception!! <= 0 -> ""
                                            else -> reminders.waitingReception!!.toString()
                                        }
                                }
                            }
                            "DXL" ->{
                                // Same permission rule as "CTN"; the badge uses
                                // waitingProgressing, blank when not positive.
                                tv_title_dxl?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) {
                                        rlt_dxl?.visibility(true)
                                        tv_count_home_dxl?.text =
                                            if (reminders.waitingProgressing!! <= 0) ""
                                            else reminders.waitingProgressing!!.toString()
                                    }
                                } else {
                                    rlt_dxl?.visibility(true)
                                    tv_count_home_dxl?.text =
                                        if (reminders.waitingProgressing!! <= 0) ""
                                        else reminders.waitingProgressing!!.toString()
                                }
                            }
                            "DAXL" ->{
                                // Same pattern; the badge shows the completed count, and a null
                                // completed value throws on !!.
                                tv_title_daxl?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) {
                                        rlt_daxl?.visibility(true)
                                        tv_count_home_daxl?.text =
                                            if (reminders.completed!! <= 0) "" else reminders.completed!!.toString()
                                    }
                                } else {
                                    rlt_daxl?.visibility(true)
                                    tv_count_home_daxl?.text =
                                        if (reminders.completed!! <= 0) "" else reminders.completed!!.toString()
                                }
                            }
                            "HXL" ->{
                                // Same pattern; the badge shows rescheduledTask, which the tile's
                                // click opens as the appointment ticket list.
                                tv_title_hxl?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) {
                                        rlt_hxl?.visibility(true)
                                        tv_count_home_hxl?.text =
                                            if (reminders.rescheduledTask!! <= 0) "" else reminders.rescheduledTask!!.toString()
                                    }
                                } else {
                                    rlt_hxl?.visibility(true)
                                    tv_count_home_hxl?.text =
                                        if (reminders.rescheduledTask!! <= 0) "" else reminders.rescheduledTask!!.toString()
                                }
                            }
                            "HTN" ->{
                                // Same pattern; the badge shows receptionCanceled.
                                tv_title_htn?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) {
                                        rlt_htn?.visibility(true)
                                        tv_count_home_htn?.text =
                                            if (reminders.receptionCanceled!! <= 0) "" else reminders.receptionCanceled!!.toString()
                                    }
                                } else {
                                    rlt_htn?.visibility(true)
                                    tv_count_home_htn?.text =
                                        if (reminders.receptionCanceled!! <= 0) "" else reminders.receptionCanceled!!.toString()
                                }
                            }

                            "BD" ->{
                                // The map, statistics and search tiles carry no badge; their
                                // entries only set the title and apply the permission rule to
                                // visibility.
                                tv_bd?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) cv_home_bando?.visibility(true) else {}
                                } else cv_home_bando?.visibility(true)
                            }
                            "TK" ->{
                                tv_tk?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) cv_home_thongke?.visibility(true) else {}
                                } else cv_home_thongke?.visibility(true)
                            }
                            "TC" -> {
                                tv_tc?.text = mainMenu.title.vi

                                if (!mainMenu.permission.isNullOrEmpty()) {
                                    val permissionAllowed = mainMenu.permission!!.split(",").any {
                                        permissionAccount.contains(it)
                                    }
                                    if (permissionAllowed) cv_home_tracuu?.visibility(true) else {}
                                } else cv_home_tracuu?.visibility(true)
                            }
                            "HT" ->{
                                // Sets the helpdesk title but keeps that tile hidden whatever the
                                // permission. Its click listener from setUpEvent stays attached.
                                tv_ht?.text = mainMenu.title.vi

                                cv_home_hotro?.visibility(false)
                            }
                            else ->{
                                // Shows one "menu function not found" toast for every entry whose
                                // code matches no case. Several unknown codes in one list produce
                                // several toasts.
                                Toast.makeText(
                                    activity,
                                    "Không tìm thấy chức năng menu",
                                Toast.LENGTH_SHORT
                                ).show()
                                    }
                                }



                            }

                        })
            }
        })


    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // state. The pairing matters because EventBus throws if the same subscriber is registered
        // twice.
        EventBus.getDefault().register(this)

        Logger.e("onStart home")
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

        Logger.e("onStop home")

    }

    override fun onPause() {
        super.onPause()
        Logger.e("onPause home")
    }

    override fun onResume() {
        super.onResume()
        Logger.e("onResume home")
    }

    /**
     * Any MessageEvent, whatever its content, logs the user out. The user id for the push-token
     * update is read before logout() is called. An empty string is sent when there is no user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        mMainListener?.updateFcm(CitizensApp.getInstance().infoUser?.id ?: "")
        CitizensApp.getInstance().logout()
        mMainListener?.updateAvatar(R.drawable.ic_user_blue)
        // Posting false also triggers the isCurrentUser observer in setUpEvent, which resets the
        // avatar a second time. The notification list is then told to reload.
        shareDataViewModel.setCurrentUser(false)
        shareDataViewModel.setReloadListNoti(true)
    }

    /**
     * Opens the detail screen for the tapped petition, identified only by its id.
     */
    override fun onItemClick(phanAnh: Petition) {
        mMainListener?.addFragment(PetitionDetailFragment.getInstance(phanAnh.id))
    }

    /**
     * After the base back handling, removes the "location" entry from shared preferences.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        ShaPref.clearSharedPreferenceByKey(requireActivity(), "location");

    }

    /**
     * Shows the toolbar whenever isAvatarHiding is false, which is its initial value.
     */
    override fun resetToolbarState() {
        super.resetToolbarState()
        mMainListener?.showToolbar(!isAvatarHiding)
    }

    private var isAvatarHiding = false
    private var scrollView: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Deep-link handling: each flag set by getInstance pushes its screen on top of home. Several
     * true flags push several screens in the order written here, so the last one ends on top.
     * needShowDetailNoti is always called afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(needByKey(KEY_NEED_INFO_APP)){
            mMainListener?.addFragment(InfoAppFragment())
        }
        if(needByKey(KEY_NEED_HELP_DESK)){
            mMainListener?.addFragment(HelpdeskFragment())
        }
        if(needByKey(KEY_NEED_NEW_PETITION)){
            mMainListener?.addFragment(NewPetitionUnderProcessingListFragment())
        }
        if(needByKey(KEY_NEED_WAITING_RECEIVE)){
            mMainListener?.addFragment(WaitingReceiveFragment())
        }
        if(needByKey(KEY_NEED_ALL_PETITION)){
            mMainListener?.addFragment(AppointmentTicketListFragment())
        }
        if(needByKey(KEY_NEED_SEARCH_PETITION)){
            mMainListener?.addFragment(SearchPetitionListFragment())
        }
        if(needByKey(KEY_NEED_PROCESSED_PETITION)){
            mMainListener?.addFragment(ProcessedPetitionListFragment())
        }
        if(needByKey(KEY_NEED_CANCEL_RECEPTION_PETITION)){
            mMainListener?.addFragment(CancelReceptionPetitionListFragment())
        }
        // The TK flag opens StatisticPetitionListFragment, while the statistics tile opens
        // MainStatisticFragment.
        if(needByKey(KEY_NEED_TK)){
            mMainListener?.addFragment(StatisticPetitionListFragment())
        }

        mMainListener?.needShowDetailNoti()
    }

    override fun onItemClick(articleHot: ArticleHot) {
    }

    /**
     * Returns false when the fragment has no arguments or the key is absent, so a plain
     * HomeFragment() triggers no deep links.
     */
    private fun needByKey(key:String):Boolean{
        return arguments?.getBoolean(key, false) ?: false
    }

    companion object{
        private const val KEY_NEED_LOGIN = "key_need_login"
        private const val KEY_NEED_INFO_APP = "key_need_info_app"
        private const val KEY_NEED_HELP_DESK = "key_need_help_desk"
        private const val KEY_NEED_TK = "key_need_tk"
        private const val KEY_NEED_NEW_PETITION = "key_need_new_petition"
        private const val KEY_NEED_WAITING_RECEIVE = "key_need_waiting_receive"
        private const val KEY_NEED_ALL_PETITION = "key_need_all_petition"
        private const val KEY_NEED_SEARCH_PETITION = "key_need_search_petition"
        private const val KEY_NEED_PROCESSED_PETITION = "key_need_processed_petition"
        private const val KEY_NEED_CANCEL_RECEPTION_PETITION = "key_need_cancel_reception_petition"

        /**
         * Packs every flag into the arguments bundle, each defaulting to false. For example,
         * getInstance(needHelpdesk = true) makes onViewCreated push HelpdeskFragment over the
         * dashboard.
         */
        fun getInstance(needLogin: Boolean = false,
                        needInfoApp: Boolean = false,
                        needHelpdesk: Boolean = false,
                        needTK: Boolean = false,
                        needNewPetition:Boolean = false,
                        needWaitingReceive: Boolean = false,
                        needAllPetition: Boolean = false,
                        needSearchPetition: Boolean = false,
                        needProcessedPetition: Boolean = false,
                        needCancelReceptionPetition: Boolean = false
        ):HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_NEED_LOGIN, needLogin)
            bundle.putBoolean(KEY_NEED_INFO_APP, needInfoApp)
            bundle.putBoolean(KEY_NEED_HELP_DESK, needHelpdesk)
            bundle.putBoolean(KEY_NEED_TK, needTK)
            bundle.putBoolean(KEY_NEED_NEW_PETITION, needNewPetition)
            bundle.putBoolean(KEY_NEED_WAITING_RECEIVE, needWaitingReceive)
            bundle.putBoolean(KEY_NEED_ALL_PETITION, needAllPetition)
            bundle.putBoolean(KEY_NEED_SEARCH_PETITION, needSearchPetition)
            bundle.putBoolean(KEY_NEED_PROCESSED_PETITION, needProcessedPetition)
            bundle.putBoolean(KEY_NEED_CANCEL_RECEPTION_PETITION, needCancelReceptionPetition)

            fragment.arguments = bundle
            return fragment
        }
    }
    }
