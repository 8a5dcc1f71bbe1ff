/*
 * Serves processed petitions. The status filter is fixed to a single tag, and agencies are loaded
 * along with the base filter data. Each paged data source it creates reports errors and total
 * counts back into this view model's LiveData.
 */
package vn.briveren.digo.citizens.module.processed_petition

import androidx.paging.DataSource
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel

class ProcessedPetitionListViewModel : NewPetitionListBaseViewModel() {


    /**
     * Returns a new one-entry list on each call, so the status spinner offers only this tag.
     */
    override fun getStatusList(): MutableList<Tag> {
        return arrayListOf(
            Tag(
                "3",
                "Hoàn thành xử lý",
                -1,
                0,
                0,
                ""
            )
        )
    }

    override fun fetchFilterData() {
        super.fetchFilterData()
        fetchAgencies()
    }

    /**
     * query.value!! throws if the query LiveData is still empty when a data source is created.
     */
    override fun createDatasourceInstance(): DataSource<String, PetitionSearchResultEntry> {
        return PDSProcessProcessedPetition(
            compositeDisposable = compositeDisposable,
            apiService = apiService,
            ids = tagIds,
            onErrorPetition = {
                errorMessages.value = "error_petition"
            },
            onTotalCountUpdated = { items ->
                totalItemCount.value = items
            },
            query = query.value!!
        )

    }
}
