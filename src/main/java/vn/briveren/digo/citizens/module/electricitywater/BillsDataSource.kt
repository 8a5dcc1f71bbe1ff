/*
 * Pages a customer's bills for a chosen month and year from either the water or the electricity
 * endpoint, as picked by isWaterMode. Paging runs forward only: loadInitial asks for the first
 * page using the API's default page and size, and loadAfter asks for the page whose number is the
 * key. Each response turns the page's first and last flags into string page keys. Requests run on
 * the IO scheduler and deliver on the main thread. Each subscription is added to the shared
 * compositeDisposable, so clearing it cancels pending loads. onCheckData gets whether the first
 * page had rows, or an error message.
 */
package vn.briveren.digo.citizens.module.electricitywater

import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.model.electricitywater.Bill
import vn.briveren.digo.citizens.network.Service
import vn.briveren.digo.citizens.network.electricitywater.ElecWaterApi

class BillsDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val customerId: String,
    private val month: String?,
    private val year: String?,
    private val isWaterMode: Boolean?,
    private val onCheckData: (Boolean?, String?) -> Unit
) : PageKeyedDataSource<String, Bill>() {

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Bill>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Bill>
    ) {
        // page and size use the API defaults
        val disposable: Disposable = if (isWaterMode!!) {
            Service.SERVICE_ELEC_WATER.getListBillsWater(customerId, month = month, year = year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Keys are page numbers as strings. Example: number 0 with first true and last
                    // false gives previous null and next "1".
                    val previousPageKey = if (it.first) null else (it.number - 1).toString()
                    val nextPageKey = if (it.last) null else (it.number + 1).toString()
                    callback.onResult(it.content, it.number, it.numberOfElements, previousPageKey, nextPageKey)
                    // Reports true for a non-empty first page and false for an empty one, with no
                    // message. This lets the owner tell "no bills" from a failure.
                    onCheckData.invoke(it.content.isNotEmpty(), null)
                }, {
                    it.printStackTrace()
                    // A null flag together with the message signals failure. The paging callback
                    // is not called, so no page is delivered.
                    onCheckData.invoke(null, it.localizedMessage)
                })
        } else {
            Service.SERVICE_ELEC_WATER.getListBillsElec(customerId, month = month, year = year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val previousPageKey = if (it.first) null else (it.number - 1).toString()
                    val nextPageKey = if (it.last) null else (it.number + 1).toString()
                    callback.onResult(it.content, it.number, it.numberOfElements, previousPageKey, nextPageKey)
                    onCheckData.invoke(it.content.isNotEmpty(), null)
                }, {
                    it.printStackTrace()
                    onCheckData.invoke(null, it.localizedMessage)
                })
        }

        // Registering the subscription lets the owner stop an in-flight response from reaching the
        // callback by clearing or disposing the composite.
        compositeDisposable.add(disposable)
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Bill>
    ) {
        // size uses the API default
        val disposable: Disposable = if (isWaterMode!!) {
            Service.SERVICE_ELEC_WATER.getListBillsWater(
                customerId,
                params.key.toInt(),
                month = month,
                year = year
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the next key is needed because loadBefore does nothing. A null key on
                    // the last page stops further loadAfter calls.
                    val nextPageKey = if (it.last) null else (it.number + 1).toString()
                    callback.onResult(it.content, nextPageKey)
                }, {
                    it.printStackTrace()
                    // Later page failures are reported the same way as a failed first load.
                    onCheckData.invoke(null, it.localizedMessage)
                })
        } else {
            Service.SERVICE_ELEC_WATER.getListBillsElec(
                customerId,
                params.key.toInt(),
                month = month,
                year = year
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val nextPageKey = if (it.last) null else (it.number + 1).toString()
                    callback.onResult(it.content, nextPageKey)
                }, {
                    it.printStackTrace()
                    onCheckData.invoke(null, it.localizedMessage)
                })
        }

        compositeDisposable.add(disposable)
    }
}
