package vn.briveren.digo.citizens.model.newpetition

import java.util.ArrayList

import vn.briveren.digo.citizens.module.allpetition.model.Activiti
import vn.briveren.digo.citizens.module.allpetition.model.AgencyX
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.NameX

/*
* {
    "id": "5dcb437f40906db8bd095d98",
    "name": {
        "localized": {
            "vi": "Cơ quan phối hợp"
        }
    },
    "activiti": {
        "candidateGroups": "",
        "end": {
            "expression": "",
            "id": "5dde9bd3da63b5000180c7ac"
        },
        "next": {
            "id": "5dde9853da63b50001837ef8",
            "transition": [
                {
                    "defaultValue": true,
                    "expression": "",
                    "id": "5dde9853da63b50001837efa"
                }
            ]
        },
        "required": {
            "branch": true,
            "candidateGroups": true
        }
    },
    "assignee": {
        "departmentId": "spoc-5c9ea4c5ab4fbc00202878bc",
        "id": "spoc-5c9ea4c5ab4fbc00202878bd",
        "fullname": "Phòng Phân loại - Tiếp nhận phản ánh",
        "code": "SPOC",
        "avartarId": "avartar-5c9ea4c5ab4fbc00202879bd"
    },
    "variable": {
        "1chidaotrucban": false,
        "notsend": false,
        "associatedcoordinationdepartments": [
            {
                "id": "5c9ea5125083f12a348a1900",
                "fullname": "UBND Thành phố Bắc Ninh",
                "code": "1.006530",
                "avartarId": "5ca0182e5538fc55eefb0a03"
            },
            {
                "id": "5c9ea5535083f12a348a1902",
                "fullname": "UBND Huyện Yên Phong",
                "code": "1.006531",
                "avartarId": "5ca0182e5538fc55eefb0a03"
            }
        ],
        "leader_opinion": {
            "leaderId": "spoc-5c9ea4c5ab4fbc00202878bd",
            "applicatiton": {
                "description": "",
                "dueDate": "",
                "assignee": "",
                "id": ""
            },
            "attachment": {
                "description": "",
                "dueDate": "",
                "comment": "",
                "id": ""
            }
        },
        "mainCoordinationDepartments": [
            {
                "id": "5c9ea5535083f12a348a1902",
                "fullname": "UBND Huyện Quế Võ",
                "code": "1.006532",
                "avartarId": "5ca0182e5538fc55eefb0a03"
            }
        ],
        "departmentId": "5c9ea5125083f12a348a1900",
        "DepartmentSPOC": {
            "id": "5c9ea5125083f12a348a1900",
            "avartarId": "5ca0182e5538fc55eefb0a03"
        },
        "processing_information": {
            "reason": "",
            "comment": "",
            "start": "",
            "hasTransferPermission": false,
            "dueDate": "",
            "type": "",
            "leaderTitle": "",
            "id": "",
            "keepAfterDueDate": false,
            "levelTransfer": {
                "id": "",
                "name": ""
            }
        },
        "dueDate": 1570069500000,
        "leaderOpinion": {
            "id": "",
            "applicatiton": {
                "description": "",
                "dueDate": "",
                "assignee": "",
                "id": ""
            },
            "attachment": {
                "description": "",
                "dueDate": "",
                "comment": "",
                "id": ""
            }
        }
    },
    "processDefinition": {
        "id": "5dde9853da63b50001837ef8",
        "name": {
            "localized": {
                "vi": "Bước xử lý: Giao việc, chấm điểm"
            }
        },
        "processingTime": 1
    }
}
* */
class PetitionNextTaskInfo(
        val id: String, // Id task kế
        val name: NameX,
        val activiti: Activiti,
        val assignee: PetitionTaskAssignee?,
        val candidatePosition: CandidatePosition?,
        val candidateGroup: ArrayList<AgencyX>? = null,

        val variable: PetitionNextTaskInfoVariable,
        val processDefinition: NextTaskProcessDefinition
){

    /**
     * True for any level transfer that has an id, whatever kind it is; the flags below each match
     * one exact id.
     */
    val isTransferByLevel: Boolean
        get() {
            // The safe call turns a missing levelTransfer into null, so this gives false instead
            // of throwing.
            return variable.levelTransfer?.id != null

        }

    /**
     * Each flag compares against one fixed id, so at most one can be true, and all are false when
     * levelTransfer or its id is null.
     */
    val isTransferLevelUp:Boolean
    get() = variable.levelTransfer?.id=="601bbdb8e43243af3fc00002"
    val isTransferSameLevel:Boolean
        get() = variable.levelTransfer?.id=="601bbdb8e43243af3fc00001"
    val isTransferLevelDown:Boolean
        get() = variable.levelTransfer?.id=="601bbdb8e43243af3fc00003"
    val isTransferSameDepartment:Boolean
        get() = variable.levelTransfer?.id=="601bbdb8e43243af3fc00005"
    /**
     * The id suffixes do not follow the order of these properties: this one ends in 4 and level up
     * ends in 2.
     */
    val isTransferLevelUpDouble:Boolean
        get() = variable.levelTransfer?.id=="601bbdb8e43243af3fc00004"

    /**
     * Gives an empty string, never null, when there is no assignee, so callers can use it without
     * a null check.
     */
    val assigneeFullname: String
        get() {
            // assignee is a val, so the null check lets Kotlin smart-cast it and read fullname
            // without a safe call.
            return if(assignee==null) "" else assignee.fullname
        }

}
