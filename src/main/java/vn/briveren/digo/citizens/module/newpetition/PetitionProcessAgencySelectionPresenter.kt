/*
 * Drives the cascade of four agency spinners and one staff spinner on the petition start-process
 * screen, keeping no state of its own except a one-shot flag. setupUI must run first: it fills the
 * host's selector and adapter lists so that index i pairs agency_selector_i with its adapter,
 * hides levels 1 to 3, and attaches the staff spinner's adapter. setUpAgencySelectionEvents routes
 * each spinner change to PetitionProcessAgencySelectionController.selectAgency with its level.
 * reloadSubAgencyAndStaffList reads the view model's selected path to refill the next level, show
 * or hide deeper levels and start the staff request. Every method reaches the fragment view
 * through host.view!!, so calls are only valid while that view exists.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef
import vn.briveren.digo.citizens.model.newpetition.PetitionNextTaskInfo
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessAgentInfo
import vn.briveren.digo.citizens.utils.TelegramBotReport
import vn.briveren.digo.citizens.utils.getNameList

class PetitionProcessAgencySelectionPresenter(val host : PetitionStartProcessFragment){

    /**
     * Index i holds the agency chosen at level i, or null when that level has no choice; it is
     * read from the view model on each access.
     */
    val selectedAgencyAddressRef: ArrayList<AgencyTreeNodeRef?> get() = host.vm.selectedAgencyAddress
    val requireAgencyTreeRootRef get() : AgencyTreeNodeRef = host.vm.requireAgencyTreeRootRef

    // Agent Manager:
    val agentMgr: AgencyAgentManager get() = AgencyAgentManager(host.vm.apiService, host.vm.disposable)

    /**
     * Both lists belong to the host fragment; setupUI fills them so that position i in each
     * belongs to agency_selector_i, and the reload code indexes them by level.
     */
    val agencyAdapters: ArrayList<ArrayAdapter<String>> get() = host.agencyAdapters
    val agencySelectors: ArrayList<AppCompatSpinner> get() = host.agencySelectors

    // The first selection event of selector [0] is skipped
    var ignoreFirstSelection = true

    fun setUpAgencySelectionEvents(){
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_0).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                Log.d("-DBG-", "agency_selector_0 onItemSelected $position")
                // A spinner usually reports its starting position once after its adapter is
                // attached; that report carries no user choice, so it only clears the flag.
                if(ignoreFirstSelection){
                    Log.w("-DBG-", "ignore Agency[0] item selected at $position")
                    ignoreFirstSelection = false
                }
                else {
                    PetitionProcessAgencySelectionController.selectAgency(0, position, host.vm)
                }
            }

            // Level 0 is put back on its first row instead of being reported as -1 like the deeper
            // levels.
            override fun onNothingSelected(arg0: AdapterView<*>?) {
                Log.d("-DBG-", "agency_selector_0 onNothingSelected")
                host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_0).setSelection(0)
            }
        })

        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_1).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                PetitionProcessAgencySelectionController.selectAgency(1, position, host.vm)
            }
            // Position -1 tells the controller that level 1 now has no choice; levels 2 and 3 do
            // the same below.
            override fun onNothingSelected(arg0: AdapterView<*>?) {
                Log.d("-DBG-", "agency_selector_1 onNothingSelected")
                PetitionProcessAgencySelectionController.selectAgency(1, -1, host.vm)
            }
        })
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_2).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                PetitionProcessAgencySelectionController.selectAgency(2, position, host.vm)
            }
            override fun onNothingSelected(arg0: AdapterView<*>?) {
                Log.d("-DBG-", "agency_selector_2 onNothingSelected")
                PetitionProcessAgencySelectionController.selectAgency(2, -1, host.vm)
            }
        })
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_3).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                PetitionProcessAgencySelectionController.selectAgency(3, position, host.vm)
            }
            override fun onNothingSelected(arg0: AdapterView<*>?) {
                Log.d("-DBG-", "agency_selector_3 onNothingSelected")
                PetitionProcessAgencySelectionController.selectAgency(3, -1, host.vm)
            }
        })
    }

    /**
     * Refreshes the levels below agencyLevelIndex after a change, where -1 means the whole path
     * was reset; selectedPosition is only logged, since the chosen node is read from
     * selectedAgencyAddressRef. Example: level 1 is set to an agency with three children, so
     * adapter 2 gets their names, selector 2 is shown, nothing is hidden and that agency's staff
     * is loaded. At level 3 no adapter follows, so only the staff list changes.
     */
    fun reloadSubAgencyAndStaffList(agencyLevelIndex: Int, selectedPosition : Int){
        //-----------------------1. reload dữ liệu------------------------------------------------
        Log.d("-DBG-", "AgencySelectionPresenter reload sub agency and stafflist after parent agency [$agencyLevelIndex] changed to $selectedPosition")
        // -1 becomes 0 so the hide and show steps below start after level 0.
        val fixAgencyLevelIndex = if(agencyLevelIndex == -1) 0 else agencyLevelIndex
        Log.d("-DBG-", "AgencySelectionPresenter agency selector [$agencyLevelIndex] selection changed to $selectedPosition")
        Log.d("-DBG-", selectedAgencyAddressRef.getNameList().toString())

        // reload các selector con bên dưới, ẩn các selector ở dưới nếu trống dữ liệu:
        val rootRef = requireAgencyTreeRootRef
        var parent = rootRef
        var selectedAgency : AgencyTreeNodeRef? = null

        if(agencyLevelIndex >= 0) {
            // when user select agency in [agencyLevelIndex], reload child selector:
            if(agencyLevelIndex == 0){
                // Nếu cây root vẫn chưa được load, tải dữ liệu vào:
                if(host.agencyAdapters[0].count != rootRef.childs.size) {
                    Log.e("-DBG-", "spinner 0 content was not loaded, reload it")
                    // A count that differs from the root's child count is taken to mean adapter 0
                    // was never filled, so it is refilled from getAgencyProcess(rootRef) before
                    // the chosen child is handled.
                    parent = host.vm.getAgencyProcess(rootRef)
                    reloadSubAgency(parent, host.agencyAdapters[0])
                }
            }
            // Kiểm tra bên dưới node index đó liệu có cây con hay không?
            // Từ đó tìm được node cây cha của những sự thay đổi
            if(selectedAgencyAddressRef[agencyLevelIndex] != null){
                selectedAgency = selectedAgencyAddressRef[agencyLevelIndex]!!
                parent = selectedAgency
                // The bounds check stops level 3, the last one, from asking for adapter 4.
                if(selectedAgency.childs.size > 0 && agencyLevelIndex + 1 < host.agencyAdapters.size) {
                    Log.d(
                        "-DBG-",
                        "agency selector [$agencyLevelIndex] selected [${selectedAgency!!.id} ${selectedAgency.name}] then reload child selector reload ${selectedAgency.childs.size} items"
                    )
                    reloadSubAgency(selectedAgency, host.agencyAdapters[agencyLevelIndex + 1])
                    host.agencySelectors[agencyLevelIndex + 1].visibility = View.VISIBLE
                }
                else {
                    Log.d(
                        "-DBG-",
                        "agency selector [$agencyLevelIndex] selected [${selectedAgency!!.id} ${selectedAgency.name}], no more sub agency"
                    )
                }
            }
            else{
                // column [agencyLevelIndex] was reset, so we reopen column [agencyLevelIndex - 1] stafflist
                if(agencyLevelIndex > 0) {
                    // A reset at level k greater than 0 falls back to level k-1, whose choice is
                    // asserted non-null; its staff is loaded and every selector from k+1 down is
                    // hidden, while selector k stays visible for a new pick. The return skips the
                    // shared steps below, and a reset at level 0 changes nothing beyond the refill
                    // above.
                    selectedAgency = selectedAgencyAddressRef[agencyLevelIndex - 1]!!
                    reloadStaffList(selectedAgency)
                    // nothing is chosen at this level, so the levels below it have nothing to list
                    for(i in (agencyLevelIndex + 1) until host.agencySelectors.size) host.agencySelectors[i].visibility = View.GONE
                }
                // Nothing to do, column [agencyLevelIndex - 1] cũng chưa được chọn - đừng lo lắng,
                // nếu chưa chọn, ta đừng reload stafflist
                return
            }
        }
        else{
            // when user reset selection all agency selector
            Log.d("-DBG-", "agency selector [0] reload ROOT agencies: ${rootRef.childs.size} items")
            // Full reset: level 0 is rebuilt from getAgencyProcess(rootRef), and with no agency
            // chosen the code below shows selector 1 when that list has children instead of
            // loading staff.
            parent = host.vm.getAgencyProcess(rootRef)
            selectedAgency = null // đảm bảo code ở dưới không nhảy vào phần tải stafflist
            reloadSubAgency(parent, host.agencyAdapters[0])
        }

        // Ẩn các cột phía sau:
        if(parent.childs.size == 0){
            // ẩn các column phía sau:
            Log.d("-DBG-", "hide empty selectors from ${fixAgencyLevelIndex + 1}")
            // Runs when the chosen agency, or the reset root list, has no children, so deeper
            // levels left from an earlier choice disappear.
            for(i in (fixAgencyLevelIndex + 1) until host.agencySelectors.size) host.agencySelectors[i].visibility = View.GONE
        }

        // Any path with agencyLevelIndex of 0 or more that gets here has a chosen agency, so its
        // staff is always reloaded whether or not it has children; only the reset path reaches the
        // else branch.
        if(selectedAgency != null){
            reloadStaffList(selectedAgency)
        }
        else if(parent.childs.size > 0){
            // visible agency selector [agencyLevelIndex + 1]:
            Log.d("-DBG-", "show selector [${fixAgencyLevelIndex + 1}]")
            host.agencySelectors[fixAgencyLevelIndex + 1].visibility = View.VISIBLE
        }
    }


    // Step load stafflist
    private fun reloadStaffList(parentAgency: AgencyTreeNodeRef) {
        // Empties the staff spinner at once so people from the previous agency cannot be picked
        // while the request runs, then asks agentMgr for the agents of parentAgency filtered by
        // filterAgentByPosition.
        Log.d("-DBG-", "reloadStaffList ${parentAgency.name}")

        // clear pre-stafflist fetched from API
        host.staffSpinnerAdapter.clear()
        host.staffSpinnerAdapter.notifyDataSetChanged()

        // Get new data sets
        host.staffLoad?.dispose()
        // The previous request is disposed before the new handle is stored, so a slower earlier
        // reply does not refill the spinner after a newer agency was chosen.
        host.staffLoad = agentMgr.filterAgentInAgency(
            parentAgency,
            host.vm.filterAgentByPosition,
            onDone = {
                Log.d("-DBG-", "AgencySelectionPresenter reload Agent spinner...")
                host.vm.staffList.value = it
                Logger.e("reloadStaffList ${host.vm.staffNameList}")
                TelegramBotReport.sendMsg("reloadStaffList = \n ${host.vm.staffNameList}")
                host.staffSpinnerAdapter.clear()
                host.staffSpinnerAdapter.addAll(host.vm.staffNameList)
                host.staffSpinnerAdapter.notifyDataSetChanged()
                // find required Agent index:
                if (host.vm.requiredNextTask.assignee != null) {
                    // When the required next task names an assignee, its id is looked up in
                    // requiredStafflist; a miss (-1) falls back to row 0, while for example an idx
                    // of 2 selects the third staff row.
                    val idx = agentMgr.getAgentIndex(getRequiredNextTask().assignee!!.id, getRequiredStafflist())
                    val selectIndex = if (idx >= 0) idx else 0
                    host.view!!.findViewById<AppCompatSpinner>(R.id.agency_staff_selector).setSelection(selectIndex)
                }
            },
            onError = {
                host.vm.errorMessages.value = it.localizedMessage
            }
        )
    }

    /**
     * Below the top layer (treeLayer > 0) a blank first row is added, so children A and B give the
     * rows blank, A, B and child i sits at position i+1; at treeLayer 0 child i sits at position
     * i.
     */
    fun reloadSubAgency(parentAgency: AgencyTreeNodeRef, adapter : ArrayAdapter<String>){
        Log.d("-DBG-", "reload sub agency of [${parentAgency.id}] ${parentAgency.name}")
        val nameList = ArrayList<String>()
        // add them option ở đầu để có thể chọn cây từ 2 bên trong selector
        if(parentAgency.treeLayer > 0) nameList.add("")
        parentAgency.childs.forEach { nameList.add(it.name) }
        // reload spinner
        adapter.clear()
        adapter.addAll(nameList)
        adapter.notifyDataSetChanged()
    }

    fun createAgencySelectorAdapter() : ArrayAdapter<String>{
        // Backed by an empty ArrayList so later clear and addAll calls can change its contents;
        // all five spinners get their adapters from here with these platform layouts.
        val adapter = ArrayAdapter(host.requireContext(), android.R.layout.simple_spinner_item, ArrayList<String>())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    fun setupUI(){
        val agency1ListAdapter = createAgencySelectorAdapter()
        val agency2ListAdapter = createAgencySelectorAdapter()
        val agency3ListAdapter = createAgencySelectorAdapter()
        val agency4ListAdapter = createAgencySelectorAdapter()
        host.agencyAdapters.clear()
        // add component agency list selector, and agency's staff
        host.agencySelectors.add(host.view!!.findViewById(R.id.agency_selector_0))
        host.agencySelectors.add(host.view!!.findViewById(R.id.agency_selector_1))
        host.agencySelectors.add(host.view!!.findViewById(R.id.agency_selector_2))
        host.agencySelectors.add(host.view!!.findViewById(R.id.agency_selector_3))
        host.agencyAdapters.add(agency1ListAdapter)
        host.agencyAdapters.add(agency2ListAdapter)
        host.agencyAdapters.add(agency3ListAdapter)
        host.agencyAdapters.add(agency4ListAdapter)
        // Create staff spinner
        host.staffSpinnerAdapter = createAgencySelectorAdapter()
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_staff_selector).adapter = host.staffSpinnerAdapter
        // link, linh kiện
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_0).adapter = agency1ListAdapter
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_1).adapter = agency2ListAdapter
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_2).adapter = agency3ListAdapter
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_3).adapter = agency4ListAdapter
        // Hide initial:
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_1).visibility = View.GONE
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_2).visibility = View.GONE
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_3).visibility = View.GONE
    }


    fun setAgencySelectionVisible(visible : Boolean){
        Log.d("-DBG-", "setAgencySelection Visible = $visible")
        // GONE rather than INVISIBLE, so the hidden section takes no layout space.
        if(visible) host.view!!.findViewById<View>(R.id.fr_pe_process_section_agency_selection).visibility = View.VISIBLE
        else host.view!!.findViewById<View>(R.id.fr_pe_process_section_agency_selection).visibility = View.GONE
    }

    fun getRequiredNextTask() : PetitionNextTaskInfo {
        return host.vm.requiredNextTask
    }

    /**
     * reloadStaffList searches this list for the assignee's index.
     */
    fun getRequiredStafflist(): List<PetitionProcessAgentInfo> {
        return host.vm.requiredStafflist
    }

    // A next task needs a receiving agency and officer, so their selection section is shown.
    fun refreshWelcomToNextTaskUI(vm: PetitionStartProcessViewModel) {
        // A null nextTaskLD value hides the section.
        setAgencySelectionVisible(vm.nextTaskLD.value != null)
    }

    fun lockAllSelectors(){
        // Disables the four agency spinners only; the staff spinner stays usable.
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_0).isEnabled = false
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_1).isEnabled = false
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_2).isEnabled = false
        host.view!!.findViewById<AppCompatSpinner>(R.id.agency_selector_3).isEnabled = false
    }

    fun lockSelectorUpper(levelIndex : Int){
        if(levelIndex >= 0) for (i in 0 until levelIndex) { }
    }

}
