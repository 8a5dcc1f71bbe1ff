/*
 * Loads the agents of one agency from the API and returns them through callbacks on the main
 * thread. A null position loads every user of the department, and any other value filters by that
 * position. The network call runs on the IO scheduler. Each subscription is also added to the
 * shared CompositeDisposable, so clearing that container cancels pending loads. getAgentIndex then
 * finds an agent's position by id in a loaded list.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessAgentInfo
import vn.briveren.digo.citizens.network.base.AppApi

class AgencyAgentManager(val apiService: AppApi,val compositeDisposable : CompositeDisposable) {

    fun filterAgentInAgency(agencyInfo: AgencyTreeNodeRef,
                            agentPosition: String?,
                            onDone : (List<PetitionProcessAgentInfo>) -> Unit,
                            onError : (Throwable) -> Unit): Disposable {
        Log.d("-DBG-","AgencyAgentManager:filterAgentInAgency ${agencyInfo.id} ${agencyInfo.name} position ${agentPosition}")

        // The two endpoints are chosen only by whether agentPosition is null, so an empty string
        // is still sent as a position filter.
        val single  = if(agentPosition == null) {
            Log.d("-DBG-","get all user from Agency  ${agencyInfo.id} ${agencyInfo.name} ")
            apiService.loadAllUsersFromDepartment(agencyInfo.id)
        }
        else {
            Log.d("-DBG-","filter by position ${agentPosition} user from Agency  ${agencyInfo.id} ${agencyInfo.name} ")
            apiService.filterUsersFromDepartmentByPosition(agentPosition, agencyInfo.id)
        }

        // The caller gets the Disposable to cancel this one load; being in the composite too, it
        // is also cancelled when the owner clears the container.
        val disposable = single
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
            {
                Log.d("-DBG-","found ${it.content.size} agents in ${agencyInfo.name}")
                onDone(it.content)
            },
            {
                // Errors are logged and passed on unchanged; onDone is not called for a failed
                // load.
                Log.e("-DBG-","get agents failed:");it.printStackTrace()

                onError(it)
            }
        )

        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Linear search for the first entry whose id matches; returns -1 when the id is absent or the
     * list is empty.
     */
    fun getAgentIndex(id: String, ls:List<PetitionProcessAgentInfo>) : Int {
        ls.size.let {
            for (n in 0 until it) {
                if (ls[n].id == id) return n
            }
        }
        return -1
    }
}
