// Stand-in for the Geetest captcha v4 SDK (com.geetest.captcha is not served on Maven Central).
// No captcha page is shown and no Geetest server is reached: a verification always answers
// "not passed" (success false), so a step that needs the captcha stays at the captcha.
package com.geetest.captcha;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GTCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean success, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }

    public interface OnDialogShowListener {
        void actionBeforeDialogShow(Dialog dialog);

        void actionAfterDialogShow(Dialog dialog);

        void onDialogFocusChanged(Dialog dialog, boolean hasFocus);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private OnWebViewShowListener webViewShowListener;
    private boolean destroyed;

    public GTCaptcha4Client(Context context) {
        this.context = context;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        this.webViewShowListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        OnSuccessListener listener = successListener;
        if (listener != null) {
            mainHandler.post(() -> {
                if (!destroyed) {
                    listener.onSuccess(false, "{}");
                }
            });
        }
        return this;
    }

    public void cancel() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        destroyed = true;
        cancel();
    }
}
