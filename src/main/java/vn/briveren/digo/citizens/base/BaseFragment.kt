/*
 * Base class for the app's screens. It inflates the screen's layout and runs the subclass setup
 * hooks on a fresh view. It pushes per-screen toolbar settings to the hosting activity through
 * OnMainListener. It also offers helpers for stacking child fragments in R.id.content_frag, plus
 * keyboard, toast, dialog and permission utilities. The listener is set in onAttach and cleared in
 * onDetach, so any helper that reaches the host only acts between those two calls. Child
 * transactions register back-stack listeners, so popping a child re-applies this fragment's
 * toolbar state or hides the keyboard.
 */
package vn.briveren.digo.citizens.base

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import es.dmoral.toasty.Toasty
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.module.ShareDataViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment
import vn.briveren.digo.citizens.module.dashboard.InitialFragment
import vn.briveren.digo.citizens.module.main.MainActivity
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.module.petition.CitizenMapFragment

abstract class BaseFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment hosted by the same activity gets the same
     * ShareDataViewModel instance and can exchange data through it.
     */
    val shareDataViewModel: ShareDataViewModel by activityViewModels()

    /**
     * Set from the host context in onAttach and nulled in onDetach; calls made through it with ?.
     * do nothing while the fragment is detached.
     */
    var mMainListener: OnMainListener? = null

    /**
     * Kept as one instance per fragment so addChildFragmentFromParent can remove it before adding
     * it again; without that, each call would register another copy and resetToolbarState would
     * run several times per back-stack change.
     */
    private val toolbarBackStackListener = FragmentManager.OnBackStackChangedListener { resetToolbarState() }

    /**
     * Same single-instance rule as the toolbar listener, used by addChildFragment so that every
     * back-stack change hides the keyboard exactly once.
     */
    private val keyboardBackStackListener = FragmentManager.OnBackStackChangedListener { hideKeyboard() }

    /**
     * Layout inflated by onCreateView; each subclass must return a valid layout resource.
     */
    @LayoutRes
    abstract fun getRootLayoutId(): Int

    /*
      * init view model - this function should call before function setUpUI
      * */
    abstract fun setUpViewModel()

    /**
      * setup view
      * */
    abstract fun setUpUI(view: View)

    /**
      * setup event by user click or live data
      * */
    abstract fun setUpEvent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getRootLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three setup hooks and the toolbar reset run only when there is no saved state; a
        // view re-created from a saved Bundle skips all four calls.
        if (savedInstanceState == null) {
            setUpViewModel()
            setUpUI(view)
            setUpEvent()
            resetToolbarState()
        }
    }

    /**
     *  set up Toolbar
     */

    open fun resetToolbarState() {
        mMainListener?.showToolbar(needShowToolBar())
        mMainListener?.showBackgroundToolbar(needShowBackgoundToolBar())
        mMainListener?.showBackButton(needShowBackButton())
        mMainListener?.showAvatar(needShowAvatar())
        mMainListener?.showLogo1022(needShowLogo1022())
        mMainListener?.updateBackgroundColor(getBackgroundColorId())
        mMainListener?.contentBelowToolBar(isBelowToolBar())
        mMainListener?.showButtonDrawer(needShowButtonDrawer())
        mMainListener?.showTitleToolbar(needShowTitleToolBar())
        // Offsets this fragment's root view by the height from getMarginTop, so content sits below
        // the toolbar or status bar.
        view?.setMarginTop(getMarginTop())
    }

    fun setBackgroundColor(@ColorRes resId: Int) {
        view?.setBackgroundResource(resId)
    }

    /**
     * Only changes views whose layout params support margins; other views are left as they are.
     * Only the top margin changes, and the left, right and bottom margins are kept.
     */
    open fun View.setMarginTop(value: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(leftMargin, value, rightMargin, bottomMargin)
            // Assigning the params back is what makes the view lay itself out again with the new
            // margin.
            layoutParams = this
        }
    }

    protected open fun getBackgroundColorId() = R.color.white

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnMainListener; any other host makes this cast throw a
        // ClassCastException.
        mMainListener = context as OnMainListener
    }

    override fun onDetach() {
        super.onDetach()
        mMainListener = null
    }

    open fun isBelowToolBar(): Boolean = true

    protected open fun needShowToolBar(): Boolean = true

    protected open fun needShowBackgoundToolBar(): Boolean = true

    protected open fun needShowBackButton(): Boolean = true

    protected open fun needShowAvatar(): Boolean = true

    protected open fun needShowLogo1022(): Boolean = true

    protected open fun needShowButtonDrawer(): Boolean = true

    protected open fun showButtonDrawer(): Boolean = true

    /**
     * A null title is forwarded as is to showTitleToolbar; a subclass returns a string to show a
     * title.
     */
    protected open fun needShowTitleToolBar(): String? = null

    protected fun showToolBar(): Boolean = true

    /**
     * Needs the listener to be attached, because its result is read with !!.
     */
    open fun getMarginTop(): Int {
        val toolbarHeight = mMainListener?.getToolBarHeight()!!

        // A zero toolbar height falls back to the status bar height. For example, a toolbar height
        // of 0 with a 63 px status bar gives 63, and a toolbar height of 168 gives 168.
        return if (toolbarHeight == 0) {
            getStatusBarHeight()
        } else {
            toolbarHeight
        }
    }


    /**
     * Searches the activity-level fragment manager, not this fragment's children; returns null
     * when the fragment is detached.
     */
    fun findFragment(TAG: String): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(TAG)
    }

    fun findLastFragment(): Fragment? {
        return activity?.supportFragmentManager?.fragments?.last()
    }

    fun findChildFragment(parentFragment: Fragment = this, TAG: String): Fragment? {
        return parentFragment.childFragmentManager.findFragmentByTag(TAG)
    }

    /**
     * Returns null rather than throwing when the parent has no child fragments; the list is in the
     * order the manager added them.
     */
    fun findLastChildFragment(parentFragment: Fragment): Fragment? {
        parentFragment.childFragmentManager.fragments.let {
            return if (it.isEmpty()) {
                null
            } else {
                it.last()
            }
        }
    }

    fun findFirstChildFragment(parentFragment: Fragment): Fragment? {
        parentFragment.childFragmentManager.fragments.let {
            return if (it.isEmpty()) {
                null
            } else {
                it.first()
            }
        }
    }

    /**
     * An empty child list is reported as null, so callers must check for null rather than for an
     * empty list.
     */
    fun getListChildFragment(parentFragment: Fragment): List<Fragment>? {
        parentFragment.childFragmentManager.fragments.let {
            return if (it.isEmpty()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Works on the activity's fragment manager with the given container id. It does nothing when
     * the fragment has no activity. The commit is done by commitTransaction.
     */
    fun replaceFragment(
        fragment: Fragment,
        @IdRes viewId: Int,
        tag: String?,
        addToBackStack: Boolean = false,
        transit: Int = -1
    ) {
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            viewId,
            fragment, tag
        )
            ?.apply {
                commitTransaction(this, addToBackStack, transit)
            }
    }

    /**
     * Same as replaceFragment but adds on top, so the fragment already in viewId stays attached
     * beneath the new one.
     */
    fun addFragment(
        fragment: Fragment,
        @IdRes viewId: Int,
        tag: String?,
        addToBackStack: Boolean = false,
        transit: Int = -1
    ) {
        activity?.supportFragmentManager?.beginTransaction()?.add(
            viewId,
            fragment, tag
        )
            ?.apply {
                commitTransaction(this, addToBackStack, transit)
            }
    }

    /**
     * Always targets R.id.content_frag, whatever parentFragment is. The fragment tag doubles as
     * the back-stack entry name, so onBackToFragment can later pop back to it by that tag.
     */
    fun replaceChildFragment(
        parentFragment: Fragment = this,
        frag: Fragment,
        fragTag: String?,
        addToBackStack: Boolean = true
    ) {
        var transaction = parentFragment.childFragmentManager.beginTransaction()

        // first check if the fragment is already added to the container
        var existed = parentFragment.childFragmentManager.findFragmentByTag(fragTag)
        if (existed != null) {
            if (existed.isHidden) {
                // if fragment was hidden before, just show again
                transaction.show(existed)

            } else {
                // if fragment was visible, just replace it ( it will be destroyed and recreated)
                transaction.remove(existed)
                    .replace(R.id.content_frag, frag, fragTag) // re-add to change hidden to visible

            }

        } else {
            // if fragment is new ( not added yet) , add it for the first time
            transaction.replace(R.id.content_frag, frag, fragTag)
        }


        if (addToBackStack)
            transaction.addToBackStack(fragTag)
        // commitAllowingStateLoss lets this run even after the host has saved its state; a
        // transaction made then may be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * popBackStackImmediate runs each pop synchronously, so the count drops on every pass. For
     * example, 3 entries give 3 pops and end at 0.
     */
    open fun clearBackStack(parentFragment: Fragment) {
        val fragmentManager = parentFragment.childFragmentManager
        while (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Adds the child without a tag and with an unnamed back-stack entry, so it cannot be found by
     * tag or targeted by onBackToFragment; popping it fires toolbarBackStackListener.
     */
    fun addChildFragmentFromParent(
        parentFragment: Fragment = this,
        frag: Fragment
    ) {
        // Removing before adding leaves exactly one registration of the shared listener, however
        // often this is called.
        parentFragment.childFragmentManager.removeOnBackStackChangedListener(toolbarBackStackListener)
        parentFragment.childFragmentManager.addOnBackStackChangedListener(toolbarBackStackListener)
        parentFragment.childFragmentManager.beginTransaction()
            .add(R.id.content_frag, frag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun isExistedFragment(
        parentFragment: Fragment = this,
        frag: Fragment
    ): Boolean {
        // Looks up by the fragment class's simple name, so it only finds fragments that were added
        // with that exact tag.
        var existed = parentFragment.childFragmentManager.findFragmentByTag(frag.javaClass.simpleName)
        return existed != null
    }

    fun isExistedFragByTag(
        parentFragment: Fragment = this,
        tag: String
    ): Boolean {
        var existed = parentFragment.childFragmentManager.findFragmentByTag(tag)
        return existed != null
    }

    /**
     * Stacks a new child in R.id.content_frag of parentFragment. It hides the current top child of
     * this fragment and makes that child the new one's target. Each change to the back stack then
     * hides the keyboard.
     */
    fun addChildFragment(
        parentFragment: Fragment = this,
        frag: Fragment,
        fragTag: String?,
        clearAll: Boolean = false
    ) {
        parentFragment.childFragmentManager.removeOnBackStackChangedListener(keyboardBackStackListener)
        parentFragment.childFragmentManager.addOnBackStackChangedListener(keyboardBackStackListener)
        if (clearAll) {
            // With clearAll, every existing back-stack entry is popped synchronously before the
            // new child goes on.
            clearBackStack(parentFragment)
        }

        // Reads the top child of this fragment, not of parentFragment. hide() only sets that
        // child's view to GONE; it is not a fragment hide transaction, so the child's isHidden
        // stays false.
        val lastChildFragment = findLastChildFragment(this)
        lastChildFragment?.run {
            (this as BaseFragment)?.hide()
        }
        // A target the caller has already set is kept; otherwise the previous top child becomes
        // the target, with request code 0, or null when there were no children.
        if (frag.targetFragment == null) {
            frag.setTargetFragment(lastChildFragment, 0)
        }
        var transaction = parentFragment.childFragmentManager.beginTransaction()

        // first check if the fragment is already added to the container
        var existed = parentFragment.childFragmentManager.findFragmentByTag(fragTag)
        if (existed != null) {
            if (existed.isHidden) {
                // if fragment was hidden before, just show again
                transaction.show(existed)

            } else {
                // if fragment was visible, just replace it ( it will be destroyed and recreated)
                transaction.remove(existed)
                transaction.add(R.id.content_frag, frag, fragTag) // re-add to change hidden to visible
            }

        } else {
            // if fragment is new ( not added yet) , add it for the first time
            transaction.add(R.id.content_frag, frag, fragTag)
        }


            // Named after fragTag, so onBackToFragment(fragTag) can pop back to this screen.
            transaction.addToBackStack(fragTag) // << always track to support back pressed
        transaction.commitAllowingStateLoss()
    }

    /**
     * Action change tab
     */
    open fun hide() {
        // Changes view visibility only; the fragment stays resumed and its state inside the
        // fragment manager does not change.
        this.view?.visibility = View.GONE
    }

    open fun show() {
        // The toolbar is reset before the view is shown, so a screen coming back re-applies its
        // own toolbar settings over those of the screen that covered it.
        resetToolbarState()
        this.view?.visibility = View.VISIBLE
    }

    /**
     * Check fragment is root or not
     */
    fun isRootFragment(): Boolean {
        // True only when exactly one entry is on the child back stack; 0 or 2 entries both give
        // false.
        return (this.childFragmentManager.backStackEntryCount == 1)
    }

    /**
     * Handle back key
     *
     */
    open fun onBackPressed() {
        // Asynchronous pop of the top child entry; the back-stack listeners run once the pop is
        // carried out.
        this.childFragmentManager.popBackStack()
    }

    fun onBackToFragment(frag: String) {
        // Flag 0 pops every entry above the newest one named frag and keeps that entry. Names come
        // from the fragTag used in addChildFragment or replaceChildFragment.
        this.childFragmentManager.popBackStackImmediate(frag, 0)
    }


    /**
     * Returns its argument, or this fragment when called without one.
     */
    fun parentFragment(parentFragment: Fragment = this) = parentFragment

    /**
     * Private method
     */
    private fun isHasInitialFragment(): Boolean {
        return this.childFragmentManager.let {
            val firstFrag = it.fragments.first()
            firstFrag is InitialFragment
        }
    }

    private fun commitTransaction(
        transaction: FragmentTransaction, addToBackStack: Boolean = false,
        transit: Int = -1
    ) {

        // The back-stack entry has no name, so it can be popped but not reached by name.
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // -1 is the value that means no transition; any other value is passed to setTransition.
        if (transit != -1) {
            transaction.setTransition(transit)
        }
        // Plain commit, so callers must run this before the host activity saves its state; after
        // that the commit throws.
        transaction.commit()
    }


    fun hideKeyboard() {
        // Does nothing when no view in the activity has focus, since hiding needs that view's
        // window token.
        activity?.currentFocus?.let {
            dismissKeyboard(it.windowToken)
        }
    }


    private fun dismissKeyboard(windowToken: IBinder) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            hideSoftInputFromWindow(windowToken, 0)
        }
    }


    fun showKeyboard(et: EditText?) {
        if (et == null)
            return

        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
            showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    protected open fun showErrorMessage(message: String?) {
        // A null message shows an empty toast; the three message helpers differ only in their
        // Toasty style.
        Toasty.error(requireContext(), message ?: "", Toast.LENGTH_LONG, true).show()
    }

    protected open fun showSuccessMessage(message: String?) {
        Toasty.success(requireContext(), message ?: "", Toast.LENGTH_LONG, true).show()
    }

    protected open fun showWarningMessage(message: String?) {
        Toasty.warning(requireContext(), message ?: "", Toast.LENGTH_LONG, true).show()
    }

    open fun getStatusBarHeight(): Int {
        var statusBarHeight = 0

        // Looks up the platform's status_bar_height dimension by name. When the lookup fails the
        // id is 0, and the method returns 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        return statusBarHeight
    }

    fun moveUpViewOnKeyboard() {
        // Changes the soft-input mode of the whole activity window, so it stays in effect for the
        // screens shown after this one.
        this.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun openBrowser(url:String?){
        // A null url returns at once, before any intent is built.
        url?:return
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        startActivity(intent)
    }

    fun showPopupError(message: String?, backToScreen:Boolean = false) {
        // Any loading indicator is hidden first, so the dialog is not shown over it.
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_warning)
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text = message ?: ""
        // INVISIBLE rather than GONE keeps the body's space in the layout while hiding its text.
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.visibility = View.INVISIBLE
        dialog.findViewById<ImageView>(R.id.ic_warning)?.setImageResource(R.drawable.ic_dialog_login)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            // With backToScreen, closing the dialog also asks the host to go back one screen.
            if(backToScreen){
                mMainListener?.onBackPress()
            }
        }
        dialog.show()
    }

    fun showPopupFeedBackSuccess(message: String ?, backToScreen:Boolean = false) {
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petiton)
        // A null message falls back to a default success text from resources.
        dialog.findViewById<TextView>(R.id.txtTitlePopup)?.text = message ?: getString(R.string.text_string_content_feedback_officer_successful)
        dialog.findViewById<TextView>(R.id.txtMessagePopup)?.visibility = View.INVISIBLE
        dialog.findViewById<ImageView>(R.id.ic_feedback_success)?.setImageResource(R.drawable.ic_dialog_login_success)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            if(backToScreen){
                mMainListener?.onBackPress()
            }
        }
        dialog.show()
    }

    fun showPopupPetitionSuccess(message: String?, backToScreen:Boolean = false) {
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petiton)
        // The header always uses a fixed success string; only the body text comes from message.
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text = getString(R.string.popup_petition_success)
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.text = message
        dialog.findViewById<ImageView>(R.id.ic_warning)?.setImageResource(R.drawable.ic_popup_petiton_success)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            // Closing sends the host to a new HomeFragment with only the fifth flag set; the two
            // booleans are passed to the listener's addFragment.
            mMainListener?.addFragment(
                HomeFragment.getInstance(false,false,false,false,true)
                , false
                , true
            )
        }
        dialog.show()
    }

    fun showPopupPetitionCancelSuccess(message: String?, backToScreen:Boolean = false) {
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petiton)
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text = getString(R.string.popup_petition_success)
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.text = message
        dialog.findViewById<ImageView>(R.id.ic_warning)?.setImageResource(R.drawable.ic_popup_petiton_success)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            // Same flow as showPopupPetitionSuccess, but HomeFragment is created with only the
            // sixth flag set.
            mMainListener?.addFragment(
                HomeFragment.getInstance(false,false,false,false,false,true)
                , false
                , true
            )
        }
        dialog.show()
    }

    fun showPopupPetitionFail(message: String?, backToScreen:Boolean = false) {
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petiton)
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text = getString(R.string.popup_petition_fail)
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.text = message
        dialog.findViewById<ImageView>(R.id.ic_warning)?.setImageResource(R.drawable.ic_popup_petition_faild)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            if(backToScreen){
                mMainListener?.onBackPress()
            }
        }
        dialog.show()
    }

    fun showPopupCancelPetitionSuccess(message: String?, backToScreen:Boolean = false) {
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petiton)
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text = getString(R.string.popup_petition_success)
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.text = message
        // Differs from showPopupPetitionCancelSuccess only in the icon; the close action and the
        // HomeFragment flags are the same.
        dialog.findViewById<ImageView>(R.id.ic_warning)?.setImageResource(R.drawable.ic_update1022)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            mMainListener?.addFragment(
                HomeFragment.getInstance(false,false,false,false,false,true)
                , false
                , true
            )

        }
        dialog.show()
    }

    fun showPopupCancelPetitionFail(message: String?, backToScreen:Boolean = false) {
        mMainListener?.hideLoading()
        val dialog = Constant.createDialog(requireActivity(), R.layout.popup_petiton)
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text = getString(R.string.popup_petition_fail)
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.text = message
        dialog.findViewById<ImageView>(R.id.ic_warning)?.setImageResource(R.drawable.ic_popup_petition_faild)
        dialog.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dialog.dismiss()
            if(backToScreen){
                mMainListener?.onBackPress()
            }
        }
        dialog.show()
    }

    /**
     * Checks a single permission group per call, in this order: storage, then camera, then
     * location. For example, isStorage and isCamera both true check only storage. The call does
     * nothing unless the host is MainActivity.
     */
    fun checkPermission(isStorage:Boolean = false, isCamera:Boolean = false) {
        (activity as? MainActivity)?.apply {
            if(isStorage) {
                if (!checkIfHadPermissionWriteReadStorage()) {
                    // The explanation dialog appears only while the permission is missing. The
                    // request is sent only when the user taps OK, so dismissing the dialog asks
                    // for nothing.
                    AlertDialog.Builder(
                        requireContext()
                    )
                        .setTitle(getString(R.string.petition_permission_req_title))
                        .setMessage(getString(R.string.petition_permission_req_content, "bộ nhớ máy"))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            this@BaseFragment.requestPermissions(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                CitizenMapFragment.LOCATION_PERMISSIN_REQUEST
                            )
                        }
                        .create()
                        .show()
                }
            } else if (isCamera){
                if (!checkIfHadPermissionCamera()) {
                    AlertDialog.Builder(
                        requireContext()
                    )
                        .setTitle(getString(R.string.petition_permission_req_title))
                        .setMessage(getString(R.string.petition_permission_req_content, "máy ảnh"))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            this@BaseFragment.requestPermissions(
                                arrayOf(
                                    Manifest.permission.CAMERA
                                ),
                                CitizenMapFragment.LOCATION_PERMISSIN_REQUEST
                            )
                        }
                        .create()
                        .show()
                }
            }else {
                if (!checkIfHadLocation()) {
                    AlertDialog.Builder(
                        requireContext()
                    )
                        .setTitle(getString(R.string.petition_permission_req_title))
                        .setMessage(getString(R.string.petition_permission_req_content, "vị trí"))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            this@BaseFragment.requestPermissions(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ),
                                CitizenMapFragment.LOCATION_PERMISSIN_REQUEST
                            )
                        }
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Answers the requests of checkPermission: the permission its screen needs (the first asked)
     * refused for good, the system no longer asks, so the app's settings screen is opened.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. For example, a storage request with READ granted and
        // WRITE denied does not open settings.
        if (requestCode == CitizenMapFragment.LOCATION_PERMISSIN_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED
            && !shouldShowRequestPermissionRationale(permissions[0])) {
            openSettingsApp()
        }
    }

    private fun openSettingsApp() {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null)
            )
            // NEW_TASK starts the settings screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            // A failure to start settings is only logged, and the user stays on the current
            // screen.
            e.printStackTrace()
        }
    }

    fun d(msg: String) {
        // All logs share the tag -DBG- and start with the runtime class name, so each subclass's
        // output is labelled with that subclass.
        Log.d("-DBG-",
            "${this.javaClass.name}: ${msg}")
    }

    fun e(msg: String) {
        Log.e("-DBG-", "${this.javaClass.name}: ${msg}")
    }
}
