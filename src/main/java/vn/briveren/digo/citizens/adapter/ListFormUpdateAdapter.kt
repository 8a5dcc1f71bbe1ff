/*
 * Shows one card per DossierFormFile with the form name, a horizontal strip of that form's files,
 * an add button, a delete icon and a download button. Add and delete clicks are passed to the two
 * listener interfaces with the card's position, so the caller makes the actual changes to the
 * data. The download button builds a full-screen PopupWindow over layout. That popup lists the
 * card's files with a ListFormDownloadPopupAdapter and passes activity on for its downloads and
 * toasts.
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
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.DossierFormFile
import vn.briveren.digo.citizens.utils.visibility

class ListFormUpdateAdapter(
    private val data: List<DossierFormFile>,
    private val layout: RelativeLayout,
    private val activity: Activity,
    private val onClickAddFileListener: OnClickAddFileListener,
    private val onClickMenuFileListener: OnClickMenuFileListener

) : RecyclerView.Adapter<ListFormUpdateAdapter.MyViewHolder>() {
    /**
     * Holds only the adapter created by the most recent bind, so it refers to whichever card was
     * bound last.
     */
    private lateinit var adapterUploadFile: ListFileUploadAdapter

    interface OnClickAddFileListener {
        fun onItemClick(position: Int)
    }

    interface OnClickMenuFileListener {
        fun onMenuClick(position: Int)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val detail: TextView = view.findViewById(R.id.tv_detail_in_card)
        val btnAdd: ImageView = view.findViewById(R.id.ic_button_add)
        val btnDowload: ImageView = view.findViewById(R.id.ic_button_download)
        val listForm: RecyclerView = view.findViewById(R.id.rev_form_item)
        val menu: ImageView = view.findViewById(R.id.ic_menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.items_list_form, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null file list is replaced inside the model itself. The strip, the popup and the
        // isNotEmpty check below then all get a non-null list, and later binds reuse that same
        // list.
        if (data[position].file == null) {
            data[position].file = ArrayList()
        }
        // A new strip adapter is created on every bind, wrapping the card's own list object rather
        // than a copy.
        adapterUploadFile = ListFileUploadAdapter(data[position].file)

        holder.listForm.adapter = adapterUploadFile
        //ACTION BUTTON ADD FILES
        holder.btnAdd.setOnClickListener {
            onClickAddFileListener.onItemClick(position)
        }

        val listFile = data[position].file

        //ACTION BUTTON DOWLOAD FILES
        holder.btnDowload.visibility(false)
        // Each click builds a new popup: the layout is inflated with no parent, the window fills
        // the screen in both directions, and it is given an elevation of 5.
        holder.btnDowload.setOnClickListener {
            val inflater = holder.btnDowload.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val popupView = inflater.inflate(R.layout.popup_list_form_dowload, null)
            val listForm = popupView.findViewById<RecyclerView>(R.id.rev_list_form_popup)
            val btnClose: Button = popupView.findViewById(R.id.btn_close)
            val widthPopup = LinearLayout.LayoutParams.MATCH_PARENT
            val heightPopup = LinearLayout.LayoutParams.MATCH_PARENT
            val popupWindow = PopupWindow(popupView, widthPopup, heightPopup)
            popupWindow.elevation = 5.0f

            //ADD RECYCLER VIEW OF LIST FORM TO POPUP
            listForm.layoutManager =
                LinearLayoutManager(popupView.context as AppCompatActivity, RecyclerView.VERTICAL, false)
            // The popup adapter receives the same list object as the card's strip, so it shows the
            // files as they are at the moment of the click.
            val adapter = ListFormDownloadPopupAdapter(listFile, activity = activity)
            listForm.adapter = adapter

            //ACTION CLOSE POPUP
            btnClose.setOnClickListener {
                popupWindow.dismiss()
            }
            // layout serves only as the anchor that gives the window its place on screen, and the
            // popup is centred with no offset.
            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0)
        }

        // The delete icon appears only when the card has at least one file. INVISIBLE keeps the
        // icon's space in the row when the card has no files.
        if (listFile.isNotEmpty()) holder.menu.visibility = View.VISIBLE
        else holder.menu.visibility = View.INVISIBLE

        //CLICK MENU REMOVE ->>>> DELETE FILE
        holder.menu.setImageResource(R.drawable.ic_text_delete)
        // A colour value of 0 is fully transparent, so this clears any background behind the
        // delete icon.
        holder.menu.setBackgroundColor(0)
        holder.menu.setOnClickListener {
            onClickMenuFileListener.onMenuClick(position)
        }

        holder.detail.text = data[position].formName
        // A new horizontal LinearLayoutManager is set on every bind, after the adapter has already
        // been attached above.
        holder.listForm.layoutManager = LinearLayoutManager(holder.listForm.context, RecyclerView.HORIZONTAL, false)
    }
}
