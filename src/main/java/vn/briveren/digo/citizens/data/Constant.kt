package vn.briveren.digo.citizens.data

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.hbb20.CountryCodePicker
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import vn.briveren.digo.citizens.BuildConfig
import vn.briveren.digo.citizens.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The back-end addresses and fixed ids, and the small helpers the screens share: server errors,
 * dialogs, toasts, input checks, date formats and status labels.
 */
object Constant {

    /**
     * The setting that points the app at another server: when the system property
     * "citizens.server" holds a base URL (e.g. http://127.0.0.1/), every back-end host below is
     * replaced by it and the path is kept. Unset, the code's own addresses are used.
     */
    fun host(url: String): String {
        val server = System.getProperty("citizens.server") ?: return url
        return url.replaceFirst(Regex("^https?://[^/]+/"), if (server.endsWith("/")) server else "$server/")
    }

    val domainBase: String = host("https://api.example/")
    val domainPetition: String = host("https://api.example/")
    val domainIGate: String = host(BuildConfig.TARGET_DOMAIN_IGATE_ENDPOINT_URL)
    val telegramDomain: String = host("https://api.telegram.org/")
    val urlIgateBrowser: String = "https://dichvucong.portal.example/"
    const val deploymentId: String = BuildConfig.TARGET_DEPLOYMENT_ID
    const val rootAgency: String = BuildConfig.TARGET_ROOT_AGENCY_ID
    const val nationId: String = "5f39f4a95224cf235e134c5c"
    const val provinceTypeId: String = "5ee304423167922ac55bea01"

    private val serverDateFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
    )

    /** Reads a date as the server writes it; null when it is none of those forms. */
    fun parseServerDate(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in serverDateFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(value)
            } catch (e: ParseException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        return null
    }

    private fun format(value: String?, pattern: String): String {
        val date = parseServerDate(value) ?: return value ?: ""
        return SimpleDateFormat(pattern, Locale("vi")).apply { timeZone = TimeZone.getDefault() }.format(date)
    }

    fun formatDate(value: String?): String = format(value, "dd/MM/yyyy")

    fun formatDateHasSecond(value: String?): String = format(value, "dd/MM/yyyy HH:mm:ss")

    fun formatDateNotify(value: String?): String = format(value, "HH:mm dd/MM/yyyy")

    fun formatDateDetail(value: String): String = format(value, "HH:mm dd/MM/yyyy")

    fun formatDateDoc(value: String?): String? = if (value == null) null else format(value, "dd/MM/yyyy")

    fun formatDateDetailDoc(value: String): String = format(value, "HH:mm, dd/MM/yyyy")

    fun formatDateSequenceDetailDoc(value: String): String = format(value, "HH:mm dd/MM/yyyy")

    fun formatDateStatisticPe(value: String?): String = format(value, "HH:mm dd/MM/yyyy")

    /** The created date plus the processing time in days. */
    fun formatDueSequenceDetailDoc(createdDate: String, processingTime: Number?): String {
        val date = parseServerDate(createdDate) ?: return createdDate
        val due = Date(date.time + TimeUnit.DAYS.toMillis((processingTime ?: 0).toLong()))
        return SimpleDateFormat("dd/MM/yyyy", Locale("vi")).format(due)
    }

    /** How long ago a date was, in the app's words ("5 phút trước"). */
    fun convertDate2TimeAgo(context: Context, value: String?): String {
        val date = parseServerDate(value) ?: return ""
        val diff = System.currentTimeMillis() - date.time
        return when {
            diff < TimeUnit.MINUTES.toMillis(1) -> context.getString(R.string.time_ago_just_now)
            diff < TimeUnit.HOURS.toMillis(1) -> context.getString(R.string.time_ago_minutes, TimeUnit.MILLISECONDS.toMinutes(diff))
            diff < TimeUnit.DAYS.toMillis(1) -> context.getString(R.string.time_ago_hours, TimeUnit.MILLISECONDS.toHours(diff))
            diff < TimeUnit.DAYS.toMillis(30) -> context.getString(R.string.time_ago_days, TimeUnit.MILLISECONDS.toDays(diff))
            else -> formatDate(value)
        }
    }

    /** The HTTP status of a failed call, or null when the failure was not an HTTP answer. */
    fun getStatusCode(throwable: Throwable?): Int? = (throwable as? HttpException)?.code()

    /** The "message" of the server's error body, else the failure's own message. */
    fun getBodyError(throwable: Throwable?): String {
        val body = try {
            (throwable as? HttpException)?.response()?.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        if (!body.isNullOrBlank()) {
            return try {
                JSONObject(body).optString("message", body)
            } catch (e: Exception) {
                body
            }
        }
        return throwable?.message ?: ""
    }

    /** A file part as the upload endpoints take it ("files"). */
    fun buildFormData(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("files", fileName, body)

    fun isPhoneValid(context: Context, phone: String?): Boolean =
        phone != null && Regex("^(0|\\+?84)[35789][0-9]{8}$").matches(phone.replace(" ", ""))

    fun isPasswordValid(password: String?): Boolean =
        password != null && password.length >= 6 && password.none { it.isWhitespace() }

    fun isOnGPS(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun checkIfAlreadyHavePermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** A dialog holding the given layout, without a title, on a clear background. */
    fun createDialog(activity: Activity, @LayoutRes layout: Int): Dialog {
        return Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layout)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /** A waiting dialog that cannot be cancelled; the caller shows and dismisses it. */
    fun showDialog(context: Context): Dialog {
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /** Shows a result dialog: an error with its message (or a general one), else a success. */
    fun showDialog(context: Context, isError: Boolean, message: String?): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_warning)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.tv_warning_header)?.text =
            message ?: context.getString(if (isError) R.string.string_error_general else R.string.string_success)
        dialog.findViewById<TextView>(R.id.tv_body_warning)?.visibility = View.GONE
        dialog.findViewById<ImageView>(R.id.ic_warning)
            ?.setImageResource(if (isError) R.drawable.ic_dialog_login else R.drawable.ic_dialog_login_success)
        dialog.findViewById<View>(R.id.btn_close)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    /** The country picker's dialog in the app's look: searchable, Vietnam first. */
    fun customDialog(ccp: CountryCodePicker?) {
        ccp?.setCountryForNameCode("VN")
        ccp?.setSearchAllowed(true)
        ccp?.setDialogBackgroundColor(Color.WHITE)
        ccp?.setDialogTextColor(Color.BLACK)
    }

    /** Colour of a petition status: 1 waiting, 2 in progress, 3 done, 4 refused. */
    fun changeLabelPetition(status: Int?): Int = when (status) {
        1 -> Color.parseColor("#F9A825")
        2 -> Color.parseColor("#1565C0")
        3 -> Color.parseColor("#2E7D32")
        4 -> Color.parseColor("#C62828")
        else -> Color.GRAY
    }

    /** Writes a petition status as its name, in its colour. */
    fun changeTextColor(status: Int?, textView: TextView) {
        val names = textView.context.resources.getStringArray(R.array.petition_status)
        textView.text = names.getOrNull(status ?: 0) ?: ""
        textView.setTextColor(changeLabelPetition(status))
    }

    /**
     * Colours a dossier's status label: 0/1 new or accepted, 2 in progress, 3 waiting for more,
     * 4 done, 5 returned, 6 cancelled. The result row, when given, takes the same colour.
     */
    fun changeLabel(status: Int?, label: View?, result: TextView?, leftRowResult: TextView?) {
        val color = Color.parseColor(
            when (status) {
                0, 1 -> "#F9A825"
                2, 3 -> "#1565C0"
                4, 5 -> "#2E7D32"
                else -> "#C62828"
            }
        )
        label?.setBackgroundColor(color)
        result?.setTextColor(color)
        leftRowResult?.setTextColor(color)
    }

    /** The icon of a statistics report, by its menu code. */
    fun changeIconStatistic(code: String?, image: ImageView) {
        image.setImageResource(
            when (code) {
                "TKDSPA" -> R.drawable.ic_statistic_list
                else -> R.drawable.ic_statistic_chart
            }
        )
    }
}
