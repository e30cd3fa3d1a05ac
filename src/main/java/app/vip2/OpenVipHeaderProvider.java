/*
 * Binds the list header (view type 1). It pads the top bar below the status bar and title height,
 * then, for an OpenVipDetailBean, shows a scrolling bulletin, the privilege link, the member city,
 * the saving total with its amount highlighted, and the benefit rows. The bar height is computed
 * once and cached in titleBarHeight, and benefit rows go through one VipBenefitRenderer kept for
 * the provider's lifetime.
 */
package app.vip2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.DimenIds;
import app.member.VipBenefitRenderer;
import app.advert.PriceFormatter;
import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.util3.StatusBarUtil;
import app.vip.OpenVipHelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpenVipHeaderProvider extends BaseItemProvider<Object> {

    private VipBenefitRenderer benefitRenderer = new VipBenefitRenderer();
    /**
     * Holds a value in pixels; 0 means it has not been computed yet, so the first convert call
     * measures it.
     */
    private int titleBarHeight;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_open_vip_header;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        if (titleBarHeight == 0) {
            titleBarHeight = StatusBarUtil.getStatusBarHeight(getContext()) + getContext().getResources().getDimensionPixelSize(DimenIds.m_base_title_height);
        }
        View frameBar = helper.findView(ViewIds.fl_bar);
        // Padding is applied before the type check, so items that are not beans still get the
        // offset.
        frameBar.setPadding(0, titleBarHeight, 0, 0);

        if (item instanceof OpenVipDetailBean) {
            OpenVipDetailBean openVipDetailBean = (OpenVipDetailBean) item;
            bindBulletin(helper, openVipDetailBean.getBulletin());
            // The privilege text is hidden when the description URL is null or empty.
            helper.setGone(ViewIds.tv_open_vip_right_info, StringUtilsKt.isEmptyOrNull(openVipDetailBean.getMemberPrivilegeDescUrl()));
            helper.setText(ViewIds.tv_position_city, getContext().getString(StringIds.open_vip_city, openVipDetailBean.getMemberCityName()));

            String tipLabel = getContext().getString(StringIds.member_value_tip_label);
            // The highlight starts right after the label, so only the price is styled.
            OpenVipHelper.setHighlightText(helper.findView(ViewIds.tv_vip_title), tipLabel + PriceFormatter.concatPriceText(openVipDetailBean.getCurrency(),
                openVipDetailBean.getThriftAmount()), DimenUtilsKt.spToPx(18), Typeface.BOLD, ResourceIds.c_ff3e3e, tipLabel.length(), -1);
            bindBenefits(openVipDetailBean, helper);
        }
    }

    private void bindBenefits(OpenVipDetailBean openVipDetailBean, BaseViewHolder helper) {
        List<OpenVipBenefitTypeBean> benefitDescList = openVipDetailBean.getBenefitDescList();
        // A null or empty list returns early and leaves the benefit container untouched.
        if (CollectionUtils.isEmpty(benefitDescList)) {
            return;
        }
        LinearLayout llBenefit = helper.getView(ViewIds.ll_vip_benefit);

        benefitRenderer.populate(getContext(), llBenefit, benefitDescList, openVipDetailBean.getCurrency());

    }

    private void bindBulletin(BaseViewHolder helper, String bulletin) {
        // The notice block is hidden for a null or empty bulletin, and the method stops there.
        helper.setGone(ViewIds.cl_vip_notice, StringUtilsKt.isEmptyOrNull(bulletin));
        if (StringUtilsKt.isNullOrEmpty(bulletin)) {
            return;
        }
        TextView marqueeTextView = helper.getViewOrNull(ViewIds.tv_vip_notice);
        float textWidth = marqueeTextView.getPaint().measureText(bulletin);
        float spaceWidth = marqueeTextView.getPaint().measureText(" ");
        float screenWidth = ScreenUtils.getScreenWidth(context);

        // Screen width left over after the measured text and a 48 reserve.
        float remainingSpace = screenWidth - textWidth - DimenUtilsKt.dpToPx(48);

        // Each pass adds one space on each side until the free space is used up, so the text
        // overflows and can scroll. For example, 100 px left with 10 px spaces takes five passes.
        while (remainingSpace > 0) {
            bulletin = " " + bulletin + " ";
            remainingSpace = remainingSpace - (spaceWidth * 2);
        }
        marqueeTextView.setText(bulletin);
        // The selection is posted because a TextView marquee only runs while the view is selected.
        marqueeTextView.post(() -> marqueeTextView.setSelected(true));
    }

}
