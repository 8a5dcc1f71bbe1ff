/*
 * Loads dashboard data through Service.SERVICE_DASH_BOARD_API with RxJava and publishes the
 * results as LiveData. Each load adds its subscription to disposable, so clearing that container
 * cancels pending requests. Each load sets dataLoading to true on subscribe and to false on
 * completion or error. On failure it prints the stack trace and posts one of the companion tag
 * constants to errorMessages so observers can tell which request failed.
 */
package vn.briveren.digo.citizens.module.dashboard

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.dashboard.Experience
import vn.briveren.digo.citizens.model.dashboard.Reminders
import vn.briveren.digo.citizens.network.Service

class HomeViewModel : BaseViewModel() {

    /**
     * Tags posted to errorMessages: getReminders posts ERROR_TAG and getAgency posts
     * ERROR_NOTIFICATION.
     */
    companion object {
        const val ERROR_TAG = "tag"
        const val ERROR_PETITION = "petition"
        const val ERROR_NOTIFICATION = "notification"
    }

    val remind = MutableLiveData<Reminders>()
    val exp = MutableLiveData<Experience>()

    @Throws(Exception::class)
    fun getReminders() {
        disposable.add(
            Service
                .SERVICE_DASH_BOARD_API
                .getReminders()
                .compose(applySchedulers())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    remind.value = it
                    Logger.e(it.toString())
                }, {
                    it.printStackTrace()
                    errorMessages.value = ERROR_TAG
                })
        )
    }

    @Throws(Exception::class)
    fun getAgency(id: String?) {
        disposable.add(
            Service
                .SERVICE_DASH_BOARD_API
                .getAgency(id.orEmpty())
                .compose(applySchedulers())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({

                    // Picks the last element whose primary is true, else the first. For example,
                    // [a, b(primary), c(primary)] ends with exp = c. An empty list leaves exp
                    // unchanged. Each assignment is a separate setValue, so active observers may
                    // see the intermediate values.
                    if (it.isNotEmpty()) {
                        exp.value = it[0]
                        for ((i, e) in it.withIndex()) {
                            if (e.primary) {
                                exp.value = it[i]
                            }
                        }
                    }

                }, {
                    it.printStackTrace()
                    errorMessages.value = ERROR_NOTIFICATION
                })
        )
    }
}
