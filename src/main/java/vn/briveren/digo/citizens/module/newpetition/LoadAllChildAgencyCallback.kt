/*
 * Handles one page of child agencies for a tree node. Each child is cached as JSON in the view
 * model's shared preferences, given a layer one deeper than its parent, and has its own children
 * loaded recursively. Completion bubbles up through LoadChildAgencyDoneCallback, which attaches
 * each child to this parent and calls onDone once every child in this response is attached. A
 * failed call or a missing body is reported through errorMessages, and onDone is not called in
 * either case.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeInfo
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

class LoadAllChildAgencyCallback(
    private val parent:AgencyTreeNodeRef,
    private val onDone:()->Unit,
    private val viewModel:PetitionStartProcessViewModel
    ): Callback<PageableResponse<AgencyTreeNodeInfo>> {
    override fun onResponse(
        call: Call<PageableResponse<AgencyTreeNodeInfo>>,
        response: Response<PageableResponse<AgencyTreeNodeInfo>>
    ) {
        // A response without a body is reported like a failed load.
        val body=response.body()
        if(body==null){
            viewModel.errorMessages.value=response.message()
            return
        }
        val responseList=body.content
        // The child list is reset before recursion so that LoadChildAgencyDoneCallback's count
        // starts at zero for this response.
        parent.childs= ArrayList()
        // A node with no children finishes at once. Otherwise completion waits for every child
        // subtree.
        if(responseList.isEmpty()) {
            onDone()
        } else{
            for(i in responseList){
                // Entries are keyed by agency id, so a later response for the same id overwrites
                // the stored JSON.
                viewModel.spCache.edit().putString(i.id,Gson().toJson(i)).apply()
                // For example, a parent at layer 2 gives its children layer 3.
                i.treeLayer=(parent.treeLayer+1)
                val cRef=AgencyTreeNodeRef(i.id,i.name,i.treeLayer)
                viewModel.loadAllChildAgency(cRef,
                    LoadChildAgencyDoneCallback(
                        cRef,
                        parent,
                        responseList,
                        onDone))
            }
        }
    }
    override fun onFailure(call: Call<PageableResponse<AgencyTreeNodeInfo>>, t: Throwable) {
        Log.e("-DBG-","Agency [${parent.treeLayer}] ${parent.id} load FAILED".padStart(parent.treeLayer,'-'))
        viewModel.errorMessages.value=t.message
        t.printStackTrace()
    }
}
