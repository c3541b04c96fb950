/*
 * Carries a patient's name, kana name, sex code, birth date and phone as a response that can also
 * travel in an Android Parcel. writeToParcel writes the seven fields in constructor order and
 * Creator reads them back in that same order, so both must change together.
 */
package com.oblevel.okusuri.rest.dto.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.rest.base.CommonResponse

@SuppressLint("ParcelCreator")
data class ConnectionRegisterPatient(val firstName: String, val lastName: String,
                                     val firstNameKana: String, val lastNameKana: String,
                                     val sexCode: Int, val birthOn: String,
                                     val tel: String): CommonResponse(), Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(firstName)
    out.writeString(lastName)
    out.writeString(firstNameKana)
    out.writeString(lastNameKana)
    out.writeInt(sexCode)
    out.writeString(birthOn)
    out.writeString(tel)
  }

  class Creator : Parcelable.Creator<ConnectionRegisterPatient> {
    override fun createFromParcel(parcel: Parcel): ConnectionRegisterPatient {
      // Reads fields in write order; a null string throws through !!, since every property is
      // non-null.
      return ConnectionRegisterPatient(parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
        parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ConnectionRegisterPatient?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances.
     */
    @JvmField val CREATOR: Parcelable.Creator<ConnectionRegisterPatient> = Creator()
  }
}
