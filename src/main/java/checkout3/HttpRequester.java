/*
 * Runs one HTTP JSON request on a new background thread and hands the outcome to a RequestCallback
 * on the main thread. RequestConfig2 takes environment, endpoint, params, listener and timeout
 * from its Builder. send picks a base URL from the environment, appends the endpoint, and lets
 * JsonHttpRequest open the connection. It then reads the body from the input or error stream by
 * status and wraps status and body in a GatewayResponse. The listener's onSuccess is reached only
 * for HTTP 200 with gateway code "20000". Every other outcome becomes an exception passed to
 * onError.
 */
package checkout3;

import android.os.Handler;
import android.os.Looper;

import com.selvito.checkout.base.exception.NetworkException;
import com.selvito.checkout.base.exception.QualanoException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvito.checkout.base.api.Environment;
import com.selvito.checkout.base.network.RequestCallback;

public final class HttpRequester {

    public static final class RequestConfig2 {
        public Environment environment;
        public String endpoint;
        public JSONObject params;
        public RequestCallback listener;
        public int timeout;
        /**
         * Copies each builder field through the static getters, so reassigning builder fields
         * afterwards leaves this config unchanged.
         */
        public RequestConfig2(Builder builder) {
            environment = Builder.getEnvironment(builder);
            endpoint = Builder.getEndpoint(builder);
            params = Builder.getParams(builder);
            listener = Builder.getListener(builder);
            timeout = Builder.getTimeout(builder);
        }

        public static final class Builder {
            /**
             * Unless the caller overwrites them, environment defaults to PRODUCTION and timeout to
             * 2, while endpoint, params and listener start null.
             */
            public Environment environment = Environment.PRODUCTION;
            public int timeout=2;
            public String endpoint;
            public JSONObject params;
            public RequestCallback listener;

            public static RequestCallback getListener(RequestConfig2.Builder builder) {
                return builder.listener;
            }


            public static int getTimeout(RequestConfig2.Builder builder) {
                return builder.timeout;
            }


            public static Environment getEnvironment(RequestConfig2.Builder builder) {
                return builder.environment;
            }

            public static String getEndpoint(RequestConfig2.Builder builder) {
                return builder.endpoint;
            }

            public static JSONObject getParams(RequestConfig2.Builder builder){
                return builder.params;
            }
        }


    }

    /**
     * Bound to the main looper so listener callbacks run on the UI thread rather than on the
     * worker thread that send starts.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * The worker thread reads this field when it runs, not when send is called.
     */
    public HttpRequester.RequestConfig2 config;


    public HttpRequester(HttpRequester.RequestConfig2 config) {
        this.config = config;
    }


    /**
     * Returns at once; every call starts its own thread for the network work and posts the result
     * back through mainHandler.
     */
    public final void send() {


        new Thread(new Runnable() {

            @Override
            public void run() {

                // response starts null so that an IOException before the GatewayResponse is built
                // leaves it null, which the posted callback reports as a NetworkException.
                int respCode = -1;
                HttpURLConnection urlConnection=null;
                GatewayResponse response = null;
                try {

                    String env;




                    // Any environment other than SANDBOX resolves to the production base URL.
                    switch (config.environment) {
                        case PRODUCTION:
                            env = "https://checkout-sdk.selvito.com";
                            break;
                        case SANDBOX:
                            env = "https://sandbox-checkout-sdk.selvito.com";
                            break;
                        default:
                            env="https://checkout-sdk.selvito.com";
                    }

                    String e = config.endpoint;

                    // The endpoint is concatenated as is, so it needs its own leading slash to
                    // form a valid path after the base URL.
                    String url = env+e;


                    JsonHttpRequest jsonHttpRequest = new JsonHttpRequest(url,config.timeout, config.params);
                    urlConnection = jsonHttpRequest.openConnection2();

                    respCode = (urlConnection).getResponseCode();
                    // Any 2xx status reads the input stream and every other status reads the error
                    // stream, so a 404 body still reaches GatewayResponse.
                    boolean successResponse = respCode >= 200 && respCode < 300;
                    InputStream stream = null;
                    if(successResponse){
                        stream =  (urlConnection).getInputStream();
                    }else {
                        stream = (urlConnection).getErrorStream();
                    }
                    String body = jsonHttpRequest.readStream(stream);
                    urlConnection.getHeaderFields();


                    response = new GatewayResponse(respCode,body);



                } catch (IOException e) {
                    // An I/O failure is only printed here; response stays null and is turned into
                    // an error on the main thread.
                    e.printStackTrace();
                } finally {
                    // Disconnecting in finally releases the connection both after a successful
                    // read and after an I/O failure.
                    if (null != urlConnection) {
                        urlConnection.disconnect();
                    }
                }
                // With no listener the request has still been made, but nothing is posted.
                if(null == config.listener){
                    return;
                }

                // Copied into a final local so the posted Runnable can capture it.
                final GatewayResponse gatewayResponse = response;

                mainHandler.post(new Runnable() {

                    public void run() {


                        if (gatewayResponse != null){

                            // Only a status of exactly 200 reaches the gateway-code check; other
                            // 2xx codes such as 201, and all non-2xx codes, fall to default as a
                            // NetworkException with the gateway's code and message.
                            switch (gatewayResponse.code){
                                case 200:
                                    String respCode = gatewayResponse.getRespCode();
                                    // Within an HTTP 200 reply, only the gateway code "20000" is
                                    // success. Any other code becomes a QualanoException carrying
                                    // the gateway's code and message.
                                    if("20000".equals(respCode)){

                                        // The listener receives the "data" object with the gateway
                                        // message added under "respMsg"; if the body or its "data"
                                        // member is missing, it receives null.
                                        JSONObject json = gatewayResponse.json;
                                        JSONObject data;
                                        if (json == null) {
                                            data = null;
                                        } else {
                                            data = json.optJSONObject("data");
                                            if (data != null) {
                                                try {
                                                    data.put("respMsg", gatewayResponse.getRespMsg());
                                                } catch (JSONException e) {
                                                    // the message is optional, the data is passed on without it
                                                }
                                            }
                                        }

                                        config.listener.onSuccess(data);

                                    } else {

                                        config.listener.onError(new QualanoException(gatewayResponse.getRespCode(),gatewayResponse.getRespMsg()));
                                    }
                                    break;
                                default:
                                    config.listener.onError(new NetworkException(gatewayResponse.getRespCode(),gatewayResponse.getRespMsg()));
                                break;
                            }




                        }else {
                            // A null response means the request failed before a reply was read,
                            // and it is reported with a fixed code and message.
                            config.listener.onError(new NetworkException("50000","Unknown exception"));

                        }


                    }
                });




            }
        }).start();


    }


}
