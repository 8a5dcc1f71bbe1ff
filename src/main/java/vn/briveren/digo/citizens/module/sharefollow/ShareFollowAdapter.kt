/*
 * Shows a list of Shared entries through data binding. Each row has a delete icon that reports the
 * row's position to HistorySelectListener. The adapter keeps no selection state. items is a public
 * var, and nothing here calls a notify method after it is reassigned.
 */
package vn.briveren.digo.citizens.module.sharefollow

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.databinding.ItemShareFollowBinding
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.Shared

class ShareFollowAdapter(
    private val mOnItemListener: HistorySelectListener,
    val context: Context, var items: List<Shared>
) : RecyclerView.Adapter<ShareFollowAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger.i("bind comment card at $position")
        holder.bind(items[position])
        // The click listener is replaced on every bind. It reports the position captured at bind
        // time; for example, row 3 reports 3 until it is bound again.
        holder.imgDeleteShare.setOnClickListener {
            Log.d("-DBG-","share121  $position")
            mOnItemListener.onSelected(position)
        }
    }

    class ViewHolder private constructor(private val binding: ItemShareFollowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The delete icon is looked up once per holder, from the bound root view.
         */
        var imgDeleteShare: ImageView = itemView.findViewById(R.id.img_delete_share)
        fun bind(share: Shared) {
            binding.share = share
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemShareFollowBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    interface HistorySelectListener {
        /**
         * The parameter is nullable, but this adapter always passes a non-null position.
         */
        fun onSelected(pos: Int?)
    }
}
