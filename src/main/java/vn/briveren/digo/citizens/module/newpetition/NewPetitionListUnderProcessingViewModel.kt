/*
 * Supplies the paged petition list with a PDSUnderProcessing source, which reports errors and
 * totals back into the base ViewModel's LiveData.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import androidx.paging.DataSource

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry

class NewPetitionListUnderProcessingViewModel : NewPetitionListBaseViewModel() {
    override fun createDatasourceInstance(): DataSource<String, PetitionSearchResultEntry> {
        // Reads query.value at creation, so every source filterPetition triggers uses the current
        // search. Errors set the "error_petition" key, and totals go to totalItemCount.
        return PDSUnderProcessing(
            compositeDisposable,
            apiService,
            tagIds,
            {
                errorMessages.value = "error_petition"
            },
            {
                Log.d("-DBG-", "update total $it")
                totalItemCount.value = it
            },
            query.value!!
        )
    }
}
