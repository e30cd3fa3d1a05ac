// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: the outcome of collecting a bank account.
package com.stripe.android.payments.bankaccount.navigation

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.model.StripeIntent

class CollectBankAccountResponse(val intent: StripeIntent)

sealed class CollectBankAccountResult : Parcelable {

    class Completed(val response: CollectBankAccountResponse) : CollectBankAccountResult()

    object Cancelled : CollectBankAccountResult()

    class Failed(val error: Throwable) : CollectBankAccountResult()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(
            when (this) {
                is Completed -> 0
                Cancelled -> 1
                is Failed -> 2
            }
        )
        if (this is Failed) {
            dest.writeString(error.message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectBankAccountResult> = object : Parcelable.Creator<CollectBankAccountResult> {
            override fun createFromParcel(source: Parcel): CollectBankAccountResult =
                when (source.readInt()) {
                    1 -> Cancelled
                    else -> Failed(Exception(source.readString()))
                }

            override fun newArray(size: Int): Array<CollectBankAccountResult?> = arrayOfNulls(size)
        }
    }
}
