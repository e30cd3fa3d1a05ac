/*
 * Carries one charge result: the shared PaymentCommon, amount and currency as text, payer name and
 * email, an optional payload and redirect URL, a CaptureStatus and the raw JSON. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. The private Parcel
 * extensions at the bottom handle the nested PaymentCommon and the nullable strings. Equality and
 * hashing cover all nine fields.
 */
package pay.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import payment.model.CaptureStatus
import payment.model.ChargeDataCreator

class ChargeData(
    val paymentCommon: PaymentCommon,
    val amount: String,
    val currency: String,
    val name: String,
    val email: String,
    val payload: String?,
    val redirectUrl: String?,
    val status: CaptureStatus,
    val rawJson: JSONObject,
) : Parcelable {

    /**
     * The field order here must stay in step with writeToParcel, because a Parcel has no field
     * names and a shift misreads every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readPaymentCommon(),
        parcel.readStringOrEmpty(),
        parcel.readStringOrEmpty(),
        parcel.readStringOrEmpty(),
        parcel.readStringOrEmpty(),
        parcel.readStringOrNull(),
        parcel.readStringOrNull(),
        CaptureStatus.values()[parcel.readInt()],
        JSONObject(parcel.readString() ?: "{}")
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(paymentCommon, 0)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(payload)
        parcel.writeString(redirectUrl)
        parcel.writeInt(status.ordinal)
        parcel.writeString(rawJson.toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeData) return false

        if (paymentCommon != other.paymentCommon) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (payload != other.payload) return false
        if (redirectUrl != other.redirectUrl) return false
        if (status != other.status) return false
        if (rawJson != other.rawJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentCommon.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        // Kotlin's hashCode on a null reference returns 0, so a null payload or redirectUrl still
        // hashes.
        result = 31 * result + (payload.hashCode())
        result = 31 * result + (redirectUrl.hashCode())
        result = 31 * result + status.hashCode()
        result = 31 * result + rawJson.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargeData(paymentCommon=$paymentCommon, amount=$amount, currency=$currency, name=$name, email=$email, payload=$payload, redirectUrl=$redirectUrl, status=$status, rawJson=$rawJson)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargeData> = ChargeDataCreator()
    }
}

//region Parcel extension

private fun Parcel.readPaymentCommon(): PaymentCommon {
    // API 33 and above use the typed readParcelable overload. In both branches, !! throws if a
    // null was written in place of PaymentCommon.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        readParcelable(PaymentCommon::class.java.classLoader, PaymentCommon::class.java)!!
    } else {
        readParcelable(PaymentCommon::class.java.classLoader)!!
    }
}

private fun Parcel.readStringOrEmpty(): String {
    // A null string is read back as "", so amount, currency, name and email are never null after
    // unparcelling.
    return readString().orEmpty()
}

private fun Parcel.readStringOrNull(): String? {
    val str = readString()
    // The literal text "null" is also turned into null, so a real string "null" does not survive a
    // round trip.
    return if (str == "null") null else str
}

//endregion
