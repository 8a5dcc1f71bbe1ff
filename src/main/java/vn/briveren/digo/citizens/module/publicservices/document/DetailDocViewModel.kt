/*
 * Loads a dossier's details and, separately, its processing steps with the current rating round,
 * and publishes each through LiveData. Requests run on the io scheduler, results are delivered on
 * the main thread, and failures become a toastMessage. checkRated changes the step records in
 * place, so the published SequenceDossier already carries each task's available and star values.
 */
package vn.briveren.digo.citizens.module.publicservices.document

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.publicservices.DetailDossier
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia.DotDanhGia
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.SequenceDossier
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.network.Service

class DetailDocViewModel : BaseViewModel() {
    val dossier: MutableLiveData<DetailDossier> = MutableLiveData()
    val sequenceDossier: MutableLiveData<SequenceDossier> = MutableLiveData()
    val dotDanhGia: MutableLiveData<DotDanhGia?> = MutableLiveData()

    fun getDetailDossier(id: String) {
        // dataLoading stays true from subscription until success or error.
        disposable.add(
            Service.SERVICE_IGATE.getDetailDossier(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.setValue(true) }
                .doOnTerminate { dataLoading.setValue(false) }
                .subscribe({ dossier -> this.dossier.value = dossier }
                ) { throwable ->
                    throwable.printStackTrace()
                    toastMessage.value = throwable.localizedMessage
                })
    }

    /**
     * The dossier's processing steps and the open rating round (the first one with status 1). A
     * step can be rated while its officer has no rating for this dossier in that round; a rated
     * step carries the points of its chosen answers, or the one-question form's level, as stars.
     */
    fun getSequenceDossier(id: String) {
        // zip runs both requests in parallel, then concatMapSingle checks the tasks one after
        // another. The list from toList is dropped because the checks change the tasks inside
        // sequence itself. If any single check fails, the whole chain fails and neither value is
        // published.
        disposable.add(
            Single.zip(
                Service.SERVICE_IGATE.getDetailSequenceDossier(id),
                Service.SERVICE_IGATE.getDotDanhGia()
            ) { sequence, rounds -> Pair(sequence, rounds.content.firstOrNull()) }
                .flatMap { (sequence, round) ->
                    Observable.fromIterable(sequence.task.orEmpty())
                        .concatMapSingle { checkRated(it, round?.id, sequence.id) }
                        .toList()
                        .map { Pair(sequence, round) }
                }
                .compose(applySchedulers())
                .subscribe({ (sequence, round) ->
                    dotDanhGia.value = round
                    // The round is set first, so it is already in place when the steps are drawn
                    // and tapped.
                    sequenceDossier.value = sequence
                }, { throwable ->
                    throwable.printStackTrace()
                    toastMessage.value = throwable.localizedMessage
                })
        )
    }

    private fun checkRated(task: Task, ratingId: String?, dossierId: String): Single<Task> {
        val officerId = task.assignee?.id
        // With no round or no assigned officer there is nothing to check, so the step is not
        // rateable and no request is made.
        if (ratingId == null || officerId == null) {
            task.available = false
            return Single.just(task)
        }
        return Service.SERVICE_IGATE.getCheckFeedback(ratingId = ratingId, officerId = officerId, dossierId = dossierId)
            .map { result ->
                val feedback = result.content.firstOrNull()
                // No feedback record means the officer is still unrated, and star then stays null
                // because there are no answers.
                task.available = feedback == null
                val answers = feedback?.detail?.flatMap { it.answer }.orEmpty()
                // Example: chosen answers with points 2 and 4 sum to 6, which is clamped to 5.
                // With none chosen, a first answer of type 1 gives 4 stars.
                val chosen = answers.filter { it.chosen == 1 }
                // the one-question form marks none chosen: it writes its level (-1 Không hài lòng,
                // 0, 1, 2 Rất hài lòng) on the first answer; 2 to 5 stars
                task.star = if (chosen.isEmpty()) answers.firstOrNull()?.answerType?.plus(3)
                else chosen.sumOf { it.point }.coerceIn(0, 5)
                task
            }
    }
}
