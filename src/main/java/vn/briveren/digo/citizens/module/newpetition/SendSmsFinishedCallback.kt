/*
 * Passes the SMS send result and its message unchanged to onFinished.
 */
package vn.briveren.digo.citizens.module.newpetition

internal class SendSmsFinishedCallback(private val onFinished: (Boolean, String?) -> Unit):(Boolean, String?)->Unit {
    override fun invoke(success: Boolean, message: String?) {
        onFinished(success, message);
    }

}
