/*
 * Collects phone numbers from several per-agent lookups that share one counter and one list.
 */
package vn.briveren.digo.citizens.module.newpetition

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class GetAgentPhoneListCallback(
    private val doneCount:Ref.IntRef,
    private val phoneList:ArrayList<String>,
    private val targetAgents:ArrayList<String>,
    private val onFinished:(List<String>)->Unit):(String?)->Unit {
    override fun invoke(phone: String?) {
        doneCount.element++
        if (phone!=null&&phone.isNotEmpty()) phoneList.add(phone);
        // Equality rather than >= means onFinished fires at most once. For example, with 3 target
        // agents it fires on the third reply. Null or empty phones still count toward the total
        // but are not added.
        if(doneCount.element ==targetAgents.size){
            onFinished(phoneList);
        }
    }
}
