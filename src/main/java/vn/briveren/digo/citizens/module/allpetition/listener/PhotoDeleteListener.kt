/*
 * Callback contract that reports a tapped photo by path and position, or an unselected photo by
 * path.
 */
package vn.briveren.digo.citizens.module.allpetition.listener

interface PhotoDeleteListener {
    fun onClickPhoto(path: String, position: Int)
    fun onUnSelectPhoto(path: String)
}
