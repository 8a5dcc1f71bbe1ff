/*
 * Shows DialogX dialogs: a shared wait dialog, a two-button choice popup, and success or failure
 * popups built on one layout. The wait dialog is coordinated through the needCloseWaitDialog flag,
 * so that a close requested before the dialog has appeared is not lost. showWaitDialog must run
 * before its matching closeWaitDialog. Popup buttons report back through DialogCallback or an
 * onClose lambda.
 */
package vn.briveren.digo.citizens.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import vn.briveren.digo.citizens.R

class DialogUtils {

    /**
     * Receives the chosen index from showPopupSingleChoice: 0 for the first option and 1 for the
     * second.
     */
    interface DialogCallback {
        fun OnDialogSelect(index: Int)
        fun OnCanceled()
    }

    companion object {
        /**
         * Set by closeWaitDialog and cleared by showWaitDialog. onShow reads it to dismiss a wait
         * dialog whose close request arrived before it appeared.
         */
        var needCloseWaitDialog = false

        fun showWaitDialog() {
            needCloseWaitDialog = false
            WaitDialog.show(R.string.xin_cho_giay_lat)
                .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                    override fun onShow(dialog: WaitDialog) {
                        super.onShow(dialog)
                        Log.d("-DBG-", "WAITDLG show")
                        // If closeWaitDialog ran while this dialog was still being shown, its
                        // dismiss may have found nothing to close, so the dialog closes itself
                        // here.
                        if (needCloseWaitDialog)
                            dialog.doDismiss()
                    }

                    override fun onDismiss(dialog: WaitDialog) {
                        super.onDismiss(dialog)
                        Log.d("-DBG-", "WAITDLG DISMISS")
                    }
                })
        }

        fun closeWaitDialog() {
            needCloseWaitDialog = true
            WaitDialog.dismiss()
        }

        /**
         * options must hold at least two entries, or the call throws. The first labels the OK
         * button and reports index 0, the second labels the cancel button and reports index 1, and
         * any further entries are ignored.
         */
        fun showPopupSingleChoice(context: Context, options: Array<String>, callback: DialogCallback) {
            val dialog = MessageDialog.build()
                .setStyle(PopupDialogStyle())
                .setButtonOrientation(LinearLayout.VERTICAL)

            dialog.setOkButton(options[0])
            dialog.setCancelButton(options[1])

            dialog.setOkButtonClickListener(OnDialogButtonClickListener<MessageDialog> { _, _ ->
                callback.OnDialogSelect(0)
                false
            })
            dialog.setCancelButtonClickListener(OnDialogButtonClickListener<MessageDialog> { _, _ ->
                callback.OnDialogSelect(1)
                false
            })
            dialog.show()
        }

        fun showSuccessPopup(title: String, msg: String, btnLabel: String, onClose: () -> Unit) {
            Log.d("-DBG-", "show success popup: $title")

            // Inflates _popup_big_icon and fills in its title, message and button label, keeping
            // the layout's default icon.
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout._popup_big_icon) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val popupTitle: TextView = v.findViewById(R.id.popup_big_icon_title)
                    val popupMsg: TextView = v.findViewById(R.id.popup_big_icon_msg)
                    popupTitle.text = title
                    popupMsg.text = msg
                    val btn = v.findViewById<TextView>(R.id.popup_big_icon_btn)
                    btn.text = btnLabel
                    btn.setOnClickListener {
                        // onClose runs only from this button, not when the dialog closes in some
                        // other way.
                        dialog.dismiss()
                        onClose()
                    }
                }
            })
        }

        fun showFailurePopup(title: String, msg: String, btnLabel: String, onClose: () -> Unit) {
            Log.d("-DBG-", "show Failure popup: $title")

            // Uses the same layout and binding as showSuccessPopup, except that the icon
            // background is replaced with the red exclamation drawable.
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout._popup_big_icon) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val icon: ImageView = v.findViewById(R.id.popup_big_icon_icon)
                    icon.setBackgroundResource(R.drawable.ic_exclamation_red_circle_130x130)

                    val popupTitle: TextView = v.findViewById(R.id.popup_big_icon_title)
                    val popupMsg: TextView = v.findViewById(R.id.popup_big_icon_msg)
                    popupTitle.text = title
                    popupMsg.text = msg
                    val btn = v.findViewById<TextView>(R.id.popup_big_icon_btn)
                    btn.text = btnLabel
                    btn.setOnClickListener {
                        dialog.dismiss()
                        onClose()
                    }
                }
            })
        }
    }
}
