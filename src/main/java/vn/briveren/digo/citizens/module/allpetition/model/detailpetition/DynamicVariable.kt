/*
 * Holds seven boolean flags for a task; because it is an immutable data class, changing any single
 * flag means building a new instance, for example with copy().
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class DynamicVariable(
    val canSendSMSToCitizens: Boolean,
    val canSendSMSToOfficers: Boolean,
    val canUpdateSMSContent: Boolean,
    val defaultSendSMSToCitizens: Boolean,
    val defaultSendSMSToOfficers: Boolean,
    val primaryTask: Boolean,
    val sendToUbmttq: Boolean
)
