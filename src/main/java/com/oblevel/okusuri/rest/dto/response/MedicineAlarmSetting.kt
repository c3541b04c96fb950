/*
 * Response holding alarm candidates and registered alarmed medicines, made Parcelable by hand.
 * writeToParcel writes each list as a count followed by its elements, and Creator reads them back
 * in that order, so the two methods must change together.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.oblevel.okusuri.rest.base.CommonResponse

import java.util.ArrayList

/**
 * The lint check is silenced because CREATOR sits in the companion object.
 */
@SuppressLint("ParcelCreator")
data class MedicineAlarmSetting(
    val alarmedMedicineCandidates: List<AlarmedMedicineCandidate>,
    val registeredAlarmedMedicines: List<RegisteredAlarmedMedicine>
) : CommonResponse(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many entries follow; for 2 candidates it
        // writes 2, then two entries.
        dest.writeInt(alarmedMedicineCandidates.size)
        alarmedMedicineCandidates.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(registeredAlarmedMedicines.size)
        registeredAlarmedMedicines.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MedicineAlarmSetting> {
        override fun createFromParcel(source: Parcel): MedicineAlarmSetting {
            val alarmedMedicineCandidatesSize = source.readInt()
            val alarmedMedicineCandidates = ArrayList<AlarmedMedicineCandidate>(alarmedMedicineCandidatesSize)
            (0 until alarmedMedicineCandidatesSize).forEach { _ ->
                alarmedMedicineCandidates.add(AlarmedMedicineCandidate.CREATOR.createFromParcel(source))
            }
            // This count follows the last candidate, so every candidate must be read first.
            val registeredAlarmedMedicinesSize = source.readInt()
            val registeredAlarmedMedicines = ArrayList<RegisteredAlarmedMedicine>(registeredAlarmedMedicinesSize)
            (0 until registeredAlarmedMedicinesSize).forEach { _ ->
                registeredAlarmedMedicines.add(RegisteredAlarmedMedicine.CREATOR.createFromParcel(source))
            }
            return MedicineAlarmSetting(alarmedMedicineCandidates, registeredAlarmedMedicines)
        }

        override fun newArray(size: Int) = arrayOfNulls<MedicineAlarmSetting>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineAlarmSetting> = Creator()
    }
}
