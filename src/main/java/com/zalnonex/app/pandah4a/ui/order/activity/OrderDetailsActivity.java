/*
 * Shows one order in two tabs, details and progress, and lets the user act on it, including paying
 * for an order that waits for payment. requestData fetches the order by mOrderSn, and bindData
 * stores it in mData, regroups its items by stall through changeData, then fills the pager
 * fragments and the bottom bar. A Handler tick runs once a second to refresh the
 * remaining-payment-time text on the bottom buttons and in the details fragment. Paying starts in
 * payWayJump, which picks a route from the first character of the private file SavePayType.txt.
 * Results return through onActivityResult, the MkPay callback or the WXPayResultListener methods,
 * and most outcomes are reported back with getPayStaus. Listeners registered in initView are
 * removed in onDestroy.
 */
package com.zalnonex.app.pandah4a.ui.order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.adapter.FragmentVpAdapter;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.CustomerServiceUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.ShareUtils;
import com.zalnonex.app.pandah4a.common.utils.jiguang.MsgInitManager;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.IMsgInitListener;
import com.zalnonex.app.pandah4a.common.utils.sqlite.BarclaysUtils;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.model.pay.BarclaysInfo;
import com.zalnonex.app.pandah4a.model.pay.BarclaysResult;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.model.pay.WeChatPayData;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.WxShareDialog;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.order.fragment.OrderDetailsFragment;
import com.zalnonex.app.pandah4a.ui.order.fragment.OrderProgressFragment;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderDetailsFragListener;
import com.zalnonex.app.pandah4a.ui.order.utils.OrderOperationUtils;
import com.zalnonex.app.pandah4a.ui.pay.listener.WXPayResultListener;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayListenerUtils;
import com.zalnonex.app.pandah4a.ui.pay.utils.PayUtils;
import com.zalnonex.app.pandah4a.ui.stripe.StripPayActivity;
import com.zalnonex.app.pandah4a.widget.NoSlideViewPager;
import com.cyvirel.app.mkpay.core.MkPayCallback;
import com.cyvirel.app.mkpay.core.MkPayResult;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.white.lib.utils.CallPhoneUtil;
import com.white.lib.utils.ToastUtil;
import com.worldpay.ResponseCard;
import com.worldpay.ResponseError;
import com.worldpay.SaveCardActivity2;
import com.worldpay.WorldPayError;
import com.worldpay.WorldPayResponseReusableToken;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe :订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements IMsgInitListener, WXPayResultListener {
    /**
     * Pager whose adapter holds the details fragment at index 0 and the progress fragment at index
     * 1; selectTab depends on that order.
     */
    private NoSlideViewPager mVp;
    private View viewTabProgress;
    private View viewTabDetails;

    private OrderDetailsFragment mOrderDetailsFragment;
    private OrderProgressFragment mOrderProgressFragment;

    /**
     * Order serial number from the launch extras, used for every request and payment started from
     * this screen.
     */
    String mOrderSn;
    int mSource;
    /**
     * Last order bound by bindData; it stays null until the first detail response arrives, so the
     * countdown and the feedback and reminder clicks check it first.
     */
    OrderDetails mData;
    boolean isRequestData;
    /**
     * Drives the one-second countdown with message what 0; handlerDestroy sets it to null.
     */
    private Handler mHandler;

    private SharePacket sharePacket;
    /**
     * Set just before a WeChat payment is launched, so the pay-result callbacks know which payType
     * code to report; it stays 0 for every other route.
     */
    private int PAY_WAY_TYPE=0;//支付方式（4 微信支付，7 欧元区微信支付）

    /**
     * Keeps the unread badge in step with the customer-service SDK: hidden for a count of 0,
     * otherwise showing the number.
     */
    private UnreadCountChangeListener unReadListener = new UnreadCountChangeListener() {

        @Override
        public void onUnreadCountChange(int count) {
            setViewVisibility(R.id.unread_num, count > 0);
            setTvText(R.id.unread_num, "" + count);
        }
    };

    /**
     * Passing true registers unReadListener with Unicorn and false removes it; initView and
     * onDestroy call it as a pair.
     */
    private void addUnreadCountChangeListener(boolean flag) {
        Unicorn.addUnreadCountChangeListener(unReadListener, flag);
    }
    /**
     * Items grouped by stall id, rebuilt from scratch each time changeData runs.
     */
    private Map<Long,List<OrderDetail>> MapPronduct = new HashMap<>();

    @Override
    public void findView() {
        viewTabProgress = getView(R.id.order_details_progress);
        viewTabDetails = getView(R.id.order_details_details);
        mVp = (NoSlideViewPager) getView(R.id.order_details_vp);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void getIntentParam(Bundle intent) {
        // Source 1 makes back navigation open the home pager instead of just finishing; see
        // onClickBack.
        mOrderSn = intent.getString("orderSn");
        mSource = intent.getInt("source");

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_订单详情);
        // The bottom bar stays hidden until an order has been bound.
        setViewVisibility(R.id.order_details_layout_bottom, false);
        handlerInit();
        // The tick chain starts before any data exists; each tick skips its work while mData is
        // null but reposts itself.
        handlerStart();
        requestData(mOrderSn);

        // A message-init event later triggers a fresh detail request through onReceiveMsgInit.
        MsgInitManager.getInstance().registerListener(this);
        // Seeds the badge with the current count, since the listener only reports later changes.
        setViewVisibility(R.id.unread_num, CustomerServiceUtils.getUnreadCount() > 0);
        setTvText(R.id.unread_num, "" + CustomerServiceUtils.getUnreadCount());
        addUnreadCountChangeListener(true);
        // Receives WeChat pay results for payments launched by requestWeChatPay or easyEuroWXpay.
        PayListenerUtils.getInstance(getBaseContext()).addListener(this);

    }

    /**
     * Reorders the order's items in place so that each stall's items follow a header entry for
     * that stall. Example: items with stall ids 5, 7, 5 become [header 5, item 5, item 5] and
     * [header 7, item 7]. The groups are then joined in the iteration order of the HashMap, not
     * the order the server sent.
     */
    private void changeData(OrderDetails orderDetails){
        MapPronduct.clear();
        List<OrderDetail> orderDetails1 =  orderDetails.getOrderDetail();
        List<OrderDetail> orderDetails2 = new ArrayList<>();
        // Works on copies, so removing entries below leaves the server's list untouched until it
        // is replaced at the end.
        for (OrderDetail orderDetail : orderDetails1){
            orderDetails2.add(new OrderDetail(orderDetail));

        }
        // Each pass takes the first remaining item, starts a group with a header and that item,
        // then pulls every later item with the same stall id out of the working list.
        while (orderDetails2.size()!=0){
            OrderDetail orderDetail = new OrderDetail(orderDetails2.get(0));
            List<OrderDetail> orderDetails3 = new ArrayList<>();
            // The header is a fresh OrderDetail that carries only the stall name, the stall id and
            // the stall flag.
            OrderDetail stall = new OrderDetail();
            orderDetails2.remove(0);
            stall.setStallName(orderDetail.getStallName());
            stall.setStallId(orderDetail.getStallId());
            stall.setStall(true);
            orderDetails3.add(stall);
            orderDetails3.add(orderDetail);
            // After remove(i), the next element moves into slot i, so i is stepped back to check
            // that slot again.
            for (int i=0;i<orderDetails2.size();i++) {
                if(orderDetail.getStallId() == orderDetails2.get(i).getStallId())
                {
                    orderDetails3.add(new OrderDetail(orderDetails2.get(i)));
                    orderDetails2.remove(i);
                    i--;
                }
            }
            // One entry per stall id; each id is removed from the working list in full on its
            // first pass, so no key is written twice.
            MapPronduct.put(orderDetail.getStallId(),orderDetails3);
        }
        List<OrderDetail> orderDetails3 = new ArrayList<>();

        for (Map.Entry<Long, List<OrderDetail>> entry : MapPronduct.entrySet()) {

            orderDetails3.addAll(entry.getValue());
        }
        // Replaces the order's item list with the grouped one before the fragments receive the
        // order.
        orderDetails.setOrderDetail(orderDetails3);
    }
    /**
     * Must run on the UI thread, because it updates fragments and views; the response listeners
     * call it once they have checked the activity is still alive.
     */
    private void bindData(OrderDetails orderDetails) {
        mData = orderDetails;
        changeData(mData);
        initVp(orderDetails);
        // Each bind resets the pager to the details tab.
        selectTab(viewTabDetails);
        initBottombar(orderDetails);
        // initBottombar always shows the bottom bar, so this line has to follow it to hide the bar
        // and the tabs again while the order waits for payment.
        setViewVisibility(R.id.order_details_layout_bottom, !orderDetails.isWaitPay());
        setViewVisibility(R.id.order_details_layout_tab, !orderDetails.isWaitPay());
        setViewVisibility(R.id.order_details_layout_reminder, orderDetails.getIsShowComplain() != 0);

        // The red-packet button appears only for pay status 1 with a share packet, and only then
        // is sharePacket set for the share methods.
        if (mData.getPayStatus() == 1 && mData.getSharePacket() != null) {
            sharePacket = mData.getSharePacket();
            setViewVisibility(R.id.hand_red_packet, true);
        }else {
            setViewVisibility(R.id.hand_red_packet, false);
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initVp(OrderDetails orderDetails) {
        // Fragments are created on the first bind; later binds, such as refreshes after cancelling
        // or confirming, push the new order into the existing fragments.
        if (mOrderProgressFragment == null || mOrderDetailsFragment == null) {
            mOrderProgressFragment = OrderProgressFragment.getInstance(orderDetails);
            mOrderDetailsFragment = OrderDetailsFragment.getInstance(orderDetails);

            mOrderProgressFragment.setOnFragClickListener(listener);
            mOrderDetailsFragment.setOnFragClickListener(listener);
            // Array order fixes the pager indexes: details at 0, progress at 1.
            Fragment[] fragments = {mOrderDetailsFragment, mOrderProgressFragment};
            FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragments);
            if (mVp != null) {
                mVp.setAdapter(adapter);
            }
        } else {
            mOrderProgressFragment.updateData(orderDetails);
            mOrderDetailsFragment.updateData(orderDetails);
        }
    }

    /**
     * Drops pending ticks and the handler itself, so no tick reaches a destroyed activity.
     */
    private void handlerDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that calls this, so the ticks run
     * on that thread.
     */
    private void handlerInit() {
        if (mHandler == null) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            // Each tick writes the remaining time into both bottom buttons while
                            // the order still has time left, then asks the details fragment to
                            // refresh its own countdown.
                            if (mData != null) {
                                if (mData.isRemainTime()) {
                                    long time = mData.getRemainTime();
                                    View viewLeft = OrderDetailsActivity.this.getView(R.id.order_details_btn_left);
                                    View viewRight = OrderDetailsActivity.this.getView(R.id.order_details_btn_right);
                                    OrderOperationUtils.bindRemainTime(viewLeft, time);
                                    OrderOperationUtils.bindRemainTime(viewRight, time);
                                } else {
                                    // Called once the order reports no remaining time; it clears
                                    // pending messages before the repost below.
                                    handlerPause();
                                }
                                if (mOrderDetailsFragment != null) {
                                    mOrderDetailsFragment.remainTime();
                                }
                            }
                            // The tick schedules the next one a second later, which keeps the
                            // chain alive after the first sendEmptyMessage.
                            sendEmptyMessageDelayed(0, 1000L);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * Clears pending ticks but keeps the handler, so handlerStart can resume it later.
     */
    private void handlerPause() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void handlerStart() {
        if (mHandler != null) {
            // Clears pending ticks first, so calling start twice, from initView and then a resume,
            // never leaves two tick chains running at once.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 底部单操作布局
     */
    private void initBottombar(OrderDetails orderDetails) {
        // Shows the bottom bar and lets OrderOperationUtils decide the left and right button texts
        // and actions from the order's operation list, evaluation flag and remaining time.
        if (orderDetails != null) {
            setViewVisibility(R.id.order_details_layout_bottom, true);
            View viewLeft = getView(R.id.order_details_btn_left);
            View viewRight = getView(R.id.order_details_btn_right);
            OrderOperationUtils.bindOrderDetailsBottomBarBtnText(orderDetails.getOpList(), viewLeft, viewRight, orderDetails, listener, orderDetails.isEvaluate(),orderDetails.getRemainTime());
            //显示最新订单状态
            OrderProgressItem progressItem = orderDetails.getOrderProgressLatest();
            // The grey status button shows the text of the latest progress entry, if there is one.
            if (progressItem != null) {
                setTvText(R.id.order_details_btn_bg, progressItem.getOrderStatusValue());
            }
        }
    }

    /**
     * Shared by both fragments and the bottom bar; each action works on the order passed in rather
     * than on mData.
     */
    private OnOrderDetailsFragListener listener = new OnOrderDetailsFragListener() {
        @Override
        public void onClickEval(OrderDetails data) {
            ActivityJumpUtils.actEvaluate(getActivity(), data.getOrderSn());
        }

        @Override
        public void onClickCancel(final OrderDetails data) {
            NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确定取消该订单)
                    .setRightBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel and apply-back both call the same orderRebate request and
                            // differ only in the success toast.
                            requestCancel(data.getOrderSn(), R.string.取消订单成功);
                        }
                    })
                    .show(getSupportFragmentManager());
        }

        @Override
        public void onClickApplyBack(final OrderDetails data) {
            NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确定申请退单)
                    .setRightBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestCancel(data.getOrderSn(), R.string.申请退单成功);
                        }
                    })
                    .show(getSupportFragmentManager());
        }

        @Override
        public void onClickPay(OrderDetails data) {
            // A remaining time of 0 or less blocks payment with a timeout toast.
            if (data.getRemainTime() <= 0) {
                ToastUtil.show(R.string.支付超时);
            } else {
                payWayJump(data);
            }
        }

        @Override
        public void onClickCallService(OrderDetails data) {
            // Opens the customer-service entry, the same as the title-bar icon.
            CustomerServiceUtils.showOfSource(getActivity());
        }

        @Override
        public void onClickCallDelivery(OrderDetails data) {
            // The phone number is shown in the confirm dialog and dialled only after the right
            // button is pressed.
            final String strPhone = data.getDeliveryPhone();
            NormalDialogFactory.getNormalDialogTwoBtn()
                    .setContentText(getString(R.string.是否拨打配送人员电话) + strPhone)
                    .setRightBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CallPhoneUtil.call(getActivity(), strPhone);
                        }
                    })
                    .show(getSupportFragmentManager());
        }

        @Override
        public void onClickConfirmService(final OrderDetails data) {
            NormalDialogFactory.getNormalDialogTwoBtn().setContentText(R.string.确定确认送达)
                    .setRightBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming delivery sends a status update and then reloads the
                            // order.
                            requestGet(data.getOrderSn());
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    };

    /**
     * 选择tab
     */
    private void selectTab(View v) {
        // Views that are not yet found make this a no-op.
        if (viewTabDetails == null || viewTabProgress == null || mVp == null) {
            return;
        }
        viewTabDetails.setSelected(false);
        viewTabProgress.setSelected(false);
        // Exactly one tab is marked selected, then the pager moves to the index that matches it.
        v.setSelected(true);
        switch (v.getId()) {
            case R.id.order_details_details:
                mVp.setCurrentItem(0, true);
                break;
            case R.id.order_details_progress:
                mVp.setCurrentItem(1, true);
                break;
            default:
                break;
        }
    }

    /**
     * id is the string resource toasted on success; afterwards the order is reloaded so the screen
     * shows its new state.
     */
    private void requestCancel(final String orderSn, @StringRes final int id) {
        App.getService().getOrderService().orderRebate(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int resultCode, JsonElement response) {
                super.onSuccess(resultCode, response);
                // A response that arrives after the screen is destroyed is ignored, so no toast or
                // reload happens.
                if (isDestroyed()) {
                    return;
                }
                ToastUtil.show(id);
                requestData(orderSn);
            }
        });
    }

    /**
     * Only one detail request runs at a time; calls made while one is in flight are dropped, not
     * queued.
     */
    private void requestData(final String orderSn) {
        if (isRequestData) {
            return;
        }
        isRequestData = true;
        showLoadingDialog();
        App.getService().getOrderService().orderDetails(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish clears the flag and the loading dialog whether the request succeeded or
                // failed.
                isRequestData = false;
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int resultCode, JsonElement response, JsonElement status) {
                super.onSuccess(resultCode, response, status);
                if (isDestroyed()) {
                    return;
                }
                // Attaches the server's current time, read from the status element, to the parsed
                // order before it is bound.
                long mServerTime = JsonUtils.getNowTime(status);
                OrderDetails data = JsonUtils.fromJson(response, OrderDetails.class);
                data.setServerTime(mServerTime);
                bindData(data);
            }
        });
    }

    /**
     * Sends the delivery-confirmation status update and reloads the order on success.
     */
    private void requestGet(final String orderSn) {
        App.getService().getOrderService().statusUpdate(orderSn, new DefaultServiceListener() {
            @Override
            public void onSuccess(int resultCode, JsonElement response) {
                super.onSuccess(resultCode, response);
                if (isDestroyed()) {
                    return;
                }
                ToastUtil.show(R.string.操作成功);
                requestData(orderSn);
            }
        });
    }

    private void requestReminder(String orderSn) {
        // Files a reminder complaint with the text 催单 and type 1; the one-button dialog shows the
        // success text.
        App.getService().getOrderService().orderComplain(orderSn, "催单", 1, new DefaultServiceListener() {
            @Override
            public boolean onOther(int errorCode, JsonElement response) {
                return super.onOther(errorCode, response);
            }

            @Override
            public void onSuccess(int resultCode, JsonElement response) {
                super.onSuccess(resultCode, response);
                if (isDestroyed()) {
                    return;
                }
                NormalDialogFactory.getNormalDialogOneBtn().setContentText(R.string.催单成功文案).show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 刷新订单详情
     */
    @Override
    public void onReceiveMsgInit() {
        // Reloads only when a serial number is known; requestData still drops the call if a load
        // is already running.
        if (!TextUtils.isEmpty(mOrderSn)) {
            LogUtils.logFormat(this, "onReceiveMsgInit", "刷新订单详情---orderSn:" + mOrderSn);
            requestData(mOrderSn);
        }
    }

    /**
     * Shares sharePacket through the WeChat SDK; it is reached from the friend-circle button of
     * the share dialog and needs WeChat installed, or it toasts instead.
     */
    private void shareTimeLine() {
        final IWXAPI api = WXAPIFactory.createWXAPI(getBaseContext(),
                AppContext.getWxAppId(), true);
        if (api.isWXAppInstalled()) {
            ShareUtils.shareWX2(sharePacket.getInviteTitle(),
                    sharePacket.getInviteContent(), getThumbData(),
                    sharePacket.getInviteUrl(), api);
        } else {
            ToastUtil.show("未安装微信");
        }
    }

    /**
     * Same as shareTimeLine but calls shareWXl; it is reached from the friend button of the share
     * dialog.
     */
    private void shareSession() {
        final IWXAPI api = WXAPIFactory.createWXAPI(getBaseContext(),
                AppContext.getWxAppId(), true);
        if (api.isWXAppInstalled()) {
            ShareUtils.shareWXl(sharePacket.getInviteTitle(),
                    sharePacket.getInviteContent(), getThumbData(),
                    sharePacket.getInviteUrl(), api);
        } else {
            ToastUtil.show("未安装微信");
        }
    }


    /**
     * 获取展示图
     */
    private byte[] getThumbData() {
        // Builds the JPEG thumbnail for the share message and tries to keep it at or under 32 KB.
        Bitmap bmp;
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // Decodes the red-packet image at half its width and height.
        opts.inSampleSize = 2;
        bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.new_red_packet_ic, opts);

        final int max_loop = 9;
        final int maxQualitySum = 100;
        int loop = 0;
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, maxQualitySum, output);
        int quality = maxQualitySum;
        // At most nine retries. The first retry still uses quality 100, then 90, 80 and so on, so
        // the last one tried is 20; if the image is still over 32 KB, that last result is returned
        // anyway.
        while (output.toByteArray().length > 32 * 1024 && loop != max_loop) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
            loop++;
        }
        // The bitmap is no longer needed once the bytes are taken, so its pixel memory is freed
        // here.
        bmp.recycle();
        // The bytes are copied out before the stream is closed.
        final byte[] store = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return store;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                onClickBack();
                break;
            case R.id.titlebar_iv_sc:
                CustomerServiceUtils.showOfSource(getActivity());
                break;
            case R.id.order_details_progress:
            case R.id.order_details_details:
                selectTab(v);
                break;
            case R.id.order_details_layout_feedback:
                if (mData != null) {
                    ActivityJumpUtils.actFeedback(getActivity(), mData.getOrderSn());
                }
                break;
            case R.id.order_details_layout_reminder:
                if (mData != null) {
                    requestReminder(mData.getOrderSn());
                }
                break;
            case R.id.hand_red_packet:
                // Each click builds a new share dialog; each of its three buttons dismisses it,
                // and the two share buttons share first.
                final WxShareDialog shareDialog = new WxShareDialog();
                shareDialog.setCanceledOnTouchOutside(true);
                shareDialog.setWxFriendShareListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareSession();
                        shareDialog.dismiss();
                    }
                });
                shareDialog.setWxFriendCircleShareListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTimeLine();
                        shareDialog.dismiss();
                    }
                });
                shareDialog.setCancelButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareDialog.dismiss();
                    }
                });
                shareDialog.show(getSupportFragmentManager());

                break;
            default:
                break;
        }
    }

    private void onClickBack() {
        // Source 1 opens the home pager; any other value just finishes this screen.
        switch (mSource) {
            case 1:
                ActivityJumpUtils.actHomePager(getActivity());
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onClickBack();
    }

    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        // Restarts the countdown that onPause stopped.
        handlerStart();

        // Re-reads the unread count on each return to the screen.
        setViewVisibility(R.id.unread_num, CustomerServiceUtils.getUnreadCount() > 0);
        setTvText(R.id.unread_num, "" + CustomerServiceUtils.getUnreadCount());
        // Registers for WeChat pay results again on each return to the screen.
        PayListenerUtils.getInstance(getBaseContext()).addListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticks while the screen is not in the foreground.
        handlerPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters everything initView set up: the ticks, the message-init listener, the unread
        // listener and the pay listener.
        handlerDestroy();
        MsgInitManager.getInstance().unRegisterListener(this);
        addUnreadCountChangeListener(false);
        PayListenerUtils.getInstance(getBaseContext()).removeListener(this);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_iv_sc);
        setClickListener(R.id.order_details_layout_feedback);
        setClickListener(R.id.order_details_layout_reminder);
        setClickListener(R.id.hand_red_packet);
        // The tab views are fields, so they take this activity as their click listener directly.
        viewTabProgress.setOnClickListener(this);
        viewTabDetails.setOnClickListener(this);
    }

    /**
     * 获取支付方式
     */
    public int getPayType() {
        // Returns 0 if the file cannot be opened or read.
        int state = 0;
        try {
            FileInputStream fileInputStream = openFileInput("SavePayType.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(fileInputStream));
            // read() returns the code of the first character decoded with the default charset, or
            // -1 for an empty file, so payWayJump's cases 1 to 7 match only when that first
            // character has one of those codes.
            state = br.read();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * 支付方式跳转
     */
    private void payWayJump(OrderDetails orderDetails) {
        // With no saved choice the general payment screen opens for the order; with a saved code
        // that matches no case, nothing happens.
        if (getFileStreamPath("SavePayType.txt").exists()) {//判断支付方式文件
            switch (getPayType()) {
                case 1:
                    // Route 1 fetches IPN data and pays through MkPay.
                    requestIpnInfo(mOrderSn);
                    break;
                case 2:
                    // Route 2 opens the card list with request code 110; the chosen card comes
                    // back in onPayCardListActivityResult.
                    ActivityJumpUtils.actPayCardList(getActivity(), mOrderSn, 2);
                    break;
                case 3:
                    // Request code 116; the token comes back through onPayStripActivityResult.
                    StripPayActivity.gotoHere(this,
                            116,
                            orderDetails.getCountry(),mOrderSn, 2);
                    break;
                case 4:
                    requestWeChatPay(mOrderSn);
                    break;
                case 5:
                    // Route 5 opens the card list whose result arrives with request code 117 in
                    // onBarclaysListActivityResult.
                    ActivityJumpUtils.actBarclaysList(getActivity(), mOrderSn, 2);
                    break;
                case 7://欧元区微信支付
                    easyEuroWXpay(mOrderSn);
                    break;
                default:
                    break;
            }
        } else {
            ActivityJumpUtils.actPayActivity(getActivity(), orderDetails.getOrderSn());
        }
    }

    /**
     * 巴克莱卡选择结果，发起支付
     */
    private void onBarclaysListActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request 117 with result 20001 and data; it copies the card fields of the
        // returned object into a BarclaysInfo for this order and submits it.
        if (requestCode == 117 && resultCode == 20001 && data != null) {
            BarclaysUtils.BarlaysData object = (BarclaysUtils.BarlaysData) data.getSerializableExtra("object");
            BarclaysInfo barclaysInfo = new BarclaysInfo();
            barclaysInfo.setOrderSn(mOrderSn);
            barclaysInfo.setHolderName(object.getHolder_name());
            barclaysInfo.setExpiryMonth(object.getExpiry_time_month());
            barclaysInfo.setExpiryYear(object.getExpiry_time_year());
            barclaysInfo.setNumber(object.getCard_num());
            barclaysInfo.setCvc(object.getCvc());
            barclaysInfo.setEmail(object.getEmail());
            barclaysInfo.setPostCode(object.getPost_code());
            requestBarclaysPay(barclaysInfo);
        }
    }

    /**
     * 获取IPN支付信息并调起支付
     */
    private void requestIpnInfo(final String orderSn) {
        // The dialog is hidden both on success, before MkPay starts, and in onFinish.
        showLoadingDialog();
        App.getService().getPayService().getIpnInfo(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int errorCode, JsonElement response) {
                super.onSuccess(errorCode, response);
                if (isDestroyed()) {
                    return;
                }
                hideLoadingDialog();
                // The response body is a plain string that is passed to MkPay as is, along with
                // the value 3.
                String msg = response.getAsString();
                App.getService().getMkPay().pay(getActivity(), msg, 3, new MkPayCallback() {
                    @Override
                    public void onPayResult(MkPayResult mkPayResult) {
                        Log.e("onPayResult>>>", mkPayResult.getResult());
                        // Status 1 reports success, 2 and 4 report failure, and 3 reports cancel,
                        // all with payType 1; any other status does nothing.
                        switch (mkPayResult.getResultStatus()) {
                            case 1:
                                ActivityJumpUtils.actPaySuccess(getActivity(), orderSn, 0);
                                // Result 20001 is set before finish so the screen that opened this
                                // one receives it.
                                setResult(20001);
                                getPayStaus(mOrderSn,2,1);
                                finish();
                                break;
                            case 2:
                                getPayStaus(mOrderSn,3,1);
                                ToastUtil.show(R.string.支付失败);
                                break;
                            case 3:
                                ToastUtil.show(R.string.支付取消);
                                getPayStaus(mOrderSn,1,1);
                                break;
                            case 4:
                                getPayStaus(mOrderSn,3,1);
                                ToastUtil.show(R.string.支付错误);
                                break;

                        }
                    }

                });
            }
        });
    }

    /**
     * 上报支付结果  payStatus：1为取消    2为成功    3为失败
     */
    public void getPayStaus(String mOrderSn,int payStatus,int payType){
        // Reports the outcome without waiting for or using the reply; only errors reach onOther,
        // which uses the default handling.
        App.getService().getPayService().getPayStatus(mOrderSn,payStatus,payType,new DefaultServiceListener(false,false) {
            @Override
            public boolean onOther(int errorCode, JsonElement response) {

                return super.onOther(errorCode, response);
            }
        });
    }
    /**
     * worldpay支付卡选择的结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void onPayCardListActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 110 is handled; the loading dialog is hidden for any result code.
        switch (requestCode) {
            case 110://支付卡选择列表
                hideLoadingDialog();
                if (resultCode == 20001 && data != null) {
                    ResponseCard object = (ResponseCard) data.getSerializableExtra("object");
                    // The MyCVC extra is passed on as the CVC message for the card check.
                    String money = data.getStringExtra("MyCVC");
                    if (object != null) {
                        LogUtils.logFormat(this, "onPayCardListActivityResult", object.toString());
                        requestWorldpay(object, money);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**请求worldpay
     * @param card       卡对象
     * @param CVCMessage cvc
     */
    private void requestWorldpay(final ResponseCard card, String CVCMessage) {
        final String publicKey = AppContext.getWorldPayKey();
        LogUtils.logFormat(this, "requestWorldpay", publicKey);
        // Checks the CVC for the saved card's token with the public key; on success the same token
        // is charged through worldpay, and errors show a message and hide the loading dialog.
        SaveCardActivity2.requestCVC(this, getLayoutInflater(), card.getToken(), CVCMessage, publicKey, new WorldPayResponseReusableToken() {
            @Override
            public void onSuccess() {
                worldpay(OrderDetailsActivity.this.mOrderSn, card.getToken());
            }

            @Override
            public void onResponseError(ResponseError e) {
                NormalDialogFactory.getNormalDialogOneBtn().setContentText(e.getMessage()).show(getSupportFragmentManager());
                hideLoadingDialog();
            }

            @Override
            public void onProcessing() {
                // The loading dialog shown here stays up until the charge request in worldpay
                // finishes or an error callback hides it.
                showLoadingDialog();
            }

            @Override
            public void onError(WorldPayError e) {
                ToastUtil.show(e.getMessage());
                hideLoadingDialog();
            }
        });
    }

    /**
     * worldPay支付
     */
    private void worldpay(final String orderSn, String token) {
        // On success opens the pay-success screen, sets result 20001 and finishes; onFinish hides
        // the loading dialog shown during the CVC step.
        App.getService().getPayService().worldpay(orderSn, token, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();

            }

            @Override
            public void onSuccess(int errorCode, JsonElement response) {
                super.onSuccess(errorCode, response);
                if (isDestroyed())
                    return;
                ActivityJumpUtils.actPaySuccess(getActivity(), OrderDetailsActivity.this.mOrderSn,0);
                setResult(20001);
                finish();


            }
        });
    }

    /**
     * 获取strip回来的token
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void onPayStripActivityResult(int requestCode, int resultCode, Intent data) {
        // StripPayActivity decides whether this result is its own; code 1 carries a token to
        // charge, and any other code toasts the result's message.
        StripPayActivity.onActivityResult(requestCode, resultCode, data, new StripPayActivity.CallBack<StripPayActivity.Result>() {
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

    /**请求strip支付
     * @param token stripToken
     */
    private void requestStripPay(String orderSn, String token) {
        // Charges the order with the token; on success it opens the pay-success screen, sets
        // result 20001 and finishes.
        showLoadingDialog();
        App.getService().getPayService().payStrip(orderSn, token, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();

            }

            @Override
            public void onSuccess(int errorCode, JsonElement response) {
                super.onSuccess(errorCode, response);
                ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn,0);
                setResult(20001);
                finish();

            }
        });
    }

    /**
     * 微信支付
     */
    private void requestWeChatPay(final String orderSn) {
        // Fetches the WeChat pay parameters for the order and hands them to the WeChat SDK; the
        // outcome arrives later in onPaySuccess, onPayFail or onPayCancel.
        showLoadingDialog();
        App.getService().getPayService().weChatPay(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int errorCode, JsonElement response) {
                super.onSuccess(errorCode, response);
                hideLoadingDialog();
                WeChatPayData weChatPayData = JsonUtils.fromJson(response, WeChatPayData.class);
                // Set before the SDK is launched, so the result callbacks report payType 2 for
                // this route.
                PAY_WAY_TYPE=4;
                PayUtils.toWXPay(getBaseContext(), weChatPayData);

            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }
        });
    }



    /**欧元区专属微信支付方式
     * @param orderSn
     */
    private void easyEuroWXpay(String orderSn) {
        // Same flow as requestWeChatPay but with the euro-area endpoint; PAY_WAY_TYPE 7 makes the
        // callbacks report payType 4.
        showLoadingDialog();
        App.getService().getPayService().easyEuroWXpay(orderSn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();

            }

            @Override
            public void onSuccess(int errorCode, JsonElement response) {
                super.onSuccess(errorCode, response);
                hideLoadingDialog();
                WeChatPayData weChatPayData = JsonUtils.fromJson(response, WeChatPayData.class);
                PAY_WAY_TYPE=7;
                PayUtils.toWXPay(getBaseContext(), weChatPayData);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                hideLoadingDialog();
            }
        });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to CallPhoneUtil, which is used for the delivery phone call.
        CallPhoneUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 104 with result 20001 reloads the order.
        if (requestCode == 104 && resultCode == 20001) {
            requestData(mOrderSn);
        }
        // Every result goes to all three payment handlers, and each one checks for its own request
        // code.
        onPayCardListActivityResult(requestCode, resultCode, data);
        onPayStripActivityResult(requestCode, resultCode, data);
        onBarclaysListActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPaySuccess() {
        // PAY_WAY_TYPE 4 reports payType 2 and 7 reports payType 4; with any other value nothing
        // is reported, but the success screen still opens.
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 2, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 2, 4);
        }
        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
        finish();
        ToastUtil.show(getString(R.string.支付成功));
    }

    @Override
    public void onPayFail() {
        // Same mapping as onPaySuccess, with status 3; the screen stays open so the user can try
        // again.
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 3, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 3, 4);
        }
        ToastUtil.show(getString(R.string.支付失败));
    }

    @Override
    public void onPayCancel() {
        // Same mapping, with status 1; the screen stays open.
        switch (PAY_WAY_TYPE) {
            case 4:
                getPayStaus(mOrderSn, 1, 2);
                break;
            case 7:
                getPayStaus(mOrderSn, 1, 4);
        }
        ToastUtil.show(getString(R.string.支付取消));
    }

    /**
     * 巴克莱卡
     */
    private void requestBarclaysPay(BarclaysInfo object) {
        // Submits the card details for the order and reads a BarclaysResult from the reply.
        showLoadingDialog();
        App.getService().getPayService().barclaysPay(object, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();

            }

            @Override
            public void onSuccess(int errorCode, JsonElement response) {
                super.onSuccess(errorCode, response);
                hideLoadingDialog();
                BarclaysResult barclaysResult = JsonUtils.fromJson(response, BarclaysResult.class);
                //无需3D验证时直接判断支付结果
                if (barclaysResult.getIsElvavel3D() == 0) {
                    if (barclaysResult.getIsPaySuccess() == 1) {
                        ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                        finish();
                    } else {
                        ToastUtil.show(getString(R.string.支付失败));

                    }
                } else {
                    ActivityJumpUtils.actThreeDAuthActivity(getActivity(), mOrderSn, barclaysResult.getAuthoriseUrl());
                }
            }

            @Override
            public boolean onOther(int errorCode, JsonElement response) {
                // The loading dialog is hidden before the default error handling runs.
                hideLoadingDialog();
                return super.onOther(errorCode, response);
            }
        });
    }

}
