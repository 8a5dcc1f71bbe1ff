/*
 * Six boolean flags on SMS sending to citizens and officers, content editing and a primary task.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class DynamicVariable(
	val canSendSMSToCitizens: Boolean,
	val canSendSMSToOfficers: Boolean,
	val canUpdateSMSContent: Boolean,
	val defaultSendSMSToCitizens: Boolean,
	val defaultSendSMSToOfficers: Boolean,
	val primaryTask: Boolean
)
