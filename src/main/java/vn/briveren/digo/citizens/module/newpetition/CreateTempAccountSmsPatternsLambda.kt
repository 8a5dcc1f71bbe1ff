/*
 * When invoked, asks the view model for the reporter SMS pattern. Completion is passed on to
 * onDone through CreateTempAccountDoneLambda.
 */
package vn.briveren.digo.citizens.module.newpetition

internal class CreateTempAccountSmsPatternsLambda(
    private val viewModel:PetitionStartProcessViewModel, private val onDone:()->Unit):()->Unit {
    override fun invoke() {
        viewModel.getSMSPatternForReporter(CreateTempAccountDoneLambda(onDone));
    }

}
