/*
 * Pairs the kiemtraketqua flag with a list of petition tasks, each stored as a string-keyed map.
 */
package vn.briveren.digo.citizens.model.newpetition

import java.util.ArrayList
import java.util.HashMap

data class QueryConfirmPetitionProcessDoneVariables(
    val kiemtraketqua: Boolean,
    val petitionTask: ArrayList<HashMap<String, Any>>
)
