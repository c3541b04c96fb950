/*
 * Carries one medication record entry between Android components by flattening its fields into a
 * Parcel and rebuilding them. writeToParcel writes the id, five strings, an int presence flag and
 * then the optional nested OtcMedicine. Creator.createFromParcel reads them back in exactly that
 * sequence. The CREATOR field is the entry point the platform uses for unparceling.
 */
package com.oblevel.okusuri.rest.dto.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.dto.response.OtcMedicine

@SuppressLint("ParcelCreator")
data class Notebook(
    val id: Int,
    val prescriptionJahis: String,
    val date: String,
    // 服薬情報タイプ
    val medicineType: String,
    // 服薬情報タイトル
    val title: String,
    // 服薬情報登録フロータイプ
    val registerFlowType: String,
    val otcMedicine: OtcMedicine?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(prescriptionJahis)
        out.writeString(date)
        out.writeString(medicineType)
        out.writeString(title)
        out.writeString(registerFlowType)

        // 0/1 のフラグで null かどうかを表す
        if (otcMedicine == null) {
            // Readers consume this flag before deciding whether to parse an OtcMedicine, so it
            // must come before the nested data, and 0 must mean absent on both sides.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otcMedicine.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Notebook> {
        override fun createFromParcel(parcel: Parcel): Notebook {
            // Arguments are read by position, so the order must mirror writeToParcel; the string
            // fields use !!, so a parcel carrying a null there throws here.
            return Notebook(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else OtcMedicine.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Notebook?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notebook> = Creator()
    }
}
