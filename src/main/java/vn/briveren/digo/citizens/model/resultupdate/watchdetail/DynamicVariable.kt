/*
 * Per-task flags: whether SMS to citizens or officers is allowed or on by default, whether SMS
 * content is editable, and whether the task is primary.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class DynamicVariable(
    val canSendSMSToCitizens: Boolean,
    val canSendSMSToOfficers: Boolean,
    val canUpdateSMSContent: Boolean,
    val defaultSendSMSToCitizens: Boolean,
    val defaultSendSMSToOfficers: Boolean,
    val primaryTask: Boolean
)
