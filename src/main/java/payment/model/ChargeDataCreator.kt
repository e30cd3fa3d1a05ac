package payment.model

import android.os.Parcel
import android.os.Parcelable
import pay.model.ChargeData

/**
 * Reads a [ChargeData] back through its Parcel constructor, in the order writeToParcel wrote it.
 */
class ChargeDataCreator : Parcelable.Creator<ChargeData> {

    override fun createFromParcel(parcel: Parcel): ChargeData = ChargeData(parcel)

    override fun newArray(size: Int): Array<ChargeData?> = arrayOfNulls(size)
}
