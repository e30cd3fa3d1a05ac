package payment.model

import android.os.Parcel
import android.os.Parcelable
import pay.model.SourceData

/**
 * Reads a [SourceData] back through its Parcel constructor, in the order writeToParcel wrote it.
 */
class SourceDataCreator : Parcelable.Creator<SourceData> {

    override fun createFromParcel(parcel: Parcel): SourceData = SourceData(parcel)

    override fun newArray(size: Int): Array<SourceData?> = arrayOfNulls(size)
}
