/*
 * Callback contract for a capture click, a cropped image's path, and hitting a maximum.
 */
package vn.briveren.digo.citizens.module.allpetition.listener

interface PhotoPickerListener {
    fun onCaptureClicked()
    fun onCroppedImage(path: String)
    fun onMaxExceeded()
}
