/*
 * One product line for checkout display, made of an image URL, title, unit-price string and count,
 * that can travel through a Parcel; CREATOR reads the fields in the same order writeToParcel
 * writes them.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description  CheckoutProduct
 */
data class CheckoutProduct(
    val imageUrl: String,
    val title: String,
    val unitPrice: String,
    val count: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(unitPrice)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutProduct> {
        override fun createFromParcel(parcel: Parcel): CheckoutProduct {
            // The three strings fall back to empty when null, and the count is read as the fourth
            // value because it is written fourth.
            return CheckoutProduct(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckoutProduct?> {
            return arrayOfNulls(size)
        }
    }

}
