/*
 * Extension helpers on views, Context and lists, exposed to Java as static methods of a class
 * named UtilKt. They hold no shared state. The location label reads from ShaPref. The two process
 * checks each find this app's entry among the running processes by package name and judge it by
 * its importance level. The two checks are not opposites: a process that is visible but not in the
 * foreground makes both return false.
 */
@file:JvmName("UtilKt")

package vn.briveren.digo.citizens.utils

import android.app.ActivityManager
import android.content.Context
import android.icu.text.DecimalFormat
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.GridLayout
import android.widget.TextView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef

fun TextView.formatHtml(text: String?) {
    // A null string leaves the existing text unchanged instead of clearing it.
    if (text == null) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_LEGACY is 0, so OR-ing it in leaves the compact mode flags unchanged.
        this.text = (Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY))
    } else {
        this.text = (Html.fromHtml(text));
    }
}

fun TextView.setInitialLocation(context: Context) {
    // When no location is saved, the provinces string resource is shown instead.
    val location = ShaPref.getShaPrefString(context, "location") ?: context.getString(R.string.provinces)
    this.text = location
}

/**
 * The receiver is ignored; only the argument is formatted. In an English locale, 1234567.0 gives
 * "1,234,567", and the fraction is rounded away. A null argument gives an empty string.
 */
fun Double.formatMoney(value: Double?): String {
    if (value == null)
        return ""

    val formatter = DecimalFormat("#,###")
    return formatter.format(value)
}

fun View.visibility(value: Boolean) {
    visibility = if (value)
        View.VISIBLE
    else
        View.GONE
}

fun GridLayout.rearranging() {
    // Walk backwards so removals don't shift the indices still to be visited
    for (i in this.childCount - 1 downTo 0) {
        // Only GONE children are removed, not INVISIBLE ones, so the remaining cells close up the
        // gaps.
        if (this.getChildAt(i).visibility == View.GONE) {
            this.removeViewAt(i)
        }
    }
}

fun Context.isAppInForeground(): Boolean {
    val context = this.applicationContext
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningProcesses = activityManager
        .runningAppProcesses

    // runningAppProcesses may be null, and then the result is false.
    runningProcesses?.let { processes ->
        val packageName = context.packageName
        val info = processes
            .firstOrNull { it.processName == packageName }
        // This fills info with the current process state before its importance is read.
        ActivityManager.getMyMemoryState(info)
        return info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
    return false
}

fun Context.isAppInBackground(): Boolean {
    val context = this.applicationContext
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val runningProcesses = activityManager
        .runningAppProcesses
    runningProcesses?.let { processes ->
        val packageName = context.packageName
        val info = processes
            .firstOrNull { it.processName == packageName }
        ActivityManager.getMyMemoryState(info)
        // From Android O on, background means the cached importance level; on earlier versions it
        // means the background level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        else
            info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
    }
    return false
}

fun List<AgencyTreeNodeRef?>.getNameList(): ArrayList<String> {
    val result = ArrayList<String>()
    for (ref in this) {
        // A null entry becomes the literal text "null", so the result keeps the size and order of
        // the input list.
        if (ref == null)
            result.add("null")
        else
            result.add(ref.name)
    }
    return result
}
