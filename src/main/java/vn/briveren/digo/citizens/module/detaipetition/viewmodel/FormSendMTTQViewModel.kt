/*
 * Sends the petition form to UBMTTQ and then updates the petition in two steps. sendTicket posts
 * form through a Retrofit callback. If that succeeds, or if the server replies that the ticket
 * already exists, it calls updatePetitionResult. Only when that update succeeds does it call
 * updatePetitionResultDanhDauDaGuiMTTQ. Each step reports through an (isSuccess, message)
 * callback, and the caller's onFinished gets the result of the last step that ran. The two update
 * calls are RxJava streams whose subscriptions are added to compositeDisposable.
 */
package vn.briveren.digo.citizens.module.detaipetition.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.SendTicketUBMTTQResult
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.detaipetition.SendUBMTTQRequest
import vn.briveren.digo.citizens.module.detaipetition.UpdatePetitionResultRequest
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.utils.getCurrentTimeISO8601

open class FormSendMTTQViewModel : BaseViewModel() {

    /**
     * Client bound to the petition domain; it is protected so that subclasses send their requests
     * through the same API.
     */
    protected var apiService: AppApi = getApiService(Constant.domainPetition)

    var detailPetition = MutableLiveData<DetailPetiton>()

    val form = MutableLiveData<SendUBMTTQRequest>()

    /**
     * Precondition: form must hold a request before this is called, otherwise the !! throws.
     */
    fun sendTicket(petitionId: String, onFinished: (Boolean, String?) -> Unit) {
        apiService.sendTicketUBMTTQ(form.value!!).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // The body is read once as a string, parsed with Gson, and its affectedRows is
                    // checked.
                    val strJable = response.body()?.string()
                    Log.e("-DBG-", "sendTicketUBMTTQ $strJable")
                    val sendTicketUBMTTQResult =
                        Gson().fromJson(strJable, SendTicketUBMTTQResult::class.java)
                    // Only exactly one affected row goes on to the petition update. Any other
                    // count finishes with false and no message.
                    if (sendTicketUBMTTQResult.affectedRows == 1) {
                        updatePetitionResult(petitionId) { isSuccess, msg ->
                            if(isSuccess)
                                updatePetitionResultDanhDauDaGuiMTTQ(petitionId) { bool,s -> onFinished(bool, s)}
                            else onFinished(false, msg)
                        }
                    } else onFinished(false, null)
                }else{
                    // An error body containing this phrase means the ticket was already sent, so
                    // it follows the same update path as a successful send. Any other error
                    // finishes with false.
                    val res = response.errorBody()?.string()?.contains("đã tồn tại trong hệ thống")
                    if(res == true){
                        updatePetitionResult(petitionId) { isSuccess, msg ->
                            if(isSuccess)
                                updatePetitionResultDanhDauDaGuiMTTQ(petitionId) { bool,s -> onFinished(bool, s)}
                            else onFinished(false, msg)
                        }
                    } else onFinished(false, null)
                }
            }

            // A transport failure finishes with false and passes along the throwable's localized
            // message.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("-DBG-", t.localizedMessage ?: "")
                Log.e("-DBG-", "${t.message}")
                Log.e("-DBG-", "${t.cause?.message}")
                t.printStackTrace()
                onFinished(false, t.localizedMessage)
            }
        })
    }

    /**
     * Records the current agency and the current time (ISO 8601) on the petition.
     * CitizensApp.instance.exp must be non-null.
     */
    fun updatePetitionResult(petitionId: String, onFinished: (Boolean, String?) -> Unit) {
        val updatePetitionResultRequest = UpdatePetitionResultRequest(
            agency = CitizensApp.instance.exp!!.agency,
            date = getCurrentTimeISO8601()
        )
        val subscribe = apiService.updatePetitionResultAfterSendUBMTTQ(
            petitionId,
            updatePetitionResultRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reads the response body as a string for the debug log, then reports success.
                Log.d("-DBG-", it.string())
                onFinished(true, null)
            }, {
                it.printStackTrace()
                onFinished(false, "Lỗi không thể cập nhật phản ánh sau khi gửi đến UBMTTQ!")
            })
        compositeDisposable.add(
            subscribe
        )
    }
    fun updatePetitionResultDanhDauDaGuiMTTQ(petitionId: String, onFinished: (Boolean, String?) -> Unit) {
        val updatePetitionResultRequest = UpdatePetitionResultRequest(
            agency = CitizensApp.instance.exp!!.agency,
            date = getCurrentTimeISO8601()
        )
        // Only the petition id is sent to mark it as sent to UBMTTQ. Success or failure is
        // reported the same way as in updatePetitionResult.
        val subscribe = apiService.updatePetitionResultDanhDauDaGuiMTTQ(
            petitionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("-DBG-", it.string())
                onFinished(true, null)
            }, {
                it.printStackTrace()
                onFinished(false, "Lỗi không thể cập nhật phản ánh sau khi gửi đến UBMTTQ!")
            })
        compositeDisposable.add(
            subscribe
        )
    }
}
