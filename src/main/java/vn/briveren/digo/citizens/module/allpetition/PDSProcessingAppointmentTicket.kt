/*
 * Paged petition source for appointment-scheduled petitions. It passes every constructor argument
 * unchanged to PDSBase and supplies only callSearch, which fetches one page through
 * getPetitionsAppointment using the fields of the shared query.
 */
package vn.briveren.digo.citizens.module.allpetition

import android.util.Log
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.module.newpetition.PDSBase
import vn.briveren.digo.citizens.module.newpetition.SearchQuery
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

class PDSProcessingAppointmentTicket(
    compositeDisposable: CompositeDisposable,
    apiService: AppApi,
    ids: List<String>,
    onErrorPetition: (String) -> Unit,
    onTotalCountUpdated: (Int) -> Unit,
    query: SearchQuery
) : PDSBase(
    compositeDisposable, apiService, ids, onErrorPetition, onTotalCountUpdated, query
) {
    override fun callSearch(
        page: Int,
        pageSize: Int
    ): Single<PageableResponse<PetitionSearchResultEntry>> {
        // Logs the whole query as JSON under the tag -DBG- before every page request.
        Log.d("-DBG-", Gson().toJson(query))
        // tagId is sent only when it is neither null nor empty. For example, tagId "" or null
        // takes the else branch, which omits tagId so the API method's default for that parameter
        // applies. The language "vi" and the boolean flag are the same in both calls.
        return if (query.tagId != "" && query.tagId != null)
            apiService.getPetitionsAppointment(
                "vi",
                page,
                pageSize,
                true,
                query.keyword,
                query.tagId,
                query.receptionMethod,
                query.typeRequest,
                query.tungay,
                query.denngay,
                query.sort
            )
        else
            apiService.getPetitionsAppointment(
                "vi",
                page,
                pageSize,
                true,
                query.keyword,
                receptionMethod = query.receptionMethod,
                typeRequest = query.typeRequest,
                tungay = query.tungay,
                denngay = query.denngay,
                sort = query.sort
            )

    }
}
