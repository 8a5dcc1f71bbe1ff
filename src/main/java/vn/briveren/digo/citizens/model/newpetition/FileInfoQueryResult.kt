/*
 * Holds a file's name and its size as a Long.
 */
package vn.briveren.digo.citizens.model.newpetition

class FileInfoQueryResult(val filename: String, val size: Long)
