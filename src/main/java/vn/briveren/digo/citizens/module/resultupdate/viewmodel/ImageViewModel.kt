/*
 * Lists the paths of images in the device's shared media store, newest first, and publishes them
 * through LiveData. getAllImages runs the media query on the IO dispatcher and posts the result on
 * the main thread. Loads run in this view model's own coroutine scope, and that scope is cancelled
 * when the view model is cleared.
 */
package vn.briveren.digo.citizens.module.resultupdate.viewmodel

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import vn.briveren.digo.citizens.base.BaseViewModel

class ImageViewModel : BaseViewModel(), CoroutineScope {
    private val job = Job()
    /**
     * One instance for the view model's lifetime; getImageList hands out this same object, and
     * each finished load replaces its value.
     */
    private var imagesLiveData = MutableLiveData<List<String>>()

    /**
     * The scope's Job is combined with the main dispatcher, so coroutines start on the UI thread
     * unless they switch.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops any load still running, so no value is set after the view model is
        // gone.
        job.cancel()
    }

    fun getImageList(): MutableLiveData<List<String>> {
        return imagesLiveData
    }

    private fun loadImagesFromSDCard(activity: Activity): List<String> {
        val uri: Uri
        val photos = ArrayList<String>()
        val cursor: Cursor?
        val column_index_data: Int

        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // No selection or sort order is given, so every image row is returned; if the resolver or
        // the cursor is null, the result is an empty list.
        cursor = activity.contentResolver?.query(uri, projection, null, null, null)
            ?: return ArrayList()

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(column_index_data)
            photos.add(absolutePathOfImage)
        }
        cursor.close()
        // File.lastModified gives 0 for a path that cannot be read, so such entries end up last.
        return photos.sortedByDescending {
            File(it).lastModified()
        }
    }

    fun getAllImages(activity: Activity) {
        launch(Dispatchers.Main)
        {
            // The query and file checks run off the main thread; the assignment resumes on Main,
            // which LiveData's value setter requires.
            imagesLiveData.value = withContext(Dispatchers.IO) {
                loadImagesFromSDCard(activity)
            }
        }
    }
}
