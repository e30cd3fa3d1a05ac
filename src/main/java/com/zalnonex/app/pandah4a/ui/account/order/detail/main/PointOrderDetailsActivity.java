/*
 * Shows one order's details, loaded by order number, in a single fragment inside a non-swiping
 * pager, with two action buttons at the bottom. Each fetch goes through loadOrderDetails, then
 * bindOrderDetails, which stores the result in details, regroups its items by stall and pushes it
 * to the fragment and buttons, then resumeHandler. One shared Handler runs either a one-second
 * countdown loop or a ten-second map loop, picked from the loaded details; onPause clears it,
 * onResumeView restarts it and onDestroy releases it. Order actions from the fragment or the
 * buttons go through one listener that confirms with a dialog, calls the order API and reloads. A
 * separate ten-minute timer controls when the floating customer-service button is shown.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.core.config.GlobalConfig;
import com.zalnonex.app.pandah4a.shared.event.CountDownEvent;
import com.zalnonex.app.pandah4a.common.utils.PhoneCallUtils;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.adapter.FragmentVpAdapter;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.base.manager.bus.BusSubscriptionHelper;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.common.utils.jiguang.JiguangManager;
import com.zalnonex.app.pandah4a.common.utils.jiguang.listener.JiguangListener;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.business.module.order.button.OrderButtonHelper;
import com.zalnonex.app.pandah4a.business.module.order.listener.OrderDetailsActionListener;
import com.zalnonex.app.pandah4a.business.helper.tool.EventTracker;
import com.zalnonex.app.pandah4a.business.helper.tool.HomeNavigator;
import com.zalnonex.app.pandah4a.business.helper.service.qiyu.CustomerServiceHelper;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.model.pay.entity.PayViewParams;
import com.zalnonex.app.pandah4a.ui.account.order.detail.feedback.FeedbackParamsFactory;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.NormalDialogTwoBtn;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.PayActivity;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.share.SharePacketDialog;
import com.zalnonex.app.pandah4a.widget.NoSlideViewPager;
import com.hungrypanda.waimai.R;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the router under this path string; the screen opens other screens the same way,
 * through getNavi() with path strings.
 */
@Route(path = "/app/ui/account/order/detail/main/PointOrderDetailsActivity")
public class PointOrderDetailsActivity extends BaseActivity<OrderDetailsViewParams, PointOrderDetailsViewModel>
        implements JiguangListener {

    /**
     * Assigned in initView, so it is null before that runs; bindData, the CountDownEvent
     * subscriber and the timers all switch its visibility.
     */
    ImageView backButton;

    /**
     * Blocks overlapping detail requests: set when a request starts and cleared in onFinish, so a
     * reload asked for while one is in flight is dropped, not queued.
     */
    boolean loading;
    private NoSlideViewPager viewPager;
    private PointOrderDetailsFragment fragment;
    /**
     * Latest bound order; null until the first successful load, which is why the handler loop,
     * resumeHandler and the click cases check it first.
     */
    private OrderDetails details;
    /**
     * Rebuilt from scratch by groupByStall on every bind, keyed by stall id, each value starting
     * with a header item.
     */
    private Map<Long, List<OrderDetail>> ordersByStall = new HashMap<>();

    /**
     * The customer-service SDK calls this when the unread count changes; a count of 0 hides the
     * badge and any positive count shows it with the number as text.
     */
    private UnreadCountChangeListener unreadListener = count -> {
        setViewVisible(R.id.unread_num, count > 0);
        setViewText(R.id.unread_num, "" + count);
    };

    /**
     * 倒计时任务
     */
    private Handler handler;
    /**
     * Shared by bindData and the CountDownEvent subscriber, and either may replace it; the
     * subscriber cancels the old one first so two never run together, and onDestroy cancels
     * whichever is current.
     */
    private CountDownTimer countDownTimer;
    //红包数据
    private SharePacket sharePacket;
    /**
     * 操作监听器
     */
    private OrderDetailsActionListener operationListener = new OrderDetailsActionListener() {
        // The same listener instance goes to the fragment and to OrderButtonHelper, so a tap in
        // either place runs this code. Refund asks for confirmation first, then sends the order
        // number through operateOrder with the refund success message.
        @Override
        public void onApplyRefund(OrderDetails orderDetails) {
            NormalDialogTwoBtn btn = NormalDialogFactory.create();
            btn.setContentRes(R.string.确定申请退单);
            btn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    operateOrder(orderDetails.getOrderSn(), R.string.申请退单成功);
                }
            });
            btn.show(getSupportFragmentManager());
        }

        @Override
        public void onContactService(OrderDetails orderDetails) {
            CustomerServiceHelper.getInstance().openWithOrder(PointOrderDetailsActivity.this, "[订单编号]");
        }

        @Override
        public void onCancelOrder(OrderDetails orderDetails) {
            // Cancel goes down the same operateOrder path as refund; only the prompt text, the
            // cancel button label and the success toast differ.
            NormalDialogTwoBtn btn = NormalDialogFactory.create();
            btn.setContentRes(R.string.order_detail_cancel_order_tip);
            btn.setCancelTextRes(R.string.string_think_again);
            btn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    operateOrder(orderDetails.getOrderSn(), R.string.取消订单成功);
                }
            });
            btn.show(getSupportFragmentManager());
        }

        @Override
        public void onConfirmDelivery(OrderDetails orderDetails) {
            NormalDialogTwoBtn btn = NormalDialogFactory.create();
            btn.setContentRes(R.string.确定确认送达);
            btn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // Delivery confirmation has its own API call but, like the others, reloads the
                    // order after success.
                    confirmDelivery(orderDetails.getOrderSn());
                }
            });
            btn.show(getSupportFragmentManager());
        }

        @Override
        public void onEvaluate(OrderDetails orderDetails) {
            getNavi().open("/app/ui/order/evaluate/main/EvaluateActivity",
                    new EvaluateViewParams(orderDetails.getOrderSn()));
        }

        @Override
        public void onPay(OrderDetails orderDetails) {
            // A remaining time of zero or less means the payment window has closed, so only a
            // toast is shown and no pay screen opens.
            if (orderDetails.getRemainTime() <= 0L) {
                getMsgBox().showToast(R.string.支付超时);
            } else {
                // Sets the shared global current shop id to this order's shop before any
                // navigation happens.
                GlobalConfig.currentShopId = orderDetails.getShopId();
                ActivityStack.getInstance().findActivity(activity -> activity instanceof PointOrderDetailsActivity)
                        .ifPresent(activity -> {
                            if (activity instanceof PayActivity) {
                                processBack();
                            } else {
                                // The pay screen gets the order number, the number 4 passed as
                                // given, and the order time.
                                PayViewParams params = new PayViewParams(orderDetails.getOrderSn(), 4);
                                params.setOrderTime(orderDetails.getOrderTime());
                                getNavi().open("/app/ui/pay/order/PayActivity", params);
                            }
                        });
            }
        }

        @Override
        public void onCallRider(OrderDetails orderDetails) {
            String phone = orderDetails.getDeliveryPhone();
            NormalDialogTwoBtn btn = NormalDialogFactory.create();
            // The phone number is appended straight to the prompt text; nothing is dialled until
            // the user confirms.
            btn.setContentText(getString(R.string.是否拨打配送人员电话) + phone);
            btn.setCallback(new NormalDialogTwoBtn.EmptyButtonCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    PhoneCallUtils.call(PointOrderDetailsActivity.this, phone);
                }
            });
            btn.show(getSupportFragmentManager());
        }

        // This and the other empty callbacks below do nothing, so a button mapped to these actions
        // has no effect here.
        @Override
        public void onReorder(OrderDetails orderDetails) {
        }

        @Override
        public void onDeleteOrder(OrderDetails orderDetails) {
        }

        @Override
        public void onViewRefund(OrderDetails orderDetails) {
        }

        @Override
        public void onViewEvaluation(OrderDetails orderDetails) {
        }

        @Override
        public void onRemind(OrderDetails orderDetails) {
        }

        @Override
        public void onShareRedPacket(OrderDetails orderDetails) {
        }

        @Override
        public void onContactShop(OrderDetails orderDetails) {
        }

        @Override
        public void onViewInvoice(OrderDetails orderDetails) {
        }
    };

    /**
     * Clears the pending messages of both loops and drops the handler; after this, resumeHandler
     * and pauseHandler do nothing until initHandler creates a new one.
     */
    private void releaseHandler() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        if (handler == null) {
            // Message 0 drives the per-second countdown and message 1 the ten-second map refresh;
            // each case reposts only its own message, so a loop runs until pauseHandler or
            // releaseHandler clears the queue.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            if (details != null) {
                                // While the details report remaining time, the same value goes to
                                // the countdown label and both bottom buttons; otherwise the queue
                                // is cleared.
                                if (details.isRemainTime()) {
                                    long remainTime = details.getRemainTime();
                                    View leftButton = findView(R.id.order_details_btn_left);
                                    View rightButton = findView(R.id.order_details_btn_right);
                                    OrderButtonHelper.updateCountDown(findView(R.id.tv_count_down), remainTime);
                                    OrderButtonHelper.updateCountDown(leftButton, remainTime);
                                    OrderButtonHelper.updateCountDown(rightButton, remainTime);
                                } else {
                                    pauseHandler();
                                }

                                if (fragment != null) {
                                    fragment.refreshCountDown();
                                }
                            }
                            // The repost comes after the branch above, so a clear done by
                            // pauseHandler in that branch is followed by a fresh message 0 one
                            // second later.
                            sendEmptyMessageDelayed(0, 1000);
                            break;
                        case 1:
                            // Only runs when the map check state is 1; a progress status of 5 also
                            // triggers a full reload, which is skipped while another load is in
                            // flight because of the loading flag.
                            if (details != null && details.getDrawMapStateCheck() == 1) {
                                fragment.refreshMap();
                                if (details.getTimeProgress().getProgressStatus() == 5) {
                                    loadOrderDetails(getViewParams().getOrderSn());
                                }
                            }
                            // 10000 ms, so the map is redrawn every ten seconds for as long as
                            // this loop runs.
                            sendEmptyMessageDelayed(1, 10000);
                            break;
                    }
                }
            };
        }
    }

    private void pauseHandler() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Needs both a handler and loaded details, so before the first successful load this does
     * nothing and the first loop is started from the load callback. Clearing the queue first keeps
     * a single loop running: the map loop if the check state is 1, else the countdown loop, never
     * both.
     */
    private void resumeHandler() {
        if (null != handler && details != null) {
            handler.removeCallbacksAndMessages(null);
            if (details.getDrawMapStateCheck() == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * The bottom layout is hidden here and hidden again by bindOrderDetails; OrderButtonHelper
     * sets up both buttons from the op list, the evaluate flag and the remaining time.
     */
    private void bindOperationButtons(OrderDetails data) {
        if (data != null) {
            setViewVisible(R.id.order_details_layout_bottom, false);
            View leftButton = findView(R.id.order_details_btn_left);
            View rightButton = findView(R.id.order_details_btn_right);
            OrderButtonHelper.bindButtons(data.getOpList(), leftButton, rightButton, data, operationListener, data.isEvaluate(),
                    data.getRemainTime());
            OrderProgressItem orderProgressLatest = data.getOrderProgressLatest();
            // Without a latest progress item, the status label keeps its previous text.
            if (orderProgressLatest != null) {
                setViewText(R.id.order_details_btn_bg, orderProgressLatest.getOrderStatusValue());
            }
        }
    }

    /**
     * 订阅事件
     */
    private void observeServiceEvents() {
        // Events are read on the main thread and the subscription is disposed at ON_DESTROY. A
        // show event makes the button visible and restarts a 600000 ms, that is ten-minute, timer
        // ticking every 1000 ms; any other event hides the button.
        BusSubscriptionHelper.add(OrderDetailsActivity.class,
                Rx2Bus.getInstance().toObservable(CountDownEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers
                        .mainThread()).as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                                this, Lifecycle.Event.ON_DESTROY))).subscribe(countDownEvent -> {
                    if (countDownEvent.show) {
                        backButton.setVisibility(View.VISIBLE);

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // The replacement timer receives this activity; what it does when it
                        // finishes is defined in ServiceBackCountDownTimer.
                        countDownTimer = new ServiceBackCountDownTimer(this, 600000L, 1000L);
                        countDownTimer.start();
                    } else {
                        backButton.setVisibility(View.GONE);
                    }
                }));
    }

    /************************************<Function>************************************/
    private void bindFragment(OrderDetails data) {
        // The fragment is created on the first bind only and set as the pager's single page; later
        // binds just pass new details into the same instance. If the pager is still null, no
        // adapter is attached.
        if (fragment == null) {
            fragment = PointOrderDetailsFragment.newInstance(data);
            fragment.setListener(operationListener);
            Fragment[] fragments = new Fragment[]{fragment};
            FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragments);
            if (viewPager != null) {
                viewPager.setAdapter(adapter);
            }
        } else {
            fragment.setOrderDetails(data);
        }
    }

    private void handleBack() {
        // A source of 1 sends the user to the home screen; any other source value goes through
        // processBack.
        if (getViewParams().getSource() != 1) {
            processBack();
        } else {
            HomeNavigator.backToHome(this);
        }
    }

    /************************************<Load - Data>************************************/
    private void operateOrder(String orderSn, @StringRes int msg) {
        // Both the refund and the cancel confirmations end here, sending the order number to the
        // order API's cancelOrder call; on success the caller's message is toasted and the order
        // reloaded. The isDestroyed check keeps the callback away from a finished activity's
        // views.
        ApiClient.getInstance().getOrderApi().cancelOrder(orderSn, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                if (isDestroyed()) {
                    return;
                }
                getMsgBox().showToast(msg);
                loadOrderDetails(orderSn);
            }
        });
    }

    private void loadOrderDetails(String orderSn) {
        // The loading indicator and the request happen only when no load is pending; onFinish
        // clears the flag and hides the indicator.
        if (!loading) {
            loading = true;
            getMsgBox().showLoading();
            ApiClient.getInstance().getOrderApi().getOrderDetails(orderSn, new ResponseCallback() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    loading = false;
                    getMsgBox().hideLoading();
                }

                @Override
                public void onSuccessWithTime(int code, JsonElement jsonElement, JsonElement datezone) {
                    super.onSuccessWithTime(code, jsonElement, datezone);
                    if (isDestroyed()) {
                        return;
                    }
                    // The server time in datezone is converted to a long and stored with the
                    // order, together with order type 3, before anything is bound.
                    long date = GsonUtils.toLong(datezone);

                    OrderDetails orderDetails = GsonUtils.fromJson(
                            jsonElement, OrderDetails.class);
                    orderDetails.setOrderType(3);
                    orderDetails.setServerTime(date);
                    bindOrderDetails(orderDetails);
                    // Restarts the loop from the fresh details, for example switching from the
                    // countdown loop to the map loop if the check state is now 1.
                    resumeHandler();
                }

                @Override
                public void onSuccessWithCurrency(int code, JsonElement jsonElement, JsonElement datezone, String currency) {
                    if (isDestroyed()) {
                        return;
                    }
                    long date = GsonUtils.toLong(datezone);

                    OrderDetails orderDetails = GsonUtils.fromJson(
                            jsonElement, OrderDetails.class);
                    orderDetails.setCurrency(currency);
                    orderDetails.setOrderType(3);
                    orderDetails.setServerTime(date);
                    bindOrderDetails(orderDetails);
                    resumeHandler();
                }
            });
        }
    }

    private void confirmDelivery(String orderSn) {
        // On success shows a generic success toast and reloads, which rebinds the buttons for the
        // new order state.
        ApiClient.getInstance().getOrderApi().confirmDelivery(orderSn, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                if (isDestroyed()) {
                    return;
                }
                getMsgBox().showToast(R.string.操作成功);
                loadOrderDetails(orderSn);
            }
        });
    }

    /**
     * 催单
     */
    private void urgeOrder(String orderSn) {
        // Sends the order number, a localized text and the value 1; success opens a prompt dialog
        // instead of a toast.
        ApiClient.getInstance().getOrderApi().remindOrder(orderSn, getString(R.string.催单), 1, new ResponseCallback() {
            @Override
            public void onSuccess(int code, JsonElement jsonElement) {
                super.onSuccess(code, jsonElement);
                if (isDestroyed()) {
                    return;
                }
                getNavi().openDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams().setContentStrRes(R.string.催单成功文案));
            }
        });
    }

    /**
     * 七鱼未读消息监听
     */
    private void setUnreadListener(boolean flag) {
        // true registers the unread listener and false removes it; bindData adds it and onDestroy
        // removes it.
        Unicorn.addUnreadCountChangeListener(unreadListener, flag);
    }

    /************************************<Model - UI>************************************/
    private void bindOrderDetails(OrderDetails data) {
        // details must be set first; groupByStall then rewrites the order's item list in place, so
        // the fragment and buttons receive the regrouped list.
        this.details = data;
        groupByStall(data);
        bindFragment(data);
        bindOperationButtons(data);
        setViewVisible(R.id.order_details_layout_bottom, false);
        // The reminder entry shows whenever the complaint flag is nonzero.
        setViewVisible(R.id.order_details_layout_reminder, details.getIsShowComplain() != 0);
        //有红包数据
        if (this.details.getPayStatus() == 1 && this.details.getSharePacket() != null) {
            sharePacket = this.details.getSharePacket();
            setViewVisible(R.id.iv_red_packet, true);
        } else {
            setViewVisible(R.id.iv_red_packet, false);
        }
    }

    @Override
    public void refreshOrderDetails() {
        // Reloads only when the view params carry a non-empty order number.
        if (!TextUtils.isEmpty(getViewParams().getOrderSn())) {
            loadOrderDetails(getViewParams().getOrderSn());
        }
    }

    /**
     * 按档口分组商品，每组前插入一个档口标题项
     */
    private void groupByStall(OrderDetails details) {
        // Each item is copied first, so the removals below never touch the order's own list. An
        // empty item list skips the loop and leaves an empty result.
        ordersByStall.clear();
        List<OrderDetail> orderDetails = details.getOrderDetail();
        List<OrderDetail> tempOrderDetails = new ArrayList<>();
        for (OrderDetail order : orderDetails) {
            tempOrderDetails.add(new OrderDetail(order));
        }
        // Each pass takes the first remaining item, adds a header item before it with its stall
        // name and id and the stall flag set, then moves every later item with the same stall id
        // into that group.
        while (tempOrderDetails.size() != 0) {
            OrderDetail tempOrderDetail = new OrderDetail(tempOrderDetails.get(0));
            List<OrderDetail> tempOrderList = new ArrayList<>();
            OrderDetail stallOrderDetail = new OrderDetail();
            tempOrderDetails.remove(0);
            stallOrderDetail.setStallName(tempOrderDetail.getStallName());
            stallOrderDetail.setStallId(tempOrderDetail.getStallId());
            stallOrderDetail.setStall(true);
            tempOrderList.add(stallOrderDetail);
            tempOrderList.add(tempOrderDetail);
            for (int i = 0; i < tempOrderDetails.size(); i++) {
                if (tempOrderDetail.getStallId() == tempOrderDetails.get(i).getStallId()) {
                    tempOrderList.add(new OrderDetail(tempOrderDetails.get(i)));
                    tempOrderDetails.remove(i);
                    // Stepping back after a removal keeps the index on the item that slid into the
                    // removed slot. Example: items A(stall 1), B(stall 2), C(stall 1) give 1 →
                    // [header1, A, C] and 2 → [header2, B].
                    i--;
                }
            }
            ordersByStall.put(tempOrderDetail.getStallId(), tempOrderList);
        }
        // The groups are joined in HashMap iteration order, which need not match the order in
        // which the stalls first appeared.
        List<OrderDetail> result = new ArrayList<>();
        for (Map.Entry<Long, List<OrderDetail>> entry : ordersByStall.entrySet()) {
            result.addAll(entry.getValue());
        }
        details.setOrderDetail(result);
    }
    /************************************<OVERRIDE>************************************/

    @Override
    protected Class<PointOrderDetailsViewModel> getViewModelClass() {
        return PointOrderDetailsViewModel.class;
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel activityResultModel) {
        // Result code 2012 triggers a reload; every other result is ignored.
        if (activityResultModel.getResultCode() == 2012) {
            loadOrderDetails(getViewParams().getOrderSn());
        }
    }

    /**
     * init data.
     *
     * @param savedInstanceState save data
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The handler must exist before the first load, because the load callback calls
        // resumeHandler, which does nothing with a null handler.
        initHandler();
        loadOrderDetails(getViewParams().getOrderSn());

        JiguangManager.getInstance().addListener(this);
        setUnreadListener(true);
        //是否启动倒计时
        if (UserSession.getInstance().isShowBackService()) {
            backButton.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(600000L, 1000L) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    backButton.setVisibility(View.GONE);
                    UserSession userSession =  UserSession.getInstance();
                    userSession.setShowBackService(false);
                    userSession.save();

                }
            }.start();
        } else {
            backButton.setVisibility(View.GONE);
        }
        // Subscribed after the timer above exists, so a show event can cancel and replace it.
        observeServiceEvents();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Restarts the loop that onPause cleared; the badge is read again from the helper's
        // current unread count.
        resumeHandler();
        setViewVisible(R.id.unread_num, CustomerServiceHelper.getInstance().getUnreadCount() > 0);
        setViewText(R.id.unread_num, "" + CustomerServiceHelper.getInstance().getUnreadCount());
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        setClickListeners(R.id.titlebar_iv_return,
                R.id.iv_service,
                R.id.order_details_layout_feedback,
                R.id.order_details_layout_reminder,
                R.id.iv_red_packet);
        // The floating button is not among the ids above, so it is attached here to reach
        // onViewClick.
        backButton.setOnClickListener(this);
    }

    @Override
    public int getViewCode() {
        return 20090;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Both are looked up here; bindFragment and the back-button code read these fields later.
        viewPager = (NoSlideViewPager) findView(R.id.order_details_vp);
        backButton = (ImageView) findView(R.id.iv_back_qiyu);
        setViewVisible(R.id.order_details_layout_bottom, false);
        setViewVisible(R.id.unread_num, CustomerServiceHelper.getInstance().getUnreadCount() > 0);
        setViewText(R.id.unread_num, "" + CustomerServiceHelper.getInstance().getUnreadCount());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_order_details;
    }

    @Override
    public void onBackPressed() {
        // System back follows the same source-based routing as the title bar return button.
        handleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loops and timer and removes the push and unread listeners added in bindData.
        releaseHandler();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        JiguangManager.getInstance().removeListener(this);
        setUnreadListener(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the queued loop messages but keeps the handler, so onResumeView can restart the
        // right loop.
        pauseHandler();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_qiyu:
                // Same call as the listener's contact-service action.
                CustomerServiceHelper.getInstance().openWithOrder(this, "[订单编号]");
                break;
            case R.id.titlebar_iv_return:
                handleBack();
                break;
            case R.id.iv_service:
                if (details != null) {
                    // With details loaded, the robot screen opens when the config enables it,
                    // given the order id as text and a fixed origin tag; otherwise plain customer
                    // service opens. Without details, nothing happens.
                    if (AppConfig.getInstance().isRobotEnabled()) {
                        getNavi().open("/app/ui/other/robot/RobotActivity", new RobotViewParams(details.getOrderId() + "", "from_order_detail"));
                    } else {
                        CustomerServiceHelper.getInstance().open(this);
                    }
                }
                break;
            case R.id.iv_red_packet:
                // 埋点
                EventTracker.trackClick(getScreenName(),"拼手气icon","红包分享");

                // Uses the packet stored by the last bind that had one; the icon is only visible
                // after such a bind.
                SharePacketDialog.show(this, getSupportFragmentManager(), sharePacket);
                break;
            case R.id.order_details_layout_feedback:
                if (details != null) {
                    getNavi().open("/app/ui/account/order/detail/feedback/FeedbackActivity", FeedbackParamsFactory.create(details));
                }
                break;
            case R.id.order_details_layout_reminder:
                if (details != null) {
                    urgeOrder(details.getOrderSn());
                }
                break;
            default:
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // The title text is set to empty.
        setViewText(R.id.titlebar_tv_title, "");
    }
}
