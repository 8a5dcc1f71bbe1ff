/*
 * Picks the agency a petition is transferred to when its next task starts, using the view model's
 * required next task. startTransferProcessing reads the task's candidate group, levelTransfer
 * variable and transfer flags, then hands off to at most one private helper. Selection happens
 * through selectAgency or selectAgencyByID on PetitionProcessAgencySelectionController, always
 * with the same presenter and view model. The view model holds all shared state: the required next
 * task, the current petition and the agency tree root. Problems are reported through
 * sendTeleError, errorMessages or a failure popup.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.utils.DialogUtils

class PetitionTransferProcessingController {
    companion object {


        /**
         * Sets the agent position filter first, then chooses a selection path. The checks run top
         * to bottom and the first one that matches wins.
         */
        fun startTransferProcessing(presenter: PetitionProcessAgencySelectionPresenter, vm: PetitionStartProcessViewModel) {
            Log.d("-DBG-", "startTransferProcessing...")
            // This is null when the task has no candidate position, so any earlier filter value is
            // replaced with null.
            vm.filterAgentByPosition = vm.requiredNextTask.candidatePosition?.id

            // A missing or empty candidate group skips all level logic and calls selectAgency with
            // -1 and 0.
            if (vm.requiredNextTask.candidateGroup == null || vm.requiredNextTask.candidateGroup!!.size == 0) {
                PetitionProcessAgencySelectionController.selectAgency(-1, 0, vm)
            } else {
                // Without a levelTransfer variable, the target is the assignee's agency found in
                // the agency tree, or else the candidate group. The method returns right after, so
                // the level flags are never read in this case.
                if (vm.requiredNextTask.variable.levelTransfer == null) {
                    if (vm.requiredNextTask.assignee?.agency != null) {
                        // The assignee's agency id must exist in the agency tree, because the
                        // lookup result is forced non-null.
                        val agencyRef = vm.requireAgencyTreeRootRef.searchAgencyByID(vm.requiredNextTask.assignee!!.agency.id)!!
                        PetitionProcessAgencySelectionController.selectAgencyByID(presenter, agencyRef.id, vm)
                    } else {
                        if (vm.requiredNextTask.candidateGroup == null) {
                            PetitionProcessAgencySelectionController.selectAgency(-1, 0, vm)
                        } else {
                            PetitionProcessAgencySelectionController.selectAgencyByID(
                                    presenter,
                                    vm.requiredNextTaskCandidateGroup.id, vm)
                        }
                    }
                    return
                }

                // The flags are tested in this order and only the first true one acts. If
                // isTransferByLevel is set but no flag is true, nothing is selected. Tasks that
                // are not transferred by level go to the candidate group, the same as a same-level
                // transfer.
                if (vm.requiredNextTask.isTransferByLevel) {
                    if (vm.requiredNextTask.isTransferSameLevel) {
                        transferToSameLevelAgency(presenter, vm)
                    } else if (vm.requiredNextTask.isTransferLevelUp) {
                        selectAgencyUpper(presenter, vm)
                    } else if (vm.requiredNextTask.isTransferLevelDown) {
                        selectAgencyLower(presenter, vm)
                    } else if (vm.requiredNextTask.isTransferLevelUpDouble) {
                        selectAgencyUpperDouble(presenter, vm)
                    } else if (vm.requiredNextTask.isTransferSameDepartment) {
                        transferToOtherInSameAgency(presenter, vm)
                    }
                } else {
                    transferToSameLevelAgency(presenter, vm)
                }
            }
        }

        /**
         * Keeps the petition in the agency of the current task's assignee. A missing current task
         * or assignee is reported with sendTeleError and ends the transfer.
         */
        private fun transferToOtherInSameAgency(presenter: PetitionProcessAgencySelectionPresenter,
                                                vm: PetitionStartProcessViewModel) {
            if (vm.petition.getCurrentTask() == null) {
                vm.sendTeleError("#TRANSFER_SAME_AGENCY #${vm.petition.id} current task is null")
                return
            }
            if (vm.petition.getCurrentTask()!!.assignee == null) {
                vm.sendTeleError("#TRANSFER_SAME_AGENCY #${vm.petition.id} current task #${vm.petition.getCurrentTask()!!.id} assignee is null")
                return
            }

            if (vm.petition.getCurrentTask()!!.assignee?.agency != null) {
                val agency = vm.petition.getCurrentTask()!!.assignee!!.agency!!
                Log.d("-DBG-", "TRANSFER to same agency: ${agency.id} ${agency.name}")
                PetitionProcessAgencySelectionController.selectAgencyByID(presenter, agency.id, vm)
            } else {
                // When the assignee has no agency, the selection is first reset with -1 and 0. It
                // is then rebuilt from the last candidate user's agency or, if there is none, from
                // the last candidate group.
                PetitionProcessAgencySelectionController.selectAgency(-1, 0, vm)
                val rootAgencyIId = vm.requireAgencyTreeRootRef.childs[0].id

                // Không có thông tin agency của assignee từ dữ liệu trả về, lấy tạm candidateUser cuối cùng
                val currentAgencyId = if (vm.petition.getCurrentTask()?.candidateUser != null
                        && vm.petition.getCurrentTask()!!.candidateUser.isNotEmpty()) {
                    vm.petition.getCurrentTask()!!.candidateUser.last().agency.id
                } else if (vm.petition.getCurrentTask()?.candidateGroup != null
                        && vm.petition.getCurrentTask()!!.candidateGroup.isNotEmpty()) {
                    vm.petition.getCurrentTask()!!.candidateGroup.last().id
                } else {
                    // When neither source exists, the user sees a failure popup and nothing is
                    // selected. Closing the popup goes back through the host's listener, or does
                    // nothing if that listener is null.
                    DialogUtils.showFailurePopup("Thông báo lỗi",
                            "Phản ánh bị lỗi dữ liệu, xin vui lòng liên hệ admin",
                            "Đóng") {
                        presenter.host.mMainListener?.onBackPress()
                    }

                    return
                }
                // Whatever selectAgencyByID returns is posted on EVT_PE_LOCK_AGENCY_ANCESTOR. A
                // null id is replaced by a fixed literal id.
                val parent = PetitionProcessAgencySelectionController.selectAgencyByID(presenter, currentAgencyId ?: "5fdabc0c80b8614b0f86d12b", vm)
                EventHub.post("EVT_PE_LOCK_AGENCY_ANCESTOR", parent)
            }
        }

        /**
         * Selects the third-to-last entry of the candidate group's agency address. With four
         * entries, index 4 - 3 = 1 is chosen. An address with fewer than three entries sets
         * errorMessages and selects nothing.
         */
        private fun selectAgencyUpperDouble(presenter: PetitionProcessAgencySelectionPresenter,
                                            vm: PetitionStartProcessViewModel) {
            Log.d("-DBG-", "selectAgencyUpperDouble of requiredNextTaskCandidateGroup ${vm.requiredNextTaskCandidateGroup.name[0].name}")
            val agencyAddress = PetitionProcessAgencySelectionController.getAgencyAddressTo(vm.requiredNextTaskCandidateGroup.id, vm)
            if (agencyAddress.size < 3) {
                vm.errorMessages.value = "selectAgencyUpperDouble expect min address length is 3 but ${agencyAddress.size}"
                return
            }

            val topAgencyRef = agencyAddress[agencyAddress.size - 3]
            PetitionProcessAgencySelectionController.selectAgencyByID(presenter, topAgencyRef.id, vm)
        }

        /**
         * Finds the candidate group's own agency in the tree and selects it by id. It then calls
         * selectAgency with that agency's treeLayer and 0, after the selection by id.
         */
        private fun selectAgencyLower(presenter: PetitionProcessAgencySelectionPresenter,
                                      vm: PetitionStartProcessViewModel) {
            Log.d("-DBG-", "selectAgencyUpper of requiredNextTaskCandidateGroup ${vm.requiredNextTaskCandidateGroup.name[0].name}")
            val candidateGroupAgencyRef = vm.requireAgencyTreeRootRef.searchAgencyByID(vm.requiredNextTaskCandidateGroup.id)!!
            PetitionProcessAgencySelectionController.selectAgencyByID(presenter, candidateGroupAgencyRef.id, vm)
            PetitionProcessAgencySelectionController.selectAgency(candidateGroupAgencyRef.treeLayer, 0, vm)
        }

        /**
         * Selects the second-to-last entry of the candidate group's agency address. With four
         * entries, index 4 - 2 = 2 is chosen. An address with fewer than two entries sets
         * errorMessages and selects nothing.
         */
        private fun selectAgencyUpper(presenter: PetitionProcessAgencySelectionPresenter,
                                      vm: PetitionStartProcessViewModel) {
            Log.d("-DBG-", "selectAgencyUpper of requiredNextTaskCandidateGroup ${vm.requiredNextTaskCandidateGroup.name[0].name}")
            val agencyAddress = PetitionProcessAgencySelectionController.getAgencyAddressTo(vm.requiredNextTaskCandidateGroup.id, vm)
            if (agencyAddress.size < 2) {
                vm.errorMessages.value = "selectAgencyUpper expect min address length is 2 but ${agencyAddress.size}"
                return
            }

            val topAgencyRef = agencyAddress[agencyAddress.size - 2]
            PetitionProcessAgencySelectionController.selectAgencyByID(presenter, topAgencyRef.id, vm)
        }

        /**
         * Selects the candidate group's agency directly. It is also used for every transfer that
         * is not by level.
         */
        private fun transferToSameLevelAgency(presenter: PetitionProcessAgencySelectionPresenter,
                                              vm: PetitionStartProcessViewModel) {
            Log.d("-DBG-", "TRANSFER to same level Agency...")
            PetitionProcessAgencySelectionController.selectAgencyByID(presenter, vm.requiredNextTaskCandidateGroup.id, vm)
        }
    }
}
