package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.module.allpetition.model.ActivitiTask

/**
 * processingTime is a Double, so a whole number like 1 reads as 1.0.
 */
class NextTaskProcessDefinition (
        val activiti: ActivitiTask,
        val id: String, // id bước xử lý
        val name: String,   // tên bước xử lý
        val processingTime: Double  // thời gian xử lý - là double luôn
){
}
