package vn.briveren.digo.citizens.module.main

import android.graphics.Bitmap
import android.graphics.Canvas
import vn.briveren.digo.citizens.harness.App

/**
 * Opens the side drawer with the toolbar's menu button and taps the entry with this title. The
 * drawer slides in as it is drawn (computeScroll), and Robolectric draws nothing by itself, so the
 * windows are drawn while waiting.
 */
fun App.openDrawerEntry(title: String): App {
    tapId("btn_menu_left")
    val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    waitUntil("drawer entry \"$title\"") { roots().forEach { it.draw(canvas) }; findText(title) != null }
    return tapText(title)
}
