/*
 * Wraps a voucher bean together with its selected flag so the pair can pass through a Parcel.
 * writeToParcel writes the flag as 1 or 0 and then the bean, and CREATOR reads them back in that
 * same order. Any new field must be added at the same position on both sides.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.model

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

class CreateOrderVoucherModel(
        var isSelect: kotlin.Boolean,
        var voucherInfoBean: VoucherInfoBean
) : BaseParcelableModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeParcelable(voucherInfoBean, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateOrderVoucherModel> {
            override fun createFromParcel(source: Parcel) = CreateOrderVoucherModel(
                    source.readInt() != 0,
                    source.readParcelable<VoucherInfoBean>(CreateOrderVoucherModel::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<CreateOrderVoucherModel?> = arrayOfNulls(size)
        }
    }
}
