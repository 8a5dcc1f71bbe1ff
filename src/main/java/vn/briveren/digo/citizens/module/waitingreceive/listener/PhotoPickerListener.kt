/*
 * Callbacks for capture clicks, exceeding the selection limit, and cropped image paths.
 */
package vn.briveren.digo.citizens.module.waitingreceive.listener

interface PhotoPickerListener {
    fun onCaptureClicked()
    fun onMaxExceeded()
    fun onCroppedImage(path: String)

}
