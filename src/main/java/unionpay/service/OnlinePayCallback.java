/*
 * In-process listener for a payment result bundle or an error.
 */
package unionpay.service;

import android.os.Bundle;

public interface OnlinePayCallback {

    void onResult(Bundle result);

    void onError(String errorCode, String errorMessage);

}
