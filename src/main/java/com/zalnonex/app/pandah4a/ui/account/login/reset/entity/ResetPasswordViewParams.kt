/*
 * Carries the area code, phone number and verification code for the reset-password screen so they
 * can travel inside a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.login.reset.entity

import android.os.Parcel
import android.os.Parcelable

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

data class ResetPasswordViewParams(
    var areaCode: String? = null,
    var phoneNumber: String? = null,
    var verifyCode: String? = null,
) : BaseViewParams() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(areaCode)
            writeString(phoneNumber)
            writeString(verifyCode)
        }
    }
    companion object{
        @JvmField
                val CREATOR = object : Parcelable.Creator<ResetPasswordViewParams> {
                // Reads the three strings in the same order writeToParcel wrote them; changing
                // either order alone would shift values into the wrong fields.
                override fun createFromParcel(parcel: Parcel) = ResetPasswordViewParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
        )

                override fun newArray(size: Int) = arrayOfNulls<ResetPasswordViewParams>(size)
            }
    }
}
