/*
 * Carries the phone number, country code and emoji text to the SMS login screen. It packs them
 * into a Parcel and restores them through CREATOR, with the same three-string layout as the
 * password login parameters.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

data class SMSLoginViewParams(
        var phone: String? = null,
        var countryCode: String? = null,
        var textEmoji: String? = null,
) : BaseViewParams() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.phone)
        dest.writeString(this.countryCode)
        dest.writeString(this.textEmoji)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SMSLoginViewParams> =
                object : Parcelable.Creator<SMSLoginViewParams> {
                    override fun createFromParcel(source: Parcel): SMSLoginViewParams {
                        // Arguments are read by position, so they must match the writeToParcel
                        // order of phone, countryCode, textEmoji; a null string that was written
                        // is read back as null.
                        return SMSLoginViewParams(source.readString(), source.readString(), source.readString())
                    }

                    override fun newArray(size: Int): Array<SMSLoginViewParams?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
