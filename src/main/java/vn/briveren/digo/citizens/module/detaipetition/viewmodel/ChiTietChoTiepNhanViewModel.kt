/*
 * Screen state for a petition that is still waiting to be received, extending the shared detail
 * view model. After the base detail load, it fetches the assignee of the first task, if there is
 * one, and publishes it in detailUserAssign. fetchCancelPetition separately cancels the petition
 * and reports the outcome through res. Both requests run on the IO scheduler and deliver their
 * results on the main thread.
 */
package vn.briveren.digo.citizens.module.detaipetition.viewmodel

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.module.searchPetion.model.detail.assignee
import vn.briveren.digo.citizens.network.Service

class ChiTietChoTiepNhanViewModel : ChiTietBaseViewModel() {
    var detailUserAssign: MutableLiveData<assignee> = MutableLiveData()
    val res = MutableLiveData<Boolean>()

    /**
     * Hides the process and result sections before the base load starts, so nothing from an
     * earlier petition stays visible while the new one loads.
     */
    override fun getDetailPetition(id: String) {
        isShowInfoProcess.value = false
        isShowInfoResult.value = false
        super.getDetailPetition(id)
    }

    /**
     * When the loaded detail has at least one task, the process section is shown and the first
     * task's id is used to look up its assignee. With no tasks, the section stays hidden and
     * nTaskDone is incremented straight away, because no assignee request will run.
     */
    override fun onGetDetailDone() {
        dataLoading.value = false

        if (getRequiredDetailPetition().task.isNotEmpty() && getRequiredDetailPetition().task != null && !getRequiredDetailPetition().task.isEmpty() && !getRequiredDetailPetition().task.isNullOrEmpty()) {
            isShowInfoProcess.value = true
            getDetailUserAssignee(getRequiredDetailPetition().task.get(0).id)
        } else {
            isShowInfoProcess.value = false
            nTaskDone++
        }
    }

    /**
     * On success the assignee is published and nTaskDone is incremented. On error only
     * errorMessages is set and nTaskDone is left unchanged.
     */
    fun getDetailUserAssignee(id: String) {

        val subscribe = apiService.getUserAssign(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                dataLoading.value = false
                detailUserAssign.value = it
                nTaskDone++
            }, {
                dataLoading.value = false
                it.printStackTrace()
                errorMessages.value = it.localizedMessage

            })
        compositeDisposable.add(subscribe)
    }

    /**
     * Null content and agency id or name are sent as empty strings, while agencyCode, sendSms and
     * isPublic are passed through unchanged.
     */
    fun fetchCancelPetition(
        id: String,
        content: String?,
        agencyId: String?,
        agencyName: String?,
        agencyCode: String?,
        sendSms: Boolean?,
        isPublic: Boolean?
    ) {
        disposable.add(
            Service.SERVICE_PETITION_API.fetCancelPetition(
                id = id,
                content = content ?: "",
                agencyId = agencyId ?: "",
                agencyName = agencyName ?: "",
                agencyCode = agencyCode,
                sendSms = sendSms,
                isPublic = isPublic
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // Success means exactly one affected row, so 0 or 2 rows both yield false.
                        res.value = it.affectedRows == 1
                        Logger.e(it.affectedRows.toString())
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                    res.value = false
                })
        )
    }

}
