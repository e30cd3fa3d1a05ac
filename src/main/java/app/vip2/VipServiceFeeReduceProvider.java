/*
 * Renders the service-fee reduction benefit row in a multi-type list. convert ignores data of any
 * other class. For the model, it sets spacing and background through bindLayout, then fills the
 * count line and the benefit title and content.
 */
package app.vip2;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipServiceFeeReduceModel;

import org.jetbrains.annotations.NotNull;

import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.vip.OpenVipHelper;

import static com.ixrotix.panda.android.lib.tool.DimenUtilsKt.dpToPx;

public class VipServiceFeeReduceProvider extends BaseItemProvider<Object> {

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_vip_service_fee_reduce_benfenfit;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object data) {
        if (data instanceof OpenVipServiceFeeReduceModel) {
            OpenVipServiceFeeReduceModel model = (OpenVipServiceFeeReduceModel) data;
            bindLayout(helper, model);
            OpenVipBenefitDetail beneFitDetail = model.getBenefitDetail();
            TextView tvCount = helper.getView(ViewIds.tv_count);
            // A positive limit shows the count text with the limit on one line, using a price span
            // at 16. Zero or less shows the unlimited-times text on up to two lines, highlighted
            // at 17dp.
            if (beneFitDetail.getReduceNumLimit() > 0) {
                tvCount.setMaxLines(1);
                String countTips = context.getString(StringIds.count_tips, beneFitDetail.getReduceNumLimit());
                helper.setText(ViewIds.tv_count, OpenVipHelper.buildPriceSpan(countTips, 16));
            } else {
                tvCount.setMaxLines(2);
                OpenVipHelper.setHighlightText(helper.getView(ViewIds.tv_count),
                        context.getString(StringIds.vip_delivery_unlimited_times), dpToPx(17.0F),
                        1, -1, 0, -1);
            }

            helper.setText(ViewIds.tv_service_fee_reduce_title, beneFitDetail.getBenefitTitle());
            helper.setText(ViewIds.tv_service_fee_reduce_content, beneFitDetail.getBenefitContent());
        }
    }

    private void bindLayout(@NotNull BaseViewHolder helper, OpenVipServiceFeeReduceModel model) {
        // The last benefit item gets the bottom-rounded white background; all others use plain
        // white.
        helper.setBackgroundResource(ViewIds.cl_open_vip_coupons, model.isLastItem() ?
                DrawableIds.bg_rect_white_bottom_radius_12 : ResourceIds.c_ffffff);
        float topMargin = 8.0F;
        int bottomMargin = model.isLastItem() ? 16 : 0;
        // The 77dp margin applies only when the item is both the last benefit and the final
        // adapter row. For example, a last item at position 4 of 5 gets padding (0, 8dp, 0, 16dp)
        // and a 77dp bottom margin, while a middle item gets 0 for both bottom values.
        int ticketContentMargin = model.isLastItem() && isLastPosition(helper) ? 77 : 0;
        helper.itemView.setPadding(0, dpToPx(topMargin), 0, dpToPx(bottomMargin));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                helper.itemView.getLayoutParams();
        // The margin is set on every bind, including to 0, so a recycled view does not keep an
        // earlier value.
        layoutParams.bottomMargin = dpToPx(ticketContentMargin);

    }

    private boolean isLastPosition(BaseViewHolder helper) {
        // Compares the holder's absolute position with the adapter's last index.
        return getAdapter().getItemCount() - 1 == helper.getAbsoluteAdapterPosition();
    }

}
