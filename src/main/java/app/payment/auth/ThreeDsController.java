/*
 * Runs payments and token operations through CheckoutApi, built each time for the environment in
 * the shared PaymentConfig, and carries 3-D Secure redirects through Auth3dsActivity. pay sends
 * the request, and a REDIRECT status opens the 3DS page. Its activity result returns through
 * handleActivityResult, which either reports to the stored PaymentCallback or opens the page
 * again. With a callback given at construction, results arrive through an AndroidX launcher;
 * otherwise the host activity must pass its onActivityResult arguments to handleActivityResult.
 * createToken and fetchToken chain two API calls that turn token parameters into a Token.
 */
package app.payment.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.selvito.checkout.base.exception.NetworkException;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.CreateTokenParams;
import com.selvito.checkout.base.model.PaymentParams;
import com.selvito.checkout.base.model.Token;
import com.selvito.checkout.frames.activity.Auth3dsActivity;

import org.json.JSONObject;

import com.selvito.checkout.base.api.CheckoutApi;
import com.selvito.checkout.api.PaymentHandler;
import checkout3.DeviceInfoFactory;
import com.selvito.checkout.api.QualanoResultCode;
import com.selvito.checkout.base.network.RequestCallback;

public class ThreeDsController {

    private PaymentConfig config;
    /**
     * Receives pay outcomes and activity results. pay overwrites it, so only the latest pay caller
     * hears the results that follow.
     */
    private PaymentCallback callback;
    /**
     * Null when the controller was built without a callback; launch3dsActivity then falls back to
     * startActivityForResult.
     */
    public ActivityResultLauncher launcher;
    private Activity activity;

    public ThreeDsController(ComponentActivity activity, PaymentConfig config, PaymentCallback callback) {
        this.config = config;
        this.callback = callback;

        this.activity = activity;
        if (callback != null) {
            // AndroidX requires registration before the activity is started, so this constructor
            // belongs in early setup such as onCreate. Every result is tagged PAYMENT_REQUEST so
            // that handleActivityResult accepts it.
            launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            Intent data = result.getData();
                            ThreeDsController.this.handleActivityResult(QualanoResultCode.PAYMENT_REQUEST, result.getResultCode(), data);

                        }
                    });

        }
    }

    public ThreeDsController(ComponentActivity activity, PaymentConfig config){
        // No launcher is registered here, so the host must forward onActivityResult and must call
        // pay before any result arrives, or the callback is still null.
        this(activity,config,null);
    }


    /**
     * Passes the token-info query result or error to the caller unchanged.
     */
    public void queryStatus(String transactionId, RequestCallback<JSONObject> callback){

        CheckoutApi client = new CheckoutApi(config.getEnvironment());
        client.queryTokenInfo(transactionId, new RequestCallback<JSONObject>() {
            @Override
            public void onError(@NonNull QualanoException error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data);
            }
        });
    }

    public void deleteToken(String bindId, RequestCallback<JSONObject> callback){
        // Hands the caller's callback straight to the API without wrapping it.
        new CheckoutApi(config.getEnvironment()).deleteTokenInfo(bindId, callback);
    }



    public void pay(PaymentParams params, PaymentCallback callback) {
        this.callback = callback;
        // Device info is optional: a failure to collect it is swallowed and the payment is still
        // sent.
        try {
            params.setDeviceInfo(DeviceInfoFactory.create(activity));
        } catch (Exception e) {

        }
        CheckoutApi client = new CheckoutApi(config.getEnvironment());
        client.createPayment(params, new PaymentHandler() {
            @Override
            public void onCompleted(PaymentResult result) {
                // A redirect opens the 3DS page with the transaction id from the request params.
                // Any other status, PENDING or FAILED included, goes straight to the callback.
                if (PaymentResult.REDIRECT.equals(result.getStatus())) {
                    ThreeDsController.this.launch3dsActivity(params.getTransactionId(), result.getRedirectUrl());
                } else {
                    ThreeDsController.this.callback.onResult(result);
                }
            }

            @Override
            public void onError(QualanoException error) {
                ThreeDsController.this.callback.onError(error);
            }
        });
    }


    private void launch3dsActivity(String transactionId,String redirectUrl){
        // The 3DS activity receives the transactionId, config and redirectUrl extras; config can
        // ride along because PaymentConfig is Serializable.
        Intent intent = new Intent(activity, Auth3dsActivity.class);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("config", config);
        intent.putExtra("redirectUrl", redirectUrl);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivityForResult(intent, QualanoResultCode.PAYMENT_REQUEST);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so a host can pass every activity result here. The
        // callback must already be set, by the constructor or by pay.
        if (QualanoResultCode.PAYMENT_REQUEST  == requestCode) {
            // final result delivered by the 3DS page
            if (resultCode == QualanoResultCode.PAYMENT_3DS) {
                // data must carry a Serializable PaymentResult under the key result.
                PaymentResult result = (PaymentResult) data.getSerializableExtra("result");
                callback.onResult(result);
                return;
            }
            switch (resultCode) {
                // payment result that may need another redirect
                case QualanoResultCode.PAYMENT_COMPLETE:
                    PaymentResult result = (PaymentResult) data.getSerializableExtra("result");
                    // A further redirect reopens the 3DS page using the transaction id on the
                    // returned result, so the loop repeats until a non-REDIRECT status arrives.
                    if (PaymentResult.REDIRECT.equals(result.getStatus())){
                        launch3dsActivity(result.getTransactionId(),result.getRedirectUrl());
                    }else {
                        callback.onResult(result);
                    }

                    break;

                // failure
                case QualanoResultCode.PAYMENT_ERROR:
                    // The error arrives as a Serializable extra under the key error.
                    QualanoException error = (QualanoException) data.getSerializableExtra("error");
                    callback.onError(error);
                    break;
                // cancelled by the user
                case 88000:
                    callback.onCancel();
                    break;
                // Any other result code ends the flow without notifying the callback.
                default:
                    break;
            }
        }

    }

    /**
     * Works in two steps: the create call must answer with status S, and then fetchToken reads the
     * token back using the params' transaction id. Any other status, PENDING included, becomes a
     * NetworkException with code 50000. As in pay, a failure to collect device info is ignored.
     */
    public void createToken(CreateTokenParams params,RequestCallback<Token> callback){
        try {
            params.setDeviceInfo(DeviceInfoFactory.create(activity));
        } catch (Exception e) {

        }

        CheckoutApi client = new CheckoutApi(config.getEnvironment());

        client.createToken(params, new RequestCallback<JSONObject>() {
            @Override
            public void onError(@NonNull QualanoException error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(@NonNull JSONObject data) {
                PaymentResult result = new PaymentResult(data);
                if (PaymentResult.SUCCEEDED.equals(result.getStatus())){
                    fetchToken(params.getTransactionId(),callback);
                }else {
                    callback.onError(new NetworkException("50000", "Unknown exception"));
                }
            }
        });
    }

    /**
     * Parses the token-info response with Token.fromJSON; API errors pass through unchanged.
     */
    public void fetchToken(String transactionId,RequestCallback<Token> callback){

        CheckoutApi client = new CheckoutApi(config.getEnvironment());
        client.queryTokenInfo(transactionId, new RequestCallback<JSONObject>() {
            @Override
            public void onError(@NonNull QualanoException error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(@NonNull JSONObject data) {
                Token token = Token.fromJSON(data);
                callback.onSuccess(token);
            }
        });


    }
}
