/*
 * Holds the phone number, country code and emoji text handed to the password login screen. It
 * flattens them into a Parcel as three strings and rebuilds them through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

data class PasswordLoginViewParams(
        var phone: String? = null,
        var countryCode: String? = null,
        var textEmoji: String? = null,
) : BaseViewParams() {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The write order is phone, countryCode, textEmoji. createFromParcel reads by position in
        // that same order, so reordering or adding a field must change both.
        dest.writeString(this.phone)
        dest.writeString(this.countryCode)
        dest.writeString(this.textEmoji)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordLoginViewParams> =
                object : Parcelable.Creator<PasswordLoginViewParams> {
                    override fun createFromParcel(source: Parcel): PasswordLoginViewParams {
                        return PasswordLoginViewParams(source.readString(), source.readString(), source.readString())
                    }

                    override fun newArray(size: Int): Array<PasswordLoginViewParams?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
