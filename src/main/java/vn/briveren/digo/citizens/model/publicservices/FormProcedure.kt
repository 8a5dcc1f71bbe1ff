/*
 * Holds a procedure's numeric id, name, procedureLeverName, agency id and sector name as mutable
 * properties with defaults; the only constructor requires and assigns all five values.
 */
package vn.briveren.digo.citizens.model.publicservices

class FormProcedure {
    var id: Int = 0
    var name: String = ""
    var procedureLeverName: String = ""
    var agencyId: Int = 0
    var sectorName: String = ""

    constructor(
        id: Int,
        name: String,
        procedureLeverName: String,
        agencyId: Int,
        sectorName: String,
    ) {
        this.id = id
        this.name = name
        this.procedureLeverName = procedureLeverName
        this.agencyId = agencyId
        this.sectorName = sectorName
    }
}
