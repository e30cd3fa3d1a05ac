// Stand-in for the Aliyun SLS Android producer SDK's send-result callback (not served on Maven Central).
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {

    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
