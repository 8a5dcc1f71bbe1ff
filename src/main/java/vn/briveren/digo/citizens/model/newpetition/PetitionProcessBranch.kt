/*
 * One process branch with an optional condition; a condition containing == can be copied into a
 * variable map.
 */
package vn.briveren.digo.citizens.model.newpetition

import android.util.Log
import com.google.gson.Gson

data class PetitionProcessBranch(
    var id: String,
    var targetName: String,
    var sourceRef: String,
    var targetRef: String,
    var condition: String?
) {
    companion object {
        const val TARGET_END_EVENT = "EndEvent"
    }

    fun isLastNode(): Boolean {
        return targetRef.startsWith(TARGET_END_EVENT)
    }

    fun setDynamicVarFromConditionTo(target: HashMap<String, Any>) {
        if (condition == null) return
        if (condition?.contains("==") == false) return
        // Drops two leading characters and one trailing character, then splits; for example,
        // ${ok==true} gives key ok and value true.
        val parts = condition!!.substring(2, condition!!.length - 1).split("==")
        Log.d("-DBG-", "set dynamic var: ${Gson().toJson(parts)}")
        val key = parts[0]
        val value = parts[1]
        // Only true or false become Booleans; other values stay strings.
        if (value =="true") target[key] = true
        else if(value == "false") target[key] = false
        else target[key] = value
    }
}
