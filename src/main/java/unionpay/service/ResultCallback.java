package unionpay.service;

import android.os.Bundle;

/**
 * Receives an int result code together with a Bundle of details.
 */
public interface ResultCallback {
    void onResult(int result, Bundle resultCallback);
}
