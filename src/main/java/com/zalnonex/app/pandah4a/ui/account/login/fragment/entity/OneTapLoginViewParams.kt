/*
 * Carries the phone verification result into the one-tap login screen as a Parcelable.
 * writeToParcel stores the single phoneData value, and CREATOR rebuilds the object from it, so the
 * two must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment.entity

import android.os.Parcel
import android.os.Parcelable
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.SilentLoginPhoneDataBean

data class OneTapLoginViewParams(
    /**
     * 手机信息 认证结果
     */
    var phoneData: SilentLoginPhoneDataBean? = null,
) : BaseViewParams() {
     companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneTapLoginViewParams> =
            object : Parcelable.Creator<OneTapLoginViewParams> {
                override fun createFromParcel(source: Parcel): OneTapLoginViewParams {
                    return OneTapLoginViewParams(
                        source.readParcelable(OneTapLoginViewParams::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<OneTapLoginViewParams?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The only value written, which keeps the parcel layout to one entry.
        dest.writeParcelable(phoneData, flags)
    }

}
