package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import payment.model.PaymentMethodType

data class PaymentMethodData(
    val method: PaymentMethodType,
    val associatedBrands: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is sent by ordinal. Reordering or inserting PaymentMethodType constants changes
        // the meaning of parcelled values, and an out-of-range index throws when read.
        parcel.writeInt(method.ordinal)
        parcel.writeStringList(associatedBrands)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodData> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodData {
            // A null brand list is read back as an empty list.
            return PaymentMethodData(
                PaymentMethodType.values()[parcel.readInt()],
                parcel.createStringArrayList() ?: emptyList()
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodData?> {
            return arrayOfNulls(size)
        }
    }

}
