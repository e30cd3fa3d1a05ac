/*
 * Carries an order's checkout details through a Parcel: code and order ids, amount and currency as
 * strings, an expiry duration, optional product lines and a nested payload. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order, so any change to one side must be mirrored on the other.
 */
package app.checkout.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class CheckoutData(
    val codeId: String,
    val orderId: String,
    val amount: String,
    val currency: String,
    val expiryDuration: Long,
    val products: List<CheckoutProduct>?,
    val payload: CheckoutPayload,
) : Parcelable {
    /**
     * Null strings are restored as empty strings, and the products list is always rebuilt as a
     * list, so the value read back is never null even though the property allows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        arrayListOf<CheckoutProduct>().apply { parcel.readTypedList(this, CheckoutProduct.CREATOR) },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The `!!` turns a missing payload into an exception instead of a null, matching the
            // non-null property.
            parcel.readParcelable(
                CheckoutPayload::class.java.classLoader,
                CheckoutPayload::class.java
            )!!
        } else {
            parcel.readParcelable<CheckoutPayload>(CheckoutPayload::class.java.classLoader)!!
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeId)
        parcel.writeString(orderId)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeLong(expiryDuration)
        parcel.writeTypedList(products)
        // The payload is written last, so it must also be read last in the constructor.
        parcel.writeParcelable(payload, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutData> {
        override fun createFromParcel(parcel: Parcel): CheckoutData {
            return CheckoutData(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutData?> {
            return arrayOfNulls(size)
        }
    }

}
