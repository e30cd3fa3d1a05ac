// Stand-in for Google Play services wallet (Google Pay; com.google.android.gms:play-services-wallet is not served here).
// resolveTask shows no Google Pay sheet: it answers the activity's request at once, as cancelled
// when the task was cancelled or could not run, with RESULT_ERROR and the status otherwise.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_CANCELED;
            Exception error = completed.getException();
            if (error instanceof ApiException) {
                Status status = ((ApiException) error).getStatus();
                if (status.getStatusCode() != CommonStatusCodes.CANCELED) {
                    resultCode = RESULT_ERROR;
                    data.putExtra(EXTRA_STATUS, status);
                }
            }
            PendingIntent result = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            if (result != null) {
                try {
                    result.send(resultCode);
                } catch (PendingIntent.CanceledException ignored) {
                    // The activity is gone: nobody waits for the answer.
                }
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
