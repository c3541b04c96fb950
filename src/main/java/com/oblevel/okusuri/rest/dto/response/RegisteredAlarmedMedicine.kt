/*
 * Pairs an alarmed medicine id with its name and implements Parcelable by hand, writing the int
 * and then the string in a fixed order that Creator reads back.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint suppression is for the ParcelCreator check, and the CREATOR field is declared in the
 * companion object below.
 */
@SuppressLint("ParcelCreator")
data class RegisteredAlarmedMedicine(
        val alarmedMedicineId: Int,
        val medicineName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(alarmedMedicineId)
        out.writeString(medicineName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisteredAlarmedMedicine> = Creator()
    }

    class Creator : Parcelable.Creator<RegisteredAlarmedMedicine> {
        /**
         * Reads the int and then the string, matching writeToParcel; a null medicine name fails at
         * !! with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RegisteredAlarmedMedicine {
            return RegisteredAlarmedMedicine(
                    alarmedMedicineId = parcel.readInt(),
                    medicineName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegisteredAlarmedMedicine?> {
            return arrayOfNulls(size)
        }
    }
}
