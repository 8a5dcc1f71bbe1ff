/*
 * Immutable value for one process-definition task: its activiti data, dynamic and plain variables,
 * timesheet, and a processing time with its unit and day-off count.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import vn.briveren.digo.citizens.model.NameX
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
