/*
 * Lists the paths of images in the device's external media store, sorted newest first by file
 * modification time, and publishes them through LiveData. The query runs on the IO dispatcher
 * inside a coroutine scope built on one job, and the result is assigned back on the main thread.
 * onCleared cancels that job, so a load still running stops when the view model is cleared.
 */
package vn.briveren.digo.citizens.module.allpetition.viewmodel

import android.app.Activity
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import vn.briveren.digo.citizens.base.BaseViewModel

class ImageViewModel : BaseViewModel(), CoroutineScope {
    /**
     * This single job parents every coroutine launched here, so cancelling it stops them all.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private var imagesLiveData = MutableLiveData<List<String>>()

    val imageList: MutableLiveData<List<String>> get() = imagesLiveData

    internal fun loadImagesFromSDCard(activity: Activity): List<String> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val list = ArrayList<String>()

        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        // If there is no content resolver or the query returns null, an empty list comes back.
        val cursor =
            activity.contentResolver?.query(uri, projection, null, null, null) ?: return ArrayList()

        val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // Every row's DATA column, the absolute path, is collected before the cursor is closed.
        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(column_index_data)
            list.add(absolutePathOfImage)
        }
        cursor.close()

        // Newest files first
        list.sortWith(Comparator { o1, o2 -> java.io.File(o2).lastModified().compareTo(java.io.File(o1).lastModified()) })
        return list
    }

    fun getAllImages(activity: Activity) {
        launch(Dispatchers.Main) {
            // withContext runs the query off the main thread, then the assignment happens back on
            // Main.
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
