/*
 * Binds one card per ProcedureFormNew: the form name, a horizontal nested list built from that
 * form's fileUpload list, and three buttons. The add and menu buttons pass the card's bound
 * position to the two listener interfaces, so the caller handles picking files and menu actions.
 * The download button opens a full-screen popup over the given layout that lists the form's file
 * entries. Binding replaces a null fileUpload with an empty list stored on the item, so later
 * steps can rely on a list being there.
 */
package vn.briveren.digo.citizens.adapter

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.publicservices.ProcedureFormNew

class ListFormUploadAdapter(
    private val data: List<ProcedureFormNew>,
    private val layout: RelativeLayout,
    private val activity: Activity,
    private val onClickAddFileListener: OnClickAddFileListener,
    private val onClickMenuFileListener: OnClickMenuFileListener
) : RecyclerView.Adapter<ListFormUploadAdapter.MyViewHolder>() {

    /**
     * Holds only the nested adapter made by the most recent bind; every bind overwrites it, so it
     * does not track any one card's adapter.
     */
    private lateinit var adapterUploadFile: ListFileUploadAdapter

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val detail: TextView = view.findViewById(R.id.tv_detail_in_card)
        val btnAdd: ImageView = view.findViewById(R.id.ic_button_add)
        val btnDowload: ImageView = view.findViewById(R.id.ic_button_download)
        val listForm: RecyclerView = view.findViewById(R.id.rev_form_item)
        val menu: ImageView = view.findViewById(R.id.ic_menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.items_list_form, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null fileUpload is replaced by an empty ArrayList written back to the item, so later
        // binds and the add-file flow find a list rather than null; both branches then build the
        // nested adapter from the item's list.
        if (data[position].fileUpload == null) {
            data[position].fileUpload = ArrayList()
            adapterUploadFile = ListFileUploadAdapter(data[position].fileUpload)
        } else {
            adapterUploadFile = ListFileUploadAdapter(data[position].fileUpload)
        }
        holder.listForm.adapter = adapterUploadFile

        // The position is captured when the card binds, so the listener receives the index the
        // card had at its last bind.
        holder.btnAdd.setOnClickListener {
            onClickAddFileListener.onItemClick(position)
        }

        // Read once per bind, so the popup shows the file list the item held when the card was
        // bound.
        val listFormTmp = data[position].file

        holder.btnDowload.setOnClickListener {
            val inflater =
                holder.btnDowload.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View = inflater.inflate(R.layout.popup_list_form_dowload, null)
            val recView = popupView.findViewById<RecyclerView>(R.id.rev_list_form_popup)
            // MATCH_PARENT in both directions makes the popup cover the whole window; the close
            // button below is the way this code dismisses it.
            val popup = PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The cast requires the popup view's context to be an AppCompatActivity; any other
            // context type throws ClassCastException.
            recView.layoutManager =
                LinearLayoutManager((popupView.context as AppCompatActivity), RecyclerView.VERTICAL, false)
            recView.adapter = ListFormDownloadPopupAdapter(listFormTmp, activity)

            val btnClose = popupView.findViewById<Button>(R.id.btn_close)
            // elevation for shadow
            popup.elevation = 5.0f

            btnClose.setOnClickListener {
                popup.dismiss()
            }

            // display the popup in the center
            popup.showAtLocation(layout, Gravity.CENTER, 0, 0)
        }

        holder.menu.setOnClickListener {
            onClickMenuFileListener.onMenuClick(position)
        }

        // Only a requirement of exactly 1 appends " (*)", e.g. name "Form A" shows "Form A (*)";
        // any other value shows the bare name.
        holder.detail.text = data[position].form.name + if (data[position].requirement == 1) " (*)" else ""

        // Horizontal layout so a form's uploaded files scroll sideways inside the vertical list of
        // forms.
        holder.listForm.layoutManager =
            LinearLayoutManager(holder.listForm.context, LinearLayoutManager.HORIZONTAL, false)
    }

    interface OnClickAddFileListener {
        fun onItemClick(position: Int)
    }

    interface OnClickMenuFileListener {
        fun onMenuClick(position: Int)
    }
}
