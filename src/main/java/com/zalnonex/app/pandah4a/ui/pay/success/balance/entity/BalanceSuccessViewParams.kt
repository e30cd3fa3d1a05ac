/*
 * Carries an order serial and an amount, both as strings, through a Parcel written and read by
 * hand, so writeToParcel and the private Parcel constructor must keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.balance.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

class BalanceSuccessViewParams(
    val orderSn: String,
    val amount: String
) : BaseViewParams() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderSn)
        dest.writeString(amount)
    }

    companion object CREATOR : Parcelable.Creator<BalanceSuccessViewParams> {
        override fun createFromParcel(parcel: Parcel): BalanceSuccessViewParams {
            return BalanceSuccessViewParams(parcel)
        }

        override fun newArray(size: Int): Array<BalanceSuccessViewParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; if either read returns null,
     * the !! throws instead of building a params object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
}
