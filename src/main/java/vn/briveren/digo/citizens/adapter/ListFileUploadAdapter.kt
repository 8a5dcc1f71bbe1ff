/*
 * Lists uploaded files by name, with an icon chosen from the file extension. onBindViewHolder
 * splits the filename on dots and maps the part after the dot to a Word, PDF, image or generic
 * file icon.
 */
package vn.briveren.digo.citizens.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.publicservices.File

class ListFileUploadAdapter(private val data: ArrayList<File>): RecyclerView.Adapter<ListFileUploadAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.items_list_file, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.filename.text = data[position].filename
        // Only names with exactly one dot are matched: "report.pdf" gets the PDF icon, while
        // "a.b.pdf" or a name with no dot falls to the generic icon; the checks are
        // case-sensitive, so "scan.PDF" is generic too.
        val splitString = data[position].filename.split(".")
        if (splitString.size == 2 && (splitString[1] == "docx" || splitString[1] == "doc")){
            holder.icon.setImageResource(R.drawable.ic_word)
        }else if(splitString.size == 2 && splitString[1] == "pdf"){
            holder.icon.setImageResource(R.drawable.ic_pdf)
        }else if(splitString.size == 2 && (splitString[1] == "png" || splitString[1] == "jpeg" || splitString[1] == "jpg")){
            holder.icon.setImageResource(R.drawable.ic_image_blue_24dp)
        }else{
            holder.icon.setImageResource(R.drawable.ic_file_blue_24dp)
        }
    }

    /**
     * Holds the name text view and icon image view, looked up once per inflated row and reused on
     * rebinds.
     */
    class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        val filename: TextView = view.findViewById(R.id.tv_file_name)
        val icon: ImageView = view.findViewById(R.id.ic_icon_file)
    }
}
