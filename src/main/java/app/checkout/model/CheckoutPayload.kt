/*
 * Moves an app id and a key string through a Parcel; CREATOR reads the two strings in the order
 * writeToParcel writes them and turns nulls into empty strings.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class CheckoutPayload(
    val appId: String,
    val pKey: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(pKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutPayload> {
        override fun createFromParcel(parcel: Parcel): CheckoutPayload {
            // The named arguments don't change the read order: appId is read first because it is
            // written first.
            return CheckoutPayload(
                appId = parcel.readString() ?: "",
                pKey = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<CheckoutPayload?> {
            return arrayOfNulls(size)
        }
    }
}
