/*
 * Holds values that several screens pass to one another, each in a MutableLiveData that a sender
 * fills through a setter and a receiver observes. Every setter assigns value, so it must run on
 * the main thread, and it notifies observers even when the new value equals the old one. LiveData
 * keeps the last value and hands it to any observer that starts observing later, so a flag such as
 * reloadNotify stays true until some screen sets it back to false. All fields except isFormView
 * are public, so callers can also write them directly instead of through the setters.
 */
package vn.briveren.digo.citizens.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.account.RegisterUser
import vn.briveren.digo.citizens.model.dashboard.Permissions
import vn.briveren.digo.citizens.model.dashboard.TagX
import vn.briveren.digo.citizens.model.place.ListPlace
import vn.briveren.digo.citizens.model.publicservices.DataFilter
import vn.briveren.digo.citizens.model.publicservices.DetailProc
import vn.briveren.digo.citizens.model.publicservices.ProcNew
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.CheckFeedBack
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.FormData
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.RatingOfficer
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia.DotDanhGia
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.SequenceDossier
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail

class ShareDataViewModel : ViewModel() {
    /**
     * variable for show account fragment
     */
    val showFragAccountFromNotification = MutableLiveData<Boolean>()

    /**
     * khi quét mã qr thì trả lại text đã quét được
     */
    val contentQRScan = MutableLiveData<String>()

    /**
     * Thông tin thủ tục để share data tới các màn hình
     */
    val procedure = MutableLiveData<ProcNew>()
    /**
     * Filled only by setDetailProcedure, separately from procedure; setting one does not change
     * the other.
     */
    val detailProcedure = MutableLiveData<DetailProc>()

    val location = MutableLiveData<String>()
    val locationInitial = MutableLiveData<String>()
    val shareUser = MutableLiveData<InfoUser>()
    val isCurrentUser = MutableLiveData<Boolean>()

    /**
     * Load lại info user
     */
    val loadInfoUser = MutableLiveData<Boolean>()

    /**
     * Lưu lại notification id
     */
    val notification = MutableLiveData<String>()

    /**
     * Lưu lại article id
     */
    val articleId = MutableLiveData<String>()

    /**
     * Reload màn hình thông báo
     */
    val reloadNotify = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Has no starting value; setDataFilter(null) stores null, and observers receive that null.
     */
    val dataFilter = MutableLiveData<DataFilter>()
    val isSearchFromSearchAdvancePubSer = MutableLiveData<Boolean>()
    val username = MutableLiveData<String>()
    /**
     * setListPlace accepts null, which replaces any stored list with null for current and later
     * observers.
     */
    val listPlace = MutableLiveData<ListPlace>() //danh sách nơi lui tới
    val registerUser = MutableLiveData<RegisterUser>()
    /**
     * Private, so other classes change it only through setIsFormView and read it only through
     * isFormView().
     */
    private val isFormView = MutableLiveData<Boolean>()
    val idDossierOnline = MutableLiveData<String>()
    /**
     * Nullable so that setTagSelected(null) can clear the selection and still notify observers.
     */
    val tagSelected = MutableLiveData<TagX?>()
    val isReloadPetition = MutableLiveData<Boolean?>()
    val isReloadProcessingDetail = MutableLiveData<Boolean?>()

    /**
     * No setter in this class writes this field; setReloadHome updates reloadHome, not this one.
     */
    val isReloadHome = MutableLiveData<Boolean>()

    /**
     * Starts at false, so an observer that attaches before any setReloadListNoti call gets false
     * at once instead of waiting for a value.
     */
    val reloadListNoti = MutableLiveData<Boolean>().apply { value = false }

    val listFeedBack = MutableLiveData<ArrayList<CheckFeedBack>>()

    val listFilterAgency = MutableLiveData<List<Nation>>()

    val reloadDataByTagId = MutableLiveData<String>()

    /**
     * These nullable holders let setFormData, setRatingOfficer, setDotDG, setDetail and setTask
     * clear a value by passing null.
     */
    val formData = MutableLiveData<FormData?>()
    val ratingOfficer = MutableLiveData<RatingOfficer?>()
    val dotDG = MutableLiveData<DotDanhGia?>()
    val detail = MutableLiveData<List<Detail>?>()
    val task = MutableLiveData<Task?>()
    val detailDoss = MutableLiveData<SequenceDossier>()

    val permissions = MutableLiveData<List<Permissions>>()

    /**
     * Starts at false like reloadListNoti; a true written by setReloadHome stays until a caller
     * writes false.
     */
    val reloadHome = MutableLiveData<Boolean?>().apply { value = false }

    /**
     * Starts at 0 until setTypeOtpAccount replaces it, so readers never get null here before the
     * first call.
     */
    val typeOtpAccount = MutableLiveData<Int>().apply { value = 0 }

    fun setListFilterAgency(list: List<Nation>) {
        listFilterAgency.value = list
    }

    fun setReloadDataByTagId(tagId: String) {
        reloadDataByTagId.value = tagId
    }

    fun setReloadListNoti(reloadListNoti: Boolean) {
        this.reloadListNoti.value = reloadListNoti
    }

    fun setReloadPetition(isReloadPetition: Boolean) {
        this.isReloadPetition.value = isReloadPetition
    }

    fun setTagSelected(tagSelected: TagX?) {
        this.tagSelected.value = tagSelected
    }

    fun setIdDossierOnline(idDossierOnline: String) {
        this.idDossierOnline.value = idDossierOnline
    }

    fun setIsFormView(isFormView: Boolean) {
        this.isFormView.value = isFormView
    }

    /**
     * Returns null until setIsFormView has run once, so callers must treat null as not set rather
     * than as false.
     */
    fun isFormView() = this.isFormView.value


    fun setRegisterUser(registerUser: RegisterUser) {
        this.registerUser.value = registerUser
    }

    fun setTypeOtpAccount(typeOtpAccount: Int) {
        this.typeOtpAccount.value = typeOtpAccount
    }

    fun setListPlace(listPlace: ListPlace?) {
        this.listPlace.value = listPlace
    }

    fun setUserName(username: String?) {
        this.username.value = username
    }

    fun setSearchFromSearchAdvancePubSer(isSearchFromSearchAdvancePubSer: Boolean) {
        this.isSearchFromSearchAdvancePubSer.value = isSearchFromSearchAdvancePubSer
    }

    fun setDataFilter(dataFilter: DataFilter?) {
        this.dataFilter.value = dataFilter
    }

    fun setProcedure(proc: ProcNew) {
        this.procedure.value = proc
    }

    fun setDetailProcedure(proc: DetailProc) {
        this.detailProcedure.value = proc
    }

    fun setContentQR(content: String?) {
        this.contentQRScan.value = content
    }

    fun setShowFragAccount(isShow: Boolean) {
        this.showFragAccountFromNotification.value = isShow
    }

    /**
     * Writes the reloadNotify field declared above, which starts at false.
     */
    fun setReloadNotfiy(isReadLoad: Boolean) {
        this.reloadNotify.value = isReadLoad
    }

    fun setArticleId(articleId: String) {
        this.articleId.value = articleId
    }

    fun setNotification(notificationId: String) {
        this.notification.value = notificationId
    }

    fun setLoadInfoUser(isLoad: Boolean) {
        this.loadInfoUser.value = isLoad
    }

    /**
     * Has no starting value, so observers get nothing until setInitial is first called.
     */
    val isInitial = MutableLiveData<Boolean>()
    fun setInitial(initial: Boolean) {
        this.isInitial.value = initial
    }

    fun setLocationInitial(locationInitial: String) {
        this.locationInitial.value = locationInitial
    }

    fun setLocation(text: String) {
        this.location.value = text
    }

    fun setCurrentUser(isCurrentUser: Boolean) {
        this.isCurrentUser.value = isCurrentUser
    }

    fun setShareUser(user: InfoUser) {
        this.shareUser.value = user
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in
     * listFeedBack.value without any notification.
     */
    fun setFeedBack(feedBack: ArrayList<CheckFeedBack>) {
        this.listFeedBack.value = feedBack
    }

    fun setFormData(formData: FormData?) {
        this.formData.value = formData
    }

    fun setTask(task: Task?) {
        this.task.value = task
    }

    fun setRatingOfficer(ratingOfficer: RatingOfficer?) {
        this.ratingOfficer.value = ratingOfficer
    }

    fun setDotDG(dotDG: DotDanhGia?) {
        this.dotDG.value = dotDG
    }

    fun setDetail(detail: List<Detail>?) {
        this.detail.value = detail
    }

    fun setDetailDoss(detailDoss: SequenceDossier) {
        this.detailDoss.value = detailDoss
    }

    fun setPermission(permissions: List<Permissions>) {
        this.permissions.value = permissions
    }

    fun setReloadHome(reloadHome: Boolean) {
        this.reloadHome.value = reloadHome
    }
}
