/*
 * Provides the data side of the search list by adding agency loading to the base filter fetch. It
 * also builds the paged data source from the current query and tag ids.
 */
package vn.briveren.digo.citizens.module.searchPetion

import androidx.paging.DataSource

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel

class SearchPetitionListViewModel : NewPetitionListBaseViewModel() {

    override fun fetchFilterData() {
        super.fetchFilterData()
        fetchAgencies()
    }

    override fun createDatasourceInstance(): DataSource<String, PetitionSearchResultEntry> {
        // query.value!! throws if no query has been set. A failure publishes the key
        // "error_petition", and a completed query publishes its item count to totalItemCount.
        return PDSUnderProcessingSearchPetition(
            compositeDisposable,
            apiService,
            tagIds = this.tagIds,
            onError = {
                errorMessages.value = "error_petition"
            }, onQueryCompleted = { totalItemCount.value = it }, query = query.value!!
        )
    }
}
