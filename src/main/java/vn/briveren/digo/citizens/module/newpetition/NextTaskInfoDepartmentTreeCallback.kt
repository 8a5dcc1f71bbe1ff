/*
 * When invoked, loads the department tree for the host fragment. Completion is reported to
 * onFinished through NextTaskInfoLoadedCallback.
 */
package vn.briveren.digo.citizens.module.newpetition

internal class NextTaskInfoDepartmentTreeCallback(
    private val viewModel:PetitionStartProcessViewModel,
    private val host:PetitionStartProcessFragment,
    private val onFinished:(Boolean)->Unit):()->Unit{
    override fun invoke() {
        viewModel.loadDepartmenttree(host, NextTaskInfoLoadedCallback(onFinished));
    }
}
