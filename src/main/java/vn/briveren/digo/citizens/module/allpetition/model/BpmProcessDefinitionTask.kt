/*
 * Immutable value that groups an Activiti, a DynamicVariable, a Variable, a Timesheet, a NameX
 * name, an id and three processing-time fields. processingTime is a Double while
 * processingTimeDayOff is an Int, and the unit is a free string that nothing here checks.
 */
package vn.briveren.digo.citizens.module.allpetition.model

import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.NameX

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
