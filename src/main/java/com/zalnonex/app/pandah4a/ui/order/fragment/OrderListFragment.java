/*
 * Shows one paged list of orders for a given type, reloads it on pull, on reload calls and after
 * payment events, and lets the user cancel, confirm, delete, rate or pay each order. requestData
 * fetches pages into OrderListRvAdapter, while a handler ticks every second so the adapter can
 * update each order's remaining pay time. Paying starts in onClickPay, which stores the order
 * number in mOrderSn; payWayJump then picks a route from the saved pay type file. Each route
 * finishes in one of three places: a network callback, onActivityResult for the screens started
 * with request codes 110, 117 and 123, or the WXPayResultListener callbacks. All of them read
 * mOrderSn, and the WXPayResultListener callbacks also read PAY_WAY_TYPE.
 */
package com.zalnonex.app.pandah4a.ui.order.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.CustomerServiceUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.ListUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.IMsgInitListener;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.order.OrderList;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.order.adapter.OrderListRvAdapter;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderListFragListener;
import com.zalnonex.app.pandah4a.ui.pay.listener.WXPayResultListener;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayListenerUtils;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayUtils;
import com.zalnonex.app.pandah4a.ui.stripe.StripPayActivity;
import com.cyvirel.app.mkpay.core.MkPayCallback;
import com.cyvirel.app.mkpay.core.MkPayResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.white.lib.utils.ToastUtil;
import com.worldpay.ResponseCard;
import com.worldpay.ResponseError;
import com.worldpay.SaveCardActivity2;
import com.worldpay.WorldPayError;
import com.worldpay.WorldPayResponseReusableToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Registered with PayListenerUtils in initView and onUnFirstResume and removed in onDestroyView,
 * so pay callbacks reach it from the first until the second.
 */
public class OrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener, IMsgInitListener,
        WXPayResultListener {
    /**
     * Set while an order list request is in flight and cleared in its onFinish; requestData drops
     * any call made meanwhile, so a refresh during a load-more is ignored rather than queued.
     */
    boolean isRequestData;
    /**
     * Optional; useGotoFinishTab does nothing while it is null.
     */
    OnOrderListFragListener onOrderListFragListener;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private OrderListRvAdapter mAdapter;

    private PagingBaseModel mPagingData;

    /**
     * Order type passed to getInstance; requestData sends it with each list request and
     * useGotoFinishTab hands it to the listener.
     */
    private int mType;

    /**
     * Created by handlerInit and cleared by handlerDestroy; handlerStart and handlerPause do
     * nothing while it is null.
     */
    private Handler mHandler;

    /**
     * Order being paid, set in onClickPay before payWayJump; later async results
     * (requestBarclaysPay, requestStripPay, worldpay, the getPayStaus reports) read this field
     * rather than the order that started them.
     */
    private String mOrderSn;
    /**
     * Route that last launched PayUtils.toWXPay: 4 from requestWeChatPay, 7 from easyEuroWXpay, 0
     * before either. onPayCancel, onPayFail and onPaySuccess map it to the type passed to
     * getPayStaus, and it keeps its value after a payment ends.
     */
    private int PAY_WAY_TYPE = 0;

    /**
     * Fetches pay data for the order and launches it through PayUtils.toWXPay; the outcome comes
     * back through onPaySuccess, onPayFail or onPayCancel.
     */
    private void easyEuroWXpay(String orderSN) {
        showLoadingDialog();
        App.getService().getPayService().easyEuroWXpay(orderSN, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                hideLoadingDialog();
                WeChatPayData weChatPayData = JsonUtils.fromJson(result, WeChatPayData.class);
                // Set before launching so the later pay callback reports with type 4 (its case 7).
                PAY_WAY_TYPE = 7;
                PayUtils.toWXPay(getContext(), weChatPayData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * mType is assigned straight on the new instance, so the type is fixed at creation.
     */
    public static OrderListFragment getInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.mType = type;
        return fragment;
    }

    /**
     * Builds one fragment per type, in order; a null array gives null and an empty one a
     * zero-length array. For example getInstance(1, 3) returns two fragments with types 1 and 3,
     * while a single argument such as getInstance(2) resolves to the non-varargs overload and
     * returns one fragment.
     */
    public static OrderListFragment[] getInstance(int... types) {
        OrderListFragment[] orderListFragments = null;
        if (types != null) {
            int length = types.length;
            orderListFragments = new OrderListFragment[length];
            for (int i = 0; i < length; i++) {
                orderListFragments[i] = OrderListFragment.getInstance(types[i]);
            }
        }
        return orderListFragments;
    }

    /**
     * Drops pending ticks and the handler itself; handlerInit must run again before ticks can
     * restart.
     */
    private void handlerDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void handlerInit() {
        if (mHandler == null) {
            // Ticks once a second to update the remaining pay time shown in the list
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0: {
                            if (mAdapter != null) {
                                mAdapter.remainTime();
                            }
                            // The tick reposts itself, so one message from handlerStart keeps the
                            // countdown running until callbacks are removed.
                            sendEmptyMessageDelayed(0, 1000L);
                        }
                        break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * Stops the tick chain but keeps the handler, so handlerStart can resume it from
     * onUnFirstResume.
     */
    private void handlerPause() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Clears any pending tick before posting a new one, so repeated starts never run two chains
     * side by side.
     */
    private void handlerStart() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(0);
        }
    }

    private void initEmptyContent() {
        setTvText(R.id.empty_tv_title, R.string.暂无订单);
    }

    /**
     * Creates the adapter and layout manager on the first data and wires the click listener once;
     * later pages go to notifyData, where isClear is true only for page 1.
     */
    private void initRv(List<OrderList> data, boolean isClear) {
        if (mAdapter == null) {
            mAdapter = new OrderListRvAdapter(data);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);

            setAdapterListener();
        } else {
            mAdapter.notifyData(data, isClear);
        }
        // The flag is true only for a page-1 response that is null or has no items; an empty page
        // 3, for example, passes false.
        setVisibilityGone(R.id.empty_layout_empty, isClear && (data == null || data.size() == 0));
    }

    /**
     * Handles the result of the screen started with request code 117 in payWayJump; only result
     * code 20001 with non-null data goes on.
     */
    private void onBarclaysListActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 117) {
            if (resultCode == 20001) {
                if (data != null) {

                    // Copies the card fields returned under the "object" extra, plus mOrderSn,
                    // into the pay request body.
                    BarclaysUtils.BarlaysData barlaysData = (BarclaysUtils.BarlaysData) data
                            .getSerializableExtra("object");
                    BarclaysInfo barclaysInfo = new BarclaysInfo();
                    barclaysInfo.setOrderSn(mOrderSn);
                    barclaysInfo.setHolderName(barlaysData.getHolder_name());
                    barclaysInfo.setExpiryMonth(barlaysData.getExpiry_time_month());
                    barclaysInfo.setExpiryYear(barlaysData.getExpiry_time_year());
                    barclaysInfo.setNumber(barlaysData.getCard_num());
                    barclaysInfo.setCvc(barlaysData.getCvc());
                    barclaysInfo.setEmail(barlaysData.getEmail());
                    barclaysInfo.setPostCode(barlaysData.getPost_code());
                    requestBarclaysPay(barclaysInfo);

                }
            }
        }

    }

    /**
     * Handles request code 110 from the card list; the loading dialog is hidden for any result,
     * and only result 20001 with a non-null "object" card goes on to requestWorldpay, with the
     * "MyCVC" extra as cvc, which may be null.
     */
    private void onPayCardListActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 110:
                hideLoadingDialog();
                if (resultCode == 20001) {
                    if (data != null) {
                        ResponseCard mSelectedCard = (ResponseCard) data.getSerializableExtra("object");
                        String cvc = data.getStringExtra("MyCVC");
                        if (mSelectedCard != null) {
                            LogUtils.logFormat(this, "onPayCardListActivityResult", mSelectedCard.toString());
                            requestWorldpay(mSelectedCard, cvc);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes every result to StripPayActivity.onActivityResult, which decides whether it applies;
     * a callback code of 1 sends the returned token with mOrderSn to requestStripPay, and any
     * other code toasts the result message.
     */
    private void onPayStripActivityResult(int requestCode, int resultCode, Intent data) {
        StripPayActivity.onActivityResult(requestCode, resultCode, data,
                new StripPayActivity.CallBack<StripPayActivity.Result>() {
                    @Override
                    public void call(StripPayActivity.Result result) {
                        LogUtils.logFormat("PayActivity", "call", "strip获取token>>>" + result.toString());

                        switch (result.getCode()) {
                            case 1:
                                requestStripPay(mOrderSn, result.getToken());
                                break;
                            default:
                                ToastUtil.show(result.getMessage());
                                break;
                        }
                    }
                });
    }

    /**
     * Routes a tap on pay: with no SavePayType.txt in the app's files the generic pay screen
     * opens; with it, getPayType picks a route by the raw value it reads.
     */
    private void payWayJump(OrderList data) {

        // getFileStreamPath resolves the name inside the app's private files directory, the same
        // place openFileInput reads in getPayType.
        if (getActivity().getFileStreamPath("SavePayType.txt").exists()) {

            // Values 1 to 5 and 7 each start one route; 6, 0 (file not readable), -1 (empty file)
            // and any other value leave the tap without effect.
            switch (getPayType()) {
                case 1: {
                    requestIpnInfo(data.getOrderSn());
                }
                break;
                case 2: {
                    // The card list pages open by class name: they are not in the build (their
                    // adapters' names hold the newer card adapters).
                    Intent intent = new Intent().setClassName(getActivity(), "com.zalnonex.app.pandah4a.ui.pay.PayCardListActivity");

                    BundleUtils.getInstance().putString("orderSn", data.getOrderSn()).putInt("source", 2)
                            .addIntent(intent);

                    // Request code 110 ties the result to onPayCardListActivityResult.
                    startActivityForResult(intent, 110);
                }
                break;
                case 3: {
                    // Request code 123 goes with StripPayActivity; onPayStripActivityResult leaves
                    // matching it to StripPayActivity.onActivityResult.
                    Intent intent = new Intent(getActivity(), StripPayActivity.class);
                    intent.putExtra("country", data.getCountry());
                    intent.putExtra("sourceType", 0);
                    intent.putExtra("orderSn", data.getOrderSn());
                    startActivityForResult(intent, 123);
                }
                break;
                case 4: {
                    requestWeChatPay(data.getOrderSn());
                }
                break;
                case 5: {
                    Intent intent = new Intent().setClassName(getActivity(), "com.zalnonex.app.pandah4a.ui.pay.BarclaysListActivity");
                    BundleUtils.getInstance().putString("orderSn", data.getOrderSn()).putInt("source", 2)
                            .addIntent(intent);

                    // Request code 117 ties the result to onBarclaysListActivityResult.
                    startActivityForResult(intent, 117);
                }
                break;
                case 7: {
                    easyEuroWXpay(data.getOrderSn());
                }
                break;

                default:
                    break;
            }
        } else {
            ActivityJumpUtils.actPayActivity(getActivity(), data.getOrderSn());
        }
    }

    /**
     * Posts the card details to barclaysPay; onFinish, onOther and onSuccess each hide the loading
     * dialog, so it closes on whichever path the response takes.
     */
    private void requestBarclaysPay(BarclaysInfo barclaysInfo) {
        showLoadingDialog();
        App.getService().getPayService().barclaysPay(barclaysInfo, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int code, JsonElement result) {

                hideLoadingDialog();
                return super.onOther(code, result);
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                hideLoadingDialog();
                BarclaysResult barclaysResult = JsonUtils.fromJson(result, BarclaysResult.class);
                // isElvavel3D 0 means the result is final here: isPaySuccess 1 opens the success
                // page, and any other value shows a failure toast. Any other isElvavel3D value
                // hands the authorise URL to the three-D auth screen.
                if (barclaysResult.getIsElvavel3D() == 0) {
                    if (barclaysResult.getIsPaySuccess() == 1) {
                        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                    } else {
                        ToastUtil.show(OrderListFragment.this.getString(R.string.支付失败));
                    }
                } else {
                    ActivityJumpUtils
                            .actThreeDAuthActivity(getActivity(), mOrderSn, barclaysResult.getAuthoriseUrl());
                }
            }
        });
    }

    /**
     * Serves both the cancel and the apply-refund dialogs; only the success toast, msgId, differs.
     * On success the list reloads from page 1 and the parent is told through useGotoFinishTab.
     */
    private void requestCancel(String orderSn, int msgId) {
        showLoadingDialog();
        App.getService().getOrderService().orderRebate(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                // Skips the toast and reload once the fragment is destroyed, since the response
                // can arrive after the view is gone.
                if (isDestroyed()) {
                    return;
                }
                ToastUtil.show(msgId);
                requestData(1);
                useGotoFinishTab();
            }
        });
    }

    /**
     * Loads one page of orders; page 1 replaces the list and higher pages go to the adapter with
     * isClear false.
     */
    private void requestData(int page) {
        if (!isRequestData) {
            isRequestData = true;
            PagingParam pagingParam = new PagingParam();
            pagingParam.setCurrentPage(page);

            App.getService().getOrderService().orderList(pagingParam, mType, new DefaultServiceListener() {
                @Override
                public int loginBackType() {
                    return 1;
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    isRequestData = false;
                }

                @Override
                public void onSuccess(int code, JsonElement result, JsonElement jsonElement) {
                    super.onSuccess(code, result, jsonElement);
                    if (isDestroyed()) {
                        return;
                    }
                    // Server time read from the response's second element is stamped on every item
                    // of this page, so all its rows share one time base.
                    long serverTime = JsonUtils.getNowTime(jsonElement);
                    List<OrderList> data = JsonUtils.getList(result, OrderList.class);
                    int size = ListUtils.size(data);
                    for (int i = 0; i < size; i++) {
                        OrderList item = data.get(i);
                        item.setServerTime(serverTime);
                    }
                    // Created on the first successful response; onLoadMore reads it to choose the
                    // next page.
                    if (mPagingData == null) {
                        mPagingData = new PagingBaseModel();
                    }
                    mPagingData.setPagingInfo(page, data);
                    initRv(data, page == 1);
                    // Ends the refresh or load-more state with the paging info; the failure path
                    // ends it without paging info.
                    RefreshLayoutUtils.finish(mRefreshLayout, mPagingData);
                }

                @Override
                public void onUnSuccessFinish() {
                    super.onUnSuccessFinish();
                    RefreshLayoutUtils.finish(mRefreshLayout);
                }
            });
        }
    }

    /**
     * Deletes by order number and on success removes the adapter row at the position captured when
     * the item was tapped.
     */
    private void requestDelete(OrderList data, int position) {
        showLoadingDialog();
        App.getService().getOrderService().deleteOrder(data.getOrderSn(), new DefaultServiceListener() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A thrown failure shows a fixed toast after super.onFailure runs.
                ToastUtil.show("系统繁忙请稍后再试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                mAdapter.remove(position);
            }
        });
    }

    /**
     * Sends statusUpdate for the order after the confirm-delivery dialog; on success it reloads
     * page 1 and calls useGotoFinishTab as requestCancel does, with a fixed toast.
     */
    private void requestGet(String orderSn) {
        showLoadingDialog();
        App.getService().getOrderService().statusUpdate(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                if (isDestroyed()) {
                    return;
                }
                ToastUtil.show(R.string.操作成功);
                requestData(1);
                useGotoFinishTab();
            }
        });
    }

    /**
     * Fetches a payment string for the order and hands it to getMkPay().pay with mode 3; the
     * result status picks the report sent through getPayStaus with type 1.
     */
    private void requestIpnInfo(String orderSn) {
        showLoadingDialog();
        App.getService().getPayService().getIpnInfo(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                if (isDestroyed()) {
                    return;
                }
                hideLoadingDialog();

                App.getService().getMkPay().pay(getActivity(), result.getAsString(), 3, new
                        MkPayCallback() {
                            @Override
                            public void onPayResult(MkPayResult mkPayResult) {
                                Log.e("onPayResult>>>", mkPayResult.getResult());
                                // Status 1 opens the success page, sets result 20001 on the host
                                // activity and reports status 2; 2 and 4 report 3, 3 reports 1,
                                // and each of those three shows its own toast; other statuses do
                                // nothing. The success page uses orderSn while reports use
                                // mOrderSn; both hold the same order because onClickPay sets
                                // mOrderSn just before payWayJump.
                                switch (mkPayResult.getResultStatus()) {
                                    case 1:
                                        ActivityJumpUtils.actPaySuccess(getActivity(), orderSn, 0);
                                        getActivity().setResult(20001);
                                        getPayStaus(mOrderSn, 2, 1);
                                        break;
                                    case 2:
                                        getPayStaus(mOrderSn, 3, 1);
                                        ToastUtil.show(R.string.支付失败);
                                        break;
                                    case 3:
                                        getPayStaus(mOrderSn, 1, 1);
                                        ToastUtil.show(R.string.支付取消);
                                        break;
                                    case 4:
                                        getPayStaus(mOrderSn, 3, 1);
                                        ToastUtil.show(R.string.支付错误);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            }
        });
    }

    /**
     * Pays with the token from StripPayActivity; on success it opens the success page for mOrderSn
     * and sets result 20001 on the host activity.
     */
    private void requestStripPay(String orderSn, String token) {
        showLoadingDialog();
        App.getService().getPayService().payStrip(orderSn, token, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                getActivity().setResult(20001);
            }
        });
    }

    /**
     * Same flow as easyEuroWXpay, but sets PAY_WAY_TYPE to 4, so the pay callbacks report with
     * type 2.
     */
    private void requestWeChatPay(String orderSn) {
        showLoadingDialog();
        App.getService().getPayService().weChatPay(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                hideLoadingDialog();
                WeChatPayData weChatPayData = JsonUtils.fromJson(result, WeChatPayData.class);
                PAY_WAY_TYPE = 4;
                PayUtils.toWXPay(getContext(), weChatPayData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }
        });
    }

    /**
     * Asks SaveCardActivity2 to check the saved card's CVC with the key from AppContext; the
     * callback drives the loading dialog.
     */
    private void requestWorldpay(ResponseCard selectedCard, String cvc) {
        //worldpay 支付
        String myKey = AppContext.getWorldPayKey();
        LogUtils.logFormat(this, "requestWorldpay", "requestCVC");
        SaveCardActivity2.requestCVC(getActivity(), getActivity().getLayoutInflater(),
                selectedCard.getToken(), cvc, myKey, new WorldPayResponseReusableToken() {
                    @Override
                    public void onError(WorldPayError worldPayError) {
                        ToastUtil.show(worldPayError.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onProcessing() {
                        // The dialog shown here stays open through onSuccess and is hidden by
                        // worldpay's onFinish.
                        showLoadingDialog();
                    }

                    @Override
                    public void onResponseError(ResponseError
                                                        responseError) {
                        NormalDialogFactory.getNormalDialogOneBtn().setContentText(responseError.getMessage())
                                .show(OrderListFragment.this.getActivity().getSupportFragmentManager());
                        hideLoadingDialog();

                    }

                    @Override
                    public void onSuccess() {
                        // Charges the order stored in mOrderSn with the selected card's token, not
                        // with anything from this callback.
                        worldpay(mOrderSn, selectedCard.getToken());
                    }
                });
    }

    /**
     * Runs once, when initRv creates the adapter; each of the three confirm dialogs acts only when
     * its right button is tapped.
     */
    private void setAdapterListener() {
        mAdapter.setOnClickListener(new OrderListRvAdapter.OnClickListener() {
            @Override
            public void onClickApplyBack(OrderList data) {
                NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确定申请退单)
                        .setRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestCancel(data.getOrderSn(), R.string.申请退单成功);
                            }
                        }).show(getActivity().getSupportFragmentManager());
            }

            @Override
            public void onClickCallService(OrderList data) {
                CustomerServiceUtils.showOfSource(getActivity());
            }

            @Override
            public void onClickCancel(OrderList data) {
                NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确定取消该订单)
                        .setRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestCancel(data.getOrderSn(), R.string.取消订单成功);
                            }
                        }).show(getActivity().getSupportFragmentManager());
            }

            @Override
            public void onClickConfirmService(OrderList data) {
                NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确定确认送达)
                        .setRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestGet(data.getOrderSn());
                            }
                        }).show(getActivity().getSupportFragmentManager());
            }

            @Override
            public void onClickEval(OrderList data) {
                ActivityJumpUtils.actEvaluate(getActivity(), data.getOrderSn());
            }

            @Override
            public void onClickPay(OrderList data) {
                // An order whose remaining time is zero or below gets only a timeout toast, and
                // mOrderSn stays unchanged.
                if (data.getRemainTime() <= 0) {
                    ToastUtil.show(R.string.支付超时);
                } else {
                    // Must be set before payWayJump, since the pay routes read mOrderSn in their
                    // later callbacks.
                    mOrderSn = data.getOrderSn();

                    payWayJump(data);
                }
            }

            @Override
            public void orderDelete(OrderList data, int position) {
                requestDelete(data, position);
            }

            @Override
            public void orderDetails(OrderList data) {
                ActivityJumpUtils.actOrderDetails(getActivity(), data.getOrderSn());
            }
        });
    }

    /**
     * Passes mType to the listener after a cancel or confirm succeeds.
     */
    private void useGotoFinishTab() {
        if (onOrderListFragListener != null) {
            onOrderListFragListener.gotoFinishTab(mType);
        }
    }

    //worldpay支付
    private void worldpay(String orderSn, String token) {
        // Final charge after the CVC check; on success it opens the success page for orderSn and
        // sets result 20001 on the host activity, which is skipped once the fragment is destroyed.
        App.getService().getPayService().worldpay(orderSn, token, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);

                if (isDestroyed()) {
                    return;
                }

                ActivityJumpUtils.actPaySuccess(getActivity(), orderSn, 0);
                getActivity().setResult(20001);

            }
        });
    }

    @Override
    public void findView() {
        mRefreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) getView(R.id.recyclerView);
    }

    @Override
    public int getContentResId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Reports a pay outcome to the server without acting on the reply; the listener is built with
     * false, and onOther only defers to the base class. Callers pass status 2 for success, 3 for
     * failure or error and 1 for cancel, with type 1, 2 or 4 by route.
     */
    public void getPayStaus(String orderNum, int status, int type) {

        App.getService().getPayService().getPayStatus(orderNum, status, type, new DefaultServiceListener(false) {
            @Override
            public boolean onOther(int code, JsonElement result) {

                return super.onOther(code, result);
            }
        });
    }

    /**
     * Reads one character from SavePayType.txt and returns its int code, not a parsed digit: a
     * file starting with the character '1' gives 49, an empty file gives -1, and 0 comes back when
     * the file can't be opened or read.
     */
    public int getPayType() {
        int i = 0;
        try {
            FileInputStream inStream = getActivity().openFileInput("SavePayType.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inStream));
            i = bufferedReader.read();
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * handlerInit must run before handlerStart, which does nothing while the handler is null;
     * autoRefresh starts a refresh that reaches requestData(1) through onRefresh once setListener
     * has registered this fragment.
     */
    @Override
    public void initView() {
        handlerInit();
        handlerStart();
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
        initEmptyContent();
        PayListenerUtils.getInstance(getContext()).addListener(this);
    }

    /**
     * Every result goes to all three handlers; onPayCardListActivityResult and
     * onBarclaysListActivityResult check their own request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onPayCardListActivityResult(requestCode, resultCode, data);
        onPayStripActivityResult(requestCode, resultCode, data);
        onBarclaysListActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Stops the tick chain and unregisters from PayListenerUtils, so neither reaches this fragment
     * after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handlerDestroy();
        PayListenerUtils.getInstance(getContext()).removeListener(this);
    }

    /**
     * Reloads page 1 each time the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestData(1);
        }
    }

    /**
     * RefreshLayoutUtils picks the next page from mPagingData and calls back with it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RefreshLayoutUtils.loadMore(refreshLayout, mPagingData, new RefreshLayoutUtils.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                requestData(page);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        handlerPause();
    }

    /**
     * Reports cancel (status 1) with type 2 for route 4 or type 4 for route 7; with PAY_WAY_TYPE 0
     * only the toast and the refresh run.
     */
    @Override
    public void onPayCancel() {
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 1, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 1, 4);
                break;
        }
        ToastUtil.show(getString(R.string.支付取消));
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Same type mapping as onPayCancel, with status 3.
     */
    @Override
    public void onPayFail() {
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 3, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 3, 4);
                break;
        }
        ToastUtil.show(getString(R.string.支付失败));
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Status 2 with the same type mapping, then the success page opens; unlike the cancel and fail
     * paths, no refresh starts here.
     */
    @Override
    public void onPaySuccess() {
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

    /**
     * Reloads page 1 when message init completes, subject to the in-flight guard in requestData.
     */
    @Override
    public void onReceiveMsgInit() {
        LogUtils.logFormat(this, "onReceiveMsgInit", "刷新订单列表---type:" + mType);
        requestData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(1);
    }

    /**
     * Restarts the tick chain stopped in onPause and registers again for pay callbacks.
     */
    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        handlerStart();
        PayListenerUtils.getInstance(getContext()).addListener(this);
    }

    @Override
    public void setListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void setOnOrderListFragListener(OnOrderListFragListener onOrderListFragListener) {
        this.onOrderListFragListener = onOrderListFragListener;
    }

    /**
     * Public reload of page 1; ignored while a list request is already in flight.
     */
    public void update() {
        requestData(1);
    }
}
