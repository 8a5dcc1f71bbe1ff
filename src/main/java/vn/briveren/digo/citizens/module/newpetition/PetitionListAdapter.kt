/*
 * Shows paged PetitionSearchResultEntry rows through BasePagingAdapter, each with a horizontal
 * strip of image previews. createBinding inflates item_list_new_petition, and bind sets the entry,
 * the shared displayConfig and a row click that passes the entry to itemClickListener.
 * onBindViewHolder builds the preview strip after the base bind step, reading the petition from
 * the binding.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BasePagingAdapter
import vn.briveren.digo.citizens.base.BaseViewHolder
import vn.briveren.digo.citizens.databinding.ItemListNewPetitionBinding
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig

class PetitionListAdapter(
    val context: Context,
    val displayConfig: PetitionSearchResultEntryDisplayConfig,
    private val itemClickListener: (PetitionSearchResultEntry) -> Unit
) : BasePagingAdapter<PetitionSearchResultEntry, ItemListNewPetitionBinding>(
    object : DiffUtil.ItemCallback<PetitionSearchResultEntry>() {
        override fun areItemsTheSame(
            oldItem: PetitionSearchResultEntry,
            newItem: PetitionSearchResultEntry
        ): Boolean {
            // Rows are the same item only when equals holds for the whole entry.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PetitionSearchResultEntry,
            newItem: PetitionSearchResultEntry
        ): Boolean {
            // Contents count as unchanged when the titles are equal, even if other fields differ.
            return oldItem.title == newItem.title
        }
    }
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemListNewPetitionBinding {
        val binding: ItemListNewPetitionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_new_petition,
            parent,
            false
        )
        return binding
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemListNewPetitionBinding>,
        position: Int
    ) {
        // super runs first so that holder.binding.petition is read after the base bind step; the
        // !! below throws a NullPointerException if it is still null.
        super.onBindViewHolder(holder, position)

        val mRecyclerView = holder.itemView.findViewById(R.id.rvPreviewImages) as RecyclerView
        // A new layout manager and PreviewImageListViewAdapter are made on every bind, so a
        // recycled row does not keep the previous petition's images.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val petition = holder.binding.petition!!
        val adapter = PreviewImageListViewAdapter(context, petition.getImageAttachments())

        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = adapter
        // The strip is hidden when the preview adapter reports zero items; for example, a petition
        // with no image attachments gets GONE.
        if (adapter.itemCount > 0) {
            mRecyclerView.visibility = View.VISIBLE
        } else {
            mRecyclerView.visibility = View.GONE
        }
    }

    override fun bind(binding: ItemListNewPetitionBinding, item: PetitionSearchResultEntry) {
        binding.petition = item
        // One displayConfig, fixed for the adapter, is applied to every row.
        binding.displayConfig = displayConfig
        binding.root.apply {
            // The listener captures this item, so rebinding a recycled row replaces it with the
            // new entry.
            setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }
}
