package com.zalnonex.app.pandah4a.ui.pay.success.coupon.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

/**
 * Opens the coupon purchase success sheet with the paid amount, shown as given.
 */
data class CouponSuccessViewParams(var amount: String = "") : BaseViewParams() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponSuccessViewParams> =
            object : Parcelable.Creator<CouponSuccessViewParams> {
                override fun createFromParcel(source: Parcel): CouponSuccessViewParams {
                    return CouponSuccessViewParams(source.readString() ?: "")
                }

                override fun newArray(size: Int): Array<CouponSuccessViewParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
