package vn.briveren.digo.citizens.model.publicservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.network.Service

/**
 * Loads the online fees of a procedure (bd/procost/--for-online) as ProCost lines for
 * FormUpdateCostFragment.
 */
class FormUpdateCostViewModel : BaseViewModel() {
    private val listProcedure = MutableLiveData<List<ProCost>>()

    fun getListProcedure(): LiveData<List<ProCost>> = listProcedure

    /**
     * Each fee becomes one line: its description, the Vietnamese (languageId 228) name of its type,
     * its cost and its type code. The list handed on is an ArrayList, which the fragment extends.
     */
    fun fetchDataFromApi(procedureId: String = "") {
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_PUB_SER.getListCost(procedureId)
                .compose(applySchedulers())
                .subscribe({ costs ->
                    dataLoading.value = false
                    listProcedure.value = costs.mapIndexedTo(ArrayList()) { index, cost ->
                        ProCost(
                            index + 1,
                            cost.description,
                            cost.cost,
                            cost.type?.name?.find { it.languageId == 228 }?.name ?: "",
                            cost.type?.type ?: 0
                        )
                    }
                }, { throwable ->
                    dataLoading.value = false
                    throwable.printStackTrace()
                    toastMessage.value = throwable.localizedMessage
                })
        )
    }
}
