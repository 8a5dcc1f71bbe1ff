/*
 * Extension and top-level helpers that convert between date strings, Date objects and epoch
 * milliseconds using SimpleDateFormat. Each call builds a fresh formatter, so no formatter is
 * shared between calls. changeDateFormat chains parsing through getDateFormat with output through
 * getFormattedDate.
 */
package vn.briveren.digo.citizens.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns null for an empty string or empty pattern, and for text the pattern cannot parse. An
 * invalid non-empty pattern still throws from the SimpleDateFormat constructor.
 */
fun String.toDate(format: String, locale: Locale = Locale.getDefault()): Date? {
    if (!TextUtils.isEmpty(this) && !TextUtils.isEmpty(format)) {
        return try {
            SimpleDateFormat(format, locale).parse(this)
        } catch (e: ParseException) {
            null
        }
    }
    return null
}

/**
 * Epoch milliseconds of the parsed date, or null whenever toDate gives null.
 */
fun String.toTimeLong(format: String, locale: Locale = Locale.getDefault()): Long? =
    this.toDate(format, locale)?.time

fun Long.toTimeString(format: String, locale: Locale = Locale.getDefault()): String? {
    if (TextUtils.isEmpty(format)) return null
    val sdf = SimpleDateFormat(format, locale)
    return sdf.format(Date(this))
}

/**
 * With the default pattern, "Z" writes the zone offset without a colon, such as +0700.
 */
fun Date.getFormattedDate(
    format: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: String = "vn"
): String {
    val formatter = SimpleDateFormat(format, Locale(locale))
    formatter.timeZone = timeZone
    return formatter.format(this).toString()
}

/**
 * Parses in fromTimeZone and formats in toTimeZone, so "10:00" read as UTC with pattern "HH:mm"
 * and written for a UTC+7 zone becomes "17:00". Both steps use the device's language code, and a
 * parse failure yields an empty string.
 */
fun String.changeDateFormat(
    convertFrom: String,
    convertTo: String,
    fromTimeZone: TimeZone = TimeZone.getDefault(),
    toTimeZone: TimeZone = TimeZone.getDefault()
): String {
    val locale = Locale.getDefault().language
    val dateFormat = getDateFormat(convertFrom, locale)
    dateFormat.timeZone = fromTimeZone
    val d = try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
    return d?.getFormattedDate(convertTo, toTimeZone, locale) ?: ""
}

fun getDateFormat(
    formatString: String,
    locale: String = "vn"
): SimpleDateFormat {
    return SimpleDateFormat(formatString, Locale(locale))
}

fun getCurrentTimeISO8601(): String {
    val cal = Calendar.getInstance()
    val dateFormat = getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(cal.time)
}
