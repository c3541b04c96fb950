package event

import com.oblevel.okusuri.rest.dto.response.PrescriptionsHistoryDetail.Enquete

/**
 * Posted by the history detail when the user taps one entry's questionnaire row; carries that
 * entry's answers (the listener hands them over as a raw list).
 */
class EnqueteListEvent(enquetes: List<*>) {
    val enquetes: List<Enquete> = enquetes.filterIsInstance<Enquete>()
}
