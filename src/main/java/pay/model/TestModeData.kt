/*
 * Wraps the single redirect URL used in test mode. It is parcelled as one string, and its equality
 * and hash depend only on that URL, which PaymentCommon relies on when it hashes testModeData by
 * redirectUrl alone.
 */
package pay.model

import android.os.Parcel
import android.os.Parcelable
import payment.model.TestModeDataCreator

class TestModeData(
    val redirectUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirectUrl)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestModeData) return false

        if (redirectUrl != other.redirectUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return redirectUrl.hashCode()
    }

    override fun toString(): String {
        return "PaymentTestModeData(redirectUrl=$redirectUrl)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TestModeData> = TestModeDataCreator()
    }
}
