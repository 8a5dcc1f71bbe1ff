// Stand-in for the OTPListener of the otptextview library (in.aabhasjindal), not served on Maven
// Central: told of each change of the typed code and of the code once every digit is in.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
