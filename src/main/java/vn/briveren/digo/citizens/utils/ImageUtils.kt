/*
 * Helpers for photos on disk and in the gallery: turn a path into a file Uri, center-crop a bitmap
 * to a 16:9 frame, ask the media store to list a JPEG path, and write a bitmap as a JPEG under
 * app-private storage. They share no state. Only saveCompressedJPG turns a failure into a null
 * result, and it also sends a report through TelegramBotReport.
 */
package vn.briveren.digo.citizens.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore

import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    fun getImageContentUri(path: String?): Uri? {
        // Both null and empty paths give null, so callers need only one null check.
        return if (path == null || path == "") null else Uri.fromFile(File(path))
    }

    fun cropCenter(bmp: Bitmap): Bitmap {

        val original_width = bmp.width
        val original_height = bmp.height

        Logger.e("original image width = $original_width and height = $original_height")
        // ThumbnailUtils scales the bitmap to cover the target size and then center-crops it. A
        // 1920x1080 landscape bitmap keeps 1920x1080. A 1080x1920 portrait bitmap gets width 1080
        // and height 1080*9/16 = 607 after integer division.
        return if (original_width > original_height) {
            var width = (original_height * 16) / 9
            var height = original_height
            Logger.e("new image width = $width and height = $height")
            ThumbnailUtils.extractThumbnail(bmp, width, height)
        } else {
            var width = original_width
            var height = (original_width * 9) / 16
            Logger.e("new image width = $width and height = $height")
            ThumbnailUtils.extractThumbnail(bmp, width, height)
        }
    }

    fun addImageToGallery(filePath: String?, context: Context) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.DATA, filePath)
        // Since scoped storage the media store refuses a caller's _data path; the photo then
        // stays out of the gallery and the caller goes on with its file.
        runCatching { context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) }
    }

    fun saveCompressedJPG(context: Context, finalBitmap: Bitmap, name: String, compressQuality: Int = 100): String? {
        // mkdir creates only this one folder, which is enough because filesDir already exists.
        val myDir = File(context.filesDir, "Download")

        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val fname = "$name.jpg"
        val file = File(myDir, fname)
        // Deleting an existing file first makes a repeated name overwrite the earlier image.
        if (file.exists()) file.delete()
        try {
            FileOutputStream(file).use { out ->
                check(finalBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, out)) { "JPEG compress returned false" }
                out.flush()
                out.close()
            }
            // The bitmap is recycled only after a successful write, so callers must not draw it
            // afterwards. On failure it stays usable.
            finalBitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            TelegramBotReport.sendMsg("#SAVE_IMG_FAILED: $name.jpg: ${e.localizedMessage}")
            return null
        }
        return file.absolutePath
    }
}
