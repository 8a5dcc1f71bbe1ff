/*
 * Loads the viewer's notifications page by page and keeps them in one list published through
 * listNotify. Without an adapter, or with isReload set, the held list is replaced by the new page.
 * Otherwise, after a one-second delay, the last held entry is removed and the page is appended,
 * with the adapter notified at each step. dataLoading is set around the request, and failures
 * reach errorMessages.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.adapter.DataListNotiAdapter
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.news.Notification
import vn.briveren.digo.citizens.network.Service.SERVICE_NEWS

class NotiViewModel : BaseViewModel() {
    val listNotify = MutableLiveData<PageableResponse<Notification>>()
    private val arrayListNotify = ArrayList<Notification>()

    fun getListNoti(isLoadMore: Int, adapter: DataListNotiAdapter?, isReload: Boolean = false) {
        dataLoading.value = true
        disposable.add(SERVICE_NEWS.getListNotification(isLoadMore, CitizensApp.instance.getViewerId()).compose(applySchedulers()).subscribe({
            try {
                // Publishes the raw page at once; each branch below publishes again with content
                // set to the accumulated list.
                listNotify.value = it

                if (adapter == null) {
                    arrayListNotify.clear()
                    arrayListNotify.addAll(it.content)
                    it.content = arrayListNotify
                    listNotify.value = it
                } else {
                    // A reload replaces the held list and calls enableLoadMore, whereas the
                    // delayed branch calls setLoaded.
                    if (isReload) {
                        arrayListNotify.clear()
                        arrayListNotify.addAll(it.content)
                        it.content = arrayListNotify
                        listNotify.value = it
                        adapter.notifyDataSetChanged()
                        adapter.enableLoadMore()
                    } else {
                        // For example, 20 held entries become 19 after the removal and 39 once a
                        // 20-entry page is appended.
                        Handler().postDelayed({
                            val index: Int = arrayListNotify.size
                            arrayListNotify.removeAt(index - 1)
                            adapter.notifyItemRemoved(index - 1)

                            arrayListNotify.addAll(it.content)
                            it.content = arrayListNotify
                            listNotify.value = it
                            adapter.notifyDataSetChanged()
                            adapter.setLoaded()
                        }, 1000)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dataLoading.value = false
        }, {
            it.printStackTrace()
            Logger.e(it.message.toString())
            errorMessages.value = it.localizedMessage
            dataLoading.value = false
        }))
    }
}
