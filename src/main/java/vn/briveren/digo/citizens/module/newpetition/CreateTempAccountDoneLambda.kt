/*
 * Forwards a no-argument invocation straight to the wrapped onDone callback.
 */
package vn.briveren.digo.citizens.module.newpetition

internal class CreateTempAccountDoneLambda(private val onDone:()->Unit):()->Unit {
    override fun invoke() {
        onDone();
    }

}
