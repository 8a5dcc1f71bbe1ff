package vn.briveren.digo.citizens.helper

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets one click through and drops the ones that follow within a second,
 * so a double tap does not run an action twice.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 1000L }) {
            lastClick = now
            onSafeClick(it)
        }
    }
}
