package app.activityresult;

import android.content.Intent;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public interface ActivityResultHandler {

    /**
     * Receives the request code, the result code and the returned data.
     */
    void handleActivityResult(@IntRange(from = 1) int requestCode,
                              @IntRange(from = 1) int resultCode,
                              @Nullable Intent intentData);

}
