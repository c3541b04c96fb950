/*
 * Describes one weekday row of opening hours with a display color and moves it through a Parcel.
 * The color default applies only at construction; the parcel always carries the actual constant
 * name, which createFromParcel restores with valueOf.
 */
package com.oblevel.okusuri.rest.dto.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.enums.OpeningDateColorEnum

@SuppressLint("ParcelCreator")
data class WeeklyOpeningTimes(
    val dayName: String,
    val openTime: String,
    val color: OpeningDateColorEnum = OpeningDateColorEnum.NORMAL,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dayName)
        out.writeString(openTime)
        // Written by name, so an unknown name makes OpeningDateColorEnum.valueOf throw when the
        // parcel is read.
        out.writeString(color.name)
    }

    class Creator : Parcelable.Creator<WeeklyOpeningTimes> {
        override fun createFromParcel(parcel: Parcel): WeeklyOpeningTimes {
            // All three values are read with !!, so a null string in the parcel throws here.
            return WeeklyOpeningTimes(
                parcel.readString()!!,
                parcel.readString()!!,
                OpeningDateColorEnum.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<WeeklyOpeningTimes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyOpeningTimes> = Creator()
    }
}
