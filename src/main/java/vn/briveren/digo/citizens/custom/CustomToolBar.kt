/*
 * Provides a toolbar view whose back, avatar and drawer clicks go to a listener set by the host.
 * The show* and set* methods switch individual parts on or off. show(false) hides the whole bar
 * and resets every part to its hidden, untitled, transparent state. setListener must be called
 * before any click, because the listener is lateinit.
 */
package vn.briveren.digo.citizens.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.utils.loadAvatarFromId

class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * A click before setListener throws UninitializedPropertyAccessException, because the listener
     * is read on each click.
     */
    lateinit var mListener: ToolBarListener

    init {
        val view = inflate(context, R.layout.layout_custom_toolbar, this)
        view.findViewById<Button>(R.id.btnBack).setOnClickListener {
            // The back button always reports true for needShowPrev.
            mListener.onBackPress(true)
        }

        view.findViewById<CircleImageView>(R.id.ivAvatar)
            .setOnClickListener { mListener.onAvatarPress() }

        // The ?. call skips the listener when the layout lacks this button. showButtonDrawer, by
        // contrast, looks the button up without a null check.
        view.findViewById<ImageButton>(R.id.btn_menu_left)?.setOnClickListener { mListener.onButtonDrawerPress(true) }
    }

    interface ToolBarListener {
        fun onBackPress(needShowPrev : Boolean)
        fun onAvatarPress()
        fun onButtonDrawerPress(needShowPrev : Boolean)
    }

    fun setListener(listener: ToolBarListener) {
        this.mListener = listener
    }

    fun show(isShow: Boolean) {
        // GONE removes the bar from layout, so the views below move up into its space.
        setVisibility(if (isShow) View.VISIBLE else View.GONE)

        if(!isShow){
            Log.d("-DBG-", "hide custom toolbar")
            showToolbarBackButton(false)
            showAvatar(false)
            showBackgroundToolbar(false)
            showTitleToolbar(null)
            showLogo1022(false)
            showButtonDrawer(false)
            // A color of 0 is fully transparent, which clears any color set earlier.
            setBackgroundToolbar(0)
        }else{
            Log.d("-DBG-", "show custom toolbar")
        }
    }

    /**
     * Showing sets a drawable on the inner rlt_toolbar. Hiding clears that drawable and also sets
     * the root color to transparent.
     */
    fun showBackgroundToolbar(isShow: Boolean) {
        if(isShow) {
            setBackgroundResourceToolbar(R.drawable.ic_header_toolbar1022)
        }else{
            setBackgroundResourceToolbar(0)
            setBackgroundToolbar(0)
        }
    }

    fun showTitleToolbar(title: String?) {
        // Null and empty titles both end up as an empty string, so hiding with null clears the old
        // title.
        if(title.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_title_toolbar).text = ""
        }else {
            findViewById<TextView>(R.id.tv_title_toolbar).text = title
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

    fun showLogo1022(isShow: Boolean) {
        findViewById<ImageView>(R.id.logo1022).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setBackgroundToolbar(backgroundColor: Int) {
        // This colors the root view, while setBackgroundResourceToolbar changes the inner
        // rlt_toolbar. Both can show at once.
        this.setBackgroundColor(backgroundColor)
    }

    fun setBackgroundResourceToolbar(backgroundDrawable: Int) {
        // A resource id of 0 removes the inner layout's background.
        findViewById<RelativeLayout>(R.id.rlt_toolbar).setBackgroundResource(backgroundDrawable)
    }

    fun updateAvatar(id: Int) {
        findViewById<CircleImageView>(R.id.ivAvatar).setImageResource(id)
    }

    fun updateAvatarLogin(imageId: String) {
        findViewById<CircleImageView>(R.id.ivAvatar).loadAvatarFromId(imageId)
    }
}
