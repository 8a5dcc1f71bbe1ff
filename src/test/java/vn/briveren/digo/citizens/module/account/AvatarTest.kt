/*
 * Changes the logged-in user's avatar. A stub media-store provider serves one JPEG written to the
 * app's external pictures folder. The test opens the profile, picks that photo from the gallery
 * grid and confirms the crop. It then checks that the stub server's user record and file record
 * match the user that CitizensApp holds in memory.
 */
package vn.briveren.digo.citizens.module.account

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.GridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer
import java.io.File

/** The device's picture store as the picker queries it: the pictures' paths; what the app adds is kept. */
class Pictures : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every row puts the stored path in the DATA column and "Camera" in every other requested
     * column; a null projection makes the !! throw.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { paths.forEach { p -> addRow(projection!!.map { if (it == MediaStore.MediaColumns.DATA) p else "Camera" }) } }
    /**
     * Keeps an inserted path, so a later query lists it too; the uri passed in is returned
     * unchanged.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = uri.also { values?.getAsString(MediaStore.MediaColumns.DATA)?.let(paths::add) }
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /**
     * The list is shared by every instance, so changeAvatar clears it before adding its own photo.
     */
    companion object { val paths = ArrayList<String>() }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    @Before
    fun reset() = StubServer.reset()

    /** A photo picked from the gallery and cropped is uploaded and becomes the user's avatar. */
    @Test
    fun changeAvatar() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val photo = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "beach.jpg")
        // Writes a 120x80 solid-colour JPEG, so the picker has a real file to decode.
        photo.outputStream().use { Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF1E88E5.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Clearing first keeps paths left from an earlier run out of the gallery.
        Pictures.paths.apply { clear(); add(photo.path) }
        // Registers the provider under the media-store authority, so the picker's queries reach
        // it.
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)

        val app = launchLoggedIn().waitForText("Chờ tiếp nhận").tapId("ivAvatar").waitForText("Nguyễn Văn An")
        app.tapId("fr_info_user_lil_update_avatar").waitForText("Chọn hình ảnh đại diện")
        val grid = app.findId("gvPhotoList") as GridView
        // The test treats the grid's second cell as the photo, so it waits until at least two
        // cells are laid out; the message reports the adapter's count.
        app.waitUntil("the gallery's photo (${grid.adapter?.count} items)") { grid.childCount > 1 }
        app.tap(grid.getChildAt(1)).waitForText("Cập nhật ảnh đại diện")
        // The wait ends once the app's user has any avatar id; the next lines check that this id
        // is the one the server stored.
        app.tapId("fr_cropped_image_yes").waitUntil("the avatar saved") { CitizensApp.instance.infoUser?.avatarId != null }
        val avatarId = StubServer.find("users", "id", "61a0000000000000000b0001")!!.getString("avatarId")
        assertEquals(avatarId, CitizensApp.instance.infoUser!!.avatarId)
        // The uploaded file's name must be JPEG_, two digit runs split by an underscore, then
        // .jpg.
        assertTrue(StubServer.find("files", "id", avatarId)!!.getString("filename").matches(Regex("JPEG_\\d+_\\d+\\.jpg")))
    }
}
