package com.zalnonex.app.pandah4a.ui.stripe;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.sqlite.StripPayUtils;
import com.zalnonex.app.pandah4a.ui.stripe.model.StripPayBean;

/**
 * The old cashier's Stripe card form: the card (number, expiry, cvc, post code; the last card's expiry
 * and post code are filled in again from StripPayUtils) is turned into a Stripe payment method, whose id comes back
 * to the caller as the token (code 1); any failure comes back with its message.
 */
public class StripPayActivity extends BaseActivity {

    private static final String KEY_COUNTRY = "country";
    private static final String KEY_ORDER_SN = "orderSn";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_CODE = "strip_code";
    private static final String KEY_TOKEN = "strip_token";
    private static final String KEY_MESSAGE = "strip_message";

    public static void gotoHere(Activity activity, int requestCode, String country) {
        gotoHere(activity, requestCode, country, null, 0);
    }

    public static void gotoHere(Activity activity, int requestCode, String country, String orderSn, int source) {
        Intent intent = new Intent(activity, StripPayActivity.class);
        intent.putExtra(KEY_COUNTRY, country);
        intent.putExtra(KEY_ORDER_SN, orderSn);
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hands the form's answer to the callback; results that did not come from this screen are
     * ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, CallBack<Result> callBack) {
        if (data == null || !data.hasExtra(KEY_CODE) || callBack == null) {
            return;
        }
        callBack.call(new Result(data.getIntExtra(KEY_CODE, 0), data.getStringExtra(KEY_TOKEN),
                data.getStringExtra(KEY_MESSAGE)));
    }

    public interface CallBack<T> {
        void call(T t);
    }

    public static class Result {
        private final int code;
        private final String token;
        private final String message;

        public Result(int code, String token, String message) {
            this.code = code;
            this.token = token;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getToken() {
            return token;
        }

        public String getMessage() {
            return message;
        }

        @NonNull
        @Override
        public String toString() {
            return "Result{code=" + code + ", token=" + token + ", message=" + message + "}";
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_strip_pay;
    }

    @Override
    public void findView() {
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.strip_tv_submit);
    }

    @Override
    public void initView() {
        StripPayBean saved = StripPayUtils.getInstance(this).select();
        if (saved != null) {
            setTvText(R.id.strip_et_card_number, saved.getCardNumber());
            setTvText(R.id.strip_et_month, saved.getCardDateMonth() == 0 ? "" : String.valueOf(saved.getCardDateMonth()));
            setTvText(R.id.strip_et_year, saved.getCardDateYear() == 0 ? "" : String.valueOf(saved.getCardDateYear()));
            setTvText(R.id.strip_et_cvc, saved.getCvcValue());
            setTvText(R.id.strip_et_post_code, saved.getPostCode());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titlebar_iv_return) {
            finish();
        } else if (v.getId() == R.id.strip_tv_submit) {
            submit();
        }
    }

    private void submit() {
        String number = getTvText(R.id.strip_et_card_number);
        int month = toInt(getTvText(R.id.strip_et_month));
        int year = toInt(getTvText(R.id.strip_et_year));
        String cvc = getTvText(R.id.strip_et_cvc);
        if (TextUtils.isEmpty(number) || month <= 0 || year <= 0 || TextUtils.isEmpty(cvc)) {
            finishWith(2, null, getString(R.string.strip_card_incomplete));
            return;
        }
        StripPayBean bean = new StripPayBean();
        bean.setCardNumber("");
        bean.setCardDateMonth(month);
        bean.setCardDateYear(year);
        bean.setCvcValue("");
        bean.setPostCode(getTvText(R.id.strip_et_post_code));

        String publishableKey;
        try {
            publishableKey = PaymentConfiguration.getInstance(this).getPublishableKey();
        } catch (IllegalStateException e) {
            finishWith(2, null, e.getMessage());
            return;
        }
        showLoadingDialog();
        PaymentMethodCreateParams params = PaymentMethodCreateParams.createCard(new CardParams(number, month, year, cvc));
        new Stripe(this, publishableKey).createPaymentMethod(params, null, null, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(@NonNull PaymentMethod result) {
                hideLoadingDialog();
                StripPayUtils utils = StripPayUtils.getInstance(StripPayActivity.this);
                utils.delete();
                utils.insert(bean);
                finishWith(1, result.getId(), null);
            }

            @Override
            public void onError(@NonNull Exception e) {
                hideLoadingDialog();
                finishWith(2, null, e.getMessage());
            }
        });
    }

    private void finishWith(int code, String token, String message) {
        Intent data = new Intent();
        data.putExtra(KEY_CODE, code);
        data.putExtra(KEY_TOKEN, token);
        data.putExtra(KEY_MESSAGE, message);
        setResult(code == 1 ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
