/*
 * Gives non-paged RecyclerView adapters the same data-binding flow as the paging base. A holder
 * wraps createBinding's result, and each bind passes the item at the position to the two bind
 * overloads. Any failure falls back to bind(binding). Every submitted list is copied before it
 * reaches the differ.
 */
package vn.briveren.digo.citizens.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.ArrayList
import java.util.concurrent.Executors

/**
 * All adapters share one single-thread executor, so diffs run one at a time off the main thread.
 */
abstract class BaseRecyclerAdapter<T, V : ViewDataBinding>(
    callBack: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseViewHolder<V>>(
    AsyncDifferConfig.Builder(callBack)
        .setBackgroundThreadExecutor(DIFF_EXECUTOR).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        try {
            // getItem has no null check here, and an out-of-range position throws. Both cases end
            // in the catch block below.
            bind(holder.binding, this.getItem(position))
            bind(holder.binding, this.getItem(position), position)
        } catch (e: Exception) {
            bind(holder.binding)
            e.printStackTrace()
        }
        holder.binding.executePendingBindings()
    }

    protected abstract fun bind(binding: V, item: T)
    protected open fun bind(binding: V, item: T, position: Int) {}
    protected open fun bind(binding: V) {}
    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V

    // Always submit a fresh copy so the differ sees a new list instance
    override fun submitList(list: MutableList<T>?) {
        // A null list becomes an empty copy, so the differ never receives null and clears the rows
        // by diffing against an empty list.
        super.submitList(ArrayList(list.orEmpty()))
    }

    companion object {
        /**
         * This executor is separate from the one BasePagingAdapter uses, so paged and plain
         * adapters diff on two different threads.
         */
        private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
