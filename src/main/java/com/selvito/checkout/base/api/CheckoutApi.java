/*
 * Sends the checkout SDK's server calls. Each public method fills an HttpRequester.RequestConfig2.Builder
 * with the stored environment, a path and usually a JSON body from a params object, then builds a
 * fresh HttpRequester and calls send. Results reach the caller only through the callback or handler
 * passed in, never as a return value. createPayment alone wraps its handler, turning the raw JSON
 * reply into a PaymentResult; the other methods hand the caller's RequestCallback straight to the
 * request.
 */
package com.selvito.checkout.base.api;

import com.selvito.checkout.api.PaymentHandler;
import app.payment.auth.PaymentResult;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.CreateTokenParams;
import com.selvito.checkout.base.model.PaymentParams;
import com.selvito.checkout.base.model.QueryFieldsParams;
import com.selvito.checkout.base.network.RequestCallback;
import checkout3.HttpRequester;

import org.json.JSONObject;

public class CheckoutApi {
    private static final String CONFIRM_PAYMENT_PATH = "/api/v1/sdkTxn/confirmPayment";
    private static final String QUERY_FIELDS_PATH = "/api/v1/sdkTxn/queryFields";
    /**
     * The id is appended directly to these two paths, so they end with a slash and the id is
     * concatenated as given, with no encoding.
     */
    private static final String QUERY_TOKEN_INFO_PATH = "/api/v1/sdkTxn/detail/";
    private static final String DELETE_TOKEN_INFO_PATH = "/api/v1/sdkTxn/unbindCard/";

    /**
     * Defaults to PRODUCTION, which the no-argument constructor keeps; it is fixed per instance
     * since no setter exists.
     */
    private Environment environment = Environment.PRODUCTION;

    public CheckoutApi() {

    }

    public CheckoutApi(Environment environment) {
        this.environment = environment;
    }

    public void queryFieldsConfig(QueryFieldsParams params, RequestCallback callback) {
        HttpRequester.RequestConfig2.Builder builder = new HttpRequester.RequestConfig2.Builder();
        builder.environment = environment;
        builder.endpoint = QUERY_FIELDS_PATH;
        builder.params = params.toJSON();
        builder.listener = callback;
        HttpRequester.RequestConfig2 request = new HttpRequester.RequestConfig2(builder);
        HttpRequester client = new HttpRequester(request);
        client.send();
    }

    public void createPayment(PaymentParams params, PaymentHandler handler) {
        HttpRequester.RequestConfig2.Builder builder = new HttpRequester.RequestConfig2.Builder();
        builder.environment = environment;
        builder.endpoint = CONFIRM_PAYMENT_PATH;
        builder.params = params.toJSON();
        // A success becomes a PaymentResult, and a QualanoException is passed to the handler
        // unchanged.
        builder.listener = new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                PaymentResult result = new PaymentResult(json);
                // The transaction id comes from the request params, not from the reply, so the
                // result always echoes what the caller sent.
                result.setTransactionId(params.getTransactionId());
                try {
                    // optString yields an empty string when respMsg is absent, so the message is
                    // never null here.
                    result.setMessage(json.optString("respMsg"));
                } catch (Exception ignored) {
                }
                handler.onCompleted(result);
            }
            @Override
            public void onError(QualanoException e) {
                handler.onError(e);
            }
        };
        HttpRequester.RequestConfig2 request = new HttpRequester.RequestConfig2(builder);
        HttpRequester client = new HttpRequester(request);
        client.send();
    }

    public void createToken(CreateTokenParams params, RequestCallback callback) {
        HttpRequester.RequestConfig2.Builder builder = new HttpRequester.RequestConfig2.Builder();
        builder.environment = environment;
        // Token creation posts to the same confirmPayment path as createPayment; only the body
        // differs, built by CreateTokenParams.toJSON with a bindId and no tokenId.
        builder.endpoint = CONFIRM_PAYMENT_PATH;
        builder.params = params.toJSON();
        builder.listener = callback;
        HttpRequester.RequestConfig2 request = new HttpRequester.RequestConfig2(builder);
        HttpRequester client = new HttpRequester(request);
        client.send();
    }

    public void queryTokenInfo(String bindId, RequestCallback callback) {
        HttpRequester.RequestConfig2.Builder builder = new HttpRequester.RequestConfig2.Builder();
        builder.environment = environment;
        builder.endpoint = QUERY_TOKEN_INFO_PATH + bindId;
        // No body is set for this lookup; the id in the path is the only input.
        builder.listener = callback;
        HttpRequester.RequestConfig2 request = new HttpRequester.RequestConfig2(builder);
        HttpRequester client = new HttpRequester(request);
        client.send();
    }

    public void deleteTokenInfo(String tokenId, RequestCallback callback) {
        HttpRequester.RequestConfig2.Builder builder = new HttpRequester.RequestConfig2.Builder();
        builder.environment = environment;
        builder.endpoint = DELETE_TOKEN_INFO_PATH + tokenId;
        builder.listener = callback;
        HttpRequester.RequestConfig2 request = new HttpRequester.RequestConfig2(builder);
        HttpRequester client = new HttpRequester(request);
        client.send();
    }
}
