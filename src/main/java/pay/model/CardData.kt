/*
 * Holds raw card fields and converts them to Stripe CardParams. It writes them to a Parcel in the
 * order number, expMonth, expYear, cvc, and CardDataCreator must read them back in that same
 * order.
 */
package pay.model

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.model.CardParams
import payment.model.CardDataCreator

class CardData(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String,
) : Parcelable {

    fun toCardParams(): CardParams {
        return CardParams(
            number,
            expMonth,
            expYear,
            cvc
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeInt(expMonth)
        out.writeInt(expYear)
        out.writeString(cvc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardData> = CardDataCreator()
    }
}
