/*
 * Holds a notebook medicine id and its name, and can be written to and rebuilt from a Parcel.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check on the Parcel creator is silenced here; the companion named CREATOR supplies it.
 */
@SuppressLint("ParcelCreator")
data class AlarmedMedicineCandidate(
    val medicalNotebookMedicineId: Int,
    val medicineName: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Int first, then String; createFromParcel reads back in this exact order, so both lists
        // must change together.
        out.writeInt(medicalNotebookMedicineId)
        out.writeString(medicineName)
    }

    companion object CREATOR : Parcelable.Creator<AlarmedMedicineCandidate> {
        override fun createFromParcel(`in`: Parcel): AlarmedMedicineCandidate {
            return AlarmedMedicineCandidate(
                `in`.readInt(),
                `in`.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AlarmedMedicineCandidate?> {
            return arrayOfNulls(size)
        }
    }
}
