/*
 * Pairs a patient id with a patient name and implements Parcelable by hand, writing the int and
 * then the string, which Creator reads back in the same order.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RequestablePatient(
        val patientId: Int,
        val patientName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(patientId)
        out.writeString(patientName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestablePatient> = Creator()
    }

    class Creator : Parcelable.Creator<RequestablePatient> {
        override fun createFromParcel(parcel: Parcel): RequestablePatient {
            // The read order has to mirror writeToParcel, and a null patient name throws at !!.
            return RequestablePatient(
                    patientId = parcel.readInt(),
                    patientName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestablePatient?> {
            return arrayOfNulls(size)
        }
    }
}
