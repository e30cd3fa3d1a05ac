/*
 * Renders the free-delivery benefit row of a multi-type list, bound to item view type 7. convert
 * acts only on OpenVipDeliveryFreeModel items. It first sets background, padding and bottom margin
 * through setViewLayout. It then fills the usage count, a free-delivery title with a highlighted
 * price, and the usage rule, all from the model's OpenVipBenefitDetail. setViewLayout calls
 * isLastItem, which compares the holder's absolute position with the adapter's item count, so the
 * extra bottom margin appears only when the model is flagged last and also sits at the end of the
 * list.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipDeliveryFreeModel;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.ixrotix.panda.android.lib.tool.ToolSize;

/**
 * description 开通会员-会员配送费免费
 */
public class OpenVipDeliveryFreeContentProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        // Type 7 selects this provider among the adapter's providers; the other providers here use
        // 1, 2 and 8.
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_vip_free_delivery_benfenfit;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        // Items of any other class are skipped, so the recycled view keeps whatever it showed
        // before.
        if (object instanceof OpenVipDeliveryFreeModel) {
            OpenVipDeliveryFreeModel couponsModel = (OpenVipDeliveryFreeModel) object;
            setViewLayout(baseViewHolder, couponsModel);
            OpenVipBenefitDetail detail = couponsModel.getBenefitDetail();
            TextView tvCount = baseViewHolder.getView(R.id.tv_count);
            // Only a limit flag of exactly 1 shows a numeric count on one line; any other value,
            // including 0, shows the unlimited text and lets it wrap to two lines.
            if (detail.getDeliveryUseNumLimit() == 1) {
                tvCount.setMaxLines(1);
                // The count shown is getDeliveryUseNum, not the limit flag; the helper resizes the
                // unit part to 16.
                String num = context.getString(R.string.count_tips, detail.getDeliveryUseNum());
                baseViewHolder.setText(R.id.tv_count, BusinessOpenVip.convertCountUnitSpanToSpanTextSize(num, 16));
            } else {
                tvCount.setMaxLines(2);
                BusinessOpenVip.setTextSpannable(baseViewHolder.getView(R.id.tv_count), context.getString(R.string.vip_delivery_unlimited_times),
                        ToolSize.dp2px(17), 1, -1, 0, -1);
            }

            if (detail.getMaxFreeDeliveryPrice() > 0) {
                String money = BusinessPrice.parseMoneyWithCurrency(couponsModel.getCurrency(), detail.getMaxFreeDeliveryPrice());
                String title = context.getString(R.string.vip_delivery_free_title, money);
                int start = title.length() - money.length();
                // The highlight covers the last money.length() characters, so the price must end
                // the formatted title: a 25-character title ending in a 5-character price gives
                // start 20 and a red 16sp span over characters 20 to 25.
                BusinessOpenVip.setTextSpannable(baseViewHolder.findView(R.id.tv_delivery_free),
                        title, ToolSize.sp2px(16), 1, R.color.c_ff3e3e, start, title.length());
            } else {
                // A cap of zero or less shows the generic all-free title instead of a price.
                baseViewHolder.setText(R.id.tv_delivery_free, R.string.vip_delivery_free_all_title);
            }
            baseViewHolder.setText(R.id.tv_open_vip_coupons_used_rule, detail.getDeliveryDesc());
        }
    }

    /**
     * 设置页面布局
     *
     * @param baseViewHolder baseViewHolder
     * @param couponsModel   model
     */
    private void setViewLayout(BaseViewHolder baseViewHolder, OpenVipDeliveryFreeModel couponsModel) {
        // Background, padding and margin are set on every bind in both branches, so a recycled
        // holder does not keep the last-item styling.
        baseViewHolder.setBackgroundResource(R.id.cl_open_vip_coupons,
                couponsModel.isLastItem() ? R.drawable.bg_rect_white_bottom_radius_12 : R.color.c_ffffff);
        int paddingBottom = couponsModel.isLastItem() ? 16 : 0;
        // For example, a model flagged last but not at the end of the list gets 16dp bottom
        // padding and no margin; at the end it also gets a 77dp margin.
        int marginBottom = couponsModel.isLastItem() && isLastItem(baseViewHolder) ? 77 : 0;
        baseViewHolder.itemView.setPadding(0, ToolSize.dp2px(8), 0, ToolSize.dp2px(paddingBottom));
        // The cast needs the item view's layout params to be MarginLayoutParams; the margin is
        // changed on that object in place.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) baseViewHolder.itemView.getLayoutParams();
        params.bottomMargin = ToolSize.dp2px(marginBottom);
    }

    /**
     * 是否最后一条
     *
     * @param baseViewHolder holder
     * @return boolean
     */
    private boolean isLastItem(BaseViewHolder baseViewHolder) {
        // True only when the holder's absolute position equals the final index, count minus one.
        return getAdapter().getItemCount() - 1 == baseViewHolder.getAbsoluteAdapterPosition();
    }
}
