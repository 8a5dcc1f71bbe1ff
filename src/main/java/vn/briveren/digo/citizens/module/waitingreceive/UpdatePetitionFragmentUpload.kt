/*
 * Waits for croppedImageAuto's list, adds any paths from mListCroppedImageCallback, then passes
 * the combined list to viewModel.uploadFile.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun UpdatePetitionFragment.uploadPickedImages() {
    lateinit var list: ArrayList<String>
    coroutineScope {
        async {
            list = croppedImageAuto()
        }.await()
    }
    if (mListCroppedImageCallback.isNotEmpty()) {
        list.addAll(mListCroppedImageCallback)
    }
    viewModel.uploadFile(list)
}
