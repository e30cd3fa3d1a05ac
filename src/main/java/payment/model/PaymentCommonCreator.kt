package payment.model

import android.os.Parcel
import android.os.Parcelable
import pay.model.PaymentCommon

/**
 * Reads a [PaymentCommon] back through its Parcel constructor, in the order writeToParcel wrote it.
 */
class PaymentCommonCreator : Parcelable.Creator<PaymentCommon> {

    override fun createFromParcel(parcel: Parcel): PaymentCommon = PaymentCommon(parcel)

    override fun newArray(size: Int): Array<PaymentCommon?> = arrayOfNulls(size)
}
