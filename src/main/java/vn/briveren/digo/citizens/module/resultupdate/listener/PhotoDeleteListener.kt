/*
 * Callback contract for a photo list: a tap reports path and position, and deselection reports the
 * path only.
 */
package vn.briveren.digo.citizens.module.resultupdate.listener

interface PhotoDeleteListener {
    fun onClickPhoto(path: String, position: Int)
    fun onUnSelectPhoto(path: String)
}
