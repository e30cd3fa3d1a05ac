/*
 * Runs the membership payment screen. It first loads the member order: price, order number and
 * card name. Then it loads the list of payment ways, and when the pay button is pressed it sends
 * the chosen pay type to one of many channel-specific flows. A flow either calls a server endpoint
 * and passes the reply to a payment SDK or web page, or hands over to a PayProcessor from a lazily
 * built factory, which receives the shared processorParams. Results come back through the WeChat
 * helper callback, payResultListener, the Braintree listener methods, or handleActivityResult,
 * which runs every result handler in turn so each can act on its own result code. orderSn,
 * amountText, selectedPayType and selectedPayWay are filled before paying and read by the flows;
 * most successful paths end in navigateToSuccess.
 */
package com.zalnonex.app.pandah4a.ui.pay.member;

import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.brarenor.engine.CILPayEngine;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.base.analytics.tracker.core.EventTracker;
import com.zalnonex.app.pandah4a.base.analytics.tracker.core.TrackParams;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.net.body.RequestBodyUtils;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.api.ApiManager;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.CheckPaysSucessModel;
import com.zalnonex.app.pandah4a.model.pay.MAilPayModel;
import com.zalnonex.app.pandah4a.model.pay.MemberLatipayModel;
import com.zalnonex.app.pandah4a.model.pay.MemberWeChatPay;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.model.pay.WorldPay3DModel;
import com.zalnonex.app.pandah4a.net.http.exception.NetException;
import com.zalnonex.app.pandah4a.net.http.response.NetResult;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.network.rx.HttpServiceFactory;
import com.zalnonex.app.pandah4a.network.rx.NetCallback;
import com.zalnonex.app.pandah4a.network.rx.api.ClientTokenApi;
import com.zalnonex.app.pandah4a.ui.dialog.OneButtonDialog;
import com.zalnonex.app.pandah4a.ui.dialog.PayPassDialog;
import com.zalnonex.app.pandah4a.ui.dialog.PayPassView;
import com.zalnonex.app.pandah4a.ui.dialog.TowButtonDailog;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.entity.BalanceRechargeViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.ElvavelPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.BraraDorTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.MonerisPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.PinPaymentPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.WorldPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model.YuansferPayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.CitConBean;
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
import com.zalnonex.app.pandah4a.ui.pay.entity.KgPayBean;
import com.zalnonex.app.pandah4a.ui.pay.helper.PayMsgBoxFactory;
import com.zalnonex.app.pandah4a.ui.pay.listener.PayCallbackListener;
import com.zalnonex.app.pandah4a.ui.pay.listener.PayResultListener;
import com.zalnonex.app.pandah4a.ui.pay.member.adapter.PayWayAdapter;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberPayListBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.PayWayBean;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.MemberPayViewModel;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberPayViewParams;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.helper.MemberPriceHelper;
import com.zalnonex.app.pandah4a.ui.pay.member.success.entity.MemberPaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.paypal.entity.PayPalViewParams;
import com.zalnonex.app.pandah4a.ui.pay.thirdparty.AlipayWebLauncher;
import com.zalnonex.app.pandah4a.ui.pay.thirdparty.WeChatPayHelper;
import com.zalnonex.app.pandah4a.ui.pay.web.entity.PayWebViewParams;
import com.ixrotix.panda.android.lib.tool.ActivityUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 会员支付Activity
 */

@Route(path = "/app/ui/pay/member/MemberPayActivity")
public class MemberPayActivity extends BaseActivity<MemberPayViewParams, MemberPayViewModel> implements PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {

    /**
     * Attempt counter for pollCardPayStatus: it goes up by one per request, stops the polling at
     * 10 requests, and is then set back to 0.
     */
    private int payStatusPollCount = 0;
    /**
     * Attempt counter for pollPayStatus, separate from payStatusPollCount so each polling loop has
     * its own limit of 10 requests.
     */
    int payStatusRetryCount = 0;
    /**
     * Receives the outcome of the flows that go through launchAlipaySdk; only onSuccess leaves the
     * page, while pending and fail just show a message.
     */
    private final PayResultListener payResultListener = new PayResultListener() {
        @Override
        public void onSuccess(IBaseView<?> context) {
            // The success message is shown before navigating, so it appears while the success page
            // opens.
            getMsgBox().showMessage(R.string.支付成功);
            navigateToSuccess();
        }

        @Override
        public void onPending(IBaseView<?> context) {
            getMsgBox().showMessage(R.string.支付结果确认中);
        }

        @Override
        public void onFail(IBaseView<?> context) {
            getMsgBox().showMessage(R.string.支付失败);
        }
    };

    /**
     * Member order number copied from the order info reply. Every pay request and status check
     * sends it, so a flow started before renderOrderInfo has run would send null.
     */
    private String orderSn;
    /**
     * Created on first use by getProcessorFactory and then reused for every processor lookup on
     * this page.
     */
    private PayProcessorFactory processorFactory;
    /**
     * Pay way list reply stored by loadPayWays. The balance branch reads its password flag and
     * balance from it, and does nothing while it is still null.
     */
    private MemberPayListBean.ResultBean payInfo;
    private WeChatPayHelper wechatPayHelper;
    /**
     * Kept as a field so the dialog's own button callbacks can dismiss it.
     */
    private TowButtonDailog passwordDialog;
    private MemberPriceHelper priceFormatter;
    /**
     * Formatted price actually charged, chosen by updateAmount. It is parsed back to a number for
     * the balance check and getPayAmount, and it is passed to the success page.
     */
    private String amountText;
    /**
     * Pay type of the last pay button press. It picks the processor for the Braintree callbacks,
     * the WeChat callback routing and the final branch of handleActivityResult.
     */
    private int selectedPayType;
    private PayWayAdapter payWayAdapter;
    /**
     * Shared parameters passed to processors through setParams. They are built in initVariable and
     * later filled with amount and order number by updateAmount and updateOrderSn.
     */
    private ProcessorParams processorParams;
    /**
     * Pay way chosen in the list, set by both adapter listeners and read by the pay button and
     * getPayAmount.
     */
    private PayWayBean selectedPayWay;
    /**
     * Registered with the WeChat helper in initListener. When the selected type maps to a
     * PaymentProcessor, each outcome goes to that processor's own callback; otherwise this page
     * shows a toast and opens the success page, but only on success.
     */
    private final PayCallbackListener payCallbackListener = new PayCallbackListener() {
        @Override
        public void onCancel() {//取消
            if (isCustomProcessorSelected()) {
                ((PaymentProcessor) getProcessor(selectedPayType)).getPayCallback().onCancel();
            } else {
                getMsgBox().showToast(getString(R.string.支付取消));
            }
        }

        @Override
        public void onSuccess() {//成功
            if (isCustomProcessorSelected()) {
                ((PaymentProcessor) getProcessor(selectedPayType)).getPayCallback().onSuccess();
            } else {
                getMsgBox().showToast(getString(R.string.支付成功));
                navigateToSuccess();
            }
        }

        @Override
        public void onFail() {//失败
            if (isCustomProcessorSelected()) {
                ((PaymentProcessor) getProcessor(selectedPayType)).getPayCallback().onFail();
            } else {
                getMsgBox().showToast(getString(R.string.支付失败));
            }
        }
    };

    /**
     * Tells the base activity which ViewModel class to create for this page.
     */
    @Override
    protected Class<MemberPayViewModel> getViewModelClass() {
        return MemberPayViewModel.class;
    }

    /**
     * Braintree cancel event. When the selected type's processor is a BraintreeProcessor the call
     * goes to the processor under key 62, and when it is a CardPayProcessor it goes to key 75. Any
     * other processor type, or none, ignores the event.
     */
    @Override
    public void onCancel(int payType) {
        if (getProcessor(selectedPayType) == null) return;
        if (getProcessor(selectedPayType) instanceof BraintreeProcessor) {
            ((BraintreeProcessor) getProcessor(62)).onCancel();
        } else if (getProcessor(selectedPayType) instanceof CardPayProcessor) {
            ((CardPayProcessor) getProcessor(75)).onCancel();
        }
    }

    /**
     * Nonce callback, routed the same way as onCancel: the processor type of the current selection
     * decides whether key 62 or key 75 receives the nonce.
     */
    @Override
    public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
        if (getProcessor(selectedPayType) == null) return;
        if (getProcessor(selectedPayType) instanceof BraintreeProcessor) {
            ((BraintreeProcessor) getProcessor(62)).onNonceCreated(paymentMethodNonce);
        } else if (getProcessor(selectedPayType) instanceof CardPayProcessor) {
            ((CardPayProcessor) getProcessor(75)).onNonceCreated(paymentMethodNonce);
        }
    }

    /**
     * Error callback with the same two-way routing as onCancel and onPaymentMethodNonceCreated.
     */
    @Override
    public void onError(Exception error) {
        if (getProcessor(selectedPayType) == null) return;
        if (getProcessor(selectedPayType) instanceof BraintreeProcessor) {
            ((BraintreeProcessor) getProcessor(62)).onError(error);
        } else if (getProcessor(selectedPayType) instanceof CardPayProcessor) {
            ((CardPayProcessor) getProcessor(75)).onError(error);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The order info must arrive before the pay ways are fetched: renderOrderInfo fills
        // orderSn and amountText, which every pay flow reads, and only then does loadPayWays run.
        // The observer runs again on each new emission, reloading the list each time.
        MemberPayViewModel viewModel = getViewModel();
        viewModel.getMemberOrderInfo(getViewParams().getMemberCityId(),
                getViewParams().getAddressConfigId()).observe(this, e -> {
            renderOrderInfo(e);
            loadPayWays();
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // processorParams must exist before bindData's observer fires, because updateAmount and
        // updateOrderSn write into it. The order type 1 set here is the same value this page sends
        // as paymentType in its own requests.
        priceFormatter = new MemberPriceHelper();
        processorParams = new ProcessorParams.Builder()
                .setPayOrderType(1)
                .setMemberCityId(getViewParams().getMemberCityId())
                .builder();
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        // Replaces the base message box with the one built by PayMsgBoxFactory. It is created on
        // the first call and cached in messageBox, so every loading and toast call shares one
        // instance.
        if (this.messageBox == null) {
            this.messageBox = PayMsgBoxFactory.createMsgBox(this);
        }
        return messageBox;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Clicks on the pay button and the back arrow both arrive in onViewClick.
        getViewHelper().setOnClickListeners(R.id.mp_sure_pay, R.id.iv_title_left);
        // This registration is paired with unregister in onDestroy. Both go through
        // getWechatPayHelper, so they act on the same helper instance that the pay flows call
        // pay() on.
        getWechatPayHelper().register(this, payCallbackListener);
    }

    @Override
    public int getViewCode() {
        return 20113;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWechatPayHelper().unregister();
    }

    @Override
    public void onViewClick(View view) {
        // The back arrow closes the page. The pay button needs a pay way picked first; otherwise
        // only a toast is shown.
        int id = view.getId();
        if (id != R.id.iv_title_left) {
            if (id == R.id.mp_sure_pay) {
                PayWayBean payWay = selectedPayWay;
                if (payWay != null) {
                    payWithSelectedWay(payWay);
                } else {
                    getMsgBox().showToast(getResources().getString(R.string.pw_请选择支付方式));
                }
            }
        } else {
            closePage();
        }
    }

    private void loadPayWays() {
        // The loading is hidden on success and on failure. If the page is already destroyed when
        // the reply arrives, nothing else is touched.
        getMsgBox().showLoading();
        String deviceId = ActivityUtils.getDeviceId(AppConfig.getContext());
        ApiManager.getInstance().getMemberApi().getPayWayList(getViewParams().getMemberCityId(), 2,
                deviceId, new ResponseCallback() {

                    @Override
                    public void onSuccess(int code, JsonElement result) {
                        if (isDestroyed()) {
                            return;
                        }
                        getMsgBox().hideLoading();
                        // Each successful load replaces payInfo, so the balance and password flag
                        // used by the balance branch always come from the latest reply.
                        payInfo = GsonUtils.fromJson(result, MemberPayListBean.ResultBean.class);
                        bindPayWayList();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        getMsgBox().hideLoading();
                    }
                });
    }

    private void bindPayWayList() {
        RecyclerView rvPayWay = (RecyclerView) getViewHelper().findView(R.id.rv_pay_way);
        // The first load builds the layout manager, adapter and listeners. Later reloads, such as
        // after a recharge or password change through handleBalancePayResult, only refresh the
        // list and pass selectedPayWay so the current choice can be kept.
        if (payWayAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvPayWay.setLayoutManager(layoutManager);
            payWayAdapter = new PayWayAdapter(this, payInfo.getPayList(), payInfo.getBalance());
            rvPayWay.setAdapter(payWayAdapter);
            payWayAdapter.setOnPayWayActionListener(new PayWayAdapter.OnPayWayActionListener() {
                @Override
                public void onRecharge() {
                    // The recharge entry in the list opens the balance recharge page with 0L as
                    // its parameter.
                    getNavi().navigateTo("/app/ui/pay/balance/actvity/BalanceRechargeActivity", new BalanceRechargeViewParams(0L));
                }

                @Override
                public void onPayWayClick(PayWayBean payWayBean) {
                    // A click records the choice and sends a tracking event carrying the way's
                    // name.
                    selectedPayWay = payWayBean;
                    trackPaymentClick(selectedPayWay.getPayWayName());
                }
            });
            // This second listener sets selectedPayWay without sending a tracking event.
            payWayAdapter.setOnPayWaySelectListener(item -> selectedPayWay = item);
        } else {
            payWayAdapter.updatePayWays(payInfo.getPayList(), selectedPayWay);
        }
    }

    public void trackPaymentClick(String payMethodName) {
        // Sends the member_payment_click event with the given text as resource_area.
        // payWithSelectedWay passes the confirm button label, and the list click passes the pay
        // way name.
        EventTracker.getInstance().track("member_payment_click", (TrackParams trackParams) ->
                trackParams.put("resource_area", payMethodName));
    }

    private void renderOrderInfo(MemberOrderInfoBean result) {
        updateAmount(result);
        // The amount and order number are stored first, because the later view updates and every
        // pay flow depend on them.
        updateOrderSn(result);
        getViewHelper()
                .setText(R.id.tv_buy_member, result.getMemberCardName());
        TextView tv = (TextView) getViewHelper().findView(R.id.tv_org_price);
        // Adds the strike-through flag to the paint flags already set, so the original price shows
        // crossed out without losing other text styling.
        tv.getPaint().setFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv.setText(getString(R.string.open_member_original_price, PriceFormatter.format(result.getCurrency(), result.getMemberPrice())));
        renderPrice(result);
        // The limited-time label, the red mark and the crossed-out original price are visible only
        // for a discounted order.
        ViewUtils.setVisible(result.isDiscount(), getViewHelper().findView(R.id.tv_buy_limit_time), getViewHelper().findView(R.id.iv_red_mark));
        ViewUtils.setVisible(result.isDiscount(), getViewHelper().findView(R.id.tv_org_price));
    }

    private void updateAmount(MemberOrderInfoBean result) {
        // A discounted order charges the discount price; any other order charges the normal member
        // price. For example, a member price of 30 and a discount price of 20 with isDiscount true
        // give the formatted 20. Both prices use the order's currency, and the chosen text also
        // goes into processorParams.
        amountText = PriceFormatter.format(result.getCurrency(), result.getMemberDiscountPrice());
        String origin = PriceFormatter.format(result.getCurrency(), result.getMemberPrice());
        amountText = result.isDiscount() ? amountText : origin;
        processorParams.setAmount(amountText);
    }

    private void updateOrderSn(MemberOrderInfoBean result) {
        orderSn = result.getMemberOrderSn();
        processorParams.setOrderSn(orderSn);
    }

    private void renderPrice(MemberOrderInfoBean result) {
        // The discounted and normal layouts of the price text both come from MemberPriceHelper;
        // only the method used differs.
        if (result.isDiscount()) {
            getViewHelper().setText(R.id.tv_price, priceFormatter.getDiscountPriceText(this, result));
        } else {
            getViewHelper().setText(R.id.tv_price, priceFormatter.getPriceText(this, result));
        }
    }

    private void payWithSelectedWay(PayWayBean selectedPayWay) {
        trackPaymentClick(getString(R.string.member_pay_confirm));
        // selectedPayType is stored before dispatch because the processor lookups, the WeChat
        // callback routing and handleActivityResult all read it later.
        selectedPayType = selectedPayWay.getPayType();
        switch (selectedPayType) {
            // Type 1 breaks without starting anything.
            case 1:
                break;
            // These types are handed to PayMsgBoxFactory.dispatchPayType. Several of them (2, 5,
            // 10, 19, 20, 23, 25, 47) have branches in handleTypedPayResult that take over when
            // their result comes back.
            case 2:
            case 5:
            case 10:
            case 14:
            case 19:
            case 20:
            case 23:
            case 25:
            case 47:
                PayMsgBoxFactory.dispatchPayType(this, selectedPayType);
                break;
            case 3://stripe
                payWithStripe();
                break;
            case 4:
                payWithMemberWeChat(getViewParams().getMemberCityId());
                break;
            case 6://Latipay
                payWithLatipay();
                break;
            case 9://mailpay
                payWithMailPay();
                break;
            case 11:
                payWithWeChatPay(getViewParams().getMemberCityId());
                break;
            case 15:
                payWithWeChatOrder(String.valueOf(getViewParams().getMemberCityId()));
                break;
            case 17://余额
                // Balance pay. Without a reply from loadPayWays nothing happens, and a non-zero
                // passwordNotSet asks the user to set a password. Otherwise the balance is
                // compared with the amount times 100: a parsed amount of 12.5 needs a balance of
                // at least 1250, so 1200 opens the insufficient balance dialog.
                if (payInfo == null) return;
                if (payInfo.getPasswordNotSet() != 0) {
                    //未设置
                    showSetPasswordDialog();
                } else {
                    //已设置
                    if (payInfo.getBalance() < IdConverter.toDouble(PriceFormatter.parsePrice(amountText)) * 100.0) {
                        //显示余额不足弹框
                        showInsufficientBalanceDialog();
                    } else {
                        // The balance covers the amount, so the password entry comes next.
                        showBalancePasswordDialog();
                    }
                }
                break;
            case 21:
                payWithYuansferSecure();
                break;
            case 22://paypal
                payWithPaypal();
                break;
            case 24:
                payWithAlphaChannel("UnionPay");
                break;
            case 27://card
                // The card list receives the amount adjusted by the pay way's floating rule from
                // getPayAmount, as a string.
                getNavi().navigateTo("/app/ui/pay/card/list/CardListActivity", new CardListViewParams(selectedPayType, true).setAmount(String.valueOf(getPayAmount())));
                break;
            case 28:
                payWithUnionPayDirect();
                break;
            case 30:
                payWithExpressPay();
                break;
            case 31:
                payWithAlphaChannel("Alipay");
                break;
            case 33:
                payWithCILPay();
                break;
            case 35:
                payWithWeChatEncoded();
                break;
            case 40:
                payWithWeChatDirect();
                break;
            case 41:
                // Types 41 to 44 share one request and differ only in the path value and in the
                // title of the web page.
                payWithKoreanCard(41);
                break;
            case 42:
                payWithKoreanCard(42);
                break;
            case 43:
                payWithKoreanCard(43);
                break;
            case 44:
                payWithKoreanCard(44);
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
                // Every type in this group is handled by a processor. setParams must come before
                // startPay so the processor sees the current amount and order number.
                getProcessor(selectedPayType).setParams(processorParams);
                getProcessor(selectedPayType).startPay();
                break;
            default:
                // Any pay type not listed above only shows a toast that the method is not
                // available.
                getMsgBox().showToast(getString(R.string.pw_暂未开通次支付方式));
                break;
        }
    }

    private PayProcessor getProcessor(int key) {
        // Every lookup goes through the one shared factory. The callers that check for null (the
        // Braintree callbacks and isCustomProcessorSelected) do nothing when no processor exists
        // for the key.
        return getProcessorFactory().getProcessor(key);
    }

    private PayProcessorFactory getProcessorFactory() {
        // The factory is built once, with the selectedPayType current at its first use, and kept
        // for the life of the page.
        if (processorFactory == null) {
            processorFactory = new PayProcessorFactory(this, selectedPayType);

        }
        return processorFactory;
    }

    private void payWithAlphaChannel(String channel) {
        // Shared by pay types 24 and 31: the channel name goes into the request and also picks
        // which SDK receives the reply.
        showPayLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("paymentType", 1);
        requestMap.put("channel", channel);
        requestMap.put("system", "android");
        requestMap.put("orderSn", orderSn);
        requestMap.put("cityId", getViewParams().getMemberCityId());
        // The request runs on io and its results are delivered on the main thread; in RxJava the
        // position of subscribeOn does not matter, so it applies even though it comes after
        // observeOn. AutoDispose drops the callbacks once the page reaches ON_DESTROY.
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getAlphaPayParams(requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        AlphaPayModel model = JSON.parseObject(body, AlphaPayModel.class);
                        // An unparsable reply or empty sdk_params ends the flow quietly, after the
                        // loading has already been hidden.
                        if (model == null || TextUtils.isEmpty(model.getSdk_params())) {
                            return;
                        }
                        if (TextUtils.equals(channel, "UnionPay")) {
                            // The SDK params are trimmed before being passed to the UnionPay
                            // assistant.
                            UPPayAssistEx.startPay(MemberPayActivity.this, null, null, model.getSdk_params().trim(), "00");
                        } else if (TextUtils.equals(channel, "Alipay")) {
                            // The Alipay channel reuses launchAlipaySdk, so its outcome arrives at
                            // payResultListener.
                            launchAlipaySdk(model.getSdk_params());
                        }
                    }
                });
    }

    /**
     * stripe信用卡支付
     */
    private void payWithStripe() {
        // onFinish hides the loading whatever the outcome. With a non-empty publishable key, the
        // card list opens in mode 3 with the order, city, order type 1, the key and side payment
        // 0.
        showPayLoading();
        ApiManager.getInstance().getPayApi().getStripeKey(new ResponseCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                if (isDestroyed()) {
                    return;
                }
                StripeKeyModel model = GsonUtils.fromJson(result, StripeKeyModel.class);
                String key = model.getPublishableApiKey();
                // An empty key ends the flow without a message.
                if (!TextUtils.isEmpty(key)) {
                    CardListViewParams params = new CardListViewParams(3, true);
                    params.setOrderSn(orderSn);
                    params.setMemberCityId(getViewParams().getMemberCityId());
                    params.setPayOrderType(1);
                    params.setStripeKey(key);
                    params.setSidePayment(0);
                    getNavi().navigateTo("/app/ui/pay/card/list/CardListActivity", params);
                }
            }
        });
    }

    private void payWithPaypal() {
        // The PayPal page receives the amount adjusted by the floating rule in getPayAmount, as a
        // string.
        getNavi().navigateTo("/app/ui/pay/paypal/PaypalActivity", new PayPalViewParams(String.valueOf(getPayAmount())));
    }

    /**
     * 获取支付金额
     */
    private double getPayAmount() {
        // Parses amountText back to a number and applies the selected way's floating rule:
        // floatingType 0 multiplies by floatingRate, and any other type adds floatingAmount. For
        // example, 20 with a rate of 1.05 gives 21.0, and 20 with an amount of 0.5 gives 20.5. It
        // needs selectedPayWay set, which the pay button checks first.
        double amount = IdConverter.toDouble(PriceFormatter.parsePrice(amountText));
        return IdConverter.toDouble(selectedPayWay.getFloatingType() == 0 ? amount * selectedPayWay.getFloatingRate() : amount + selectedPayWay.getFloatingAmount());
    }

    /**
     * 使用Latipay在线支付
     */
    private void payWithLatipay() {
        // The reply's gatewaydata is decoded by PayMsgBoxFactory.decodeGatewayData and launched
        // the same way as Alipay, so the outcome arrives at payResultListener.
        showPayLoading();
        ApiManager.getInstance().getPayApi().getLatipayInfo(orderSn, String.valueOf(getViewParams().getMemberCityId()), new ResponseCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public boolean onCheckCode(int code, JsonElement result) {
                // Passes the code check to the base callback unchanged.
                return super.onCheckCode(code, result);
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                MemberLatipayModel data = GsonUtils.fromJson(result, MemberLatipayModel.class);
                String sdkParams = PayMsgBoxFactory.decodeGatewayData(data.getGatewaydata());
                launchAlipaySdk(sdkParams);
            }
        });
    }

    //mailpay
    private void payWithMailPay() {
        // The payInfo string from the reply goes straight to launchAlipaySdk, sharing the
        // payResultListener outcome handling.
        showPayLoading();
        ApiManager.getInstance().getPayApi().getMailPayInfo(orderSn, String.valueOf(getViewParams().getMemberCityId()), new ResponseCallback() {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                MAilPayModel model = GsonUtils.fromJson(result, MAilPayModel.class);
                String sdkParams = model.getPayInfo();
                launchAlipaySdk(sdkParams);
            }
        });
    }


    private void payWithWeChatOrder(String memberCityId) {
        // Unlike the other flows, this one uses showLoadingDialog and hideLoadingDialog, and sends
        // cityId as the string passed in.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("paymentType", 1);
        params.put("orderSn", orderSn);
        params.put("cityId", memberCityId);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getWeChatPayData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {

                    @Override
                    public void onFault(NetException error) {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        hideLoadingDialog();
                        WeChatPayData weChatPayData = JSON.parseObject(body, WeChatPayData.class);
                        // The WeChat outcome comes back through payCallbackListener, which was
                        // registered with this same helper in initListener.
                        getWechatPayHelper().pay(getBaseContext(), weChatPayData);
                    }
                });
    }

    private WeChatPayHelper getWechatPayHelper() {
        // Created lazily so initListener, the pay flows and onDestroy all share one helper.
        if (wechatPayHelper == null) {
            wechatPayHelper = new WeChatPayHelper();
        }
        return wechatPayHelper;
    }

    /**
     * 会员微信支付
     *
     * @param cityId 城市id
     */
    public void payWithMemberWeChat(long cityId) {
        showPayLoading();
        ApiManager.getInstance().getMemberApi().getMemberWeChatPay(orderSn, cityId, new ResponseCallback() {

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                // If the page was destroyed while the request was in flight, the reply is ignored
                // and the loading is left as it is.
                if (MemberPayActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoading();
                // The reply nests the pay fields under gatewaydata; the six values are copied into
                // a WeChatPayData for the helper. A null reply does nothing beyond hiding the
                // loading.
                MemberWeChatPay pay = GsonUtils.fromJson(result, MemberWeChatPay.class);
                if (pay != null) {
                    WeChatPayData weChatPayData = new WeChatPayData();
                    weChatPayData.setAppid(pay.getGatewaydata().getAppid());
                    weChatPayData.setPartnerid(pay.getGatewaydata().getPartnerid());
                    weChatPayData.setPrepayid(pay.getGatewaydata().getPrepayid());
                    weChatPayData.setNoncestr(pay.getGatewaydata().getNoncestr());
                    weChatPayData.setTimestamp(pay.getGatewaydata().getTimestamp());
                    weChatPayData.setSign(pay.getGatewaydata().getSign());
                    getWechatPayHelper().pay(MemberPayActivity.this, weChatPayData);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                dismissLoading();
            }
        });
    }

    /**
     * 微信支付
     *
     * @param cityId 城市id
     */
    public void payWithWeChatPay(long cityId) {
        showPayLoading();
        ApiManager.getInstance().getMemberApi().getWeChatOrderInfo(orderSn, cityId, new ResponseCallback() {

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                if (MemberPayActivity.this.isDestroyed()) {
                    return;
                }
                dismissLoading();
                // The first parse gives a wrapper whose orderInfo holds the real pay request,
                // which is parsed a second time into the object sent to the helper.
                WeChatPayData weChatPayData = GsonUtils.fromJson(result, WeChatPayData.class);
                if (weChatPayData != null) {
                    WeChatPayData weChatPayBean = GsonUtils.parse(weChatPayData.getOrderInfo(), WeChatPayData.class);
                    getWechatPayHelper().pay(MemberPayActivity.this, weChatPayBean);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                dismissLoading();
            }
        });
    }

    /**
     * 微信支付直连
     */
    private void payWithWeChatDirect() {
        showPayLoading();
        Map<String, Object> params = new HashMap<>();
        // The body map carries type 2, payment type 1, the order and the city, and the pay type 40
        // goes in as a path value. A failure shows the server message in a toast.
        params.put("type", "2");
        params.put("paymentType", 1);
        params.put("orderSn", orderSn);
        params.put("cityId", getViewParams().getMemberCityId());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getWeChatDirectPay(String.valueOf(40), RequestBodyUtils.fromMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {

                    @Override
                    public void onFault(NetException error) {
                        getMsgBox().showToast(error.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        JSONObject jsonObject = JSON.parseObject(body);
                        // The pay request sits under the payReq key of the reply.
                        WeChatPayData weChatPayData = jsonObject.getJSONObject("payReq").toJavaObject(WeChatPayData.class);
                        getWechatPayHelper().pay(getBaseContext(), weChatPayData);
                    }
                });
    }

    /**
     * 微信加密
     */
    private void payWithWeChatEncoded() {
        showPayLoading();
        Map<String, Object> params = new HashMap<>();
        // Same order, city and payment type fields as the other client token requests, with no
        // type entry.
        params.put("paymentType", 1);
        params.put("orderSn", orderSn);
        params.put("cityId", getViewParams().getMemberCityId());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getWeChatEncodedPay(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {

                    @Override
                    public void onFault(NetException error) {
                        getMsgBox().showToast(error.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        try {
                            // The reply body is URL-encoded JSON, so it is decoded as UTF-8 before
                            // parsing. Java always supports UTF-8, so the catch exists only
                            // because URLDecoder.decode declares the checked exception.
                            WeChatPayData data = JSON.parseObject(URLDecoder.decode(body, "UTF-8"), WeChatPayData.class);
                            getWechatPayHelper().pay(getBaseContext(), data);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void payWithKoreanCard(final int payType) {
        // The pay type goes into the request path, so one method serves types 41 to 44.
        showPayLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("paymentType", 1);
        params.put("orderSn", orderSn);
        params.put("cityId", getViewParams().getMemberCityId());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getKgPay(String.valueOf(payType), RequestBodyUtils.fromMap(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {

                    @Override
                    public void onFault(NetException error) {
                        getMsgBox().showToast(error.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        KgPayBean payBean = JSON.parseObject(body, KgPayBean.class);
                        if (payBean != null) {
                            String title = "";
                            // Picks the web page title for types 41 to 44; any other value leaves
                            // it empty.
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
                                    break;
                            }
                            // The returned HTML opens in the pay web view with termUrl as the
                            // notify URL, together with the order, the city and payment type 1.
                            getNavi().navigateTo("/app/ui/pay/web/PayWebViewActivity"
                                    , new PayWebViewParams.Builder(payBean.getPayHtml(), title)
                                            .setOrderSn(orderSn)
                                            .setMemberCityId(String.valueOf(getViewParams().getMemberCityId()))
                                            .setPaymentType(String.valueOf(1))
                                            .setNotifyUrl(payBean.getTermUrl())
                                            .build());
                        }
                    }
                });
    }

    private void launchAlipaySdk(String sdkParams) {
        // The launcher receives payResultListener, so every flow that goes through here ends in
        // the same success, pending or fail handling.
        new AlipayWebLauncher(this, sdkParams, payResultListener);
    }


    private void payWithYuansferSecure() {
        showPayLoading();
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getYuansferSecureUrl(orderSn, String.valueOf(getViewParams().getMemberCityId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        // A non-empty body opens in the pay web view. The notify URL is the
                        // literal text null, not a null reference.
                        if (StringUtils.isNotEmpty(body)) {
                            getNavi().navigateTo("/app/ui/pay/web/PayWebViewActivity",
                                    new PayWebViewParams.Builder(body, "Yuansfer Secure Pay")
                                            .setOrderSn(orderSn)
                                            .setMemberCityId(String.valueOf(getViewParams().getMemberCityId()))
                                            .setPaymentType(String.valueOf(1))
                                            .setNotifyUrl("null")
                                            .build());
                        }
                    }
                });
    }

    /**
     * 显示设置密码对话框
     */
    private void showSetPasswordDialog() {
        // The right button only closes the dialog. The left button opens the balance recharge page
        // and then closes it.
        passwordDialog = new TowButtonDailog(this, R.style.dialog_theme);
        passwordDialog.setTitleTv(getString(R.string.title_tips));
        passwordDialog.setContentTv(getString(R.string.set_password_content));
        passwordDialog.setRightButtonTv(getString(R.string.取消));//取消
        passwordDialog.setLeftButtonTv(getString(R.string.立即设置));//设置
        passwordDialog.setOnClickListener(new TowButtonDailog.DualButtonCallback() {
            @Override
            public void onRightClick() {
                passwordDialog.dismiss();

            }

            @Override
            public void onLeftClick() {
                getNavi().navigateTo("/app/ui/pay/balance/actvity/BalanceRechargeActivity", new BalanceRechargeViewParams(0L));
                passwordDialog.dismiss();
            }
        });
        passwordDialog.show();
    }

    /**
     * 显示余额不足弹框
     */
    private void showInsufficientBalanceDialog() {
        // The dialog is a local captured by the button lambda, which opens balance recharge and
        // then dismisses it.
        OneButtonDialog dialog = new OneButtonDialog(this, R.style.dialog_theme);
        dialog.setTitleVisibility(true);
        dialog.setTextTitle(getString(R.string.余额不足));
        dialog.setTextContent(getString(R.string.pay_member_payment_balance_un_enough));
        dialog.setSureButtonTv(getString(R.string.立即充值));
        dialog.setOnClickListener(() -> {//点击充值
            getNavi().navigateTo("/app/ui/pay/balance/actvity/BalanceRechargeActivity", new BalanceRechargeViewParams(0L));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 显示余额支付密码输入框
     */
    private void showBalancePasswordDialog() {
        PayPassDialog dialog = new PayPassDialog(this);
        // Forget password opens phone verification with value 3. Finishing the input starts the
        // balance payment with the entered password and closes the dialog, and cancel only closes
        // it.
        dialog.getPayPassView().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onForgetPassword() {
                //忘记密码跳转
                getNavi().navigateTo("/app/ui/pay/balance/verify/BalanceVerifyPhoneActivity", new BalanceVerifyPhoneViewParams(3));
                dialog.close();
            }

            @Override
            public void onInputFinish(String password) {
                //密码
                payWithBalancePassword(password);
                dialog.close();
            }

            @Override
            public void onCancel() {
                //取消
                dialog.close();
            }
        });
    }

    private void payWithBalancePassword(String password) {
        showPayLoading();
        // onFinish hides the loading. The success page and message come from onResult, after the
        // base handling has run and only while the page is still alive.
        ApiManager.getInstance().getBalanceApi().payWithBalance(orderSn, password, 1, String.valueOf(getViewParams().getMemberCityId()), new ResponseCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onResult(int code, JsonElement result, JsonElement message) {
                super.onResult(code, result, message);
                if (isDestroyed()) {
                    return;
                }
                navigateToSuccess();
                getMsgBox().showMessage(R.string.支付成功);
            }
        });
    }

    private void payWithExpressPay() {
        showPayLoading();
        Map<String, Object> requestMap = new HashMap<>();
        // Same order, city and payment type fields as the other client token requests.
        requestMap.put("paymentType", 1);
        requestMap.put("orderSn", orderSn);
        requestMap.put("cityId", getViewParams().getMemberCityId());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getExpressPayUrl(requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        // An empty or null body ends the flow without a message.
                        if (TextUtils.isEmpty(body) || !StringUtils.isNotEmpty(body)) {
                            return;
                        }
                        // A non-empty body opens in the pay web view titled Express Pay, with the
                        // literal text null as the notify URL.
                        getNavi().navigateTo("/app/ui/pay/web/PayWebViewActivity",
                                new PayWebViewParams.Builder(body, "Express Pay")
                                        .setOrderSn(orderSn)
                                        .setMemberCityId(String.valueOf(getViewParams().getMemberCityId()))
                                        .setPaymentType(String.valueOf(1))
                                        .setNotifyUrl("null")
                                        .build());
                    }
                });
    }

    private void payWithCILPay() {
        showPayLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("paymentType", 1);
        requestMap.put("orderSn", orderSn);
        requestMap.put("cityId", getViewParams().getMemberCityId());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getCilPayParams(requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        // A failure hides the loading and shows the server message.
                        dismissLoading();
                        getMsgBox().showToast(error.getMessage());
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        // The whole reply body is passed unchanged to CILPayEngine.
                        CILPayEngine.pay(MemberPayActivity.this, body);
                    }
                });
    }

    private void payWithUnionPayDirect() {
        showPayLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("paymentType", 1);
        requestMap.put("orderSn", orderSn);
        requestMap.put("cityId", getViewParams().getMemberCityId());
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .getUnionPayTn(requestMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        // The body is the transaction string for the UnionPay assistant; it is
                        // trimmed, and skipped when empty.
                        if (!TextUtils.isEmpty(body)) {
                            UPPayAssistEx.startPay(MemberPayActivity.this, null, null, body.trim(), "00");
                        }
                    }
                });
    }


    private void showPayLoading() {
        // Every pay flow shows this loading, and dismissLoading hides it again.
        getMsgBox().showLoadingDialog(false);
    }

    private void runAfterOneSecond(Action action) {
        // Waits 1000 ms, then runs the action on the main thread. AutoDispose cancels a pending
        // timer at ON_DESTROY, which stops both status polling loops when the page goes away.
        Completable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(action);
    }

    private void navigateToSuccess() {
        // The success page receives the address config id and the charged amount text.
        getNavi().navigateTo("/app/ui/pay/member/MemberPaySuccessActivity", new MemberPaySuccessViewParams(getViewParams().getAddressConfigId(), amountText));
    }

    private void dismissLoading() {
        getMsgBox().hideLoading();
    }

    private boolean isCustomProcessorSelected() {
        // True when the selected type has a processor that is a PaymentProcessor;
        // payCallbackListener uses this to choose between the processor's callback and this page's
        // own toasts.
        return getProcessor(selectedPayType) != null && getProcessor(selectedPayType) instanceof PaymentProcessor;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_member_pay;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Makes the status bar translucent with dark text, sizes the spacer view v_status_bar to
        // fill it, and sets the page title.
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setStatusBarTextDark(this);
        StatusBarHelper.setStatusBarViewHeight(getViewHelper().findView(R.id.v_status_bar));
        getViewHelper().setText(R.id.tv_title_center, getString(R.string.vip_会员支付));
    }

    private void pollPayStatus() {
        // Counts the attempt before sending. A reply that is missing or has a status other than 1
        // schedules another call one second later while fewer than 10 attempts were made. Traced
        // through: attempts 1 to 9 each reschedule, and the 10th gives up, resets the counter and
        // tells the user to check the order details. Status 1 opens the success page.
        payStatusRetryCount++;
        showPayLoading();
        ApiManager.getInstance().getPayApi().checkPayStatus(orderSn, String.valueOf(getViewParams().getMemberCityId()), 1, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement result) {
                if (isDestroyed()) {
                    return;
                }
                CheckPaysSucessModel model = GsonUtils.fromJson(result, CheckPaysSucessModel.class);
                if (model == null || model.getStatus() != 1) {
                    if (payStatusRetryCount < 10) {
                        runAfterOneSecond(MemberPayActivity.this::pollPayStatus);
                    } else {
                        dismissLoading();
                        payStatusRetryCount = 0;
                        getMsgBox().showMessage(R.string.获取订单支付状态失败请前往订单详情查看支付结果);
                    }
                } else {
                    dismissLoading();
                    navigateToSuccess();
                }
            }

            @Override
            public void onFail() {
                // A failed request ends the loop with only the loading hidden.
                super.onFail();
                dismissLoading();
            }
        });
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel result) {
        // Every handler below sees every result and acts only on its own result code, so one
        // result may reach more than one handler. Afterwards the result goes either to the
        // selected processor or, for other types, to the two generic pay_result handlers.
        handleBalancePayResult(result);
        handleWorldPayActivityResult(result);
        handlePaymentIntentActivityResult(result);
        handleCardListResult(result);
        handleCheckPayResult(result);
        handleBarclaysActivityResult(result);
        handlePinPaymentResult(result);
        handleYuansferActivityResult(result);
        handleBraintreeActivityResult(result);
        handleBraintreeNonceResult(result);
        handleMonerisActivityResult(result);
        handleCitConActivityResult(result);
        onPaySuccessResult(result);
        handleTypedPayResult(result);
        handleCustomPayResult(result);
        // PayMsgBoxFactory.isProcessorPayType decides which of the two final paths applies to the
        // current selectedPayType.
        if (PayMsgBoxFactory.isProcessorPayType(selectedPayType)) {
            getProcessor(selectedPayType).onPayResult(result);
        } else {
            handlePayResultExtras(result);
            handleJsonPayResult(result);
        }
    }

    private void handleCustomPayResult(@NonNull ActivityResultModel result) {
        // Result code 2055 is passed on only when its bundle names pay type 48.
        if (result.getResultCode() == 2055) {
            result.getBundleOp().ifPresent(bundle -> {
                if (bundle.getInt("pay_type") == 48) {
                    getProcessor(48).onPayResult(result);
                }
            });
        }
    }

    /**
     * 按支付类型分发支付结果
     */
    private void handleTypedPayResult(ActivityResultModel result) {
        // Result code 2057 carries the pay type in its bundle. Each branch reads that type's data
        // keys, such as pay_data or pay_token, and submits through the matching flow, or passes
        // the whole result to a processor. Unknown types are ignored.
        if (result.getResultCode() == 2057) {
            result.getBundleOp().ifPresent(bundle -> {
                int payType = bundle.getInt("pay_type");
                switch (payType) {
                    case 2:
                        handleWorldPayBundle(bundle);
                        break;
                    case 3:
                        handlePaymentIntentBundle(bundle);
                        break;
                    case 19:
                    case 20:
                        handleYuansferBundle(bundle);
                        break;
                    case 5:
                        handleBarclaysPayData(bundle);
                        break;
                    case 10:
                        handleEmailTokenPayData(bundle);
                        break;
                    case 23:
                        handleMonerisPayData(bundle);
                        break;
                    case 25:
                        handleBraraDorData(bundle);
                        break;
                    case 27:
                        handleBraintreeBundle(bundle);
                        break;
                    case 47:
                        // Processor 47 receives processorParams before the result, just as
                        // payWithSelectedWay does before startPay.
                        getProcessor(47).setParams(processorParams);
                        getProcessor(47).onPayResult(result);
                        break;
                    case 50:
                        getProcessor(50).onPayResult(result);
                        break;
                    case 54:
                        getProcessor(54).onPayResult(result);
                        break;
                    case 60:
                        getProcessor(60).onPayResult(result);
                        break;
                    case 66:
                        getProcessor(66).onPayResult(result);
                        break;
                    case 69:
                        getProcessor(69).onPayResult(result);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    private void handleEmailTokenPayData(Bundle bundle) {
        // The token and email are submitted through the same API as the pin payment flow.
        submitEmailTokenPayment(bundle.getString("pay_token"), bundle.getString("pay_email"));
    }

    private void handlePaymentIntentBundle(Bundle bundle) {
        // Confirms directly, without the is_succrss check done in
        // handlePaymentIntentActivityResult.
        confirmPaymentIntent(bundle.getString("orderSn"), bundle.getString("paymentIntentId"), bundle.getInt("paymentType", 0));
    }


    private void handlePaymentIntentActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2024)) {
            result.getBundleOp().ifPresent(bundle -> {
                String orderId = bundle.getString("orderSn");
                String paymentIntentId = bundle.getString("paymentIntentId");
                int paymentType = bundle.getInt("paymentType", 0);
                // The key is spelled is_succrss and must match the sender's spelling exactly. A
                // missing flag counts as failure and shows the fail message.
                boolean isSuccess = bundle.getBoolean("is_succrss", false);
                if (!isSuccess) {
                    getMsgBox().showMessage(R.string.支付失败);
                    return;
                }
                confirmPaymentIntent(orderId, paymentIntentId, paymentType);
            });
        }
    }

    private void confirmPaymentIntent(String orderId, String paymentIntentId, int paymentType) {
        showPayLoading();
        // onFinish hides the loading. Success opens the success page and shows a message; failure
        // only shows the message.
        ApiManager.getInstance().getPayApi().confirmPaymentIntent(orderId, paymentIntentId, paymentType, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                if (isDestroyed()) {
                    return;
                }
                navigateToSuccess();
                getMsgBox().showMessage(R.string.支付成功);
            }

            @Override
            public void onFail() {
                super.onFail();
                getMsgBox().showMessage(R.string.支付失败);
            }
        });
    }


    private void onPaySuccessResult(ActivityResultModel result) {
        // Result code 2035 goes straight to the success page with no further check.
        if (result.isResultCode(2035)) {
            navigateToSuccess();
        }
    }

    /**
     * 处理 pay_result 回调结果
     */
    private void handlePayResultExtras(@NonNull ActivityResultModel result) {
        // Handles only request code 10 with result code -1 and an intent present. pay_result is
        // compared without regard to case: success polls the status only when result_data is
        // present, fail and cancel show their messages, and any other text does nothing.
        if (result.isResult(10, -1) && result.getResultIntent() != null) {
            String payResult = result.getResultIntent().getExtras().getString("pay_result");
            if (payResult.equalsIgnoreCase("success")) {
                if (result.getResultIntent().hasExtra("result_data")) {
                    showPayLoading();
                    pollCardPayStatus();
                }
            } else if (payResult.equalsIgnoreCase("fail")) {
                getMsgBox().showMessage(R.string.支付失败);
            } else if (payResult.equalsIgnoreCase("cancel")) {
                getMsgBox().showMessage(R.string.pay_cancel);
            }
        }
    }

    private void pollCardPayStatus() {
        // Same 10-attempt loop as pollPayStatus, with its own counter, but through the client
        // token API with every value sent as a string. A network fault stops the loop and shows
        // the fail message.
        payStatusPollCount++;
        Map map = new HashMap<>();
        map.put("paymentType", String.valueOf(1));
        map.put("orderSn", orderSn);
        map.put("cityId", String.valueOf(getViewParams().getMemberCityId()));
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class).checkPayStatus(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                        getMsgBox().showMessage(R.string.支付失败);
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        CheckPaysSucessModel model = JSON.parseObject(body, CheckPaysSucessModel.class);
                        if (model == null || model.getStatus() != 1) {
                            if (payStatusPollCount < 10) {
                                runAfterOneSecond(MemberPayActivity.this::pollCardPayStatus);
                            } else {
                                dismissLoading();
                                // Resetting the counter lets a later card result start a fresh set
                                // of 10 attempts.
                                payStatusPollCount = 0;
                                getMsgBox().showMessage(R.string.获取订单支付状态失败请前往订单详情查看支付结果);
                            }
                        } else {
                            dismissLoading();
                            getMsgBox().showMessage(R.string.支付成功);
                            navigateToSuccess();
                        }
                    }
                });
    }

    /**
     * 支付返回结果
     */
    private void handleJsonPayResult(@NonNull ActivityResultModel result) {
        // Handles request code 100 with result code 200. pay_result is a JSON text whose state
        // field picks a success, fail or cancel toast, and only success opens the success page.
        if (result.getRequestCode() == 100 && result.getResultCode() == 200) {
            Bundle bundle = result.getResultIntent().getExtras();
            if (bundle != null) {
                String payResult = bundle.getString("pay_result");
                if (payResult != null) {
                    JSONObject jsonObject = JSON.parseObject(payResult);
                    if (jsonObject.getString("state").equals("success")) {
                        getMsgBox().showToast(getString(R.string.支付成功));
                        navigateToSuccess();
                    } else if (jsonObject.getString("state").equals("fail")) {
                        getMsgBox().showToast(getString(R.string.支付失败));
                    } else if (jsonObject.getString("state").equals("cancel")) {
                        getMsgBox().showToast(getString(R.string.支付取消));
                    }
                }
            }
        }
    }

    /**
     * 查询订单支付状态
     */
    private void handleCheckPayResult(@NonNull ActivityResultModel result) {
        // Result code 2026 starts status polling only when the result carries a bundle.
        if (result.isResultCode(2026)) {
            result.getBundleOp().ifPresent(bundle -> {
                showPayLoading();
                pollPayStatus();
            });
        }
    }

    /**
     * 余额密码设置后刷新支付方式
     */
    private void handleBalancePayResult(@NonNull ActivityResultModel result) {
        // Result code 2004 reloads the pay ways only when key_balance_pay_pwd is true, while 2034
        // always reloads. A reload replaces payInfo, so the balance branch then sees the new
        // balance and password flag.
        if (result.isResultCode(2004)) {
            boolean isSet = result.getResultIntent().getBooleanExtra("key_balance_pay_pwd", false);
            if (isSet) {
                loadPayWays();
            }
        } else if (result.isResultCode(2034)) {
            loadPayWays();
        }
    }

    /**
     * 支付结果
     */
    private void handleCardListResult(@NonNull ActivityResultModel result) {
        // Result code 2021 polls the order status when an intent came back; otherwise it shows a
        // fail toast.
        if (result.isResultCode(2021)) {
            if (result.getResultIntent() != null) {
                pollPayStatus();
            } else {
                getMsgBox().showToast(getString(R.string.支付失败));
            }
        }
    }

    /**
     * barclays支付结果
     */
    private void handleBarclaysActivityResult(@NonNull ActivityResultModel result) {
        // For result 2014 the card data comes from the object extra of the result intent. The
        // request also needs the WebView user agent and the default display size in pixels.
        if (result.isResultCode(2014)) {
            result.getBundleOp().ifPresent(bundle -> {
                // A WebView is created here only to read its default user agent string.
                String userAgent = new WebView(this).getSettings().getUserAgentString();
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                // getSize fills the Point with the width in x and the height in y, which are sent
                // as strings.
                display.getSize(size);
                int widthPixels = size.x;
                int heightPixels = size.y;
                ElvavelPayTypeModel model = result.getResultIntent().getParcelableExtra("object");
                if (model == null) {
                    return;
                }
                BarclaysInfo info = new BarclaysInfo();
                info.setOrderSn(orderSn);
                info.setCityId(String.valueOf(getViewParams().getMemberCityId()));
                info.setHolderName(model.getHolderName());
                info.setExpiryMonth(model.getMonth());
                info.setExpiryYear(model.getYear());
                info.setCvc(model.getCvc());
                info.setCardNumber(model.getCardNumber());
                info.setScreenHeight(String.valueOf(heightPixels));
                info.setScreenWidth(String.valueOf(widthPixels));
                info.setPaymentType(1);
                info.setUserAgent(userAgent);
                submitBarclaysPayment(info);
            });
        }
    }

    private void handleBarclaysPayData(Bundle bundle) {
        // Builds the same request as handleBarclaysActivityResult, but the card comes from
        // pay_data in the typed result bundle for pay type 5.
        ElvavelPayTypeModel model = bundle.getParcelable("pay_data");
        if (model != null) {
            String userAgent = new WebView(this).getSettings().getUserAgentString();
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int widthPixels = size.x;
            int heightPixels = size.y;
            if (model == null) {
                return;
            }
            BarclaysInfo info = new BarclaysInfo();
            info.setOrderSn(orderSn);
            info.setCityId(String.valueOf(getViewParams().getMemberCityId()));
            info.setHolderName(model.getHolderName());
            info.setExpiryMonth(model.getMonth());
            info.setExpiryYear(model.getYear());
            info.setCvc(model.getCvc());
            info.setCardNumber(model.getCardNumber());
            info.setScreenHeight(String.valueOf(heightPixels));
            info.setScreenWidth(String.valueOf(widthPixels));
            info.setPaymentType(1);
            info.setUserAgent(userAgent);
            submitBarclaysPayment(info);
        }
    }

    private void submitBarclaysPayment(BarclaysInfo info) {
        showPayLoading();
        ApiManager.getInstance().getPayApi().payWithBarclays(info, new ResponseCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public boolean onCheckCode(int code, JsonElement result) {
                return super.onCheckCode(code, result);
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                if (isDestroyed()) {
                    return;
                }
                BarclaysResult barclaysResult = GsonUtils.fromJson(result, BarclaysResult.class);
                if (barclaysResult != null) {
                    // A redirect result opens the 3D Secure page at authoriseUrl, and Authorised
                    // goes to the success page. Any other code, or a reply that parses to null,
                    // shows the fail message.
                    if (PayMsgBoxFactory.isRedirectShopper(barclaysResult.getResultCode())) {
                        PayMsgBoxFactory.openThreeDSecure(MemberPayActivity.this, barclaysResult.getAuthoriseUrl(), getString(R.string.threeD));
                    } else if (StringUtils.isEqual(barclaysResult.getResultCode(), "Authorised")) {
                        navigateToSuccess();
                    } else {
                        getMsgBox().showMessage(R.string.支付失败);
                    }
                } else {
                    getMsgBox().showMessage(R.string.支付失败);
                }
            }
        });
    }

    /**
     * braintree 支付结果
     */
    private void handleBraintreeActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2020)) {
            result.getBundleOp().ifPresent(bundle -> {
                // For result 2020 the nonce is sent with methodType 1, while the other two
                // Braintree paths send 2. Anything that is not a PaymentMethodNonce is ignored.
                Parcelable paymentMethodNonce = bundle.getParcelable("payment_result");
                String deviceData = bundle.getString("device_data");
                if (paymentMethodNonce instanceof PaymentMethodNonce) {
                    submitBraintreeNonce(((PaymentMethodNonce) paymentMethodNonce).getNonce(), 1, deviceData);
                }
            });
        }

    }

    private void submitBraintreeNonce(String nonce, int methodType, String deviceData) {
        showPayLoading();
        // The nonce, device data and method type travel with the usual order, city and payment
        // type fields. Any successful reply counts as paid, and a fault shows the fail message.
        Map<String, Object> map = new HashMap<>();
        map.put("paymentType", 1);
        map.put("orderSn", orderSn);
        map.put("cityId", getViewParams().getMemberCityId());
        map.put("paymentMethodNonce", nonce);
        map.put("deviceData", deviceData);
        map.put("methodType", methodType);
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payWithBraintree(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                        getMsgBox().showMessage(R.string.支付失败);
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        getMsgBox().showMessage(R.string.支付成功);
                        navigateToSuccess();
                    }
                });
    }

    private void handleBraintreeBundle(Bundle bundle) {
        // The typed result for pay type 27 reads the same keys as the 2015 and 2020 results and
        // sends methodType 2.
        Parcelable paymentMethodNonce = bundle.getParcelable("payment_result");
        String deviceData = bundle.getString("device_data");
        if (paymentMethodNonce instanceof PaymentMethodNonce) {
            submitBraintreeNonce(((PaymentMethodNonce) paymentMethodNonce).getNonce(), 2, deviceData);
        }
    }

    /**
     * braintree 回调
     */
    private void handleBraintreeNonceResult(@NonNull ActivityResultModel result) {
        // Result 2015 submits with methodType 2, like the typed result for pay type 27.
        if (result.isResultCode(2015)) {
            result.getBundleOp().ifPresent(bundle -> {
                Parcelable paymentMethodNonce = bundle.getParcelable("payment_result");
                String deviceData = bundle.getString("device_data");
                if (paymentMethodNonce instanceof PaymentMethodNonce) {
                    submitBraintreeNonce(((PaymentMethodNonce) paymentMethodNonce).getNonce(), 2, deviceData);
                }
            });
        }
    }

    /**
     * yuansfer信息提交
     */
    private void handleYuansferActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2036)) {
            result.getBundleOp().ifPresent(bundle -> {
                YuansferPayTypeModel model = bundle.getParcelable("object");
                submitYuansferPayment(model);
            });
        }
    }


    private void submitYuansferPayment(YuansferPayTypeModel model) {
        showPayLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("cityId", getViewParams().getMemberCityId());
        // Spaces are removed from the card number, so 1234 5678 becomes 12345678, and unionPay is
        // sent as 1 or 0.
        map.put("number", model.getCardNumber().replace(" ", ""));
        map.put("expiryYear", model.getYear());
        map.put("expiryMonth", model.getMonth());
        map.put("cvv", model.getCvcCode());
        map.put("unionPay", model.isUnionPay() ? 1 : 0);
        // onFinish hides the loading. Success opens the success page if the page is still alive,
        // and failure shows the fail message.
        ApiManager.getInstance().getPayApi().payWithYuansfer(map, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                if (isDestroyed()) {
                    return;
                }
                getMsgBox().showMessage(R.string.支付成功);
                navigateToSuccess();
            }

            @Override
            public void onFail() {
                super.onFail();
                getMsgBox().showMessage(R.string.支付失败);
            }
        });
    }

    private void handleYuansferBundle(Bundle bundle) {
        YuansferPayTypeModel model = bundle.getParcelable("pay_data");
        // A missing pay_data ends the flow before any loading is shown.
        if (model == null) {
            return;
        }
        showPayLoading();
        submitYuansferPayment(model);
    }

    /**
     * moneris 支付信息提交
     */
    private void handleMonerisActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2017)) {
            result.getBundleOp().ifPresent(bundle -> {
                MonerisPayTypeModel monerisCard = bundle.getParcelable("object");
                // A missing object parcel skips the submission without a message.
                if (monerisCard != null) {
                    submitMonerisPayment(monerisCard);
                }
            });
        }
    }

    private void handleMonerisPayData(Bundle bundle) {
        MonerisPayTypeModel model = bundle.getParcelable("pay_data");
        if (model != null) {
            submitMonerisPayment(model);
        }
    }

    private void submitMonerisPayment(MonerisPayTypeModel monerisCard) {
        showPayLoading();
        Map map = new HashMap<>();
        map.put("paymentType", 1);
        map.put("orderSn", orderSn);
        map.put("cityId", getViewParams().getMemberCityId());
        map.put("cardNumber", monerisCard.getCardNumber().replace(" ", ""));
        // expiryDate drops the first two characters of the year and appends the month, so year
        // 2027 with month 08 gives 2708. The year must have at least two characters.
        map.put("expiryDate", monerisCard.getYear().substring(2) + monerisCard.getMonth());
        // This user agent comes from the http.agent system property, not from a WebView as in the
        // other card flows.
        map.put("userAgent", System.getProperty("http.agent"));
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payWithMoneris(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        // A non-empty body opens in the pay web view titled Moneris Pay, with the
                        // literal text null as the notify URL.
                        if (StringUtils.isNotEmpty(body)) {
                            getNavi().navigateTo("/app/ui/pay/web/PayWebViewActivity"
                                    , new PayWebViewParams.Builder(body, "Moneris Pay")
                                            .setOrderSn(orderSn)
                                            .setMemberCityId(String.valueOf(getViewParams().getMemberCityId()))
                                            .setPaymentType(String.valueOf(1))
                                            .setNotifyUrl("null")
                                            .build());
                        }
                    }
                });
    }

    /**
     * citcon 支付信息提交
     */
    private void handleCitConActivityResult(@NonNull ActivityResultModel result) {
        // The request is built before the result code is checked. For 2008, the card number is
        // added only when the object parcel is present, and the payment is submitted either way.
        final CitConRequestParam params = new CitConRequestParam();
        params.setOrderSn(orderSn);
        params.setCityId(String.valueOf(getViewParams().getMemberCityId()));
        params.setPaymentType(1);
        if (result.isResultCode(2008)) {
            result.getBundleOp().ifPresent(bundle -> {
                CitConBean citConBean = bundle.getParcelable("object");
                if (citConBean != null) {
                    params.setCardNumber(citConBean.getCardNumber());
                }
                showPayLoading();
                submitCitConPayment(params);
            });
        }
    }

    private void handleBraraDorData(Bundle bundle) {
        BraraDorTypeModel model = bundle.getParcelable("pay_data");
        // Same request shape as the CitCon result, built from pay_data of the typed result for pay
        // type 25.
        final CitConRequestParam params = new CitConRequestParam();
        params.setOrderSn(orderSn);
        params.setCityId(String.valueOf(getViewParams().getMemberCityId()));
        params.setPaymentType(1);
        if (model != null) {
            params.setCardNumber(model.getCardNumber());
        }
        showPayLoading();
        submitCitConPayment(params);
    }

    private void submitCitConPayment(CitConRequestParam param) {
        HttpServiceFactory.getInstance()
                .create(ClientTokenApi.class)
                .payWithCitCon(RequestBodyUtils.fromObject(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<String>() {
                    @Override
                    public void onFault(NetException error) {
                        getMsgBox().showToast(error.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String body, NetResult<String> result) {
                        dismissLoading();
                        BraraDorBean datum = JSON.parseObject(body, BraraDorBean.class);
                        // PayMsgBoxFactory.needWebPay decides the path. When no web step is needed
                        // the order counts as paid; otherwise the hosted form URL opens in the pay
                        // web view with the reply's notify URL, and a null reply shows the fail
                        // message.
                        if (!PayMsgBoxFactory.needWebPay(datum)) {
                            navigateToSuccess();
                        } else {
                            if (datum != null) {
                                getNavi().navigateTo("/app/ui/pay/web/PayWebViewActivity"
                                        , new PayWebViewParams.Builder(datum.getHppFormUrl(), "")
                                                .setOrderSn(orderSn)
                                                .setMemberCityId(String.valueOf(getViewParams().getMemberCityId()))
                                                .setPaymentType(String.valueOf(1))
                                                .setNotifyUrl(datum.getNotifyUrl())
                                                .build());
                            } else {
                                getMsgBox().showMessage(R.string.支付失败);
                            }
                        }
                    }
                });
    }


    /**
     * pinpayment 支付结果
     */
    private void handlePinPaymentResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2043)) {
            result.getBundleOp().ifPresent(bundle -> {
                PinPaymentPayTypeModel model = bundle.getParcelable("object");
                if (model != null) {
                    submitPinPayment(model);
                }
            });
        }
    }

    private void submitPinPayment(PinPaymentPayTypeModel payTypeModel) {
        // Token and email come from the model. Success opens the success page; failure only hides
        // the loading.
        final String token = payTypeModel.getToken();
        final String email = payTypeModel.getEmail();
        showPayLoading();
        ApiManager.getInstance().getPayApi().payWithPinPayment(orderSn, String.valueOf(getViewParams().getMemberCityId()), token, email,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(int code, JsonElement result) {
                        if (isDestroyed()) {
                            return;
                        }
                        dismissLoading();
                        getMsgBox().showMessage(R.string.支付成功);
                        navigateToSuccess();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        dismissLoading();
                    }
                });

    }

    private void submitEmailTokenPayment(String token, String email) {
        showPayLoading();
        // Same endpoint as submitPinPayment, fed from the typed result bundle for pay type 10.
        ApiManager.getInstance().getPayApi().payWithPinPayment(orderSn, String.valueOf(getViewParams().getMemberCityId()), token, email,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(int code, JsonElement result) {
                        dismissLoading();
                        if (isDestroyed()) {
                            return;
                        }
                        getMsgBox().showMessage(R.string.支付成功);
                        navigateToSuccess();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        dismissLoading();
                    }
                });
    }

    private void handleWorldPayActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResultCode(2016)) {
            result.getBundleOp().ifPresent(bundle -> {
                WorldPayTypeModel payTypeModel = bundle.getParcelable("object");
                // The session token comes from the KRY_WORLD_PAY_TOKEN extra of the result intent,
                // while the typed path reads pay_token from the bundle.
                String sessionId = result.getResultIntent().getStringExtra("KRY_WORLD_PAY_TOKEN");
                if (payTypeModel != null) {
                    submitWorldPay(payTypeModel, sessionId);
                }
            });
        }
    }


    private void handleWorldPayBundle(Bundle bundle) {
        String sessionId = bundle.getString("pay_token");
        WorldPayTypeModel payTypeModel = bundle.getParcelable("pay_data");
        if (payTypeModel != null) {
            submitWorldPay(payTypeModel, sessionId);
        }
    }

    private void submitWorldPay(WorldPayTypeModel payTypeModel, String sessionId) {
        showPayLoading();
        // A WebView is created to read its user agent, which is sent as shopperUserAgent with the
        // holder name and address fields.
        WebView mWebView = new WebView(this);
        String userAgent = mWebView.getSettings().getUserAgentString();
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("token", sessionId);
        map.put("shopperUserAgent", userAgent);
        map.put("shopperName", payTypeModel.getHolderName());
        map.put("address1", payTypeModel.getAddress());
        map.put("postalCode", payTypeModel.getPostCode());
        map.put("city", payTypeModel.getCity());
        map.put("countryCode", payTypeModel.getCountryCode());
        map.put("cityId", getViewParams().getMemberCityId());
        map.put("paymentType", 1);
        ApiManager.getInstance().getPayApi().payWithWorldPay(map, new ResponseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                if (isDestroyed()) {
                    return;
                }
                final WorldPay3DModel model = GsonUtils.fromJson(result, WorldPay3DModel.class);
                if (model != null) {
                    // A 3DS order opens the authentication URL. A non-3DS order, or a reply that
                    // parses to null, goes straight to the success page.
                    if (model.getIs3DSOrder()) {
                        PayMsgBoxFactory.openThreeDSecure(MemberPayActivity.this, model.getAuthenticationUrl(), getString(R.string.threeD));
                    } else {
                        navigateToSuccess();
                    }
                } else {
                    navigateToSuccess();
                }
            }
        });
    }
}
