/*
 * Runs after the reporter SMS step. If sendToAgent is set, it fetches agent phones and continues
 * through SendSmsPhoneListCallback; otherwise it reports success straight away.
 */
package vn.briveren.digo.citizens.module.newpetition

import kotlin.jvm.internal.Ref

internal class SendSmsAgentCallback(
    private val sendToAgent:Ref.BooleanRef,
    private val viewModel:PetitionStartProcessViewModel,
    private val onFinished:(success: Boolean, message: String?)->Unit,
    private val agentMsg:String): (Boolean, String?)->Unit {
    override fun invoke(sentToReporter:Boolean, msgFromReporter: String?){
        //send sms to agent
        if(sendToAgent.element) viewModel.getAgentPhoneList(
            SendSmsPhoneListCallback(viewModel,sendToAgent, agentMsg, onFinished));
        else onFinished(true,null);
    }
}
