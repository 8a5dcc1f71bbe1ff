/*
 * Provides a simpler home-screen toolbar in which only the drawer button forwards clicks to a
 * listener. show(false) makes the bar invisible and resets the back button, the avatar and the
 * background color. The other methods switch single parts or set the avatar image.
 */
package vn.briveren.digo.citizens.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import de.hdodenhof.circleimageview.CircleImageView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.utils.loadAvatarFromId

class CustomToolBarHome @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Lateinit, so a drawer click before setListener throws.
     */
    lateinit var mListener: ToolBarListener

    init {
        val view = inflate(context, R.layout.layout_custom_toolbar_home, this)

        // Only the drawer button gets a click listener, so onBackPress and onAvatarPress are never
        // called from this view.
        view.findViewById<ImageButton>(R.id.btn_menu_left)?.setOnClickListener { mListener.onButtonDrawerPress() }
    }

    interface ToolBarListener {
        fun onBackPress(needShowPrev : Boolean)
        fun onAvatarPress()
        fun onButtonDrawerPress()
    }

    fun setListener(listener: ToolBarListener) {
        this.mListener = listener
    }

    fun show(isShow: Boolean) {
        // INVISIBLE keeps the bar's space in the layout, unlike CustomToolBar, which uses GONE.
        visibility = if (isShow) View.VISIBLE else View.INVISIBLE

        // Hiding leaves the drawer button's visibility as it was.
        if(!isShow){
            showToolbarBackButton(false)
            showAvatar(false)
            setBackgroundToolbar(0)
        }
    }

    fun showButtonDrawer(isShow: Boolean) {
        findViewById<ImageButton>(R.id.btn_menu_left).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showToolbarBackButton(isShow: Boolean) {
        findViewById<Button>(R.id.btnBack).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showAvatar(isShow: Boolean) {
        findViewById<CircleImageView>(R.id.ivAvatar).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun setBackgroundToolbar(backgroundColor: Int) {
        this.setBackgroundColor(backgroundColor)
    }

    fun updateAvatar(id: Int) {
        findViewById<CircleImageView>(R.id.ivAvatar).setImageResource(id)
    }

    fun updateAvatarLogin(imageId: String) {
        findViewById<CircleImageView>(R.id.ivAvatar).loadAvatarFromId(imageId)
    }
}
