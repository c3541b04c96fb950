/*
 * Decides whether to ask for an in-app review: a stored flag, read first, can return false at
 * once; otherwise the server's available value is returned.
 */
package app.repository

import app.api.InAppReviewApi
import app.settings.DataStorePreferences
import com.oblevel.okusuri.model.base.LoadingGuard
import kotlinx.coroutines.flow.first

class InAppReviewRepository(
    private val inAppReviewApi: InAppReviewApi,
    private val dataStorePreferences: DataStorePreferences,
) : LoadingGuard() {

    private suspend fun readReviewRequested(): Boolean {
        return dataStorePreferences.observeMainDataReset.first()
    }

    suspend fun isInAppReviewAvailable(): Boolean {

        // 既に完了しているならスキップ
        if (readReviewRequested()) return false

        // API errors are not caught here and reach the caller.
        val response = inAppReviewApi.getInAppReview()
        return response.available
    }

    suspend fun markInAppReviewShown() {
        dataStorePreferences.setInAppReviewRequested(true)
    }

}
