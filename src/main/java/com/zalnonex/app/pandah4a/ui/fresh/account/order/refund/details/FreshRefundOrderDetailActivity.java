/*
 * Shows one refund or exchange record, which FreshRefundOrderDetailViewModel loads using the
 * special order id from the view params. bindData observes the detail LiveData and starts the
 * load; each delivered bean goes through bindDetail, which fills the toolbar, status, progress and
 * order sections in turn. Special order type 2 switches labels, amounts, the goods list and fee
 * visibility to the exchange form. The toolbar's service icon opens a customer service web page
 * carrying a snapshot of the order, and two copy views put the order and refund numbers on the
 * clipboard.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.databinding.ActivityFreshRefundOrderDetailBinding;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.adapter.RefundDetailGoodsAdapter;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams;
import app.fresh.util.GoodsPriceFormatter;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@Route(path = "/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailActivity")
public class FreshRefundOrderDetailActivity extends BaseAnalyticsActivity<FreshRefundOrderDetailViewParams,
        FreshRefundOrderDetailViewModel> {
    private ActivityFreshRefundOrderDetailBinding binding;
    private RefundDetailGoodsAdapter goodsAdapter;
    /**
     * Currency prefix for formatMoney; it is set in bindDetail before bindOrderInfo formats the
     * fee rows.
     */
    private String currency;

    /**
     * Copies the text as a plain-text clip labelled "text" and confirms with a toast.
     */
    private void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        getMsgBox().showToast(getString(R.string.order_copy_success));
    }

    // special order type 2 is an exchange order
    private String getRefundAmount(FreshRefundOrderDetailBean detailBean) {
        // Called only when shouldShowRefundTotal is true. For type 2 it returns the compensation
        // amount, and for every other type the total refund amount.
        return 2 == detailBean.getSpecialOrderType() ?
                detailBean.getCompensationAmount() : detailBean.getTotalRefundAmount();
    }

    private String formatMoney(String money) {
        // Puts the currency straight before the amount with no space and prints 0 for an empty
        // amount. With currency C, "2.50" gives "C2.50" and "" gives "C0".
        return String.format("%s%s", currency, !StringUtils.isNotEmpty(money) ? "0" : money);
    }

    // status 5 is rejected; status 6 with exchange goods type 1 is already exchanged
    private boolean isOrderClosed(FreshRefundOrderDetailBean detailBean) {
        // bindProgress uses this to hide the progress section for these closed states.
        return 5 == detailBean.getSpecialOrderStatus()
                || (6 == detailBean.getSpecialOrderStatus()
                && 1 == detailBean.getExchangeGoodsType());
    }

    @StringRes
    private int getStatusTextRes(int status, int type, int exchangeGoodsType) {
        // The checks run in order, so statuses 3 and 5 are decided before the status 6 case.
        // Status 3 with type 2 gives the exchange completed text, and status 6 with exchange goods
        // type 1 gives the exchanged text whatever the type. Status 6 with exchange goods type 2
        // falls through to the pending or processing text.
        if (3 == status) {
            return 2 == type ?
                    R.string.order_exchange_completed : R.string.order_refund_success;
        }

        if (5 == status) {
            return 2 == type ?
                    R.string.order_exchange_declined : R.string.order_reject_refund;
        }

        if (6 == status && 1 == exchangeGoodsType) {
            return R.string.order_list_exchanged;
        }

        return 2 == type ?
                R.string.order_exchange_pending : R.string.order_refund_processing;
    }

    private boolean shouldShowRefundTotal(FreshRefundOrderDetailBean detailBean) {
        // The total is hidden only for type 2 with exchange goods type 1. Type 2 with goods type
        // 0, or any other type, keeps it.
        return 2 != detailBean.getSpecialOrderType()
                || 1 != detailBean.getExchangeGoodsType();
    }

    /**
     * The business and service type values are fixed for this screen. The order params travel with
     * the view params to the web view route.
     */
    private void openUDesk(UDeskOrderParams orderParams, UDeskUrlBean urlBean) {
        UDeskViewParams uDeskViewParams = new UDeskViewParams();
        uDeskViewParams.setUrl(urlBean.getUrl());
        uDeskViewParams.setBusinessType(3);
        uDeskViewParams.setServiceType(2);
        uDeskViewParams.setOrderParams(orderParams);
        getNavi().navigate("/app/ui/other/udesk/UDeskWebViewActivity", uDeskViewParams);
    }

    @SensorsDataInstrumented
    private void onServiceClick(FreshRefundOrderDetailBean detailBean, View view) {
        // The params are built at click time and copy the status text that bindStatus already set.
        // Each click asks getUDeskUrl for a new LiveData and opens the page when a URL is
        // delivered; if no URL arrives, nothing opens.
        UDeskOrderParams params = new UDeskOrderParams();
        params.setOrderSn(detailBean.getOrderSn());
        params.setOrderCreateTime(detailBean.getCreateTimeStr());
        params.setOrderStatusString(binding.tvOrderStatus.getText().toString());
        getViewModel().getUDeskUrl().observe(this, urlBean -> openUDesk(params, urlBean));
        // Reports the click to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindFeeInfo(FreshRefundOrderDetailBean detailBean) {
        // The fee group is hidden for exchanges, and its rows are filled only when it is visible.
        // Each row goes through formatMoney, so an empty fee shows as the currency followed by 0.
        ViewUtils.setVisibility(2
                != detailBean.getSpecialOrderType(), binding.grpRefundFee);
        if (2 != detailBean.getSpecialOrderType()) {
            binding.tvDeliveryFee.setText(formatMoney(detailBean.getDeliveryFee()));
            binding.tvTips.setText(formatMoney(detailBean.getTips()));
            binding.tvPackPrice.setText(formatMoney(detailBean.getPackPrice()));
            binding.tvDifferencePrice.setText(formatMoney(detailBean.getDifferencePrice()));
            binding.tvPlatformServicePrice.setText(formatMoney(detailBean.getPlatformFee()));
            binding.tvSmallOrderFee.setText(formatMoney(detailBean.getSmallOrderFee()));
        }
    }

    private void bindOrderInfo(FreshRefundOrderDetailBean detailBean) {
        binding.tvOrderInfo.setText(2 == detailBean.getSpecialOrderType()
                ? R.string.order_exchange_info :
                R.string.order_refund_info);
        goodsAdapter.setRefundTip(detailBean.getRefundOrderCurrency());
        // Exchanges list the exchange goods and other types list the refunded goods. Either list
        // is copied into a new ArrayList before the adapter takes it, and the raw type lets both
        // element types share one variable.
        ArrayList details = 2 == detailBean.getSpecialOrderType()
                ? new ArrayList<>(detailBean.getExchangeGoodsInfoList())
                : new ArrayList<>(detailBean.getSpecialOrderGoodsDetails());
        goodsAdapter.setNewInstance(details);
        bindFeeInfo(detailBean);

        binding.tvOrderSn.setText(detailBean.getOrderSn());
        binding.tvRefundSnLabel.setText(2 == detailBean.getSpecialOrderType()
                ? R.string.order_exchange_number : R.string.order_refund_sn);
        binding.tvRefundSn.setText(detailBean.getSpecialOrderSn());
    }

    private void bindDetail(FreshRefundOrderDetailBean detailBean) {
        // Order matters: currency must be set before bindOrderInfo, because bindFeeInfo formats
        // every fee row with it.
        bindToolbar(detailBean);
        ViewUtils.show(binding.nsvOrderDetail);
        currency = detailBean.getRefundOrderCurrency();
        bindStatus(detailBean);
        bindProgress(detailBean);
        bindOrderInfo(detailBean);
    }

    private void bindProgress(FreshRefundOrderDetailBean detailBean) {
        // Visibility and binding use the same test, so the progress view is bound only when it is
        // shown.
        ViewUtils.setVisibility(!isOrderClosed(detailBean), binding.clRefundProcess);
        if (!isOrderClosed(detailBean)) {
            binding.rpvRefund.bindRefundOrder(detailBean);
        }
    }

    private void bindStatus(FreshRefundOrderDetailBean detailBean) {
        int status = detailBean.getSpecialOrderStatus();
        binding.tvOrderStatus.setText(getStatusTextRes(status, detailBean.getSpecialOrderType(), detailBean.getExchangeGoodsType()));
        binding.tvOrderStatus.setTextColor(getResources().getColor(5 == status ?
                R.color.c_ff4622 : R.color.c_1a1a1a));
        binding.tvStatusDesc.setText(detailBean.getShowStatusStr());

        // The label and amount are set only while the total group is visible. For type 2 the label
        // switches to compensation, and getRefundAmount picks the compensation amount to match.
        ViewUtils.setVisibility(shouldShowRefundTotal(detailBean), binding.grpRefundAmount);
        if (shouldShowRefundTotal(detailBean)) {
            binding.tvRefundPriceLabel.setText(2 == detailBean.getSpecialOrderType()
                    ?
                    R.string.order_compensation_amount : R.string.order_refund_total_price);
            binding.tvTotalPrice.setText(GoodsPriceFormatter.formatWithCurrency(getRefundAmount(detailBean), detailBean.getRefundOrderCurrency()));
        }
    }

    private void bindToolbar(FreshRefundOrderDetailBean detailBean) {
        // The toolbar's right view is cast to ImageView, so the toolbar must supply an image view
        // there. Each bind replaces the click listener, so a service click uses the latest detail
        // bean.
        ImageView ivService = (ImageView) getToolbarExt().getRightView();
        ivService.setImageResource(R.drawable.ic_title_customer_service_black);
        ivService.setOnClickListener(v -> onServiceClick(detailBean, v));
    }

    @Override
    public void bindData(@NonNull @NotNull Bundle savedInstanceState) {
        // Every delivered detail rebinds the whole screen through bindDetail.
        getViewModel().getDetailLiveData().observe(this, this::bindDetail);
        getViewModel().loadDetail();
    }

    @Override
    public void onViewClick(View v) {
        // Handles the two copy views passed to ViewUtils.setOnClickListener in initListener; each
        // copies the text currently shown in its number field.
        switch (v.getId()) {
            case R.id.tv_copy_order_sn:
                copyToClipboard(binding.tvOrderSn.getText().toString());
                break;
            case R.id.tv_copy_refund_sn:
                copyToClipboard(binding.tvRefundSn.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_fresh_refund_order_detail;
    }

    @Override
    protected Class<FreshRefundOrderDetailViewModel> getViewModelClass() {
        return FreshRefundOrderDetailViewModel.class;
    }

    @Override
    public View createContentView() {
        binding = ActivityFreshRefundOrderDetailBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initAdapter(@NonNull @NotNull Bundle savedInstanceState) {
        goodsAdapter = new RefundDetailGoodsAdapter();
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
        binding.rvGoodsList.setAdapter(goodsAdapter);
    }

    @Override
    public void initListener(@NonNull @NotNull Bundle savedInstanceState) {
        ViewUtils.setOnClickListener(this, binding.tvCopyOrderSn, binding.tvCopyRefundSn);
    }

    @Override
    public int getViewCode() {
        return 20035;
    }

    @Override
    public String getScreenName() {
        return "PF售后/退款详情";
    }

    @Override
    public boolean isNeedTrackView() {
        return true;
    }
}
