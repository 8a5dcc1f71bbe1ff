// Stand-in for OtpTextView of the otptextview library (in.aabhasjindal), not served on Maven
// Central: a one-line field for a numeric one-time code of OTP_LENGTH digits that reports each
// change, and the whole code once it is complete, to its OTPListener.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var otpListener: OTPListener? = null

    private val field = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        hint = "–".repeat(OTP_LENGTH)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                otpListener?.onInteractionListener()
                val otp = s?.toString() ?: ""
                if (otp.length == OTP_LENGTH) otpListener?.onOTPComplete(otp)
            }
        })
    }

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOtpListener(listener: OTPListener) {
        otpListener = listener
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
