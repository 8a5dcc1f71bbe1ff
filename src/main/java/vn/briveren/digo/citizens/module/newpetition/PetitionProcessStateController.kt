package vn.briveren.digo.citizens.module.newpetition

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.common.ConfigDeploy
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessSequenceFlow
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.utils.DialogUtils
import vn.briveren.digo.citizens.utils.TelegramBotReport

//                  THIS CLASS IS STRONGLY RELATED TO [PetitionStartProcessFragment] USE ON ONLY THAT FRAGMENT
//
// Use this class to...
//  + be notified when [PetitionProcessSteps] changed...
//  + be notified knows user select which branch...
class PetitionProcessStateController
{
    companion object {
        fun d(msg: String) { Log.d("-DBG-","PP StateController: $msg") }
        fun e(msg: String) { Log.e("-DBG-","PP StateController: $msg") }

        /**
         * Each of the three handled steps refills both SMS fields from the view model, so the edit
         * texts match the latest templates. Any other step changes nothing.
         */
        fun onCurrentStepChanged(host: PetitionStartProcessFragment, currentStep: PetitionProcessSteps) {
            d("curent step = $currentStep")
            when(currentStep) {
                PetitionProcessSteps.ShowFinalStep -> {
                    d("ShowFinalStep " + host.vm.smsCitizen)
                    // The final step shows the confirm section and hides both the branch and
                    // agency sections.
                    host.view!!.findViewById<View>(R.id.fr_pe_process_section_confirm_complete).visibility = View.VISIBLE
                    host.view!!.findViewById<View>(R.id.fr_pe_process_section_branch_selection).visibility = View.GONE
                    host.view!!.findViewById<View>(R.id.fr_pe_process_section_agency_selection).visibility = View.GONE
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSReporter).setText(host.vm.smsCitizen)
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSAgent).setText(host.vm.smsAgent)
                }
                PetitionProcessSteps.LetUserSelectNextBranch -> {
                    // Re-assigning the view model makes the layout's binding expressions read the
                    // current branch data.
                    host.binding.viewModel = host.vm
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSReporter).setText(host.vm.smsCitizen)
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSAgent).setText(host.vm.smsAgent)
                    host.view!!.findViewById<View>(R.id.fr_pe_process_section_branch_selection).visibility = View.VISIBLE
                }
                PetitionProcessSteps.SelectDestinationAgencyAndAgent -> {
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSReporter).setText(host.vm.smsCitizen)
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSAgent).setText(host.vm.smsAgent)
                    // check branch selected is end event?? if yes => hide agency,agent selection
                    host.vm.selectedBranch?.let {
                        // If no branch is selected, agency selection visibility is left as it was.
                        if (it.isLastNode()) {
                            host.getAgencySelectionPresenter().setAgencySelectionVisible(false)
                        }
                        else {
                            d("not last node => not hide agency selection")
                            host.getAgencySelectionPresenter().setAgencySelectionVisible(true)
                        }
                    }
                }
                else -> {}
            }
        }

        fun sendAllSMS(host: PetitionStartProcessFragment, onFinished: (success: Boolean, errorMessage: String) -> Unit) {
            d("sendAllSMS...")
            // The checkbox states and SMS texts are read when this is called, so whatever the user
            // edited on screen is what gets sent.
            host.vm.sendSMSAgentAndCitizen(
                    host.view!!.findViewById<AppCompatCheckBox>(R.id.cboSendSMSNextAgent).isChecked,
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSAgent).text.toString(),
                    host.view!!.findViewById<AppCompatCheckBox>(R.id.cboSendSMSReporter).isChecked,
                    host.view!!.findViewById<AppCompatEditText>(R.id.txtSMSReporter).text.toString()) { success: Boolean, errorMessage: String? ->
                onFinished(success, errorMessage ?: "")
            }
        }

        // NOTE: call this function only after
        // + user select agent (if has)
        // + user type something to reguquired post processing result ( if has )
        // + user select confirm scope of the processing result is complete ( if has )
        fun execPetitionProcessingConfirm(host: PetitionStartProcessFragment) {
            // get full info of the destination agency which will receive that petition.
            d("execPetitionProcessingConfirm...")
            // Steps run strictly in order: load destination agency, send SMS, load agency info,
            // send the completion request. If SMS fails, the chain stops and the completion
            // request is never sent.
            host.vm.getDestinationAgencyFullInfo { targetAgency ->
                // send all sms
                sendAllSMS(host) { success: Boolean, errorMessage: String ->
                    if (!success) {
                        // Only the SMS failure path resets progress and reports an error here.
                        host.vm.dataLoading.value = false
                        host.vm.errorMessages.value = errorMessage
                    }
                    else {
                        // get information of that agency
                        host.vm.getInfoOfAgency(targetAgency) {
                            // complete task...
                            host.vm.sendConfirmCompleteRequest(targetAgency) {
                                // show sucess message

                                // everything done => hide progress popup
                                host.vm.dataLoading.value = false

                                // notify when user confirm petition processing complete
                                TelegramBotReport.sendMsg("execPetitionProcessingConfirm")

                                // Closing the success popup returns to the petition list.
                                DialogUtils.showSuccessPopup(
                                    host.getString(R.string.thanh_cong),
                                    host.getString(R.string.xac_nhan_hoan_thanh_thanh_cong),
                                    host.getString(R.string.close),
                                    { host.backToPetitionList() } )
                            }
                        }
                    }
                }
            }
        }

        fun onUserClickOK(host: PetitionStartProcessFragment) {
            d("onUserClickOK")

            // The `!!` makes a missing deploy config throw here. When `env.process` is absent an
            // assignee is required by default; when present, only a `requireAssignee` of exactly 1
            // requires one, and any other value turns the check off.
            val configDeploy: ConfigDeploy = CitizensApp.getInstance().configDeploy!!
            var requireAssignForNextTask: Boolean = true

            configDeploy.configuration.env.process?.let {
                requireAssignForNextTask = it.requireAssignee == 1
            } ?: run {
                requireAssignForNextTask = true // <=> default value
            }

            // stop here if an assignee is required but none is selected
            if (requireAssignForNextTask && host.vm.selectedStaff == null && host.vm.getHasOutgoingFlow()) {
                // The missing-assignee check only applies when the task has an outgoing flow. A
                // final task can be completed without choosing anyone.
                host.vm.dataLoading.value = false
                host.showPopupError(host.getString(R.string.ban_chua_chon_nguoi_thuc_hien))
                return
            }

            // Petitions that use a separate result-update screen skip every prerequisite check
            // below and go straight to completion.
            if ( ! host.vm.petition.getUseSeparatedUpdateResultScreen() ) {
                // Không cho phép bỏ qua việc cập nhật kết quả
                checkPrerequisiteBeforeCompletePetition(host.vm.petition) { success, errorMsgResId ->
                    if (success) {
                        getNextAgentInfoIfNeedThenExec(host)
                        return@checkPrerequisiteBeforeCompletePetition
                    }
                    host.vm.dataLoading.value = false
                    // error => print error to screen
                    host.showPopupError(host.getString(errorMsgResId))
                }
            } else {
                // Cho phép bỏ qua việc cập nhật kết quả
                getNextAgentInfoIfNeedThenExec(host)
            }
        }

        private fun getNextAgentInfoIfNeedThenExec(host: PetitionStartProcessFragment) {
            // Progress is shown here. Every path that ends the flow, whether SMS failure,
            // prerequisite error or success, has to set it back to false.
            host.vm.dataLoading.value = true
            // if this task has assign next agent->get information of that agent. otherwise: just do
            // the next thing (don't need to get information of selected candidate)
            host.vm.selectedStaff?.let { selectedStaff ->
                host.vm.getInfoOfNextAgent {
                    // When a staff member is selected, the confirm step waits until
                    // `getInfoOfNextAgent` calls back. Without one it runs immediately.
                    execPetitionProcessingConfirm(host)
                }
            } ?: run {
                Log.e("-DBG-", "selected staff ${host.vm.selectedStaff} is NULL => skip load agent info")
                execPetitionProcessingConfirm(host)
            }
        }

        /**
         * A null gateway means the task has a single path. A non-null gateway means the user has
         * to choose a branch first.
         */
        fun checkGateways(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel) {
            d("checkGateways...")
            vm.checkGateways(
                activitiTaskID = host.getRequiredActivitiTaskID(),
                processDefinitionID = host.getRequiredProcessDefinitionID())
            { gateway: PetitionProcessSequenceFlow? ->
                if (gateway == null) {
                    // if this task is not a gateway => just simple [approve and complete]
                    // scenario.
                    // This scenario has 2 steps
                    //   1 is select the agent to transfer complete request
                    //   2 is select the destination agency which your want to transfer this petition
                    startOneBranchProcess(host, vm)
                }
                else {
                    // if this task is gateway => let user select appropriate branch
                    startMultipleBranchesProcess(host, vm, gateway)
                }
            }
        }

        private fun startOneBranchProcess(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel) {
            d("startOneBranchProcess...")
            // The Boolean passed to `onNoOutgoingFlow` is always true, so it carries no
            // information.
            checkNextFlow(host, vm,
                onNoOutgoingFlow = { _: Boolean ->
                    // Ta biết là quy trình này có 3 bước, nhưng bước 2 là "chọn phòng ban, cán bộ xử lý"
                    // không tự động được.
                    // ==> ta cho luôn lên bước thứ 3 (bước cần nhập kết quả) luôn
                    d("no outgoing flow -> get sms then show final step")
                    vm.createTempAccountAndGetSMSPatterns {
                        showFinalStep(host, vm)
                        vm.dataLoading.value = false
                    }
                },
                onHaveOutgoingFlow = { taskDefinitionKey: String? ->
                    taskDefinitionKey?.let {
                        // get next task
                        d("outgoing flow $taskDefinitionKey -> get next task...")
                        // When a next task exists, the agency/agent selection step is shown.
                        // Otherwise the flow jumps straight to the final result step.
                        vm.getNextTaskInfo(host, it) { hasNextTask: Boolean ->
                            if (hasNextTask) {
                                // Có bước tiếp theo => hiện nút [Tiếp theo] như bình thường
                                //
                                // Case đơn giản là mặc định sau khi xử lý xong sẽ đến tiếp đối tượng
                                // kế tiếp trong quy trình.
                                // ==> Trường hợp này mới hiện bước thứ 2 (chọn phòng ban, nhân viên
                                // nhận xử lý hoặc đổi tên nút <Hoàn thành> thành <Tiêp theo>)
                                d("1 branch, has next task -> show agency selection.")
                                showAgencySelection(host, vm)
                            }
                            else {
                                // Không còn bước tiếp => hiện thẳng bước thứ 3 (bước yêu cầu cập nh
                                // ật kết quả) luôn
                                d("no next task -> show final step")
                                showFinalStep(host, vm)
                            }
                            // Progress is hidden after either branch, once the next-task lookup
                            // has answered.
                            vm.dataLoading.value = false
                        }
                    } ?: run {
                        // Case này xảy ra khi flow ở tối hậu có [sourceRef] là null.
                        e("outgoing flow null -> can not get next task...")
                        // A null `sourceRef` stops the flow here. The error goes both to the
                        // screen and to the remote report.
                        vm.dataLoading.value = false
                        vm.errorMessages.value = "Lỗi qui trình"
                        vm.sendTeleError("#PE_PROCESS ${vm.petition.id} 1 branch, check next flow, taskDefinitionKey [outgoingflow[0].sourceRef] is null")
                    }
                }
            )
        }

        private fun startMultipleBranchesProcess(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel, sequenceFlow: PetitionProcessSequenceFlow) {
            d("startMultipleBranchesProcess...")
            // Choosing a branch needs no further loading, so progress is hidden as soon as the
            // branches are offered.
            vm.letUserSelectNextBranch(sequenceFlow)
            vm.dataLoading.value = false
        }

        // Kiểm tra xem sau khi xử lý xong task hiện tại sẽ dẫn đến steps nào trong tương lai
        private fun checkNextFlow(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel, onNoOutgoingFlow: ((Boolean) -> Unit), onHaveOutgoingFlow: ((String?) -> Unit)) {
            d("checkNextFlow...")
            // The callback takes the last entry of `requiredNextFlowElements`, so the list must be
            // non-empty by the time this runs.
            vm.checkNextFlowElement {
                // Tại mỗi shape, chỉ nối ra 1 mũi tên
                // Ví dụ sau bước <Nhập kết quả xử lý trên hệ thống> nối sang <Ghi nhận kết quả xử lý <DIGO>,
                // Bước <Ghi nhận kết quả trên DIGO> nối sang <Trình phê duyệt> hay từ bước <Chuyển phát kết q
                // uả DIGO> nối sang bước  <Trình phê duyệt>...
                //
                // Ta chỉ cần có tên của bước tiếp theo là đủ
                val o = vm.requiredNextFlowElements[vm.requiredNextFlowElements.size-1]
                // A null outgoing-flow list and an empty one are handled the same way, as "no
                // outgoing flow".
                if (o.detail.outgoingFlows.isNullOrEmpty()) {
                    onNoOutgoingFlow(true)
                }
                else {
                    // Only the first outgoing flow is followed. Its `sourceRef` may still be null,
                    // and the caller handles that case.
                    onHaveOutgoingFlow(o.detail.outgoingFlows?.get(0)?.sourceRef)
                }
            }
        }

        fun onUserSelectBranch(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel, index: Int) {
            d("onUserSelectBranch $index")
            // only react when user selects a branch other than the currently selected one
            if (vm.selectedBranchIndex.value!! != index) {
                vm.selectBranch(host, index) {
                    // if currently branch is destination event => hide "select agency part" and show "confirm complete part"
                    val selectedBranch: PetitionProcessBranch = vm.selectedBranch!!
                    // An end-event branch has no receiver, so agency selection is hidden. The
                    // next-agent SMS box is also cleared, which keeps `sendAllSMS` from sending to
                    // an agent.
                    if (selectedBranch.isLastNode()) {
                        // NOTE: if branch user selected is end event => hide "choose agency, agent" and "show confirm complete"
                        d("branch[$index] is LAST EVENT -> HIDE agency selection!")

                        // hide agency, agent
                        host.getAgencySelectionPresenter().setAgencySelectionVisible(false)
                        // do not send sms to the next agent
                        host.view!!.findViewById<AppCompatCheckBox>(R.id.cboSendSMSNextAgent).isChecked = false
                        // show "complete part"
                        showFinalStep(host, vm)
                    }
                    else {
                        // check next task non-null => to hide "select agency, agent" if need.
                        vm.nextTaskLD.value?.let {
                            // A non-null `nextTaskLD` means this branch leads to another task, so
                            // a receiving agency and agent are needed.
                            d("branch[$index] HAVE next task -> SHOW agency selection!")
                            // Có branch nối tiếp => show phần "chọn phòng ban nhận, nhân viên tiếp nhận"
                            showAgencySelection(host, vm)
                        } ?: run {
                            d("branch[$index] NO next task -> HIDE agency selection!")
                            // không có branch nối tiếp => "hide" phần "chọn phòng ban nhận, cán bộ nhận" ; show "bước hoàn thành"
                            showFinalStep(host, vm)
                        }
                    }

                    // everything done => hide progress
                    vm.dataLoading.value = false
                }
            }
            else {
                // ignore this event
                d("user click on this branch again, ignore this event")
            }
        }

        /**
         * Showing the final step also hides progress, so callers need not do it themselves.
         */
        fun showFinalStep(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel) {
            vm.currentStep.value = PetitionProcessSteps.ShowFinalStep
            vm.dataLoading.value = false
        }

        fun showAgencySelection(host: PetitionStartProcessFragment, vm: PetitionStartProcessViewModel) {
            // The step is set before agency selection is initialised.
            vm.currentStep.value = PetitionProcessSteps.SelectDestinationAgencyAndAgent
            // Init for [show agency selection]
            //
            // NOTE: làm ơn đừng gọi PetitionTransferProcessingController.setAgentsViewVisible(...)
            // hay thứ gì đó đại loại như thế.
            val agencyID: Int = -1
            val agencyLevel: Int = 0
            PetitionProcessAgencySelectionController.selectAgency(agencyID, agencyLevel, vm, true);
            PetitionTransferProcessingController.startTransferProcessing(host.getAgencySelectionPresenter(), vm)

        }

        /**
         * Checks run in a fixed order and only the first failing one is reported. Exactly one
         * `onFinished` call happens per invocation.
         */
        fun checkPrerequisiteBeforeCompletePetition(pe: DetailPetiton, onFinished: (success: Boolean, errorMsgResId: Int) -> Unit) {
            // 0. user must update processing result before complete petition
            if (pe.getHasError_userMustUpdateResultBeforeConfirmCompletedCurrentTask()) {
                return onFinished(false, R.string.can_cap_nhat_ket_qua_truoc_khi_hoan_thanh)
            }
            // 1. must [approve] before complete petition
            else if (pe.getHasError_needApprovalBeforeConfirmCompletedCurrentTask()) {
                return onFinished(false, R.string.can_phe_duyet_pa_truoc_khi_hoan_thanh)
            }
            // 2. must [publicPA] before complete petition
            else if (pe.getHasError_userMustPublicReflectBeforeConfirmCompletedCurrentTask()) {
                return onFinished(false, R.string.can_cong_khai_pa_truoc_khi_hoan_thanh)
            }
            // 3. must [public resultPA] before complete petition
            else if (pe.getHasError_userMustPublicResultBeforeConfirmCompletedCurrentTask()) {
                return onFinished(false, R.string.can_cong_khai_kq_truoc_khi_hoan_thanh)
            }
            // 4. user must [attach processing result] file before complete petition
            else if (pe.getHasError_userMustAttachResultFileBeforeConfirmCompletedCurrentTask()) {
                return onFinished(false, R.string.can_cap_nhat_tap_tin_kq_truoc_khi_hoan_thanh)
            }
            else {
                // On success 0 is passed as the resource id, so callers must not look it up as a
                // string.
                return onFinished(true, 0)
            }
        }
    }
}
