/*
 * Identifies a payment and how it is made: an id, a provider, a method type, a data type and
 * optional test-mode data. ChargeData and SourceData write it as their first Parcel field.
 * writeToParcel writes the id, three enum ordinals and a presence-flagged TestModeData, and the
 * parcel constructor reads them back in that order through the private helpers at the bottom.
 */
package pay.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import payment.model.PaymentCommonCreator
import payment.model.PaymentMethodType
import payment.model.PaymentProvider
import payment.model.PaymentType

class PaymentCommon(
    val id: String,
    val provider: PaymentProvider,
    val method: PaymentMethodType,
    val dataType: PaymentType,
    val testModeData: TestModeData?,
) : Parcelable {

    /**
     * Enums travel as ordinals. Reordering or inserting constants in PaymentProvider,
     * PaymentMethodType or PaymentType changes what a stored parcel decodes to, and an out-of-range
     * ordinal throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringOrEmpty(),
        PaymentProvider.values()[parcel.readInt()],
        PaymentMethodType.values()[parcel.readInt()],
        PaymentType.values()[parcel.readInt()],
        parcel.readTestModeData()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(provider.ordinal)
        parcel.writeInt(method.ordinal)
        parcel.writeInt(dataType.ordinal)
        // A 1 or 0 flag comes before the optional value, and readTestModeData reads that flag
        // first. For a null testModeData only the single 0 is written.
        if (testModeData != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(testModeData, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCommon) return false

        if (id != other.id) return false
        if (provider != other.provider) return false
        if (method != other.method) return false
        if (dataType != other.dataType) return false
        if (testModeData != other.testModeData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + dataType.hashCode()
        // Only redirectUrl is hashed, which is the only field TestModeData's equals compares, so
        // equal objects still give equal hashes. A null testModeData hashes as 0.
        result = 31 * result + (testModeData?.redirectUrl.hashCode())
        return result
    }

    override fun toString(): String {
        return "PaymentCommon(id=$id, provider=$provider, method=$method, dataType=$dataType, testModeData=$testModeData)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCommon> = PaymentCommonCreator()
    }
}

private fun Parcel.readStringOrEmpty(): String {
    // A null id is read back as "", which keeps id non-null.
    return readString().orEmpty()
}

private fun Parcel.readTestModeData(): TestModeData? {
    // A flag of 0 means nothing else was written for this field, so nothing more may be read.
    val hasValue = readInt() != 0
    if (!hasValue) {
        return null
    }
    // API 33 and above use the typed overload and fail with !! on null. Older versions may pass a
    // null through.
    val value: TestModeData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readParcelable(TestModeData::class.java.classLoader, TestModeData::class.java)!!
    } else {
        readParcelable(TestModeData::class.java.classLoader)
    }
    return value
}
