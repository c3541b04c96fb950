/*
 * Wraps a list of Enquete answers so it can travel between screens as a Parcelable. The list is
 * written in order and read back with Enquete's own CREATOR.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.dto.response.PrescriptionsHistoryDetail.Enquete

/**
 * The questionnaire answers of one sent-prescription entry, passed from the history detail to
 * PrequestionnaireHistoryActivity under "KEY_PRESCRIPTION_HISTORY_ENQUETES".
 */
class PrescriptionsHistoryEnquetes(val enquetes: List<Enquete>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedList(enquetes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionsHistoryEnquetes> = object : Parcelable.Creator<PrescriptionsHistoryEnquetes> {
            // A parcel holding a null list reads back as an empty one, so enquetes is never null
            // after a round trip.
            override fun createFromParcel(parcel: Parcel): PrescriptionsHistoryEnquetes =
                PrescriptionsHistoryEnquetes(parcel.createTypedArrayList(Enquete.CREATOR) ?: emptyList())

            override fun newArray(size: Int): Array<PrescriptionsHistoryEnquetes?> = arrayOfNulls(size)
        }
    }
}
