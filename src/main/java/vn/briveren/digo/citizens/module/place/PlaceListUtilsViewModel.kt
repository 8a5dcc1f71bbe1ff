/*
 * Fetches places by tag one page at a time and accumulates them in arrayListCategory, publishing
 * each ListPlace with its content replaced by that running list. The request runs on the io
 * scheduler and its result is handled on the main thread. Without an adapter the page is simply
 * appended; with one, after a one-second delay the trailing placeholder row is removed, the page
 * appended, and the adapter notified and told loading has finished.
 */
package vn.briveren.digo.citizens.module.place

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.adapter.DataListPlaceAdapter
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.place.ListPlace
import vn.briveren.digo.citizens.model.place.Place
import vn.briveren.digo.citizens.network.Service

class PlaceListUtilsViewModel : BaseViewModel() {
    val listPlace = MutableLiveData<ListPlace>()
    private val arrayListCategory = ArrayList<Place>()

    fun getAllPlaceByTag(tagId: String?, page: Int, adapter: DataListPlaceAdapter?) {
        // An empty tag id is sent as null rather than as an empty string.
        val validateTagId = if (tagId == "") null else tagId
        disposable.add(Service.serviceCommon.getAllPlaceByTag(page, validateTagId, "5f3a491c4e1bd312a6f00001")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { it ->
                            try {
                                if (adapter == null) {
                                    arrayListCategory.addAll(it.content)
                                    it.content = arrayListCategory
                                    listPlace.value = it
                                } else {
                                    Handler().postDelayed({
                                        val size = arrayListCategory.size
                                        // Drops the null placeholder the fragment appended before
                                        // asking for this page; with 11 rows including it, index
                                        // 10 is removed and 10 real places remain.
                                        arrayListCategory.removeAt(size - 1)
                                        adapter.notifyItemRemoved(size - 1)
                                        arrayListCategory.addAll(it.content)
                                        it.content = arrayListCategory
                                        listPlace.value = it
                                        adapter.notifyDataSetChanged()
                                        adapter.setLoaded()
                                    }, 1000)
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            // Runs right after the delayed block is posted, so with an adapter
                            // loading is cleared about a second before the page is merged.
                            dataLoading.value = false
                        },
                        {
                            it.printStackTrace()
                            errorMessages.value = it.localizedMessage
                            dataLoading.value = false
                        })
        )
    }
}
