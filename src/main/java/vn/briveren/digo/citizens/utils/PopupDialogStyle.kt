package vn.briveren.digo.citizens.utils

import com.kongzue.dialogx.style.IOSStyle

class PopupDialogStyle : IOSStyle() {
    /**
     * Split lines stay white in both light and dark mode.
     */
    override fun splitColorRes(light: Boolean): Int = android.R.color.white
}
