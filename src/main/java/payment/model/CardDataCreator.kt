package payment.model

import android.os.Parcel
import android.os.Parcelable
import pay.model.CardData

/**
 * Reads a [CardData] back in the order writeToParcel wrote it: number, expMonth, expYear, cvc.
 */
class CardDataCreator : Parcelable.Creator<CardData> {

    override fun createFromParcel(parcel: Parcel): CardData =
        CardData(parcel.readString().orEmpty(), parcel.readInt(), parcel.readInt(), parcel.readString().orEmpty())

    override fun newArray(size: Int): Array<CardData?> = arrayOfNulls(size)
}
