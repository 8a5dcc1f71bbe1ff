/*
 * Callback contract for a photo picker: a capture request, a cropped image's path, and a selection
 * limit being exceeded.
 */
package vn.briveren.digo.citizens.module.resultupdate.listener

interface PhotoPickerListener {
    fun onCaptureClicked()
    fun onCroppedImage(path: String)
    fun onMaxExceeded()
}
