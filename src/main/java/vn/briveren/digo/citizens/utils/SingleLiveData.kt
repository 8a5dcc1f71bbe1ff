package vn.briveren.digo.citizens.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data for one-off events (a click, a finished download): each value set reaches the
 * observers once, not again when a screen starts observing later.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    /** Signals the event without a value. */
    fun call() {
        value = null
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
