/*
 * Forwards a no-argument invocation unchanged to the onDone callback.
 */
package vn.briveren.digo.citizens.module.newpetition

internal class SelectBranchDoneCallback(private val onDone:()->Unit):()->Unit {
    override fun invoke() {
        onDone();
    }
}
