/*
 * Renders the service-fee reduction benefit row, view type 8, for OpenVipServiceFeeReduceModel
 * items. Each bind runs setViewLayout for background, padding and margin, then fills the count,
 * title and content from the model's OpenVipBenefitDetail. The extra bottom margin needs both the
 * model's last flag and the holder's position at the end of the adapter, as checked by isLastItem.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipServiceFeeReduceModel;
import com.ixrotix.panda.android.lib.tool.ToolSize;

/**
 * description 服务费减免
 */
public class OpenVipServiceFeeReduceContentProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_vip_service_fee_reduce_benfenfit;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        if (object instanceof OpenVipServiceFeeReduceModel) {
            OpenVipServiceFeeReduceModel couponsModel = (OpenVipServiceFeeReduceModel) object;
            setViewLayout(baseViewHolder, couponsModel);
            OpenVipBenefitDetail detail = couponsModel.getBenefitDetail();
            TextView tvCount = baseViewHolder.getView(R.id.tv_count);
            // A positive limit is itself the number shown, on one line. A limit of zero or less
            // shows the unlimited-times text, allowed two lines.
            if (detail.getReduceNumLimit() > 0) {
                tvCount.setMaxLines(1);
                String num = context.getString(R.string.count_tips, detail.getReduceNumLimit());
                // The formatted count string has its unit part resized to 16 by the helper.
                baseViewHolder.setText(R.id.tv_count, BusinessOpenVip.convertCountUnitSpanToSpanTextSize(num, 16));
            } else {
                tvCount.setMaxLines(2);
                BusinessOpenVip.setTextSpannable(baseViewHolder.getView(R.id.tv_count), context.getString(R.string.vip_delivery_unlimited_times),
                        ToolSize.dp2px(17), 1, -1, 0, -1);
            }

            // Title and content come straight from the benefit detail on every bind.
            baseViewHolder.setText(R.id.tv_service_fee_reduce_title, detail.getBenefitTitle());
            baseViewHolder.setText(R.id.tv_service_fee_reduce_content, detail.getBenefitContent());
        }
    }


    /**
     * 设置页面布局
     *
     * @param baseViewHolder baseViewHolder
     * @param couponsModel   model
     */
    private void setViewLayout(BaseViewHolder baseViewHolder, OpenVipServiceFeeReduceModel couponsModel) {
        // All three layout values are reset on every bind, so a recycled holder drops any earlier
        // last-item styling.
        baseViewHolder.setBackgroundResource(R.id.cl_open_vip_coupons,
                couponsModel.isLastItem() ? R.drawable.bg_rect_white_bottom_radius_12 : R.color.c_ffffff);
        int paddingBottom = couponsModel.isLastItem() ? 16 : 0;
        // The 77dp margin applies only when the model is flagged last and the holder is also the
        // adapter's final item; a flagged model elsewhere gets just the 16dp padding.
        int marginBottom = couponsModel.isLastItem() && isLastItem(baseViewHolder) ? 77 : 0;
        baseViewHolder.itemView.setPadding(0, ToolSize.dp2px(8), 0, ToolSize.dp2px(paddingBottom));
        // The cast needs MarginLayoutParams on the item view, and the bottom margin is changed on
        // that object in place.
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
        // True only when the absolute position equals the adapter's item count minus one.
        return getAdapter().getItemCount() - 1 == baseViewHolder.getAbsoluteAdapterPosition();
    }
}
