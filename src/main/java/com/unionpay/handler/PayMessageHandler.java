/*
 * Dispatches messages posted to the owning PaymentSession's handler by their what code. Codes 1
 * and 4000 first remove any pending code-4 message, which reports ERROR_TIMEOUT when it fires.
 * Code 1 then passes the error text to the session, and code 4000 passes the result Bundle.
 */
package com.unionpay.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.LogUtil;

final class PayMessageHandler implements Handler.Callback {
    final PaymentSession owner;

    PayMessageHandler(PaymentSession paymentSession) {
        this.owner = paymentSession;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Every branch returns false, so Android's Handler still runs its own handleMessage after
        // this callback.
        switch (message.what) {
            case 1:
                this.owner.handler.removeMessages(4);
                LogUtil.log("uppay", "msg error");
                PaymentSession.access$4000(this.owner, message.arg1, (String) message.obj);
                return false;
            case 4:
                LogUtil.log("uppay", "timeout");
                PaymentSession.access$4000(this.owner, message.arg1, UPSEInfoResp.ERROR_TIMEOUT);
                PaymentSession.access$3600(this.owner);
                return false;
            case 4000:
                this.owner.handler.removeMessages(4);
                PaymentSession.access$4100(this.owner, (Bundle) message.obj);
                return false;
            default:
                return false;
        }
    }
}
