/*
 * Provides the appointment-ticket list with its paged data source, which reports load errors and
 * the total item count back into the base view model's observable fields.
 */
package vn.briveren.digo.citizens.module.allpetition

import androidx.paging.DataSource

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel

class AppointmentTicketListViewModel : NewPetitionListBaseViewModel() {
    override fun createDatasourceInstance(): DataSource<String, PetitionSearchResultEntry> {
        // query.value must be set before the source is created, or the !! throws.
        return PDSProcessingAppointmentTicket(compositeDisposable, apiService, tagIds, {
            errorMessages.value = "error_petition"
        }, { totalItemCount.value = it }, query.value!!)
    }

}
