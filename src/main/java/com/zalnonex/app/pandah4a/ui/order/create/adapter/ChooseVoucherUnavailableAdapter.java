/*
 * RecyclerView adapter built on BaseQuickAdapter that draws vouchers that cannot be chosen. It
 * reuses the row layout of the selectable voucher list, but shows a not-selectable icon and turns
 * on a mask over the row. It binds VoucherInfoBean items directly. The logo URL and the currency
 * come from the constructor and are the same for every row. The only private helper binds the
 * optional, expandable rule description; convert fills everything else itself on each bind.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;
import com.zalnonex.app.pandah4a.widget.ExpandableTextView;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.advert.PriceFormatter;

import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

public class ChooseVoucherUnavailableAdapter extends BaseQuickAdapter<VoucherInfoBean, BaseViewHolder> {
    private final String logoUrl;
    /**
     * This currency is shown on every row in place of the currency held by each voucher bean.
     */
    private final String currency;

    public ChooseVoucherUnavailableAdapter(String logoUrl, String currency) {
        super(LayoutIds.item_recycler_choose_voucher);
        this.logoUrl = logoUrl;
        this.currency = currency;
    }

    private void bindRuleDesc(@NonNull BaseViewHolder holder, VoucherInfoBean bean) {
        ExpandableTextView tvDesc = holder.getView(ViewIds.tv_item_choose_voucher_desc);
        tvDesc.setText(bean.getRuleDesc());
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(bean.getRuleDesc()), tvDesc);
        // The divider is hidden whenever the description is hidden, so the row never keeps a
        // divider with nothing under it.
        holder.setGone(ViewIds.v_divider_horizontal, StringUtils.isEmptyOrNull(bean.getRuleDesc()));
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, VoucherInfoBean voucherInfoBean) {
        // logo
        ComponentLocator.getInstance()
                .forContext(this.getContext())
                .url(logoUrl)
                .roundCorner(DensityUtils.dpToPx(4.0F))
                .into(viewHolder.getView(ViewIds.iv_item_choose_voucher_store_logo));
        viewHolder.setText(ViewIds.tv_item_choose_voucher_store_name,voucherInfoBean.getVoucherShopName());
        // 选中状态
        ((ImageView) viewHolder.getView(ViewIds.iv_item_choose_voucher_select_state)).setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.ic_can_not_select));

        // 货币
        viewHolder.setText(ViewIds.tv_item_choose_voucher_currency, currency);
        // 抵用金额价值
        viewHolder.setText(ViewIds.tv_item_choose_voucher_value, PriceFormatter.formatCents(voucherInfoBean.getGoodsPrice()));
        // 最低消费门槛
        viewHolder.setText(ViewIds.tv_item_choose_voucher_threshold, voucherInfoBean.getVoucherThresholdStr());
        // 代金券有效时间
        viewHolder.setText(ViewIds.tv_item_choose_voucher_date, voucherInfoBean.getValidTimeStr());
        // 可用次数
        viewHolder.setText(ViewIds.tv_item_choose_voucher_count, getContext().getString(StringIds.voucher_available_count, voucherInfoBean.getRemainUseNum()));
        // 使用条件描述
        bindRuleDesc(viewHolder, voucherInfoBean);
        // The mask is set visible on every bind and never hidden, so every row in this list shows
        // it, including reused views.
        viewHolder.setVisible(ViewIds.iv_item_voucher_mask,true);
    }
}
