/*
 * Loads the file paths of the images in the device's external media store on an IO thread and
 * publishes them, newest first, through a LiveData that observers read. getAllImages starts on the
 * Main dispatcher under a job that onCleared cancels, so a query still running when the view model
 * is cleared never posts its result.
 */
package vn.briveren.digo.citizens.module.waitingreceive.viewmodel

import android.app.Activity
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.digo.citizens.base.BaseViewModel

class ImageUpdatePeViewModel : BaseViewModel(), CoroutineScope {
    val imageList: MutableLiveData<List<String>>
        get() = imagesLiveData

    /**
     * Computed on each access, so it reads job after job is initialized even though job is
     * declared below.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val job = Job()
    private var imagesLiveData = MutableLiveData<List<String>>()

    private fun loadImagesFromSDCard(activity: Activity): List<String> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val listImageFiles = mutableListOf<String>()
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // If the resolver or the query yields null, an empty list is returned and no cursor is
        // touched.
        val cursor = activity.contentResolver?.query(uri, projection, null, null, null)
                ?: return mutableListOf()

        val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

        while (cursor.moveToNext()) {
            listImageFiles.add(cursor.getString(columnIndexData))
        }

        cursor.close()

        // Newest files first
        return listImageFiles.sortedByDescending {
            // A path whose file no longer exists reports 0 here and so sorts last.
            File(it).lastModified()
        }

    }

    fun getAllImages(activity: Activity) {
        launch(Dispatchers.Main) {
            imagesLiveData.value = withContext(Dispatchers.IO) {
                loadImagesFromSDCard(activity)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }


}
