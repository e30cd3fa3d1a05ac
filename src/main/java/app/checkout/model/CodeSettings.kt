/*
 * Holds checkout settings as raw JSON, a basic object and a filter array, plus a list of
 * PaymentMethodData, and moves them through a Parcel. The JSON values are written as text and
 * parsed again on read, while the method list goes as a parcelable array.
 */
package app.checkout.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

data class CodeSettings(
    val basic: JSONObject,
    val paymentFilters: JSONArray,
    val paymentMethodsData: List<PaymentMethodData>
) : Parcelable {
    /**
     * Reading never fails on bad JSON: null, empty or unparsable text becomes an empty JSONObject,
     * so the text "{" yields {}.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { data ->
            when {
                data.isEmpty() -> JSONObject()
                else -> try {
                    JSONObject(data)
                } catch (_: Exception) { JSONObject() }
            }
        } ?: JSONObject(),
        parcel.readString()?.let { data ->
            when {
                data.isEmpty() -> JSONArray()
                else -> try {
                    JSONArray(data)
                } catch (_: Exception) { JSONArray() }
            }
        } ?: JSONArray(),
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelableArray(
                PaymentMethodData::class.java.classLoader, PaymentMethodData::class.java
            )!!
        } else {
            parcel.readParcelableArray(PaymentMethodData::class.java.classLoader)
        })?.toList() as? List<PaymentMethodData> ?: emptyList(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The JSON is stored as its toString text, which the Parcel constructor parses back.
        parcel.writeString(basic.toString())
        parcel.writeString(paymentFilters.toString())
        parcel.writeParcelableArray(paymentMethodsData.toTypedArray(), 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeSettings> {
        override fun createFromParcel(parcel: Parcel): CodeSettings {
            return CodeSettings(parcel)
        }

        override fun newArray(size: Int): Array<CodeSettings?> {
            return arrayOfNulls(size)
        }
    }

}
