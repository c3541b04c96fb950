/*
 * Writes a list of opening days, each with its selectable time slots, into an Android Parcel and
 * rebuilds it in the same order. Each list goes out as a count followed by its elements. So every
 * CREATOR must read exactly what the matching writeToParcel wrote, field by field.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.oblevel.okusuri.rest.base.CommonResponse

@SuppressLint("ParcelCreator")
data class OpeningTimes(val data: List<OpeningTime>) : CommonResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The day count goes first so createFromParcel knows how many OpeningTime records to read
        // back; an empty list writes just 0.
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
    }

    @SuppressLint("ParcelCreator")
    data class OpeningTime(
            val opened: Boolean,
            val acceptableTimes: List<AcceptableTime>,
            val date: String,
            val recordDate: String,
            val openingDayText: String,
    ) :
            Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Booleans travel as ints, 1 for true and 0 for false; the reader maps 0 to false and
            // any other value to true.
            out.writeInt(if (opened) 1 else 0)
            out.writeInt(acceptableTimes.size)
            // For a day with two slots this writes 2, then label, code and flag for each slot, and
            // only then the three date strings.
            acceptableTimes.forEach { it.writeToParcel(out, flags) }
            out.writeString(date)
            out.writeString(recordDate)
            out.writeString(openingDayText)
        }

        @SuppressLint("ParcelCreator")
        data class AcceptableTime(val label: String, val code: Int, val selectable: Boolean) :
                Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(label)
                out.writeInt(code)
                out.writeInt(if (selectable) 1 else 0)
            }

            companion object CREATOR : Creator<AcceptableTime> {
                override fun createFromParcel(parcel: Parcel): AcceptableTime {
                    // Reads label, code and flag in write order; readString()!! throws if the
                    // label comes back null.
                    return AcceptableTime(parcel.readString()!!, parcel.readInt(), when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    })
                }

                override fun newArray(size: Int): Array<AcceptableTime?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Creator<OpeningTime> {
            override fun createFromParcel(parcel: Parcel): OpeningTime {
                // The slot count is read inside the range expression, after the opened flag and
                // before any slot, matching the write order.
                return OpeningTime(when (parcel.readInt()) {
                    0 -> false
                    else -> true
                }, (0 until parcel.readInt()).map { AcceptableTime.CREATOR.createFromParcel(parcel) }.toList(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OpeningTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Creator<OpeningTimes> {
        override fun createFromParcel(parcel: Parcel): OpeningTimes {
            // Reads the day count, then calls OpeningTime.CREATOR that many times on the same
            // parcel, each call moving further through it.
            return OpeningTimes((0 until parcel.readInt()).map { OpeningTime.CREATOR.createFromParcel(parcel) }.toList())
        }

        override fun newArray(size: Int): Array<OpeningTimes?> {
            return arrayOfNulls(size)
        }
    }
}
