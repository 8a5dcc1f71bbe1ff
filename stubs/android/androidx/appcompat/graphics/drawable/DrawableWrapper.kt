// Stands in for appcompat's DrawableWrapper, which appcompat 1.6 no longer has and which the
// spinner library's drop-down list (its own ListViewCompat, whose selector drawable extends this
// class) still needs: a drawable that draws, sizes and takes its state through the one it wraps.
package androidx.appcompat.graphics.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

open class DrawableWrapper(private val drawable: Drawable) : Drawable() {
    override fun draw(canvas: Canvas) = drawable.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        drawable.bounds = bounds
    }

    override fun setState(stateSet: IntArray): Boolean = drawable.setState(stateSet)

    override fun isStateful(): Boolean = drawable.isStateful

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean =
        super.setVisible(visible, restart) or drawable.setVisible(visible, restart)

    override fun setHotspot(x: Float, y: Float) = drawable.setHotspot(x, y)

    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) =
        drawable.setHotspotBounds(left, top, right, bottom)

    override fun getPadding(padding: Rect): Boolean = drawable.getPadding(padding)

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = drawable.opacity
}
