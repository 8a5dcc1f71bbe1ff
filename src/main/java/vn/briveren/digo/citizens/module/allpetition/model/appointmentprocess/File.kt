package vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess

/**
 * An uploaded file attached to an appointment, filled through chained with* calls.
 */
class File {
    var id: String? = null
    var name: String? = null
    var size: Long? = null

    fun withId(id: String?): File {
        this.id = id
        return this
    }

    fun withName(name: String?): File {
        this.name = name
        return this
    }

    fun withSize(size: Long?): File {
        this.size = size
        return this
    }
}
