package vn.briveren.digo.citizens.module.petition.repositories

import androidx.recyclerview.widget.DiffUtil

import vn.briveren.digo.citizens.model.petition.Tag

/**
 * Tags are the same item when their ids match; a row is redrawn when any field differs.
 */
class TagDiffUtilCallBack : DiffUtil.ItemCallback<Tag>() {
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem == newItem
}
