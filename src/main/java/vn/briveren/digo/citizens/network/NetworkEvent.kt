/*
 * Process-wide bus that carries NetworkState values from HeadersInterceptor to subscribers.
 * publish posts each value to the main looper, so subscribers receive it on the main thread.
 * Subscriptions are grouped under a caller-supplied key, and unregister with that same key
 * disposes them all at once.
 */
package vn.briveren.digo.citizens.network

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
object NetworkEvent {
    private lateinit var subject: PublishSubject<NetworkState>

    private val compositeDisposableMap: HashMap<Any, CompositeDisposable> =
        HashMap<Any, CompositeDisposable>()

    /**
     * Creates the PublishSubject on first use. A PublishSubject delivers only states published
     * after a subscriber registers.
     */
    private val getSubject: PublishSubject<NetworkState>
        get() {
            if (!this::subject.isInitialized) {
                subject = PublishSubject.create<NetworkState>()
                subject.subscribeOn(AndroidSchedulers.mainThread())
            }
            return subject
        }

    /**
     * Registering twice with the same key adds both disposables to one CompositeDisposable.
     */
    private fun getCompositeSubscription(anyObject: Any): CompositeDisposable {
        var subscription = compositeDisposableMap[anyObject]
        if (subscription == null) {
            subscription = CompositeDisposable()
            compositeDisposableMap[anyObject] = subscription
        }
        return subscription
    }

    fun publish(networkState: NetworkState) {
        Handler(Looper.getMainLooper()).post {
            this.getSubject.onNext(networkState)
        }
    }

    fun register(lifecycle: Any, action: Consumer<NetworkState>) {
        val disposable: Disposable = this.getSubject.subscribe(action)
        getCompositeSubscription(lifecycle).add(disposable)
    }

    /**
     * Removes the key before disposing, so a later register with the same key starts a new
     * CompositeDisposable. An unknown key does nothing.
     */
    fun unregister(lifecycle: Any) {
        val composite = compositeDisposableMap[lifecycle]
        composite?.apply {
            compositeDisposableMap.remove(lifecycle)
            composite.dispose()
        }
    }
}
