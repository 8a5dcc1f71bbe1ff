/*
 * Ignores the success flag and always calls onDone, whether the selection succeeded or failed.
 */
package vn.briveren.digo.citizens.module.newpetition

internal class SelectBranchResultCallback(private val onDone:()->Unit):(Boolean)->Unit {
    override fun invoke(success: Boolean) {
        onDone();
    }
}
