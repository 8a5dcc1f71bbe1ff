/*
 * Runs when one child's subtree has finished loading. It links the child back to its parent and
 * appends it to the parent's children.
 */
package vn.briveren.digo.citizens.module.newpetition

import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeInfo
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef

internal class LoadChildAgencyDoneCallback(
    private val cRef: AgencyTreeNodeRef,
    private val parent: AgencyTreeNodeRef,
    private val responseList: List<AgencyTreeNodeInfo>,
    private val onDone:()->Unit):()->Unit{

    override fun invoke() {
        cRef.parent=parent
        parent.childs.add(cRef)
        // The parent is done once every child from its response is attached. For example, 3
        // children call onDone on the third call, whatever order they finish in.
        if(parent.childs.size==responseList.size){
            onDone()
        }
    }

}
