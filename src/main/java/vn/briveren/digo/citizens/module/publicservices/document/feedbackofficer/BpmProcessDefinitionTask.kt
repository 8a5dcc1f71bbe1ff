/*
 * Groups a DefinitionTask, a NameXXX name and a Variable with an id and a processing time.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.NameXXX

data class BpmProcessDefinitionTask(
    val definitionTask: DefinitionTask,
    val id: String,
    val name: NameXXX,
    val processingTime: Int,
    val processingTimeUnit: String,
    val variable: Variable
)
