// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// The card-saving screen and the CVC check of a saved card. No Worldpay server is reached: the
// screen closes at once as cancelled (no card saved), and the CVC check answers an error, so no
// payment is ever made.
package com.worldpay;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

public class SaveCardActivity2 extends Activity {

    static final String UNAVAILABLE = "Worldpay is not available";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    public static void requestCVC(Activity activity, LayoutInflater inflater, String token, String cvc,
                                  String clientKey, WorldPayResponseReusableToken callback) {
        if (callback != null) {
            callback.onError(new WorldPayError(UNAVAILABLE));
        }
    }
}
