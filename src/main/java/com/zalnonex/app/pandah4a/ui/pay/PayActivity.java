/*
 * Runs the online checkout screen for one order. On start it fetches the order's checkout data
 * through checkStand, keeps the PayInfo in mData and shows the supported pay options in a
 * RecyclerView through PayRvAdapter. Tapping an option routes by pay type in one of two ways. Some
 * types send a server request straight away. Others open another screen, whose result comes back
 * through onActivityResult and is then sent to the server. WX outcomes arrive later through the
 * WXPayResultListener callbacks, which read PAY_WAY_TYPE to report the status to the server. Back
 * navigation depends on the source value from the intent.
 */
package com.zalnonex.app.pandah4a.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.ixrotix.panda.android.lib.tool.MapUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.Pay;
import com.zalnonex.app.pandah4a.model.pay.PayInfo;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.pay.adapter.PayRvAdapter;
import com.zalnonex.app.pandah4a.ui.pay.listener.WXPayResultListener;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayListenerUtils;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayUtils;
import com.zalnonex.app.pandah4a.ui.stripe.StripPayActivity;
import com.cyvirel.app.mkpay.core.MkPayCallback;
import com.cyvirel.app.mkpay.core.MkPayResult;
import com.white.lib.utils.ToastUtil;
import com.worldpay.ResponseCard;
import com.worldpay.ResponseError;
import com.worldpay.SaveCardActivity2;
import com.worldpay.WorldPayError;
import com.worldpay.WorldPayResponseReusableToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The instance is added as a WX pay result listener in initView and removed in onDestroy, so the
 * pay callbacks below can fire after the WX app returns.
 */
public class PayActivity extends BaseActivity implements WXPayResultListener {

    /**
     * Order number from the "orderSn" extra; it is passed to the server requests and to the
     * success and order details screens.
     */
    private String mOrderSn;
    /**
     * Checkout data from the last checkStand response; commit reads its country for pay type 3,
     * and it stays null until requestData succeeds.
     */
    private PayInfo mData;
    /**
     * Built on the first data load; later loads refresh it through notifyData instead of creating
     * a new adapter.
     */
    private PayRvAdapter mAdapter;
    /**
     * Which WX flow was launched last: 4 after requestWeChatPay, 7 after easyEuroWXpay, 0 before
     * either. The pay callbacks use it to pick the payType for getPayStaus; with 0 no status is
     * sent.
     */
    private int PAY_WAY_TYPE = 0;

    /**
     * Value of the "source" extra; 2 makes back navigation open the order details before
     * finishing.
     */
    int mSourceType;

    @Override
    public void getIntentParam(Bundle bundle) {
        // Bundle.getInt gives 0 when the extra is missing, which takes the default branch of
        // onClickBack.
        mSourceType = bundle.getInt("source");
        mOrderSn = bundle.getString("orderSn");
    }

    @Override
    public void findView() {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_在线支付);

        // The list stays empty until this response arrives and initRvAdapter runs.
        requestData();

        // Pairs with the removeListener call in onDestroy; dropping either side leaves the
        // listener registration out of step with the screen's lifetime.
        PayListenerUtils.getInstance(getBaseContext()).addListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the return icon acts here; the title also gets the click listener but falls to the
        // default branch.
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                onClickBack();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(getBaseContext()).removeListener(this);
    }

    /**
     * Reports status 1 for the WX flow that was launched. For example, PAY_WAY_TYPE 7 sends
     * getPayStaus(mOrderSn, 1, 4). The cancel toast shows even when no flow type is set.
     */
    @Override
    public void onPayCancel() {
        //微信支付回调
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 1, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 1, 4);
                break;
        }
        ToastUtil.show(getString(R.string.支付取消));
    }

    /**
     * Same mapping as onPayCancel but with status 3: PAY_WAY_TYPE 4 sends payType 2 and 7 sends
     * payType 4.
     */
    @Override
    public void onPayFail() {
        //微信支付回调
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 3, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 3, 4);
                break;
        }
        ToastUtil.show(getString(R.string.支付失败));
    }

    /**
     * Reports status 2 and opens the success screen with 0 as third argument; this screen is
     * neither finished nor given a result here, unlike the card flows.
     */
    @Override
    public void onPaySuccess() {
        //微信支付回调 mOrderSn
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 2, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 2, 4);
                break;
        }
        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
        ToastUtil.show(getString(R.string.支付成功));
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_tv_title);
    }

    /**
     * 初始化 数据
     */
    private void initRvAdapter(PayInfo data) {
        // Only the filtered list decides which rows appear, but the adapter also gets the whole
        // PayInfo.
        List<Pay> payList = filterPayList(data);
        // The item click listener is attached once, when the adapter is first built; a later load
        // only swaps the data.
        if (mAdapter == null) {
            mAdapter = new PayRvAdapter(data, payList);
            RecyclerView recyclerView = getView(R.id.recyclerView);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter.setOnItemClickListener(new PayRvAdapter.OnItemClickListener() {

                @Override
                public void onClickPay(Pay pay) {
                    commit(pay);
                }

            });
        } else {
            mAdapter.notifyData(data, payList, true);
        }
    }

    // 只保留支持的支付方式
    private List<Pay> filterPayList(PayInfo data) {
        // Keeps pay types 1, 2, 3, 4, 5 and 7 in their original order, the same set commit
        // handles. For example, types [1, 6, 7] give [1, 7]. A null PayInfo or a null pay list
        // gives an empty list.
        List<Pay> list = new ArrayList<>();
        if (data != null) {

            List<Pay> ori = data.getPayList();
            int size = ori == null ? 0 : ori.size();
            for (int i = 0; i < size; i++) {
                Pay pay = ori.get(i);
                switch (pay.getPayType()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        list.add(pay);
                        break;
                }
            }
        }
        return list;
    }

    /**
     * 提交 支付
     */
    private void commit(Pay pay) {
        // Types 1, 4 and 7 start server requests here. Types 2, 3 and 5 open other screens whose
        // results are read in onActivityResult.
        switch (pay.getPayType()) {
            case 1:
                requestIpnInfo(mOrderSn);
                break;
            case 2:
                ActivityJumpUtils.actPayCardList(getActivity());
                break;
            case 3:
                // Request code 116 is used here; mData is already set, because the rows that call
                // commit only exist after requestData stored it.
                StripPayActivity.gotoHere(this, 116, mData.getCountry());
                break;
            case 4:
                requestWeChatPay(mOrderSn);
                break;
            case 5:
                ActivityJumpUtils.actBarclaysList(getActivity());
                break;
            case 7:
                easyEuroWXpay(mOrderSn);
                break;
        }
    }

    //返回
    private void onClickBack() {
        // From source 2 the order details open with 1 as third argument before this screen closes;
        // any other source just closes it.
        switch (mSourceType) {
            case 2:
                ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                finish();
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * Sends a pay outcome to the server, with the response left to the default handling. Going by
     * the callers, status is 1 on cancel, 2 on success and 3 on failure or error. payType is 1 for
     * the requestIpnInfo flow and 2 or 4 for the two WX flows. The order number parameter hides
     * the field of the same name.
     */
    public void getPayStaus(String mOrderSn, int status, int payType) {
        App.getService().getPayService().getPayStatus(mOrderSn, status, payType, new DefaultServiceListener(false, false) {
            @Override
            public boolean onOther(int code, JsonElement value) {
                return super.onOther(code, value);
            }
        });
    }

    /**
     * 页面返回
     */
    @Override
    public void onBackPressed() {
        onClickBack();
    }

    /**
     * For request code 110 the loading dialog is hidden whatever the result. Only result code
     * 20001 with data carries the chosen ResponseCard ("object" extra) and CVC ("MyCVC" extra) on
     * to requestWorldpay.
     */
    private void onPayCardListActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 110:
                hideLoadingDialog();
                // A null card in the extras ends the flow without a message.
                if (resultCode == 20001 && data != null) {
                    ResponseCard card = (ResponseCard) data.getSerializableExtra("object");
                    String myCCV = data.getStringExtra("MyCVC");
                    if (card != null) {
                        LogUtils.logFormat(this, "onPayCardListActivityResult", card.toString());
                        requestWorldpay(card, myCCV);
                    }
                }
                break;
        }
    }

    /**
     * For request 117 with result 20001, copies the saved card's holder, expiry, number, CVC,
     * email and post code into a BarclaysInfo for this order and submits it; a missing Intent
     * stops here.
     */
    private void onBarclaysListActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 117 && resultCode == 20001) {
            if (data == null) {
                return;
            }
            BarclaysUtils.BarlaysData barlaysData = (BarclaysUtils.BarlaysData) data.getSerializableExtra("object");
            BarclaysInfo info = new BarclaysInfo();
            info.setOrderSn(mOrderSn);
            info.setHolderName(barlaysData.getHolder_name());
            info.setExpiryMonth(barlaysData.getExpiry_time_month());
            info.setExpiryYear(barlaysData.getExpiry_time_year());
            info.setNumber(barlaysData.getCard_num());
            info.setCvc(barlaysData.getCvc());
            info.setEmail(barlaysData.getEmail());
            info.setPostCode(barlaysData.getPost_code());
            requestBarclaysPay(info);
        }
    }

    /**
     * Hands every activity result to StripPayActivity.onActivityResult with a callback. When the
     * callback runs, code 1 carries a token to charge through requestStripPay, and any other code
     * shows the returned message as a toast.
     */
    private void onPayStripActivityResult(int requestCode, int resultCode, Intent data) {
        StripPayActivity.onActivityResult(requestCode, resultCode, data, new StripPayActivity.CallBack<StripPayActivity.Result>() {
            @Override
            public void call(StripPayActivity.Result r) {
                LogUtils.logFormat("PayActivity", "call", "strip获取token>>>" + r.toString());
                switch (r.getCode()) {
                    case 1:
                        requestStripPay(mOrderSn, r.getToken());
                        break;
                    default:
                        ToastUtil.show(r.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * The card list and Barclays handlers check their own request and result codes (110, 117,
     * 20001); the Strip handler receives every result as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onPayCardListActivityResult(requestCode, resultCode, data);
        onPayStripActivityResult(requestCode, resultCode, data);
        onBarclaysListActivityResult(requestCode, resultCode, data);
    }

    /**
     * SaveCardActivity2.requestCVC checks the entered CVC against the card's reusable token using
     * the key from AppContext. Only onSuccess goes on to charge the order through worldpay.
     * onProcessing shows the loading dialog. Both error callbacks show the message, as a toast or
     * a one-button dialog, and hide the dialog.
     */
    private void requestWorldpay(ResponseCard card, String myCCV) {
        String key = AppContext.getWorldPayKey();
        SaveCardActivity2.requestCVC(this, getLayoutInflater(), card.getToken(), myCCV, key,
                new WorldPayResponseReusableToken() {
                    @Override
                    public void onSuccess() {
                        worldpay(mOrderSn, card.getToken());
                    }

                    @Override
                    public void onError(WorldPayError error) {
                        ToastUtil.show(error.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onProcessing() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onResponseError(ResponseError error) {
                        NormalDialogFactory.getNormalDialogOneBtn().setContentText(error.getMessage()).show(getSupportFragmentManager());
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Charges the order with the card token. On success it opens the success screen, sets result
     * 20001 and finishes, unless the activity is already destroyed. onFinish hides the loading
     * dialog.
     */
    private void worldpay(String orderid, String token) {
        App.getService().getPayService().worldpay(orderid, token, new DefaultServiceListener() {

            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                if (isDestroyed()) {
                    return;
                }
                ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                setResult(20001);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    // 现金支付
    private void requestIpnInfo(String orderID) {
        // Fetches a payment string for the order and passes it unchanged to the MkPay client, with
        // 3 as the third argument.
        showLoadingDialog();
        App.getService().getPayService().getIpnInfo(orderID, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                if (isDestroyed()) {
                    return;
                }
                hideLoadingDialog();
                // Gson's getAsString needs a primitive value here; an object or array body would
                // throw.
                String stringInfo = value.getAsString();
                App.getService().getMkPay().pay(getActivity(), stringInfo, 3, new MkPayCallback() {
                    @Override
                    public void onPayResult(MkPayResult mkPayResult) {
                        Log.e("onPayResult>>>", mkPayResult.getResult());
                        // Result status 1 opens the success screen, sets result 20001, reports
                        // status 2 and finishes. 2 and 4 report status 3, and 3 reports status 1.
                        // All of them send payType 1, and the three non-success cases only show a
                        // toast.
                        switch (mkPayResult.getResultStatus()) {
                            case 1:
                                ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                                setResult(20001);
                                getPayStaus(mOrderSn, 2, 1);
                                finish();
                                break;
                            case 4:
                                getPayStaus(mOrderSn, 3, 1);
                                ToastUtil.show(R.string.支付错误);
                                break;
                            case 2:
                                getPayStaus(mOrderSn, 3, 1);
                                ToastUtil.show(R.string.支付失败);
                                break;
                            case 3:
                                getPayStaus(mOrderSn, 1, 1);
                                ToastUtil.show(R.string.支付取消);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    private void requestStripPay(String orderSn, String token) {
        // Charges the token from StripPayActivity for this order; on success it opens the success
        // screen, sets result 20001 and finishes.
        showLoadingDialog();
        App.getService().getPayService().payStrip(orderSn, token, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                ActivityJumpUtils.actPaySuccess(getActivity(), orderSn, 0);
                setResult(20001);
                finish();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    private void requestWeChatPay(String orderSn) {
        showLoadingDialog();
        App.getService().getPayService().weChatPay(orderSn, new DefaultServiceListener(true) {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                hideLoadingDialog();
                WeChatPayData weChatPayData = JsonUtils.fromJson(value, WeChatPayData.class);
                // Set just before the WX app is launched, so the later callback knows this was
                // flow 4 and reports payType 2.
                PAY_WAY_TYPE = 4;
                PayUtils.toWXPay(getBaseContext(), weChatPayData);
            }

            @Override
            public boolean onOther(int state, JsonElement value) {
                return super.onOther(state, value);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    // 欧洲微信支付
    private void easyEuroWXpay(String orderSn) {
        showLoadingDialog();
        App.getService().getPayService().easyEuroWXpay(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                hideLoadingDialog();
                WeChatPayData weChatPayData = JsonUtils.fromJson(value, WeChatPayData.class);
                // Flow 7 makes the later WX callbacks report payType 4 instead of 2.
                PAY_WAY_TYPE = 7;
                PayUtils.toWXPay(getBaseContext(), weChatPayData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    private void requestBarclaysPay(BarclaysInfo info) {
        showLoadingDialog();
        // onOther hides the loading dialog before the default handling, as onFinish does on the
        // other paths.
        App.getService().getPayService().barclaysPay(info, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                hideLoadingDialog();

                // The response is parsed into BarclaysResult, which holds the 3D flag, the pay
                // result and the authorise URL read below.
                BarclaysResult data = JsonUtils.fromJson(value, BarclaysResult.class);
                // An isElvavel3D of 0 means the outcome is already known. Then isPaySuccess 1
                // opens the success screen and closes this one without setting a result. Any other
                // isElvavel3D opens the 3D authentication page with authoriseUrl and keeps this
                // screen open.
                if (data.getIsElvavel3D() == 0) {
                    if (data.getIsPaySuccess() == 1) {//支付成功
                        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                        finish();
                    } else {
                        ToastUtil.show(getString(R.string.支付失败));
                    }
                } else {//3D 认证
                    ActivityJumpUtils.actThreeDAuthActivity(getActivity(), mOrderSn, data.getAuthoriseUrl());
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int state, JsonElement value) {
                hideLoadingDialog();
                return super.onOther(state, value);
            }
        });
    }

    public void requestLatipayAlipay(String orderid) {
        App.getService().getPayService().latipayAlipayInfo(orderid, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                final Map<String, String> map = MapUtils.getMap(value.getAsJsonObject());
                String stringInfo = MapUtils.buildOrderParam(map);

                Log.v("stringInfo", stringInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public boolean onOther(int state, JsonElement value) {
                return super.onOther(state, value);
            }
        });
    }

    /**
     * Shows the loading dialog and fetches the checkout data for the order. On success mData is
     * stored before initRvAdapter runs, so commit can read the country. A response that arrives
     * after the activity is destroyed is dropped, but onFinish still hides the dialog.
     */
    private void requestData() {
        String orderid = mOrderSn;
        showLoadingDialog();
        App.getService().getPayService().checkStand(orderid, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
                if (isDestroyed()) {
                    return;
                }
                PayInfo data = JsonUtils.fromJson(value, PayInfo.class);
                mData = data;
                initRvAdapter(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }
        });
    }

    private void auth3D(String orderid, String paRes, String MD) {
        App.getService().getPayService().auth3D(orderid, paRes, MD, new DefaultServiceListener() {
            @Override
            public void onSuccess(int state, JsonElement value) {
                super.onSuccess(state, value);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
            }

            @Override
            public boolean onOther(int state, JsonElement value) {
                return super.onOther(state, value);
            }
        });
    }
}
