/*
 * Extends CategoryViewModel with the list of news subjects. It requests that list from the news
 * service as soon as the view model is built, publishes it to listSubject, and updates dataLoading
 * and errorMessages along the way.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.model.news.CategoryS
import vn.briveren.digo.citizens.network.Service.SERVICE_NEWS

class ListSubjectViewModel : CategoryViewModel() {
    val listSubject = MutableLiveData<CategoryS>()

    init {
        getListCategory_2()
    }

    fun getListCategory_2() {
        dataLoading.value = true

        disposable.add(
            SERVICE_NEWS.getListCategory().compose(applySchedulers()).subscribe({
                listSubject.value = it
                dataLoading.value = false
            }, {
                dataLoading.value = false
                it.printStackTrace()
                errorMessages.value = it.localizedMessage
            })
        )
    }
}
