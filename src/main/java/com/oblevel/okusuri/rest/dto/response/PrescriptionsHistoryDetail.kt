/*
 * Data class for a response with shop name, send time, preferred accept date and time text, a
 * generic-drug flag as Int, demand, phone number, notebook status and a list of Details. Each
 * Details holds a patient name, an optional image page URL and weight, and its Enquete entries. Of
 * these types, only Enquete implements Parcelable, with a hand-written write and read in matching
 * order.
 */
package com.oblevel.okusuri.rest.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse

data class PrescriptionsHistoryDetail(
        val shopName: String,
        val sentAt: String,
        val preferredAcceptOn: String,
        val preferredAcceptTimeText: String,
        val preferGenericDrug: Int,
        val demand: String,
        val tel: String,
        val presentMedicalNotebookStatus: String,
        val details: List<Details>
) : CommonResponse() {
    /**
     * Not Parcelable, so a Details cannot be put into a Parcel as it stands, even though its
     * Enquete entries can.
     */
    data class Details(
            val patientName: String,
            val imagePageUrl: String?,
            val weight: String?,
            val enquetes: List<Enquete>
    )

    data class Enquete(
            val question: String,
            val answerText: String?,
            val additionalComment: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the fields in declaration order; Creator.createFromParcel reads them back in that
         * same order, so adding or reordering a field means changing both.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(question)
            out.writeString(answerText)
            out.writeString(additionalComment)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Enquete> = Creator()
        }

        class Creator : Parcelable.Creator<Enquete> {
            /**
             * question is non-null, so a null read throws NullPointerException via !!, while
             * answerText and additionalComment pass null through.
             */
            override fun createFromParcel(parcel: Parcel): Enquete {
                return Enquete(
                        question = parcel.readString()!!,
                        answerText = parcel.readString(),
                        additionalComment = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Enquete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
