/*
 * Feeds petitions page by page to the Android paging library, fetching each page from
 * getPetitionsByCategories and keying pages by the page number written as a string. The filter map
 * is built once from the ids when the source is constructed and is sent with every request. Each
 * request runs on the io scheduler and delivers its result on the main thread. Its Disposable
 * joins the shared CompositeDisposable, so clearing that container cancels pending loads. Failures
 * in the initial and later loads are reported through onErrorPetition.
 */
package vn.briveren.digo.citizens.module.petition.repositories

import androidx.paging.PageKeyedDataSource
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.petition.PetitionList
import vn.briveren.digo.citizens.network.base.AppApi

class PetitionDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val apiService: AppApi,
    ids: List<String>,
    private val onErrorPetition: (String) -> Unit
) : PageKeyedDataSource<String, PetitionList>() {

    /**
     * Built once at construction; because it is a public var, assigning a new map changes the
     * filters used by every later load.
     */
    var maps: HashMap<String, Any> = getTagIdParam(ids)

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, PetitionList>
    ) {
        val disposable = apiService.getPetitionsByCategories("vi", maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Example: a response with number 3, not first and not last, gives previous
                    // key "2" and next key "4". A null key tells the paging library there are no
                    // more pages in that direction.
                    val previousPageKey = if (it.first) null else (it.number - 1).toString()
                    val nextPageKey = if (it.last) null else (it.number + 1).toString()
                    callback.onResult(it.content, it.number, it.numberOfElements, previousPageKey, nextPageKey)
                }, {
                    it.printStackTrace()
                    // Only the initial load logs the error body before reporting the message.
                    Logger.e(Constant.getBodyError(it))
                    onErrorPetition(it.localizedMessage)
                })
        compositeDisposable.add(disposable)
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, PetitionList>) {
        // The key always comes from a number-to-string conversion in this class, so toInt reads it
        // back as a page number.
        val disposable = apiService.getPetitionsByCategories("vi", maps, params.key.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val nextPageKey = if (it.last) null else (it.number + 1).toString()
                callback.onResult(it.content, nextPageKey)
            }, {
                it.printStackTrace()
                onErrorPetition(it.localizedMessage)
            })
        compositeDisposable.add(disposable)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, PetitionList>) {
        val disposable = apiService.getPetitionsByCategories("vi", maps, params.key.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val previousPageKey = if (it.first) null else (it.number - 1).toString()
                callback.onResult(it.content, previousPageKey)
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }

    // An empty id stands for the current user's account; the other ids are joined into "tag-id".
    private fun getTagIdParam(tagIds: List<String>): HashMap<String, Any> {
        val maps = HashMap<String, Any>()
        // An empty id list returns an empty map, so the request carries neither account-id nor
        // tag-id.
        if (!tagIds.isNullOrEmpty()) {
            var tagIdStr = ""
            if (tagIds[0] == "") {
                // Falls back to an empty string when no user info is loaded.
                maps["account-id"] = CitizensApp.getInstance().infoUser?.id ?: ""
            }else{
                tagIdStr = tagIds[0]
            }
            if (tagIds.size > 1) {
                // Example: ids ["", "a", "b"] gives account-id plus tag-id "a,b". Ids ["a", "",
                // "b"] give the same map, because an empty id at any position sets account-id and
                // is skipped in the join.
                for (index in 1 until tagIds.size) {
                    if (tagIds[index] != "") {
                        tagIdStr = if (tagIdStr != "") "$tagIdStr,${tagIds[index]}" else tagIds[index]
                    } else {
                        maps["account-id"] = CitizensApp.getInstance().infoUser?.id ?: ""
                    }
                }
            }
            // tag-id is left out entirely when every id was empty.
            if (tagIdStr != "") {
                maps["tag-id"] = tagIdStr
            }
        }
        return maps
    }
}
