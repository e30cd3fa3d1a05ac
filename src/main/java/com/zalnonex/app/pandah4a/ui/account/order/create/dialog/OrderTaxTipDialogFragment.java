/*
 * Explains the fees on order submission in a centred dialog with a fixed side margin, using
 * amounts and preformatted strings from OrderTaxTipViewParams. Each of the tax-rate and
 * platform-fee lines is hidden when its amount is zero or less. The title is chosen from which of
 * the two amounts are present. The platform-fee line can carry extra tax text in grey. A single
 * button dismisses the dialog and reports the click to the Sensors analytics helper.
 */
package com.zalnonex.app.pandah4a.ui.account.order.create.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.order.create.dialog.entity.OrderTaxTipViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 提交订单-交易费用说明
 */
@Route(path = "/app/ui/account/order/create/dialog/OrderTaxTipDialogFragment")
public class OrderTaxTipDialogFragment extends BaseMvvmDialogFragment<OrderTaxTipViewParams, OrderTaxTipViewModel> {

    /**
     * A zero or negative fee counts as absent; both showPlatformFee and showTaxTitle rely on this
     * test.
     */
    private boolean hasNoPlatformFee() {
        return getViewParams().getPlatformFee() <= 0;
    }

    private boolean hasNoTaxRate() {
        return getViewParams().getTaxRatePrice() <= 0;
    }

    @Override
    protected Class<OrderTaxTipViewModel> getViewModelClass() {
        return OrderTaxTipViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_order_tax_tip;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // The dialog is dismissed first, then the tap is passed to the analytics helper.
        fragmentView.findViewById(R.id.tv_order_tax_tip_know).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The three steps each read the view params on their own, so their order does not change
        // the result.
        showTaxRate();
        showPlatformFee();
        showTaxTitle();
    }

    private void showTaxRate() {
        TextView tvTaxRate = fragmentView.findViewById(R.id.tv_order_tax_tip_rate_price);
        if (hasNoTaxRate()) {
            ViewUtils.hide(tvTaxRate);
            return;
        }
        // The message uses the preformatted price string, not the numeric amount that was checked
        // above.
        tvTaxRate.setText(getString(R.string.order_create_tax_tip, getViewParams().getTaxRatePriceStr()));
    }

    private void showPlatformFee() {
        TextView tvPlatformFee = fragmentView.findViewById(R.id.tv_order_tax_tip_platform_fee);
        if (hasNoPlatformFee()) {
            ViewUtils.hide(tvPlatformFee);
        } else {
            String text = getString(R.string.order_create_platform_fee_tip, getViewParams().getPlatformFeeStr());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

            // Tax content is appended after one space only when it is non-empty, so an empty value
            // leaves the fee text unchanged.
            if (StringUtils.isNotEmpty(getViewParams().getTaxContent())) {
                spannableStringBuilder.append(" ").append(getViewParams().getTaxContent());
            }

            // The grey span runs from the end of the formatted fee text to the end of the builder.
            // For example, a 15-character text followed by " abc" gives a length of 19, so indices
            // 15 to 19 are grey. With no tax content, start equals end and nothing is coloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivityCtx(), R.color.c_999da0)), text.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvPlatformFee.setText(spannableStringBuilder);
        }
    }

    private void showTaxTitle() {
        TextView tvTitle = fragmentView.findViewById(R.id.tv_order_tax_tip_title);

        // Both amounts present keeps the total title. A missing platform fee gives the tax title,
        // even when the tax rate is missing as well, because that branch is checked first. A fee
        // with no tax rate gives the platform-fee title.
        int title = R.string.order_create_total_tax;
        if (hasNoPlatformFee()) {
            title = R.string.order_create_tax;
        } else if (hasNoTaxRate()) {
            title = R.string.order_create_platform_fee;
        }
        tvTitle.setText(title);
    }

    @Override
    protected void setDialogWindowAttributes(@NonNull Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // The width is the screen width minus 76 dp; with centred gravity this leaves 38 dp on
        // each side.
        windowParams.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dp2px(getActivityCtx(), 76f);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.windowAnimations = R.style.shop_anim_style;
        window.setAttributes(windowParams);
    }
}
