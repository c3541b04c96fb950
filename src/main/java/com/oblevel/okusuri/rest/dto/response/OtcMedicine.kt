/*
 * Writes one medicine record into an Android Parcel as six strings, with the enum going by its
 * constant name. The CREATOR rebuilds it from the same sequence. writeToParcel and
 * createFromParcel must keep one field order, because the parcel stores no field names.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.oblevel.okusuri.enums.ReferenceSourceCodeEnum

@SuppressLint("ParcelCreator")
data class OtcMedicine(
        val janCode: String,
        val productName: String,
        val industryCategory: String?,
        val feature: String?,
        val usage: String?,
        val referenceSourceCode: ReferenceSourceCodeEnum
) :
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(janCode)
        out.writeString(productName)
        // These three fields may be null; writeString and readString carry null through, so the
        // reader keeps them nullable.
        out.writeString(industryCategory)
        out.writeString(feature)
        out.writeString(usage)
        // Stores the constant's name rather than its ordinal; valueOf on read throws
        // IllegalArgumentException if the name matches no constant.
        out.writeString(referenceSourceCode.name)
    }

    companion object CREATOR : Creator<OtcMedicine> {
        override fun createFromParcel(parcel: Parcel): OtcMedicine {
            return OtcMedicine(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ReferenceSourceCodeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OtcMedicine?> {
            return arrayOfNulls(size)
        }
    }
}
