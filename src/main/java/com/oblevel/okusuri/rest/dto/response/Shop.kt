/*
 * Carries a shop's id, name and optional code. It is Parcelable because it writes and reads those
 * three fields in the same order.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse
import android.os.Parcel

@SuppressLint("ParcelCreator")
data class Shop(
    val id: Int,
    val name: String,
    val code: String? = null
) : CommonResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Written by hand (no kotlin-parcelize plugin in this build); the Creator reads in this order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        // code may be null, and writeString accepts null.
        out.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            // Unlike name, code is read without !!, so a code written as null comes back as null
            // instead of throwing.
            return Shop(parcel.readInt(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }
}
