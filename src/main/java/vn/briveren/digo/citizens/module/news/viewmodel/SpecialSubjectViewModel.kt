/*
 * Loads one page of news categories from the news service and publishes it through listSubject,
 * keeping every page loaded so far in arrayListSubject. A null adapter means a first load: the
 * list is reset to this page. A non-null adapter means paging: after one second the trailing
 * loading item is swapped for the new page and the adapter is told which rows changed. dataLoading
 * brackets each request, and a failed request puts its message in errorMessages.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import vn.briveren.digo.citizens.adapter.DataCategoryAdapter
import vn.briveren.digo.citizens.model.news.CategoryS
import vn.briveren.digo.citizens.model.news.ContentX
import vn.briveren.digo.citizens.network.Service

class SpecialSubjectViewModel : CategoryViewModel() {
    val listSubject = MutableLiveData<CategoryS>()

    private val arrayListSubject = ArrayList<ContentX?>()

    @Throws(Exception::class)
    fun getListCategory(page: Int, adapter: DataCategoryAdapter?) {
        dataLoading.value = true
        disposable.add(Service.SERVICE_NEWS.getCategory(page)
            .compose(applySchedulers())
            .subscribe({
                try {
                    // Observers get the raw page first, then again once content points at the
                    // accumulated list.
                    listSubject.value = it
                    if (adapter == null) {
                        arrayListSubject.clear()
                        arrayListSubject.addAll(it.content)
                        // Points the response at the shared list, so observers see all pages so
                        // far, not only this one.
                        it.content = arrayListSubject
                        listSubject.value = it
                    } else {
                        // Replace the trailing loading item with the next page after a short delay
                        Handler().postDelayed({
                            val size = arrayListSubject.size
                            // The list must be non-empty here, because the last element is dropped
                            // as the loading item.
                            arrayListSubject.removeAt(size - 1)
                            adapter.notifyItemRemoved(size - 1)
                            adapter.setLoaded()
                            arrayListSubject.addAll(it.content)
                            it.content = arrayListSubject
                            listSubject.value = it
                            // Example: ten items plus the loader give size 11; index 10 is
                            // removed, and ten more items make 20, so 10 rows are inserted from
                            // index 10.
                            adapter.notifyItemRangeInserted(size - 1, arrayListSubject.size - (size - 1))
                        }, 1000)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // This is cleared at once, before the delayed append runs.
                dataLoading.value = false
            }, {
                dataLoading.value = false
                it.printStackTrace()
                errorMessages.value = it.localizedMessage
            })
        )
    }
}
