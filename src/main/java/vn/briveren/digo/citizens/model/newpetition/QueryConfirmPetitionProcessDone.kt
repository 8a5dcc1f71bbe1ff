/*
 * Bundles a string-keyed variables map with a payload type and a task id.
 */
package vn.briveren.digo.citizens.model.newpetition

import java.util.HashMap

class QueryConfirmPetitionProcessDone(
    val variables: HashMap<String, Any>,
    val payloadType: String,
    val taskId: String
)
