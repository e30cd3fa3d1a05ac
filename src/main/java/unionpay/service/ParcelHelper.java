package unionpay.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a typed object the way AIDL writes one: an int flag (0 for null), then the object's own
 * parcel form.
 */
final class ParcelHelper {

    private ParcelHelper() {
    }

    static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }
}
