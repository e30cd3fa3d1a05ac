/*
 * Entry point for card tokens and payments against the configured environment. Network calls go
 * through a fresh CheckoutApi each time, and their JSON replies become PaymentResult or Token
 * objects. UI payments open PaymentSheetActivity. Its result comes back either through an AndroidX
 * launcher or through the host's onActivityResult, and is routed by onPaymentResult to the shared
 * PaymentHandler. A completed result with status "R" opens Auth3dsActivity, whose result returns
 * along the same path. Both payment paths therefore need mHandler set before a result arrives.
 */
package com.selvito.checkout.api;

import app.payment.auth.PaymentResult;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import checkout3.DeviceInfoFactory;
import com.selvito.checkout.base.api.CheckoutApi;
import com.selvito.checkout.base.exception.NetworkException;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.CreateTokenParams;
import com.selvito.checkout.base.model.PaymentParams;
import com.selvito.checkout.base.model.Token;
import com.selvito.checkout.base.network.RequestCallback;
import com.selvito.checkout.frames.activity.Auth3dsActivity;
import com.selvito.checkout.frames.activity.PaymentSheetActivity;

import org.json.JSONObject;

public class QualanoCheckout {

    public static final String VERSION = "1.0.2";

    /**
     * Non-null only when a handler was passed to the constructor; otherwise activities start with
     * startActivityForResult and the host must forward results to onPaymentResult.
     */
    public ActivityResultLauncher launcher;
    private QualanoConfig config;

    private Activity activity;

    /**
     * Shared by the sheet, 3DS and headless flows; payment(params, handler) replaces it, so later
     * activity results also go to that handler.
     */
    private PaymentHandler mHandler;

    public QualanoCheckout(ComponentActivity activity) {
        this(activity, QualanoConfig.createDefaultConfig());
    }

    public QualanoCheckout(ComponentActivity activity, QualanoConfig config) {
        this(activity, config, null);
    }

    /**
     * registerForActivityResult is an AndroidX call that must run before the activity reaches
     * STARTED, so this constructor belongs in onCreate or field initialisation.
     */
    public QualanoCheckout(ComponentActivity activity, QualanoConfig config, PaymentHandler handler) {
        this.config = config;
        this.mHandler = handler;
        this.activity = activity;
        if (null != handler) {
            launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent intent = result.getData();
                    // 99001 equals QualanoResultCode.PAYMENT_REQUEST, so results from the launcher
                    // pass the request-code check in onPaymentResult.
                    QualanoCheckout.this.onPaymentResult(QualanoResultCode.PAYMENT_REQUEST, result.getResultCode(), intent);
                }
            });
        }
    }

    public QualanoCheckout(ComponentActivity activity, PaymentHandler handler) {
        this(activity, QualanoConfig.createDefaultConfig(), handler);
    }

    /**
     * Uses the config field, not any config passed to payment(transactionId, config), for the 3DS
     * screen.
     */
    private void onRedirect3DS(String transactionId, String redirect3dsUrl) {
        Intent intent = new Intent(activity, Auth3dsActivity.class);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("config", config);
        intent.putExtra("redirectUrl", redirect3dsUrl);
        if (null != launcher) {
            launcher.launch(intent);
        } else {
            activity.startActivityForResult(intent, QualanoResultCode.PAYMENT_REQUEST);
        }
    }

    /**
     * create card token.
     */
    public void createToken(final CreateTokenParams params, final RequestCallback<Token> callback) {
        // Device info is best effort: any exception from collecting it is swallowed and the
        // request goes out without it.
        try {
            params.setDeviceInfo(DeviceInfoFactory.create(activity));
        } catch (Exception ignore) {
        }
        CheckoutApi api = new CheckoutApi(config.getEnvironment());
        api.createToken(params, new RequestCallback<JSONObject>() {
            @Override
            public void onError(QualanoException error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(JSONObject data) {
                PaymentResult result = new PaymentResult(data);
                // Only status "S" counts as success, and the token is then fetched with a second
                // call keyed by the params' transactionId, so the callback receives a Token rather
                // than the raw reply.
                if ("S".equals(result.getStatus())) {
                    queryTokenInfo(params.getTransactionId(), callback);
                } else {
                    // Any other status, including null, is reported as this generic error rather
                    // than the server's own message.
                    callback.onError(new NetworkException("50000", "Unknown exception"));
                }
            }
        });
    }

    /**
     * delete token info.
     */
    public void deleteTokenInfo(String transactionId, final RequestCallback<JSONObject> callback) {
        CheckoutApi api = new CheckoutApi(config.getEnvironment());
        api.deleteTokenInfo(transactionId, new RequestCallback<JSONObject>() {
            @Override
            public void onError(QualanoException error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(JSONObject data) {
                callback.onSuccess(data);
            }
        });
    }

    /**
     * handle payment result.
     */
    public void onPaymentResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored, so a host can forward every
        // onActivityResult here.
        if (QualanoResultCode.PAYMENT_REQUEST != requestCode) {
            return;
        }
        PaymentResult result;
        // Unlisted result codes, such as Activity.RESULT_CANCELED (0) when the user backs out,
        // reach no case and trigger no callback.
        switch (resultCode) {
            case QualanoResultCode.PAYMENT_SUBMIT:
                mHandler.onSubmit();
                break;
            case QualanoResultCode.PAYMENT_3DS:
                result = (PaymentResult) data.getSerializableExtra("result");
                mHandler.onCompleted(result);
                break;
            case QualanoResultCode.PAYMENT_COMPLETE:
                result = (PaymentResult) data.getSerializableExtra("result");
                // Status "R" means 3DS is required: instead of completing, the 3DS screen opens,
                // and its PAYMENT_3DS result later reaches onCompleted.
                if ("R".equals(result.getStatus())) {
                    onRedirect3DS(result.getTransactionId(), result.getRedirectUrl());
                } else {
                    mHandler.onCompleted(result);
                }
                break;
            case QualanoResultCode.PAYMENT_ERROR:
                QualanoException error = (QualanoException) data.getSerializableExtra("error");
                mHandler.onError(error);
                break;
        }
    }

    /**
     * start a payment without user interface.
     */
    public void payment(final PaymentParams params, PaymentHandler mHandler) {
        // Stored in the field, not only wrapped below, because a 3DS redirect reports back through
        // onPaymentResult, which reads the field.
        this.mHandler = mHandler;

        try {
            params.setDeviceInfo(DeviceInfoFactory.create(activity));
        } catch (Exception ignore) {
        }

        CheckoutApi api = new CheckoutApi(config.getEnvironment());
        api.createPayment(params, new PaymentHandler() {
            @Override
            public void onSubmit() {
                QualanoCheckout.this.mHandler.onSubmit();
            }

            @Override
            public void onCompleted(PaymentResult result) {
                if ("R".equals(result.getStatus())) {
                    // The transactionId comes from the request params, not from the result, unlike
                    // the sheet path, which uses result.getTransactionId().
                    onRedirect3DS(params.getTransactionId(), result.getRedirectUrl());
                } else {
                    QualanoCheckout.this.mHandler.onCompleted(result);
                }
            }

            @Override
            public void onError(QualanoException error) {
                QualanoCheckout.this.mHandler.onError(error);
            }
        });
    }

    /**
     * start a payment with user interface and the current qualano config.
     */
    public void payment(String transactionId) {
        payment(transactionId, config);
    }

    /**
     * start a payment with user interface and specified qualano config.
     */
    public void payment(String transactionId, QualanoConfig config) {
        // The config given here travels only to the sheet in the intent; the field stays unchanged
        // for later API calls and 3DS redirects.
        Intent intent = new Intent(activity, PaymentSheetActivity.class);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("config", config);
        if (null != launcher) {
            launcher.launch(intent);
        } else {
            activity.startActivityForResult(intent, QualanoResultCode.PAYMENT_REQUEST);
        }
    }

    /**
     * get token info by transactionId.
     */
    public void queryTokenInfo(String transactionId, final RequestCallback<Token> callback) {
        CheckoutApi api = new CheckoutApi(config.getEnvironment());
        api.queryTokenInfo(transactionId, new RequestCallback<JSONObject>() {
            @Override
            public void onError(QualanoException error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Token.fromJSON converts the raw reply; errors pass straight through unchanged.
                callback.onSuccess(Token.fromJSON(data));
            }
        });
    }
}
