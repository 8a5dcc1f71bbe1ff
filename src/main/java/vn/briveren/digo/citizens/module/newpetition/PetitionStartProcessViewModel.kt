/*
 * Completes a petition's current workflow task and hands the petition on to a chosen next step.
 * checkGateways fetches the task's branches, the user picks one with selectBranch, and
 * getNextTaskInfo loads the next task's details, creates a temporary reporter account and fetches
 * SMS texts. loadDepartmenttree builds the agency tree, and later the chosen agency and staff
 * member are resolved into nextAgentInfo. sendConfirmCompleteRequest posts the completion payload,
 * and sendSMSAgentAndCitizen notifies people. State passes between steps through LiveData fields
 * and plain vars, so calls must follow this order; most requests are RxJava chains run on io,
 * observed on the main thread and added to compositeDisposable.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vn.briveren.digo.citizens.BuildConfig
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.common.ReactionCodeContent
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeInfo
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef
import vn.briveren.digo.citizens.model.newpetition.AgencyWithFullyRelationshipResultItem
import vn.briveren.digo.citizens.model.newpetition.GetAgentFullInfoResult
import vn.briveren.digo.citizens.model.newpetition.GetSMSPatternQuery
import vn.briveren.digo.citizens.model.newpetition.GetSMSPatternQueryParameters
import vn.briveren.digo.citizens.model.newpetition.PetitionNextTaskInfo
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessAgentInfo
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessNextFlowResultElement
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessSequenceFlow
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateFileQuery
import vn.briveren.digo.citizens.model.newpetition.QueryConfirmPetitionProcessDone
import vn.briveren.digo.citizens.module.allpetition.model.AgencyX
import vn.briveren.digo.citizens.network.Service

/**
 * Holds one completion session. activitiTaskID and spCache are lateinit and stay unset until
 * checkGateways and loadDepartmenttree run, so code that reads them earlier throws.
 */
class PetitionStartProcessViewModel : PetitionProcessBaseViewModel() {

    /**
     * Set by checkGateways. checkNextFlowElement, sendConfirmCompleteRequest and sendTeleThrowable
     * read it.
     */
    lateinit var activitiTaskID: String
    var filterAgentByPosition: String? = null
    /**
     * Filled by getInfoOfNextAgent. getInfoOfAgency adds the agency to it, and
     * sendConfirmCompleteRequest sends it as the next task's assignee.
     */
    var nextAgentInfo: GetAgentFullInfoResult? = null
    /**
     * The "AGENCY_CACHE" preferences opened in loadDepartmenttree, mapping an agency id to the
     * JSON of its AgencyTreeNodeInfo.
     */
    lateinit var spCache: SharedPreferences
    /**
     * Set once by createTempAccountForAnonymousReporter. Both SMS pattern methods force-unwrap it
     * to build the reaction code, so it must be filled before they run.
     */
    var tempReporterAccountId: String? = null

    var sequenceFlow = MutableLiveData<PetitionProcessSequenceFlow>()
    /**
     * Starts at CheckGateways. letUserSelectNextBranch, checkNextFlowElement and getNextTaskInfo
     * move it forward.
     */
    var currentStep = MutableLiveData(PetitionProcessSteps.CheckGateways)
    var nextFlowElements = MutableLiveData<ArrayList<PetitionProcessNextFlowResultElement>>()
    /**
     * -1 means no branch is chosen yet. In that case selectedBranch is null.
     */
    var selectedBranchIndex = MutableLiveData(-1)
    var displayBranches = MutableLiveData<ArrayList<PetitionProcessBranch>>(arrayListOf())

    /**
     * Set by checkGateways. checkNextFlowElement and getNextTaskInfo force-unwrap it.
     */
    val _processDefinitionID = MutableLiveData<String>()

    val mainDeptList = MutableLiveData<List<AgencyTreeNodeRef>>(arrayListOf())
    val staffList = MutableLiveData<List<PetitionProcessAgentInfo>>(arrayListOf())
    val agencyTreeLD = MutableLiveData<AgencyTreeNodeRef>()
    /**
     * Null when the chosen branch ends the process or when loading the next task failed.
     * createGetSMSQuery and sendConfirmCompleteRequest handle the null case.
     */
    val nextTaskLD = MutableLiveData<PetitionNextTaskInfo?>()
    val currentDeptLD = MutableLiveData<AgencyWithFullyRelationshipResultItem?>()

    /**
     * Texts returned by getSMSPattern. They keep their previous value, empty at first, when a
     * template is skipped or its fetch fails.
     */
    var smsAgent = ""
    var smsCitizen = ""

    /**
     * Index into staffList, with -1 meaning no staff member is chosen. Read through selectedStaff.
     */
    var selectedStaffIndex = -1





    /**
     * Chosen agency for each of four levels. getDestinationAgencyFullInfo uses the non-null entry
     * with the highest index, so [A, null, C, null] resolves to C.
     */
    val selectedAgencyAddress = arrayListOf<AgencyTreeNodeRef?>(null,null,null,null)



    /**
     * Looks only at the last next-flow element and reports whether it has any outgoing flows. When
     * the list is loaded it must have at least one element.
     */
    fun getHasOutgoingFlow(): Boolean {
        if (nextFlowElements.value == null) return false
        val outgoingNodes = requiredNextFlowElements[requiredNextFlowElements.size - 1].detail.outgoingFlows
        return !(outgoingNodes == null || outgoingNodes.size == 0)
    }


    /**
     * Null when no branch is chosen, the flow is not loaded, or the index is past the end. For
     * example, index 2 with two branches gives null.
     */
    val selectedBranch: PetitionProcessBranch?
        get() {
            return if (selectedBranchIndex.value == -1) null
            else if (sequenceFlow.value == null || selectedBranchIndex.value!! >= sequenceFlow.value!!.sequenceFlow.size) null
            else sequenceFlow.value!!.sequenceFlow[selectedBranchIndex.value!!]
        }

    /**
     * When a branch is chosen, its isLastNode decides the result. Without a branch, the result is
     * true only when the last loaded next-flow element has no outgoing flows, and false when
     * nothing is loaded.
     */
    val isCurrentTaskIsFinalStep: Boolean
        get() = if (selectedBranch != null) selectedBranch!!.isLastNode()
        else nextFlowElements.value != null && (nextFlowElements.value!![nextFlowElements.value!!.size - 1].detail.outgoingFlows == null || nextFlowElements.value!![nextFlowElements.value!!.size - 1].detail.outgoingFlows!!.size == 0)


    /**
     * Force-unwraps nextFlowElements, so use it only after checkNextFlowElement has stored a
     * result.
     */
    val requiredNextFlowElements: ArrayList<PetitionProcessNextFlowResultElement>
        get() = nextFlowElements.value!!

    val requireCurrentStep: PetitionProcessSteps
        get() = currentStep.value!!

    /**
     * Keeps the order of staffList, so an index chosen from these names matches
     * selectedStaffIndex.
     */
    val staffNameList: ArrayList<String>
        get() {
            val result = arrayListOf<String>()
            for (a in staffList.value!!) result.add(a.fullname)
            return result
        }

    /**
     * Reads the root node back from spCache. It depends on loadDepartmenttree having cached the
     * root first.
     */
    val requireAgencyTreeRootInfo: AgencyTreeNodeInfo
        get() = getAgencyNodeInfo(agencyTreeLD.value!!.id)

    val requireAgencyTreeRootRef: AgencyTreeNodeRef
        get() = agencyTreeLD.value!!

    /**
     * Turns the JSON stored under the agency id by cacheAgency back into an AgencyTreeNodeInfo.
     */
    private fun getAgencyNodeInfo(id: String): AgencyTreeNodeInfo {
        val json: String? = spCache.getString(id, null)
        return Gson().fromJson(json, AgencyTreeNodeInfo::class.java)
    }

    val requiredNextTask: PetitionNextTaskInfo
        get() = nextTaskLD.value!!

    /**
     * Takes the first candidate group. It throws when candidateGroup is null or empty.
     */
    val requiredNextTaskCandidateGroup: AgencyX
        get() =requiredNextTask.candidateGroup!![0]

    val requiredStafflist: List<PetitionProcessAgentInfo>
        get() = staffList.value!!

    val requiredUser: InfoUser
        get() = CitizensApp.getInstance().infoUser!!

    /**
     * Null when no staff member is chosen or the list is empty. Otherwise selectedStaffIndex must
     * be within requiredStafflist.
     */
    val selectedStaff: PetitionProcessAgentInfo?
        get() = if (selectedStaffIndex == -1) null
        else if (requiredStafflist.size == 0) null
        else requiredStafflist[selectedStaffIndex]

    fun assertRunOnBackgroundThread(){
        val threadID = Thread.currentThread().id
        val uiThreadID = CitizensApp.getInstance().uiThreadID
        val compareValue = threadID.compareTo(uiThreadID)
    }

    fun assertRunOnUIThread(){
        val threadID = Thread.currentThread().id
        val uiThreadID = CitizensApp.getInstance().uiThreadID
        val compareValue = threadID.compareTo(uiThreadID)
    }

    /**
     * Stores both ids for the later steps, turns loading on and asks for the task's gateway
     * branches. The success path leaves dataLoading on for the caller's next step to handle.
     */
    fun checkGateways(activitiTaskID: String, processDefinitionID: String, onDone: (PetitionProcessSequenceFlow?) -> Unit) {
        assertRunOnUIThread()
        this.activitiTaskID = activitiTaskID
        d("chech gateway activitiTaskID: $activitiTaskID, processDefinitionID $processDefinitionID")
        _processDefinitionID.value = processDefinitionID
        dataLoading.value = true
        val disposable = apiService.startProcessCheckGateways(activitiTaskID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    assertRunOnUIThread()
                    // Reads the raw body as text, since an empty body is itself a meaningful
                    // answer.
                    val responseContent = response.string();
                    // An empty body means there is no gateway choice, so onDone gets null instead
                    // of a parsed flow.
                    if (responseContent.length == 0) {
                        d("checkgateway response content is empty -> 1 nhanh")
                        onDone(null)
                    } else {
                        d(responseContent)
                        val result = Gson().fromJson(responseContent, PetitionProcessSequenceFlow::class.java)
                        onDone(result)
                    }
                },
                { error ->
                    assertRunOnUIThread()
                    // onDone is not called on failure, so the flow stops here with the error
                    // message shown.
                    dataLoading.value = false
                    sendTeleThrowable("checkGateway",error)
                    Log.e("-DBG-", "can not get sequence flow from server")
                    error.printStackTrace()
                    errorMessages.value = "Lỗi phản ánh không thể xác nhận hoàn thành, xin liên hệ Người quản trị để xử lý."
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Publishes the flow's branches for display and moves the step to branch selection.
     * selectBranch later indexes into this same sequenceFlow.
     */
    fun letUserSelectNextBranch(flow: PetitionProcessSequenceFlow) {
        assertRunOnUIThread()
        sequenceFlow.value = flow
        displayBranches.value = flow.sequenceFlow
        d("${sequenceFlow.value!!.sequenceFlow.size} nhanh")
        currentStep.value = PetitionProcessSteps.LetUserSelectNextBranch
    }

    /**
     * Requires activitiTaskID and the process definition id from checkGateways. The result goes
     * into nextFlowElements, which getHasOutgoingFlow and isCurrentTaskIsFinalStep read. On
     * failure onDone is not called.
     */
    fun checkNextFlowElement(onDone: (result: ArrayList<PetitionProcessNextFlowResultElement>) -> Unit) {
        d("next flow element of activitiTaskID $activitiTaskID processDefinitionID ${_processDefinitionID.value}")
        assertRunOnUIThread()
        currentStep.value = PetitionProcessSteps.CheckNextFlowElement
        val disposable = apiService.getPetitionProcessNextFlowElement(activitiTaskID, _processDefinitionID.value!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    assertRunOnUIThread()
                    d("there is ${response.size} elements in next flow")
                    nextFlowElements.value = response
                    onDone(response)
                },
                { error ->
                    sendTeleThrowable("checkNextFlowElement",error)
                    Log.e("-DBG-", "can not get sequence flow from server")
                    error.printStackTrace()
                    dataLoading.value = false
                    errorMessages.value = error.localizedMessage
                })
        compositeDisposable.add(disposable)
    }


    fun createTempAccountAndGetSMSPatterns(onDone: () -> Unit) {
        // The temp account is created at most once. Once an id exists, later calls only fetch
        // the SMS patterns again.
        if (tempReporterAccountId != null) {
            d("tempReporterAccountId $tempReporterAccountId, skip create again")
            getSMSPatternForAgent(CreateTempAccountSmsPatternsLambda(this, onDone))
        } else {
            createTempAccountForAnonymousReporter {
                getSMSPatternForAgent(CreateTempAccountSmsPatternsLambda(this, onDone))
            }
        }
    }

    /**
     * Loads the next task for taskDefinitionKey within the stored process definition and puts it
     * in nextTaskLD. It then makes sure a temporary account and SMS texts exist, refreshes the two
     * child screens of host, and runs NextTaskInfoDepartmentTreeCallback with onFinished. A failed
     * request reports onFinished(false).
     */
    fun getNextTaskInfo(host: PetitionStartProcessFragment, taskDefinitionKey: String, onFinished: (isSuccess: Boolean) -> Unit) {
        currentStep.value = PetitionProcessSteps.GetNextTaskInfo
        d("getNextTaskInfo taskDefinitionKey $taskDefinitionKey")
        val disposable = apiService.getPetitionProcessNextTaskInfo(_processDefinitionID.value!!, taskDefinitionKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    try {
                        nextTaskLD.value = response
                        val gson = Gson()
                        d("getNextTaskInfo assignee ${gson.toJson(response.assignee)}")
                        d("getNextTaskInfo activiti ${gson.toJson(response.activiti)}")
                        d("getNextTaskInfo candidateGroup${gson.toJson(response.candidateGroup)}")
                    } catch (e: Exception) {
                        e("${e.message}")
                        e.printStackTrace()
                    }
                    createTempAccountAndGetSMSPatterns {
                        host.viewStaffFragment.refreshWelcomToNextTaskUI(this)
                        host.viewAgencyTreePickFragment.refreshWelcomToNextTaskUI(this)
                        NextTaskInfoDepartmentTreeCallback(this, host, onFinished)()
                    }
                },
                { error ->
                    e("getNextTaskInfo $taskDefinitionKey ERROR: ${error.localizedMessage}")
                    error.printStackTrace()
                    onFinished(false)
                })
        compositeDisposable.add(disposable)
    }


    /**
     * Records the chosen index and turns loading on. A final branch clears nextTaskLD and only
     * fetches SMS texts. Any other branch loads its next task, using the branch's targetRef as the
     * task definition key. If that load fails, onDone is not called and an error message is shown.
     */
    fun selectBranch(host: PetitionStartProcessFragment, index: Int, onDone: () -> Unit) {
        assertRunOnUIThread()
        dataLoading.value = true
        this.selectedBranchIndex.value = index

        // selectedBranch is force-unwrapped, so index must be valid for the current sequenceFlow.
        Log.e("-DBG-", "Select Branch ${selectedBranch!!.id} ${selectedBranch!!.targetName} isLastNode ${selectedBranch!!.isLastNode()} condition ${selectedBranch!!.condition} targetRef ${selectedBranch!!.targetRef}")
        if (selectedBranch!!.isLastNode()) {
            nextTaskLD.value = null
            createTempAccountAndGetSMSPatterns() {
                dataLoading.value = false
                onDone()
            }
        } else {
            getNextTaskInfo(host, selectedBranch!!.targetRef) { isSuccess ->
                if (!isSuccess) {
                    errorMessages.value = "Lỗi không xác định, hoặc do vấn đề chuỗi mạng. Xin thủ lại, hoặc liên hệ người quản trị để xử lý. Xin cảm ơn"
                    nextTaskLD.value = null
                    dataLoading.value = false
                } else {
                    dataLoading.value = false
                    onDone()
                }
            }
        }

    }

    /**
     * Opens the agency cache, creates a root node with a fixed id, publishes and caches it, then
     * loads the whole subtree below it. departmentTreeLoadDone runs once the tree is complete.
     */
    fun loadDepartmenttree(context: PetitionStartProcessFragment, departmentTreeLoadDone: ()->Unit) {
        d("loadDepartmenttree...")
        spCache = context.requireActivity().getSharedPreferences("AGENCY_CACHE", Activity.MODE_PRIVATE)

        // getAgencyProcess rebuilds a root reference with this same id literal.
        val root = AgencyTreeNodeInfo(0,
            "00404c9405227ca06d8982d2",
            "00404c9405227ca06d8982d2",
            "ROOT_AGENCY", 0, 0)
        agencyTreeLD.value = AgencyTreeNodeRef(root.id, "ROOT_AGENCY", 0)
        // The root has to be cached so that requireAgencyTreeRootInfo can read it back by id.
        cacheAgency(root)

        loadAllChildAgency(agencyTreeLD.value!!) {
            d("Agency Tree: ${agencyTreeLD.value!!.childs.size} top Agencies, ${agencyTreeLD.value!!.countAllChilds} agencies in tree")
            departmentTreeLoadDone()
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a getString
     * straight after this call sees the new value.
     */
    private fun cacheAgency(a: AgencyTreeNodeInfo) {
        spCache.edit().putString(a.id, Gson().toJson(a)).apply()
    }

    /**
     * Loads the whole subtree under parent, level by level, replacing parent.childs. onDone runs
     * once every child is attached; a failed load only publishes the error.
     */
    fun loadAllChildAgency(parent: AgencyTreeNodeRef, onDone: () -> Unit) {
        apiService.getAllSubDepartments(parent.id).enqueue(LoadAllChildAgencyCallback(parent, onDone, this))
    }

    /**
     * On failure onDone is not called. Only loading is turned off and the error is published.
     */
    fun getAgencyFullInfoByID(id: String, onDone: (result: AgencyWithFullyRelationshipResultItem) -> Unit) {
        d("getAgencyFullInfoByID $id...")
        val disposable = apiService.getAgencyWithFullyRelationship(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    d("getAgencyFullInfoByID: ${Gson().toJson(response)}")
                    onDone(response)
                },
                { error ->
                    sendTeleThrowable("getAgencyFullInfoByID",error, extra = "#agencyID $id")
                    e("getAgencyFullInfoByID FAILED")
                    error.printStackTrace()
                    dataLoading.value = false
                    errorMessages.value = error.localizedMessage
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Uses the reporter's phone number. A null response still calls onDone but leaves
     * tempReporterAccountId null.
     */
    fun createTempAccountForAnonymousReporter(onDone: () -> Unit) {
        d("create temp account for REPORTER ${Gson().toJson(petition.reporter)}....")
        if (tempReporterAccountId != null) {
            onDone()
        } else {
            // If this request fails, only dataLoading and errorMessages are set and onDone is not
            // called, so the chain that follows stops here.
            val disposable = Service.SERVICE_ACCOUNT.createTempAccount(petition.reporter.phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    if (response != null) tempReporterAccountId = response.id
                    onDone()
                },
                { error ->
                    val msg = error.localizedMessage
                    e(msg)
                    error.printStackTrace()
                    dataLoading.value = false
                    errorMessages.value =  error.localizedMessage
                })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Fetches the officer SMS text for the current task's template and stores it in smsAgent. It
     * skips the fetch for a final branch or a missing template. Fetch failures still call onDone,
     * so the chain goes on with the old smsAgent.
     */
    fun getSMSPatternForAgent(onDone: () -> Unit) {
        assertRunOnUIThread()
        //SelectedBranch = final step => ko can nhan tin cho Agent
        if (selectedBranch != null && selectedBranch!!.isLastNode()) {
            e("final step, no need to send sms to Agent")
            onDone()
            return
        }
        // getCurrentTask() is force-unwrapped here, so the petition must have a current task.
        if (petition.getCurrentTask()!!.bpmProcessDefinitionTask.variable.officerSMSTemplatePetition == null) {
            e("petition.getCurrentTask()!!.bpmProcessDefinitionTask.variable.officerSMSTemplatePetition = null => use default sms pattern for Agent")
            onDone()
            return
        }
        val patternID = petition.getCurrentTask()!!.bpmProcessDefinitionTask.variable.officerSMSTemplatePetition.id
        // The reaction code is the encrypted petition id and temporary account id. It is placed in
        // the detail link that goes into the template.
        val content = ReactionCodeContent(petition.id, tempReporterAccountId!!)
        val reactionCode = content.getEncryptedString()
        // A null code shows a message, but onDone still runs so the surrounding flow is not
        // blocked.
        if (reactionCode == null) {
            errorMessages.value = "can not generate reaction code ${Gson().toJson(content)}"
            onDone()
            return
        }
        val query = createGetSMSQuery(reactionCode)
        d("get SMS Query Agent [$patternID]: ${Gson().toJson(query)}")
        val disposable = apiService.getSMSPattern(patternID, query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    d("get sms agent done:")
                    if (response != null) {
                        this.smsAgent = response.string()
                    }
                    onDone()
                },
                { error ->
                    d("get sms agent FAILED")
                    error.printStackTrace()
                    onDone()
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Builds the template parameters. The next task's fields become empty strings when there is no
     * next task, as after a final branch. When the current task or its action name is missing, an
     * error is reported and an empty string is used. The link combines Constant.domainBase, the
     * petition id and the reaction code as a query parameter.
     */
    private fun createGetSMSQuery(reactionCode: String): GetSMSPatternQuery {
        val agentName = if (nextTaskLD.value == null) "" else nextTaskLD.value!!.name.name
        val bpmTaskTo = if (nextTaskLD.value == null) "" else nextTaskLD.value!!.activiti.name
        val assignee = if (nextTaskLD.value == null) "" else nextTaskLD.value!!.assigneeFullname
        var bpmTaskFrom = ""
        var curAction = ""
        if (petition.getCurrentTask() == null) {
            sendTeleError("#PE_DETAIL "+petition.id+" createGetSMSQuery current task is null => co loi ko???")
        } else {
            bpmTaskFrom = if (petition.getCurrentTask()!!.bpmProcessDefinitionTask.activiti.name.isNullOrEmpty()) "" else petition.getCurrentTask()!!.bpmProcessDefinitionTask.activiti.name
            curAction = if (petition.getCurrentTask()!!.bpmProcessDefinitionTask.name.name.isNullOrEmpty()) {
                sendTeleError("#PE_DETAIL " + petition.id + " createGetSMSQuery curAction = currentTask.bpmProcessDefinitionTask.name.name is null => co loi ko???")
                ""
            } else {
                petition.getCurrentTask()!!.bpmProcessDefinitionTask.name.name!!
            }
        }
        // requiredUser throws if no user is logged in. A null full name becomes an empty string.
        val officer = requiredUser.fullname ?: ""
        return GetSMSPatternQuery(GetSMSPatternQueryParameters(
                Constant.domainBase + "vi/phan-anh-kien-nghi/tra-cuu/chi-tiet/" + petition.id+"?reactionCode=$reactionCode",
                petition.title, petition.code, curAction, agentName, bpmTaskFrom, bpmTaskTo, officer, assignee,
                petition.getAgencyName(), petition.getResultAgencyName(),petition.getResultContent()))
    }

    /**
     * Works like getSMSPatternForAgent but fills smsCitizen, and it is not skipped on a final
     * branch. A null petition id leaves content null, and the path then goes through the null
     * reaction code branch.
     */
    fun getSMSPatternForReporter(onDone: () -> Unit) {
        if (petition.getCurrentTask()!!.bpmProcessDefinitionTask.variable.citizenSMSTemplatePetition == null) {
            Log.e("-DBG-", "petition.getCurrentTask()!!.bpmProcessDefinitionTask.variable.citizenSMSTemplatePetition is null => use default sms for citizen")
            onDone()
            return
        }
        val patternID = petition.getCurrentTask()!!.bpmProcessDefinitionTask.variable.citizenSMSTemplatePetition.id
        val content = petition.id?.let { ReactionCodeContent(it, tempReporterAccountId!!) }
        val reactionCode = content?.getEncryptedString()
        if (reactionCode == null) {
            errorMessages.value = "can not generate reaction code ${Gson().toJson(content)}"
            onDone()
            return
        }
        val query = createGetSMSQuery(reactionCode)
        d("get SMS Query Reporter [$patternID] : ${Gson().toJson(query)}")
        val disposable = apiService.getSMSPattern(patternID, query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    d("get sms reporter done:")
                    if (response != null) {
                        this.smsCitizen = response.string()
                    }
                    onDone()
                },
                { error ->
                    d("get sms Reporter FAILED")
                    error.printStackTrace()
                    onDone()
                })
        compositeDisposable.add(disposable)
    }

    /**
     * With no staff member chosen, onDone runs at once and nextAgentInfo keeps its old value. A
     * failed fetch also calls onDone without changing it.
     */
    fun getInfoOfNextAgent(onDone: () -> Unit) {
        d("Get Next Agent Info.....")
        if (selectedStaff == null) {
            e("selected Staff = null => can not get agent info")
            onDone()
            return
        }
        val disposable = apiService.getInfoOfNextAgent(selectedStaff!!.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    d("agent info : ${Gson().toJson(response)}")
                    nextAgentInfo = response
                    onDone()
                },
                { error ->
                    d("Get Next Agent Info FAILED")
                    e(error.localizedMessage)
                    error.printStackTrace()
                    onDone()
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Both a chosen staff member and an agency are needed. The fetched agency is attached only if
     * nextAgentInfo already exists, and every path ends in onDone.
     */
    fun getInfoOfAgency(agency: AgencyWithFullyRelationshipResultItem?, onDone: () -> Unit) {
        d("Get Next Agent Info.....")
        if (selectedStaff == null || agency == null) {
            e("selected Staff = null => can not get agent info")
            onDone()
        } else {
            val disposable = apiService.getInfoOfAgency(agency.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        d("agent info : ${Gson().toJson(response)}")
                        nextAgentInfo?.agency = response
                        onDone()
                    },
                    { error ->
                        d("Get Next Agent Info FAILED")
                        e(error.localizedMessage)
                        error.printStackTrace()
                        onDone()
                    });
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Each recipient needs both the task's permission flag and the caller's flag, and officers are
     * never texted on a final step. The citizen is texted first, then the officers' phone numbers
     * are collected and texted. The reported result is the officer send's result, or (true, null)
     * when no officer send happens. For example, sendReporter true with canSendSMSToCitizens false
     * skips the citizen SMS.
     */
    fun sendSMSAgentAndCitizen(sendAgent: Boolean, agentMsg:String, sendReporter: Boolean, reporterMsg : String, onFinished: (hasError: Boolean, msg: String?) -> Unit) {
        if (petition.getCurrentTask() == null){
            onFinished(false,null)
            return
        }
        val dynamicVar = petition.getCurrentTask()!!.bpmProcessDefinitionTask.dynamicVariable

        var toReporter = dynamicVar.canSendSMSToCitizens && sendReporter
        var toAgent = dynamicVar.canSendSMSToOfficers && sendAgent
        if(isCurrentTaskIsFinalStep){
            toAgent = false
        }

        d("send sms to citizen...")
        // Whatever the parameter name says, sendSMS passes true on success or when disabled. The
        // citizen result itself is not passed on.
        sendSMS(toReporter,reporterMsg, arrayListOf(petition.reporter.phone)){ok, errorMsg ->
            if(toAgent){
                d("send sms to agent...")
                getAgentPhoneList { phoneList ->
                    sendSMS(true,agentMsg, phoneList){ ok, errorMsg ->
                        onFinished(ok,errorMsg)
                    }
                }
            }else{
                onFinished(true,null)
            }
        }
    }

    /**
     * Lists the current assignee's id, then each shared id, with duplicates kept. petition.shared
     * must not be null.
     */
    private fun getSMSTargetAgentIDList(): ArrayList<String> {
        val result = arrayListOf<String>()
        petition.getCurrentTask().let {
            if (it != null && it.assignee != null) result.add(it.assignee!!.id)
        }
        for (shared in petition.shared!!) result.add(shared.id!!)
        return result
    }

    /**
     * The first entry marked primary decides the answer: its value, or null if that value is
     * empty, even when other numbers exist. With no primary entry, the first non-empty value is
     * used. For example, [{primary false, "a"}, {primary true, ""}] gives null. Errors are
     * reported and also give null.
     */
    private fun getAgentPrimaryPhoneNumber(id:String, onDone:(phone:String?)->Unit){
        val disposable = apiService.getAgentPhoneNumbers(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                for(phoneNumer in response){
                    if(phoneNumer.primary == true) {
                        if (phoneNumer.value.isNullOrEmpty()) {
                            onDone(null)
                        } else {
                            onDone(phoneNumer.value!!)
                        }
                        return@subscribe
                    }
                }
                for(phoneNumer in response){
                    if(!phoneNumer.value.isNullOrEmpty()) {
                        onDone(phoneNumer.value!!)
                        return@subscribe
                    }
                }
                onDone(null)
            },
            { error ->
                sendTeleError("#getAgentPrimaryPhoneNumber $id error: ${error.localizedMessage}")
                error.printStackTrace()
                onDone(null)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A non-empty TEST_SEND_SMS_TO_DEV_PHONE sends everything to that one number. Otherwise one
     * lookup runs per id, and onFinished fires once the number of answers reaches the number of
     * ids. For example, three ids where one has no phone give two numbers after the third answer.
     * The counter is only changed in main-thread callbacks.
     */
    fun getAgentPhoneList(onFinished: (arr:List<String>) -> Unit){
        if(!BuildConfig.TEST_SEND_SMS_TO_DEV_PHONE.isNullOrEmpty()){
            onFinished(arrayListOf(BuildConfig.TEST_SEND_SMS_TO_DEV_PHONE))
            return
        }
        val arrID = getSMSTargetAgentIDList()
        if(arrID.size == 0) {
            onFinished(java.util.ArrayList<String>())
            return
        }
        val arrPhone = arrayListOf<String>()
        var counter = 0
        for(id in arrID){
            getAgentPrimaryPhoneNumber(id) { phone ->
                if(!phone.isNullOrEmpty()) {
                    arrPhone.add(phone)
                }
                if(++counter >= arrID.size) onFinished(arrPhone)
            }
        }
    }

    /**
     * Wraps a value as a text/plain request part for the multipart SMS call.
     */
    private fun rb(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaType(), value)
    }

    /**
     * A disabled send reports (true, null), the same as success. Numbers go out as one
     * comma-joined string, with the brand name id from the deploy config, which must be loaded. A
     * failure reports false with the error text.
     */
    fun sendSMS(isEnabled: Boolean,content: String, phoneList: List<String>, onFinished: (hasError: Boolean, msg: String?) -> Unit) {
        if(!isEnabled) {
            onFinished(true, null)
            return
        }

        val phoneListSeperatedByComma = phoneList.joinToString (",")
        d("send SMS $content")
        val disposable = apiService.smsSendBatch(rb(CitizensApp.getInstance().configDeploy!!.configuration.brandNameId),
                rb(content),
                rb(phoneListSeperatedByComma)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    onFinished(true, null)
                },
                { error ->
                    sendTeleError("#sendSMS $content to $phoneListSeperatedByComma FAILED: ${error.localizedMessage}#petitionID ${petition.id} ${petition.title}")
                    error.printStackTrace()
                    onFinished(false, error.localizedMessage)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Builds a payload whose petitionTask list gets one entry only for a non-final branch with a
     * target agency. The branch's condition variables are also written into the payload. With no
     * branch chosen, only an empty petitionTask is sent. onDone runs on success only.
     */
    fun sendConfirmCompleteRequest(targetAgency: AgencyWithFullyRelationshipResultItem?, onDone: () -> Unit) {
        val taskInfo = arrayListOf<HashMap<String, Any?>>()

        d("sendConfirmCompleteRequest petitionID ${petition.id} activitiTaskID $activitiTaskID targetAgency ${targetAgency?.id}")

        // The map holds the same taskInfo list, so entries added below still appear in the
        // payload.
        val payload = hashMapOf<String, Any>("petitionTask" to taskInfo)
        val branch = selectedBranch
        if (branch != null) {
            branch.setDynamicVarFromConditionTo(payload)

            if (!branch.isLastNode() && targetAgency != null) {
                if (nextTaskLD.value == null) {
                    sendTeleError("#" + petition.id + " confirmComplete branch " + branch.id + " nextTask is null co phai la bug ko?")
                    // When nextTaskLD is null, the entry is still sent, with null
                    // processDefinition and task.
                    taskInfo.add(hashMapOf<String, Any?>("assignee" to nextAgentInfo, "candidateGroup" to arrayListOf(targetAgency), "processDefinition" to null, "bpmProcessDefinitionTask" to null))
                } else {
                    taskInfo.add(hashMapOf<String, Any?>("assignee" to nextAgentInfo, "candidateGroup" to arrayListOf(targetAgency), "processDefinition" to requiredNextTask.processDefinition.activiti.id, "bpmProcessDefinitionTask" to requiredNextTask))
                }
            }
        }


        // Sends the payload with the type name "CompleteTaskPayload" for the stored
        // activitiTaskID.
        val parameters = QueryConfirmPetitionProcessDone(payload, "CompleteTaskPayload", activitiTaskID)
        val jsonStr = Gson().toJson(parameters)
        d(jsonStr)
        val disposable = apiService.confirmPetitionProcessDone(activitiTaskID, parameters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    d("sendConfirmCompleteRequest done")
                    onDone()
                },
                { error ->
                    sendTeleInfo(
                        "#confirmComplete error: " + error.localizedMessage+ "#petitionID "+(petition.id)+" "+(petition.title)+"#detailPetition.getCurrentTask().activitiTask.id "+activitiTaskID+" #nextTask "+nextTaskLD.value?.id+"#processDefinition "+
                            nextTaskLD.value?.processDefinition?.activiti?.id+"#branch_condition " + selectedBranch?.condition)
                    Log.e("-DBG-", "sendConfirmCompleteRequest FAILED")
                    error.printStackTrace()
                    dataLoading.value = false
                    errorMessages.value = error.localizedMessage
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Tags the report with the petition, function name, task id and process id. It reads the
     * lateinit activitiTaskID, which checkGateways sets before its request starts.
     */
    fun sendTeleThrowable(funcName: String, t: Throwable, extra:String = "") {
        sendTeleError("#"+petition.id+" #"+funcName+" #activitiTaskID $activitiTaskID  #processDefinitionID ${_processDefinitionID.value} $extra #ERROR: "+t.localizedMessage)
    }

    /**
     * Resolves the chosen agency into full details. With no choice, a non-final branch shows an
     * error and onDone is not called, while a final branch or no branch gets onDone(null).
     */
    fun getDestinationAgencyFullInfo(onDone: (result: AgencyWithFullyRelationshipResultItem?) -> Unit) {
        d("getDestinationAgencyFullInfo...")
        // the deepest selected level wins
        var selected: AgencyTreeNodeRef? = null
        for (i in 0..3) {
            if (selectedAgencyAddress[i] != null) selected = selectedAgencyAddress[i]!!
        }
        if (selected == null) {
            if (selectedBranch != null && !selectedBranch!!.isLastNode()) {
                dataLoading.value = false
                errorMessages.value = "Chưa chọn đơn vị xử lý"
            } else {
                onDone(null)
            }
        } else {
            getAgencyFullInfoByID(selected.id) { result ->
                onDone(result)
            }
        }
    }

    /**
     * Replaces the petition's attachments with ls. onFinished gets true on success and false with
     * the error text on failure.
     */
    fun updatePetitionFile(ls : ArrayList<PetitionUpdateFileQuery>, onFinished: (hasError: Boolean, msg: String?) -> Unit){
        sendTeleInfo(this.petition.id+"\n"+ls)
        val disposable = apiService.updatePetitionAttachments(this.petition.id, 1,ls).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                onFinished(true, null)
            },
            { error ->
                error.printStackTrace()
                onFinished(false, error.localizedMessage)
            })
        addDisposable(disposable)
    }

    /**
     * If the next task is not a transfer within the same department, the input comes back
     * unchanged. Otherwise a new root reference is built with one child: the top-level agency that
     * matches the current task's agency, taken from the assignee, else the last candidate user,
     * else the last candidate group.
     */
    fun getAgencyProcess(parentAgencyInput: AgencyTreeNodeRef): AgencyTreeNodeRef {
        var parentAgency = parentAgencyInput
        if (requiredNextTask.isTransferSameDepartment) {
            parentAgency = AgencyTreeNodeRef("00404c9405227ca06d8982d2", "00404c9405227ca06d8982d2", 0)
            var ctdv = ""
            if (petition.getCurrentTask()!!.assignee?.agency != null) {
                ctdv = petition.getCurrentTask()!!.assignee!!.agency!!.id
                Log.d("-DBG-", "getAgencyProcess " + ctdv + " " + petition.getCurrentTask()!!.assignee!!.agency!!.name)
            } else if (!petition.getCurrentTask()!!.candidateUser.isNullOrEmpty()) {
                ctdv = petition.getCurrentTask()!!.candidateUser.last().agency.id
            } else {
                if (!petition.getCurrentTask()!!.candidateGroup.isNullOrEmpty()) {
                    ctdv = petition.getCurrentTask()!!.candidateGroup.last().id
                }
            }
            // Only the tree root's direct children are searched. If none match, the new root is
            // returned with no children.
            for (i in requireAgencyTreeRootRef.childs) {
                if (i.id == ctdv) {
                    parentAgency.childs.add(i)
                    break
                }
            }
        }
        return parentAgency
    }
}
