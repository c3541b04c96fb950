/*
 * Carries the FCM token for a request and lets Android pass it between components through a
 * Parcel, where writeToParcel and Creator.createFromParcel must write and read the same single
 * string.
 */
package com.oblevel.okusuri.rest.dto.request

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * FCM通過情報のリクエスト引数
 */
@SuppressLint("ParcelCreator")
data class FcmConnectionParam(
    val fcmToken: String    // FCMトークン
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fcmToken)
    }

    class Creator : Parcelable.Creator<FcmConnectionParam> {
        override fun createFromParcel(parcel: Parcel): FcmConnectionParam {
            // If the parcel holds null here, the !! throws, because fcmToken cannot be null.
            return FcmConnectionParam(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FcmConnectionParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcmConnectionParam> = Creator()
    }
}
