/*
 * Holds one shop from a search result, with opening times, address, distance and coordinates, and
 * lets it pass between Android components as a Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order into a new
 * instance.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse
import com.oblevel.okusuri.rest.dto.base.WeeklyOpeningTimes
import android.os.Parcel

@SuppressLint("ParcelCreator")
data class SearchedShop(
    val id: Int,
    val name: String,
    val branchName: String,
    val todayOpeningTime: String,
    val weeklyOpeningTimes: List<WeeklyOpeningTimes>,
    val address: String,
    val distance: Double,
    val tel: String,
    val latitude: String,
    val longitude: String
) : CommonResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Written by hand (no kotlin-parcelize plugin in this build); the Creator reads in this order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(branchName)
        out.writeString(todayOpeningTime)
        // The list is written as a count followed by each element's own writeToParcel output.
        // Reading it back needs WeeklyOpeningTimes.CREATOR, so that type must stay Parcelable.
        out.writeTypedList(weeklyOpeningTimes)
        out.writeString(address)
        out.writeDouble(distance)
        out.writeString(tel)
        out.writeString(latitude)
        out.writeString(longitude)
    }

    companion object CREATOR : Parcelable.Creator<SearchedShop> {
        override fun createFromParcel(parcel: Parcel): SearchedShop {
            // A Parcel carries no field names, so two swapped string reads would silently swap
            // values. Each !! throws if a string comes back null.
            return SearchedShop(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createTypedArrayList(WeeklyOpeningTimes.CREATOR)!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SearchedShop?> {
            return arrayOfNulls(size)
        }
    }
}
