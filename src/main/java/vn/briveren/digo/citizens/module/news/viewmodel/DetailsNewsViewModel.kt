/*
 * Loads an article's web-page detail and sends read and reaction updates for the current viewer,
 * whose id and type are read from CitizensApp on every call. getDetail publishes the article to
 * detailNews and reports the outcome through isHasData, clearing dataLoading either way.
 * updateReadArticle and updateReactionArticle only log whether exactly one row was affected, and
 * they surface request failures through toastMessage.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.news.DetailNews
import vn.briveren.digo.citizens.network.Service.SERVICE_NEWS

class DetailsNewsViewModel : BaseViewModel() {
    val detailNews = MutableLiveData<DetailNews>()
    /**
     * Set true after a successful getDetail and false after a failed one; it holds no value until
     * the first response arrives.
     */
    val isHasData = MutableLiveData<Boolean>()

    fun getDetail(id: String) {
        dataLoading.value = true
        disposable.add(
            SERVICE_NEWS.getDetailArticleWebPage(
                id,
                CitizensApp.instance.getViewerId(),
                CitizensApp.instance.getViewerType()
            )
                .compose(applySchedulers()).subscribe({
                    detailNews.value = it
                    dataLoading.value = false
                    isHasData.value = true
                }, {
                    dataLoading.value = false
                    isHasData.value = false
                    it.printStackTrace()
                    errorMessages.value = it.localizedMessage
                })
        )
    }

    /**
     * On success this changes no LiveData and leaves dataLoading alone; the result is only logged.
     */
    fun updateReadArticle(id: String) {
        disposable.add(
            SERVICE_NEWS.updateReadArticle(
                id,
                CitizensApp.instance.getViewerId(),
                CitizensApp.instance.getViewerType()
            ).compose(applySchedulers())
                .subscribe({
                    try {
                        if (it.affectedRows == 1) {
                            Logger.d("read article")
                        } else {
                            Logger.d("read not article")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }

    /**
     * type is forwarded unchanged as the third argument, between the viewer id and the viewer
     * type; as with updateReadArticle, the outcome is only logged.
     */
    fun updateReactionArticle(id: String, type: Int) {
        disposable.add(
            SERVICE_NEWS.updateReactionArticle(
                id,
                CitizensApp.instance.getViewerId(),
                type,
                CitizensApp.instance.getViewerType()
            ).compose(applySchedulers())
                .subscribe({
                    try {
                        if (it.affectedRows == 1) {
                            Logger.d("reaction article")
                        } else {
                            Logger.d("reaction not article")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }
}
