/*
 * Immutable data class for one task of a process definition; processingTime is a Double whose unit
 * is held separately in processingTimeUnit.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import vn.briveren.digo.citizens.module.allpetition.model.Timesheet

data class BpmProcessDefinitionTask(
    val activiti: Activiti,
    val dynamicVariable: DynamicVariable,
    val id: String,
    val name: NameX,
    val processingTime: Double,
    val processingTimeDayOff: Int,
    val processingTimeUnit: String,
    val timesheet: Timesheet,
    val variable: Variable
)
