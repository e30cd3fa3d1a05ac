// Stand-in for the Worldpay Android library (distributed outside Maven Central).
// The answer to a CVC check of a saved card's token.
package com.worldpay;

public interface WorldPayResponseReusableToken {

    void onProcessing();

    void onSuccess();

    void onResponseError(ResponseError responseError);

    void onError(WorldPayError worldPayError);
}
