/*
 * Carries a list of alarm time strings through an Android Parcel; writeToParcel and the Creator
 * must keep the same layout of one string list.
 */
package com.oblevel.okusuri.rest.dto.base

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MedicineAlarmDefaultTime(
    val alarmTimes: List<String>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(this.alarmTimes)
    }

    class Creator : Parcelable.Creator<MedicineAlarmDefaultTime> {
        override fun createFromParcel(parcel: Parcel): MedicineAlarmDefaultTime {
            // The non-null assertion throws if the parcel holds a null list here.
            return MedicineAlarmDefaultTime(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<MedicineAlarmDefaultTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineAlarmDefaultTime> = Creator()
    }
}
