/*
 * Holds the phone number, country calling code and country emoji handed to the SMS login screen.
 * writeToParcel and createFromParcel move the three strings by position, so both must keep the
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.account.login.entity.param

import android.os.Parcel
import android.os.Parcelable

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

/**
 * @desc : 短信登录 页面参数
 */
data class SMSLoginViewParams(
    var phone: String? = null,//手机号
    var countryCode: String? = null,//国家区号
    var textEmoji: String? = null, //国家emoji
) : BaseViewParams() {

    companion object CREATOR : Parcelable.Creator<SMSLoginViewParams> {
        override fun createFromParcel(parcel: Parcel): SMSLoginViewParams {
            // Reads phone, countryCode and textEmoji in the order writeToParcel writes them. Null
            // values round-trip as null.
            return SMSLoginViewParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SMSLoginViewParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(countryCode)
        dest.writeString(textEmoji)
    }

}
