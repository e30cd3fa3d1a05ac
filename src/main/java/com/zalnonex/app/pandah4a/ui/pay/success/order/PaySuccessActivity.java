/*
 * Shows the result screen after an order payment. bindData loads one combined result through the
 * view model, shows at most one popup, and builds the RecyclerView list. PaySuccessHelper rebuilds
 * that list from the shared fields shareBean, secondHalfBean and shopList. Refresh and load-more
 * page through the second-half shop list using pageIndex. When that list is empty on the first
 * page, or its remaining time has run out, a voucher shop list replaces it and load-more is
 * switched off. Two CountDownManager timers drive the adapter and the second-half clock, a
 * LiveDataCache event keeps task rows in step, and back navigation depends on the source type and
 * the activity stack.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pay.success.helper.PaySuccessHelper;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.LookConvertCodeViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.success.entity.BuyMemberSuccessViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;
import com.zalnonex.app.pandah4a.ui.order.list.OrderListActivity;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.PaySuccessAdapter;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.InviteCommonViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.MemberIndexUpgradeViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellOrderInviteViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.entity.PandaPassDriveTrafficViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.EnterStoreDetailMethodParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessListMethodParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.VoucherShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.CategoryBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopListBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessDataModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessSharePacketModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTaskModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.ShopModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper.CountDownTimerObserver;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.advert.AnalyticsEvents;
import app.advert.AppStartupHelper;

import app.flags.ActivityStack;
import app.flags.LiveDataCache;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import app.share.ShareHelper;

import app.analytics.params.MapBuilder;

import app.qualalix.AppPreferences;

import countdown.CountDownManager;

/**
 * PATH is registered with ARouter, so other screens open this activity by that string rather than
 * by class.
 */
@Route(path = PaySuccessActivity.PATH)
public class PaySuccessActivity extends BaseAnalyticsActivity<PaySuccessViewParams, PaySuccessViewModel> {
    public static final String PATH = "/app/ui/pay/success/order/PaySuccessActivity";

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private PaySuccessAdapter adapter;
    /**
     * Set on the first updateList call so the 3000 ms look-detail timer starts only once per
     * instance, however often the list is rebuilt.
     */
    private boolean lookDetailTimerStarted;
    /**
     * Last non-null share data from the first load; a null bean in a later response keeps this
     * one. onTaskRefreshed and updateTaskItem change its task in place.
     */
    private PaySuccessShareBean shareBean;

    /**
     * One-based page of the second-half list. It is reset to 1 on refresh and incremented before
     * each load-more request. A value of 1 makes updateList clear shopList and lets empty results
     * fall back to vouchers.
     */
    private int pageIndex;
    /**
     * Last non-null second-half response; updateList reads its spell activity, shops and
     * categories.
     */
    private SecondHalfBean secondHalfBean;
    /**
     * Shops gathered across pages; the same list object is handed to the list builder on every
     * rebuild.
     */
    private List<ShopBean> shopList;
    /**
     * Shared by the start call in updateList and the cancel call in onDestroyLastCall, so both
     * refer to the same timer.
     */
    private final String lookDetailTimeKey = "time_key_look_detail";
    /**
     * Set when the second-half dialog is shown, and passed to isSecondHalfCountingDown, so the
     * dialog can be kept from opening twice in one instance.
     */
    private boolean secondHalfDialogShown;
    /**
     * Passed both as the request argument and to hasSecondHalfContent, so both calls compare
     * against the same literal.
     */
    private String emptyJsonArray = "[]";
    private PaySuccessHelper paySuccessHelper;

    @Override
    public int getViewCode() {
        return 20025;
    }

    @Override
    public String getScreenName() {
        return "外卖支付成功页";
    }

    @Override
    protected Class<PaySuccessViewModel> getViewModelClass() {
        return PaySuccessViewModel.class;
    }

    @Override
    public boolean isShowStatusBar() {
        // The status bar is shown only when the string resource parses to 1; any other parsed
        // value hides it.
        return NumberUtils.parseInt(getString(StringIds.has_status_dart_mode)) == 1;
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Starting at 1 makes the first load in bindData count as the first page for updateList
        // and handleSecondHalf.
        pageIndex = 1;
        shopList = new ArrayList<>();
        paySuccessHelper = new PaySuccessHelper(this);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView) getViews().findView(ViewIds.rv_content);
        refreshLayout = (SmartRefreshLayout) getViews().findView(ViewIds.srl_refresh);

        // A payResultType of 0 gives the plain payment-success title; any other value gives the
        // order-result title.
        int titleRes = getViewParams().getPayResultType() == 0 ?
                StringIds.pay_success : StringIds.pay_result_order_result_page;
        // When there is no toolbar, or its center view is not a TextView, neither the background
        // nor the title is changed.
        if (null != getToolbarExt() && getToolbarExt().getCenterTitleView() instanceof TextView) {
            getToolbarExt().setBackgroundColor(ContextCompat.getColor(this, ResourceIds.c_f6f6f6));
            ((TextView) getToolbarExt().getCenterTitleView()).setText(titleRes);
        }
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        initRecyclerAdapter();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_pay_success;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {

        getViews().setOnClickListener(ViewIds.iv_second_symbol);

        // refreshLayout must already have been found in initView, because it is used here without
        // a null check.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request is built, so the request asks for the
                // next page; for example, after page 2 it asks for page 3.
                pageIndex++;
                loadSecondHalf(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes updateList clear shopList before adding the fresh shops, so
                // a refresh does not duplicate rows.
                pageIndex = 1;
                loadSecondHalf(true);
            }
        });

        if (getToolbarExt() != null) {
            getToolbarExt().setOnLeftViewClick(this::onBackClicked);
        }


        // updateTaskItem posts to this same key, so this screen also receives its own updates;
        // onTaskRefreshed acts only on models flagged as refreshed from H5.
        LiveDataCache.getInstance().getTypedLiveData("event_key_received_task", TaskRefreshEventModel.class)
                .observe(this, this::onTaskRefreshed);
    }
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The loading box stays up until onPaySuccessDataLoaded or onSecondHalfLoaded hides it.
        getMsgBox().showLoading();

        // pageIndex is still 1 here, so the combined load always requests the first second-half
        // page.
        SecondHalfRequestParams secondHalfRequestParams = paySuccessHelper.createSecondHalfRequest(getViewParams().getShopId(), getViewParams().getOrderSn(), pageIndex, emptyJsonArray);
        getViewModel().loadPaySuccessData(secondHalfRequestParams).observe(this, this::onPaySuccessDataLoaded);

        // Reports the payment for this order number each time bindData runs.
        ShareHelper.reportOrderPayment(getViewParams().getOrderSn());
    }




    /**
     * Builds the same request as bindData but with the current pageIndex. fromRefresh is carried
     * into the callback so the matching refresh or load-more indicator is finished.
     */
    private void loadSecondHalf(boolean fromRefresh) {
        SecondHalfRequestParams secondHalfRequestParams = paySuccessHelper.createSecondHalfRequest(getViewParams().getShopId(), getViewParams().getOrderSn(), pageIndex, emptyJsonArray);
        getViewModel().fetchSecondHalf(secondHalfRequestParams).observe(this, data -> this.onSecondHalfLoaded(fromRefresh, data));
    }

    /**
     * Popups are chosen from the raw model first. applyShareBean then rebuilds the list, which
     * also starts the look-detail timer before any shops arrive. The second-half data is handled
     * last.
     */
    private void onPaySuccessDataLoaded(PaySuccessDataModel model) {
        getMsgBox().hideLoading();
        showPopups(model);
        applyShareBean(model.getPaySuccessShareBean());
        handleSecondHalf(model.getSecondHalfBean());
    }

    /**
     * Even when no bean arrives, the list is rebuilt with whatever shareBean already holds.
     */
    private void applyShareBean(@Nullable PaySuccessShareBean bean) {
        if (bean != null) {
            shareBean = bean;
        }
        updateList(null);
    }

    /**
     * A null response, or a response with no shops, falls back to the voucher list only on page 1.
     * On later pages the current rows stay as they are. A response with shops is stored and
     * appended through refreshShopList.
     */
    private void handleSecondHalf(@Nullable SecondHalfBean data) {
        if (null == data) {
            if (pageIndex == 1) {
                loadVoucherShops();
            }
            return;
        }
        secondHalfBean = data;
        List<ShopBean> shopIndexList = secondHalfBean.getShopIndexList();
        // The clock is restarted for every non-null response, including load-more pages, using
        // that response's remaining time.
        startCountDown(secondHalfBean);

        if (!CollectionUtils.isEmpty(shopIndexList)) {
            refreshShopList();
        } else if (pageIndex == 1) {
            loadVoucherShops();
        }
    }

    /**
     * Hides the loading box and finishes the indicator that started the request. The response is
     * then routed by its remaining time.
     */
    private void onSecondHalfLoaded(boolean fromRefresh, SecondHalfBean data) {
        getMsgBox().hideLoading();
        if (fromRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // A remaining time of 0 or less goes to the voucher list on any page. For example, a
        // load-more for page 3 that returns 0 replaces the shops with vouchers, if any come back.
        if (data.getRemainTime() > 0) {
            handleSecondHalf(data);
        } else {
            loadVoucherShops();
        }
    }

    /**
     * The voucher request is keyed by this order's shop id and the city stored in AppPreferences.
     */
    private void loadVoucherShops() {
        VoucherShopListRequestParams voucherShopListRequestParams = new VoucherShopListRequestParams(getViewParams().getShopId());
        voucherShopListRequestParams.setCityName(AppPreferences.getInstance().getCurrentCity());
        getViewModel().fetchVoucherShopList(voucherShopListRequestParams).observe(this, this::onVoucherListLoaded);
    }

    /**
     * An empty voucher list changes nothing and leaves load-more enabled. A non-empty one rebuilds
     * the list with the vouchers, turns load-more off and adds the helper's footer.
     */
    private void onVoucherListLoaded(VoucherShopListBean data) {
        if (CollectionUtils.isNotEmpty(data.getList())) {
            updateList(data.getList());
            refreshLayout.setEnableLoadMore(false);
            adapter.setFooterView(paySuccessHelper.createFootView());
        }
    }

    /**
     * Only reached from the advert click, after shareBean and its inventory type have been checked
     * for null.
     */
    private void fillResourceAreaEvent(MapBuilder builder) {
        builder.put("resource_area", "下单成功页广告banner")
                .put("ad_id", shareBean.getInventoryType().getAdId())
                .put("order_sn", getViewParams().getOrderSn());
    }

    private void refreshShopList() {
        updateList(null);
    }

    /**
     * Rebuilds the whole adapter list from shareBean, shopList, the second-half categories and the
     * given vouchers; callers with no vouchers pass null.
     */
    private void updateList(List<VoucherShopItemBean> voucherShopItemBeanList) {
        if (secondHalfBean != null) {
            // The adapter receives the spell activity's fee percent, or 0 when the second-half
            // data has no spell activity.
            adapter.setShopId(null == secondHalfBean.getSpellActivity() ? 0L : secondHalfBean.getSpellActivity().getFeePercent());
            // On page 1 the old shops are dropped before appending. For example, page 1 with 10
            // shops leaves 10 rows, and page 2 with 10 more leaves 20.
            if (pageIndex == 1) {
                shopList.clear();
            }
            if (CollectionUtils.isNotEmpty(secondHalfBean.getShopIndexList())) {
                shopList.addAll(secondHalfBean.getShopIndexList());
            }
        }

        // When no second-half data has arrived yet, an empty category list is passed instead of
        // null.
        PaySuccessListMethodParams paySuccessListMethodParams = buildListParams(voucherShopItemBeanList, null != secondHalfBean ? secondHalfBean.getCategoryList() : new ArrayList<>());
        adapter.setList(paySuccessHelper.buildPaySuccessList(paySuccessListMethodParams));

        if (!lookDetailTimerStarted) {
            lookDetailTimerStarted = true;
            CountDownManager.getInstance().start(lookDetailTimeKey, 3000L).observe(this, this::onLookDetailTimer);
        }
    }

    /**
     * While the activity is active, each tick's value is passed to adapter.setPacketId.
     */
    private void onLookDetailTimer(Long curTime) {
        if (isActive()) {
            adapter.setPacketId(curTime);
        }

    }

    /**
     * Only events flagged as coming from H5 clear the task from shareBean and rebuild the list.
     * Other events, including those posted by updateTaskItem, are ignored here.
     */
    private void onTaskRefreshed(TaskRefreshEventModel model) {
        if (model.isRefreshFromH5()) {
            if (shareBean != null) {
                shareBean.setPaySuccessTask(null);
                updateList(null);
            }
        }
    }

    /**
     * recyclerView must already be set by initView. The adapter's title position comes from the
     * same payResultType that chose the toolbar title.
     */
    private void initRecyclerAdapter() {
        adapter = new PaySuccessAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setTitlePosition(getViewParams().getPayResultType());

        bindChildClickListener();
        bindItemClickListener();
        bindStoreClickListener();
    }

    @SuppressLint("NonConstantResourceId")
    private void bindChildClickListener() {
        // Dispatches row child clicks by view id. The invite and community branches cast the item
        // at position i to PaySuccessSharePacketModel, so those views must only appear in rows of
        // that model.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {


            int id = view.getId();
            if (id == ViewIds.tv_order_detail) {
                openOrderDetail();
            } else if (id == ViewIds.iv_packet_invite) {
                PaySuccessSharePacketModel model = (PaySuccessSharePacketModel) baseQuickAdapter.getItem(i);
                paySuccessHelper.openInvitationPage(this, model);


            } else if (id == ViewIds.iv_packet_share) {
                // The share dialog uses shareBean's share packet, and the click is tracked as the
                // red-packet share resource.
                ShareHelper.openShareDialog(this, shareBean.getSharePacket());
                AnalyticsEvents.trackResourceClick(this, "拼手气banner", "红包分享");

            } else if (id == ViewIds.iv_packet_community) {
                WebProtocolUtils.callPage(this, ((PaySuccessSharePacketModel) baseQuickAdapter.getItem(i)).getCommunityEntranceLink());

                AnalyticsEvents.trackResourceClick(this, "社群banner", "社群");

            } else if (id == ViewIds.btn_task_action) {
                onTaskAction(i);
            } else if (id == ViewIds.iv_advert) {
                // Both null checks are needed because fillResourceAreaEvent reads the inventory
                // type's ad id without checking.
                if (shareBean != null && shareBean.getInventoryType() != null) {
                    WebProtocolUtils.callTopPage(shareBean.getInventoryType().getAdLinkUrl());
                    getAnaly().trackEvent("resource_click", this::fillResourceAreaEvent);

                }
            }

        });
    }

    /**
     * Only task rows react. Status 1 claims the task. Status 3 with a member award opens the
     * redeem-code dialog, and any other status 3 opens the red-packet page. All other statuses do
     * nothing.
     */
    private void onTaskAction(int position) {
        Object model = adapter.getItem(position);
        if (model instanceof PaySuccessTaskModel) {

            PaySuccessTaskModel taskProgressModel = (PaySuccessTaskModel) model;
            OrderTaskDetailDataBean taskDetailDataBean = taskProgressModel.getTaskDetailDataBean();
            if (taskDetailDataBean.getStatus() == 1) {
                observeTaskUpdate(taskProgressModel, position);
            } else if (taskDetailDataBean.getStatus() == 3 && taskDetailDataBean.getTaskAward() != null
                    && taskDetailDataBean.getTaskAward().getAwardType() == OrderTaskAwardBean.AWARD_TYPE_MEMBER) {
                //跳转查看兑换码弹框
                getNavi().showDialog("/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment", new LookConvertCodeViewParams(taskDetailDataBean.getTaskAward().getMemberCard().getCdKeyCode()));
            } else if (taskDetailDataBean.getStatus() == 3) {
                //开启红包链接
                WebProtocolUtils.callPage(this, taskDetailDataBean.getMyRedPacketUrl());
            }
        }
    }

    /**
     * The claim goes through AppStartupHelper with this view model, and its result is applied at
     * the same row position. The exposure event is sent right away, without waiting for the
     * result.
     */
    private void observeTaskUpdate(PaySuccessTaskModel taskProgressModel, int position) {
        OrderTaskDetailDataBean taskDetailDataBean = taskProgressModel.getTaskDetailDataBean();
        AppStartupHelper.receiveOrderTask(taskDetailDataBean.getTaskSn(), getViewModel()).observe(this, taskBean
                -> updateTaskItem(position, taskDetailDataBean, taskBean));
        trackTaskExposure(taskProgressModel);
    }

    /**
     * A null result removes the row at that position. Otherwise the new values are copied into
     * shareBean's task, so later list rebuilds show them, and into the row's own bean, which is
     * then redrawn.
     */
    private void updateTaskItem(int position, OrderTaskDetailDataBean taskDetailDataBean, OrderTaskDetailDataBean taskBean) {
        if (taskBean == null) {
            adapter.removeAt(position);
            return;
        }
        if (shareBean != null) {
            OrderTaskDetailDataBean paySuccessTask = shareBean.getPaySuccessTask();
            if (paySuccessTask != null) {
                paySuccessTask.setTitle(taskBean.getTitle());
                paySuccessTask.setParam(taskBean.getParam());
                paySuccessTask.setEndTime(taskBean.getEndTime());
                paySuccessTask.setTaskRule(taskBean.getTaskRule());
                paySuccessTask.setTaskTips(taskBean.getTaskTips());
                paySuccessTask.setStatus(taskBean.getStatus());
            }
        }
        taskDetailDataBean.setTitle(taskBean.getTitle());
        taskDetailDataBean.setParam(taskBean.getParam());
        taskDetailDataBean.setTaskTips(taskBean.getTaskTips());
        taskDetailDataBean.setTaskRule(taskBean.getTaskRule());
        taskDetailDataBean.setEndTime(taskBean.getEndTime());
        taskDetailDataBean.setCompleteOrders(taskBean.getCompleteOrders());
        taskDetailDataBean.setStatus(taskBean.getStatus());
        taskDetailDataBean.setMyRedPacketUrl(taskBean.getMyRedPacketUrl());
        // A missing award in the result keeps the award the row already had.
        if (taskBean.getTaskAward() != null) {
            taskDetailDataBean.setTaskAward(taskBean.getTaskAward());
        }
        adapter.notifyItemChanged(position);
        // Tells other observers of this key that the task changed; this screen's own observer
        // ignores it unless it is flagged as from H5.
        LiveDataCache.getInstance().getTypedLiveData(
                "event_key_received_task", TaskRefreshEventModel.class).postValue(new TaskRefreshEventModel());
    }

    /**
     * Sends an exposure event carrying the task's sn and rule.
     */
    private void trackTaskExposure(PaySuccessTaskModel taskProgressModel) {
        getAnaly().trackEvent("exposure", builder ->
        {
            builder.put("task_sn", taskProgressModel.getTaskDetailDataBean().getTaskSn());
            builder.put("task_rule", taskProgressModel.getTaskDetailDataBean().getTaskRule());
        });
    }

    @SuppressLint("NonConstantResourceId")
    private void bindItemClickListener() {
        // Whole-row clicks: shop rows open the store detail, and voucher rows open the group
        // voucher detail. Each row's item is cast to its own model.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            int id = view.getId();
            if (id == ViewIds.rl_shop_view) {
                ShopModel shopModel = (ShopModel) baseQuickAdapter.getItem(i);
                enterStoreDetail(i, shopModel);
            } else if (id == ViewIds.cl_voucher) {
                VoucherShopItemBean voucherShopItemBean = (VoucherShopItemBean) baseQuickAdapter.getItem(i);
                paySuccessHelper.openGroupVoucherDetail(this, voucherShopItemBean);
            }
        });
    }

    /**
     * The adapter's separate shop click callback leads to the same enterStoreDetail path as a
     * shop-row click.
     */
    private void bindStoreClickListener() {
        adapter.setShopClickListener((data, position) -> onStoreClicked(data, position));
    }

    private void onStoreClicked(ShopModel data, int position) {
        enterStoreDetail(position, data);
    }

    /**
     * The order number and the clicked position go to the helper together with the shop.
     */
    private void enterStoreDetail(int i, ShopModel shopModel) {
        EnterStoreDetailMethodParams enterStoreDetailMethodParams = new EnterStoreDetailMethodParams()
                .setOrderSn(getViewParams().getOrderSn())
                .setPosition(i);
        paySuccessHelper.openStoreDetail(this, shopModel, enterStoreDetailMethodParams);
    }

    /**
     * Runs only when the helper finds second-half content. The remaining time is in seconds and is
     * converted to milliseconds; for example, 90 gives 90000 ms. The clock TextView is handed to
     * CountDownTimerObserver.
     */
    private void startCountDown(SecondHalfBean secondHalfBean) {
        if (paySuccessHelper.hasSecondHalfContent(secondHalfBean, emptyJsonArray)) {
            TextView tvClock = (TextView) getViews().findView(ViewIds.tv_second_half_time);
            CountDownManager.getInstance().start("second_order_list_timer_down", secondHalfBean.getRemainTime() * 1000L)
                    .observe(this, new CountDownTimerObserver(tvClock, "second_order_list_timer_down", this::onSecondHalfTick));
        }
    }

    /**
     * The tips view shows while 0 < curTime ≤ 120000 ms, that is, the last two minutes. The symbol
     * and clock show while curTime > 0. For example, 119000 shows all three, and 0 hides all
     * three.
     */
    private void onSecondHalfTick(Long curTime) {
        if (isActive()) {
            boolean showTips = curTime <= 2 * 60 * 1000L && curTime > 0;
            getViews().setVisible(showTips, ViewIds.fl_second_tips);
            getViews().setVisible(curTime > 0, ViewIds.iv_second_symbol, ViewIds.tv_second_half_time);

        }

    }

    /**
     * shopList is passed as the same live list object, not a copy.
     */
    private PaySuccessListMethodParams buildListParams(List<VoucherShopItemBean> voucherShopItemBeanList, List<CategoryBean> categoryList) {
        return new PaySuccessListMethodParams()
                .setCategoryList(categoryList)
                .setPaySuccessShareBean(shareBean)
                .setShopIndexList(shopList)
                .setVoucherShopItemBeanList(voucherShopItemBeanList);
    }



    /**
     * Cancels the look-detail timer by its key, if it is still running, after the base teardown.
     */
    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        if (CountDownManager.getInstance().isRunning(lookDetailTimeKey)) {
            CountDownManager.getInstance().cancel(lookDetailTimeKey);
        }
    }

    /**
     * Sends the toolbar arrow through the back dispatcher, so it follows the same path as the
     * system back key.
     */
    private void onBackClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onHandleBackPressed() {
        handleBack();
    }

    /**
     * Only source type 9, with a PaymentActivity on the stack, goes to the order list branch;
     * every other case goes to the first home tab. If no previous PaymentActivity is found,
     * nothing happens.
     */
    private void handleBack() {
        boolean containsActivity = getViewParams().getSourceType() == 9 &&
                ActivityStack.getInstance().containsActivity(PaymentActivity.class);
        if (containsActivity) {
            ActivityStack.getInstance().findPreviousActivityOptional(activity -> activity instanceof PaymentActivity)
                    .ifPresent(this::backToOrderList);
        } else {
            AppStartupHelper.goHomeTabFirst(this);
        }
    }

    /**
     * An OrderListActivity already on the stack is reopened by path; otherwise the app goes to
     * home tab 3.
     */
    private void backToOrderList(Activity activity) {
        if (ActivityStack.getInstance().containsActivity(OrderListActivity.class)) {
            getNavi().openPage("/app/ui/order/list/OrderListActivity");
        } else {
            AppStartupHelper.goHomeTab(this, 3);
        }
    }

    // Returns to the order detail page when the payment was started from it
    private void openOrderDetail() {
        // If the activity found on the stack is an OrderDetailActivity, the app pops back to it
        // with code 2012. Otherwise a new order detail page opens with this order number and 1.
        Activity activity = ActivityStack.getInstance().findPreviousActivityOptional(a -> a instanceof PaymentActivity)
                .orElse(null);
        if (activity instanceof OrderDetailActivity) {
            getNavi().popToWithCode("/app/ui/order/detail/main/normal/OrderDetailActivity", 2012);
        } else {
            OrderDetailsViewParams orderDetailsViewParams = new OrderDetailsViewParams(getViewParams().getOrderSn(), 1);
            getNavi().openPageWithParams("/app/ui/order/detail/main/normal/OrderDetailActivity", orderDetailsViewParams);
        }
    }

    /**
     * At most one popup is shown per load, by priority: ad popup, then red-packet dialog, then
     * second-half dialog. The flag set here stops the second-half dialog from being shown again by
     * this instance.
     */
    private void showPopups(PaySuccessDataModel model) {
        if (hasPopupToShow(model.getHomeAdDataBean())) {
            navigateAdDialog(model.getHomeAdDataBean());
        } else if (paySuccessHelper.isRedPacketResource(model.getPaySuccessShareBean())) {
            paySuccessHelper.showSpellLuckDialog(this, model.getPaySuccessShareBean());
        } else if (paySuccessHelper.isSecondHalfCountingDown(model.getSecondHalfBean(), secondHalfDialogShown)) {
            secondHalfDialogShown = true;
            getNavi().showDialog("/app/ui/pay/success/order/dialog/SecondHalfDialogFragment", new DefaultViewParams());
        }
    }

    /**
     * Maps the ad type to a dialog. Types 10, 11, 18, 16 and 17 also need their popup object,
     * while 15 and 19 do not. Anything else with a background image falls back to the helper's
     * generic ad popup.
     */
    private void navigateAdDialog(HomeAdDataBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.getType() == 15) {

            getNavi().showDialog("/app/ui/account/member/success/BuyMemberSuccessDialogFragment",
                    new BuyMemberSuccessViewParams(bean.getMemberCenterDetailVO()));

        } else if (bean.getType() == 10 && null != bean.getInviteCommonEntranceVO()) {
            getNavi().showDialog("/app/ui/pay/success/order/dialog/InviteCommonDialogFragment", new InviteCommonViewParams(bean.getInviteCommonEntranceVO()));
        } else if (bean.getType() == 11 && null != bean.getPayGroupPopupVO()) {
            getNavi().showDialog("/app/ui/pay/success/order/dialog/SpellOrderInviteDialogFragment", new SpellOrderInviteViewParams(getViewParams().getOrderSn(), bean.getPayGroupPopupVO()));
        } else if (bean.getType() == 18 && null != bean.getPpTrialPopupVO()) {
            getNavi().showDialog("/app/ui/pay/success/order/dialog/pandapass/PandaPassDriveTrafficDialogFragment", new PandaPassDriveTrafficViewParams(bean.getPpTrialPopupVO(), getViewParams().getOrderSn()));
        } else if ((16 == bean.getType() ||
                17 == bean.getType()) && null != bean.getNewUserRedPacketPopup()) {

            // Type 16 gives newcomer type 2, and type 17 gives type 1.
            int type = 16 == bean.getType() ? 2 : 1;
            getNavi().showDialog("/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptSuccessDialogFragment",
                    new HomeNewcomerViewParams(bean.getNewUserRedPacketPopup(), type));

        } else if (bean.getType() == 19) {
            getNavi().showDialog("/app/ui/pay/success/order/dialog/member/MemberIndexUpgradeDialogFragment",
                    new MemberIndexUpgradeViewParams(bean.getMemberIndexUpgradeVO()));
        } else if (StringUtilsKt.hasContent(bean.getBgImg())) {
            paySuccessHelper.showHomeAdPopup(this, bean);
        }
    }

    /**
     * A true result makes showPopups choose the ad branch, which blocks the red-packet and
     * second-half popups for this load. Types 15, 18 and 19 count by type alone, and a non-empty
     * background image counts for any type.
     */
    private boolean hasPopupToShow(@Nullable HomeAdDataBean bean) {
        if (bean == null) {
            return false;
        }
        return (10 == bean.getType() && null != bean.getInviteCommonEntranceVO()) ||
                StringUtilsKt.hasContent(bean.getBgImg()) ||
                (11 == bean.getType() && null != bean.getPayGroupPopupVO()) ||
                ((16 == bean.getType() ||
                        17 == bean.getType()) &&
                        null != bean.getNewUserRedPacketPopup()) ||
                15 == bean.getType() ||
                18 == bean.getType() ||
                19 == bean.getType();
    }

}
