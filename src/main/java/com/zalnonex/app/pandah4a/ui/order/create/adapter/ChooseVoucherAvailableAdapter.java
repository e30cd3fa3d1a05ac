/*
 * RecyclerView adapter built on BaseQuickAdapter that draws each voucher the user can choose at
 * checkout. Each row wraps a VoucherInfoBean together with a selection flag. convert fills a
 * shared row layout: one store logo, given at construction and used for every row, with rounded
 * corners; the currency, formatted value, threshold, shop name and validity text; a remaining-use
 * count; and an optional rule description that can expand. The private helpers each bind one part
 * of the row, and convert calls them for every bind.
 */
package com.zalnonex.app.pandah4a.ui.order.create.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel;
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

public class ChooseVoucherAvailableAdapter extends BaseQuickAdapter<CreateOrderVoucherModel, BaseViewHolder> {
    /**
     * The same logo URL is loaded into every row, so all rows show one store logo.
     */
    private final String logoUrl;

    public ChooseVoucherAvailableAdapter(String logoUrl) {
        super(LayoutIds.item_recycler_choose_voucher);
        this.logoUrl = logoUrl;
    }

    // 是否有券码
    private boolean isPerVoucher(VoucherInfoBean bean) {
        // A non-empty voucher serial number is what marks a voucher as having its own code; an
        // empty or absent number takes the other branch in bindAvailableCount.
        return StringUtils.isNotEmpty(bean.getVoucherSn());
    }

    private void bindRuleDesc(@NonNull BaseViewHolder holder, VoucherInfoBean bean) {
        // The description view and the horizontal divider are both switched on every bind, so a
        // reused row never keeps the text or divider of the voucher it showed before.
        ExpandableTextView tvDesc = holder.getView(ViewIds.tv_item_choose_voucher_desc);
        tvDesc.setText(bean.getRuleDesc());
        ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(bean.getRuleDesc()), tvDesc);
        // The divider is hidden exactly when the description view is hidden, because isEmptyOrNull
        // here is the opposite test of isNotEmpty above.
        holder.setGone(ViewIds.v_divider_horizontal, StringUtils.isEmptyOrNull(bean.getRuleDesc()));
    }

    private void bindAvailableCount(@NonNull BaseViewHolder holder, VoucherInfoBean bean) {
        // For example, a voucher with serial number set, a per-voucher count of 1 and a
        // remaining-use count of 5 shows 1; with no serial number the same voucher shows 5.
        int remainCount = isPerVoucher(bean)?bean.getPerVoucherNum():bean.getRemainUseNum();
        holder.setText(ViewIds.tv_item_choose_voucher_count, getContext().getString(StringIds.voucher_available_count, remainCount));
    }

    private void bindVoucherValue(@NonNull BaseViewHolder holder, VoucherInfoBean bean) {
        // The goods price is passed as is to PriceFormatter.formatCents, which turns it into the
        // display string.
        holder.setText(ViewIds.tv_item_choose_voucher_value, PriceFormatter.formatCents(bean.getGoodsPrice()));
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, CreateOrderVoucherModel createOrderVoucherModel) {
        // Every field shown below comes from this wrapped bean; only the selection state comes
        // from the model itself.
        VoucherInfoBean voucherInfoBean = createOrderVoucherModel.getVoucherInfoBean();
        // logo
        ComponentLocator.getInstance()
                .forContext(this.getContext())
                .url(logoUrl)
                .roundCorner(DensityUtils.dpToPx(4.0F))
                .into(viewHolder.getView(ViewIds.iv_item_choose_voucher_store_logo));

        // 选中状态
        ((ImageView) viewHolder.getView(ViewIds.iv_item_choose_voucher_select_state)).setImageDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.select_order_voucher));

        // 货币
        viewHolder.setText(ViewIds.tv_item_choose_voucher_currency, voucherInfoBean.getCurrency());
        // 抵用金额价值
        bindVoucherValue(viewHolder, voucherInfoBean);
        // The selected state is set on the whole row view on each bind, so a recycled row takes on
        // the current model's state rather than the state it had before.
        viewHolder.itemView.setSelected(createOrderVoucherModel.isSelect());
        // 最低消费门槛
        viewHolder.setText(ViewIds.tv_item_choose_voucher_threshold, voucherInfoBean.getVoucherThresholdStr());
        // 商铺名
        viewHolder.setText(ViewIds.tv_item_choose_voucher_store_name, voucherInfoBean.getVoucherShopName());
        // 代金券有效时间
        viewHolder.setText(ViewIds.tv_item_choose_voucher_date, voucherInfoBean.getValidTimeStr());
        // 可用次数，有券码时取 perVoucherNum
        bindAvailableCount(viewHolder, voucherInfoBean);
        // 使用条件描述
        bindRuleDesc(viewHolder, voucherInfoBean);
    }
}
