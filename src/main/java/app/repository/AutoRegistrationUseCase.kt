/*
 * Wraps the three auto-registration endpoints for one patient id, and runs each call inside the
 * inherited runWhileLoading block. Cancelling is followed by a fresh patient-list fetch in the
 * same block, while subscribing and fetching each make a single request.
 */
package app.repository

import app.api.MedicalNotebookAutoRegistrationCancellationApi
import app.api.MedicalNotebookAutoRegistrationPatientsApi
import app.api.MedicalNotebookAutoRegistrationSubscriptionApi
import com.oblevel.okusuri.model.base.LoadingGuard
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAutoRegistrationCancellationParam
import com.oblevel.okusuri.rest.dto.request.MedicalNotebookAutoRegistrationSubscriptionParam

class AutoRegistrationUseCase(
    private val autoRegistrationPatientsApi: MedicalNotebookAutoRegistrationPatientsApi,
    private val autoRegistrationSubscriptionApi: MedicalNotebookAutoRegistrationSubscriptionApi,
    private val autoRegistrationCancellationApi: MedicalNotebookAutoRegistrationCancellationApi,
): LoadingGuard() {

    /**
     * The cancel request must return before getPatients starts, so the list reflects the
     * cancellation. If the cancel call throws, the refetch never runs.
     */
    suspend fun cancelAutoRegistration(patientId: Int, param: MedicalNotebookAutoRegistrationCancellationParam) = runWhileLoading {
        autoRegistrationCancellationApi.cancelAutoRegistration(patientId, param)
        autoRegistrationPatientsApi.getPatients(patientId)
    }

    suspend fun fetchAutoRegistrationPatients(patientId: Int) = runWhileLoading {
        autoRegistrationPatientsApi.getPatients(patientId)
    }

    /**
     * Unlike cancellation, subscribing does not refetch the patient list. The block ends with the
     * subscribe call's own result.
     */
    suspend fun subscribeAutoRegistration(patientId: Int, param: MedicalNotebookAutoRegistrationSubscriptionParam) = runWhileLoading {
        autoRegistrationSubscriptionApi.subscribeAutoRegistration(patientId, param)
    }
}
