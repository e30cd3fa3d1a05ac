/*
 * Shows a centered dialog, 295 dp wide, that explains the tax and fee lines of an order, opened by
 * the route in PATH. initView first sets the title. If the params hold a non-empty tax-charge
 * merge list, it shows that list in a RecyclerView. Otherwise it shows a tax-rate line and a
 * platform-fee line, each hidden when its amount is zero or less. Each line is a formatted string
 * with optional extra text appended in gray. The confirm button only dismisses the dialog.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.create.adapter.TaxFeeAdapter;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.taxtip.entity.OrderTaxTipViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.OrderAmountItemBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.order.dialog.OrderCreateHelper;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

/**
 * app 下单 含税 账单 弹窗
 *
 */
@Route(path = OrderTaxTipDialogFragment.PATH)
public class OrderTaxTipDialogFragment extends BaseMvvmDialogFragment<OrderTaxTipViewParams, OrderTaxTipViewModel> {

    public static final String PATH = "/app/ui/order/create/dialog/taxtip/OrderTaxTipDialogFragment";

    /**
     * A zero or negative fee counts as absent; for example, a fee of 0 hides the whole line.
     */
    private boolean noPlatformFee() {
        return getViewParams().getPlatformFee() <= 0;
    }

    private boolean noTaxRate() {
        return getViewParams().getTaxRatePrice() <= 0;
    }

    private void processPlatformFeeView() {
        TextView tvPlatformFee = fragmentView.findViewById(ViewIds.tv_order_tax_tip_platform_fee);
        // Visibility is set explicitly before the check, so the line's state never depends on the
        // layout's default.
        tvPlatformFee.setVisibility(View.VISIBLE);
        if (noPlatformFee()) {
            ViewUtils.setViewsGone(tvPlatformFee);
            return;
        }
        String platformFee = getString(StringIds.order_create_platform_fee_tip, getViewParams().getPlatformFeeStr());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(platformFee);
        if (StringUtilsKt.isNotEmpty(getViewParams().getTaxContent())) {
            spannableStringBuilder.append(" ").append(getViewParams().getTaxContent());
        }
        // The span starts at the end of the formatted fee text. For example, a base text of 10
        // characters followed by " " and 6 more characters colors indices 10 to 17 gray, leaving
        // the amount in the default color. With no tax content, start equals end and nothing is
        // recolored.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivityCtx(), ResourceIds.c_999da0)), platformFee.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPlatformFee.setText(spannableStringBuilder);
    }

    private void processTaxMergeList(List<OrderAmountItemBean> taxChargeMergeList) {
        RecyclerView recyclerView = getViews().findViewById(ViewIds.rv_tax_dialog_fee);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter receives the currency from the params and is attached before the list is
        // supplied.
        TaxFeeAdapter taxFeeAdapter = new TaxFeeAdapter(getViewParams().getCurrency());
        recyclerView.setAdapter(taxFeeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Hands the whole merge list to the adapter; this branch is used only when the list has at
        // least one item.
        taxFeeAdapter.setList(taxChargeMergeList);
    }

    private void processTaxRateView() {
        TextView tvTaxRatePrice = fragmentView.findViewById(ViewIds.tv_order_tax_tip_rate_price);
        // Same visible-then-hide pattern as the platform fee line, with the tax-rate price as the
        // threshold.
        tvTaxRatePrice.setVisibility(View.VISIBLE);
        if (noTaxRate()) {
            ViewUtils.setViewsGone(tvTaxRatePrice);
            return;
        }

        String taxRatePrice = getString(StringIds.order_create_tax_tip, getViewParams().getTaxRatePriceStr());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(taxRatePrice);
        if (StringUtilsKt.isNotEmpty(getViewParams().getExciseTaxContent())) {
            spannableStringBuilder.append(" ").append(getViewParams().getExciseTaxContent());
        }

        // Grays only the appended excise text, measured from the end of the formatted tax string.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivityCtx(), ResourceIds.c_999da0)), taxRatePrice.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvTaxRatePrice.setText(spannableStringBuilder);
    }

    private void processTitleView() {
        TextView textView = fragmentView.findViewById(ViewIds.tv_order_tax_tip_title);
        List<OrderAmountItemBean> taxChargeMergeList = getViewParams().getTaxChargeMergeList();
        // The helper text depends on the tax-rate price, the platform fee and the list size. It is
        // computed even when the single-item branch below replaces it.
        String taxTipText = OrderCreateHelper.taxTipText(getContext(), getViewParams().getTaxRatePrice(), getViewParams().getPlatformFee(), CollectionUtils.size(taxChargeMergeList));
        // Exactly one merge item uses that item's name as the title. For example, with a size of 0
        // or 3, the helper text is used instead.
        textView.setText(CollectionUtils.size(taxChargeMergeList) == 1 ? taxChargeMergeList.get(0).getItemName() : taxTipText);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.fragment_dialog_order_tax_tip;
    }

    @Override
    protected Class<OrderTaxTipViewModel> getViewModelClass() {
        return OrderTaxTipViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        View tv_order_tax_tip_know = fragmentView.findViewById(ViewIds.tv_order_tax_tip_know);
        // Dismisses the dialog first and then reports the click to the Sensors Data auto-track
        // helper.
        tv_order_tax_tip_know.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The title is filled before branching, so it appears in both the list layout and the
        // two-line layout.
        processTitleView();
        List<OrderAmountItemBean> taxChargeMergeList = getViewParams().getTaxChargeMergeList();
        // A non-empty merge list replaces the separate tax-rate and platform-fee lines, which are
        // then never processed.
        if (CollectionUtils.size(taxChargeMergeList) > 0) {
            processTaxMergeList(taxChargeMergeList);
        } else {
            processTaxRateView();
            processPlatformFeeView();
        }
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // Centers the window, converts 295 dp to pixels for the width, and lets the height follow
        // the content.
        params.gravity = Gravity.CENTER;
        params.width = DimenUtilsKt.dpToPx(295f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
