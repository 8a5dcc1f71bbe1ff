/*
 * Supplies the search call for a paged petition list. PDSBase decides when to call callSearch with
 * a page and page size, and this override turns the shared SearchQuery into a request with status
 * "4". The constructor only forwards its arguments to the base class.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.module.newpetition.PDSBase
import vn.briveren.digo.citizens.module.newpetition.SearchQuery
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

class PDSProcessCancelReceptionPetition(
        compositeDisposable: CompositeDisposable,
        apiService: AppApi,
        ids: List<String>,
        onErrorPetition: (String) -> Unit,
        onTotalCountUpdated: (Int) -> Unit,
        query : SearchQuery
) : PDSBase(compositeDisposable, apiService, ids, onErrorPetition, onTotalCountUpdated, query) {


    override fun callSearch(
            page: Int,
            pageSize: Int
    ): Single<PageableResponse<PetitionSearchResultEntry>> {
        // Logs the whole query as JSON on every page request.
        Log.d("-DBG-", Gson().toJson(query))
        // A null or empty tagId takes this branch, which leaves tagId out and passes the remaining
        // filters by name; any other value is sent as a tag filter.
        return if(query.tagId == null || query.tagId == ""){
            // Without a tag the API's default tag filter is used
            apiService.getSearchPetitionWithStatus(
                    "vi", page, pageSize, "4",
                    query.keyword, query.sort, query.receptionMethod,
                    typeRequest = query.typeRequest, tungay = query.tungay, denngay = query.denngay,
                    sdt = query.sdt, progress = query.progress,
                    agencyId = query.agencyId
            )
        }else{
            // These arguments are positional, so their order must match the API signature, with
            // tagId right after receptionMethod.
            apiService.getSearchPetitionWithStatus(
                    "vi", page, pageSize, "4",
                query.keyword, query.sort, query.receptionMethod,
                    query.tagId, query.typeRequest, query.tungay, query.denngay, query.sdt, query.progress,
                    query.agencyId
            )
        }
    }
}
