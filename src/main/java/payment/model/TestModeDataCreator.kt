package payment.model

import android.os.Parcel
import android.os.Parcelable
import pay.model.TestModeData

/**
 * Reads a [TestModeData] back from its single redirectUrl string.
 */
class TestModeDataCreator : Parcelable.Creator<TestModeData> {

    override fun createFromParcel(parcel: Parcel): TestModeData = TestModeData(parcel.readString().orEmpty())

    override fun newArray(size: Int): Array<TestModeData?> = arrayOfNulls(size)
}
