/*
 * Describes one workflow task: who holds it or may claim it, its lifecycle dates kept as strings,
 * the process and service it belongs to, and its status.
 */
package vn.briveren.digo.citizens.model.newpetition

/**
 * Only appName, appVersion, duration, priority, processDefinitionVersion and standalone are
 * non-nullable.
 */
class CloudTask(val appName: String, val appVersion: String,
                val assignee: String?, val businessKey: String?,
                val candidateGroups: ArrayList<String>?,
                val candidateUsers: ArrayList<String>?,
                val claimedDate: String?, val completedDate: String?,
                val createdDate: String?, val description: String?,
                val dueDate: String?, val duration: Int,
                val formKey: String?, val id: String?,
                val name: String?, val owner: String?,
                val parentTaskId: String?, val priority: Int,
                val processDefinitionId: String?, val processDefinitionVersion: Int,
                val processInstanceId: String?, val serviceFullName: String?,
                val serviceName: String?, val serviceType: String?,
                val serviceVersion: String?, val standalone: Boolean,
                val status: String?, val taskDefinitionKey: String?)
