/*
 * Event names are string constants in the companion, and listeners sit in a single static list
 * shared by the whole process. register ignores a listener already present, so each one is called
 * at most once per post. post calls listeners in registration order and catches and logs any
 * exception, so one failing listener does not stop the rest.
 */
package vn.briveren.digo.citizens

import android.util.Log

/**
 * In-process event bus: registered listeners receive every posted event.
 */
class EventHub {
    interface EventHubListener {
        fun onHubEvent(evt: String, data: Any? = null)
    }

    companion object {

        const val EVT_PE_AGENCY_SELECTION_CHANGED = "EVT_PE_AGENCY_SELECTION_CHANGED"

        const val EVT_PE_LOCK_AGENCY_ANCESTOR = "EVT_PE_LOCK_AGENCY_ANCESTOR"

        const val EVT_PE_LOCK_ALL_AGENCY_SELECTORS = "EVT_PE_LOCK_ALL_AGENCY_SELECTORS"

        const val EVT_PE_SELECT_BRANCH = "EVT_PE_SELECT_BRANCH"

        const val EVT_PE_OPEN_ATTACHMENT = "EVT_PE_OPEN_ATTACHMENT"

        const val EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE = "EVT_PE_SHOW_ATTACHMENT_FULL_IMAGE"
        const val EVT_REQUEST_RELOAD_PETITION_LIST = "EVT_REQUEST_RELOAD_PETITION_LIST"

        const val EVT_SHARE_LIST_UPDATED = "EVT_SHARE_LIST_UPDATED"

        private val registeredListenerList = ArrayList<EventHubListener>()

        fun register(e: EventHubListener) {
            if (registeredListenerList.contains(e)) return

            registeredListenerList.add(e)
        }

        fun unregister(e: EventHubListener) {

            if (!registeredListenerList.contains(e))
                return
            // Guarded by the contains check, so unregistering an unknown listener does nothing.
            registeredListenerList.remove(e)
        }

        fun post(evt: String, data: Any? = null) {

            for (e in registeredListenerList) {

                try {
                    e.onHubEvent(evt, data)
                } catch (ex: java.lang.Exception) {
                    Log.e("-DBG-", "EventHub.post exception: ${ex.message}")
                    ex.printStackTrace()
                }

            }
        }
    }
}
