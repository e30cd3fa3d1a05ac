/*
 * Shows a coupon's portal info line and its description, with an open icon that marks whether more
 * text can be revealed. bindCoupon fills both texts, hides empty parts, applies the model's open
 * state and the color, then sets the icon. onMeasure re-runs refreshOpenIcon so the icon follows
 * the real text layout. setExpanded either limits the description to one line or, when portal text
 * exists, hides the description until expanded.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.coupon.CouponTextFormatter;

/**
 * 优惠券展示详情需要展开的view
 */
public class CouponDetailExpandLayout extends ConstraintLayout {

    private View openIcon;
    private TextView detailText;
    private TextView portalInfoText;

    public CouponDetailExpandLayout(@NonNull Context context) {
        this(context, null);
    }

    public CouponDetailExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponDetailExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CouponDetailExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(getContext(), LayoutIds.layout_expend_coupon_detail, this);
        initView();
    }

    @Nullable
    private Layout getCouponDetailLayout() {
        return detailText.getLayout();
    }

    private Layout getCouponPortalLayout() {
        return portalInfoText.getLayout();
    }

    private void refreshOpenIcon() {
        // A TextView has no Layout until it is laid out, so before that nothing is decided and the
        // icon keeps whatever bindCoupon set.
        if (getCouponDetailLayout() == null) {
            return;
        }

        if (getCouponPortalLayout() == null) {
            // Without a portal Layout, the icon hides only when the description takes one line and
            // that Layout's text matches the full text, ignoring case.
            boolean noPortal = detailText.getLineCount() == 1 && StringUtils.equalsIgnoreCase(getCouponDetailLayout()
                    .getText()
                    .toString(), detailText.getText()
                    .toString());
            ViewUtils.setViewsVisibleIf(!noPortal, openIcon);
        } else {
            ViewUtils.setViewsVisibleIf(!isSingleLine(), openIcon);
        }
    }

    private void initView() {
        openIcon = findViewById(ViewIds.iv_open);
        detailText = findViewById(ViewIds.tv_coupon_detail);
        portalInfoText = findViewById(ViewIds.tv_coupon_portal_info);
    }

    public void bindCoupon(CouponModel couponModel, @ColorRes int colorRes, boolean isCouponPortalWidthPrivilege) {
        FreshCouponBean couponBean = couponModel.getCouponBean();
        String couponPortalInfo = couponBean.getRedPacketPortalInfo();
        String couponDetail = couponBean.getRedPacketDesc();

        // The portal line shows only when CouponTextFormatter.isEnabledAndNotEmpty accepts the
        // privilege flag and the info. Its text is still set whenever the flag is true, and
        // isSingleLine and setExpanded read that text, not its visibility.
        boolean isShowPortalAndText = CouponTextFormatter.isEnabledAndNotEmpty(isCouponPortalWidthPrivilege, couponPortalInfo);

        ViewUtils.setViewsVisibleIf(isShowPortalAndText, portalInfoText);
        portalInfoText.setText(!isCouponPortalWidthPrivilege ? null : couponPortalInfo);

        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(couponDetail), detailText);
        detailText.setText(couponDetail);

        // The whole layout hides when neither line has anything to show, and expansion and color
        // are applied only when it stays visible.
        ViewUtils.setViewsVisibleIf(isShowPortalAndText || StringUtils.hasContent(couponDetail), this);

        if (isShowPortalAndText || StringUtils.hasContent(couponDetail)) {
            setExpanded(couponModel.isOpen());
            setTextContentColor(colorRes);
        }

        ViewUtils.setViewsVisibleIf(!isSingleLine(), openIcon);
    }

    public boolean isSingleLine() {
        // With portal text, single line means there is no description, so portal text plus any
        // description always counts as more than one line.
        if (StringUtils.hasContent(portalInfoText.getText()
                .toString())) {
            return StringUtils.isNullOrEmpty(detailText.getText()
                    .toString());
        }

        // Lays the description out again at detailText's current width, ignoring its max-lines
        // setting, to tell whether it fits on one line even while collapsed.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(
                        detailText.getText(), 0, detailText.getText()
                                .length(), detailText.getPaint(), detailText.getWidth())
                .build();
        return staticLayout.getLineCount() == 1;
    }

    public void setExpanded(boolean isExpended) {
        if (openIcon == null || detailText == null || portalInfoText == null) {
            return;
        }

        // Without portal text, the description itself collapses to one line. With portal text, the
        // collapsed state hides the description entirely and the portal line is what stays
        // visible.
        if (StringUtils.isNullOrEmpty(portalInfoText.getText()
                .toString())) {
            detailText.setMaxLines(isExpended ? Integer.MAX_VALUE : 1);
        } else {
            ViewUtils.setViewsVisibleIf(
                    isExpended && StringUtils.hasContent(detailText.getText()
                            .toString()), detailText);
            detailText.setMaxLines(Integer.MAX_VALUE);
        }

        openIcon.setSelected(isExpended);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshOpenIcon();
    }

    public void setTextContentColor(@ColorRes int colorRes) {
        if (detailText == null) {
            return;
        }

        // Both texts take the same resolved color; only detailText is checked, so portalInfoText
        // must also have been found.
        detailText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        portalInfoText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

}
