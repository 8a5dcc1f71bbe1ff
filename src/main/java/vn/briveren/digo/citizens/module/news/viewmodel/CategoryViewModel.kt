/*
 * Loads one news category's entries from the news service and exposes them through LiveData,
 * either as a single response or as pages that pile up across calls. getListByCategoryId publishes
 * one response to listCategory, while getListByCategoryId1 appends each response's content to a
 * private list and publishes to listCategoryLoadMore. Both methods set dataLoading around the
 * request, send failures to errorMessages and add their subscription to disposable.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.adapter.DataListCategoryAdapter
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.news.Category
import vn.briveren.digo.citizens.model.news.CategoryLoadMore
import vn.briveren.digo.citizens.model.news.ContentC
import vn.briveren.digo.citizens.network.Service.SERVICE_NEWS

open class CategoryViewModel : BaseViewModel() {
    val listCategory = MutableLiveData<Category>()
    val listCategoryLoadMore = MutableLiveData<CategoryLoadMore>()
    /**
     * Collects content across getListByCategoryId1 calls; nothing in this class clears it, so it
     * keeps growing for the life of the view model.
     */
    private val arrayListCategory = ArrayList<ContentC>()

    fun getListByCategoryId(categoryId: String) {
        dataLoading.value = true

        disposable.add(
            SERVICE_NEWS.getListByCategoryId(categoryId, 0).compose(applySchedulers()).subscribe({
                try {
                    it.id = categoryId
                    listCategory.value = it
                    dataLoading.value = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                it.printStackTrace()
                errorMessages.value = it.localizedMessage
                dataLoading.value = false
            })
        )
    }

    fun getListByCategoryId1(
        categoryId: String,
        isLoadMore: Int,
        adapter: DataListCategoryAdapter?
    ) {
        dataLoading.value = true
        disposable.add(
            SERVICE_NEWS.getListByCategoryId1(categoryId, isLoadMore)
                .compose(applySchedulers()).subscribe({
                    try {
                        it.id = categoryId
                        // Without an adapter the page is appended at once. With an adapter the
                        // update waits 1000 ms on a Handler and first drops the last held entry,
                        // so 15 held entries plus a 15-entry page end at 14 + 15 = 29.
                        if (adapter == null) {
                            arrayListCategory.addAll(it.content)
                            it.content = arrayListCategory
                            listCategoryLoadMore.value = it
                        } else {
                            Handler().postDelayed({
                                val index: Int = arrayListCategory.size
                                arrayListCategory.removeAt(index - 1)
                                adapter.notifyItemRemoved(index - 1)

                                arrayListCategory.addAll(it.content)
                                it.content = arrayListCategory
                                listCategoryLoadMore.value = it
                                adapter.notifyDataSetChanged()
                                adapter.setLoaded()
                            }, 1000)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs right after the delayed work is scheduled, so on the adapter path
                    // dataLoading turns false about a second before the new page is published.
                    dataLoading.value = false
                }, {
                    it.printStackTrace()
                    errorMessages.value = it.localizedMessage
                    dataLoading.value = false
                })
        )
    }

}
