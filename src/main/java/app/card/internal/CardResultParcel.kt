package app.card.internal

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import pay.model.CardData

/**
 * The scanned card as the card scanner page returns it (extra "result").
 */
class CardResultParcel(val cardData: CardData) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cardData, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardResultParcel> = object : Parcelable.Creator<CardResultParcel> {
            override fun createFromParcel(parcel: Parcel): CardResultParcel {
                val data: CardData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcel.readParcelable(CardData::class.java.classLoader, CardData::class.java)!!
                } else {
                    @Suppress("DEPRECATION")
                    parcel.readParcelable(CardData::class.java.classLoader)!!
                }
                return CardResultParcel(data)
            }

            override fun newArray(size: Int): Array<CardResultParcel?> = arrayOfNulls(size)
        }
    }
}
