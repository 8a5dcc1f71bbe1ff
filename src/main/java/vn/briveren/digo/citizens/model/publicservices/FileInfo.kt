/*
 * Holds a file's name and its size as an Int, and both can be changed after construction.
 */
package vn.briveren.digo.citizens.model.publicservices

class FileInfo(
        var filename : String,
        var filesize : Int
)
