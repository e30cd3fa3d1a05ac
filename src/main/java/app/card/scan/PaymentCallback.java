package app.card.scan;

import jp.alverex.androidapp.dalnenor.DalnenorResult;

/**
 * onResult receives the raw DalnenorResult; the other methods receive plain strings.
 */
public interface PaymentCallback {


    void onCompleted(String transactionId);

    void onCancelled(String command);

    void onPending(String command);

    void onFailed(String errorMessage);

    void onResult(DalnenorResult response);
}
