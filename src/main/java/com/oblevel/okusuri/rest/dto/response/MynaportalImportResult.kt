/*
 * Import result that holds a count and a slug, extends CommonResponse, and can be passed through
 * an Android Parcel by hand-written Parcelable methods.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse

@SuppressLint("ParcelCreator")
data class MynaportalImportResult(
    val count: Int,
    val slug: String
): CommonResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes count and then slug, so createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<MynaportalImportResult> {
        override fun createFromParcel(parcel: Parcel): MynaportalImportResult {
            return MynaportalImportResult(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MynaportalImportResult?> {
            return arrayOfNulls(size)
        }
    }
}
