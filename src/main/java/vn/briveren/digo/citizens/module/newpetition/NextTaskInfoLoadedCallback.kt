/*
 * Logs that the agency tree has loaded, then reports true to onFinished unconditionally.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

internal class NextTaskInfoLoadedCallback(private val onFinished:(Boolean)->Unit):()->Unit{
    override fun invoke() {
        Log.d("-DBG-", "Agency Tree Loaded, reload ROOT Agency Selector [spinner 0]")
        onFinished(true);
    }
}
