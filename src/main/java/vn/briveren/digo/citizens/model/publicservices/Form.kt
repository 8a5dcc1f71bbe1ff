/*
 * Describes a form by numeric id and name, with its FormFile entries held in a mutable ArrayList.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.util.ArrayList

class Form (
        var id : Int,
        var formName : String,
        var formFiles : ArrayList<FormFile>
)
