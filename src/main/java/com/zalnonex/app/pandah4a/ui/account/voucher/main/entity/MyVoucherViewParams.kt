package com.zalnonex.app.pandah4a.ui.account.voucher.main.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

/**
 * Opens one tab of "my vouchers": voucherType 3 lists the takeout vouchers, 1 the dine-in ones.
 */
data class MyVoucherViewParams(var voucherType: Int = 0) : BaseViewParams() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.voucherType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyVoucherViewParams> =
            object : Parcelable.Creator<MyVoucherViewParams> {
                override fun createFromParcel(source: Parcel): MyVoucherViewParams {
                    return MyVoucherViewParams(source.readInt())
                }

                override fun newArray(size: Int): Array<MyVoucherViewParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
