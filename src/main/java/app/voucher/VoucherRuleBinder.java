/*
 * Binds a voucher rule section. Each bind tags the row with its tab key, clears the rule container
 * and inflates one name-and-value row per rule bean into it. One layout-params object, built on
 * the first bind, is reused for every row. Theme colours are applied to the rows only when the
 * binder was built with useThemeColor.
 */
package app.voucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherRuleBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;
import com.ixrotix.panda.android.lib.tool.DensityUtils;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * 优惠券规则适配器
 * </p>
 */
public class VoucherRuleBinder extends QuickItemBinder<VoucherRuleBinderModel> {
    /**
     * 是否使用系统主题色
     */
    private boolean useThemeColor;
    /**
     * Full width, wrap height and a 12 dp top margin; created lazily by ensureLayoutParams and
     * shared by all rows this binder adds.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Plain rows, without the theme colour.
     */
    public VoucherRuleBinder() {
        this(false);
    }

    public VoucherRuleBinder(boolean useThemeColor) {
        this.useThemeColor = useThemeColor;
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_group_voucher_detail_goods;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoucherRuleBinderModel data) {
        helper.itemView.setTag(ViewIds.group_voucher_tab_key, data.getTabKey());
        ensureLayoutParams();

        helper.setText(ViewIds.tv_item_voucher_detail_goods_tip, StringIds.voucher_detail_rule_tip);
        LinearLayout containerView = helper.getView(ViewIds.ll_item_voucher_detail_goods_container);
        // A recycled holder still holds the rows from its last bind, so the container is emptied
        // before new rows are added; without this, rows would repeat.
        if (containerView.getChildCount() > 0) {
            containerView.removeAllViews();
        }
        for (VoucherRuleBean bean : data.getRuleItemList()) {
            containerView.addView(createRuleItemView(containerView, bean), itemLayoutParams);
        }
    }

    private void ensureLayoutParams() {
        if (itemLayoutParams != null) {
            return;
        }

        itemLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dpToPx converts the 12 dp margin to pixels.
        itemLayoutParams.topMargin = DensityUtils.dpToPx(12.0F);
    }

    private View createRuleItemView(LinearLayout container, @NonNull VoucherRuleBean ruleBean) {
        // Inflated with attachToRoot set to false, so the row is added only by addView and the
        // shared params passed there take effect.
        View itemView = LayoutInflater.from(getContext())
                .inflate(LayoutIds.layout_voucher_detail_item_rule, container, false);
        TextView tvName = itemView.findViewById(ViewIds.tv_voucher_detail_rule_item_name);
        TextView tvValue = itemView.findViewById(ViewIds.tv_voucher_detail_rule_item_value);

        tvName.setText(ruleBean.getItemTitle());
        tvValue.setText(ruleBean.getItemContent());

        // Without the theme flag, the row keeps the colours defined in its layout.
        if (useThemeColor) {
            tvName.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.theme_font));
            tvValue.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.c_666666));
        }
        return itemView;
    }
}
