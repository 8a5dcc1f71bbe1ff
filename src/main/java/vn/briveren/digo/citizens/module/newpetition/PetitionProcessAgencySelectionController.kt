package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.ArrayList

import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeRef
import vn.briveren.digo.citizens.utils.getNameList

class PetitionProcessAgencySelectionController {
    companion object {

        /**
         * Applies a selector change at levelIndex by writing the chosen child into
         * vm.selectedAgencyAddress, clearing all deeper levels, and posting
         * EVT_PE_AGENCY_SELECTION_CHANGED with the level and the resolved child index (-1 for the
         * empty entry).
         */
        fun selectAgency(levelIndex:Int, selectedIndex:Int, vm:PetitionStartProcessViewModel, skipPostEvent: Boolean = false) {
            Log.d("-DBG-", "AgencySelectionController select Agency[$levelIndex] selected at $selectedIndex")
            var checkedSelectedIndex = selectedIndex
            // Selectors below level 0 list an empty entry first, so position 0 becomes -1 (clear
            // this level) and position 3 becomes child index 2 of the agency selected one level
            // up, which must already be non-null or the !! throws.
            if (levelIndex > 0) {
                checkedSelectedIndex --
                val selectedParent = vm.selectedAgencyAddress[levelIndex-1]!!
                val selectedAgencyTreeRef = vm.selectedAgencyAddress[levelIndex]
                val selectedChildIndex = selectedAgencyTreeRef?.let {selectedParent.getChildIndex(it.id)} ?: -1
                // Picking the child already stored returns early, so no deeper levels are cleared
                // and no event is posted.
                if (selectedChildIndex == checkedSelectedIndex) {
                    Log.d("-DBG-","selector[$levelIndex] ignore reselect at $checkedSelectedIndex")
                    return
                }
                if (checkedSelectedIndex == -1) {
                    vm.selectedAgencyAddress[levelIndex] = null
                } else {
                    vm.selectedAgencyAddress[levelIndex] = selectedParent.childs[checkedSelectedIndex]
                }
                // clear every deeper level
                for (l in levelIndex+1 until 4) {
                    vm.selectedAgencyAddress[l] = null
                }
            } else {
                // levelIndex == 0
                if (checkedSelectedIndex == -1) {
                    Logger.e("SELECTOR[0] = -1, Make sure it will not be trigger here, selector[0] must not select -1")
                    vm.selectedAgencyAddress[0] = null
                } else {
                    // NOTE they parent of agency in level 0 is TOP LAYER agency process
                    val rootRef = vm.getAgencyProcess(vm.requireAgencyTreeRootRef)
                    vm.selectedAgencyAddress[0] = rootRef.childs[checkedSelectedIndex]
                }
                vm.selectedAgencyAddress[1] = null
                vm.selectedAgencyAddress[2] = null
                vm.selectedAgencyAddress[3] = null
            }

            // Gson is used only to render the selected names for this log line.
            Log.d("-DBG-", "selectedAgencyAddress ${Gson().toJson(vm.selectedAgencyAddress.getNameList())}")
            EventHub.post("EVT_PE_AGENCY_SELECTION_CHANGED", arrayOf(levelIndex, checkedSelectedIndex))
        }
        /**
         * Tìm địa chỉ phần tử con đến root, từ root down đến param targetAgencyID
         * Nếu tìm thấy trả về List\<AgencyTreeNodeRef> ngược lại trả về danh sách rỗng
         */
        fun getAgencyAddressTo(targetAgencyID:String, vm:PetitionStartProcessViewModel):ArrayList<AgencyTreeNodeRef>{
            Log.d("-DBG-", "AgencySelectionController getAgencyAddressTo $targetAgencyID...")
            // Returns an empty list when the ID is not in the tree.
            var searching = vm.requireAgencyTreeRootRef.searchAgencyByID(targetAgencyID) ?: return arrayListOf()
            val addressTo = arrayListOf<AgencyTreeNodeRef>()
            // Walks parent links upward, inserting each node at the front, so the list runs from
            // the layer-1 ancestor down to the target and leaves out the layer-0 root; a target at
            // treeLayer 3 gives three nodes, with index 0 at layer 1.
            while (searching.treeLayer > 0) {
                addressTo.add(0, searching)
                searching =  if (searching.treeLayer > 0) searching.parent!! else break
            }
            return addressTo
        }

        /**
         * Drives selectors 0 through treeLayer-1 to the target agency and returns the index of the
         * deepest selector set, or -1 when no address could be built.
         */
        fun selectAgencyByID(presenter: PetitionProcessAgencySelectionPresenter, targetAgencyID: String, vm:PetitionStartProcessViewModel):Int {

            // tìm địa chỉ của đơn vị trong Tree
            val selectedAgencyAddress = getAgencyAddressTo(targetAgencyID, vm = vm)
            if (selectedAgencyAddress.isEmpty()) {
                Log.d("-DBG-", "can not build agency address")
                // A null tree value means the tree has not been built, as opposed to the ID being
                // absent from a built tree.
                vm.agencyTreeLD.value?.let {
                    Log.e("-DBG-", "targetAgencyID $targetAgencyID not found in AgencyTree")
                } ?: run {
                    Log.e("-DBG-", "AgencyTree was not build yet")
                }
                return -1
            }
            val targetAgency = selectedAgencyAddress[selectedAgencyAddress.size-1]
            Log.d("-DBG-", "AgencyController select agency by ID $targetAgencyID, get address = ${selectedAgencyAddress.getNameList()}")

            //config spinner (selectors) khớp với đơn vị cần select
            Log.d("-DBG-", "AgencySelectionController selectAgencyByID targetAgencyID $targetAgencyID ${targetAgency.name}")

            // setup default selection = Agency cha trước
            Log.d("-DBG-", "reselect from SELECTOR 0...")
            var agencyRootRefs = vm.requireAgencyTreeRootRef
            var i = 0
            agencyRootRefs = vm.getAgencyProcess(agencyRootRefs)
            // Element i of the address sits at layer i+1 and is a child of agencyRootRefs; for a
            // target at layer 2 this sets selector 0 to its child index, selector 1 to its child
            // index + 1, and returns 1.
            while (i < targetAgency.treeLayer) {
                // Selectors below level 0 list an empty entry first, so their position is the child index + 1.
                val selectedIndex = agencyRootRefs.getChildIndex(selectedAgencyAddress[i].id) + (if (i > 0) 1 else 0)
                Log.d("-DBG-", "SETUP DEFAULT Agency [$i] set selected at $selectedIndex = ${selectedAgencyAddress[i].id}  ${selectedAgencyAddress[i].name}]")
                val spinner = presenter.agencySelectors[i]
                spinner.setSelection(selectedIndex)
                selectAgency(i, selectedIndex, vm = vm)
                // The node just selected becomes the parent searched at the next level.
                agencyRootRefs = selectedAgencyAddress[i]
                i++
            }
            Log.d("-DBG-", "selectAgencyByID targetAgencyID $targetAgencyID ${targetAgency.name} DONE")
            return i-1
        }
    }
}
