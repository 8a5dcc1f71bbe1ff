/*
 * Holds form state for updating a user's account details and loads the lookup lists that feed that
 * form. Creating the view model immediately fetches the nation list and the identity-agency list,
 * while place lists are fetched on demand by getListPlace, whose len argument routes each result
 * into the province, district or village LiveData. Setters and the loadCurrent methods push
 * selections and cached lists to observers. updateInfoUser builds a nested request map and reports
 * the outcome through isSuccess, while lookup failures surface through errorMessages.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.InputAddress
import vn.briveren.digo.citizens.model.account.InputAgency
import vn.briveren.digo.citizens.model.account.InputIdentity
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.network.Service

class UpdateInfoViewModel : BaseViewModel() {
    /**
     * Each list LiveData holds the last loaded list of Nation items and stays null until its
     * request succeeds.
     */
    val listNation = MutableLiveData<List<Nation>>()
    val listProvinces = MutableLiveData<List<Nation>>()
    /**
     * Filled from the content of the identity-agency response, not from getListPlace.
     */
    val listProvincesCmnd = MutableLiveData<List<Nation>>()
    val listDistrict = MutableLiveData<List<Nation>>()
    val listVillages = MutableLiveData<List<Nation>>()
    val nationId = MutableLiveData<String>()
    val parentId = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    val cmndDate = MutableLiveData<String>()
    val parentIdXa = MutableLiveData<String>()
    val addressCmnd = MutableLiveData<Nation>()
    val idSex = MutableLiveData<Int>()

    val isSuccess = MutableLiveData<Boolean>()

    /**
     * Both requests start before any observer attaches; LiveData keeps the latest value, so
     * observers that attach later still receive it.
     */
    init {
        getListNation()
        getListAgencyIdentity()
    }

    fun setIdSex(idSex: Int) {
        this.idSex.value = idSex
    }

    fun setBirthday(birthday: String) {
        this.birthday.value = birthday
    }

    fun setCmndDate(cmndDate: String) {
        this.cmndDate.value = cmndDate
    }

    fun loadCurrentNation() {
        // Reassigning the current value makes LiveData dispatch it again to active observers,
        // which lets a recreated view refill its list; a list that never loaded is re-sent as
        // null, and setValue must run on the main thread.
        listNation.value = listNation.value
    }

    fun loadCurrentProvinces() {
        listProvinces.value = listProvinces.value
    }

    fun loadCurrentProvincesCmnd() {
        listProvincesCmnd.value = listProvincesCmnd.value
    }

    fun loadCurrentDistrict() {
        listDistrict.value = listDistrict.value
    }

    fun loadCurrentVillages() {
        listVillages.value = listVillages.value
    }

    fun setNationId(nationId: String) {
        this.nationId.value = nationId
    }

    fun setNationCmnd(nation: Nation) {
        addressCmnd.value = nation
    }

    fun setParentId(parentId: String) {
        this.parentId.value = parentId
    }

    fun setParentIdXa(parentId: String) {
        parentIdXa.value = parentId
    }

    // JVM name differs to avoid clashing with the getter of listNation
    @JvmName("loadListNation")
    fun getListNation() {
        disposable.add(Service.SERVICE_ACCOUNT.getNation()
                .compose(applySchedulers())
                .subscribe({
                    // The result replaces the whole list; on error the list keeps its previous
                    // value.
                    listNation.value = it
                }, {
                    Logger.e(Constant.getBodyError(it))
                    errorMessages.value = it.localizedMessage
                }))
    }


    fun updateInfoUser(id: String, fullName: String, identityNumber: String, identityDate: String, identityAgencyId: String, identityAgencyName: String,
                       gender: Int, birthday: String, address: String, placeId: String) {
        val inputAgency = InputAgency(identityAgencyId)
        val inputIdentity = InputIdentity(inputAgency, identityDate, identityNumber)
        val addressList = ArrayList<InputAddress>()
        // The address is sent as a single-element list whose third field is fixed at 1.
        addressList.add(InputAddress(address, placeId, 1))
        // The keys become the request body's field names; values mix String, Int and nested
        // objects.
        val infoUserMap = hashMapOf(
                "fullname" to fullName,
                "identity" to inputIdentity,
                "gender" to gender,
                "birthday" to birthday,
                "address" to addressList
        )
        Logger.e(infoUserMap.toString())
        // dataLoading is true from subscription until the stream ends in success or error.
        disposable.add(Service.SERVICE_ACCOUNT.updateUser(id, infoUserMap)
                .compose(applySchedulers())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({
                    try {
                        // Success means exactly one affected row, so zero rows or several rows
                        // both report false.
                        isSuccess.value = it.affectedRows == 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    // A failed request also sets false, so observers see the same value for a
                    // failed call and for an update that changed no rows.
                    isSuccess.value = false
                    Logger.e(it.message.toString())
                    Logger.e(Constant.getBodyError(it))
                }))
    }

    fun getListPlace(
            nationId: String = "5f39f4a95224cf235e134c5c",
            parentId: String? = "5ee304423167922ac55bea01",
            ancestorId: String? = null,
            len: Int = 0
    ) {
        Logger.e("nationId: $nationId, ancestorId: $ancestorId, parentId: $parentId, len: $len")
        // subscribeOn runs the request on the io scheduler, and observeOn delivers results on the
        // main thread, which setting LiveData values requires.
        disposable.add(Service.SERVICE_ACCOUNT.getListPlace(nationId, parentId, ancestorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(
                        Schedulers.io()
                )
                .subscribe({
                    // len selects the level: 1 provinces, 2 districts, 3 villages
                    when (len) {
                        // When len is 0 (the default) or greater than 3, the fetched list is
                        // discarded without being stored.
                        1 -> listProvinces.value = it
                        2 -> listDistrict.value = it
                        3 -> listVillages.value = it
                    }

                }, {
                    Logger.e(Constant.getBodyError(it))
                    errorMessages.value = it.localizedMessage
                }))
    }

    private fun getListAgencyIdentity(tagId: String = "0000591c4e1bd312a6f00002") {
        disposable.add(Service.SERVICE_ACCOUNT.getListAgencyIdentify(tagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(
                        Schedulers.io()
                )
                .subscribe({
                    listProvincesCmnd.value = it.content
                }, {
                    // Unlike the other error handlers, this one logs only the throwable message,
                    // not the error body.
                    Logger.e(it.message.toString())
                    errorMessages.value = it.localizedMessage
                }))
    }
}
