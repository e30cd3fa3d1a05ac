/*
 * Describes a payment brand by id, logo URL and name and makes it parcelable, reading the three
 * strings back in write order.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodBrand(
    val id: String,
    val logoUrl: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodBrand> = object : Parcelable.Creator<PaymentMethodBrand> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodBrand {
                // A null string read from the Parcel becomes an empty string.
                return PaymentMethodBrand(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<PaymentMethodBrand?> {
                return arrayOfNulls(size)
            }
        }
    }

}
