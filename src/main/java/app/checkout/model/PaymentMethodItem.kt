/*
 * Pairs a display brand with a PaymentMethodType and its associated brands, and parcels them in
 * order: the brand as a nested parcelable, the type as its ordinal, the associated brands as a
 * parcelable array. The Parcel constructor reads them back in the same order, and the public
 * CREATOR simply delegates to it.
 */
package app.checkout.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import payment.model.PaymentMethodType

data class PaymentMethodItem(
    val brand: PaymentMethodBrand,
    val data: PaymentMethodType,
    val associatedBrands: List<PaymentMethodBrand>
) : Parcelable {
    /**
     * Typed reads are used on API 33+, untyped ones below; in both cases a missing brand throws
     * through `!!`.
     */
    constructor(parcel: Parcel) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(
                PaymentMethodBrand::class.java.classLoader, PaymentMethodBrand::class.java
            )!!
        } else {
            parcel.readParcelable<PaymentMethodBrand>(PaymentMethodBrand::class.java.classLoader)!!
        },
        PaymentMethodType.values()[parcel.readInt()],
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelableArray(
                PaymentMethodBrand::class.java.classLoader, PaymentMethodBrand::class.java
            )!!
        } else {
            parcel.readParcelableArray(PaymentMethodBrand::class.java.classLoader)
        })?.toList() as? List<PaymentMethodBrand> ?: emptyList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(brand, 0)
        // Stored by ordinal, so the PaymentMethodType constant order must stay stable between writing
        // and reading.
        parcel.writeInt(data.ordinal)
        // Written as an array, so it must be read back with readParcelableArray.
        parcel.writeParcelableArray(associatedBrands.toTypedArray(), 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodItem> = object : Parcelable.Creator<PaymentMethodItem> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodItem {
                return PaymentMethodItem(parcel)
            }

            override fun newArray(size: Int): Array<PaymentMethodItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
