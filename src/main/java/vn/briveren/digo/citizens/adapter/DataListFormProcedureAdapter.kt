/*
 * Shows procedure forms in a RecyclerView, one row per FormProcedure with its name, its sector
 * name, and an agency name looked up in a separate AgencyLevel list by agencyId. Each row's upload
 * button only writes the form id to the error log.
 */
package vn.briveren.digo.citizens.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.publicservices.AgencyLevel
import vn.briveren.digo.citizens.model.publicservices.FormProcedure
import vn.briveren.digo.citizens.module.contain.ContentFragment

class DataListFormProcedureAdapter(
    private val lists: ArrayList<FormProcedure>,
    private val listAgency: ArrayList<AgencyLevel>,
    private val fragment: ContentFragment
) :
    RecyclerView.Adapter<DataListFormProcedureAdapter.ViewHolder>() {

    /**
     * Scans linearly and returns the first AgencyLevel name whose id matches. When nothing matches
     * it returns an empty string, so an unknown agencyId leaves tvOrgan blank.
     */
    private fun getAgency(id: Int): String {
        listAgency.forEach {
            if (id == it.id) {
                return it.name
            }
        }
        return ""
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.frag_search_proc_item_name)
        val tvOrgan: TextView = view.findViewById(R.id.frag_search_proc_item_organ)
        val tvField: TextView = view.findViewById(R.id.frag_search_proc_item_field)
        var isSubmit: FrameLayout = view.findViewById(R.id.frag_search_proc_item_btn_submit)
        var btn: ImageButton = view.findViewById(R.id.btn_upload_document)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = lists[position].name
        holder.tvOrgan.text = getAgency(lists[position].agencyId)
        holder.tvField.text = lists[position].sectorName
        // The lambda captures the position at bind time, so it logs the id of whatever entry held
        // that index when the row was bound.
        holder.btn.setOnClickListener{
            Log.e("is click",lists[position].id.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.rootView.context)
            .inflate(R.layout.item_list_form_procedure, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return lists.size
    }
}
