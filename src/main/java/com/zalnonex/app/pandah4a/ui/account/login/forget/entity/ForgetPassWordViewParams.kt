/*
 * Carries the phone, type, country code and text emoji handed to the forgot-password screen, and
 * flattens them with Android's Parcelable so they can travel in a Bundle. CREATOR rebuilds an
 * instance through the Parcel constructor, which reads the four strings back in the order
 * writeToParcel writes them.
 */
package com.zalnonex.app.pandah4a.ui.account.login.forget.entity

import android.os.Parcel
import android.os.Parcelable

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

class ForgetPassWordViewParams(var phone: String? = null) : BaseViewParams() {
    var type: String? = null
    var countryCode: String? = null
    private var textEmoji:String? = null

    /**
     * Leaves type null, so callers that need it must set it after construction.
     */
    constructor(phone: String? = null,countryCode: String? = null,textEmoji:String? = null) : this(phone) {
        this.countryCode = countryCode
        this.textEmoji = textEmoji
    }

    constructor(parcel: Parcel) : this(parcel.readString()) {
        type = parcel.readString()
        countryCode = parcel.readString()
        textEmoji = parcel.readString()
    }

    /**
     * The order here (phone, type, countryCode, textEmoji) must stay identical to the reads in the
     * Parcel constructor, or fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(phone)
        parcel.writeString(type)
        parcel.writeString(countryCode)
        parcel.writeString(textEmoji)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgetPassWordViewParams> {
        override fun createFromParcel(parcel: Parcel): ForgetPassWordViewParams {
            return ForgetPassWordViewParams(parcel)
        }

        override fun newArray(size: Int): Array<ForgetPassWordViewParams?> {
            return arrayOfNulls(size)
        }
    }
}
