/*
 * Holds one petition's detail as read from JSON by Gson, and turns its raw fields into display
 * text, attachment lists and yes/no checks for the screen. Attachments are split by two tests: the
 * group codes on each file (1 or 2 for the petition, 3 for the processing result) and whether the
 * file is an image. Most task-related methods go through getCurrentTask, which takes the last
 * entry of task, while getDueDateDMY reads the first entry instead. The completion checks combine
 * the current task's workflow variables with result, isPublic and file, and each one reports an
 * error when task is empty.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.Shared
import vn.briveren.digo.citizens.utils.changeDateFormat
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ProcessDefinition

data class DetailPetiton(
        val agency: Agency,
        val canReassign: Boolean,
        var claimStatus: Int,
        val code: String,
        var createdDate: String,
        val description: String,
        var dueDate: String,
        val file: ArrayList<File>,
        val isAnonymous: String,
        var isPublic: String,
        val processInstanceId: String,
        val progress: Int,
        val reaction: Reaction,
        val receptionMethod: ReceptionMethod,
        val receptionMethodDescription: String,
        @Expose
        @SerializedName("reporter")
        val reporter: Reporter,
        var shared: List<Shared>?,
        val status: Int,
        val statusDescription: String,
        val tag: Tag,
        val takePlaceAt: TakePlaceAt,
        val reporterLocation: TakePlaceAt,
        @Expose
        @SerializedName("takePlaceOn")
        var takePlaceOn: String,
        val task: List<Task>,
        val thumbnailId: String,
        val title: String,
        val typeRequest: String,
        val typeRequestName: String,
        val viewOnly: Boolean,
        var result: PetitionResult?,
        val callId: String?,
        var id: String = "",
        var curAssigneeRole: GetPrimaryAgencyResultEntry?,
        var resultOption: Int?,
        var commentTextboxEnable: Boolean?


) {
    fun isFinished() = (status == 3)
    fun getAgencyName() = if (agency.name.isEmpty()) "" else agency.name
    /**
     * Gives the result's agency name, or an empty string when result, its agency or the name is
     * null.
     */
    fun getResultAgencyName() = result?.agency?.name?.let {
        if (it.isEmpty())
            ""
        else {
            it
        }
    } ?: run { "" }

    fun getResultContent() = result?.content?.let {
        if (it.isEmpty())
            ""
        else {
            it
        }
    } ?: run { "" }

    // group 1, 2: attachments of the petition
    fun getImageAttachments(): ArrayList<File> {
        // A file is added once for each matching group entry, so a file whose group list is [1, 2]
        // appears twice, while [3] adds nothing here.
        var list = ArrayList<File>()
        for (file in this.file) {
            file.group?.let {
                // Skips files whose group list is empty or whose first entry is null; files with a
                // null group list are skipped by the let above.
                if (it.firstOrNull() != null) {
                    for ((index, group) in it.withIndex()) {
                        if (file.isImageFile()) {
                            if (it[index] == 1 || it[index] == 2) {
                                list.add(file)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    // group 3: attachments of the processing result
    fun getImagResulteAttachments(): ArrayList<File> {
        var list = ArrayList<File>()
        for (file in this.file) {
            file.group?.let {
                if (it.firstOrNull() != null) {
                    for ((index, group) in it.withIndex()) {
                        if (file.isImageFile()) {
                            // Same walk as getImageAttachments, but only group code 3 counts, so a
                            // file grouped [1, 3] lands in both lists.
                            if (it[index] == 3) {
                                list.add(file)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    fun getNonImageAttachments(): ArrayList<File> {
        var list = ArrayList<File>()
        for (file in this.file) {
            file.group?.let {
                if (it.firstOrNull() != null) {
                    for ((index, group) in it.withIndex()) {
                        // Mirror of getImageAttachments for files that fail isImageFile, with the
                        // same per-entry adding.
                        if (!file.isImageFile()) {
                            if (it[index] == 1 || it[index] == 2) {
                                list.add(file)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    fun getNonImageResultAttachments(): ArrayList<File> {
        var list = ArrayList<File>()
        for (file in this.file) {
            file.group?.let {
                if (it.firstOrNull() != null) {
                    for ((index, group) in it.withIndex()) {
                        if (!file.isImageFile()) {
                            if (it[index] == 3) {
                                list.add(file)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    // thơi gian tạo :
    fun getCreatedDateDMY(): String {
        return this.createdDate?.let { it ->
            val timeZone = TimeZone.getTimeZone("GMT")
            // Expects input such as 2023-05-01T08:30:00.000+0000 and prints it as 01/05/2023
            // 08:30:00, with GMT passed to changeDateFormat as the time zone.
            it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy HH:mm:ss", timeZone)
        } ?: run { "" }
    }

    // thơi gian xẩy ra :
    fun getTakePlaceOnDMY(): String {
        return this.takePlaceOn?.let {
            val timeZone = TimeZone.getTimeZone("GMT")
            it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy HH:mm:ss", timeZone)
        } ?: run { "" }
    }

    // thơi gian bắt buộc xử lý:
    fun getDueDateDMY(): String {

        // Reads the due date of the first task, not the current (last) task, and prints only the
        // day, month and year.
        return if (task.isEmpty())
            ""
        else {
            val first = task[0]
            first.dueDate?.let {
                val timeZone = TimeZone.getTimeZone("GMT")
                it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy", timeZone)
            } ?: run { "" }
        }
    }

    // trang thai cong khai
    fun getPublicDesc(): String {
        // isPublic is a string, so only the exact texts "true" and "false" get a label; any other
        // value gives an empty string.
        if (isPublic == "true") {
            return "Đã công khai"
        } else if (isPublic == "false") {
            return "Chưa công khai"
        }
        return ""
    }

    //tinh trang
    fun getProgerss(): String {
        // Only progress codes 0, 3, 6 and 9 have labels; every other code gives an empty string.
        if (progress == 0) {
            return "Chưa đến hạn"
        } else if (progress == 3) {
            return "Hẹn xử lý"
        } else if (progress == 6) {
            return "Trễ hẹn"
        } else if (progress == 9) {
            return "Trễ hạn"
        }
        return ""
    }

    //trang thai
    fun getProgressDesc(): String {
        val progerss = getProgerss()
        return progerss
    }

    //Loại đối tượng
    fun getObjetcs(): String {
        // Reporter type codes 1, 2 and 3 map to fixed labels; any other type gives an empty
        // string.
        if (reporter.type == 1) {
            return "Cá nhân"
        } else if (reporter.type == 2) {
            return "Tổ chức"
        } else if (reporter.type == 3) {
            return "Khác"
        }
        return ""
    }

    fun getReporterCMND() =
            if (isAnonymous == "true") {
                // An anonymous petition shows the real identity number only when the app-wide
                // setting allows it; otherwise a fixed hidden label is returned.
                if (CitizensApp.instance.getIsShowAnonymousReporter()) {
                    reporter.identityId
                } else {
                    "Đã ẩn"
                }
            } else {
                reporter.identityId
            }

    fun getReporterPhone() =
            if (isAnonymous == "true") {
                if (CitizensApp.instance.getIsShowAnonymousReporter()) {
                    reporter.phone
                } else {
                    "Đã ẩn"
                }
            } else {
                reporter.phone
            }

    fun getLabelForButtonConfirmCompletedCurrentTask(defaultLabel: String): String {
        var res = defaultLabel
        // Keeps defaultLabel when there is no current task or when the task's process definition
        // name is null or empty.
        getCurrentTask()?.let { ct ->
            ct.bpmProcessDefinitionTask.name.name?.let { name ->
                if (!name.isNullOrEmpty()) {
                    res = name
                }
            }
        }
        return res
    }

    fun getCurTaskAssigneeName(): String {
        return getCurrentTask()?.assignee?.fullname ?: ""
    }

    /**
     * The assignee agency's name field is a list; only the name of its first entry is used, and an
     * empty string is returned if any step is null.
     */
    fun getCurTaskAssigneeAgencyName() = getCurrentTask()?.assignee?.agency?.name?.getOrNull(0)?.name ?: ""

    fun getCurrentTask(): Task? {
        // Treats the last task in the list as the current one; returns null for an empty list.
        return if (task.isEmpty()) null else task.get(task.size - 1)
    }

    fun getCurrentTaskProcess(): ProcessDefinition? {
        return getCurrentTask()?.processDefinition
    }

    // each check reports an error when there is no current task
    fun getHasError_userMustUpdateResultBeforeConfirmCompletedCurrentTask(): Boolean {
        // Starts as an error when there is no task; otherwise it is an error only if the task
        // requires a result and result is null.
        var res = getCurrentTask() == null
        getCurrentTask()?.let { ct ->
            if (ct.bpmProcessDefinitionTask.variable?.mustUpdateResultPetition == 1) {
                // The empty block returns Unit, which is not null, so the elvis branch runs only
                // when result itself is null.
                result?.let {

                } ?: apply {
                    res = true
                }
            }
        }
        return res

    }

    fun getHasError_needApprovalBeforeConfirmCompletedCurrentTask(): Boolean {
        var res = getCurrentTask() == null
        getCurrentTask()?.let { ct ->
            if (ct.bpmProcessDefinitionTask.variable?.mustApprovalResultPetition == 1) {
                result?.let {
                    // With approval required, an existing result still fails until its approved
                    // flag is true.
                    res = !it.approved
                } ?: apply {
                    res = true
                }
            }

        }
        return res

    }

    fun getHasError_userMustPublicReflectBeforeConfirmCompletedCurrentTask(): Boolean {
        var hasError = getCurrentTask() == null
        getCurrentTask()?.let { ct ->
            if (ct.bpmProcessDefinitionTask.variable?.mustPublicReflectPetition == 1) {
                // Any isPublic text other than "true", including "false" or an empty string,
                // counts as not public.
                if (isPublic != "true") {
                    hasError = true
                }
            }
        }
        return hasError

    }

    fun getHasError_userMustPublicResultBeforeConfirmCompletedCurrentTask(): Boolean {
        var res = getCurrentTask() == null
        getCurrentTask()?.let { ct ->
            if (ct.bpmProcessDefinitionTask.variable?.mustPublicResultPetition == 1) {
                result?.let {
                    // The result must exist and carry its own isPublic flag; the petition's
                    // isPublic string is not consulted here.
                    res = !it.isPublic
                } ?: apply {
                    res = true
                }
            }
        }
        return res

    }

    fun getHasError_userMustAttachResultFileBeforeConfirmCompletedCurrentTask(): Boolean {
        var res = getCurrentTask() == null
        getCurrentTask()?.let { ct ->
            if (ct.bpmProcessDefinitionTask.variable?.mustAttachResultFilePetition == 1) {
                result?.let {
                    // Looks through all attachments, image or not, and stops at the first whose
                    // group list contains GROUPID_FILE_KET_QUA_XU_LY; a result must also exist for
                    // the check to pass.
                    var isExist = false
                    for (f in file) {
                        if (f.group != null && f.group!!.isNotEmpty() && f.group!!.contains(File.GROUPID_FILE_KET_QUA_XU_LY)) {
                            isExist = true
                            break
                        }
                    }
                    res = !isExist

                } ?: apply {
                    res = true
                }
            }
        }
        return res

    }

    fun getCanUpdate(): Boolean {
        // Claim status 0 or 2 allows updating; 1 is reported separately by
        // getNoAssigneeWasDefined.
        return (claimStatus == 0
                || claimStatus == 2)
    }

    fun getNoAssigneeWasDefined(): Boolean {
        return claimStatus == 1
    }

    fun getCanPlayback(): Boolean {
        // Playback is offered only when the reception method id equals this one fixed value.
        return (receptionMethod.id == "0004891c4e1bd312a6f00004")
    }

    /**
     * Reads the deployment config held by the app; if any link in the chain is null, the
     * comparison is false and the shared screen is used.
     */
    fun getUseSeparatedUpdateResultScreen(): Boolean = CitizensApp.instance.configDeploy?.configuration?.petition?.resultOption == 1
}
