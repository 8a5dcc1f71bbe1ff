package vn.briveren.digo.citizens.model.newpetition

/**
 * Wraps only the parameters; the filter in the sample body below is not part of this class.
 */
class GetSMSPatternQuery (
    val parameters: GetSMSPatternQueryParameters
)
/*
* {
	"filter": {
		"where": {
			"active": true
		}
	},
	"parameters": {
		"petitionTitle": "Tài liệu mới test 2 bước kí",
		"petitionCode": "dahomaccode2st",
		"currentAction": "aFormProcessing",
		"nextAction": "",
		"currentTask": "Bước xử lý Văn thư",
		"nextTask": "",
		"nextAssignee": "",
		"agency": "Văn phòng mới",
		"resultAgency": "",
		"resultContent": ""
	}
}*/
