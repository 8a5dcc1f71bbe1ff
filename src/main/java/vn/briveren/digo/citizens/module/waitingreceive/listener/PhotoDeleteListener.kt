/*
 * Callbacks raised when a photo is tapped by position or deselected by path.
 */
package vn.briveren.digo.citizens.module.waitingreceive.listener

interface PhotoDeleteListener {
    fun onClickPhoto(path: String, position: Int)
    fun onUnSelectPhoto(path: String)
}
