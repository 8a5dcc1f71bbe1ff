/*
 * Helpers for file uploads and downloads and for small UI lookups. They build multipart upload
 * bodies, guess MIME types, save a downloaded body to disk, open a saved file in another app, and
 * look up color resources. writeResponseBodyToDisk and openFile both resolve names under a
 * "Download" folder in the app's private files directory, so a file saved by the first can be
 * opened by the second. createRequestBody relies on getMimeType to type each file part.
 */
package vn.briveren.digo.citizens.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import vn.briveren.digo.citizens.R

object CommonUtils {
    /**
     * Size of the copy buffer used by writeResponseBodyToDisk; each read moves at most this many
     * bytes.
     */
    const val MAX_FILE_BUFFER_SIZE = 4096 // 4k

    /**
     * Builds a multipart body with mediaType as its multipart type. File values become file parts
     * named after the file, String values become plain fields, and values of any other type are
     * dropped without error. Part order follows HashMap iteration order, not insertion order.
     */
    fun createRequestBody(params: HashMap<String, Any>, mediaType: MediaType): RequestBody {
        val builder = MultipartBody.Builder()
        builder.setType(mediaType)
        for (key in params.keys) {
            val value = params[key]
            if (value is File) {
                // Get the file instance
                val file = value
                builder.addFormDataPart(
                    key, file.name,
                    file.asRequestBody(
                        getMimeType(file).toMediaTypeOrNull()
                    )
                )
            } else if (value is String) {
                // Add the string params to the request
                builder.addFormDataPart(key, value)
            }
        }
        return builder.build()
    }

    fun getMimeType(file: File): String {
        var type: String? = "image/*"
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension.toLowerCase())
        }
        return type ?: "image/*"
    }

    fun getBackgroundTintColor(color: Int, context: Context): ColorStateList? {
        return ContextCompat.getColorStateList(context, color)
    }

    /**
     * Maps codes 0 to 5 to fixed color resource ids, and null or any other code gives red_e9. The
     * result is a resource id, not a resolved color value.
     */
    fun getColorByCode(code: Int?): Int {
        return when (code) {
            0 -> R.color.colorPink
            1 -> R.color.purple_44
            2 -> R.color.orange
            3 -> R.color.yellow_fd
            4 -> R.color.blue
            5 -> R.color.green
            else -> R.color.red_e9
        }
    }

    fun writeResponseBodyToDisk(
        act: Activity,
        body: ResponseBody?,
        fileName: String
    ): Boolean {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // Saves under filesDir/Download, the same folder openFile reads from. mkdir creates
            // only this last level, which is enough because filesDir itself already exists.
            val cacheDir = File(act.filesDir, "Download")
            if (cacheDir.exists() == false)
                cacheDir.mkdir()
            val f = File(cacheDir, fileName)
            val fileReader = ByteArray(MAX_FILE_BUFFER_SIZE)
            var fileSizeDownload: Long = 0
            inputStream = body?.byteStream()
            // The output file is opened before the null check below, so a null body still creates
            // or truncates the target file before the method returns false.
            outputStream = FileOutputStream(f)
            if (inputStream == null) {
                return false
            }
            // Copies in chunks until read returns -1. For example, a 10000-byte body takes reads
            // of 4096, 4096 and 1808 bytes.
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownload += read.toLong()
            }
            outputStream.flush()
            return true
        } catch (e: IOException) {
            return false
        } finally {
            // A return inside finally overrides the earlier return, so a failed close turns a
            // completed write into false.
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            } catch (e: IOException) {
                return false
            }
        }
    }

    fun openFile(act: Activity, filename: String): Boolean {
        try {
            val cacheDir = File(act.filesDir, "Download")
            val file = File(cacheDir, filename)
            Log.d("-DBG-", "open file " + file.absolutePath)
            // The authority must match a FileProvider declared for this package, and the file must
            // lie within that provider's configured paths; otherwise getUriForFile throws and the
            // method returns false.
            val uri = FileProvider.getUriForFile(
                act, act.packageName + ".fileprovider",
                file
            )
            val mime = act.contentResolver.getType(uri)

            // Open file with user selected app
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, mime)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            act.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
