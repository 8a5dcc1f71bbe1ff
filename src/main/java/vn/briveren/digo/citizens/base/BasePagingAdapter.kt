/*
 * Provides a base for paged RecyclerView adapters that use data binding. onCreateViewHolder wraps
 * the subclass's binding in a BaseViewHolder, and onBindViewHolder passes the item at each
 * position to the bind overloads. Subclasses must supply createBinding and the two-argument bind;
 * the overload with a position and the overload with no item are optional hooks.
 */
package vn.briveren.digo.citizens.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executors

private val pagingDiffExecutor = Executors.newSingleThreadExecutor()

/**
 * All adapters share one single-thread executor, so list diffs run one at a time
 * off the main thread.
 */
abstract class BasePagingAdapter<T, V : ViewDataBinding>(
    callBack: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, BaseViewHolder<V>>(
    AsyncDifferConfig.Builder(callBack)
        .setBackgroundThreadExecutor(pagingDiffExecutor).build()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        try {
            // getItem returns null for a placeholder that is not loaded yet, and then no bind
            // overload runs for this holder.
            getItem(position)?.also {
                bind(holder.binding, it)
                bind(holder.binding, it, position)
            }
        } catch (e: Exception) {
            bind(holder.binding)
            e.printStackTrace()
        }
        // Runs even after a failure, so pending binding changes are applied now instead of on the
        // next frame.
        holder.binding.executePendingBindings()
    }

    protected abstract fun bind(binding: V, item: T)
    protected open fun bind(binding: V, item: T, position: Int) {}
    protected open fun bind(binding: V) {}
    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V
}
