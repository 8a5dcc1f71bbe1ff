package vn.briveren.digo.citizens.module.waitingreceive

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.parcelize.Parcelize

/**
 * Petitions are searched by the day they were sent, so only days up to today can be picked.
 */
@Parcelize
class ConstraintsDateValidator : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean = date <= MaterialDatePicker.todayInUtcMilliseconds()
}
