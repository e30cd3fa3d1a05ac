/*
 * Carries a payment source result: the shared PaymentCommon, an optional payload and redirect URL,
 * and the raw JSON. It is parcelled in the same way as ChargeData but without the amount, payer
 * and status fields.
 */
package pay.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import payment.model.SourceDataCreator

class SourceData(
    val paymentCommon: PaymentCommon,
    val payload: String?,
    val redirectUrl: String?,
    val rawJson: JSONObject,
) : Parcelable {

    /**
     * The read order must match writeToParcel: PaymentCommon, payload, redirectUrl, then the JSON
     * text.
     */
    constructor(parcel: Parcel) : this(
        parcel.readPaymentCommon(),
        parcel.readStringOrNull(),
        parcel.readStringOrNull(),
        JSONObject(parcel.readString() ?: "{}")
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(paymentCommon, 0)
        parcel.writeString(payload)
        parcel.writeString(redirectUrl)
        parcel.writeString(rawJson.toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceData) return false

        if (paymentCommon != other.paymentCommon) return false
        if (payload != other.payload) return false
        if (redirectUrl != other.redirectUrl) return false
        // JSON is compared by its serialized text, so two separately built objects are equal when
        // their text matches, and key order counts.
        if (rawJson.toString() != other.rawJson.toString()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentCommon.hashCode()
        result = 31 * result + (payload.hashCode())
        result = 31 * result + (redirectUrl.hashCode())
        // Hashing the same text that equals compares keeps equal objects on equal hashes.
        result = 31 * result + rawJson.toString().hashCode()
        return result
    }

    override fun toString(): String {
        return "SourceData(paymentCommon=$paymentCommon, payload=$payload, redirectUrl=$redirectUrl, rawJson=$rawJson)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceData> = SourceDataCreator()
    }
}

//region Parcel extension

private fun Parcel.readPaymentCommon(): PaymentCommon {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readParcelable(PaymentCommon::class.java.classLoader, PaymentCommon::class.java)!!
    } else {
        readParcelable(PaymentCommon::class.java.classLoader)!!
    }
}

/**
 * Both null and the literal text "null" come back as null.
 */
private fun Parcel.readStringOrNull(): String? {
    val str = readString()
    return if (str == "null") null else str
}

//endregion
