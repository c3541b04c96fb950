/*
 * Carries a medicine search filter, a code plus the kind of code, through a Parcel. The enum is
 * written by name and restored with valueOf, so both fields must be non-null on the reading side.
 */
package com.oblevel.okusuri.rest.dto.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.enums.MedicineCodeTypeEnum

@SuppressLint("ParcelCreator")
data class SioriMedicineFilterParameter(
    // 検索対象のコード
    val code: String,
    // コード種別
    val codeType: MedicineCodeTypeEnum,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // An unknown or renamed constant name makes valueOf in createFromParcel throw.
        out.writeString(codeType.name)
    }

    class Creator : Parcelable.Creator<SioriMedicineFilterParameter> {
        override fun createFromParcel(parcel: Parcel): SioriMedicineFilterParameter {
            // Reads in the same order as writeToParcel, code first and then the type name.
            return SioriMedicineFilterParameter(
                parcel.readString()!!,
                MedicineCodeTypeEnum.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<SioriMedicineFilterParameter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SioriMedicineFilterParameter> = Creator()
    }
}
