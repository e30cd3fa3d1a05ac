/*
 * Fills the header item, view type 1, of the open-membership list. Every bind pads the bar area
 * below the status bar and title bar. For OpenVipDetailBean items it then shows the notice as a
 * scrolling line, the privilege text, the member city and the savings amount. The benefit rows are
 * handed to the single OpenVipHeaderHelper this provider keeps. The offset height is computed on
 * the first bind and cached in a field for all later binds.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.ui.account.member.BusinessOpenVip;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.helper.OpenVipHeaderHelper;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolScreen;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.List;

/**
 * description 开通会员页面头部信息
 */
public class OpenVipHeaderProvider extends BaseItemProvider<Object> {
    /**
     * One helper instance serves every bind of this provider.
     */
    private OpenVipHeaderHelper openVipHeaderHelper = new OpenVipHeaderHelper();
    /**
     * Zero means not yet computed; convert fills it on its first call.
     */
    private int statusBarAndTitleHeight;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_open_vip_header;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        if (statusBarAndTitleHeight == 0) {
            //这里需要避开statusBar 和title bar区域
            statusBarAndTitleHeight = StatusBarUtil.getStatusBarHeight(getContext()) + getContext().getResources().getDimensionPixelSize(com.zalnonex.app.pandah4a.base.R.dimen.m_base_title_height);
        }
        View flBar = baseViewHolder.findView(R.id.fl_bar);
        // The padding is applied before the type check, so it applies on every bind, whatever the
        // item is.
        flBar.setPadding(0, statusBarAndTitleHeight, 0, 0);

        //显示会员省省了
        if (object instanceof OpenVipDetailBean) {
            OpenVipDetailBean detailBean = (OpenVipDetailBean) object;
            //通知
            showNoticeText(baseViewHolder, detailBean.getBulletin());

            //显示权益文案
            baseViewHolder.setGone(R.id.tv_open_vip_right_info, ToolText.isEmptyOrNull(detailBean.getMemberPrivilegeDescUrl()));
            //会员城市
            baseViewHolder.setText(R.id.tv_position_city,
                    getContext().getString(R.string.open_vip_city, detailBean.getMemberCityName()));
            //省了多少钱
            String tipLabel = getContext().getString(R.string.member_value_tip_label);
            // The span starts at tipLabel.length(), so only the appended amount is styled at 18sp
            // in red; for example, a 10-character label puts the span start at index 10.
            BusinessOpenVip.setTextSpannable(
                    baseViewHolder.findView(R.id.tv_vip_title), tipLabel +
                            BusinessPrice.parseMoneyWithCurrency(detailBean.getCurrency(), detailBean.getThriftAmount()),
                    ToolSize.sp2px(18), 1, R.color.c_ff3e3e, tipLabel.length(), -1);

            processShowBenefit(detailBean, baseViewHolder);
        }
    }

    private void processShowBenefit(OpenVipDetailBean detailBean, BaseViewHolder holder) {
        List<OpenVipBenefitTypeBean> benefitTypeBeanList = detailBean.getBenefitDescList();
        // With no benefit list the benefit container is left exactly as it was.
        if (ToolList.isNullOrEmpty(benefitTypeBeanList)) {
            return;
        }
        LinearLayout llVipBenefit = holder.getView(R.id.ll_vip_benefit);
        openVipHeaderHelper.addBenefit(getContext(), llVipBenefit,
                benefitTypeBeanList, detailBean.getCurrency());
    }

    /**
     * 显示通知和设置跑动动画
     *
     * @param holder holder
     * @param notice notice
     */
    private void showNoticeText(BaseViewHolder holder, String notice) {
        // The container's visibility and the early return below use two different emptiness
        // helpers from ToolText.
        holder.setGone(R.id.cl_vip_notice, ToolText.isEmptyOrNull(notice));
        if (ToolText.isNullOrEmpty2(notice)) {
            return;
        }
        TextView tvVipNotice = holder.getViewOrNull(R.id.tv_vip_notice);
        float noticeTextLength = tvVipNotice.getPaint().measureText(notice);
        float blankLength = tvVipNotice.getPaint().measureText(" ");
        // Width still free: screen width minus the measured text minus 48dp.
        float diffWidth = ToolScreen.getScreenWidth(context) - noticeTextLength - ToolSize.dp2px(48);
        // Each pass adds one space on both sides and subtracts two space widths, until the text
        // fills the width. For example, 336px free with 10px spaces takes 17 passes, ending at -4.
        while (diffWidth > 0) {
            notice = " " + notice + " ";
            diffWidth = diffWidth - 2 * blankLength;
        }
        tvVipNotice.setText(notice);
        // Selection is set after layout through post, because a TextView only scrolls a marquee
        // while it is selected.
        tvVipNotice.post(() -> tvVipNotice.setSelected(true));
    }

}
