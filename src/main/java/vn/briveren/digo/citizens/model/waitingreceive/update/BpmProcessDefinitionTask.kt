/*
 * Data holder that groups an Activiti, an id, a Name, a processing time with its unit, and a
 * Variable.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import vn.briveren.digo.citizens.model.Name

data class BpmProcessDefinitionTask(
    val activiti: Activiti,
    val id: String,
    val name: Name,
    val processingTime: Int,
    val processingTimeUnit: String,
    val variable: Variable
)
