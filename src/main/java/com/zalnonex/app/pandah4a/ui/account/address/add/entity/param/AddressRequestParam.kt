/*
 * Carries the fields of an address add or edit request between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and createFromParcel reads them back by
 * position in that same order, so the two methods and the constructor's parameter order must
 * change together. The nullable addressId is the only field sent with a presence marker.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.param

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc : 添加编辑识别地址参数
 */
data class AddressRequestParam(

    /**
     * 地址id
     */
    var addressId: Long? = null,
    /**
     * 地址类型   1 点拨地址库；0 后台地址库
     */
    var type: Int = 0,
    /**
     * 地址联系人
     */
    var contacts: String? = null,
    /**
     * 联系人性别
     * 0:先生
     * 1:女士
     */
    var gender: Int = 0,
    /**
     * 联系人手机号
     */
    var telephone: String? = null,
    /**
     * 详细地址
     */
    var address: String? = null,
    /**
     * 门牌号
     */
    var houseNum: String? = null,
    /**
     * 邮政编码
     */
    var postcode: String? = null,
    /**
     * 地址备注
     */
    var addressRemark: String? = null,
    /**
     * 是否为默认地址
     */
    var isDefault: Int = 0,
    /**
     * 标签：0:家 1:公司 2:学校, 4: 酒店，5：公寓 6：其他
     */
    var addTag: Int = 0,
    /**
     * 是否验证  1：验证  0：不验证
     */
    var verify: Int = 0,
    /**
     * 店铺id
     */
    var shopId: Long = 0,
    /**
     * 地址经度
     */
    var longitude: String? = null,
    /**
     * 地址纬度
     */
    var latitude: String? = null,
) : Parcelable {
    /**
     * addressId is written as a marker int followed by the long, or the marker alone when null.
     * For example, 42 writes 1 then 42, and null writes only 0. Strings go through writeString,
     * which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        addressId?.apply {
            dest.writeInt(1)
            dest.writeLong(this)
        } ?: dest.writeInt(0)
        // From here on, the order must match the constructor arguments in createFromParcel. A swap
        // between same-typed fields, such as the Ints isDefault, addTag and verify, would not
        // fail; it would silently put values in the wrong fields.
        dest.writeInt(type)
        dest.writeString(contacts)
        dest.writeInt(gender)
        dest.writeString(telephone)
        dest.writeString(address)
        dest.writeString(houseNum)
        dest.writeString(postcode)
        dest.writeString(addressRemark)
        dest.writeInt(isDefault)
        dest.writeInt(addTag)
        dest.writeInt(verify)
        dest.writeLong(shopId)
        dest.writeString(longitude)
        dest.writeString(latitude)
    }

    /**
     * Returns 0 because the written fields are only ints, longs and strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressRequestParam> {
        override fun createFromParcel(parcel: Parcel): AddressRequestParam {
            // Arguments are read in constructor order. The first reads the marker and only reads a
            // long when the marker is nonzero, which mirrors writeToParcel.
            return AddressRequestParam(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Needed by the Parcelable contract for reading typed arrays; the slots start null.
         */
        override fun newArray(size: Int): Array<AddressRequestParam?> {
            return arrayOfNulls(size)
        }
    }

}
