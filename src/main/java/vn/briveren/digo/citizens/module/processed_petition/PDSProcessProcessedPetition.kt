/*
 * Supplies PDSBase with search pages of petitions whose status is fixed to "3" in every request,
 * with the other filters taken from the SearchQuery. Both branches send the same language, paging,
 * keyword, sort, reception method and remaining filters. They differ only in whether the tag
 * filter is included.
 */
package vn.briveren.digo.citizens.module.processed_petition

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.module.newpetition.PDSBase
import vn.briveren.digo.citizens.module.newpetition.SearchQuery
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

class PDSProcessProcessedPetition(
    compositeDisposable: CompositeDisposable,
    apiService: AppApi,
    ids: MutableList<String>,
    onErrorPetition: ((msg: String) -> Unit),
    onTotalCountUpdated: ((count: Int) -> Unit),
    query: SearchQuery
) : PDSBase(compositeDisposable, apiService, ids, onErrorPetition, onTotalCountUpdated, query) {

    override fun callSearch(page: Int, pageSize: Int): Single<PageableResponse<PetitionSearchResultEntry>> {
        // The full query is logged as JSON before each page request.
        Log.d("-DBG-", Gson().toJson(query))
        // A null or empty tagId is left out of the call, so the API method's own default for that
        // parameter applies.
        return if(query.tagId != null && query.tagId != "") {
            apiService.getSearchPetitionWithStatus(
                "vi",
                page,
                pageSize,
                petitionStatus = "3",
                query.keyword,
                query.sort,
                query.receptionMethod,
                query.tagId,
                query.typeRequest,
                query.tungay,
                query.denngay,
                query.sdt,
                query.progress,
                query.agencyId
            )
        } else {
            apiService.getSearchPetitionWithStatus(
                "vi",
                page,
                pageSize,
                petitionStatus = "3",
                query.keyword,
                query.sort,
                query.receptionMethod,
                typeRequest = query.typeRequest,
                tungay = query.tungay,
                denngay = query.denngay,
                sdt = query.sdt,
                progress = query.progress,
                agencyId = query.agencyId
            )
        }
    }
}
