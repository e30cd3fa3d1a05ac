/*
 * Drives a balance-recharge checkout. loadBalanceData fetches the order and its pay ways,
 * bindPayList shows them and recomputes the amount when one is picked, and the sure_pay click
 * sends the picked PayList through dispatchPay to one of many per-type flows. A flow either calls
 * a pay endpoint and hands the answer to an SDK helper, a web view or another screen, or starts a
 * PayProcessor from PayProcessorFactory. Returning results pass through handleActivityResult,
 * which offers each one to every result handler in turn. orderSn, rechargeAmount, payType and
 * processorParams are shared state that loading and dispatch set and the submit, callback and
 * navigation code reads, so the list must load before any payment starts.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.brarenor.engine.CILPayEngine;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.host.view.dialog.MessageBox;
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCardDb;
import com.zalnonex.app.pandah4a.base.net.body.RequestBodyUtils;
import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.CheckPaysSucessModel;
import com.zalnonex.app.pandah4a.model.pay.LatipayModel;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.model.pay.WorldPay3DModel;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.remote.rx.service.ClientTokenApi;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.success.entity.BalanceRechangeSuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.adapter.BalancePayListAdapter;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePayListModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.PayList;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.list.BalancePayListViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.list.entity.BalancePayListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.ElvavelPayTypeModel;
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
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.BraintreeProcessor;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.CardPayProcessor;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.base.PayProcessor;
import com.zalnonex.app.pandah4a.ui.pay.center.processor.impl.base.PaymentProcessor;
import com.zalnonex.app.pandah4a.ui.pay.entity.AlphaPayModel;
import com.zalnonex.app.pandah4a.ui.pay.entity.AnetPayBean;
import com.zalnonex.app.pandah4a.ui.pay.entity.KgPayBean;
import com.zalnonex.app.pandah4a.ui.pay.helper.PayMsgBoxFactory;
import com.zalnonex.app.pandah4a.ui.pay.listener.PayActionListener;
import com.zalnonex.app.pandah4a.ui.pay.listener.PayResultListener;
import com.zalnonex.app.pandah4a.ui.pay.paypal.entity.PayPalViewParams;
import com.zalnonex.app.pandah4a.ui.pay.sdk.AlipayWebLauncher;
import com.zalnonex.app.pandah4a.ui.pay.sdk.WeChatPayHelper;
import com.zalnonex.app.pandah4a.ui.pay.web.entity.PayWebViewParams;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.unionpay.UPPayAssistEx;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/ui/pay/balance/actvity/BalancePayListActivity")
public class BalancePayListActivity extends BaseActivity<BalancePayListViewParams, BalancePayListViewModel>
        implements PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {
    /**
     * Currency symbol next to the amount. It is set from balanceModel when the list loads and
     * again on each pay way pick, so it stays in step with bpAmount.
     */
    @BindView(R.id.bp_symbol)
    TextView bpSymbol;
    /**
     * Amount shown to the user. It starts as the rounded order amount from loadBalanceData, then
     * becomes payAmount, the figure adjusted for the picked pay way's rate or fixed charge.
     */
    @BindView(R.id.bp_amount)
    TextView bpAmount;
    /**
     * Title text, set once in showTitleBar to the balance_recharge string.
     */
    @BindView(R.id.titlebar_tv_title)
    TextView tvTitle;
    /**
     * Holds the pay ways; bindPayList gives it a vertical layout manager and a new adapter each
     * time it runs.
     */
    @BindView(R.id.bp_recycle)
    RecyclerView recyclerView;
    /**
     * Fee hint icon. Its click opens showFloatingFeeDialog, and bindPayList shows it only when the
     * picked pay way changes the amount.
     */
    @BindView(R.id.bp_hint)
    ImageView bpHint;
    /**
     * Covers the content until the pay list data arrives. loadBalanceData sets it to GONE only
     * after a non-null model is parsed, so an unreadable answer leaves it visible.
     */
    @BindView(R.id.view)
    View view;
    /**
     * Queues the one-second retries of queryPayStatus and pollPayResult. onDestroy and a paid
     * result in pollPayResult both clear it with removeCallbacksAndMessages(null), so queued
     * retries don't outlive the screen.
     */
    private final Handler handler = new Handler();
    /**
     * Copied from the view params in initVariable and sent as schemeId by loadBalanceData; until
     * initVariable runs it holds 0.
     */
    private long schemeId;
    /**
     * Type of the last WeChat pay request, used when reporting the pay status.
     */
    private int payChannel = 0;
    /**
     * Pay way last picked in the list. It stays null until the first pick, and while it is null
     * both the pay button and the fee hint return without acting.
     */
    private PayList selectedPayList;
    /**
     * Parsed answer of loadBalanceData, null until that request succeeds. onViewClick and
     * showFloatingFeeDialog check it before use; the selection listener in bindPayList reads it
     * unchecked because the list exists only after it is set.
     */
    private BalancePayListModel balanceModel;
    /**
     * Created lazily by getWeChatPayHelper so that register, pay and release all reach one
     * instance.
     */
    private WeChatPayHelper weChatPayHelper;
    /**
     * Last dialog made by showFloatingFeeDialog. Each click on the hint replaces the reference,
     * and onDestroy dismisses whichever one it holds.
     */
    private AlertDialog rechargeDialog;
    /**
     * From the view params. When empty, bp_favour_hint is hidden; otherwise it is shown with this
     * text after the 超值优惠 string.
     */
    private String favourDescription;
    /**
     * Order number taken from the loaded model and null until then. It goes into the pay requests,
     * the status checks, the web view params and the success screen params.
     */
    private String orderSn;
    /**
     * Currency symbol joined to the rounded flow amount, e.g. "$" and 10.5 give "$10.5". It is
     * used for the success screen and as the processor amount, so processors get the text form
     * with its symbol.
     */
    private String rechargeAmount;
    /**
     * Sent with the pay list request only when it isn't 0; 0 leaves the key out.
     */
    private int rechargeConfigId;
    /**
     * Built lazily by getPayHandlerFactory; every processor lookup here goes through it.
     */
    private PayProcessorFactory payHandlerFactory;
    /**
     * Shared params for the processor flows. initVariable sets the pay order type, loadBalanceData
     * adds amount and order number, and dispatchPay sets the amount again for types 60, 62 and 75.
     */
    private ProcessorParams processorParams;
    /**
     * Type of the pay way last sent through dispatchPay, 0 before the first dispatch. Result
     * handling, the Braintree callbacks and actionListener read it to find the processor.
     */
    private int payType;
    /**
     * Amount for the picked pay way after its rate or fixed charge, passed through PriceFormatter.
     * dispatchPay hands it as text to the type 22 and 27 screens; it is 0 until a pay way is
     * picked.
     */
    private double payAmount;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_pay_list;
    }

    @Override
    protected Class<BalancePayListViewModel> getViewModelClass() {
        return BalancePayListViewModel.class;
    }

    /**
     * Also serves as the request code this screen expects back: isCurrentViewCode compares
     * incoming request codes with this value, so changing it changes which results the per-type
     * handlers accept.
     */
    @Override
    public int getViewCode() {
        return 20121;
    }

    /**
     * Loads the pay list with schemeId, which initVariable fills from the view params.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        loadBalanceData(schemeId);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.balance_recharge));
    }

    /**
     * All three ids go to onViewClick. The action listener registered here is what carries payment
     * outcomes back from the helper; the release in onDestroy is its counterpart.
     */
    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(R.id.titlebar_iv_return,
                R.id.sure_pay, R.id.bp_hint);
        getWeChatPayHelper().register(this, actionListener);
    }

    /**
     * processorParams has to exist before dispatchPay or loadBalanceData touches it. It is built
     * here with only the pay order type; amount and order number are added by loadBalanceData.
     */
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        processorParams = new ProcessorParams.Builder()
                .setPayOrderType(3)
                .builder();
        schemeId = getViewParams().getSchemeId();
        favourDescription = getViewParams().getDescription();
        rechargeConfigId = getViewParams().getRechargeConfigId();
    }

    /**
     * Releases the helper registered in initListener, drops queued poll retries so they can't run
     * against a destroyed screen, and dismisses a fee dialog that may still be showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWeChatPayHelper().release();
        handler.removeCallbacksAndMessages(null);
        if (rechargeDialog != null) {
            rechargeDialog.dismiss();
        }
    }

    /**
     * Given to AlipayWebLauncher by startPaymentSdk. Success shows a toast and opens the success
     * screen with the current orderSn and rechargeAmount; pending and failed outcomes only show a
     * toast and leave the user here.
     */
    private final PayResultListener resultListener =
            new PayResultListener() {

                @Override
                public void onResultSuccess(IBaseView<?> host) {
                    getMsgBox().showToast(R.string.支付成功);
                    getNavi().navigate("/app/ui/pay/balance/actvity/BalanceRechangeSuccessActivity",
                            new BalanceRechangeSuccessViewParams(orderSn, rechargeAmount));
                }

                @Override
                public void onResultPending(IBaseView<?> host) {
                    getMsgBox().showToast(R.string.支付结果确认中);
                }

                @Override
                public void onResultFailed(IBaseView<?> host) {
                    getMsgBox().showToast(R.string.支付失败);
                }
            };

    /**
     * Receives outcomes from the WeChatPayHelper registered in initListener. When the processor
     * for payType is a PaymentProcessor, each outcome goes to that processor's own action
     * listener; otherwise this screen shows a tip and reports status 1, 2 or 3 for cancel, success
     * or failure through reportPayStatus, which chooses by payChannel.
     */
    private final PayActionListener actionListener = new PayActionListener() {
        @Override
        public void onPayCancelled() {
            // The check is repeated in each callback, so it uses the payType current when the
            // outcome arrives, not when the listener was made.
            if (isH5PayActive()) {
                ((PaymentProcessor) getPayHandler(payType))
                        .getActionListener()
                        .onPayCancelled();
            } else {
                getMsgBox().showTip(getString(R.string.支付取消));
                reportPayStatus(1);
            }
        }

        @Override
        public void onPaySucceeded() {
            if (isH5PayActive()) {
                ((PaymentProcessor) getPayHandler(payType))
                        .getActionListener()
                        .onPaySucceeded();
            } else {
                getMsgBox().showTip(getString(R.string.支付成功));
                reportPayStatus(2);
                // Only the success branch leaves the screen; cancel and failure keep the user on
                // the pay list so another pay way can be tried.
                navigateToSuccess();
            }
        }

        @Override
        public void onPayFailed() {
            if (isH5PayActive()) {
                ((PaymentProcessor) getPayHandler(payType))
                        .getActionListener()
                        .onPayFailed();
            } else {
                getMsgBox().showTip(getString(R.string.支付失败));
                reportPayStatus(3);
            }
        }
    };

    /**
     * Counts requests made by queryPayStatus. It is cleared when a new status check starts and
     * when the limit is reached.
     */
    private int payStatusRetryCount = 0;

    /*查询支付状态（是否成功）*/
    private void queryPayStatus() {
        // Counted before sending, so the tenth request is the last one: at most 10 requests, with
        // a one-second delay between them, about 9 s in all.
        payStatusRetryCount++;

        // Each check sends paymentType 3 and the order number from loadBalanceData; 16 is only the
        // map's initial capacity.
        Map<String, String> paramMap = new HashMap<>(16);
        paramMap.put("paymentType", String.valueOf(3));
        paramMap.put("orderSn", orderSn);

        // AutoDispose ties the request to ON_DESTROY, so a response that arrives after the screen
        // is destroyed is dropped instead of touching views.
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .queryPayStatus(paramMap)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                        getMsgBox().showToast(R.string.支付失败);
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        CheckPaysSucessModel paysSucessModel = JSON.parseObject(jsonData, CheckPaysSucessModel.class);
                        // Status 1 is the paid case. A null model or any other status retries
                        // after one second while the count is below 10; after the tenth request
                        // the count is 10, so the limit branch runs instead.
                        if ((paysSucessModel != null) && (paysSucessModel.getStatus() == 1)) {
                            hideLoading();
                            getMsgBox().showToast(R.string.支付成功);
                            navigateToSuccess();
                        } else if (payStatusRetryCount < 10) {
                            handler.postDelayed(() -> queryPayStatus(), 1000L);
                        } else {
                            hideLoading();
                            // Resets the counter for a later run; onPayResultIntent also resets it
                            // before starting one.
                            payStatusRetryCount = 0;
                            getMsgBox().showToast(R.string.获取订单支付状态失败请前往订单详情查看支付结果);
                        }

                    }
                });
    }

    @Override
    public void onViewClick(View v) {
        // Clicks registered in initListener arrive here; other ids fall to the empty default.
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                goBack();
                break;
            case R.id.sure_pay:
                // Paying needs both a picked pay way and the loaded model, because the pay flows
                // read orderSn and payAmount, which are only set once these exist.
                if (selectedPayList == null) {
                    return;
                }
                if (balanceModel == null) {
                    return;
                }
                dispatchPay(selectedPayList);
                break;
            case R.id.bp_hint:
                showFloatingFeeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the type in payType before branching, because getPayHandler, handleActivityResult,
     * actionListener and the Braintree callbacks later use it to find the processor. Each case
     * then starts one flow: a card entry through PayMsgBoxFactory, a direct pay request,
     * navigation to another screen, or a processor from the factory. A type without a case does
     * nothing.
     */
    private void dispatchPay(PayList payList) {
        int type = payList.getPayType();
        payType = type;
        switch (type) {
            case 2:
            case 5:
            case 10:
            case 14:
            case 19:
            case 20:
            case 23:
            case 25:
            case 47:
                // These card types open an entry dialog; onPayModelResultB has a branch for each
                // of them when a 2057 result comes back with that pay_type.
                PayMsgBoxFactory.openCardPay(this, type);
                break;
            case 3:
                payWithStripe();
                break;
            case 4:
                // Methods that take an orderSn argument receive the field here; the other pay
                // methods read the field themselves.
                payWithWeChatPrepay(orderSn);
                break;
            case 6:
                payWithLatipay();
                break;
            case 7:
                payWithWeChat(orderSn);
                break;
            case 9:
                payWithAlipay();
                break;
            case 11:
                payWithWeChatVendor(orderSn);
                break;
            case 15:
                payWithWeChatOrder(orderSn);
                break;
            case 21:
                payWithYuansferSecure();
                break;
            case 22:
                // The next screen receives payAmount as text, e.g. 101.5 becomes "101.5".
                getNavi().navigate("/app/ui/pay/paypal/PaypalActivity",
                        new PayPalViewParams(String.valueOf(payAmount)));
                break;
            case 24:
                // startPayWithChannel maps "UnionPay" to endpoint type 24 and any other name to
                // 31, so case 31 passes the other name.
                startPayWithChannel("UnionPay");
                break;
            case 27: {
                // Braces scope params to this case. The card list gets payAmount as text;
                // onBraintreeResult and onBraintreeBundle submit nonces under this same type 27.
                CardListViewParams params = new CardListViewParams(27, true);
                params.setAmount(String.valueOf(payAmount));
                getNavi().navigate("/app/ui/pay/card/list/CardListActivity", params);
                break;
            }
            case 28:
                payWithUnionPay();
                break;
            case 30:
                payWithExpressPay();
                break;
            case 31:
                startPayWithChannel("Alipay");
                break;
            case 33:
                payWithCILPay();
                break;
            case 35:
                payWithWeChatUrlEncoded();
                break;
            case 40:
                payWithWeChatJson();
                break;
            case 41:
                // Types 41 to 44 share one request; payWithKgCard uses the number both as the
                // endpoint path and to pick the web view title.
                payWithKgCard(41);
                break;
            case 42:
                payWithKgCard(42);
                break;
            case 43:
                payWithKgCard(43);
                break;
            case 44:
                payWithKgCard(44);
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
                // setParams runs before startPay so the processor starts with the current order
                // number and amount. type and payType hold the same value at this point, so both
                // calls reach the same processor.
                getPayHandler(type).setParams(processorParams);
                getPayHandler(payType).startPay();
                break;
            case 60:
            case 62:
            case 75:
                // These three types take the amount again from rechargeAmount, the symbol-prefixed
                // string, before the params and the start call go to the processor.
                processorParams.setAmount(rechargeAmount);
                getPayHandler(payType).setParams(processorParams);
                getPayHandler(payType).startPay();
                break;
            default:
                break;
        }
    }

    /**
     * Every result is offered to every handler in this order, and each handler returns early
     * unless its request code, result code or bundle pay_type matches, so one result can reach
     * more than one handler. The last step branches on payType: types that
     * PayMsgBoxFactory.isProcessorPay accepts hand the raw result to their processor, others go to
     * onPayResultIntent and onAlipayResult.
     */
    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
        int requestCode = resultModel.getRequestCode();
        int resultCode = resultModel.getResultCode();
        Intent data = resultModel.getResultIntent();

        onWorldPayResult(requestCode, resultCode, data);
        onPaymentIntentResult(requestCode, resultCode, data);
        onBarclaysResult(requestCode, resultCode, data);
        onRecheckIntentResult(requestCode, resultCode, data);
        onPinPaymentResult(requestCode, resultCode, data);
        onRecheckResult(requestCode, resultCode, data);
        onMorgenResult(requestCode, resultCode, data);
        onYuansferResult(requestCode, resultCode, data);
        onBraintreeResultB(requestCode, resultCode, data);
        onBraintreeResult(requestCode, resultCode, data);
        onMonerisResult(requestCode, resultCode, data);
        onCitConResult(requestCode, resultCode, data);
        onPaymentSuccessResult(requestCode, resultCode, data);
        onPayModelResultB(resultModel);
        onPayModelResult(resultModel);
        if (PayMsgBoxFactory.isProcessorPay(payType)) {
            getPayHandler(payType).handleResult(resultModel);
        } else {
            onPayResultIntent(requestCode, resultCode, data);
            onAlipayResult(requestCode, resultCode, data);
        }
    }

    /**
     * Creates the helper on first use so initListener, the pay methods and onDestroy share one
     * instance.
     */
    private WeChatPayHelper getWeChatPayHelper() {
        if (weChatPayHelper == null) {
            weChatPayHelper = new WeChatPayHelper();
        }
        return weChatPayHelper;
    }

    /**
     * Returns the factory's processor for a type; onCancel and the Braintree callbacks check the
     * result for null before use.
     */
    private PayProcessor getPayHandler(int type) {
        return getPayHandlerFactory().getProcessor(type);
    }

    /**
     * Built on the first call with whatever payType holds then; later calls reuse the same factory
     * for every type.
     */
    private PayProcessorFactory getPayHandlerFactory() {
        if (payHandlerFactory == null) {
            payHandlerFactory = new PayProcessorFactory(this, payType);
        }
        return payHandlerFactory;
    }

    /**
     * Acts only on request code 100 with result code 200. The pay_result extra holds a JSON string
     * whose state field is matched against success, fail and cancel; any other state shows
     * nothing, and only success leaves the screen.
     */
    private void onAlipayResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 100) &&
                (resultCode == 200)) {
            if (data != null) {
                JSONObject payResultJson =
                        JSON.parseObject(data.getExtras().getString("pay_result"));
                if (payResultJson.getString("state").equals("success")) {
                    getMsgBox().showTip(getString(R.string.支付成功));
                    navigateToSuccess();
                } else if (payResultJson.getString("state").equals("fail")) {
                    getMsgBox().showTip(getString(R.string.支付失败));
                } else if (payResultJson.getString("state").equals("cancel")) {
                    getMsgBox().showTip(getString(R.string.支付取消));
                }
            }
        }
    }

    /**
     * Opens the success screen with the current orderSn and rechargeAmount; the submit, poll and
     * result handlers call it once a payment is confirmed.
     */
    private void navigateToSuccess() {
        getNavi().navigate("/app/ui/pay/balance/actvity/BalanceRechangeSuccessActivity",
                new BalanceRechangeSuccessViewParams(orderSn, rechargeAmount));
    }

    /**
     * Handles request code 10 with RESULT_OK. pay_result is compared ignoring case, so "SUCCESS"
     * and "success" both match. A success starts the status check only when a result_data extra is
     * present, and the counter is reset first so the check gets its full ten requests.
     */
    private void onPayResultIntent(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String payResult = data.getExtras().getString("pay_result");
            if ("success".equalsIgnoreCase(payResult)) {
                if (data.hasExtra("result_data")) {
                    showLoading();
                    payStatusRetryCount = 0;
                    queryPayStatus();
                }
            } else if ("fail".equalsIgnoreCase(payResult)) {
                getMsgBox().showToast(R.string.支付失败);
            } else if ("cancel".equalsIgnoreCase(payResult)) {
                getMsgBox().showToast(R.string.pay_cancel);
            }
        }
    }

    /**
     * Braintree cancel callback. It is forwarded only when the processor for payType is a
     * BraintreeProcessor or a CardPayProcessor, and the forwarded call goes to the processor the
     * factory returns for type 62 or 75.
     */
    @Override
    public void onCancel(int requestCode) {
        if (getPayHandler(payType) == null) {
            return;
        }
        if (getPayHandler(payType) instanceof BraintreeProcessor) {
            ((BraintreeProcessor) getPayHandler(62))
                    .onPayCancel();
        } else if (getPayHandler(payType) instanceof CardPayProcessor) {
            ((CardPayProcessor) getPayHandler(75))
                    .handleCancel();
        }
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        if (msgBox == null) {
            msgBox = PayMsgBoxFactory.createMsgBox(this);
        }
        return msgBox;
    }

    /**
     * The per-type intent handlers accept a result only when its request code equals
     * getViewCode(), 20121; results with any other request code are ignored by them.
     */
    private boolean isCurrentViewCode(int requestCode) {
        return getViewCode() == requestCode;
    }

    /**
     * Same ten-request budget as queryPayStatus; pollCount is cleared when a recheck result
     * starts polling. On a paid status, pending handler messages are
     * dropped before navigating.
     */
    private void pollPayResult() {
        // Counted before the request, so after a reset to 0 the tenth call sees 10 and stops
        // retrying.
        pollCount++;
        ApiClient.getInstance()
                .getPayApi()
                .checkPayStatus(orderSn, "", 3, new ResponseCallback() {
                    @Override
                    public void onDataSuccess(int code, JsonElement result) {
                        super.onDataSuccess(code, result);
                        CheckPaysSucessModel paysSucessModel = GsonUtils.fromJson(result, CheckPaysSucessModel.class);
                        if ((paysSucessModel != null) && (paysSucessModel.getStatus() == 1)) {
                            // Drops any other queued retry so the success screen opens only once.
                            handler.removeCallbacksAndMessages(null);
                            navigateToSuccess();
                        } else {
                            if (pollCount < 10) {
                                handler.postDelayed(() -> pollPayResult(), 1000L);
                            } else {
                                // After the tenth unpaid answer the loading indicator closes and a
                                // toast shows; pollCount isn't reset here, but both entry points
                                // reset it before polling.
                                hideLoading();
                                getMsgBox().showToast(R.string.获取订单支付状态失败请前往余额页面查看支付结果);
                            }
                        }

                    }

                    // A request error stops polling with no retry.
                    @Override
                    public void onRequestError() {
                        super.onRequestError();
                        hideLoading();
                    }
                });
    }

    /**
     * Requests made by pollPayResult in the current run; onRecheckResult and onRecheckIntentResult
     * set it to 0 before starting.
     */
    int pollCount = 0;

    /**
     * Result code 2036 carries a YuansferPayTypeModel under the object extra. Loading is shown
     * here because submitYuansferCard doesn't show it itself but hides it in onFinish.
     */
    private void onYuansferResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2036)) {
            return;
        }
        if (data != null) {
            YuansferPayTypeModel payTypeModel = data.getParcelableExtra("object");
            if (payTypeModel == null) {
                return;
            }
            showLoading();

            submitYuansferCard(payTypeModel);
        }
    }

    /**
     * Result code 2026 starts the poll with the loading indicator; onRecheckIntentResult does the
     * same for 2021 without showing it. Only the presence of data is checked; its extras aren't
     * read.
     */
    private void onRecheckResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2026)) {
            return;
        }
        if (data != null) {
            showLoading();

            pollCount = 0;
            pollPayResult();
        }
    }

    private void onRecheckIntentResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2021)) {
            return;
        }
        if (data != null) {
            pollCount = 0;
            pollPayResult();
        }
    }

    /**
     * Result code 2037 carries the card model under object. The card is marked proving and stored
     * before the pay request, so the stored flag stays even if the payment then fails.
     */
    private void onMorgenResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2037)) {
            return;
        }
        if (data != null) {
            MorgenPayTypeModel payTypeModel = data.getParcelableExtra("object");
            if (payTypeModel != null) {
                payTypeModel.setProving("true");
                //将该cardNumber在数据库中对应的实体类实例的isProving值赋为true
                PayCardDb.getInstance()
                        .updateCard(14,
                                UserSession.getInstance()
                                        .getUserId(),
                                payTypeModel.getCardNumber(),
                                JSON.toJSONString(payTypeModel));
                submitMorgenCard(payTypeModel);
            }
        }
    }

    /**
     * Result code 2014 carries card details, which are combined with the screen size, a user agent
     * and the current orderSn into a BarclaysInfo before submitting.
     */
    private void onBarclaysResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2014)) {
            return;
        }
        if (data != null) {
            ElvavelPayTypeModel elvavelPayTypeModel = data.getParcelableExtra("object");
            if (elvavelPayTypeModel != null) {
                // A throwaway WebView supplies the default user agent string sent with the card
                // details.
                String ua = new WebView(this).getSettings()
                        .getUserAgentString();
                Display display = getWindowManager().getDefaultDisplay();
                // getSize fills outPoint with the default display's width and height in pixels.
                Point outPoint = new Point();
                display.getSize(outPoint);
                int width = outPoint.x;
                int height = outPoint.y;


                BarclaysInfo barclaysInfo = new BarclaysInfo();
                barclaysInfo.setOrderSn(orderSn);
                barclaysInfo.setHolderName(elvavelPayTypeModel.getHolderName());
                barclaysInfo.setExpiryMonth(elvavelPayTypeModel.getMonth());
                barclaysInfo.setExpiryYear(elvavelPayTypeModel.getYear());
                barclaysInfo.setCvc(elvavelPayTypeModel.getCvc());
                barclaysInfo.setCardNumber(elvavelPayTypeModel.getCardNumber());
                barclaysInfo.setScreenHeight(String.valueOf(height));
                barclaysInfo.setScreenWidth(String.valueOf(width));
                barclaysInfo.setPaymentType(3);
                barclaysInfo.setUserAgent(ua);
                submitBarclaysInfo(barclaysInfo);
            }
        }
    }

    /**
     * Same request as onBarclaysResult, but the card model comes from the pay_data key of a 2057
     * result bundle with pay_type 5.
     */
    private void submitBarclaysFromBundle(Bundle bundle) {
        ElvavelPayTypeModel elvavelPayTypeModel = bundle.getParcelable("pay_data");
        if (elvavelPayTypeModel != null) {
            String ua = new WebView(this).getSettings()
                    .getUserAgentString();
            Display display = getWindowManager().getDefaultDisplay();
            Point outPoint = new Point();
            display.getSize(outPoint);
            int width = outPoint.x;
            int height = outPoint.y;

            BarclaysInfo barclaysInfo = new BarclaysInfo();
            barclaysInfo.setOrderSn(orderSn);
            barclaysInfo.setHolderName(elvavelPayTypeModel.getHolderName());
            barclaysInfo.setExpiryMonth(elvavelPayTypeModel.getMonth());
            barclaysInfo.setExpiryYear(elvavelPayTypeModel.getYear());
            barclaysInfo.setCvc(elvavelPayTypeModel.getCvc());
            barclaysInfo.setCardNumber(elvavelPayTypeModel.getCardNumber());
            barclaysInfo.setScreenHeight(String.valueOf(height));
            barclaysInfo.setScreenWidth(String.valueOf(width));
            barclaysInfo.setPaymentType(3);
            barclaysInfo.setUserAgent(ua);
            submitBarclaysInfo(barclaysInfo);
        }
    }

    /**
     * Posts the details as a map under type 5 and hides loading on finish and on business errors.
     * A result code that needs3DSecure accepts opens the authorise URL page, "Authorised" goes to
     * success, and any other code or a null result shows the failure tip.
     */
    private void submitBarclaysInfo(BarclaysInfo barclaysInfo) {
        showLoading();
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(5, barclaysInfo.getMap(), new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public boolean onBusinessError(int code, JsonElement data) {
                        hideLoading();
                        return super.onBusinessError(code, data);
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        hideLoading();
                        BarclaysResult result = GsonUtils.fromJson(data, BarclaysResult.class);
                        if (result != null) {
                            // The 3D check comes first, so a code that passes needs3DSecure never
                            // reaches the Authorised comparison.
                            if (PayMsgBoxFactory.needs3DSecure(result.getResultCode())) {
                                PayMsgBoxFactory.open3DSecure(BalancePayListActivity.this, result.getAuthoriseUrl(),
                                        getString(R.string.threeD));
                            } else if (result.getResultCode().equals("Authorised")) {
                                navigateToSuccess();
                            } else {
                                getMsgBox().showTip(getString(R.string.支付失败));
                            }
                        } else {
                            getMsgBox().showTip(getString(R.string.支付失败));
                        }
                    }
                });
    }

    /**
     * Result code 2055 reaches processor 48 only when the bundle's pay_type is 48; without a
     * bundle, ifPresent skips it.
     */
    private void onPayModelResult(@NonNull ActivityResultModel resultModel) {
        if (!(resultModel.getResultCode() == 2055)) {
            return;
        }

        resultModel.getBundleOp()
                .ifPresent(bundle -> {
                    if (bundle.getInt("pay_type") == 48) {
                        getPayHandler(48).handleResult(resultModel);
                    }
                });
    }

    /**
     * Result code 2057 carries a bundle whose pay_type picks the next step. Card types go to their
     * bundle readers and submit methods, while types 47, 50, 54, 60, 66 and 69 hand the whole
     * result to their processor. Types without a case are ignored.
     */
    private void onPayModelResultB(ActivityResultModel resultModel) {
        if (resultModel.getResultCode() != 2057) {
            return;
        }
        resultModel.getBundleOp()
                .ifPresent(bundle -> {
                    int paymentType = bundle.getInt("pay_type");
                    switch (paymentType) {
                        case 2:
                            onWorldPayBundle(bundle);
                            break;
                        case 3:
                            onPaymentIntentBundle(bundle);
                            break;
                        case 19:
                        case 20:
                            onYuansferBundle(bundle);
                            break;
                        case 5:
                            submitBarclaysFromBundle(bundle);
                            break;
                        case 10:
                            onPayTokenBundle(bundle);
                            break;
                        case 14:
                            onMorgenBundle(bundle);
                            break;
                        case 23:
                            onMonerisBundle(bundle);
                            break;
                        case 25:
                            onCitConBundle(bundle);
                            break;
                        case 27:
                            onBraintreeBundle(bundle);
                            break;
                        case 47:
                            // Type 47 gets processorParams again before handling, the only
                            // processor case here that does.
                            getPayHandler(47).setParams(processorParams);
                            getPayHandler(47).handleResult(resultModel);
                            break;
                        case 50:
                            getPayHandler(50).handleResult(resultModel);
                            break;
                        case 54:
                            getPayHandler(54).handleResult(resultModel);
                            break;
                        case 60:
                            getPayHandler(60).handleResult(resultModel);
                            break;
                        case 66:
                            getPayHandler(66).handleResult(resultModel);
                            break;
                        case 69:
                            getPayHandler(69).handleResult(resultModel);
                            break;
                        default:
                            break;

                    }
                });
    }

    /**
     * Bundle counterpart of onMonerisResult, reading the model from pay_data; a missing model
     * sends nothing.
     */
    private void onMonerisBundle(Bundle bundle) {
        MonerisPayTypeModel monerisPayTypeModel = bundle.getParcelable("pay_data");
        if (monerisPayTypeModel != null) {
            submitMonerisCard(monerisPayTypeModel);
        }
    }

    /**
     * Submits even when pay_data is missing, leaving the card number unset on the param;
     * submitCitCon reads only that card number from it and takes the order from the field.
     */
    private void onCitConBundle(Bundle bundle) {
        BraraDorTypeModel payTypeModel = bundle.getParcelable("pay_data");
        CitConRequestParam citConRequestParam = new CitConRequestParam();
        citConRequestParam.setOrderSn(orderSn);
        citConRequestParam.setPaymentType(3);
        if (payTypeModel != null) {
            citConRequestParam.setCardNumber(payTypeModel.getCardNumber());
        }
        submitCitCon(citConRequestParam);
    }

    /**
     * Bundle counterpart of onMorgenResult with the same order of steps: mark as proving, store
     * under type 14 for the current user, then submit.
     */
    private void onMorgenBundle(Bundle bundle) {
        MorgenPayTypeModel morgenPayTypeModel = bundle.getParcelable("pay_data");
        if (morgenPayTypeModel != null) {
            morgenPayTypeModel.setProving("true");
            PayCardDb.getInstance()
                    .updateCard(14,
                            UserSession.getInstance()
                                    .getUserId(),
                            morgenPayTypeModel.getCardNumber(),
                            JSON.toJSONString(morgenPayTypeModel));
            submitMorgenCard(morgenPayTypeModel);
        }
    }

    /**
     * Submits only when payment_result is a PaymentMethodNonce, under type 27, with device_data
     * that may be null.
     */
    private void onBraintreeBundle(Bundle bundle) {
        Parcelable nonce = bundle.getParcelable("payment_result");
        String deviceData = bundle.getString("device_data");
        if (nonce instanceof PaymentMethodNonce) {
            submitBraintreeNonce(((PaymentMethodNonce) nonce).getNonce(), 27, deviceData);
        }
    }

    private void onYuansferBundle(Bundle bundle) {
        YuansferPayTypeModel payModel = bundle.getParcelable("pay_data");
        if (payModel != null) {
            submitYuansferCard(payModel);
        }
    }

    /**
     * The order number, intent id and type come from the bundle rather than the fields, and
     * paymentType defaults to 0 when the key is absent. submitPaymentIntent hides loading on
     * finish.
     */
    private void onPaymentIntentBundle(Bundle bundle) {
        String orderSn = bundle.getString("orderSn");
        String paymentIntentId = bundle.getString("paymentIntentId");
        int paymentType = bundle.getInt("paymentType", 0);
        submitPaymentIntent(orderSn, paymentIntentId, paymentType);
    }

    /**
     * Token and email are passed on as read, without checks.
     */
    private void onPayTokenBundle(Bundle bundle) {
        String customerToken = bundle.getString("pay_token");
        String email = bundle.getString("pay_email");
        submitCustomerToken(customerToken, email);
    }

    /**
     * Needs the pay_data model; the pay_token string may be null and is passed on as is.
     */
    private void onWorldPayBundle(Bundle bundle) {
        String token = bundle.getString("pay_token");
        WorldPayTypeModel payModel = bundle.getParcelable("pay_data");
        if (payModel != null) {
            submitWorldPayToken(payModel, token);
        }
    }

    /**
     * Rebuilds the layout manager and adapter for the loaded list. The selection listener stores
     * the picked item and computes payAmount: floating type 0 multiplies by the rate, any other
     * type adds the fixed amount. For an amount of 100, rate 1.02 gives 102 and a fixed 1.5 gives
     * 101.5. The figure is formatted by PriceFormatter and parsed back with IdConverter before
     * display.
     */
    private void bindPayList(List<PayList> payList) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BalancePayListAdapter adapter = new BalancePayListAdapter(this, payList);
        recyclerView.setAdapter(adapter);
        adapter.setOnPayWaySelectListener((item, position) -> {
            selectedPayList = item;
            // bindPayList runs only after balanceModel is set, so it is non-null here.
            double amount = balanceModel.getAmount();
            if (item.getFloatingType() == 0) {
                amount = amount * item.getFloatingRate();
            } else {
                amount = amount + item.getFloatingAmount();
            }
            payAmount = IdConverter.toDouble(PriceFormatter.format(amount));
            bpAmount.setText(String.valueOf(payAmount));
            bpSymbol.setText(balanceModel.getCurrencySymbol());
            // The fee hint shows only when the pay way changes the amount: a rate other than 1 or
            // a fixed amount other than 0.
            if (item.getFloatingType() == 0) {
                ViewUtils.setVisible(item.getFloatingRate() != 1, bpHint);
            } else {
                ViewUtils.setVisible(item.getFloatingAmount() != 0, bpHint);
            }
        });
    }

    /**
     * Sends the status and channel for the order. The callback is built with (false, false) and
     * its business error override only defers to the base, so nothing on screen reacts to the
     * answer.
     */
    public void reportPayResult(String orderSn, int status, int payChannel) {
        ApiClient.getInstance()
                .getPayApi()
                .reportPayResult(orderSn, status, payChannel,
                        new ResponseCallback(false, false) {
                            @Override
                            public boolean onBusinessError(int code, JsonElement data) {
                                return super.onBusinessError(code, data);
                            }
                        });
    }

    /**
     * Posts the nonce and device data under the caller's type, 22 or 27. Any success response
     * counts as paid without reading the body; a fault shows the failure toast.
     */
    private void submitBraintreeNonce(String nonceString, int type, String deviceData) {
        showLoading();
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        map.put("paymentMethodNonce", nonceString);
        map.put("deviceData", deviceData);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(type, map)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                        getMsgBox().showToast(R.string.支付失败);
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        getMsgBox().showToast(R.string.支付成功);
                        navigateToSuccess();
                    }
                });
    }

    /**
     * Posts the built params under type 14 and parses the answer as AnetPayBean. Only a status
     * equal to "SUCCESS", case-sensitive, is treated as paid; other statuses and request errors
     * show the failure toast.
     */
    private void submitMorgenCard(MorgenPayTypeModel payTypeModel) {
        Map<String, String> param = buildMorgenParams(payTypeModel);
        showLoading();
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(14, param, new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        AnetPayBean result = GsonUtils.fromJson(data, AnetPayBean.class);
                        if (result.getStatus()
                                .equals("SUCCESS")) {
                            getMsgBox().showToast(R.string.支付成功);
                            navigateToSuccess();
                        } else {
                            getMsgBox().showToast(R.string.支付失败);
                        }
                    }

                    @Override
                    public void onRequestError() {
                        super.onRequestError();
                        getMsgBox().showToast(R.string.支付失败);
                    }
                });
    }

    /**
     * Expects the holder name to contain a space. The first two space-separated words become first
     * and last name, e.g. "Ann Lee" gives Ann and Lee. Further words are dropped, and a name
     * without a space gives an empty last name.
     */
    private Map<String, String> buildMorgenParams(MorgenPayTypeModel payTypeModel) {
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        map.put("expirationDate", payTypeModel.getDate());
        map.put("cardCode", payTypeModel.getCvc());
        // split works on single spaces, so "Ann  Lee" with two spaces gives Ann and an empty last
        // name.
        String[] strings = payTypeModel.getHolderName()
                .split(" ");
        map.put("firstName", strings[0]);
        map.put("lastName", strings.length > 1 ? strings[1] : "");
        map.put("address", payTypeModel.getAddress());
        map.put("city", payTypeModel.getCity());
        map.put("state", payTypeModel.getState());
        map.put("zip", payTypeModel.getPostCode());
        map.put("country", payTypeModel.getCountry());
        // Spaces are removed, so "1234 5678" becomes "12345678".
        map.put("cardNumber", payTypeModel.getCardNumber()
                .replace(" ", ""));
        return map;
    }

    /**
     * Confirms the intent for the given order. onFinish hides any loading indicator; success
     * navigates and then shows the toast, and a request error only shows the failure toast.
     */
    private void submitPaymentIntent(String orderSn, String paymentIntentId, int paymentType) {
        ApiClient.getInstance()
                .getPayApi()
                .confirmPaymentIntent(orderSn, paymentIntentId, paymentType,
                        new ResponseCallback() {
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                hideLoading();
                            }

                            @Override
                            public void onDataSuccess(int code, JsonElement data) {
                                super.onDataSuccess(code, data);
                                navigateToSuccess();
                                getMsgBox().showToast(R.string.支付成功);
                            }

                            @Override
                            public void onRequestError() {
                                super.onRequestError();
                                getMsgBox().showToast(R.string.支付失败);
                            }
                        });
    }

    /**
     * Type 10 request with the token and email. Success goes straight to the success screen
     * without reading the answer; loading closes on success or request error.
     */
    private void submitCustomerToken(String customerToken, String email) {
        showLoading();
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        map.put("customerToken", customerToken);
        map.put("email", email);
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(10, map, new ResponseCallback() {
                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        hideLoading();
                        navigateToSuccess();
                    }

                    @Override
                    public void onRequestError() {
                        super.onRequestError();
                        hideLoading();
                    }
                });
    }

    /**
     * The type is 20 when isUnionPay() is true and 19 otherwise, and the same flag sets unionPay
     * to 1 or 0 in the params. Callers show loading; onFinish hides it.
     */
    private void submitYuansferCard(YuansferPayTypeModel payTypeModel) {
        Map<String, String> param = buildYuansferParams(payTypeModel);
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(payTypeModel.isUnionPay() ? 20 : 19,
                        param, new ResponseCallback() {
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                hideLoading();
                            }

                            @Override
                            public void onDataSuccess(int code, JsonElement data) {
                                super.onDataSuccess(code, data);
                                getMsgBox().showToast(R.string.支付成功);
                                navigateToSuccess();
                            }

                            @Override
                            public void onRequestError() {
                                super.onRequestError();
                                getMsgBox().showToast(R.string.支付失败);
                            }
                        });
    }

    /**
     * The card number loses its spaces and isSidePayment is fixed at 0.
     */
    private Map<String, String> buildYuansferParams(YuansferPayTypeModel payTypeModel) {
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        map.put("isSidePayment", "0");
        map.put("expiryYear", payTypeModel.getYear());
        map.put("expiryMonth", payTypeModel.getMonth());
        map.put("number", payTypeModel.getCardNumber()
                .replace(" ", ""));
        map.put("cvv", payTypeModel.getCvcCode());
        map.put("unionPay", payTypeModel.isUnionPay() ? "1" : "0");
        return map;
    }

    /**
     * The user agent comes from the http.agent system property rather than a WebView. A non-empty
     * body is opened as the web view address with the text "null" as notify URL; an empty body or
     * a fault only closes loading.
     */
    private void submitMonerisCard(@NonNull MonerisPayTypeModel payTypeModel) {
        String ua = System.getProperty("http.agent");
        showLoading();
        Map<String, String> paramMap = new HashMap<>(16);
        paramMap.put("cardNumber", payTypeModel.getCardNumber()
                .replace(" ", ""));
        // Drops the first two characters of the year and appends the month: year "abcd" and month
        // "ef" give "cdef". A year shorter than two characters makes substring throw.
        paramMap.put("expiryDate", payTypeModel.getYear()
                .substring(2) + payTypeModel.getMonth());

        paramMap.put("userAgent", ua);
        paramMap.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(23, paramMap)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        if (StringUtils.isNotEmpty(jsonData)) {
                            openPayWebView(jsonData, "Moneris Pay", "null");
                        }
                    }
                });
    }

    /**
     * Posts type 25 with the field orderSn and the param's card number. When needsRedirect returns
     * false the payment counts as done; otherwise the bean's HPP form URL opens in the web view
     * with its notify URL, and a null bean shows the failure toast.
     */
    private void submitCitCon(CitConRequestParam citConRequestParam) {
        showLoading();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("orderSn", orderSn);
        paramMap.put("cardNumber", citConRequestParam.getCardNumber());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(25, paramMap)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        getMsgBox().showError(exception.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        BraraDorBean braraDorBean = JSON.parseObject(jsonData, BraraDorBean.class);
                        if (!PayMsgBoxFactory.needsRedirect(braraDorBean)) {
                            navigateToSuccess();
                        } else {
                            if (braraDorBean != null) {
                                openPayWebView(braraDorBean.getHppFormUrl(), "", braraDorBean.getNotifyUrl());
                            } else {
                                getMsgBox().showToast(R.string.支付失败);
                            }
                        }
                    }
                });
    }

    /**
     * Result code 2008; builds the same request param as onCitConBundle but reads the card from
     * the object extra.
     */
    private void onCitConResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2008)) {
            return;
        }
        if (data != null) {
            CitConRequestParam citConRequestParam = new CitConRequestParam();
            citConRequestParam.setOrderSn(orderSn);
            citConRequestParam.setPaymentType(3);
            BraraDorTypeModel payTypeModel = data.getParcelableExtra("object");
            if (payTypeModel != null) {
                citConRequestParam.setCardNumber(payTypeModel.getCardNumber());
            }
            submitCitCon(citConRequestParam);
        }
    }

    /**
     * Result code 2017 with the model under object; a missing model sends nothing.
     */
    private void onMonerisResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2017)) {
            return;
        }
        if (data != null) {
            MonerisPayTypeModel monerisPayTypeModel = data.getParcelableExtra("object");
            if (monerisPayTypeModel != null) {
                submitMonerisCard(monerisPayTypeModel);
            }
        }
    }

    /**
     * Result code 2024. The is_succrss extra, false when absent, decides between a failure toast
     * and confirming the intent with the extras' order number, intent id and type.
     */
    private void onPaymentIntentResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2024)) {
            return;
        }
        if (data != null) {
            String resultOrderSn = data.getStringExtra("orderSn");
            String paymentIntentId = data.getStringExtra("paymentIntentId");
            int paymentType = data.getIntExtra("paymentType", 0);
            if (!data.getBooleanExtra("is_succrss", false)) {
                getMsgBox().showToast(R.string.支付失败);
            } else {
                showLoading();
                submitPaymentIntent(resultOrderSn, paymentIntentId, paymentType);
            }
        }
    }

    /**
     * Checks only the request code; result code 2035 alone counts as success, with no request and
     * no extras read.
     */
    private void onPaymentSuccessResult(int requestCode, int resultCode, Intent data) {
        if (!isCurrentViewCode(requestCode)) {
            return;
        }
        if (resultCode == 2035) {
            navigateToSuccess();
        }
    }

    /**
     * Result code 2016 with the model under object and the token under KRY_WORLD_PAY_TOKEN;
     * nothing is sent without the model.
     */
    private void onWorldPayResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2016)) {
            return;
        }
        if (data != null) {
            WorldPayTypeModel model = data.getParcelableExtra("object");
            String worldPayToken = data.getStringExtra("KRY_WORLD_PAY_TOKEN");
            if (model != null) {
                submitWorldPayToken(model, worldPayToken);
            }
        }
    }

    /**
     * Shows loading and spreads the model's holder name, address, post code, city and country code
     * over submitWorldPay's arguments.
     */
    private void submitWorldPayToken(WorldPayTypeModel model, String worldPayToken) {
        showLoading();
        submitWorldPay(orderSn, worldPayToken, model.getHolderName(), model.getAddress(),
                model.getPostCode(), model.getCity(), model.getCountryCode());
    }

    /**
     * The orderSn parameter shadows the field. A 3DS order opens the authentication URL page; a
     * non-3DS answer or a null model goes to success. The isDestroyed check skips this once the
     * screen is gone, while onFinish still hides loading.
     */
    private void submitWorldPay(String orderSn, String worldPayToken, String shopperName, String address1,
                                String postalCode, String city, String countryCode) {
        String ua = new WebView(this).getSettings()
                .getUserAgentString();
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        map.put("token", worldPayToken);
        map.put("shopperUserAgent", ua);
        map.put("shopperName", shopperName);
        map.put("address1", address1);
        map.put("postalCode", postalCode);
        map.put("city", city);
        map.put("countryCode", countryCode);
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(2, map, new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        if (isDestroyed()) {
                            return;
                        }
                        WorldPay3DModel model = GsonUtils.fromJson(data, WorldPay3DModel.class);
                        if (model != null) {
                            if (model.getIs3DSOrder()) {
                                PayMsgBoxFactory.open3DSecure(BalancePayListActivity.this, model.getAuthenticationUrl(),
                                        getString(R.string.threeD));
                            } else {
                                navigateToSuccess();
                            }
                        } else {
                            navigateToSuccess();
                        }
                    }
                });
    }

    /**
     * Result code 2020; the nonce goes out under type 22, whereas onBraintreeResult uses 27 for
     * result 2015.
     */
    private void onBraintreeResultB(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2020)) {
            return;
        }
        if (data != null) {
            Parcelable paymentMethodNonce = data.getParcelableExtra("payment_result");
            String deviceData = data.getStringExtra("device_data");
            if (paymentMethodNonce instanceof PaymentMethodNonce) {
                submitBraintreeNonce(((PaymentMethodNonce) paymentMethodNonce).getNonce(), 22,
                        deviceData);
            }
        }
    }

    /**
     * Result code 2015; the nonce goes out under type 27, the same type case 27 of dispatchPay
     * opens the card list with.
     */
    private void onBraintreeResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode)
                && resultCode == 2015)) {
            return;
        }
        if (data != null) {
            Parcelable paymentMethodNonce = data.getParcelableExtra("payment_result");
            String deviceData = data.getStringExtra("device_data");
            if (paymentMethodNonce instanceof PaymentMethodNonce) {
                submitBraintreeNonce(((PaymentMethodNonce) paymentMethodNonce).getNonce(), 27,
                        deviceData);
            }
        }
    }

    /**
     * True when the processor for payType is a PaymentProcessor; instanceof is already false for
     * null. actionListener uses it to choose between forwarding and handling here.
     */
    private boolean isH5PayActive() {
        return (getPayHandler(payType) != null)
                && (getPayHandler(payType) instanceof PaymentProcessor);
    }

    /**
     * Maps payChannel to the reported channel: 4 sends 2 and 7 sends 4. Any other value, including
     * 0 before a payment and 11 or 15, sends nothing.
     */
    public void reportPayStatus(int status) {
        switch (payChannel) {
            case 4:
                reportPayResult(orderSn, status, 2);
                break;
            case 7:
                reportPayResult(orderSn, status, 4);
                break;
            default:
                break;
        }
    }

    /**
     * Braintree nonce callback, routed like onCancel: the instanceof test uses payType, but the
     * call goes to the processor for 62 or 75.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce nonce) {
        if (getPayHandler(payType) == null) {
            return;
        }
        if (getPayHandler(payType) instanceof BraintreeProcessor) {
            ((BraintreeProcessor) getPayHandler(62))
                    .onNonceCreated(nonce);
        } else if (getPayHandler(payType) instanceof CardPayProcessor) {
            ((CardPayProcessor) getPayHandler(75))
                    .handleNonce(nonce);
        }
    }

    /**
     * Braintree error callback with the same routing as onCancel and onPaymentMethodNonceCreated.
     */
    @Override
    public void onError(Exception error) {
        if (getPayHandler(payType) == null) {
            return;
        }
        if (getPayHandler(payType) instanceof BraintreeProcessor) {
            ((BraintreeProcessor) getPayHandler(62))
                    .onPayError(error);
        } else if (getPayHandler(payType) instanceof CardPayProcessor) {
            ((CardPayProcessor) getPayHandler(75))
                    .handleError(error);
        }
    }

    /**
     * Loading indicator used around the pay requests; hideLoading is its counterpart.
     */
    private void showLoading() {
        getMsgBox().showLoading(false);
    }

    private void hideLoading() {
        getMsgBox().dismissLoading();
    }

    /**
     * Shows page loading and requests the pay list. On data it sets orderSn, rechargeAmount and
     * processorParams before showing the amounts and the list, so later pay flows have them. A
     * null model leaves the page as it was; a request error finishes the screen with result 2047.
     */
    private void loadBalanceData(long schemeId) {
        getMsgBox().showPageLoading();
        Map<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("schemeId", schemeId);
        // The key is left out when the id is 0.
        if (rechargeConfigId != 0) {
            paramMap.put("rechargeConfigId", rechargeConfigId);
        }
        ApiClient.getInstance()
                .getRechargeApi()
                .getPayList(paramMap,
                        new ResponseCallback() {

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                getMsgBox().dismissLoading();
                            }

                            @Override
                            public void onDataSuccessWithExtra(int code, JsonElement jsonElement, JsonElement extra) {
                                super.onDataSuccessWithExtra(code, jsonElement, extra);
                                // Drops the answer if the screen was destroyed while the request
                                // ran, so no views are touched.
                                if (isDestroyed()) {
                                    return;
                                }
                                balanceModel =
                                        GsonUtils.fromJson(jsonElement, BalancePayListModel.class);
                                if (balanceModel == null) {
                                    return;
                                }
                                view.setVisibility(View.GONE);
                                setViewText(R.id.bp_order_number,
                                        getString(R.string.充值编号) + balanceModel.getOrderSn());
                                orderSn = balanceModel.getOrderSn();
                                // Symbol plus rounded flow amount as text: if round returns 10.5
                                // and the symbol is "$", this gives "$10.5".
                                rechargeAmount =
                                        balanceModel.getCurrencySymbol()
                                                + PriceStringUtil.round(balanceModel.getFlowAmount());
                                // Processor flows started later from dispatchPay read this amount
                                // and order number.
                                processorParams.setAmount(rechargeAmount);
                                processorParams.setOrderSn(orderSn);
                                bpSymbol.setText(balanceModel.getCurrencySymbol());
                                // The initial amount is the rounded order amount; a pay way pick
                                // later replaces it with payAmount.
                                bpAmount.setText(String.valueOf(PriceStringUtil.round(balanceModel.getAmount())));
                                if (TextUtils.isEmpty(favourDescription)) {
                                    setViewVisible(R.id.bp_favour_hint, false);
                                } else {
                                    setViewVisible(R.id.bp_favour_hint, true);
                                    setViewText(R.id.bp_favour_hint,
                                            getString(R.string.超值优惠) + favourDescription);
                                }
                                // Each successful load builds a new adapter for this list in
                                // bindPayList.
                                List<PayList> payList = balanceModel.getPayList();
                                bindPayList(payList);
                            }

                            @Override
                            public void onRequestError() {
                                super.onRequestError();
                                getNavi().finishWithResult(2047);
                            }
                        });
    }

    /*显示浮动费用弹窗*/
    private void showFloatingFeeDialog() {
        // Needs a picked pay way and the loaded model. Fee and total follow the same two rules as
        // bindPayList: for 100 with rate 0.98 the fee is 100 × (0.98 − 1) = −2 and the total 98;
        // with a fixed 1.5 the fee is 1.5 and the total 101.5.
        if (selectedPayList == null) {
            return;
        }
        if (balanceModel == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_theme);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_balance_rechange_hint, null);
        builder.setView(view);
        TextView orderAmount = view.findViewById(R.id.dialog_order_amount);
        TextView handlingFee = view.findViewById(R.id.dialog_handling_fee);
        TextView actual = view.findViewById(R.id.dialog_actual);
        TextView tvName = view.findViewById(R.id.tv_name);
        Button sure = view.findViewById(R.id.dialog_sure);
        double fee = 0;
        double actualAmount = 0;
        if (selectedPayList.getFloatingType() == 0) {
            fee = balanceModel.getAmount() * (selectedPayList.getFloatingRate() - 1);
            actualAmount = balanceModel.getAmount() * selectedPayList.getFloatingRate();
        } else {
            fee = selectedPayList.getFloatingAmount();
            actualAmount = balanceModel.getAmount() + selectedPayList.getFloatingAmount();
        }
        fee = PriceStringUtil.round(fee);
        actualAmount = PriceStringUtil.round(actualAmount);
        double shopTotalAmount = PriceStringUtil.round(balanceModel.getAmount());
        orderAmount.setText(balanceModel.getCurrencySymbol() + shopTotalAmount);
        handlingFee.setText(balanceModel.getCurrencySymbol() + fee);
        actual.setText(balanceModel.getCurrencySymbol() + actualAmount);

        rechargeDialog = builder.create();
        // The button only dismisses the dialog; the click is also reported to
        // SensorsDataAutoTrackHelper.
        sure.setOnClickListener(v -> {
            rechargeDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A negative fee picks pay_payment_discount and zero or above picks pay_payment_fee; both
        // are formatted with the pay way name.
        tvName.setText(getString(fee < 0.0 ? R.string.pay_payment_discount : R.string.pay_payment_fee,
                selectedPayList.getPayWayName()));
        rechargeDialog.show();
    }

    /**
     * Fetches a publishable key first, then opens the card list for type 3 with the key, order and
     * pay order type 3. An empty key only ends loading and leaves the user here.
     */
    private void payWithStripe() {
        showLoading();
        ApiClient.getInstance()
                .getPayApi()
                .getStripeKey(new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        String publishableApiKey = GsonUtils.fromJson(data, StripeKeyModel.class)
                                .getPublishableApiKey();
                        if (!TextUtils.isEmpty(publishableApiKey)) {
                            CardListViewParams params = new CardListViewParams(3, true);
                            params.setOrderSn(orderSn);
                            params.setPayOrderType(3);
                            params.setStripeKey(publishableApiKey);
                            params.setSidePayment(0);
                            getNavi().navigate("/app/ui/pay/card/list/CardListActivity", params);
                        }
                    }
                });
    }

    /**
     * Type 9 returns a string that startPaymentSdk gives to AlipayWebLauncher with resultListener,
     * which then reports the outcome.
     */
    private void payWithAlipay() {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(9, param, new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        startPaymentSdk(data.getAsString());
                    }
                });
    }

    /**
     * Type 7. payChannel is set before pay so actionListener's later report goes out through
     * reportPayStatus with channel 4.
     */
    private void payWithWeChat(String orderSn) {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(7, param, new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        hideLoading();
                        WeChatPayData payData = GsonUtils.fromJson(data, WeChatPayData.class);
                        payChannel = 7;
                        getWeChatPayHelper().pay(getBaseContext(), payData);
                    }

                    @Override
                    public void onRequestError() {
                        super.onRequestError();
                        hideLoading();
                    }
                });
    }

    /**
     * Type 4 with type "2" in the params; setting payChannel to 4 makes the later report use
     * channel 2.
     */
    private void payWithWeChatPrepay(String orderSn) {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        param.put("type", "2");
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(4, param, new ResponseCallback(true) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public boolean onBusinessError(int code, JsonElement data) {
                        return super.onBusinessError(code, data);
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        hideLoading();
                        WeChatPayData payData = GsonUtils.fromJson(data, WeChatPayData.class);
                        payChannel = 4;
                        getWeChatPayHelper().pay(getBaseContext(), payData);
                    }

                    @Override
                    public void onRequestError() {
                        super.onRequestError();
                        hideLoading();
                    }
                });
    }

    /**
     * The launcher isn't stored; it receives this screen, the pay string and resultListener.
     */
    private void startPaymentSdk(String paySdk) {
        new AlipayWebLauncher(this, paySdk, resultListener);
    }

    /**
     * The answer's orderInfo is itself a JSON string, parsed a second time into the data given to
     * the helper. A destroyed screen skips this, and payChannel 11 makes reportPayStatus send
     * nothing.
     */
    private void payWithWeChatVendor(String orderSn) {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        param.put("vendor", "wechatpay");
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(11, param,
                        new ResponseCallback() {
                            @Override
                            public void onDataSuccess(int code, JsonElement data) {
                                super.onDataSuccess(code, data);
                                if (isDestroyed()) {
                                    return;
                                }
                                hideLoading();
                                WeChatPayData weChatPayData = GsonUtils.fromJson(data, WeChatPayData.class);
                                payChannel = 11;
                                if (weChatPayData != null) {
                                    WeChatPayData wechatParams =
                                            GsonUtils.fromJsonString(weChatPayData.getOrderInfo(),
                                                    WeChatPayData.class);
                                    getWeChatPayHelper().pay(BalancePayListActivity.this, wechatParams);
                                }
                            }

                            @Override
                            public void onRequestError() {
                                super.onRequestError();
                                hideLoading();
                            }
                        });
    }

    /**
     * Reads the payReq object out of the response body and converts it to WeChatPayData;
     * payChannel keeps its last value.
     */
    private void payWithWeChatJson() {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(40, param)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        getMsgBox().showError(exception.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        JSONObject payReq = JSON.parseObject(jsonData)
                                .getJSONObject("payReq");
                        WeChatPayData weChatPayData = payReq.toJavaObject(WeChatPayData.class);
                        getWeChatPayHelper().pay(getBaseContext(), weChatPayData);
                    }
                });
    }

    /**
     * Type 21; a non-empty body is opened as the web view address under the literal title, with
     * "null" as notify URL.
     */
    private void payWithYuansferSecure() {
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        showLoading();

        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(21, map)
                .subscribeOn(h.a.e0.a.b())
                .observeOn(h.a.x.b.a.a())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        if (StringUtils.isNotEmpty(jsonData)) {
                            openPayWebView(jsonData, "Yuansfer Secure Pay", "null");
                        }
                    }
                });
    }

    /**
     * PayMsgBoxFactory.buildLatipayUrl turns the model into the string handed to the same launcher
     * that type 9 uses.
     */
    private void payWithLatipay() {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        param.put("type", "2");
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(6, param, new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        LatipayModel latipayModel = GsonUtils.fromJson(data, LatipayModel.class);
                        String sign = PayMsgBoxFactory.buildLatipayUrl(latipayModel);
                        startPaymentSdk(sign);
                    }
                });
    }

    /**
     * Type 30; a non-empty body opens in the web view, while an empty body or a fault only closes
     * loading.
     */
    private void payWithExpressPay() {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);

        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(30, param)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        if (!TextUtils.isEmpty(jsonData)) {
                            openPayWebView(jsonData, "Express Pay", "null");
                        }
                    }
                });
    }

    /**
     * The raw body goes to CILPayEngine.pay unchanged; a fault shows the exception message.
     */
    private void payWithCILPay() {
        showLoading();
        Map<String, String> map = new HashMap<>(16);
        map.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(33, map)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                        getMsgBox().showError(exception.getMessage());
                    }

                    @Override
                    public void onSuccess(String s, NetResult<String> netResult) {
                        hideLoading();
                        CILPayEngine.pay(BalancePayListActivity.this, s);
                    }
                });
    }

    /**
     * Type 28; the trimmed body is passed to UPPayAssistEx.startPay with nulls for the two middle
     * arguments and the literal "00" last.
     */
    private void payWithUnionPay() {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(28, param)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        if (!TextUtils.isEmpty(jsonData)) {
                            UPPayAssistEx.startPay(BalancePayListActivity.this, null, null, jsonData.trim(), "00");
                        }
                    }
                });
    }

    /**
     * Result code 2043 with a PinPaymentPayTypeModel under object; sends the same type 10 request
     * as submitCustomerToken, built from the model's token and email.
     */
    private void onPinPaymentResult(int requestCode, int resultCode, Intent data) {
        if (!(isCurrentViewCode(requestCode) && (resultCode == 2043)
                && data != null)) {
            return;
        }

        PinPaymentPayTypeModel model =
                data.getParcelableExtra("object");
        if (model != null) {
            String customerToken = model.getToken();
            String customerEmail = model.getEmail();
            showLoading();

            Map<String, String> map = new HashMap<>(16);
            map.put("orderSn", orderSn);
            map.put("customerToken", customerToken);
            map.put("email", customerEmail);
            ApiClient.getInstance()
                    .getRechargeApi()
                    .pay(10, map, new ResponseCallback() {
                        @Override
                        public void onDataSuccess(int code, JsonElement result) {
                            super.onDataSuccess(code, result);
                            hideLoading();
                            navigateToSuccess();
                        }

                        @Override
                        public void onRequestError() {
                            super.onRequestError();
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * The response element is a JSON string, so it is read with getAsString and parsed again.
     * payChannel 15 has no report mapping.
     */
    private void payWithWeChatOrder(String orderSn) {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        ApiClient.getInstance()
                .getRechargeApi()
                .pay(15, param, new ResponseCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onDataSuccess(int code, JsonElement data) {
                        super.onDataSuccess(code, data);
                        hideLoading();
                        String responseStr = data.getAsString();
                        WeChatPayData payData = GsonUtils.fromJsonString(responseStr, WeChatPayData.class);
                        payChannel = 15;
                        getWeChatPayHelper().pay(getBaseContext(), payData);
                    }
                });
    }

    /**
     * The body is URL-encoded JSON, decoded as UTF-8 before parsing. UTF-8 is a standard charset
     * every Java platform supports, so the catch block isn't reached for that name.
     */
    private void payWithWeChatUrlEncoded() {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(35, param)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        getMsgBox().showError(exception.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        try {
                            WeChatPayData weChatPayData =
                                    JSON.parseObject(URLDecoder.decode(jsonData, "UTF-8"), WeChatPayData.class);
                            getWeChatPayHelper().pay(getBaseContext(), weChatPayData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * The channel name picks the endpoint: "UnionPay" sends 24 and any other name 31. sdk_params
     * from the answer go to UPPayAssistEx for "UnionPay" or to startPaymentSdk for "Alipay"; a
     * null model or empty params do nothing.
     */
    private void startPayWithChannel(String channelName) {
        showLoading();
        Map<String, String> param = new HashMap<>(16);
        param.put("channel", channelName);
        param.put("system", "android");
        param.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payByType(channelName.equals("UnionPay") ? 24 : 31, param)
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        AlphaPayModel alphaPayModel = JSON.parseObject(jsonData, AlphaPayModel.class);
                        if ((alphaPayModel != null) && !TextUtils.isEmpty(alphaPayModel.getSdk_params())) {
                            if (TextUtils.equals(channelName, "UnionPay")) {
                                UPPayAssistEx.startPay(BalancePayListActivity.this, null, null,
                                        alphaPayModel.getSdk_params()
                                                .trim(),
                                        "00");
                            } else if (TextUtils.equals(channelName, "Alipay")) {
                                startPaymentSdk(alphaPayModel.getSdk_params());
                            }
                        }
                    }
                });
    }

    /**
     * Posts a JSON body to the endpoint named by the type number, with type "2" and paymentType 3.
     * A parsed answer opens payHtml in the web view with termUrl as notify URL, titled by a fixed
     * name for each of 41 to 44.
     */
    private void payWithKgCard(int type) {
        showLoading();
        Map<String, Object> param = new HashMap<>(16);
        param.put("type", "2");
        param.put("paymentType", 3);
        param.put("orderSn", orderSn);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payWithBody(String.valueOf(type), RequestBodyUtils.toJsonBody(param))
                .observeOn(h.a.x.b.a.a())
                .subscribeOn(h.a.e0.a.b())
                .as(AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException exception) {
                        getMsgBox().showError(exception.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String jsonData, NetResult<String> netResult) {
                        hideLoading();
                        KgPayBean payBean = JSON.parseObject(jsonData, KgPayBean.class);
                        if (payBean != null) {
                            String cardName;
                            switch (type) {
                                case 41:
                                    cardName = "Hana Card";
                                    break;
                                case 42:
                                    cardName = "Shinhan Card";
                                    break;
                                case 43:
                                    cardName = "KB Card";
                                    break;
                                case 44:
                                    cardName = "Woori Card";
                                    break;
                                default:
                                    cardName = "";
                                    break;
                            }
                            openPayWebView(payBean.getPayHtml(), cardName, payBean.getTermUrl());
                        }
                    }
                });
    }

    /**
     * Every web view flow gets the current orderSn and payment type 3; notifyUrl passes through
     * unchanged, including the text "null" some callers send.
     */
    private void openPayWebView(String url, String title, @NonNull String notifyUrl) {
        getNavi().navigate("/app/ui/pay/web/PayWebViewActivity",
                new PayWebViewParams.Builder(url, title)
                        .setOrderSn(orderSn)
                        .setPaymentType(String.valueOf(3))
                        .setNotifyUrl(notifyUrl)
                        .build());
    }
}
