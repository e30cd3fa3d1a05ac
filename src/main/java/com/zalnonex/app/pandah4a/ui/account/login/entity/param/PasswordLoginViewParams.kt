/*
 * Holds the phone number, country calling code and country emoji handed to the password login
 * screen. writeToParcel writes the three strings in order, and createFromParcel reads them back by
 * position into the constructor, so the orders must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.account.login.entity.param

import android.os.Parcel
import android.os.Parcelable

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

/**
 * @desc : 密码登录参数
 */
data class PasswordLoginViewParams(
    var phone: String? = null,//手机号
    var countryCode: String? = null,//国家区号
    var textEmoji: String? = null, //国家emoji
) : BaseViewParams() {

    companion object CREATOR : Parcelable.Creator<PasswordLoginViewParams> {
        override fun createFromParcel(parcel: Parcel): PasswordLoginViewParams {
            // Reads phone, countryCode and textEmoji in the order writeToParcel writes them. Null
            // strings round-trip as null.
            return PasswordLoginViewParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PasswordLoginViewParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(countryCode)
        dest.writeString(textEmoji)
    }

}
