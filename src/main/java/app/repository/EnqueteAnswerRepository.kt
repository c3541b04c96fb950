/*
 * Loads questionnaire items into one shared ObservableList of EnqueteItemViewModel, and converts
 * that list to and from a CheckBeforehandAnswerList snapshot through AnswerSnapshotMapper.
 */
package app.repository

import app.api.EnqueteItemsApi
import app.livedata.ObservableList
import app.mapper.AnswerSnapshotMapper
import app.model.parcel.CheckBeforehandAnswerList
import app.viewmodel2.EnqueteItemViewModel
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.EnqueteItemsParam

class EnqueteAnswerRepository(
    private val enqueteItemsApi: EnqueteItemsApi,
) : LoadingGuard() {

    /**
     * loadItems refills this same instance and returns it to callers, so anyone holding it sees
     * later reloads.
     */
    var answerStore = ObservableList<EnqueteItemViewModel>()
        private set

    // スナップショット生成
    fun snapshotAnswers(): CheckBeforehandAnswerList =
        AnswerSnapshotMapper().toSnapshot(answerStore)

    suspend fun loadItems(
        page: Int,
        size: Int,
    ): ObservableList<EnqueteItemViewModel> {
        // page is sent as patientId and size as enqueteId.
        val param = EnqueteItemsParam(
            patientId = page,
            enqueteId = size
        )
        return runWhileLoading {
            // Items are numbered from 1 by list position, so the third item gets 3.
            val items = enqueteItemsApi.fetchEnqueteItems(param).data
                .mapIndexed { idx, item -> EnqueteItemViewModel(idx + 1, item) }
            answerStore.replaceItems(items)
            answerStore
        }
    }

    fun restoreSnapshot(restoreAnswers: CheckBeforehandAnswerList) {
        AnswerSnapshotMapper().restore(answerStore, restoreAnswers)
    }

}
