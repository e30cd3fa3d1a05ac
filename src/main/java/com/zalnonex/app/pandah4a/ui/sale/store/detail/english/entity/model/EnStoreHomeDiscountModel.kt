/*
 * Holds one store discount's name and content and carries them across a Parcel as two strings.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel

class EnStoreHomeDiscountModel(
    /**
     * 优惠活动名称
     */
    var discountName: String,
    /**
     * 优惠活动内容
     */
    var discountContent: String
) : BaseParcelableModel() {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in the same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountName)
        parcel.writeString(discountContent)
    }

    class Creator : Parcelable.Creator<EnStoreHomeDiscountModel> {
        override fun createFromParcel(parcel: Parcel): EnStoreHomeDiscountModel {
            // !! throws if either string read back is null.
            return EnStoreHomeDiscountModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EnStoreHomeDiscountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnStoreHomeDiscountModel> = Creator()
    }
}
