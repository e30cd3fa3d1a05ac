/*
 * Carries the optional isSetPassword flag through a Parcel by writing a presence int, 0 for absent
 * and 1 for present, followed by the value as 0 or 1 only when present.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.setting.entity

import android.os.Parcel
import android.os.Parcelable

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

class BalanceCyleRoViewParams(
    var isSetPassword: Boolean? = null
) : BaseViewParams() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isSetPassword == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSetPassword!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<BalanceCyleRoViewParams> {
        override fun createFromParcel(parcel: Parcel): BalanceCyleRoViewParams {
            return BalanceCyleRoViewParams(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BalanceCyleRoViewParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceCyleRoViewParams> = Creator()
    }
}
