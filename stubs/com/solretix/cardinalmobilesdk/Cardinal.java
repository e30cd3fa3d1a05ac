// Stand-in for the Cardinal 3-D Secure SDK renamed under com.solretix (its jar is not in the tree).
// No 3-D Secure server is reached: set-up answers a validation error, and a continued challenge
// answers ERROR, so no card is ever authenticated.
package com.solretix.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solretix.cardinalmobilesdk.enums.CardinalActionCode;
import com.solretix.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.solretix.cardinalmobilesdk.models.ValidateResponse;
import com.solretix.cardinalmobilesdk.services.CardinalInitService;
import com.solretix.cardinalmobilesdk.services.CardinalValidateReceiver;

public final class Cardinal {

    private static final String UNAVAILABLE = "3-D Secure is not available";
    private static final Cardinal INSTANCE = new Cardinal();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CardinalConfigurationParameters parameters;

    private Cardinal() {
    }

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    public CardinalConfigurationParameters getConfiguration() {
        return parameters;
    }

    public void init(String serverJwt, CardinalInitService service) {
        mainHandler.post(() -> service.onValidated(
                new ValidateResponse(CardinalActionCode.ERROR, null, UNAVAILABLE), null));
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        mainHandler.post(() -> receiver.onValidated(activity,
                new ValidateResponse(CardinalActionCode.ERROR, null, UNAVAILABLE), null));
    }
}
