/*
 * Sends the under-processing petition search with language "vi" and the tag map that PDSBase built
 * from the ids.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

class PDSUnderProcessing(
        compositeDisposable: CompositeDisposable, apiService: AppApi,
        ids: MutableList<String>, onErrorPetition: (String) -> Unit,
        onTotalCountUpdated: (total: Int) -> Unit, query: SearchQuery)
    : PDSBase(compositeDisposable, apiService, ids, onErrorPetition, onTotalCountUpdated, query) {

    override fun callSearch(page: Int, pageSize: Int): Single<PageableResponse<PetitionSearchResultEntry>> {
        // Logs the whole query as JSON on every page request.
        Log.d("-DBG-", Gson().toJson(query))
        // A non-empty tagId sends null for both date bounds and passes tagId as an extra argument;
        // otherwise the tungay and denngay dates are sent and tagId is omitted.
        return if (query.tagId != "" && query.tagId != null) {
            apiService.searchPetitions("vi", maps, page, pageSize, query.keyword, query.progress, query.receptionMethod, null, null, query.typeRequest, query.sort, query.tagId)
        } else {
            apiService.searchPetitions("vi", maps, page, pageSize, query.keyword, query.progress, query.receptionMethod, query.tungay, query.denngay, query.typeRequest, query.sort)
        }
    }
}
