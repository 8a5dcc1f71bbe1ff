/*
 * Receives the agent phone numbers and, when there are any, sends agentMsg to them through the
 * view model. Completion is forwarded via SendSmsFinishedCallback.
 */
package vn.briveren.digo.citizens.module.newpetition

import kotlin.jvm.internal.Ref

internal class SendSmsPhoneListCallback(
    private val viewModel:PetitionStartProcessViewModel,
    private val sendToAgent:Ref.BooleanRef,
    private val agentMsg:String,
    private val onFinished:(success: Boolean, message: String?)->Unit):(List<String>)->Unit {
    override fun invoke(phoneList: List<String>) {
        // An empty list skips sending and counts as success, so onFinished(true, null) is still
        // called.
        if(phoneList.isNotEmpty()){
            viewModel.d("send sms to officers...");
            viewModel.sendSMS(sendToAgent.element,
                agentMsg,
                phoneList,
                SendSmsFinishedCallback(onFinished)
            );
        }else onFinished(true,null);
    }

}
