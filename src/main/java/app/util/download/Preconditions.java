/*
 * A null check that returns its argument, or throws NullPointerException with
 * String.valueOf(errorMessage) as the message, so a null message reads "null".
 */
package app.util.download;

import androidx.annotation.Nullable;

public class Preconditions {
    static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }
}
