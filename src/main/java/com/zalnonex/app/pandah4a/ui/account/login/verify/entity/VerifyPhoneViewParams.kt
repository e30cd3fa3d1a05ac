/*
 * Carries a phone number and a country code between screens as a Parcelable; writeToParcel and the
 * Creator must handle the two strings in the same order.
 */
package com.zalnonex.app.pandah4a.ui.account.login.verify.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

@StabilityInferred(parameters = 0)
data class VerifyPhoneViewParams(
    var phone: String? = null,
    var countryCode: String? = null,
) : BaseViewParams() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is phone, then countryCode, which createFromParcel reads back positionally;
        // reordering one side alone swaps the values.
        dest.writeString(phone)
        dest.writeString(countryCode)
    }

    class Creator : Parcelable.Creator<VerifyPhoneViewParams> {
        override fun createFromParcel(parcel: Parcel) = VerifyPhoneViewParams(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<VerifyPhoneViewParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPhoneViewParams> = Creator()
    }
}
