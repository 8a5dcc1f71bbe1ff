/*
 * Opens a date picker, prefilled from a dd/MM/yyyy string or else today's date. The picked date
 * goes back to the caller as both a Calendar and a dd/MM/yyyy string. Only the year is forced into
 * the range from minYear to the current year; month and day are kept as picked.
 */
package vn.briveren.digo.citizens.utils

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeRangeUtils {

    companion object {
        const val TIME_RANGE_FROM = 0
        const val TIME_RANGE_TO = 1

        fun showDatePicker(
            context: Context,
            oldDateStr: String?,
            onSet: (cal: Calendar, dateStr: String) -> Unit,
            minYear: Int = 2021,
            limitMaxYearAsCurrent: Boolean = true
        ) {
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val dateListener: DatePickerDialog.OnDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    // The Calendar starts from now, so the current time of day stays in cal and
                    // reaches onSet.
                    cal.set(year, monthOfYear, dayOfMonth)
                    var onSetYear = year
                    // With minYear 2021, picking 15/03/2019 yields 15/03/2021. With
                    // limitMaxYearAsCurrent, any future year becomes the current year with the
                    // same day and month.
                    if (onSetYear < minYear) {
                        onSetYear = minYear
                    }
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    if (limitMaxYearAsCurrent && onSetYear > currentYear) {
                        onSetYear = currentYear
                    }
                    cal.set(Calendar.YEAR, onSetYear)
                    Log.d("-DBG-", "onSet ${simpleDateFormat.format(cal.time)}")
                    onSet.invoke(cal, simpleDateFormat.format(cal.time))
                }
            // A non-null string that does not parse as dd/MM/yyyy throws ParseException here,
            // before any dialog is shown.
            val pickerDate: Date? = if (oldDateStr != null) simpleDateFormat.parse(oldDateStr) else null
            val cal = Calendar.getInstance()
            if (pickerDate != null) cal.time = pickerDate
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(
                context, dateListener,
                year, month, day
            ).show()
        }
    }
}
