// Stand-in for the card tokenisation SDK whose glue sits in com.garvatro (its jar is not in the tree).
// No gateway is reached: every card is refused (card_declined), so no token and no payment is made.
package com.garvatro.android_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garvatro.android_sdk.Request.CardTokenisationRequest;
import com.garvatro.android_sdk.Response.CardTokenisationFail;
import com.garvatro.android_sdk.Response.CardTokenisationResponse;
import com.garvatro.android_sdk.Utils.Environment;
import com.garvatro.android_sdk.network.NetworkError;

import java.util.Collections;

public class CheckoutAPIClient {

    public interface OnTokenGenerated {
        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail error);

        void onNetworkError(NetworkError error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String publicKey;
    private final Environment environment;
    private OnTokenGenerated tokenListener;

    public CheckoutAPIClient(Context context, String publicKey, Environment environment) {
        this.context = context;
        this.publicKey = publicKey;
        this.environment = environment;
    }

    public OnTokenGenerated getTokenListener() {
        return tokenListener;
    }

    public void setTokenListener(OnTokenGenerated tokenListener) {
        this.tokenListener = tokenListener;
    }

    public void generateToken(CardTokenisationRequest request) {
        OnTokenGenerated listener = tokenListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onError(
                    new CardTokenisationFail("card_declined", Collections.singletonList("card_declined"))));
        }
    }
}
