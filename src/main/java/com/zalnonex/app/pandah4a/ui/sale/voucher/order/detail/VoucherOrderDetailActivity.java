/*
 * Shows the detail of one voucher order. The view model loads the order into LiveData, and
 * onDataLoaded caches it in orderDetail, fills the adapter with rows built by the formatter, and
 * sets the status texts and the bottom bar. It also starts a countdown when the order is in status
 * 1. The countdown lives in CountDownManager under timerKey. Observers are attached in
 * startCountDown and resumeCountDown and removed in onStop. Clicks lead to payment, store,
 * voucher, refund or order-detail screens, and both back paths choose a target by inspecting the
 * activity stack.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail;

import app.order.detail.OrderDetailHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.common.utils.ToolCommonExtKt;
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams;
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.VoucherInfoEventModel;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.OrderDetailRefundHelperViewParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundHelperBean;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.BaseVoucherCheckOutActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.GroupVoucherDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.BaseVoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.VoucherOrderDetailAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderAfterSaleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper.CouponCountDownTimerObserver;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.TakeOutOnlineVoucherActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.TakeOutOnlineVoucherViewParams;
import com.zalnonex.app.pandah4a.widget.decoration.VoucherDetailMarginDecoration;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.PhoneUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import countdown.CountDownManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.advert.AppStartupHelper;

import kotlin.Unit;

import app.flags.LanguageManager;
import app.flags.ActivityStack;

import app.base.LoadingView;

import refresh.BaseRefreshHelper;

import mt.VoucherBinderFactory;
import mt.VoucherDetailTracker;


import app.resources3.BoolRes;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import app.resources3.DimenIds;

import app.util3.StatusBarUtil;

import voucher2.VoucherTracker;

@Route(path = VoucherOrderDetailActivity.PATH)
public class VoucherOrderDetailActivity extends BaseFrontOfPaymentActivity<VoucherOrderDetailViewParams, VoucherOrderDetailViewModel> {

    /**
     * Route for this screen; other screens here are reached through string paths of the same form.
     */
    public static final String PATH = "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity";

    private VoucherOrderDetailAdapter adapter;

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;

    /**
     * Most recent order from onDataLoaded, null until the first load arrives. onBuyClick and
     * onItemClick return early while it is null; the other readers, including setBottomBarVisible
     * when asked to show the bar, assume it is set.
     */
    private VoucherOrderDetailDataBean orderDetail;

    private TextView statusView;

    private ConstraintLayout topLayout;

    private VoucherBinderFactory formatter;

    private VoucherDetailTracker trackHelper;

    private LoadingView messageBox;

    /**
     * The key is the simple class name, so every instance of this activity shares one
     * CountDownManager entry.
     */
    private final String timerKey = this.getClass().getSimpleName();

    /**
     * Cleared only by the first non-group load, so the exposure event in onDataLoaded is sent at
     * most once per instance.
     */
    private boolean isFirstLoad = true;

    /**
     * Baseline for isOrderStatusChanged, recorded at the first non-group load. For group orders it
     * stays -1, so any loaded status other than -1 counts as changed.
     */
    private int lastOrderStatus = -1;

    // region Interface Methods
    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_voucher_order_detail;
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        statusView = getViews().getView(ViewIds.tv_voucher_order_detail_status);
        recyclerView = getViews().getView(ViewIds.rv_voucher_order_detail_content);
        refreshLayout = getViews().getView(ViewIds.srl_voucher_order_detail);
        topLayout = getViews().getView(ViewIds.cl_voucher_order_detail_top);
        // Only pull-to-refresh is used; the detail is a single page with no paging.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VoucherDetailMarginDecoration(8, ViewIds.cl_refund_tip));
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        ((AppBarLayout) getViews().getView(ViewIds.abl_voucher_order_detail_title))
                .addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onTitleOffsetChanged);
        // A refresh reloads the detail, and the result comes back through the same observer as the
        // first load.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Routes the bottom button to onViewClick.
        getViews().setOnClick(ViewIds.btn_voucher_order_detail_buy);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Status-bar icon style comes from a boolean resource, so it can differ by resource
        // configuration.
        StatusBarUtil.setActivityLightStatusBarIcons(this, getResources().getBoolean(BoolRes.voucher_order_detail_dark_mode));
        applyTopPadding();
        if (getToolbarExt() != null) {
            getToolbarExt().setOnLeftViewClick(this::onBackClick);
            // The right view is optional; when present it starts the refund-helper flow.
            if (getToolbarExt().getRightView() != null) {
                getToolbarExt().getRightView().setOnClickListener(this::onRightViewClick);
            }
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is registered before the load starts, and every later reload (refresh,
        // activity result) also ends in onDataLoaded.
        getViewModel().getDetailData().observe(this, this::onDataLoaded);
        getViewModel().loadVoucherOrderDetail();
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Created lazily around refreshLayout, so it must not be requested before initView has
        // assigned that field.
        if (messageBox == null) {
            messageBox = new BaseRefreshHelper(this, refreshLayout);
        }
        return messageBox;
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel arm) {
        super.onActivityResultInner(arm);
        // Result code 2002 or 2081 from a returning screen triggers a reload behind a loading
        // indicator; any other code is ignored.
        switch (arm.getResultCode()) {
            case 2002:
            case 2081:
                getMsgBox().showLoading();
                getViewModel().loadVoucherOrderDetail();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleBackPressed() {
        // System back follows the same stack-based route as the toolbar back arrow.
        backToPreviousPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches the countdown observer on every resume, because onStop detaches it.
        resumeCountDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only this activity's observers are removed; the countdown entry stays in the manager, so
        // resumeCountDown can read its remaining value later.
        if (CountDownManager.getInstance().contains(timerKey)) {
            CountDownManager.getInstance().get(timerKey).removeObservers(this);
        }
    }

    @Override
    protected Class<VoucherOrderDetailViewModel> getViewModelClass() {
        return VoucherOrderDetailViewModel.class;
    }

    @Override
    public int getViewCode() {
        // Also used as the code passed to finishWithResult when leaving through
        // handleBackToActivity.
        return 20001;
    }

    @Override
    public String getScreenName() {
        // Picks one of two fixed screen names depending on whether the order is a group order.
        return getViewParams().isGroup() ? "团购订单详情页" : "代金券订单详情";
    }

    @Override
    public void onViewClick(View v) {
        // The click is tracked first; of the views registered in initListener, only the buy button
        // needs handling.
        TrackInstrument.trackViewOnClick(getClass(), v);
        if (v.getId() == ViewIds.btn_voucher_order_detail_buy) {
            onBuyClick();
        }
    }
    // endregion

    private void resumeCountDown() {
        // With no entry, nothing happens. If the timer already reached zero while the screen was
        // stopped, the final status name is shown, the bar is hidden and the entry is deleted so
        // later resumes skip it. A null value means nothing has been emitted yet, and the code
        // observes as usual.
        if (CountDownManager.getInstance().contains(timerKey)) {
            Long timeObject = CountDownManager.getInstance().get(timerKey).getValue();
            if (timeObject != null && timeObject <= 0) {
                if (orderDetail != null) {
                    statusView.setText(orderDetail.getOrderStatusName());
                }
                setBottomBarVisible(false);
                CountDownManager.getInstance().remove(timerKey);
                return;
            }
            CountDownManager.getInstance().get(timerKey).observe(this,
                            new CouponCountDownTimerObserver(statusView, timerKey, this::onResumeCountDownEnd));
        }
    }

    /**
     * Hides the bar once the resumed countdown reaches zero, but only while isActive() holds.
     */
    private void onResumeCountDownEnd(Long time) {
        if (time <= 0 && isActive()) {
            setBottomBarVisible(false);
        }
    }

    private void applyTopPadding() {
        // Top padding is the title height plus the status-bar height; for example 144px plus 72px
        // gives 216px. The bottom padding is 8dp.
        getViews().getView(ViewIds.cl_voucher_order_detail_top)
                .setPadding(0,
                        (int) getResources().getDimension(DimenIds.m_base_title_height) + StatusBarUtil.getStatusBarHeight(this),
                        0,
                        DimenUtilsKt.dp2px(8));
    }

    private void startCountDown(VoucherOrderDetailDataBean detailDataBean) {
        // A timer runs only when the countdown is positive and the status is 1. The seconds become
        // milliseconds, so 90 starts a 90000 ms timer. Any other load removes the shared entry so
        // a timer from an earlier load stops counting.
        if (detailDataBean.getCountDown() > 0 && 1 == detailDataBean.getOrderStatus()) {
            CountDownManager.getInstance().start(timerKey, detailDataBean.getCountDown() * 1000);
            CountDownManager.getInstance().get(timerKey).observe(this,
                            new CouponCountDownTimerObserver(statusView, timerKey, this::onCountDownEnd));
        } else {
            CountDownManager.getInstance().remove(timerKey);
        }
    }

    /**
     * Same end handling as onResumeCountDownEnd, for a countdown started from fresh data.
     */
    private void onCountDownEnd(Long time) {
        if (time <= 0 && isActive()) {
            setBottomBarVisible(false);
        }
    }

    private void updateBottomInfo(@NonNull VoucherOrderDetailDataBean detail) {
        // When the bar is hidden, the price and count texts keep whatever they showed before.
        boolean visible = updateBottomVisibility(detail);
        if (!visible) {
            return;
        }
        TextView tvType = findViewById(ViewIds.tv_coupon_price_or_count);
        TextView tvNum = findViewById(ViewIds.tv_coupon_count_or_unused_count);

        // Statuses 3 and 6 show the remaining-use count and the total voucher count. Status 1
        // shows the item count and the checkout amount.
        if (detail.getOrderStatus() == 3
                        || detail.getOrderStatus() == 6) {
            tvNum.setText(getFormatter().buildUnusedTotalText(detail.getRemainUseNum()));
            tvType.setText(getString(StringIds.voucher_order_good_total, detail.getTotalVoucherNum()));
        } else if (detail.getOrderStatus() == 1) {
            tvNum.setText(getString(StringIds.order_detail_total_num, detail.getEntityNum()));
            tvType.setText(getFormatter().buildCheckoutAmountText(detail.getCurrency(), detail.getOrderAmount()));
        }
        // After the early return the status is always 1, 3 or 6, so this shows both texts.
        ViewUtils.setVisible(detail.getOrderStatus() == 3
                || detail.getOrderStatus() == 6
                || detail.getOrderStatus() == 1, tvType, tvNum);

        // Status 1 shows the checkout label; every other visible status shows the use label.
        getViews().setText(ViewIds.btn_voucher_order_detail_buy,
                detail.getOrderStatus() == 1
                        ? StringIds.voucher_checkout_button
                        : StringIds.to_use);

        // Status 6 hides the button, and setBottomBarVisible gives status 6 the smaller 44dp
        // margin instead of 100dp.
        ViewUtils.setVisible(detail.getOrderStatus() != 6, getViews().getView(ViewIds.btn_voucher_order_detail_buy));
    }

    private boolean updateBottomVisibility(@NonNull VoucherOrderDetailDataBean detail) {
        // The bar can only appear for statuses 1, 3 and 6.
        boolean visible = detail.getOrderStatus() == 1
                        || detail.getOrderStatus() == 3
                        || detail.getOrderStatus() == 6;

        // Group orders only keep the bottom bar while waiting for payment
        if (detail.getOrderStatus() != 1 && getViewParams().isGroup()) {
            // A group order in status 3 or 6 therefore gets no bar.
            visible = false;
        }

        // Margin and visibility are applied here before the caller fills in the texts.
        setBottomBarVisible(visible);
        return visible;
    }

    private void copyOrderSn() {
        // The lambda returns null because the Kotlin callback expects a Unit result; the toast
        // appears only when that callback runs.
        ToolCommonExtKt.copyToClipboard(this, orderDetail.getOrderSn(), () -> {
            getMsgBox().showToast(StringIds.copy_success);
            return null;
        });
    }

    private VoucherBinderFactory getFormatter() {
        // Created once and reused for rows, texts and tips.
        if (formatter == null) {
            formatter = new VoucherBinderFactory(this);
        }
        return formatter;
    }

    private void backToPreviousPage() {
        // The predicate matches activities of this same class. If no activity comes back, back
        // navigation does nothing here.
        ActivityStack.getInstance()
                .findPreviousActivityOptional(this::isSameActivity)
                .ifPresent(this::handleBackToActivity);
    }

    private boolean isSameActivity(Activity activity) {
        return activity.getClass() == this.getClass();
    }

    private void handleBackToActivity(Activity activity) {
        // 根据下单付款前页面栈逻辑返回页面
        if (activity.getClass() != PaymentActivity.class) {
            Intent intent = new Intent();
            intent.putExtra("extra_order_detail_back_refresh", isOrderStatusChanged());
            getNavi().finishWithResult(getViewCode(), intent);
        } else if (ActivityStack.getInstance().containsSuperclassOf(BaseVoucherCheckOutActivity.class)
                && ActivityStack.getInstance().containsActivity(PaymentActivity.class)) {
            // After a checkout-and-payment flow, control returns to the first of these pages found
            // in the stack: group voucher detail, then takeout voucher, then store detail, and
            // otherwise the home tab.
            if (ActivityStack.getInstance().containsActivity(GroupVoucherDetailContainerActivity.class)) {
                getNavi().popTo("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity");
            } else if (ActivityStack.getInstance().containsActivity(TakeOutOnlineVoucherActivity.class)) {
                getNavi().popTo("/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity");
            } else if (ActivityStack.getInstance().containsActivity(StoreDetailContainerActivity.class)) {
                getNavi().popTo("/app/ui/sale/store/detail/StoreDetailContainerActivity");
            } else {
                AppStartupHelper.goHomeTabFirst(this);
            }
        } else {
            // The payment screen was found, but the stack lacks a checkout subclass or a payment
            // activity, so the user goes to the home tab.
            AppStartupHelper.goHomeTabFirst(this);
        }
    }

    private boolean isOrderStatusChanged() {
        // Reads the LiveData value rather than orderDetail. With no data it reports no change.
        VoucherOrderDetailDataBean data = getViewModel().getDetailData().getValue();
        if (data == null) {
            return false;
        }

        return data.getOrderStatus() != lastOrderStatus;
    }

    private void observeRefundHelper() {
        // Starts a refund-helper request and routes its result to onRefundHelperLoaded.
        getViewModel().loadRefundHelper().observe(this, this::onRefundHelperLoaded);
    }

    private void onRefundHelperLoaded(RefundHelperBean bean) {
        VoucherOrderDetailDataBean detailDataBean = getViewModel().getDetailData().getValue();
        // The helper dialog needs a result, a loaded detail and at least one refund reason. In
        // every other case, including a null result, the flow skips to openOrderDetail.
        if (bean != null && detailDataBean != null && CollectionUtils.isNotEmpty(bean.getRefundReasonList())) {
            showRefundHelper(bean);
            return;
        }

        openOrderDetail();
    }

    private void showRefundHelper(RefundHelperBean bean) {
        // Refund order type is 2 for group orders and 3 otherwise; the refund-detail navigation in
        // onItemClick always uses 3.
        int refundOrderType = getViewParams().isGroup()
                ? 2 : 3;

        OrderDetailRefundHelperViewParams refundHelperViewParams = new OrderDetailRefundHelperViewParams();
        // The order number comes from the launch parameters, not from the loaded detail.
        refundHelperViewParams.setOrderSn(getViewParams().getVoucherOrderSn());
        refundHelperViewParams.setRefundHelperBean(bean);
        refundHelperViewParams.setRefundOrderType(refundOrderType);
        getNavi().showDialog("/app/ui/order/detail/main/normal/refund/OrderDetailRefundHelperDialogFragment",
                refundHelperViewParams, this::onRefundDialogResult);
    }

    private void onRefundDialogResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2080 from the dialog goes on to openOrderDetail.
        if (resultCode == 2080) {
            openOrderDetail();
        }
    }

    private void openOrderDetail() {
        // An empty order number is passed when no detail has loaded.
        OrderDetailHelper.reportOrderDetail(
                this, orderDetail != null ? orderDetail.getOrderSn() : ""
        );
    }

    private void setBottomBarVisible(boolean visible) {
        CoordinatorLayout clVoucher = findViewById(ViewIds.cl_voucher);
        // The margin changes only when the layout params support margins. Setting the same params
        // again makes the layout pick up the new bottomMargin. A visible bar gets 44dp for status
        // 6 and 100dp otherwise; a hidden bar gets 0.
        if (clVoucher.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int bottomMargin = visible ? (orderDetail.getOrderStatus() == 6 ? DimenUtilsKt.dp2px(44) : DimenUtilsKt.dp2px(100)) : 0;
            ((ViewGroup.MarginLayoutParams) clVoucher.getLayoutParams()).bottomMargin = bottomMargin;
            clVoucher.setLayoutParams(clVoucher.getLayoutParams());
        }
        ViewUtils.setVisible(visible, getViews().getView(ViewIds.fl_voucher_order_detail_bottom));
    }

    private void onTitleOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // With offset 0 the top layout is fully opaque (range over range). Fully collapsed, at
        // offset equal to minus range, it is transparent.
        int range = appBarLayout.getTotalScrollRange();
        float alpha = (offset + range) / NumberUtils.nonZero(range);
        topLayout.setAlpha(alpha);
        // The centred title shows the status name only when the bar is fully collapsed and a
        // detail is loaded; otherwise it is cleared.
        if (getToolbarExt() != null && getToolbarExt().getCenterView() instanceof TextView) {
            ((TextView) getToolbarExt().getCenterView()).setText(orderDetail != null && Math.abs(offset) == appBarLayout.getTotalScrollRange()
                    ? orderDetail.getOrderStatusName() : "");
        }
    }

    private void initAdapter(@NonNull VoucherOrderDetailDataBean data) {
        // The adapter is built once with the voucher type of the first load. Later loads only
        // replace its list.
        if (adapter == null) {
            adapter = new VoucherOrderDetailAdapter(data.getVoucherDetail().getVoucherType());
            adapter.setOnItemClickListener(itemClickListener);
            adapter.setOnItemChildClickListener(itemChildClickListener);
            recyclerView.setAdapter(adapter);
        }
    }

    @NonNull
    private VoucherDetailTracker getTrackHelper() {
        // Shared by the click-tracking calls; onDataLoaded makes its own separate instance for the
        // exposure event.
        if (trackHelper == null) {
            trackHelper = new VoucherDetailTracker(this);
        }
        return trackHelper;
    }

    // region Click and load callback
    private void onBackClick(View v) {
        backToPreviousPage();
    }

    @SensorsDataInstrumented
    private void onRightViewClick(View view) {
        // Starts the refund-helper flow before recording the click.
        observeRefundHelper();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Same reload as the first load; the refresh indicator is tied to the message box built on
        // refreshLayout.
        getViewModel().loadVoucherOrderDetail();
    }

    private void onDataLoaded(@NonNull VoucherOrderDetailDataBean data) {
        // orderDetail must be assigned first, because updateBottomInfo reaches
        // setBottomBarVisible, which reads it.
        orderDetail = data;
        initAdapter(data);
        ViewUtils.show(topLayout);
        adapter.setList(getFormatter().buildModels(data));
        updateBottomInfo(data);
        String tip = getFormatter().getPayStatusTip(data.getOrderStatus());
        // Tip text and flag icon are shown only when the formatter returns a non-empty tip for
        // this status.
        getViews().setVisible(StringUtilsKt.isNotEmpty(tip), ViewIds.tv_voucher_order_detail_status_tip, ViewIds.iv_tips_flag);
        getViews().setText(ViewIds.tv_voucher_order_detail_status_tip, tip);
        startCountDown(data);
        getViews().setText(ViewIds.tv_voucher_order_detail_status, data.getOrderStatusName());

        // 初次或启动后首次加载上报代金券详情曝光
        if (isFirstLoad && !getViewParams().isGroup()) {
            isFirstLoad = false;
            new VoucherDetailTracker(this).trackOrderDetail(data);
            // Records the status used later to decide whether back navigation reports a change.
            lastOrderStatus = data.getOrderStatus();
        }
    }
    // endregion

    // region Click and purchase handling
    private void onBuyClick() {
        // Taps before any data has loaded are ignored.
        if (orderDetail == null) {
            return;
        }
        // Status 1 opens payment with this order's numbers, voucher type and shop, then tracks the
        // settle click. This branch reads the voucher detail without a null check.
        if (orderDetail.getOrderStatus() == 1) {
            // 待购买去付款
            PaymentViewParams paymentViewParams = new PaymentViewParams(this);
            paymentViewParams.setOrderSn(orderDetail.getOrderSn());
            paymentViewParams.setSourceType(6);
            paymentViewParams.setVoucherOrderSn(orderDetail.getVoucherOrderSn());
            paymentViewParams.setPaymentChannel(0);
            paymentViewParams.setVoucherType(orderDetail.getVoucherDetail().getVoucherType());
            paymentViewParams.setShopId(orderDetail.getVoucherDetail().getShopId());
            getNavi().navigate("/app/ui/pay/main/PaymentActivity", paymentViewParams);
            getTrackHelper().trackSettleClick(orderDetail);
        } else if (orderDetail.getVoucherDetail() != null) {
            // 前往门店购买去使用
            getNavi().navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    new StoreDetailViewParams.Builder(orderDetail.getVoucherDetail().getShopId()).builder());
            getTrackHelper().trackUseClick(orderDetail);
        }
    }
    // endregion

    // region Item and ItemChild click handling
    private final OnItemClickListener itemClickListener = this::onItemClick;

    /**
     * Both listeners are method references kept as fields and attached once in initAdapter.
     */
    private final OnItemChildClickListener itemChildClickListener = this::onItemChildClick;

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (orderDetail == null) {
            return;
        }
        // The voucher type is read before the id checks, so every item click needs voucher detail.
        int voucherType = orderDetail.getVoucherDetail().getVoucherType();
        if (view.getId() == ViewIds.cl_item_voucher_order_detail_info_container) {
            // The group voucher page opens only in a Chinese app locale; in other locales this row
            // does nothing.
            if (LanguageManager.getInstance().isAppLocaleChinese()) {
                getNavi().navigate("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity",
                        new GroupVoucherDetailViewParams.Builder(orderDetail.getVoucherDetail().getVoucherSn())
                                .setJumpInType(2)
                                .setVoucherType(voucherType)
                                .builder());

                trackVoucherClick(orderDetail.getVoucherDetail());
            }
        } else if (view.getId() == ViewIds.cl_item_takeaway_voucher_order_detail_container) {
            // Takeaway voucher rows open the online voucher page with this voucher number.
            TakeOutOnlineVoucherViewParams viewParams = new TakeOutOnlineVoucherViewParams(
                    orderDetail.getVoucherDetail().getVoucherSn(),
                    2);
            getNavi().navigate("/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity", viewParams);
        } else if (view.getId() == ViewIds.cl_refund_tip) {
            // Only after-sale rows open refund detail. They pass the voucher order number, refund
            // type 3 and the refund item's target id as the business id.
            Object obj = adapter.getItem(position);
            if (obj instanceof VoucherOrderAfterSaleBinderModel) {
                VoucherOrderAfterSaleBinderModel refundModel = (VoucherOrderAfterSaleBinderModel) obj;
                RefundDetailViewParams refundParams = new RefundDetailViewParams();
                refundParams.setOrderSn(this.orderDetail.getVoucherOrderSn());
                refundParams.setRefundOrderType(3);
                refundParams.setBusinessId(refundModel.getRefundItem().getTargetId());
                getNavi().navigate("/app/ui/order/refund/detail/RefundDetailActivity", refundParams);
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Child clicks are dispatched by view id, and ids not listed are ignored.
        if (id == ViewIds.iv_store_call) {
            callStore();
        } else if (id == ViewIds.iv_cpy_order_sn) {
            copyOrderSn();
        } else if (id == ViewIds.tv_item_voucher_order_detail_info_refund) {
            // Same refund-helper flow as the toolbar right view, plus a refund click event.
            observeRefundHelper();
            getTrackHelper().trackRefundClick(orderDetail);
        } else if (id == ViewIds.tv_item_voucher_detail_takeaway_shop_name || id == ViewIds.tv_item_voucher_detail_takeaway_shop_label) {
            getNavi().navigate("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    new StoreDetailViewParams.Builder(orderDetail.getVoucherDetail().getShopId()).builder());
            getTrackHelper().trackMerchantEntryClick(orderDetail);
        } else if (id == ViewIds.cl_group_voucher_shop) {
            // As with the voucher row, the group store page opens only in a Chinese app locale.
            if (LanguageManager.getInstance().isAppLocaleChinese()) {
                // 跳转团购门店页
                getNavi().navigate("/app/ui/group/store/GroupStoreDetailActivity", new GroupStoreViewParams(orderDetail.getVoucherDetail().getShopId()));
                // 团购门店进入事件上报
                VoucherTracker.trackShopClick(this,
                        orderDetail.getVoucherDetail().getShopInfo(),
                        orderDetail.getVoucherDetail().getShopId());
            }
        }
    }

    private void callStore() {
        // A call is placed only when both voucher detail and shop info exist. A non-empty calling
        // code is prefixed directly, so "1" and "5550100" dial "15550100".
        if (orderDetail.getVoucherDetail() != null && orderDetail.getVoucherDetail().getShopInfo() != null) {
            String callingCode = orderDetail.getVoucherDetail().getShopInfo().getCallingCode();
            String phone = orderDetail.getVoucherDetail().getShopInfo().getShopServicePhone();
            if (StringUtilsKt.isNotEmpty(callingCode)) {
                phone = callingCode + phone;
            }
            PhoneUtils.call(this, phone);
        }
    }

    private void trackVoucherClick(BaseVoucherDetailBean holder) {
        // Builds the click event from the voucher's shop, id, name, discount text, prices and
        // type.
        VoucherTracker.trackCouponClick(this, new VoucherInfoEventModel()
                .setMerchantId(holder.getShopId())
                .setMerchantName(holder.getVoucherShopName())
                .setCouponId(holder.getVoucherSn())
                .setCouponName(holder.getVoucherName())
                .setDiscount(holder.getRebateStr())
                .setCouponOrgPrice(holder.getOriginalPrice())
                .setCouponSalePrice(holder.getSalePrice())
                .setCouponType(holder.getVoucherType()));
    }
    // endregion
}
