/*
 * Runs the checkout screen for one order: it loads the order's payment info, lists the methods
 * this screen handles, sends the chosen method to its own request or hand-off flow, and handles
 * every result that comes back from card, 3-D Secure, wallet and web screens. dispatchPayType
 * stores the chosen type in currentPayType, and that value later decides whether results,
 * Braintree callbacks and WeChat button events go to a PayProcessor or to the local handlers.
 * orderSn, sourceType, voucherOrderSn and isSidePayment are copied into most requests and into the
 * pay-success screen. Most success paths end in PayMsgBoxFactory.jumpToPaySuccess, and failures
 * show a toast.
 */
package com.zalnonex.app.pandah4a.ui.pay.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.brarenor.engine.CILPayEngine;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.host.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCardDb;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.base.net.param.RequestParamUtils;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.utils.data.PayWayPreferences;
import com.zalnonex.app.pandah4a.api.ApiClient;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.common.utils.xmlutils.XmlJsonConverter;
import com.zalnonex.app.pandah4a.core.math.PriceStringUtil;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.CheckPaysSucessModel;
import com.zalnonex.app.pandah4a.model.pay.LatipayModel;
import com.zalnonex.app.pandah4a.model.pay.Pay;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.model.pay.WorldPay3DModel;
import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.remote.retrofit.service.ClientTokenApi;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.OrderDetailsActivity;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.PointOrderDetailsActivity;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.PayPassDialog;
import com.zalnonex.app.pandah4a.ui.dialog.PayPassView;
import com.zalnonex.app.pandah4a.ui.dialog.TowButtonDailog;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.entity.BalanceRechargeViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting.entity.CyleRoViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.ElvavelPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.BraraDorTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.MonerisPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.MorgenPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.WorldPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.YuansferPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.BraraDorBean;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CitConRequestParam;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.stripe.StripeKeyModel;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.PayProcessorFactory;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.BraintreeCardProcessor;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.BraintreeWalletProcessor;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.base.PayProcessor;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.base.PaymentProcessor;
import com.zalnonex.app.pandah4a.ui.pay.entity.AlphaPayModel;
import com.zalnonex.app.pandah4a.ui.pay.entity.AnetPayBean;
import com.zalnonex.app.pandah4a.ui.pay.entity.KgPayBean;
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.helper.PayMsgBoxFactory;
import checkout3.PayButtonListener;
import com.zalnonex.app.pandah4a.ui.pay.listener.PayCallback;
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PayRvAdapter;
import com.zalnonex.app.pandah4a.ui.pay.paypal.entity.PayPalViewParams;
import com.zalnonex.app.pandah4a.ui.pay.sdk.AlipayWebLauncher;
import com.zalnonex.app.pandah4a.ui.pay.sdk.WeChatPayHelper;
import com.zalnonex.app.pandah4a.ui.pay.web.entity.PayWebViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.unionpay.UPPayAssistEx;
import com.white.lib.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 支付Actv
 *
 */

@Route(path = "/app/ui/pay/order/PayActivity")
public class PayActivity extends BaseActivity<PayViewParams, PayViewModel> implements PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {

    /**
     * Built once in initVariable with pay order type 2 and the order identifiers. It is passed to
     * processors through init, and its side-payment flag is updated when the user accepts
     * supplementary payment in the balance dialog.
     */
    private ProcessorParams processorParams;
    /**
     * Set only when the loadPayInfo response arrives and null before that. The balance branch of
     * dispatchPayType returns while it is null, and the tips click checks it before the fee dialog
     * reads it.
     */
    private PayInfo payInfo;
    /**
     * Fee-detail dialog, replaced on each showPayDetailDialog call and dismissed in onDestroy if
     * it exists.
     */
    private AlertDialog orderDialog;
    /**
     * Created on the first bindPayList and reused after that through setData. While it is null,
     * the commit button does nothing.
     */
    private PayRvAdapter payAdapter;
    /**
     * orderSn, voucherOrderSn and sourceType are copied from the view params in initVariable and
     * reused by every request and success screen.
     */
    private String orderSn;
    private String voucherOrderSn;
    int sourceType;
    private PayViewParams viewParams;
    /**
     * Written only by dispatchPayType and 0 until the user first commits a method. It decides
     * which processor receives activity results, Braintree nonce, error and cancel callbacks, and
     * WeChat button events.
     */
    private int currentPayType;
    /**
     * Created lazily by getWeChatPayHelper; registered in initListener and released in onDestroy.
     */
    private WeChatPayHelper weChatPayHelper;
    /**
     * Created lazily by getProcessorFactory, which passes in currentPayType as it stands at first
     * use.
     */
    private PayProcessorFactory payProcessorFactory;

    /**
     * Holds the Morgen card between the card-entry result and the Cardinal verification callback,
     * which saves and pays with the same instance.
     */
    private MorgenPayTypeModel morgenPayModel;
    /**
     * Set by the WeChat flows to 4, 7, 11 or 15 just before the SDK call. recordPayChannel reports
     * a result only for 4 and 7.
     */
    private int payChannelCode = 0;

    /**
     * Counts attempts of queryPayStatusWithRetry. It is reset only after the tenth unsuccessful
     * answer, so a later polling round can start from a higher count.
     */
    private int orderQueryRetryCount = 0;

    /**
     * Becomes true only when the user picks the supplementary-payment button in the balance
     * dialog. Requests send it as 1/0 or "1"/"0", depending on the endpoint.
     */
    private boolean isSidePayment = false;

    /**
     * Every handler receives every result, and each one returns early unless the result code (and,
     * for some, the intent) matches its own case. The order matters only where two handlers accept
     * the same code.
     */
    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel result) {
        handleBalancePasswordResult(result);
        handleWorldPayResult(result);
        handlePaymentIntentResult(result);
        handleBarclaysResult(result);
        handleCheckResult(result);
        handlePinPaymentResult(result);
        handleVerifyPhoneResult(result);
        handleMorgenCardResult(result);
        handlePayloadResult(result);
        handleYuansferResult(result);
        handleDeviceDataResult(result);
        handleBraintreeNonceResult(result);
        handleMonerisResult(result);
        handleCitConResult(result);
        handleVoucherResult(result);

        handleOrderBundleResult(result);
        handleBalanceBundleResult(result);
        // For types that PayMsgBoxFactory treats as processor payments, the whole result goes to
        // that processor and the string and Alipay handlers are skipped. Otherwise those two
        // handlers check their own request and result codes.
        if (PayMsgBoxFactory.isProcessorPay(currentPayType)) {
            getPayProcessor(currentPayType).handleResult(result);
        } else {
            handlePayResultString(result);
            handleAlipayResult(result);
        }
    }

    /**
     * Accepts only result code 2057 that carries a bundle, and switches on its "pay_type" int. For
     * example, a bundle with pay_type 19 or 20 reaches payByYuansferBundle. Types not listed fall
     * through default and are ignored.
     */
    private void handleOrderBundleResult(ActivityResultModel result) {
        if (result.getResultCode() != 2057) {
            return;
        }

        result.getBundleOp().ifPresent(bundle -> {
            switch (bundle.getInt("pay_type")) {
                case 2:
                    payByWorldPayBundle(bundle);
                    break;
                case 3:
                    payByPaymentIntentBundle(bundle);
                    break;
                case 5:
                    payByBarclaysBundle(bundle);
                    break;
                case 10:
                    payByPinPaymentBundle(bundle);
                    break;
                case 14:
                    payByMorgenBundle(bundle);
                    break;
                case 19:
                case 20:
                    payByYuansferBundle(bundle);
                    break;
                case 23:
                    payByMonerisBundle(bundle);
                    break;
                case 25:
                    payByCitConBundle(bundle);
                    break;
                case 27:
                    payByCardBundle(bundle);
                    break;
                case 47:
                    // Type 47 is initialised with processorParams before it handles the result.
                    // The other processor types here get the result without an init call at this
                    // point.
                    getPayProcessor(47).init(processorParams);
                    getPayProcessor(47).handleResult(result);
                    break;
                case 50:
                    getPayProcessor(50).handleResult(result);
                    break;
                case 54:
                    getPayProcessor(54).handleResult(result);
                    break;
                case 60:
                    getPayProcessor(60).handleResult(result);
                    break;
                case 66:
                    getPayProcessor(66).handleResult(result);
                    break;
                case 69:
                    getPayProcessor(69).handleResult(result);
                    break;

                default:
            }
        });
    }

    /**
     * Result code 2017 with an intent passes the "object" parcelable straight to payByMoneris.
     */
    private void handleMonerisResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2017) && result.getResultIntent() != null) {
            payByMoneris(result.getResultIntent().getParcelableExtra("object"));
        }
    }

    /**
     * Accepts code 2016 with an intent. The token may be absent and is passed on as it is, but the
     * submission happens only when a card model is present.
     */
    private void handleWorldPayResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2016 || result.getResultIntent() == null) {
            return;
        }
        String token = result.getResultIntent().getStringExtra("KRY_WORLD_PAY_TOKEN");
        WorldPayTypeModel model = result.getResultIntent().getParcelableExtra("object");

        if (model != null) {
            submitWorldPayCard(model, token);
        }
    }

    /**
     * Sends a Braintree nonce to the server as a form map. methodType is 1 from the device-data
     * result (2020) and 2 from the nonce result (2015) and the card bundle (pay_type 27). Success
     * shows a toast and opens the pay-success screen; a fault toasts the exception's code and
     * message.
     */
    private void payByBraintreeNonce(String nonce, int methodType, String deviceData) {

        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);
        map.put("paymentMethodNonce", nonce);
        map.put("deviceData", deviceData);
        map.put("methodType", methodType);
        // AutoDispose ties the subscription to ON_DESTROY, so neither callback runs once the
        // activity is destroyed.
        HttpServiceFactory.getInstance().create(ClientTokenApi.class).braintreePay(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                dismissLoading();
                getMsgBox().showToastText("2131888034\n" + ex.code() + "\n" + ex.getMessage());
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                getMsgBox().showToast(R.string.支付成功);
                // The local viewParams hides the activity field of the same name inside this
                // callback.
                PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                viewParams.setSourceType(sourceType);
                viewParams.setVoucherOrderSn(voucherOrderSn);
                PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
            }
        });
    }

    /**
     * Result code 2020 carries the Braintree result as "payment_result" and the collected device
     * data. Only a PaymentMethodNonce leads to a payment; any other parcelable is ignored
     * silently.
     */
    private void handleDeviceDataResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2020) {
            return;
        }

        Intent intent = result.getResultIntent();
        Parcelable payMethod = intent.getParcelableExtra("payment_result");
        String deviceData = intent.getStringExtra("device_data");
        if (payMethod instanceof PaymentMethodNonce) {
            PaymentMethodNonce methodNonce = (PaymentMethodNonce) payMethod;
            payByBraintreeNonce(methodNonce.getNonce(), 1, deviceData);
        }

    }

    /**
     * Same extraction as handleDeviceDataResult, but for result code 2015, and it pays with
     * methodType 2.
     */
    private void handleBraintreeNonceResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2015) {
            return;
        }

        Intent intent = result.getResultIntent();
        Parcelable payMethod = intent.getParcelableExtra("payment_result");
        String deviceData = intent.getStringExtra("device_data");
        if (payMethod instanceof PaymentMethodNonce) {
            PaymentMethodNonce methodNonce = (PaymentMethodNonce) payMethod;
            payByBraintreeNonce(methodNonce.getNonce(), 2, deviceData);
        }
    }

    /**
     * Result code 2036 with an intent sends the returned card model to the Yuansfer card request.
     */
    private void handleYuansferResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() == 2036 && result.getResultIntent() != null) {
            payByYuansfer(result.getResultIntent().getParcelableExtra("object"));
        }
    }

    /**
     * Result code 2018 carries a Cardinal payload and transaction id. An empty payload shows the
     * check-failed toast instead of verifying.
     */
    private void handlePayloadResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2018 || result.getResultIntent() == null) {
            return;
        }

        String payload = result.getResultIntent().getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            verifyCardinalMpi(payload, result.getResultIntent().getStringExtra("transactionId"));
        } else {
            getMsgBox().showToast(R.string.pay_check_failed);
        }
    }

    /**
     * Runs only for request code 100 with result code 200. The "pay_result" extra is parsed with
     * fastjson, and its "state" picks a success, failure or cancel outcome; any other state shows
     * nothing.
     */
    private void handleAlipayResult(@NonNull ActivityResultModel result) {
        if (result.getRequestCode() != 100 || result.getResultCode() != 200) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result.getResultIntent().getExtras().getString("pay_result"));
        if (jsonObject.getString("state").equals("success")) {
            getMsgBox().showToastText(getString(R.string.支付成功));
            PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
            viewParams.setSourceType(sourceType);
            viewParams.setVoucherOrderSn(voucherOrderSn);
            PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
        } else if (jsonObject.getString("state").equals("fail")) {
            getMsgBox().showToastText(getString(R.string.支付失败));
        } else if (jsonObject.getString("state").equals("cancel")) {
            getMsgBox().showToastText(getString(R.string.支付取消));
        }
    }

    /**
     * Result code 2008 builds a CitCon request for this order. The side flag is sent as a string
     * and paymentType as 2. The card number is added only when the card parcelable is present, but
     * the request is submitted in either case.
     */
    private void handleCitConResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2008) {
            return;
        }
        CitConRequestParam requestParam = new CitConRequestParam();
        requestParam.setOrderSn(orderSn);
        requestParam.setIsSidePayment(isSidePayment ? "1" : "0");
        requestParam.setPaymentType(2);
        BasePayTypeModel mode = (BraraDorTypeModel) result.getResultIntent().getParcelableExtra("object");
        if (mode != null) {
            requestParam.setCardNumber(mode.getCardNumber());
        }
        submitCitConRequest(requestParam);
    }

    /**
     * Result code 2055 forwards the result only when the bundle's pay_type is 48. Other types in
     * such a bundle are dropped.
     */
    private void handleBalanceBundleResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2055) {
            return;
        }

        result.getBundleOp().ifPresent(bundle -> {
            int payType = bundle.getInt("pay_type");
            if (payType == 48) {
                getPayProcessor(48)
                        .handleResult(result);
            }
        });
    }

    /**
     * 处理第三方支付回调
     *
     * @param result ActivityResultModel
     */
    private void handlePayResultString(@NonNull ActivityResultModel result) {
        // Request code 10 with result -1, which equals Activity.RESULT_OK. The "pay_result" text
        // is compared case-insensitively. Success starts status polling only when "result_data" is
        // present, and the loading state stays until queryPayStatusWithRetry ends.
        if (result.isResult(10, -1) && result.getResultIntent() != null) {
            String resultSrtingData = result.getResultIntent().getExtras().getString("pay_result");
            if (resultSrtingData.equalsIgnoreCase("success")) {
                // 支付成功
                if (result.getResultIntent().hasExtra("result_data")) {
                    showLoading();
                    queryPayStatusWithRetry();
                }
            } else if (resultSrtingData.equalsIgnoreCase("fail")) {
                getMsgBox().showToast(R.string.支付失败);
            } else if (resultSrtingData.equalsIgnoreCase("cancel")) {
                getMsgBox().showToast(R.string.pay_cancel);
            }
        }
    }

    /**
     * Builds the Moneris card request: the card number with spaces removed, and expiry as the year
     * without its first two characters followed by the month. For example, year "2027" and month
     * "05" give "2705". A non-empty response is opened as a web payment; a fault only clears
     * loading.
     */
    private void payByMoneris(MonerisPayTypeModel model) {
        showLoading();

        Map map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("cardNumber", model.getCardNumber().replace(" ", ""));
        map.put("expiryDate", model.getYear().substring(2) + model.getMonth());
        // The value comes from the JVM "http.agent" system property rather than from a WebView.
        map.put("userAgent", System.getProperty("http.agent"));
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).monerisPay(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                if (StringUtils.isNotEmpty(data)) {
                    // The notify URL here is the literal four-letter string "null", not a Java
                    // null. The express and Yuansfer secure flows pass the same text.
                    PayWebViewParams viewParams = buildWebViewParams("null");
                    PayMsgBoxFactory.openWebPay(PayActivity.this, "Moneris Pay", data, viewParams);

                }
            }
        });
    }

    /**
     * Every web payment page built here gets paymentType "2" and the activity's orderSn. Only the
     * notify URL differs between callers.
     */
    private PayWebViewParams buildWebViewParams(@NonNull String notifyUrl) {
        PayWebViewParams viewParams = new PayWebViewParams();
        viewParams.setPaymentType(String.valueOf(2));
        viewParams.setOrderSn(orderSn);
        viewParams.setNotifyUrl(notifyUrl);
        return viewParams;
    }

    /**
     * Result code 2021 starts the polling loop in checkPayStatus without resetting
     * payStatusRetryCount first.
     */
    private void handleCheckResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() == 2021) {
            checkPayStatus();
        }
    }

    /**
     * Result code 2037 returns a Morgen card. It is marked as proving "true", saved locally under
     * type 14 for the current user and keyed by card number with its JSON, kept in morgenPayModel,
     * and then paid.
     */
    private void handleMorgenCardResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() == 2037 && result.getResultIntent() != null) {
            MorgenPayTypeModel morgenPayTypeModel = result.getResultIntent().getParcelableExtra("object");
            morgenPayModel = morgenPayTypeModel;
            morgenPayModel.setProving("true");
            PayCardDb.getInstance().saveCard(14, UserSession.getInstance().getUserId(), morgenPayModel.getCardNumber(), com.alibaba.fastjson.JSON.toJSONString(morgenPayModel));
            payByMorgen(morgenPayModel);
        }
    }

    /**
     * Every lookup goes through the shared factory. Callers such as onCancel and onError check the
     * result for null before they use it.
     */
    private PayProcessor getPayProcessor(int payType) {
        return getProcessorFactory().createProcessor(payType);
    }

    /**
     * The factory is built once with the value of currentPayType at first use. Later lookups pass
     * the wanted type to createProcessor explicitly.
     */
    private PayProcessorFactory getProcessorFactory() {
        if (payProcessorFactory == null) {
            payProcessorFactory = new PayProcessorFactory(this, currentPayType);
        }
        return payProcessorFactory;
    }

    /**
     * Sends the Cardinal transaction id and payload for verification. The response is an XML
     * string that is converted to org.json. Only a CardinalMPI PAResStatus of "Y" or "A" goes on
     * to save and pay with the card stored in morgenPayModel. Other statuses do nothing, and a
     * JSON parse error is only logged.
     */
    private void verifyCardinalMpi(String payload, String transactionId) {
        ApiClient.getInstance().getPayApi().verifyCardinal(transactionId, payload, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                try {
                    // 开始将xml转换成jsonn
                    org.json.JSONObject jsonObject = XmlJsonConverter.toJson(element.getAsString());
                    if (TextUtils.equals(jsonObject.getJSONObject("CardinalMPI").getString("PAResStatus"), "Y") ||
                            TextUtils.equals(jsonObject.getJSONObject("CardinalMPI").getString("PAResStatus"), "A")) {
                        morgenPayModel.setProving("true");
                        PayCardDb.getInstance().saveCard(14, UserSession.getInstance().getUserId(), morgenPayModel.getCardNumber(), com.alibaba.fastjson.JSON.toJSONString(morgenPayModel));
                        payByMorgen(morgenPayModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared by the title back button and onBackPressed, so system back never reaches the default
     * finish. Source 2 opens order details, 4 checks the activity stack, and 8 opens the voucher
     * order. Any other source navigates for result 2012 with the order numbers.
     */
    private void navigateBackByOrderType() {
        switch (viewParams.getSourceType()) {
            case 2:
                getNavi().navigate("/app/ui/account/order/detail/main/OrderDetailsActivity", new OrderDetailsViewParams(orderSn, 1));
                break;

            case 4:
                // Looks for an activity on the stack that matches the predicate. If that activity
                // is PointOrderDetailsActivity this page finishes; otherwise the point order
                // details open. If nothing matches, no navigation happens.
                ActivityStack.getInstance().findActivity(activity -> activity instanceof PayActivity).ifPresent(activityObj -> {
                    Activity activity = (Activity) activityObj;
                    if (activity instanceof PointOrderDetailsActivity) {
                        finishPage();
                    } else {
                        getNavi().navigate("/app/ui/account/order/detail/main/PointOrderDetailsActivity", new OrderDetailsViewParams(orderSn, 1));
                    }
                });
                break;

            case 8:
                getNavi().navigate("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", new VoucherOrderDetailViewParams(voucherOrderSn));
                break;

            default:
                Intent intent = new Intent();
                intent.putExtra("key_voucher_item_order_sn", orderSn);
                // The voucher order number is put into the intent only when non-empty, so the
                // receiving screen can tell if it is missing.
                if (StringUtils.isNotEmpty(voucherOrderSn)) {
                    intent.putExtra("key_voucher_item_voucher_order_sn", voucherOrderSn);
                }
                getNavi().navigateForResult(2012, intent);
                break;
        }
    }

    /**
     * Bundle entry for pay_type 23. It pays only when a Moneris card model is present under
     * "pay_data".
     */
    private void payByMonerisBundle(Bundle bundle) {
        MonerisPayTypeModel model = (MonerisPayTypeModel) bundle.getParcelable("pay_data");

        if (model != null) {
            payByMoneris(model);
        }
    }

    /**
     * Bundle form of handleCitConResult. It builds the same request, and the card number is
     * optional, so the request is sent even without a card model.
     */
    private void payByCitConBundle(Bundle bundle) {
        BasePayTypeModel model = (BraraDorTypeModel) bundle.getParcelable("pay_data");
        CitConRequestParam requestParam = new CitConRequestParam();
        requestParam.setOrderSn(orderSn);
        requestParam.setIsSidePayment(isSidePayment ? "1" : "0");
        requestParam.setPaymentType(2);

        if (model != null) {
            requestParam.setCardNumber(model.getCardNumber());
        }

        submitCitConRequest(requestParam);
    }

    /**
     * Bundle entry for pay_type 10. The token and email are read as they are, even when absent,
     * and submitted with the same endpoint as submitPinPayment.
     */
    private void payByPinPaymentBundle(Bundle bundle) {
        String token = bundle.getString("pay_token");
        String email = bundle.getString("pay_email");

        submitPinPaymentToken(token, email);
    }

    /**
     * Bundle form of handleMorgenCardResult. Here a missing card model skips the save and the
     * payment.
     */
    private void payByMorgenBundle(Bundle bundle) {
        MorgenPayTypeModel morgenPayTypeModel = bundle.getParcelable("pay_data");
        morgenPayModel = morgenPayTypeModel;
        if (morgenPayModel != null) {
            morgenPayModel.setProving("true");
            PayCardDb.getInstance().saveCard(14, UserSession.getInstance().getUserId(), morgenPayModel.getCardNumber(), com.alibaba.fastjson.JSON.toJSONString(morgenPayModel));
            payByMorgen(morgenPayModel);
        }
    }

    /**
     * Bundle entry for pay_type 3. paymentType defaults to 0 when the bundle has none.
     */
    private void payByPaymentIntentBundle(Bundle bundle) {
        String order = bundle.getString("orderSn");
        String intentId = bundle.getString("paymentIntentId");
        int paymentType = bundle.getInt("paymentType", 0);
        confirmPaymentIntent(order, intentId, paymentType);
    }

    private void payByYuansferBundle(Bundle bundle) {
        YuansferPayTypeModel model = bundle.getParcelable("pay_data");
        if (model != null) {
            payByYuansfer(model);
        }
    }

    /**
     * Bundle entry for pay_type 5. It builds a Barclays request from the card model, adding the
     * WebView user agent and the display size in pixels from Display.getSize, and sends the values
     * as strings with pay type 2 and the side flag.
     */
    private void payByBarclaysBundle(Bundle bundle) {
        ElvavelPayTypeModel model = bundle.getParcelable("pay_data");
        if (model != null) {
            String userAgent = new WebView(this).getSettings().getUserAgentString();
            Display display = getWindowManager().getDefaultDisplay();
            Point outPoint = new Point();
            display.getSize(outPoint);
            int mRealSizeWidth = outPoint.x;
            int mRealSizeHeight = outPoint.y;

            if (model == null) {
                return;
            }
            BarclaysInfo info = new BarclaysInfo();
            info.setOrderSn(viewParams.getOrderSn());
            info.setHolderName(model.getHolderName());
            info.setExpiryMonth(model.getMonth());
            info.setExpiryYear(model.getYear());
            info.setCvc(model.getCvc());
            info.setCardNumber(model.getCardNumber());
            info.setScreenHeight(String.valueOf(mRealSizeHeight));
            info.setScreenWidth(String.valueOf(mRealSizeWidth));
            info.setIsSidePayment(isSidePayment ? 1 : 0);
            info.setPaymentType(2);
            info.setUserAgent(userAgent);
            submitBarclaysInfo(info);
        }
    }

    /**
     * Result form of payByBarclaysBundle for result code 2014. It reads the card from the "object"
     * extra and returns when the extra is missing.
     */
    private void handleBarclaysResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2014 || result.getResultIntent() == null) {
            return;
        }

        String userAgent = new WebView(this).getSettings().getUserAgentString();
        Display display = getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        int mRealSizeWidth = outPoint.x;
        int mRealSizeHeight = outPoint.y;

        ElvavelPayTypeModel model = result.getResultIntent().getParcelableExtra("object");
        if (model == null) {
            return;
        }
        BarclaysInfo info = new BarclaysInfo();
        info.setOrderSn(viewParams.getOrderSn());
        info.setHolderName(model.getHolderName());
        info.setExpiryMonth(model.getMonth());
        info.setExpiryYear(model.getYear());
        info.setCvc(model.getCvc());
        info.setCardNumber(model.getCardNumber());
        info.setScreenHeight(String.valueOf(mRealSizeHeight));
        info.setScreenWidth(String.valueOf(mRealSizeWidth));
        info.setIsSidePayment(isSidePayment ? 1 : 0);
        info.setPaymentType(2);
        info.setUserAgent(userAgent);
        submitBarclaysInfo(info);
    }

    /**
     * Posts the card and device info. A result code that needs 3-D Secure opens the authorise URL
     * in a web screen, "Authorised" goes to pay success, and anything else, including a response
     * that can't be parsed, shows a failure toast. onIntercept also clears loading before
     * deferring to the base class.
     */
    private void submitBarclaysInfo(BarclaysInfo info) {
        showLoading();
        ApiClient.getInstance().getPayApi().payBarclays(info, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public boolean onIntercept(int code, JsonElement element) {
                dismissLoading();
                return super.onIntercept(code, element);
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                BarclaysResult barclaysResult = GsonUtils.fromJson(element, BarclaysResult.class);
                if (barclaysResult != null) {
                    if (PayMsgBoxFactory.isThreeDRequired(barclaysResult.getResultCode())) {
                        PayMsgBoxFactory.openThreeDWeb(PayActivity.this, barclaysResult.getAuthoriseUrl(), getString(R.string.threeD));
                    } else if (StringUtils.equals(barclaysResult.getResultCode(), "Authorised")) {
                        PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                        viewParams.setSourceType(sourceType);
                        viewParams.setVoucherOrderSn(voucherOrderSn);
                        PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                    } else {
                        ToastUtil.show(getString(R.string.支付失败));
                    }
                } else {
                    ToastUtil.show(getString(R.string.支付失败));
                }
            }
        });
    }

    /**
     * Counts checkPayStatus attempts, shared by the check (2021) and verify-phone (2026) results.
     * It is reset only when the tenth attempt fails.
     */
    int payStatusRetryCount = 0;

    /**
     * Result code 2026 with an intent starts status polling through checkPayStatus.
     */
    private void handleVerifyPhoneResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2026 || result.getResultIntent() == null) {
            return;
        }
        showLoading();
        checkPayStatus();
    }

    /**
     * Each call increments the counter, then queries the status. Status 1 opens pay success.
     * Otherwise it retries after 1000 ms while the count is below 10. For example, the tenth call
     * raises the count to 10, stops retrying, resets the count and shows the look-up-failed toast.
     * The isDestroyed check stops posted retries after the screen closes.
     */
    private void checkPayStatus() {
        payStatusRetryCount++;
        showLoading();
        ApiClient.getInstance().getPayApi().queryPayStatus(orderSn, "", 2, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                CheckPaysSucessModel checkPaysSucessModel = GsonUtils.fromJson(element, CheckPaysSucessModel.class);
                // 代表支付成功
                if (checkPaysSucessModel != null && checkPaysSucessModel.getStatus() == 1) {
                    dismissLoading();
                    PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                    viewParams.setSourceType(sourceType);
                    viewParams.setVoucherOrderSn(voucherOrderSn);
                    PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                } else {
                    if (payStatusRetryCount < 10) {
                        getWindow().getDecorView().postDelayed(() -> {
                            if (!isDestroyed()) {
                                checkPayStatus();
                            }
                        }, 1000);
                    } else {
                        dismissLoading();
                        payStatusRetryCount = 0;
                        getMsgBox().showToast(R.string.获取订单支付状态失败请前往订单详情查看支付结果);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                dismissLoading();
            }
        });
    }

    /**
     * Result code 2035 opens pay success directly, with no server check here.
     */
    private void handleVoucherResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() == 2035) {
            PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
            viewParams.setSourceType(sourceType);
            viewParams.setVoucherOrderSn(voucherOrderSn);
            PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);

        }
    }


    /**
     * Result code 2043 returns a Pin Payment card model, and it is submitted only when present.
     */
    private void handlePinPaymentResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() == 2043 && result.getResultIntent() != null) {
            PinPaymentPayTypeModel model = result.getResultIntent().getParcelableExtra("object");

            if (model != null) {
                submitPinPayment(model);
            }
        }
    }

    /**
     * The bundle argument is not read; pay info is always fetched fresh from the server.
     */
    @Override
    public void bindData(@NonNull Bundle bundle) {
        loadPayInfo();
    }

    /**
     * Total to pay with the method's surcharge. Floating type 0 scales the order total by the rate
     * through PriceStringUtil.multiply; any other type adds the fixed amount. For example, a total
     * of 20.00 with a floating amount of 0.50 gives 20.50.
     */
    private double calcPaymentFee(Pay pay) {
        if (pay.getFloatingType() == 0) {
            return PriceStringUtil.multiply(payInfo.getTotalPrice(), pay.getFloatingRate());
        } else {
            return payInfo.getTotalPrice() + pay.getFloatingAmount();
        }
    }

    private TowButtonDailog balanceDialog;

    /**
     * The right button marks balance as used in the adapter and turns on side payment for this
     * screen and for processorParams, but only when the adapter exists. The left button opens
     * balance recharge. Both dismiss the dialog.
     */
    private void showBalanceInsufficientDialog() {
        balanceDialog = new TowButtonDailog(this, R.style.dialog_theme);
        balanceDialog.setTitleTv(getString(R.string.余额不足));
        balanceDialog.setContentTv(getString(R.string.pay_balance_is_not_enough_tip));
        balanceDialog.setRightButtonTv(getString(R.string.补充支付));
        balanceDialog.setLeftButtonTv(getString(R.string.立即充值));
        balanceDialog.setOnClickListener(new TowButtonDailog.DualButtonCallback() {
            @Override
            public void onRightClick() {
                if (payAdapter != null) {
                    payAdapter.setBalanceUsed(true);
                    isSidePayment = true;
                    processorParams.setSidePayment(isSidePayment);
                }
                balanceDialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                getNavi().navigate("/app/ui/pay/balance/actvity/BalanceRechargeActivity", new BalanceRechargeViewParams(0L));
                balanceDialog.dismiss();
            }
        });
        balanceDialog.show();
    }

    private TowButtonDailog passwordDialog;

    /**
     * Shown when the balance method is chosen but the account has no pay password. The left button
     * opens the password setting screen with false, and the right only closes.
     */
    private void showSetPayPasswordDialog() {
        passwordDialog = new TowButtonDailog(this, R.style.dialog_theme);
        passwordDialog.setTitleTv(getString(R.string.title_tips));
        passwordDialog.setContentTv(getString(R.string.pay_un_set_pay_password_tip));
        passwordDialog.setRightButtonTv(getString(R.string.取消));
        passwordDialog.setLeftButtonTv(getString(R.string.立即设置));
        passwordDialog.setOnClickListener(new TowButtonDailog.DualButtonCallback() {
            @Override
            public void onRightClick() {
                passwordDialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                getNavi().navigate("/app/ui/pay/balance/actvity/BalanceCyleRoActvitiy", new CyleRoViewParams(false));
                passwordDialog.dismiss();
            }
        });
        passwordDialog.show();
    }

    /**
     * After the password setting screen (2004) returns true under "key_balance_pay_pwd", or after
     * result 2034, pay info is reloaded. That refreshes the password flag and balance that
     * dispatchPayType checks.
     */
    private void handleBalancePasswordResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2004)) {
            if (result.getResultIntent().getBooleanExtra("key_balance_pay_pwd", false)) {
                //设置成功
                loadPayInfo();
            }
        } else if (result.isResultCode(2034)) {
            loadPayInfo();
        }
    }

    /**
     * 绑定支付列表
     */
    private void bindPayList(PayInfo payInfo) {
        // The list keeps only the types this screen can dispatch. The first call creates the
        // adapter, with the method type stored under "paytype" in PayWayPreferences (default 0) as
        // the preferred selection. Later calls reuse the adapter through setData.
        List<Pay> payList = filterPayList(payInfo);
        if (payAdapter == null) {
            int orderType = PayWayPreferences.getInstance(this).getInt("paytype", 0);
            payAdapter = new PayRvAdapter(this, payInfo, payList, viewParams.getSourceType(), orderType);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
            recyclerView.setAdapter(payAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        } else {
            payAdapter.setData(payInfo, payList, true);
        }

        // The listener is set again on every bind, so it replaces any earlier one.
        payAdapter.setListener(new PayRvAdapter.PayActionListener() {
            @Override
            public void onTipsClick(boolean isWallet, Pay pay) {
                // The fee dialog reads payInfo throughout, so the tips click is ignored until pay
                // info has loaded.
                if (PayActivity.this.payInfo == null) {
                    return;
                }
                showPayDetailDialog(isWallet, pay);
            }

            @Override
            public void onRechargeClick() {
                getNavi().navigate("/app/ui/pay/balance/actvity/BalanceRechargeActivity", new BalanceRechargeViewParams(0L));
            }

            @Override
            public void onPayItemSelected(Pay pay) {
                // Selection state is kept in the adapter, so this handler only redraws the list.
                payAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 过滤掉，目前对接平台不支持的支付列表
     *
     * @param payInfo .
     */
    private List<Pay> filterPayList(PayInfo payInfo) {
        // Copies, in the server's order, only the pay types named in the switch. A null pay info
        // or a null list gives an empty list. A type left out here never appears, even if the
        // server sends it.
        List<Pay> payList = new ArrayList<>();
        if (payInfo == null) {
            return payList;
        }

        List<Pay> list = payInfo.getPayList();
        int count = (list == null) ? 0 : list.size();
        Pay pay;
        for (int i = 0; i < count; i++) {
            pay = list.get(i);
            switch (pay.getPayType()) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                case 10:
                case 11:
                case 14:
                case 15:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 27:
                case 28:
                case 30:
                case 31:
                case 33:
                case 35:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 47:
                case 48:
                case 50:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 59:
                case 60:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                    payList.add(pay);
                    break;
                default:
                    break;
            }
        }
        return payList;
    }

    /**
     * Surcharge of the second method on the part the balance doesn't cover. Floating type 0
     * multiplies the remainder by the rate minus one; for example, a remainder of 5.00 and rate
     * 1.02 give 0.10. Any other type returns the fixed amount.
     */
    private double calcOtherPayFee(Pay pay, Pay otherPay) {
        if (otherPay.getFloatingType() == 0) {
            return calcBalanceDifference(pay) * (otherPay.getFloatingRate() - 1);
        }
        return otherPay.getFloatingAmount();
    }

    /**
     * Amount left after the balance deduction. With a non-zero floating type, the deduction is the
     * balance plus the fixed amount; for example, a total of 30, balance 20 and amount 1 leave 30
     * - 21 = 9. Type 0 scales the balance by the rate instead.
     */
    private double calcBalanceDifference(Pay wallPay) {
        double realPay;
        if (wallPay.getFloatingType() == 0) {
            double deduction = PriceStringUtil.multiply(payInfo.getBalance(), wallPay.getFloatingRate());
            realPay = payInfo.getTotalPrice() - deduction;
        } else {
            double deduction = payInfo.getBalance() + wallPay.getFloatingAmount();
            realPay = payInfo.getTotalPrice() - deduction;
        }
        return realPay;
    }

    /**
     * Difference that the balance method adds or removes. Type 0 gives the scaled balance minus
     * the balance; any other type gives the fixed amount. showPayDetailDialog treats a positive
     * result as a discount and any other value as a fee.
     */
    private double calcBalanceFee(Pay wallPay) {
        if (wallPay.getFloatingType() == 0) {
            double deduction = PriceStringUtil.multiply(payInfo.getBalance(), wallPay.getFloatingRate());
            return deduction - payInfo.getBalance();
        }
        return wallPay.getFloatingAmount();
    }

    /**
     * Builds a bottom-sheet breakdown in one of three layouts: balance only (pay is null), balance
     * plus another method, or another method alone. The balance method is the type 17 entry in the
     * server's full pay list, not the filtered one. In both balance layouts, the method returns
     * without showing anything when that entry is missing.
     */
    private void showPayDetailDialog(boolean isWallet, Pay pay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this, R.style.dialog_bottom_full);
        LayoutInflater inflater = LayoutInflater.from(PayActivity.this);
        View view = inflater.inflate(R.layout.dialog_pay_add_detail, null);
        builder.setView(view);
        TextView orderAmount = view.findViewById(R.id.dialog_order_amount);
        TextView balanceName = view.findViewById(R.id.dialog_balnace_tv);
        TextView balanceBrokerage = view.findViewById(R.id.dialog_balance_brokerage);
        TextView tvPayName = view.findViewById(R.id.dialog_other_pay_tv);
        TextView tvpayBrokerage = view.findViewById(R.id.dialog_other_pay_brokerage);

        TextView btnPay = view.findViewById(R.id.dialog_actual);

        LinearLayout view2 = view.findViewById(R.id.dialog_view2);
        LinearLayout view3 = view.findViewById(R.id.dialog_view3);
        View line2 = view.findViewById(R.id.dialog_line2);
        View line3 = view.findViewById(R.id.dialog_line3);
        TextView tvSure = view.findViewById(R.id.tv_dialog_sure);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        String currencyCode = payInfo.getCurrencyCode(); //货币code

        // balance pay type
        Pay walletPay = null;
        List<Pay> payList = payInfo.getPayList();
        for (Pay p : payList) {
            if (p.getPayType() == 17) {
                walletPay = p;
                break;
            }
        }

        double balanceFee; // 猫币费(正的优惠，负的手续费）
        double otherPrice; // 其他钱包金额（正的手续费，负的优惠）
        double totalPrice;

        // In the balance-only case the second-method row is hidden, and the final amount is the
        // balance method's own total from calcPaymentFee.
        if (isWallet) {
            if (pay == null) {
                view3.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                if (walletPay == null) {
                    return;
                }
                balanceFee = calcBalanceFee(walletPay);
                otherPrice = calcPaymentFee(walletPay); // 余额支付这里，pay传null，取walletPay
                totalPrice = otherPrice;

                if (balanceFee > 0) {
                    balanceName.setText(R.string.pay_account_balance_payment_discount);
                } else {
                    balanceName.setText(R.string.pay_account_balance_payment_fee);
                }

                // Amounts are shown as the currency code followed by PriceFormatter's text. The
                // fee row shows the absolute value because the label already says discount or fee.
                orderAmount.setText(currencyCode + PriceFormatter.format(payInfo.getTotalPrice()));
                balanceBrokerage.setText(currencyCode + PriceFormatter.format(Math.abs(balanceFee)));
                btnPay.setText(currencyCode + PriceFormatter.format(totalPrice));// 用计算的纯余额支付金额
            } else {
                view3.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                if (walletPay == null) {
                    return;
                }

                balanceFee = calcBalanceFee(walletPay);
                otherPrice = calcOtherPayFee(walletPay, pay);
                // For example, a total of 30.00 with a balance discount of 0.50 and another-method
                // fee of 0.20 gives 30.00 - 0.50 + 0.20 = 29.70.
                totalPrice = payInfo.getTotalPrice() - balanceFee + otherPrice;

                orderAmount.setText(currencyCode + PriceFormatter.format(payInfo.getTotalPrice()));
                if (balanceFee > 0) {
                    balanceName.setText(R.string.pay_account_balance_payment_discount);
                } else {
                    balanceName.setText(R.string.pay_account_balance_payment_fee);
                }
                balanceBrokerage.setText(currencyCode + PriceFormatter.format(Math.abs(balanceFee)));
                if (otherPrice > 0) {
                    tvPayName.setText(getString(R.string.pay_payment_fee, pay.getPayWayName()));
                } else {
                    tvPayName.setText(getString(R.string.pay_payment_discount, pay.getPayWayName()));
                }
                tvpayBrokerage.setText(currencyCode + PriceFormatter.format(otherPrice));
                btnPay.setText(currencyCode + PriceFormatter.format(totalPrice));
            }
        } else {
            view2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);

            // Non-balance case. For example, with floating type 0, a total of 20 and rate 1.03,
            // the fee is 20 × 0.03 = 0.6 and the amount to pay is 20.6. Other types add the fixed
            // amount to both.
            if (pay.getFloatingType() == 0) {
                otherPrice = payInfo.getTotalPrice() * (pay.getFloatingRate() - 1);
                totalPrice = payInfo.getTotalPrice() * pay.getFloatingRate();
            } else {
                otherPrice = pay.getFloatingAmount();
                totalPrice = payInfo.getTotalPrice() + pay.getFloatingAmount();
            }
            // Each value is formatted and parsed back to a double, so the labels show Java's
            // default double text. For example, if the formatter gives "20.60", the label reads
            // 20.6.
            double otherFloatingNumber = IdConverter.toDouble(PriceFormatter.format(otherPrice));
            double totalFloatingNumber = IdConverter.toDouble(PriceFormatter.format(totalPrice));
            double orderAmountNumber = IdConverter.toDouble(PriceFormatter.format(payInfo.getTotalPrice()));

            if (otherPrice > 0) {
                tvPayName.setText(getString(R.string.pay_payment_fee, pay.getPayWayName()));
            } else {
                tvPayName.setText(getString(R.string.pay_payment_discount, pay.getPayWayName()));
            }
            orderAmount.setText(currencyCode + orderAmountNumber);
            tvpayBrokerage.setText(currencyCode + otherFloatingNumber);
            btnPay.setText(currencyCode + totalFloatingNumber);
        }

        // orderDialog is assigned before adjustDialogWindow, which reads its window. Both buttons
        // only dismiss the dialog and report the click to the analytics helper.
        orderDialog = builder.create();
        tvSure.setOnClickListener(v -> {
            orderDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick( v );
        });
        ivClose.setOnClickListener(v -> {
            orderDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick( v );
        });
        adjustDialogWindow();
        orderDialog.show();
    }

    /**
     * Removes the decor padding, makes the background transparent, and pins the dialog full-width
     * to the bottom with the action-sheet animation. The changed attributes take effect only
     * through setAttributes.
     */
    private void adjustDialogWindow() {
        Window dialogWindow = orderDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置window背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogStyle);
        WindowManager.LayoutParams layoutPram = dialogWindow.getAttributes();
        layoutPram.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(layoutPram);
    }

    /**
     * Bundle entry for pay_type 2. It has the same token and card handling as
     * handleWorldPayResult.
     */
    private void payByWorldPayBundle(Bundle bundle) {
        String token = bundle.getString("pay_token");
        WorldPayTypeModel model = bundle.getParcelable("pay_data");

        if (model != null) {
            submitWorldPayCard(model, token);
        }
    }

    /**
     * Result code 2024 reports a confirmed payment intent. A false "is_succrss" flag shows a
     * failure toast; otherwise the server confirms the intent with the returned order, intent id
     * and payment type.
     */
    private void handlePaymentIntentResult(@NonNull ActivityResultModel result) {
        if (result.getResultCode() != 2024) {
            return;
        }

        String order = result.getResultIntent().getStringExtra("orderSn");
        String intentId = result.getResultIntent().getStringExtra("paymentIntentId");
        int paymentType = result.getResultIntent().getIntExtra("paymentType", 0);
        Boolean isSusucss = result.getResultIntent().getBooleanExtra("is_succrss", false);
        if (!isSusucss) {
            getMsgBox().showToast(R.string.支付失败);
        } else {
            confirmPaymentIntent(order, intentId, paymentType);
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getTitleBar().setTitleText(R.id.m_base_tv_title_center, R.string.titlebar_在线支付);
    }

    @Override
    protected Class<PayViewModel> getViewModelClass() {
        return PayViewModel.class;
    }

    /**
     * Besides the two click targets, the WeChat helper is registered with payButtonListener, which
     * is where WeChat results arrive.
     */
    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(R.id.m_base_fl_title_left, R.id.tv_commit);
        getWeChatPayHelper().register(this, payButtonListener);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        Typeface font = ResourcesCompat.getFont(this, R.font.gilroy_medium);
        TextView tv = (TextView) getTitleBar().findView(R.id.m_base_tv_title_center);
        tv.setTypeface(font);
    }

    /**
     * processorParams is built with side payment still false; later changes reach it only through
     * setSidePayment. The order number, source type and voucher order number are then cached in
     * fields for the callbacks.
     */
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        processorParams = new ProcessorParams.Builder().setPayOrderType(2)
                .setOrderSn(getViewParams().getOrderSn())
                .setSidePayment(isSidePayment)
                .setSourceType(getViewParams().getSourceType())
                .setVoucherOrderSn(getViewParams().getVoucherOrderSn())
                .builder();
        viewParams = getViewParams();
        if (viewParams != null) {
            orderSn = viewParams.getOrderSn();
            sourceType = viewParams.getSourceType();
            voucherOrderSn = viewParams.getVoucherOrderSn();
        }
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        // msgBox is inherited and created lazily through PayMsgBoxFactory, so every caller shares
        // one instance.
        if (msgBox == null) {
            msgBox = PayMsgBoxFactory.createMsgBox(this);
        }
        return msgBox;
    }

    @Override
    public int getViewCode() {
        return 20123;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay;
    }

    /**
     * Releases the WeChat helper and the adapter's countdown, and dismisses any dialog still
     * referenced, so none remains attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWeChatPayHelper().release();
        if (payAdapter != null && payAdapter.getCountdown() != null) {
            payAdapter.getCountdown().release();
        }
        if (orderDialog != null) {
            orderDialog.dismiss();
        }
        if (balanceDialog != null) {
            balanceDialog.dismiss();
        }
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter's countdown is paused and resumed with the screen, when the adapter and its
        // countdown exist.
        if (payAdapter != null && payAdapter.getCountdown() != null) {
            payAdapter.getCountdown().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payAdapter != null && payAdapter.getCountdown() != null) {
            payAdapter.getCountdown().resume();
        }
    }

    private void showLoading() {
        getMsgBox().showLoading(false);
    }

    private void dismissLoading() {
        getMsgBox().dismissLoading();
    }

    /**
     * Fetches the Stripe publishable key first. Only a non-empty key opens the card list, with
     * type 3, this order, pay order type 2, the key and the side flag. onFinish clears loading
     * whatever the outcome.
     */
    private void payByStripe() {
        showLoading();
        ApiClient.getInstance().getPayApi().stripeKey(new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                StripeKeyModel model = GsonUtils.fromJson(element, StripeKeyModel.class);
                String pubKey = model.getPublishableApiKey();
                if (!TextUtils.isEmpty(pubKey)) {
                    CardListViewParams cardListViewParams = new CardListViewParams(3, true);
                    cardListViewParams.setOrderSn(getViewParams().getOrderSn());
                    cardListViewParams.setPayOrderType(2);
                    cardListViewParams.setStripeKey(pubKey);
                    cardListViewParams.setSidePayment(isSidePayment ? 1 : 0);
                    getNavi().navigate("/app/ui/pay/card/list/CardListActivity", cardListViewParams);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * The server returns Latipay data, which PayMsgBoxFactory turns into a URL opened in the web
     * launcher. The result comes back through payCallback.
     */
    private void payByLatipay() {
        showLoading();

        ApiClient.getInstance().getPayApi().payLatipay(orderSn, isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                LatipayModel model = GsonUtils.fromJson(element, LatipayModel.class);
                String url = PayMsgBoxFactory.buildLatipayUrl(model);
                launchPayWebView(url);
            }
        });
    }

    /**
     * Only constructs the launcher; the outcome reaches payCallback, not an activity result.
     */
    private void launchPayWebView(String url) {
        new AlipayWebLauncher(this, url, payCallback);
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.m_base_fl_title_left) {
            navigateBackByOrderType();
        } else if (id == R.id.tv_commit) {
            if (payAdapter != null) {
                if (payAdapter.getSelectedPay() == null) {
                    getMsgBox().showToastText(getString(R.string.pw_请选择支付方式));
                } else {
                    // 支付方式
                    dispatchPayType(payAdapter.getSelectedPay());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        navigateBackByOrderType();
    }

    /**
     * currentPayType is stored before any branch, so results and callbacks from the started flow
     * are routed by it. The first group opens a card-entry screen whose data returns as a result
     * code or bundle. Processor types are initialised with processorParams and started. Unknown
     * types do nothing.
     */
    private void dispatchPayType(Pay pay) {
        currentPayType = pay.getPayType();
        switch (currentPayType) {
            case 2:
            case 5:
            case 10:
            case 14:
            case 19:
            case 20:
            case 23:
            case 25:
            case 47:
                PayMsgBoxFactory.openPayType(this, currentPayType);
                break;

            case 3:
                payByStripe();
                break;

            case 4:
                payByWeChatApp(orderSn);
                break;

            case 6:
                payByLatipay();
                break;

            case 7:
                payByWeChatPay(orderSn);
                break;

            case 9:
                payByCodePay();
                break;

            case 11:
                payByWeChat(orderSn);
                break;

            case 15:
                payByWeChatSdk(orderSn);
                break;

            // Balance payment checks three things in order: the password must be set, then the
            // balance must cover the total, and only then is the password dialog used. For
            // example, a balance of 10.00 against a total of 12.00 opens the insufficient-balance
            // dialog.
            case 17:
                if (payInfo == null) {
                    return;
                }
                if (payInfo.getPasswordNotSet() != 0) {
                    showSetPayPasswordDialog();
                } else if (payInfo.getBalance() < payInfo.getTotalPrice()) {
                    showBalanceInsufficientDialog();
                } else {
                    showPayPasswordDialog();
                }
                break;

            case 21:
                payByYuansferSecure();
                break;

            case 22:
                // The PayPal and type 27 card flows get the amount from
                // PayMsgBoxFactory.getPayAmount, passed as a string, which depends on the
                // side-payment flag.
                getNavi().navigate("/app/ui/pay/paypal/PaypalActivity", new PayPalViewParams(String.valueOf(PayMsgBoxFactory.getPayAmount(pay, payInfo, isSidePayment))));
                break;

            case 24:
                payByThirdPartyChannel("UnionPay");
                break;

            case 27: {
                CardListViewParams cardListViewParams = new CardListViewParams(27, true);
                cardListViewParams.setAmount(String.valueOf(PayMsgBoxFactory.getPayAmount(pay, payInfo, isSidePayment)));
                getNavi().navigate("/app/ui/pay/card/list/CardListActivity", cardListViewParams);
                break;
            }

            case 28:
                payByUnionPayCard();
                break;

            case 30:
                payByExpress();
                break;

            case 31:
                payByThirdPartyChannel("Alipay");
                break;

            case 33:
                payByCILPay();
                break;

            case 35:
                payByWeChatUrlEncoded();
                break;

            case 40:
                payByWeChatOrder();
                break;

            case 41:
                payByKgCard(41);
                break;
            case 42:
                payByKgCard(42);
                break;
            case 43:
                payByKgCard(43);
                break;
            case 44:
                payByKgCard(44);
                break;
            case 48:
            case 50:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 60:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                getPayProcessor(currentPayType).init(processorParams);
                getPayProcessor(currentPayType).start();
                break;
            default:
                break;
        }
    }

    /**
     * H5 WeChat order. The response's orderInfo field is itself a JSON string, parsed a second
     * time into the payment data handed to the helper. The isDestroyed check skips the SDK call
     * after the screen closes.
     */
    private void payByWeChat(String orderSn) {
        showLoading();
        ApiClient.getInstance().getPayApi().payWeChatH5(orderSn, isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                if (isDestroyed()) {
                    return;
                }
                dismissLoading();

                WeChatPayData data = GsonUtils.fromJson(element, WeChatPayData.class);
                payChannelCode = 11;
                if (data != null) {
                    data = GsonUtils.fromJsonString(data.getOrderInfo(), WeChatPayData.class);
                    getWeChatPayHelper().pay(getBaseContext(), data);
                }
            }

            @Override
            public void onError() {
                super.onError();
                dismissLoading();
            }
        });

    }

    /**
     * 微信支付sdk
     *
     * @param orderSn .
     */
    private void payByWeChatSdk(String orderSn) {
        showLoading();
        ApiClient.getInstance().getPayApi().payWeChatSdk(orderSn, isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                dismissLoading();
                WeChatPayData data = GsonUtils.fromJsonString(element.getAsString(), WeChatPayData.class);
                payChannelCode = 15;
                getWeChatPayHelper().pay(getBaseContext(), data);
                dismissLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * 微信Url
     */
    private void payByWeChatUrlEncoded() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).wechatUrlEncodedOrder(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                try {
                    WeChatPayData weChatPayData = com.alibaba.fastjson.JSON.parseObject(URLDecoder.decode(data, "UTF-8"), WeChatPayData.class);
                    getWeChatPayHelper().pay(getBaseContext(), weChatPayData);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 微信
     */
    private void payByWeChatOrder() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? "1" : "0");

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).wechatOrder(String.valueOf(40), RequestParamUtils.encodeMap(map)).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                WeChatPayData weChatPayData = com.alibaba.fastjson.JSON.parseObject(data).getJSONObject("payReq").toJavaObject(WeChatPayData.class);
                getWeChatPayHelper().pay(getBaseContext(), weChatPayData);
            }
        });

    }

    /**
     * The response body is used directly as the URL for the web launcher, and payCallback reports
     * the result.
     */
    private void payByCodePay() {
        showLoading();
        ApiClient.getInstance().getPayApi().payCodePay(orderSn, isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                launchPayWebView(element.getAsString());
            }
        });
    }

    /**
     * The server response is passed unchanged to CILPayEngine.pay, which takes over the payment
     * from this screen.
     */
    private void payByCILPay() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).cilPay(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                CILPayEngine.pay(PayActivity.this, data);
            }
        });

    }

    /**
     * 快速支付
     */
    private void payByExpress() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).expressPay(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                if (!TextUtils.isEmpty(data)) {
                    PayWebViewParams viewParams = buildWebViewParams("null");
                    PayMsgBoxFactory.openWebPay(PayActivity.this, "Express Pay", data, viewParams);
                }

            }
        });

    }

    /**
     * One request serves types 41 to 44, passed as the path argument. The type also picks the web
     * page title. The response's payHtml is opened, and its termUrl becomes the notify URL.
     */
    private void payByKgCard(int payType) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? "1" : "0");

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).kgCardPay(String.valueOf(payType), RequestParamUtils.encodeMap(map)).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                KgPayBean kgPayBean = com.alibaba.fastjson.JSON.parseObject(data, KgPayBean.class);
                if (kgPayBean != null) {
                    String title;
                    switch (payType) {
                        case 41:
                            title = "Hana Card";
                            break;
                        case 42:
                            title = "Shinhan Card";
                            break;
                        case 43:
                            title = "KB Card";
                            break;
                        case 44:
                            title = "Woori Card";
                            break;
                        default:
                            title = "";
                            break;
                    }
                    PayMsgBoxFactory.openWebPay(PayActivity.this, title, kgPayBean.getPayHtml(), buildWebViewParams(kgPayBean.getTermUrl()));
                }
            }
        });

    }

    /**
     * The trimmed response string is passed to UPPayAssistEx.startPay with mode "00". An empty
     * response starts nothing.
     */
    private void payByUnionPayCard() {
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);
        HttpServiceFactory.getInstance().create(ClientTokenApi.class).unionPayCard(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                if (!TextUtils.isEmpty(data)) {
                    UPPayAssistEx.startPay(PayActivity.this, null, null, data.trim(), "00");
                }
            }
        });

    }


    /**
     * alpha pay
     */
    private void payByThirdPartyChannel(String channel) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 2);
        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);
        map.put("channel", channel);
        map.put("system", "android");
        HttpServiceFactory.getInstance().create(ClientTokenApi.class).alphaPay(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                AlphaPayModel alphaPayModel = JSON.parseObject(data, AlphaPayModel.class);
                if (alphaPayModel != null && !TextUtils.isEmpty(alphaPayModel.getSdk_params())) {
                    if (TextUtils.equals(channel, "UnionPay")) {
                        UPPayAssistEx.startPay(PayActivity.this, null, null, alphaPayModel.getSdk_params().trim(), "00");
                    } else if (TextUtils.equals(channel, "Alipay")) {
                        launchPayWebView(alphaPayModel.getSdk_params());
                    }
                }
            }
        });

    }

    /**
     * Card-model form of the Pin Payment request. Any successful response counts as paid, with no
     * status field checked.
     */
    private void submitPinPayment(PinPaymentPayTypeModel model) {
        String token = model.getToken();
        String email = model.getEmail();

        showLoading();
        ApiClient.getInstance().getPayApi().payPinPayment(orderSn, token, email, isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                dismissLoading();
                getMsgBox().showToast(R.string.支付成功);
                PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                viewParams.setSourceType(sourceType);
                viewParams.setVoucherOrderSn(voucherOrderSn);
                PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
            }

            @Override
            public void onError() {
                super.onError();
                dismissLoading();
            }
        });
    }

    /**
     * Same request and callbacks as submitPinPayment, for values taken from a bundle.
     */
    private void submitPinPaymentToken(String token, String email) {
        showLoading();
        ApiClient.getInstance().getPayApi().payPinPayment(orderSn, token, email, isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                dismissLoading();
                getMsgBox().showToast(R.string.支付成功);
                PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                viewParams.setSourceType(sourceType);
                viewParams.setVoucherOrderSn(voucherOrderSn);
                PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
            }

            @Override
            public void onError() {
                super.onError();
                dismissLoading();
            }
        });
    }

    /**
     * The success screen uses the order number returned with the intent rather than the activity's
     * orderSn. Both success and error show a toast, and onFinish clears loading.
     */
    private void confirmPaymentIntent(String order, String intentId, int paymentType) {
        showLoading();
        ApiClient.getInstance().getPayApi().confirmPaymentIntent(order, intentId, paymentType, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                getMsgBox().showToast(R.string.支付成功);
                PaySuccessViewParams viewParams = new PaySuccessViewParams(order, 0);
                viewParams.setSourceType(sourceType);
                viewParams.setVoucherOrderSn(voucherOrderSn);
                PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
            }

            @Override
            public void onError() {
                super.onError();
                getMsgBox().showToast(R.string.支付失败);
            }
        });
    }

    /**
     * Splits the holder name on single spaces: "Ann Lee" gives first name "Ann" and last name
     * "Lee", and "Ann" alone gives an empty last name. The card number is sent without spaces.
     * Only a response status of "SUCCESS" counts as paid.
     */
    private void payByMorgen(MorgenPayTypeModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", viewParams.getOrderSn());
        map.put("expirationDate", model.getDate());
        map.put("cardCode", model.getCvc());
        String[] names = model.getHolderName().split(" ");
        map.put("firstName", names[0]);
        map.put("lastName", names.length > 1 ? names[1] : "");
        map.put("address", model.getAddress());
        map.put("city", model.getCity());
        map.put("state", model.getState());
        map.put("zip", model.getPostCode());
        map.put("country", model.getCountry());
        map.put("cardNumber", model.getCardNumber().replace(" ", ""));
        map.put("isSidePayment", isSidePayment ? 1 : 0);
        showLoading();
        ApiClient.getInstance().getPayApi().payMorgenCard(map, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                dismissLoading();
                if (GsonUtils.fromJson(element, AnetPayBean.class).getStatus().equals("SUCCESS")) {
                    getMsgBox().showToast(R.string.支付成功);
                    PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                    viewParams.setSourceType(sourceType);
                    viewParams.setVoucherOrderSn(voucherOrderSn);
                    PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                } else {
                    getMsgBox().showToast(R.string.支付失败);
                }
            }

            @Override
            public void onError() {
                super.onError();
                getMsgBox().showToast(R.string.支付失败);
            }
        });
    }

    /**
     * The request object is encoded with RequestParamUtils. When PayMsgBoxFactory says no web step
     * is needed, the order goes to pay success. Otherwise the hosted form URL opens with the
     * bean's notify URL, or a failure toast shows when the bean is null.
     */
    private void submitCitConRequest(CitConRequestParam requestParam) {
        showLoading();
        HttpServiceFactory.getInstance().create(ClientTokenApi.class).braraDor(RequestParamUtils.encodeObject(requestParam)).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                getMsgBox().showToastText(ex.getMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();
                BraraDorBean bean = JSON.parseObject(data, BraraDorBean.class);
                if (!PayMsgBoxFactory.needsWebPay(bean)) {
                    PaySuccessViewParams viewParams = new PaySuccessViewParams(requestParam.getOrderSn(), 0);
                    viewParams.setSourceType(sourceType);
                    viewParams.setVoucherOrderSn(voucherOrderSn);
                    PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                } else if (bean != null) {
                    PayWebViewParams webViewParams = buildWebViewParams(bean.getNotifyUrl());
                    PayMsgBoxFactory.openWebPay(PayActivity.this, "", bean.getHppFormUrl(), webViewParams);
                } else {
                    getMsgBox().showToastText(getString(R.string.支付失败));
                }
            }
        });
    }

    /**
     * Sends the card's year, month, space-free number and CVC, plus unionPay as 1 or 0. Any
     * successful response opens pay success.
     */
    private void payByYuansfer(YuansferPayTypeModel model) {
        showLoading();

        Map<String, Object> map = new HashMap<>();

        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);
        map.put("expiryYear", model.getYear());
        map.put("expiryMonth", model.getMonth());
        map.put("number", model.getCardNumber().replace(" ", ""));
        map.put("cvv", model.getCvcCode());
        map.put("unionPay", model.isUnionPay() ? 1 : 0);

        ApiClient.getInstance().getPayApi().payYuansferCard(map, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                getMsgBox().showToast(R.string.支付成功);
                PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                viewParams.setSourceType(sourceType);
                viewParams.setVoucherOrderSn(voucherOrderSn);
                PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
            }

            @Override
            public void onError() {
                super.onError();
                getMsgBox().showToast(R.string.支付失败);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    /**
     * Sends only the order and the side flag. Every successful response is opened as a web payment
     * page, even an empty one.
     */
    private void payByYuansferSecure() {
        Map<String, Object> map = new HashMap<>();

        map.put("orderSn", viewParams.getOrderSn());
        map.put("isSidePayment", isSidePayment ? 1 : 0);

        showLoading();

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).yuansferSecurePay(map).subscribeOn(h.a.e0.a.b()).observeOn(h.a.x.b.a.a()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                dismissLoading();

                PayWebViewParams viewParams = buildWebViewParams("null");
                PayMsgBoxFactory.openWebPay(PayActivity.this, "Yuansfer Secure Pay", data, viewParams);
            }
        });
    }

    /**
     * Unlike the other WeChat calls, this request carries no side-payment flag. payChannelCode 7
     * makes later WeChat results reportable with pay QR way 4.
     */
    private void payByWeChatPay(String orderSn) {
        showLoading();
        ApiClient.getInstance().getPayApi().payWeChatApp(orderSn, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                dismissLoading();
                WeChatPayData data = GsonUtils.fromJson(element, WeChatPayData.class);
                payChannelCode = 7;
                getWeChatPayHelper().pay(getBaseContext(), data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onError() {
                super.onError();
                dismissLoading();
            }

        });
    }

    /**
     * payChannelCode 4 makes later WeChat results reportable through recordPayChannel with pay QR
     * way 2.
     */
    private void payByWeChatApp(String orderSn) {
        showLoading();
        ApiClient.getInstance().getPayApi().payWeChatAppUrl(orderSn, isSidePayment ? 1 : 0, new ResponseCallback(true) {
            @Override
            public boolean onIntercept(int code, JsonElement element) {
                return super.onIntercept(code, element);
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                dismissLoading();
                WeChatPayData data = GsonUtils.fromJson(element, WeChatPayData.class);
                payChannelCode = 4;
                getWeChatPayHelper().pay(getBaseContext(), data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onError() {
                super.onError();
                dismissLoading();
            }
        });
    }

    /**
     * Adds the WebView user agent to the WorldPay token and billing data. A response marked as a
     * 3DS order opens its authentication URL in the 3-D Secure web screen; otherwise the order
     * goes straight to pay success. Loading, shown by submitWorldPayCard, is cleared in onFinish.
     */
    private void payByWorldPay3D(String orderSn, String token, String holderName, String address, String postCode, String city,
                                 String countryCode) {
        String userAgent = new WebView(this).getSettings().getUserAgentString();
        ApiClient.getInstance().getPayApi().worldPay3d(orderSn, token, userAgent, holderName, address, postCode, city, countryCode,
                isSidePayment ? 1 : 0, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement element) {
                super.onSuccess(code, element);
                if (isDestroyed()) {
                    return;
                }
                WorldPay3DModel model = GsonUtils.fromJson(element, WorldPay3DModel.class);
                if (model != null && model.getIs3DSOrder()) {
                    String url = model.getAuthenticationUrl();
                    PayMsgBoxFactory.openThreeDWeb(PayActivity.this, url, getString(R.string.threeD));
                } else {
                    PaySuccessViewParams viewParams = new PaySuccessViewParams(PayActivity.this.orderSn, 0);
                    viewParams.setSourceType(sourceType);
                    viewParams.setVoucherOrderSn(voucherOrderSn);
                    PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                }

            }
        });
    }

    /**
     * Shows the loading state that payByWorldPay3D later clears, then passes the model's billing
     * fields and the token to it.
     */
    private void submitWorldPayCard(WorldPayTypeModel model, String token) {
        showLoading();

        payByWorldPay3D(viewParams.getOrderSn(), token, model.getHolderName(), model.getAddress(), model.getPostCode(), model.getCity(),
                model.getCountryCode());
    }

    /**
     * Bundle entry for pay_type 27. It has the same nonce extraction as handleBraintreeNonceResult
     * and pays with methodType 2.
     */
    private void payByCardBundle(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("payment_result");
        String deviceData = bundle.getString("device_data");
        if (parcelable instanceof PaymentMethodNonce) {
            PaymentMethodNonce methodNonce = (PaymentMethodNonce) parcelable;
            payByBraintreeNonce(methodNonce.getNonce(), 2, deviceData);
        }
    }

    /**
     * Braintree cancel callback, forwarded only when the current type's processor is one of the
     * two Braintree processor classes. The forward goes to the processor looked up for type 62 or
     * 75.
     */
    @Override
    public void onCancel(int requestCode) {
        if (getPayProcessor(currentPayType) == null) {
            return;
        }
        if (getPayProcessor(currentPayType) instanceof BraintreeCardProcessor) {
            ((BraintreeCardProcessor) getPayProcessor(62)).onCancel();
        } else if (getPayProcessor(currentPayType) instanceof BraintreeWalletProcessor) {
            ((BraintreeWalletProcessor) getPayProcessor(75)).onCancel();
        }
    }

    /**
     * Braintree error callback, routed the same way as onCancel.
     */
    @Override
    public void onError(Exception error) {
        if (getPayProcessor(currentPayType) == null) {
            return;
        }
        if (getPayProcessor(currentPayType) instanceof BraintreeCardProcessor) {
            ((BraintreeCardProcessor) getPayProcessor(62)).onError(error);
        } else if (getPayProcessor(currentPayType) instanceof BraintreeWalletProcessor) {
            ((BraintreeWalletProcessor) getPayProcessor(75)).onError(error);
        }
    }

    /**
     * Receives results from the web launcher. The host it passes is used for navigation, so
     * success and failure move from the page that reported them. Failure leads to the order detail
     * screen.
     */
    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySuccess(IBaseView<?> activityHost) {
            getMsgBox().showToast(R.string.支付成功);
            PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
            viewParams.setSourceType(sourceType);
            if (StringUtils.isNotEmpty(voucherOrderSn)) {
                viewParams.setVoucherOrderSn(voucherOrderSn);
            }
            PayMsgBoxFactory.jumpToPaySuccess(activityHost, viewParams);
        }

        @Override
        public void onPayPending(IBaseView<?> activityHost) {
            getMsgBox().showToast(R.string.支付结果确认中);
        }

        @Override
        public void onPayFailure(IBaseView<?> activityHost) {
            getMsgBox().showToast(R.string.支付失败);
            jumpToOrderDetail(activityHost);
        }
    };

    /**
     * Polls the order's pay status through the Rx client, at most 10 attempts 1000 ms apart, like
     * checkPayStatus. Status 1 opens pay success. A network fault ends the loop at once with a
     * failure toast and leaves the counter as it is.
     */
    private void queryPayStatusWithRetry() {
        orderQueryRetryCount++;

        Map map = new HashMap<>();
        map.put("paymentType", String.valueOf(2));
        map.put("orderSn", viewParams.getOrderSn());

        HttpServiceFactory.getInstance().create(ClientTokenApi.class).queryPayStatus(map).observeOn(h.a.x.b.a.a()).subscribeOn(h.a.e0.a.b()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new NetCallback<String>() {
            @Override
            public void onFault(NetException ex) {
                dismissLoading();
                getMsgBox().showToast(R.string.支付失败);
            }

            @Override
            public void onSuccess(String data, NetResult<String> response) {
                CheckPaysSucessModel checkPaysSucessModel = com.alibaba.fastjson.JSON.parseObject(data, CheckPaysSucessModel.class);
                // 代表支付成功
                if (checkPaysSucessModel != null && checkPaysSucessModel.getStatus() == 1) {
                    dismissLoading();
                    getMsgBox().showToast(R.string.支付成功);
                    PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                    viewParams.setSourceType(sourceType);
                    viewParams.setVoucherOrderSn(voucherOrderSn);
                    PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                } else {
                    if (orderQueryRetryCount < 10) {
                        getWindow().getDecorView().postDelayed(() -> {
                            if (!isDestroyed()) {
                                queryPayStatusWithRetry();
                            }
                        }, 1000);
                    } else {
                        dismissLoading();
                        orderQueryRetryCount = 0;
                        getMsgBox().showToast(R.string.获取订单支付状态失败请前往订单详情查看支付结果);
                    }
                }

            }
        });
    }

    /**
     * Receives WeChat SDK outcomes. When the current type's processor is a PaymentProcessor, the
     * event goes to that processor's button listener. Otherwise the result is reported with 2 for
     * success, 3 for failure or 1 for cancel, and a toast is shown.
     */
    private final PayButtonListener payButtonListener = new PayButtonListener() {
        @Override
        public void onSuccess() {
            if (isPaymentProcessorActive()) {
                ((PaymentProcessor) getPayProcessor(currentPayType)).getButtonListener().onSuccess();
            } else {
                recordPayChannel(2);
                getMsgBox().showToast(R.string.支付成功);
                PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                viewParams.setSourceType(sourceType);
                viewParams.setVoucherOrderSn(voucherOrderSn);
                PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
            }
        }

        @Override
        public void onFailure() {
            if (isPaymentProcessorActive()) {
                ((PaymentProcessor) getPayProcessor(currentPayType)).getButtonListener().onFailure();
            } else {
                recordPayChannel(3);
                getMsgBox().showToastText(getString(R.string.支付失败));
            }
        }

        @Override
        public void onCancel() {
            if (isPaymentProcessorActive()) {
                ((PaymentProcessor) getPayProcessor(currentPayType)).getButtonListener().onCancel();
            } else {
                recordPayChannel(1);
                getMsgBox().showToastText(getString(R.string.支付取消));
            }
        }
    };

    /**
     * Finds the activity before this one on the stack. If it is already the matching order detail
     * screen, the host goes back; otherwise the detail screen opens. Source type 4 uses the point
     * order details, and every other source uses regular order details.
     */
    private void jumpToOrderDetail(IBaseView<?> host) {
        Activity topActivity = (Activity) ActivityStack.getInstance().findPreviousActivityOptional(activity -> activity instanceof PayActivity).orElse(null);
        if (sourceType == 4) {
            if (topActivity instanceof PointOrderDetailsActivity) {
                host.getNavi().back();
            } else {
                host.getNavi().navigate("/app/ui/account/order/detail/main/PointOrderDetailsActivity", new OrderDetailsViewParams(orderSn, 1));
            }
        } else {
            if (topActivity instanceof OrderDetailsActivity) {
                host.getNavi().back();
            } else {
                host.getNavi().navigate("/app/ui/account/order/detail/main/OrderDetailsActivity", new OrderDetailsViewParams(orderSn, 1));
            }
        }
    }

    /**
     * Maps the last WeChat channel to a pay QR way: 4 reports with 2 and 7 reports with 4. For
     * example, after payByWeChatPay, a success is reported as result 2 with way 4. Other channel
     * codes report nothing.
     */
    public void recordPayChannel(int result) {
        switch (payChannelCode) {
            case 4:
                reportPayResult(orderSn, result, 2);
                break;
            case 7:
                reportPayResult(orderSn, result, 4);
                break;
            default:
                break;
        }
    }

    /**
     * 上报支付结果
     */
    public void reportPayResult(String orderSn, int result, int payQrWay) {
        ApiClient.getInstance().getPayApi().reportPayResult(orderSn, result, payQrWay, new ResponseCallback(false, false) {

            @Override
            public boolean onIntercept(int code, JsonElement element) {
                return super.onIntercept(code, element);
            }
        });
    }

    /**
     * Wires the password dialog's three actions. Forgetting opens phone verification with type 3.
     * An entered password is sent to verifyPayPassword and the dialog closes at once.
     */
    private void showPayPasswordDialog() {
        PayPassDialog payPassDialog = new PayPassDialog(this);

        payPassDialog.getPayPassView().setPayClickListener(new PayPassView.PayClickListener() {

            @Override
            public void onForgetPassword() {
                // 跳转到忘记支付密码页面
                getNavi().navigate("/app/ui/pay/balance/verify/BalanceVerifyPhoneActivity", new BalanceVerifyPhoneViewParams(3));
                payPassDialog.dismiss();
            }

            @Override
            public void onPasswordInput(String password) {
                verifyPayPassword(password);
                payPassDialog.dismiss();
            }

            @Override
            public void onCancel() {
                payPassDialog.dismiss();
            }
        });
    }

    /**
     * Confirms the balance payment with the entered password. Only response code 1000 opens pay
     * success. Failure code 2010 shows the message and opens the password dialog again. Other
     * failures show a message only if one exists, and msg is preferred over errMsgRes.
     */
    private void verifyPayPassword(String password) {
        showLoading();
        ApiClient.getInstance().getVoucherApi().confirmPay(orderSn, password, 2, "", new ResponseCallback() {
            @Override
            public void onSuccessExtra(int code, JsonElement element, JsonElement extra) {
                if (isDestroyed()) {
                    return;
                }
                if (code == 1000) {
                    getMsgBox().showToastText(getString(R.string.支付成功));
                    PaySuccessViewParams viewParams = new PaySuccessViewParams(orderSn, 0);
                    viewParams.setSourceType(sourceType);
                    viewParams.setVoucherOrderSn(voucherOrderSn);
                    PayMsgBoxFactory.jumpToPaySuccess(PayActivity.this, viewParams);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onFailure(int code, String msg, String errMsgRes) {
                super.onFailure(code, msg, errMsgRes);
                // wrong password: show the message and ask again
                if (code == 2010) {
                    getMsgBox().showToastText(TextUtils.isEmpty(msg) ? errMsgRes : msg);
                    showPayPasswordDialog();
                } else {
                    if (!TextUtils.isEmpty(msg) || !TextUtils.isEmpty(errMsgRes)) {
                        getMsgBox().showToastText(TextUtils.isEmpty(msg) ? errMsgRes : msg);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Fetches pay info with the default loading. The server time from the response extras and the
     * voucher order number are stored on the data, and for source type 4 the order time from the
     * view params as well. The result replaces payInfo and rebuilds the list. The isDestroyed
     * check skips binding after the screen closes.
     */
    private void loadPayInfo() {
        String orderSn = viewParams.getOrderSn();
        getMsgBox().showDefaultLoading();
        ApiClient.getInstance().getPayApi().loadPayInfo(orderSn, new ResponseCallback() {

            @Override
            public void onSuccessExtra(int code, JsonElement element, JsonElement extra) {
                super.onSuccessExtra(code, element, extra);
                if (isDestroyed()) {
                    return;
                }
                getMsgBox().dismissLoading();

                long timestamp = GsonUtils.getServerTime(extra);

                PayInfo data = GsonUtils.fromJson(element, PayInfo.class);
                data.setVoucherOrderSn(voucherOrderSn);
                data.setServiceNowTime(timestamp);

                if (viewParams.getSourceType() == 4) {
                    data.setOrderTime(viewParams.getOrderTime());
                }

                payInfo = data;

                bindPayList(payInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getMsgBox().dismissLoading();
            }
        });
    }

    /**
     * Braintree nonce callback, forwarded the same way as onCancel to the Braintree processor that
     * matches the current processor's class.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce methodNonce) {
        if (getPayProcessor(currentPayType) == null) {
            return;
        }
        if (getPayProcessor(currentPayType) instanceof BraintreeCardProcessor) {
            ((BraintreeCardProcessor) getPayProcessor(62)).onNonceCreated(methodNonce);
        } else if (getPayProcessor(currentPayType) instanceof BraintreeWalletProcessor) {
            ((BraintreeWalletProcessor) getPayProcessor(75)).onNonceCreated(methodNonce);
        }
    }

    /**
     * True only when the current type resolves to a processor that is a PaymentProcessor.
     * payButtonListener uses this to decide where to send WeChat events.
     */
    private boolean isPaymentProcessorActive() {
        return getPayProcessor(currentPayType) != null && getPayProcessor(currentPayType) instanceof PaymentProcessor;
    }

    /**
     * Lazily creates the single helper that initListener registers and onDestroy releases.
     */
    private WeChatPayHelper getWeChatPayHelper() {
        if (weChatPayHelper == null) {
            weChatPayHelper = new WeChatPayHelper();
        }
        return weChatPayHelper;
    }
}
