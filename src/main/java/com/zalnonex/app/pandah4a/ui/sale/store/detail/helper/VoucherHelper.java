package com.zalnonex.app.pandah4a.ui.sale.store.detail.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.StoreActivitiesVoucherBinderModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The store page's voucher views: the voucher banner, the bought-voucher chip in the red packet
 * row and the activities panel's voucher model.
 */
public class VoucherHelper {

    /**
     * How many vouchers the activities panel shows before "show all".
     */
    private static final int VOUCHER_SHOW_COUNT = 2;

    /**
     * Marks the chips this helper adds to the red packet row, so a new bind removes only them.
     */
    private static final String VOUCHER_VIEW_TAG = "store_detail_voucher";

    /**
     * Removes the voucher chips an earlier bind added to the red packet row.
     */
    public void resetVoucherViews(@NonNull HorizontalScrollView scrollView) {
        if (scrollView.getChildCount() == 0 || !(scrollView.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) scrollView.getChildAt(0);
        for (int i = row.getChildCount() - 1; i >= 0; i--) {
            if (VOUCHER_VIEW_TAG.equals(row.getChildAt(i).getTag())) {
                row.removeViewAt(i);
            }
        }
    }

    /**
     * Replaces the activities panel's voucher model with one for these vouchers (the first few
     * shown); none when the list is empty.
     */
    public void addVoucherModels(@NonNull List<BaseItemBinderModel> itemModels, @Nullable List<VoucherBean> vouchers) {
        itemModels.removeIf(model -> model instanceof StoreActivitiesVoucherBinderModel);
        if (CollectionUtils.isEmpty(vouchers)) {
            return;
        }
        List<VoucherBean> shown = vouchers.size() <= VOUCHER_SHOW_COUNT
                ? vouchers : new ArrayList<>(vouchers.subList(0, VOUCHER_SHOW_COUNT));
        StoreActivitiesVoucherBinderModel model = new StoreActivitiesVoucherBinderModel(shown);
        model.setAllVoucherBeanList(vouchers);
        itemModels.add(model);
    }

    /**
     * Fills the voucher banner with the voucher's name, price and threshold; the banner keeps the
     * voucher on its tag for the click.
     */
    public void showVoucherInfo(@NonNull VoucherBean voucherBean, @NonNull ViewGroup container) {
        container.removeAllViews();
        container.setTag(R.id.v_tag_object, voucherBean);
        TextView textView = createText(container.getContext(), buildVoucherText(voucherBean));
        container.addView(textView);
    }

    /**
     * Adds a bought voucher as a chip at the end of the red packet row.
     */
    public void addVoucherView(@NonNull VoucherBean voucherBean, @NonNull HorizontalScrollView scrollView) {
        ViewGroup row;
        if (scrollView.getChildCount() > 0 && scrollView.getChildAt(0) instanceof ViewGroup) {
            row = (ViewGroup) scrollView.getChildAt(0);
        } else {
            LinearLayout linearLayout = new LinearLayout(scrollView.getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            scrollView.addView(linearLayout);
            row = linearLayout;
        }
        TextView chip = createText(scrollView.getContext(), voucherBean.getVoucherName());
        chip.setTag(VOUCHER_VIEW_TAG);
        row.addView(chip);
        scrollView.setVisibility(View.VISIBLE);
    }

    @NonNull
    private String buildVoucherText(@NonNull VoucherBean voucherBean) {
        StringBuilder builder = new StringBuilder();
        if (voucherBean.getVoucherName() != null) {
            builder.append(voucherBean.getVoucherName());
        }
        if (voucherBean.getSalePrice() != null) {
            builder.append(' ').append(voucherBean.getCurrency() == null ? "" : voucherBean.getCurrency())
                    .append(voucherBean.getSalePrice());
        }
        if (voucherBean.getVoucherThresholdStr() != null) {
            builder.append(' ').append(voucherBean.getVoucherThresholdStr());
        }
        return builder.toString();
    }

    @NonNull
    private TextView createText(@NonNull Context context, @Nullable String text) {
        TextView textView = new TextView(context);
        textView.setTextSize(10);
        textView.setTextColor(ContextCompat.getColor(context, R.color.c_6b6c70));
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(text);
        return textView;
    }
}
