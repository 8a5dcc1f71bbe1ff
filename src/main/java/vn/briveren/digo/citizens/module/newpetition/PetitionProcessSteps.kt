/*
 * Lists the stages of the petition processing flow in declared order, from checking gateways to
 * showing the final step.
 */
package vn.briveren.digo.citizens.module.newpetition

enum class PetitionProcessSteps{
    CheckGateways,
    LetUserSelectNextBranch,
    CheckNextFlowElement,
    GetNextTaskInfo,
    SelectDestinationAgencyAndAgent,
    ShowFinalStep
}
