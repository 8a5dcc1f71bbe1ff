/*
 * Holds the inputs for one appointment action: string fields plus a file, all null until set. Each
 * with method writes one field and returns this same instance, so calls chain in any order, and a
 * later call overwrites an earlier one.
 */
package vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess

class AppointmentProcessing {
    var taskId : String? = null
    var reason :String? = null
    /**
     * Each reminder or reschedule time keeps its amount and its unit in separate strings. Nothing
     * here checks that both are set together.
     */
    var remindTime :String? = null
    var remindTimeUnit :String? = null
    var rescheduledTime :String? = null
    var rescheduledTimeUnit :String? = null
     var file : File? = null
    var remindContent :String? = null
    /**
     * Stores the reference as given, so passing null clears a file set earlier.
     */
    fun withFile(file: File?): AppointmentProcessing {
        this.file = file
        return this
    }
    fun withReason(reason: String?): AppointmentProcessing {
        this.reason = reason
        return this
    }
    fun withRemindContent(remindContent: String?): AppointmentProcessing {
        this.remindContent = remindContent
        return this
    }
    fun withRemindTime(remindTime: String?): AppointmentProcessing {
        this.remindTime = remindTime
        return this
    }
    fun withRemindTimeUnit(remindTimeUnit: String?): AppointmentProcessing {
        this.remindTimeUnit = remindTimeUnit
        return this
    }
    fun withRescheduledTime(rescheduledTime: String?): AppointmentProcessing {
        this.rescheduledTime = rescheduledTime
        return this
    }
    fun withRescheduledTimeUnit(rescheduledTimeUnit: String?): AppointmentProcessing {
        this.rescheduledTimeUnit = rescheduledTimeUnit
        return this
    }
    fun withTaskId(taskId: String?): AppointmentProcessing {
        this.taskId = taskId
        return this
    }

}
