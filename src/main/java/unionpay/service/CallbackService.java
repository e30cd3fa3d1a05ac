/*
 * Binder interface for delivering a payment result, or an error code and message.
 */
package unionpay.service;

import android.os.Bundle;
import android.os.IInterface;

public interface CallbackService extends IInterface {
    void onResult(Bundle result);

    void onError(String code, String message);
}
