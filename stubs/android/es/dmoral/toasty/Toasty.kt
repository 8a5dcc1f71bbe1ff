// Stand-in for the Toasty library (es.dmoral.toasty), which is not served on Maven Central:
// a toast whose text sits on a coloured background that tells its kind (error, success, warning).
package es.dmoral.toasty

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

object Toasty {

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        make(context, message, duration, withIcon, "✖", Color.parseColor("#D32F2F"))

    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        make(context, message, duration, withIcon, "✔", Color.parseColor("#388E3C"))

    @JvmStatic
    fun warning(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        make(context, message, duration, withIcon, "!", Color.parseColor("#F57C00"))

    private fun make(
        context: Context, message: CharSequence, duration: Int, withIcon: Boolean,
        icon: String, background: Int
    ): Toast {
        val toast = Toast.makeText(context, message, duration)
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        @Suppress("DEPRECATION")
        toast.view = TextView(context).apply {
            text = if (withIcon) "$icon  $message" else message
            setTextColor(Color.WHITE)
            setPadding(padding * 2, padding, padding * 2, padding)
            this.background = GradientDrawable().apply {
                setColor(background)
                cornerRadius = padding.toFloat()
            }
        }
        return toast
    }
}
