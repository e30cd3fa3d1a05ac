/*
 * Gets a PayPal one-time payment nonce through Braintree and hands it back to the screen that
 * opened this one. Once the screen is bound, it shows a loading state and requests a client token
 * from the server. A non-empty token creates a BraintreeFragment, which then starts a PayPal
 * request for the amount in the view params. The activity implements Braintree's nonce and error
 * listener interfaces, through which the fragment reports back. A created nonce is paired with
 * collected device data and returned as the activity result, while errors and network faults are
 * shown through the message box.
 */
package com.zalnonex.app.pandah4a.ui.pay.paypal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.data.api.service.ClientTokenApi;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.ui.pay.paypal.entity.PayPalViewParams;
import com.zalnonex.app.pandah4a.ui.pay.helper.PayMsgBoxFactory;
import com.ixrotix.panda.android.lib.tool.thread.executor.TaskExecutor;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Deprecated
@Route(path = "/app/ui/pay/paypal/PaypalActivity")
public class PaypalActivity extends BaseActivity<PayPalViewParams, PayPalViewModel> implements PaymentMethodNonceCreatedListener, BraintreeErrorListener {

    @BindView(R.id.titlebar_iv_return)
    ImageView ivReturn;
    @BindView(R.id.titlebar_tv_title)
    TextView tvTitle;

    /**
     * Assigned only in startBraintreeFlow, before the payment request, so it is set by the time a
     * nonce callback needs it for device data collection.
     */
    protected BraintreeFragment braintreeFragment;
    private String clientToken;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_paypal;
    }

    @Override
    protected Class<PayPalViewModel> getViewModelClass() {
        return PayPalViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        requestClientToken();
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        // Created lazily on first use and then reused, so the loading shown and the loading later
        // hidden act on the same message box instance.
        if (msgBox == null) {
            msgBox = PayMsgBoxFactory.create(this);
        }
        return msgBox;
    }

    @Override
    public void initListener(@NonNull Bundle bundle) {
        // The back icon runs processBack first and then reports the click to Sensors analytics.
        ivReturn.setOnClickListener((view) -> {
            processBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        tvTitle.setText("PayPal");
    }

    @Override
    public int getViewCode() {
        return 20128;
    }


    @Override
    public void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce paymentMethodNonce) {
        // Device data is collected after the nonce arrives, so the result is only delivered once
        // both values are ready inside this callback.
        DataCollector.collectDeviceData(braintreeFragment, deviceData -> {
            Intent intent = new Intent().putExtra("payment_result", paymentMethodNonce).putExtra("device_data", deviceData);
            // The opener receives result code 2020 and reads the nonce under "payment_result" and
            // the device data under "device_data".
            getNavi().finishWithResult(2020, intent);
        });
    }

    @Override
    public void onError(Exception e) {
        // Covers both Braintree errors and the InvalidArgumentException caught in
        // startBraintreeFlow, showing only the exception's message.
        getMsgBox().showError(e.getMessage());
    }

    private PayPalRequest createPayPalRequest(@Nullable String amount) {
        // The raw amount may be null; it is passed through PriceFormatter.formatAmount before it
        // becomes the PayPal request amount.
        return new PayPalRequest(PriceFormatter.formatAmount(amount));
    }

    private void requestClientToken() {
        // Loading stays up until a fault or error, or until the delayed hide posted in startBraintreeFlow.
        getMsgBox().showLoading(false);
        HttpServiceFactory.getInstance().getService(ClientTokenApi.class)
                .getClientToken(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        getMsgBox().hideLoading();
                        getMsgBox().showToast(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(String token, NetResult<String> response) {
                        // A null or empty token ends the flow here: loading is hidden, an error is
                        // shown, and no BraintreeFragment is created.
                        if (TextUtils.isEmpty(token)) {
                            getMsgBox().hideLoading();
                            getMsgBox().showError("Client token was empty");
                        } else {
                            clientToken = token;
                            startBraintreeFlow();
                        }
                    }
                });
    }

    private void startBraintreeFlow() {
        try {
            // 创建fragment
            /*
             * 第一个参数表示当前的Activity或Fragment
             * 第二个参数指定客户端令牌或其创作过程为String。
             */
            braintreeFragment = BraintreeFragment.newInstance(this, clientToken);


            // The amount comes from the view params the screen was opened with.
            PayPal.requestOneTimePayment(braintreeFragment, createPayPalRequest(getViewParams().getAmount()));

            // Hides the loading after 8000 ms whether or not PayPal has answered yet; this is not
            // posted when an exception is thrown above.
            TaskExecutor.getInstance().postDelayed(() -> getMsgBox().hideLoading(), 8000L);
        } catch (InvalidArgumentException e) {
            // The delayed hide is never posted on this path, so loading has to be hidden here or
            // it would stay visible.
            getMsgBox().hideLoading();
            onError(e);
        }
    }

    @Override
    public void onViewClick(View view) {
        ViewClickDispatcher.dispatchClick(this, view);
    }
}
