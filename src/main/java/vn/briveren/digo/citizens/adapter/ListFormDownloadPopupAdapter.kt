/*
 * Shows a popup list of files where each row has the file name, its size as a plain number, a type
 * icon picked from the name's extension, and a download button. onBindViewHolder fills a cached
 * MyViewHolder and attaches the button's click handler. That handler requests the file by its id
 * from Service.serviceCommon, passes the response body to writeResponseBodyToDisk under the row's
 * file name, and reports the result with a toast. The activity passed in is used both for that
 * disk write and for the toasts.
 */
package vn.briveren.digo.citizens.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.utils.CommonUtils.writeResponseBodyToDisk
import vn.briveren.digo.citizens.model.publicservices.File
import vn.briveren.digo.citizens.network.Service

class ListFormDownloadPopupAdapter(private val data: ArrayList<File>, private val activity: Activity) :
    RecyclerView.Adapter<ListFormDownloadPopupAdapter.MyViewHolder>() {

    /**
     * Looks up each row's views once when the row is inflated, so binding a recycled row does not
     * search the view tree again.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.img_icon_file)
        val filename: TextView = view.findViewById(R.id.tv_name_file)
        val sizeFile: TextView = view.findViewById(R.id.tv_size_file)
        val icDownload: ImageButton = view.findViewById(R.id.btn_dowload_file_popup)
        val line: View = view.findViewById(R.id.line_small)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.items_list_dowloads_form, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.filename.text = data[position].filename
        // The size is shown as the raw number from the model, with no unit or formatting added.
        holder.sizeFile.text = data[position].size.toString()
        // Splitting on every dot gives two parts only when the name has exactly one dot, for
        // example "form.pdf" becomes ["form", "pdf"]. "form.v2.pdf", a name with no dot, or an
        // upper-case extension such as "A.PDF" all fall through to the generic file icon.
        val list = data[position].filename.split(".")

        //CHECK RULE TO DISPLAY IMAGE ICON
        if (list.size == 2 && (list[1] == "docx" || list[1] == "doc")) {
            holder.icon.setImageResource(R.drawable.ic_word)
        } else if (list.size == 2 && list[1] == "pdf") {
            holder.icon.setImageResource(R.drawable.ic_pdf)
        } else if (list.size == 2 && (list[1] == "png" || list[1] == "jpeg" || list[1] == "jpg")) {
            holder.icon.setImageResource(R.drawable.ic_image_blue_24dp)
        } else {
            holder.icon.setImageResource(R.drawable.ic_file_blue_24dp)
        }
        // Only the last row hides its divider, and INVISIBLE keeps the divider's space. The else
        // branch sets VISIBLE explicitly because a recycled holder may still be hidden from when
        // it was bound as the last row.
        if (position == itemCount - 1) {
            holder.line.visibility = View.INVISIBLE
        } else {
            holder.line.visibility = View.VISIBLE
        }

        //CLICK ICON DOWLOAD
        holder.icDownload.setOnClickListener {
            //dowload file
            Logger.e("download file")
            // The request and the disk write run on io, while the subscriber callbacks, including
            // both toasts, run on the main thread.
            Service.serviceCommon.getFileById(data[position].id).subscribeOn(Schedulers.io())
                .map { responseBody -> writeResponseBodyToDisk(activity, responseBody, data[position].filename) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ writtenToDisk ->
                    Logger.d("file download was a success? $writtenToDisk")
                    // A false result is only logged and shows no toast. A failed request, or an
                    // exception thrown inside the map step, goes to the error callback instead.
                    if (writtenToDisk) {
                        Constant.showToast(activity, "Đã tải xuống file thành công")
                    }
                }, { throwable ->
                    Logger.e(throwable.message ?: throwable.toString())
                    Constant.showToast(activity, "Tải xuống file không thành công!")
                })
        }
    }
}
