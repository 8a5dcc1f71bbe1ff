package vn.briveren.digo.citizens.module.searchPetion

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.module.newpetition.PDSBase
import vn.briveren.digo.citizens.module.newpetition.SearchQuery
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

/**
 * Paged source of the petition lookup screen: every petition, whatever its status, filtered by
 * the query (status and area included).
 */
class PDSUnderProcessingSearchPetition(
    compositeDisposable: CompositeDisposable,
    apiService: AppApi,
    tagIds: List<String>,
    onError: (String) -> Unit,
    onQueryCompleted: (Int) -> Unit,
    query: SearchQuery
) : PDSBase(compositeDisposable, apiService, tagIds, onError, onQueryCompleted, query) {

    override fun callSearch(page: Int, pageSize: Int): Single<PageableResponse<PetitionSearchResultEntry>> {
        Log.d("-DBG-", Gson().toJson(query))
        // As in the sibling sources, a null or empty tagId is not sent. An unset status is sent
        // empty, which asks for every status (none at all asks for the waiting petitions).
        return apiService.getSearchPetition(
            "vi", page, pageSize,
            query.keyword ?: "", query.sort ?: "", query.receptionMethod,
            if (query.tagId != null && query.tagId != "") query.tagId else null, query.typeRequest,
            query.tungay ?: "", query.denngay ?: "", query.sdt ?: "",
            query.status ?: "", query.progress, query.agencyId
        )
    }
}
