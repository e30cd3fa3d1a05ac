/*
 * Shows one order's details and routes every action the user takes on it. loadOrderDetails fetches
 * the order for the orderSn from the view params. Its success path stores the parsed OrderDetails,
 * regroups the items by stall, swaps in a fresh OrderDetailsFragment, binds the bottom buttons and
 * starts a Handler loop. That loop either refreshes the payment countdown every second or the time
 * progress every ten seconds; onPause stops it and onDestroy releases it. One shared
 * OrderOperateListener serves both the fragment and the bottom buttons. A broadcast receiver, an
 * unread-count listener and an event-bus subscription drive the second-half banner, the unread
 * badge and the qiyuBackIcon.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.core.event.CountDownEvent;
import com.zalnonex.app.pandah4a.common.utils.PhoneCallUtils;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.base.app.AppConfig;
import com.zalnonex.app.pandah4a.base.util.TimeFormatUtils;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.manager.bus.BusSubscriptionHelper;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.common.service.TimeCountDownService;
import com.zalnonex.app.pandah4a.common.utils.jiguang.JiguangManager;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.JiguangListener;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.biz.order.detail.button.OrderButtonHelper;
import com.zalnonex.app.pandah4a.biz.order.detail.listener.OrderOperateListener;
import com.zalnonex.app.pandah4a.biz.support.helper.HomeNavigator;
import com.zalnonex.app.pandah4a.biz.support.helper.EventTracker;
import com.zalnonex.app.pandah4a.biz.support.service.chat.CustomerServiceHelper;
import com.zalnonex.app.pandah4a.ui.account.order.detail.feedback.FeedbackParamsFactory;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.normal.OrderDetailsViewModel;
import com.zalnonex.app.pandah4a.ui.account.order.modify.order.entity.ModifyOrderInfoViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.other.second.entity.SecondHalfPriceViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.OrderProgressListDialog;
import com.zalnonex.app.pandah4a.ui.dialog.TowButtonDailog;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;
import com.zalnonex.app.pandah4a.ui.other.map.entity.LocationMapViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.PayActivity;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.share.SharePacketDialog;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this route path; other screens are opened the same way, by path strings passed
 * to getNavi().
 */
@Route(path = "/app/ui/account/order/detail/main/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsViewParams, OrderDetailsViewModel> implements JiguangListener {

    /**
     * Set once in initVariable from the view params and reused by every reload that is not given
     * an explicit order number.
     */
    private String orderSn;
    /**
     * Created once in bindData and set back to null by releaseHandler, so startHandler and
     * stopHandler do nothing before creation and after destroy.
     */
    private Handler handler;
    /**
     * Whatever fragment currently fills R.id.order_detail_frag; each successful load replaces it,
     * and the handler loops call into the latest instance.
     */
    private OrderDetailsFragment orderDetailsFragment;
    /**
     * Latest successfully loaded details; null until the first load returns, which is why the
     * handler, the receiver and several clicks test it first.
     */
    private OrderDetails orderDetails;
    /**
     * Built at most once, on the first what-0 message that sees a remaining payment time; later
     * reloads keep the existing timer because of the null check.
     */
    private CountDownTimer remainCountDownTimer;

    /**
     * Launch source from the view params; the value 1 makes back navigation return to home instead
     * of only closing this page.
     */
    private int source;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected Class<OrderDetailsViewModel> getViewModelClass() {
        return OrderDetailsViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20092;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The handler has to exist before the asynchronous request finishes, because the success
        // callback calls startHandler, which does nothing while the handler is null.
        initHandler();
        loadOrderDetails(orderSn);
        // Logged-in users see qiyuBackIcon for ten minutes; everyone else never sees it from here,
        // though a CountDownEvent can still show it later.
        if (UserSession.getInstance().isLogin()) {
            qiyuBackIcon.setVisibility(View.VISIBLE);
            // 10 * 60 * 1000 = 600,000 ms, ticking every 1,000 ms. Only the finish matters: it
            // hides the icon.
            tipCountDownTimer = new CountDownTimer(10 * 60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    qiyuBackIcon.setVisibility(View.GONE);
                }
            }.start();
        } else {
            qiyuBackIcon.setVisibility(View.GONE);
        }
        initRxBus();
    }

    /**
     * Re-entry guard for loadOrderDetails. It is set when a request starts and cleared only in
     * onComplete, so a reload requested while one is in flight is dropped, not queued.
     */
    boolean loadingRequest;

    /**
     * Fetches the order and, on success, binds it and restarts the handler loop; the loading
     * indicator shown here is hidden again in onComplete.
     */
    private void loadOrderDetails(String orderSn) {
        if (loadingRequest) {
            return;
        }
        loadingRequest = true;
        getMsgBox().showLoading();

        ApiClient.getApiManager().getOrderService()
                .getOrderDetails(orderSn, new ResponseCallback() {

                    @Override
                    public void onComplete() {
                        // Clearing the flag here is what lets the next loadOrderDetails call
                        // through; if onComplete did not run, every later load would return early
                        // at the guard.
                        loadingRequest = false;
                        getMsgBox().hideLoading();
                    }

                    @Override
                    public void onSuccessDetail(int code, JsonElement data, JsonElement headers, String rateRsaUnSelect) {
                        // Stops a response that arrives after the activity is gone from touching
                        // views or committing a fragment transaction.
                        if (OrderDetailsActivity.this.isDestroyed()) {
                            return;
                        }
                        // Server time and currency are attached to the model before binding, so
                        // the fragment and the countdowns read them from the same object.
                        long serverTime = GsonUtils.getServerTime(headers);
                        OrderDetails orderDetails = GsonUtils.parse(data, OrderDetails.class);
                        orderDetails.setCurrency(rateRsaUnSelect);
                        orderDetails.setServerTime(serverTime);
                        // Binding has to come first: startHandler reads this.orderDetails, which
                        // bindOrderDetails assigns, to pick between the two loops.
                        bindOrderDetails(orderDetails);
                        startHandler();
                    }

                });
    }

    /**
     * Shared by the cancel dialog, the fragment's cancel callback and the refund request. Only the
     * success message and paramsMap differ between them, and success always reloads the order and
     * opens the cancel-feedback screen.
     */
    private void cancelOrder(String orderSn, @StringRes int successMsgRes, Map<String, String> paramsMap) {
        ApiClient.getApiManager().getOrderService()
                .cancelOrder(orderSn, new ResponseCallback() {

                    @Override
                    public void onSuccess(int code, JsonElement data) {
                        super.onSuccess(code, data);
                        if (OrderDetailsActivity.this.isDestroyed()) {
                            return;
                        }
                        getMsgBox().showMessage(successMsgRes);
                        // The reload starts while the feedback screen opens, so the order is up to
                        // date if the user comes back.
                        loadOrderDetails(orderSn);
                        getNavi().navigateTo("/app/ui/account/order/cancel/OrderCancelFeedbackActivity", new OrderCancelFeedbackViewParams(orderSn));
                    }

                }, paramsMap);
    }

    /**
     * Called only after the confirmation prompt returns result code 102; success shows a message
     * and reloads so the buttons reflect the new state.
     */
    private void confirmDelivery(String orderSn) {
        ApiClient.getApiManager().getOrderService()
                .confirmDelivery(orderSn, new ResponseCallback() {

                    @Override
                    public void onSuccess(int code, JsonElement data) {
                        super.onSuccess(code, data);
                        if (OrderDetailsActivity.this.isDestroyed()) {
                            return;
                        }
                        getMsgBox().showMessage(R.string.操作成功);
                        loadOrderDetails(orderSn);
                    }

                });
    }

    /**
     * Sends the urge text resource and the value 1 with the order number; success shows a prompt
     * dialog but does not reload the order.
     */
    private void urgeOrder(String orderSn) {
        ApiClient.getApiManager().getOrderService()
                .urgeOrder(orderSn, getString(R.string.催单), 1, new ResponseCallback() {

                    @Override
                    public void onSuccess(int code, JsonElement data) {
                        super.onSuccess(code, data);
                        if (OrderDetailsActivity.this.isDestroyed()) {
                            return;
                        }
                        getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                                new PromptDialogViewParams().setContentStrRes(R.string.催单成功文案));
                    }

                });
    }

    /**
     * Restarts the loops that onPause stopped, resyncs the unread badge from the helper and hides
     * both banners until the next countdown broadcast shows them again.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        startHandler();
        setViewVisible(R.id.unread_num, CustomerServiceHelper.getInstance().getUnreadCount()>0);
        setViewText(R.id.unread_num, CustomerServiceHelper.getInstance().getUnreadCount()+"");
        hintView.setVisibility(View.GONE);
        secondHalfTimeDownView.setVisibility(View.GONE);
    }

    /**
     * Registered in initListener and removed in onDestroy; the same instance has to be passed both
     * times for the removal to match.
     */
    private UnreadCountChangeListener unreadCountListener =
            new UnreadCountChangeListener() {
                @Override
                public void onUnreadCountChange(int count) {
                    //展示未读数
                    setViewVisible(R.id.unread_num, count>0);
                    // Converts the count to text; for example, 3 becomes "3". A count of 0 sets
                    // the text but hides the badge.
                    setViewText(R.id.unread_num, count + "");
                }
            };

    /**
     * Passes the flag straight through with the shared listener; initListener calls it with true
     * and onDestroy with false.
     */
    private void registerUnreadListener(boolean register) {
        Unicorn.addUnreadCountChangeListener(unreadCountListener, register);
    }

    /**
     * Applies freshly loaded details to the screen and stores them. A drawMapStateCheck of 1 hides
     * the shop logo here and also makes startHandler choose the time-progress loop.
     */
    private void bindOrderDetails(OrderDetails orderDetails) {
        if (orderDetails != null && orderDetails.getDrawMapStateCheck() == 1) {
            setViewVisible(R.id.shop_bg_logo, false);
        } else {
            setViewVisible(R.id.shop_bg_logo, true);
        }
        // Cached for the countdown receiver, which shows the second-half banner only while this
        // stays above zero.
        remainSecond = orderDetails.getRemainTimeCSecond();
        // When both status fields are 0, the banners are hidden straight away, before any
        // broadcast arrives.
        if (orderDetails.getOrderStatusNew() == 0 && orderDetails.getOrderStatus() == 0) {
            hintView.setVisibility(View.GONE);
            secondHalfTimeDownView.setVisibility(View.GONE);
        }
        // The countdown service starts only for a positive remaining time and a shop type other
        // than 4; the receiver registered in initVariable listens for the second_half_count_down
        // action.
        if (remainSecond > 0 && orderDetails.getShopType() != 4) {
            Intent intent = new Intent(OrderDetailsActivity.this, TimeCountDownService.class);
            intent.putExtra("second_time_count_down", orderDetails.getRemainTimeCSecond());
            startService(intent);
        }
        // Stored before grouping, so groupOrderDetailsByStall rewrites the item list of the same
        // object the rest of the class reads.
        this.orderDetails = orderDetails;
        // Grouping has to come before the fragment is created, so the fragment receives the list
        // with stall header rows.
        groupOrderDetailsByStall(this.orderDetails);
        showOrderFragment(orderDetails);
        bindBottomButtons(orderDetails);
        // A nonzero complain flag shows the reminder layout, whose click urges the order.
        setViewVisible(R.id.order_details_layout_reminder, orderDetails.getIsShowComplain() != 0);
        sharePacket = this.orderDetails.getSharePacket();
        // The red-packet icon is only ever turned on here; the stored packet is what the icon's
        // click passes to SharePacketDialog.
        if (sharePacket != null) {
            //分享数据有效展示分享按钮
            setViewVisible(R.id.iv_red_packet, true);
        }
    }

    /**
     * Maps each stall id to its display rows: one synthetic header row marked with setStall(true),
     * followed by copies of that stall's items.
     */
    private Map<Long, List<OrderDetail>> stallOrderDetails = new HashMap<>();

    /**
     * Regroups the items so each stall's items follow one header. For example, items A(stall 1),
     * B(stall 2), C(stall 1) give [H1, A, C] and [H2, B]. The final list joins the map's values in
     * HashMap iteration order, which need not match the stall order from the server.
     */
    private void groupOrderDetailsByStall(OrderDetails orderDetails) {
        // Works on copies made with the OrderDetail copy constructor, so the removals below only
        // shrink this working list.
        List<OrderDetail> list = new ArrayList<>();
        List<OrderDetail> orderDetailList = orderDetails.getOrderDetail();
        for (OrderDetail orderDetail : orderDetailList) {
            list.add(new OrderDetail(orderDetail));
        }

        while (list.size() != 0) {
            OrderDetail orderDetail = new OrderDetail(list.get(0));
            List<OrderDetail> orderDetailsListT = new ArrayList<>();
            OrderDetail stall = new OrderDetail();
            // The head is removed before the scan, so it is never matched against itself.
            list.remove(0);
            stall.setStallName(orderDetail.getStallName());
            stall.setStallId(orderDetail.getStallId());
            stall.setStall(true);
            orderDetailsListT.add(stall);
            orderDetailsListT.add(orderDetail);
            for (int i = 0; i < list.size(); i++) {
                // Collects every remaining item from the same stall into the current group.
                if (orderDetail.getStallId() == list.get(i).getStallId()) {
                    orderDetailsListT.add(new OrderDetail(list.get(i)));
                    list.remove(i);
                    // Stepping back after a removal keeps the element that shifted into slot i.
                    // For example, in [X(1), Y(1)] at i=0, removing X moves Y to 0, and i--
                    // followed by i++ checks index 0 again.
                    i--;
                }
            }
            // put replaces any earlier group stored under the same stall id.
            stallOrderDetails.put(orderDetail.getStallId(), orderDetailsListT);
        }
        orderDetailList = new ArrayList<>();
        for (Map.Entry<Long, List<OrderDetail>> entry : stallOrderDetails.entrySet()) {
            orderDetailList.addAll(entry.getValue());
        }
        // Replaces the model's item list with the grouped one that includes the header rows.
        orderDetails.setOrderDetail(orderDetailList);
    }

    /**
     * Clicks on the listed ids and on qiyuBackIcon go to onViewClick. This method also registers
     * the unread listener and this activity as a JiguangListener; onDestroy removes both.
     */
    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickViews(R.id.titlebar_iv_return, R.id.iv_service, R.id.order_details_layout_feedback,
                R.id.order_details_layout_reminder, R.id.iv_red_packet, R.id.second_half_time_down_view);
        qiyuBackIcon.setOnClickListener(this);
        registerUnreadListener(true);
        JiguangManager.getInstance().addListener(this);
    }

    /**
     * JiguangListener callback; it reloads only when an order number is known, and the loading
     * guard drops it if a request is already running.
     */
    @Override
    public void refreshOrder() {
        if (!TextUtils.isEmpty(orderSn)) {
            loadOrderDetails(orderSn);
        }
    }

    /**
     * Reads the view params and registers the receiver for second_half_count_down; onDestroy
     * unregisters it.
     */
    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        this.orderSn = getViewParams().getOrderSn();
        this.source = getViewParams().getSource();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("second_half_count_down");
        registerReceiver(countDownReceiver, intentFilter);
    }

    /**
     * Updates the second-half banner from each broadcast. Empty text, details not loaded yet, pay
     * status 3 or remainSecond at or below 0 all hide both views. Otherwise the banner is shown,
     * and the hint follows is_hint. For example, text "05:00", is_hint true, pay status 1 and
     * remainSecond 300 leave both views visible.
     */
    private BroadcastReceiver countDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String timeCountDown = intent.getStringExtra("time_count_down");
            boolean isHint = intent.getBooleanExtra("is_hint", false);
            // The text is written even when it is empty; in that case the branch below hides the
            // views.
            secondHalfTimeDownTv.setText(timeCountDown);
            if (isHint) {
                hintView.setVisibility(View.VISIBLE);
            } else {
                hintView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(timeCountDown)) {
                hintView.setVisibility(View.GONE);
                secondHalfTimeDownView.setVisibility(View.GONE);
            } else {
                if (orderDetails != null) {
                    if (orderDetails.getPayStatus() == 3) {
                        secondHalfTimeDownView.setVisibility(View.GONE);
                        hintView.setVisibility(View.GONE);
                    } else {
                        if (remainSecond > 0) {
                            if (secondHalfTimeDownView.getVisibility() == View.GONE) {
                                secondHalfTimeDownView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            hintView.setVisibility(View.GONE);
                            secondHalfTimeDownView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    hintView.setVisibility(View.GONE);
                    secondHalfTimeDownView.setVisibility(View.GONE);
                }
            }

        }
    };
    private RelativeLayout secondHalfTimeDownView;
    private FrameLayout hintView;
    private TextView secondHalfTimeDownTv;
    ImageView qiyuBackIcon;
    private CountDownTimer tipCountDownTimer;
    /**
     * One listener serves the fragment, which receives it in showOrderFragment, and the bottom
     * buttons, which receive it through OrderButtonHelper. Each callback acts on the details its
     * caller passes in.
     */
    private OrderOperateListener orderOperateListener = new OrderOperateListener() {
        // Asks for confirmation in a two-button dialog: the right button cancels with cancelType 1
        // and an empty cancelReason, and the left button only dismisses.
        @Override
        public void onCancelOrder(OrderDetails orderDetails) {
            // 取消订单
            TowButtonDailog dialog = new TowButtonDailog(OrderDetailsActivity.this, R.style.dialog_theme);
            dialog.setTitleTv(getString(R.string.order_detail_cancel_order_title));
            dialog.setContentTv(getString(R.string.order_detail_cancel_dialog_content));
            dialog.setLeftButtonTv(getString(R.string.string_think_again));
            dialog.setRightButtonTv(getString(R.string.order_detail_cancel_dialog_cancel));
            dialog.setOnClickListener(new TowButtonDailog.DualButtonCallback() {
                @Override
                public void onRightClick() {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("cancelType", "1");
                    paramsMap.put("cancelReason", "");
                    cancelOrder(orderDetails.getOrderSn(), R.string.取消订单成功, paramsMap);
                    dialog.dismiss();

                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

            });
            dialog.show();

        }

        // A remaining time at or below zero only shows the timeout message. Otherwise an already
        // open PayActivity is brought back instead of a second one being started, and
        // GlobalConfig.shopId is set for the paid shop.
        @Override
        public void onPay(OrderDetails orderDetails) {
            // 支付
            if (orderDetails.getRemainTime() <= 0) {
                getMsgBox().showMessage(R.string.支付超时);
            } else {
                if (ActivityStack.getInstance().isActivityOpen(PayActivity.class)) {
                    getNavi().backTo("/app/ui/pay/order/PayActivity");
                } else {
                    getNavi().navigateTo("/app/ui/pay/order/PayActivity", new PayViewParams(orderDetails.getOrderSn(), 0));
                }
                GlobalConfig.shopId = orderDetails.getShopId();
            }
        }

        @Override
        public void onReserved(OrderDetails orderDetails) {

        }

        // Only result code 102 from the prompt leads to confirmDelivery; any other result leaves
        // the order unchanged.
        @Override
        public void onConfirmDelivery(OrderDetails orderDetails) {
            //确认送达
            getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams().setContentStrRes(R.string.确定确认送达)
                    .setNegativeBtnTextRes(R.string.btn_msg_cancel), (BaseMvvmDialogFragment dailog) -> {
                dailog.showForResult(getSupportFragmentManager(),
                        (requestCode, resultCode, data) -> {
                            if (resultCode == 102) {
                                confirmDelivery(orderDetails.getOrderSn());
                            }
                        });
            });

        }

        // Opens a customer-service chat with ORDER_SN, the same call the service icons make;
        // nothing is copied here.
        @Override
        public void onCopyOrderSn(OrderDetails orderDetails) {
            CustomerServiceHelper.getInstance().startChat(OrderDetailsActivity.this, ORDER_SN);
        }

        // Same prompt pattern as confirming delivery. On 102 it calls cancelOrder with cancelType
        // 1, no cancelReason key and the refund success message.
        @Override
        public void onApplyRefund(OrderDetails orderDetails) {
            //申请退单
            getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams().setContentStrRes(R.string.确定申请退单)
                    .setNegativeBtnTextRes(R.string.btn_msg_cancel), (BaseMvvmDialogFragment dailog) -> {
                dailog.showForResult(getSupportFragmentManager(),
                        (requestCode, resultCode, data) -> {
                            if (resultCode == 102) {
                                Map<String, String> paramsMap = new HashMap<>();
                                paramsMap.put("cancelType", "1");
                                cancelOrder(orderDetails.getOrderSn(), R.string.申请退单成功, paramsMap);
                            }
                        });
            });

        }

        @Override
        public void onCallDelivery(OrderDetails orderDetails) {
            // The number is read before the prompt opens and also appended to the prompt text, so
            // the number shown is the number called on result 102.
            final String deliveryPhone = orderDetails.getDeliveryPhone();
            //拨打物流（配送人）电话
            getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams().setContent(getString(R.string.是否拨打配送人员电话) + deliveryPhone)
                    .setNegativeBtnTextRes(R.string.btn_msg_cancel), (BaseMvvmDialogFragment dailog) -> {
                dailog.showForResult(getSupportFragmentManager(),
                        (requestCode, resultCode, data) -> {
                            if (resultCode == 102) {
                                PhoneCallUtils.callPhone(OrderDetailsActivity.this, deliveryPhone);
                            }
                        });
            });

        }

        // Same pattern as calling the courier, using the shop's service phone.
        @Override
        public void onCallStore(OrderDetails orderDetails) {
            //拨打商店电话
            final String shopPhone = orderDetails.getShopServicePhone();
            getNavi().navigateForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams().setContent(getString(R.string.call_store) + shopPhone)
                    .setNegativeBtnTextRes(R.string.btn_msg_cancel), (BaseMvvmDialogFragment dailog) -> {
                dailog.showForResult(getSupportFragmentManager(),
                        (requestCode, resultCode, data) -> {
                            if (resultCode == 102) {
                                PhoneCallUtils.callPhone(OrderDetailsActivity.this, shopPhone);
                            }
                        });
            });

        }

        // The gate reads the activity's stored details, not the parameter. When editing is
        // allowed, it splits the phone into area code and number and opens the modify screen;
        // otherwise it shows a tip.
        @Override
        public void onModifyOrder(OrderDetails orderDetails) {
            // 修改订单
            String areaCode;
            String phoneNum;
            if (!OrderDetailsActivity.this.orderDetails.isAddressUpdateFlag()) {
                String mergePhone = StringUtils.isNotEmpty(orderDetails.getTelePhone()) ? orderDetails.getTelePhone() : "";
                String[] arrayMobile;
                if (StringUtils.isNotEmpty(mergePhone)) {
                    // A phone containing a space is split on spaces. Without a space, the
                    // address's country code and contact number are used; an empty phone gives two
                    // empty parts.
                    if ((arrayMobile = orderDetails.getTelePhone().trim().contains(" ") ? orderDetails.getTelePhone().trim().split(" ") : null) == null) {
                        arrayMobile = new String[]{orderDetails.getAddress().getCountryCode(), orderDetails.getAddress().getAddConnTel()};
                    }
                } else {
                    arrayMobile = new String[]{"", ""};
                }

                OrderRemarkBean orderRemark = new OrderRemarkBean();
                orderRemark.setDesc(orderDetails.getRemark());
                // 先将数据提取成区域号、电话号码
                areaCode = arrayMobile[0];
                // Guards the index and treats an empty second part as having no number.
                boolean phoneNotBlank = (arrayMobile.length > 1 && StringUtils.isNotEmpty(arrayMobile[1]));
                // 先判断是否有区域号，有，进行切割
                phoneNum = phoneNotBlank && arrayMobile[1].startsWith("+") && arrayMobile[1].substring(1).startsWith(areaCode) ? arrayMobile[1].substring(1).substring(areaCode.length()) : (phoneNotBlank ? arrayMobile[1] : "");
                ModifyOrderInfoViewParams paramPages = new ModifyOrderInfoViewParams()
                        .setOrderId(orderDetails.getOrderSn())
                        .setAddress(orderDetails.getAddress())
                        .setAreaCode(areaCode)
                        .setPhoneNum(phoneNum)
                        .setOrderRemark(orderRemark);

                getNavi().navigateTo("/app/ui/account/order/modify/order/ModifyOrderInfoActivity", paramPages);
            } else {
                getMsgBox().showMessage(R.string.robot_change_order_tip);
            }
        }

        @Override
        public void onUrge(OrderDetails orderDetails) {
            //催单
            urgeOrder(orderDetails.getOrderSn());
        }

        // Opens the map at the shop's coordinates, which are passed on as strings; null details do
        // nothing.
        @Override
        public void onViewMap(OrderDetails orderDetails) {
            //查看地图
            if (orderDetails != null) {
                String longitude = orderDetails.getShopLongitude();
                String latitude = orderDetails.getShopLatitude();
                getNavi().navigateTo("/app/ui/other/map/LocationMapActivity", new LocationMapViewParams(longitude, latitude));
            }
        }

        @Override
        public void onEvaluate(OrderDetails orderDetails) {
            //评论
            getNavi().navigateTo("/app/ui/order/evaluate/main/EvaluateActivity", new EvaluateViewParams(orderDetails.getOrderSn()));
        }

        @Override
        public void onViewProgress(OrderDetails orderDetails) {
            // 查看进程
            OrderProgressListDialog.show(OrderDetailsActivity.this, orderDetails);
        }

        @Override
        public void onFeedback(OrderDetails orderDetails) {
            //反馈订单
            getNavi().navigateTo("/app/ui/account/order/detail/feedback/FeedbackActivity", FeedbackParamsFactory.build(orderDetails));
        }

        // Reloads by the order number from the passed details, not by the stored orderSn.
        @Override
        public void onRefresh(OrderDetails orderDetails) {
            //refresh
            loadOrderDetails(orderDetails.getOrderSn());
        }
    };

    /**
     * Builds the handler only once. The no-argument constructor binds it to the calling thread's
     * Looper, and both message loops repost themselves until their messages are removed.
     */
    @SuppressLint("HandlerLeak")
    private void initHandler() {
        if (handler == null) {
            handler = new Handler() {
                // what 0：每秒刷新支付倒计时；what 1：每 10 秒刷新时间进度
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            if (orderDetails != null) {
                                // The payment timer is created only on the first tick that sees a
                                // remaining time and is started only for a positive time; at zero
                                // no timer runs.
                                if (orderDetails.isRemainTime()) {
                                    long time = orderDetails.getRemainTime();

                                    if (remainCountDownTimer == null) {
                                        remainCountDownTimer = new CountDownTimer(time, 1000) {
                                            private TextView countDownText;

                                            @Override
                                            public void onTick(long l) {
                                                if (countDownText == null) {
                                                    // The view lookup is cached on the first tick.
                                                    countDownText = (TextView) getViewById(R.id.order_top_count_down);
                                                }
                                                if (countDownText != null) {
                                                    countDownText.setText(getString(R.string.pay_count_down_label, TimeFormatUtils.formatCountDown(l)));
                                                }
                                            }

                                            @Override
                                            public void onFinish() {
                                                // When the countdown ends, both bottom buttons show
                                                // the timeout text without a reload.
                                                Button leftBtn = (Button) getViewById(R.id.order_details_btn_left);
                                                Button rightBtn = (Button) getViewById(R.id.order_details_btn_right);
                                                if (leftBtn != null) {
                                                    leftBtn.setText(R.string.支付超时);
                                                }
                                                if (rightBtn != null) {
                                                    rightBtn.setText(R.string.支付超时);
                                                }
                                                cancel();
                                            }
                                        };
                                        if (time > 0) {
                                            remainCountDownTimer.start();
                                        }
                                    }
                                } else {
                                    stopHandler();
                                }

                                // Runs every second while the loop lives, so the fragment's status
                                // display follows the clock.
                                if (orderDetailsFragment != null) {
                                    orderDetailsFragment.refreshOrderStatus();
                                }
                            }

                            sendEmptyMessageDelayed(0, 1000);
                            break;
                        case 1:
                            if (orderDetails != null) {
                                orderDetailsFragment.updateTimeProgress();
                                // 进度状态为 5 时重新加载订单
                                if (orderDetails.getTimeProgress() != null) {
                                    if (orderDetails.getTimeProgress().getProgressStatus() == 5){
                                        // Repeats every 10 seconds while the status stays 5;
                                        // overlapping reloads are dropped by the loading guard.
                                        loadOrderDetails(orderSn);

                                    }
                                }
                            }

                            sendEmptyMessageDelayed(1, 10000);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * Both callbacks are set right after commitAllowingStateLoss, which only schedules the
     * transaction and does not throw if the state has already been saved.
     */
    private void showOrderFragment(OrderDetails orderDetails) {
        // Each load replaces the fragment in the container with a new instance.
        orderDetailsFragment = OrderDetailsFragment.newInstance(orderDetails);
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.order_detail_frag, orderDetailsFragment).commitAllowingStateLoss();
        orderDetailsFragment.setOperateListener(orderOperateListener);
        // The fragment's own cancel path uses the same parameters as confirming in the cancel
        // dialog.
        orderDetailsFragment.setCancelCallback(orderSn -> {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("cancelType", "1");
            paramsMap.put("cancelReason", "");
            cancelOrder(orderSn, R.string.取消订单成功, paramsMap);
        });
    }

    /**
     * OrderButtonHelper decides the bottom buttons from the operation list, the evaluated flag and
     * the remaining time. The latest progress item's status text fills order_details_btn_bg.
     */
    private void bindBottomButtons(OrderDetails orderDetails) {
        if (orderDetails != null) {
            View leftBtn = getViewById(R.id.order_details_btn_left);
            View rightBtn = getViewById(R.id.order_details_btn_right);

            OrderButtonHelper.bindButtons(orderDetails.getOpList(),
                    leftBtn, rightBtn, orderDetails, orderOperateListener, orderDetails.isEvaluate(), orderDetails.getRemainTime());
            OrderProgressItem orderProgressItem = orderDetails.getOrderProgressLatest();
            if (orderProgressItem != null) {
                setViewText(R.id.order_details_btn_bg, orderProgressItem.getOrderStatusValue());
            }
        }
    }

    /**
     * Removes pending messages for both loops but keeps the handler, so a later startHandler can
     * resume.
     */
    private void stopHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Clearing the queue first keeps two loops from running at once when, for example,
     * onRefreshData and a load success both call this. The drawMapStateCheck value then picks
     * exactly one loop.
     */
    private void startHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            if (orderDetails != null && orderDetails.getDrawMapStateCheck() == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Undoes every registration made in initVariable and initListener and stops both timers, so
     * none of them reaches views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseHandler();
        JiguangManager.getInstance().removeListener(this);
        registerUnreadListener(false);
        unregisterReceiver(countDownReceiver);
        if (tipCountDownTimer != null) {
            tipCountDownTimer.cancel();
        }
        if (remainCountDownTimer != null) {
            remainCountDownTimer.cancel();
        }
    }

    /**
     * Setting the field to null makes later startHandler and stopHandler calls do nothing.
     */
    private void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Shared by the system back key and the title-bar return button.
     */
    private void handleBack() {
        if (source == 1) {
            HomeNavigator.backToHome(this);
        } else {
            closePage();
        }
    }

    /**
     * Loops stop while paused; onRefreshData or the next successful load starts them again through
     * startHandler.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopHandler();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                handleBack();
                break;
            case R.id.order_details_layout_feedback:
                if (orderDetails != null) {
                    getNavi().navigateTo("/app/ui/account/order/detail/feedback/FeedbackActivity", FeedbackParamsFactory.build(orderDetails));
                }
                break;
            case R.id.order_details_layout_reminder:
                if (orderDetails != null) {
                    urgeOrder(orderDetails.getOrderSn());
                }
                break;
            // Logged-in users go straight to chat. Guests need loaded details and get the robot
            // screen when it is enabled, otherwise the default chat.
            case R.id.iv_service:
                if (UserSession.getInstance().isLogin()) {
                    CustomerServiceHelper.getInstance().startChat(OrderDetailsActivity.this, ORDER_SN);
                } else {
                    if (orderDetails != null) {
                        if (AppConfig.getInstance().isRobotEnabled()) {
                            getNavi().navigateTo("/app/ui/other/robot/RobotActivity", new RobotViewParams(orderDetails.getOrderId() + "", "from_order_detail"));
                        } else {
                            CustomerServiceHelper.getInstance().startDefaultChat(OrderDetailsActivity.this);
                        }
                    }
                }
                break;
            case R.id.iv_back_qiyu:
                CustomerServiceHelper.getInstance().startChat(OrderDetailsActivity.this, ORDER_SN);
                break;
            case R.id.second_half_time_down_view:
                getNavi().navigateTo("/app/ui/account/order/other/SecondHalfPriceActivity", new SecondHalfPriceViewParams(orderDetails.getOrderSn()));
                break;
            case R.id.iv_red_packet:
                //红包分享
                EventTracker.trackClick(getScreenName(), "拼手气icon", "红包分享");
                SharePacketDialog.show(this, getSupportFragmentManager(), sharePacket);
                break;
            default:
                break;
        }
    }

    /**
     * Label passed to every startChat call on this screen.
     */
    private static final String ORDER_SN = "[订单编号]";
    /**
     * Remaining seconds from the last bind; 0 until the first load, so the receiver keeps the
     * banner hidden before then.
     */
    private long remainSecond = 0;

    /**
     * Listens for CountDownEvent on the main thread and disposes at ON_DESTROY. A show event
     * displays the icon and restarts its ten-minute timer; any other event hides the icon.
     */
    private void initRxBus() {
        BusSubscriptionHelper.register(OrderDetailsActivity.class, Rx2Bus.getInstance().toObservable(CountDownEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> {
                    if (((CountDownEvent) event).show) {
                        qiyuBackIcon.setVisibility(View.VISIBLE);
                        // The previous timer is cancelled first, so its finish cannot act after
                        // the restart.
                        if (tipCountDownTimer != null) {
                            tipCountDownTimer.cancel();
                        }
                        tipCountDownTimer = new ProgressCountDownTimer(this, 10 * 60 * 1000, 1000);
                        tipCountDownTimer.start();
                    } else {
                        qiyuBackIcon.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Caches the views the receiver and the timers use, keeps the bottom layout hidden at start
     * and seeds the unread badge from the helper.
     */
    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        secondHalfTimeDownView = (RelativeLayout) getViewById(R.id.second_half_time_down_view);
        hintView = (FrameLayout) getViewById(R.id.hint_tv_view);
        secondHalfTimeDownTv = (TextView) getViewById(R.id.second_half_time_down_tv);
        qiyuBackIcon = (ImageView) getViewById(R.id.iv_back_qiyu);

        setViewVisible(R.id.order_details_layout_bottom, false);
        setViewVisible(R.id.unread_num, CustomerServiceHelper.getInstance().getUnreadCount()>0);
        setViewText(R.id.unread_num, CustomerServiceHelper.getInstance().getUnreadCount()+"");
    }

    /**
     * Either result code 2012 or 2029 reloads the order; all other results are ignored.
     */
    @Override
    protected void onActivityResultModel(@NonNull ActivityResultModel activityResultModel) {
        if (activityResultModel.getResultCode() == 2012) {
            loadOrderDetails(orderSn);
        } else if (activityResultModel.isResultCode(2029)){
            loadOrderDetails(orderSn);
        }
    }

    /**
     * Replaced on every bind and read by the red-packet click.
     */
    private SharePacket sharePacket;
}
