/*
 * Configures the base list view model so the status filter offers one fixed tag, agencies load
 * with the other filter data, and pages come from PDSProcessCancelReceptionPetition.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import androidx.paging.DataSource
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel

class CancelReceptionPetitionListViewModel : NewPetitionListBaseViewModel() {
    override fun getStatusList(): MutableList<Tag> {
        return arrayListOf(Tag("4", "T\u1eeb ch\u1ed1i x\u1eed l\u00fd", -1, 0, 0, ""))
    }

    override fun fetchFilterData() {
        super.fetchFilterData()
        fetchAgencies()
    }

    /**
     * On failure, the key "error_petition" is posted to errorMessages, and the total count goes to
     * totalItemCount. query.value!! throws NullPointerException if no query has been set by the
     * time the data source is created.
     */
    override fun createDatasourceInstance(): DataSource<String, PetitionSearchResultEntry> {
        return PDSProcessCancelReceptionPetition(
            compositeDisposable,
            apiService,
            tagIds,
            {
                errorMessages.value = "error_petition"
            },
            {
                totalItemCount.value = it
            },
            query.value!!
        )
    }
}
