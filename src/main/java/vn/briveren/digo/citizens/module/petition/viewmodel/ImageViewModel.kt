/*
 * Queries the device's external image store for file paths off the main thread and publishes them,
 * newest first, through a LiveData. getAllImages runs loadImagesFromSDCard on the IO dispatcher
 * inside a coroutine tied to job, then assigns the result on the main thread. onCleared cancels
 * job, so a load that is still pending does not post after the ViewModel is gone.
 */
package vn.briveren.digo.citizens.module.petition.viewmodel

import android.app.Activity
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import vn.briveren.digo.citizens.base.BaseViewModel
import kotlin.coroutines.CoroutineContext

class ImageViewModel : BaseViewModel(), CoroutineScope {

    private var imagesLiveData = MutableLiveData<List<String>>()

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun getImageList(): MutableLiveData<List<String>> = imagesLiveData

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun loadImagesFromSDCard(activity: Activity): List<String> {
        val allImages = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val listOfAllImages = ArrayList<String>()

        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        // If the query returns a null cursor, or the activity has no resolver, the method returns
        // an empty list instead of failing.
        val cursor = activity.contentResolver?.query(allImages, projection, null, null, null)

        if (cursor == null)
            return ArrayList()

        val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        while (cursor.moveToNext()) {
          listOfAllImages.add(cursor.getString(columnIndexData))
        }

        cursor.close()

        // Newest files first
        return listOfAllImages.sortedByDescending { File(it).lastModified() }
    }

    fun getAllImages(activity: Activity) {
        launch(Dispatchers.Main) {
            // The assignment happens on Main after withContext returns, because LiveData.value
            // must be set on the main thread.
            imagesLiveData.value = withContext(Dispatchers.IO) {
                loadImagesFromSDCard(activity)
            }
        }
    }
}
