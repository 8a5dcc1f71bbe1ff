package vn.briveren.digo.citizens

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-process notifications by name: screens register a function under a name (and remove it when
 * they go), and a post of that name (from any thread, e.g. a push message arriving) runs every
 * function registered under it, on the posting thread.
 */
class NotificationCenter private constructor() {

    private val functions = ConcurrentHashMap<String, CopyOnWriteArrayList<() -> Unit>>()

    fun addFunctionForNotification(name: String, function: () -> Unit) {
        functions.computeIfAbsent(name) { CopyOnWriteArrayList() }.add(function)
    }

    fun removeFunctionForNotification(name: String, function: () -> Unit) {
        functions[name]?.remove(function)
    }

    fun postNotification(name: String) {
        functions[name]?.forEach { it() }
    }

    companion object {
        private val center = NotificationCenter()

        @JvmStatic
        fun defaultCenter(): NotificationCenter = center
    }
}
