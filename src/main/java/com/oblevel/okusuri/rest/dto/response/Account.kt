/*
 * Holds an account's optional email and activation state as a CommonResponse that can also pass
 * through a Parcel.
 */
package com.oblevel.okusuri.rest.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.oblevel.okusuri.enums.ActivationStateTypeEnum
import com.oblevel.okusuri.rest.base.CommonResponse

data class Account(
    val email: String? = null,
    val activationState: ActivationStateTypeEnum
) : CommonResponse(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        // Stores the enum by its name, so createFromParcel can rebuild it with valueOf; the write
        // order here must match the read order.
        out.writeString(activationState.name)
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(`in`: Parcel): Account {
            // Reads email, then state name, in write order. A null name fails at !!, and an
            // unknown name makes valueOf throw.
            return Account(`in`.readString(), ActivationStateTypeEnum.valueOf(`in`.readString()!!))
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
