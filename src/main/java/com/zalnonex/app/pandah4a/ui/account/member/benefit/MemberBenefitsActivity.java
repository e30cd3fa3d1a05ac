/*
 * Shows the member center page. It asks the view model for member details using the current
 * address config id, and rebuilds the header and benefit cards each time a result arrives. A
 * reload runs when the page opens, when a coupon reports it was inflated, when a red packet submit
 * succeeds, and when a city or VIP page returns a result. Non-members are redirected to the
 * open-VIP page. As the app bar collapses, a white layer fades in behind the title bar, and the
 * back icon, title color and status bar icons switch with it.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.databinding.ActivityMemberBenefitsBinding;
import com.zalnonex.app.pandah4a.databinding.LayoutMemberBenefitTitleBarBinding;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.base.BaseMemberBenefitsActivity;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderBenefitBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.DeliveryDiscountBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberShopCouponBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.PlatformFeeReduceBean;
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.CitySelectViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.open.base.BaseOpenVipActivity;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import member.benefit.AllShopCouponBenefitHolder;
import member.benefit.CollectOrderBenefitHolder;
import member.benefit.DeliveryCouponBenefitHolder;
import member.benefit.DeliveryDiscountBenefitItem;
import member.benefit.MemberCouponBenefitItem;
import member.benefit.MemberShopCouponBenefitItem;
import member.benefit.PlatformCouponBenefitHolder;
import member.benefit.PlatformFeeReduceBenefitItem;
import app.image.ImageLoader;
import app.flags.LiveDataCache;
import app.advert.PriceFormatter;
import app.resources3.DrawableIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.util3.StatusBarUtil;
import app.web.WebNavigator;

/**
 * @description 会员权益-页面
 */
@Route(path = "/app/ui/account/member/benefit/MemberBenefitsActivity")
public class MemberBenefitsActivity extends BaseMemberBenefitsActivity {

    ActivityMemberBenefitsBinding activityBinding;
    LayoutMemberBenefitTitleBarBinding titleBarBinding;
    /**
     * Parent of the benefit cards. Each holder or item created below is given this layout, and it
     * is emptied before every rebuild.
     */
    LinearLayout containerLayout;
    private MemberBenefitHelper helper;
    /**
     * Null until the first valid detail loads. Click handlers that need URLs or member flags
     * return early while it is null.
     */
    private MemberDetailDataBean detailData;
    /**
     * Starts from the view params. Activity results can replace it, and 0 means no address filter.
     */
    private long addressConfigId;
    /**
     * Kept as one stored instance, so the listener that is registered is always the same object.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, offset) -> onAppBarOffsetChanged(appBarLayout, offset);

    /**
     * Each show method adds its card only when its part of the response exists. The coupon
     * variants also need a non-empty red packet list, so a coupon with no packets shows no card.
     */
    private void showCollectOrderBenefit(MemberDetailDataBean data) {
        CollectOrderBenefitBean collectOrderBenefitBean = data.getCollectOrderBenefit();
        if (Objects.nonNull(collectOrderBenefitBean)) {
            // The view model is passed only to this card, which lets its actions reach the shared
            // view model.
            new CollectOrderBenefitHolder(this, containerLayout, collectOrderBenefitBean).setViewModel(getViewModel());
        }
    }

    private void showDeliveryCoupon(MemberDetailDataBean data) {
        CouponBean deliveryCoupon = data.getDeliveryCoupon();
        if (Objects.nonNull(deliveryCoupon) && CollectionUtils.isNotEmpty(deliveryCoupon.getRedPacketBenefitList())) {
            new DeliveryCouponBenefitHolder(this, containerLayout, deliveryCoupon);
        }
    }

    private void showDeliveryDiscount(MemberDetailDataBean data) {
        DeliveryDiscountBean deliveryDiscountBean = data.getDeliveryDiscount();
        if (Objects.nonNull(deliveryDiscountBean)) {
            new DeliveryDiscountBenefitItem(this, containerLayout, deliveryDiscountBean);
        }
    }

    private void showMemberShopCoupon(MemberDetailDataBean data) {
        MemberShopCouponBean memberShopCouponBean = data.getMemberShopCoupon();
        if (Objects.nonNull(memberShopCouponBean)) {
            new MemberShopCouponBenefitItem(this, containerLayout, memberShopCouponBean);
        }
    }

    private void showMemberSuperCoupon(MemberDetailDataBean data) {
        CouponBean memberCoupon = data.getMemberSuperCoupon();
        if (Objects.nonNull(memberCoupon) && CollectionUtils.isNotEmpty(memberCoupon.getRedPacketBenefitList())) {
            new MemberCouponBenefitItem(this, containerLayout, memberCoupon);
        }
    }

    private void showPlatformCoupon(MemberDetailDataBean data) {
        CouponBean coupon = data.getPlatformCoupon();
        if (Objects.nonNull(coupon) && CollectionUtils.isNotEmpty(coupon.getRedPacketBenefitList())) {
            new PlatformCouponBenefitHolder(this, containerLayout, coupon);
        }
    }

    private void showPlatformFeeReduce(MemberDetailDataBean data) {
        PlatformFeeReduceBean feeReduce = data.getPlatformFeeReduce();
        if (Objects.nonNull(feeReduce)) {
            new PlatformFeeReduceBenefitItem(this, containerLayout, feeReduce);
        }
    }

    private void showShopAllianceCoupon(MemberDetailDataBean data) {
        CouponBean allianceCoupon = data.getShopAllianceCoupon();
        if (Objects.nonNull(allianceCoupon) && CollectionUtils.isNotEmpty(allianceCoupon.getRedPacketBenefitList())) {
            new AllShopCouponBenefitHolder(this, containerLayout, allianceCoupon);
        }
    }

    /**
     * The scroll distance over which the title layer fades in. Example: a 168px toolbar plus a
     * 72px status bar gives 240px.
     */
    private int getTitleBarOffset() {
        return titleBarBinding.toolbarMemberBenefit.getHeight() + StatusBarUtil.getStatusBarHeight(this);
    }

    @Override
    public int getViewCode() {
        return 20030;
    }

    @Override
    public View createContentView() {
        activityBinding = ActivityMemberBenefitsBinding.inflate(getLayoutInflater());
        // The title bar binding is bound to the same root view, so both bindings point at one view
        // tree.
        titleBarBinding = LayoutMemberBenefitTitleBarBinding.bind(activityBinding.getRoot());
        return activityBinding.getRoot();
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Makes the status bar transparent so the header draws beneath it, while the two status
        // bar views get padding to keep content clear of it.
        StatusBarUtil.setActivityStatusBarColor(this, 0, 0.0F);
        StatusBarUtil.setStatusBarPadding(getViews().findView(ViewIds.v_member_benefit_status_bar));
        StatusBarUtil.setStatusBarPadding(getViews().findView(ViewIds.v_member_benefit_status_bar_app_bar));
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        containerLayout = getViews().findView(ViewIds.ll_member_benefit_container);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        helper = new MemberBenefitHelper();
        addressConfigId = getViewParams().getAddressConfigId();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListeners(
                ViewIds.tv_member_vip_invalid_date,
                ViewIds.tv_member_benefit_location,
                ViewIds.tv_member_benefit_explain,
                ViewIds.tv_auto_vip_or_manger
        );
        // Drives the title fade as the header scrolls.
        activityBinding.ablMemberBenefitHeader.appBarLayout.addOnOffsetChangedListener(offsetListener);
        titleBarBinding.toolbarMemberBenefit.setNavigationOnClickListener(this::onBackClick);
        // Any true value posted under "on_coupon_inflated" refetches the details, so the cards
        // reflect the new coupon state. False is ignored.
        LiveDataCache.getInstance()
                .getTypedLiveData("on_coupon_inflated", Boolean.class)
                .observe(this, this::onCouponInflated);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // The back press is dispatched before the click is reported to analytics.
        getOnBackPressedDispatcher().onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCouponInflated(Boolean dataInflated) {
        if (dataInflated) {
            requestMemberDetail();
        }
    }

    /**
     * The offset is 0 when expanded and grows more negative while collapsing. Example: an offset
     * of -120 over a 240px title offset gives 0.5. At -480 the ratio is 2, which is clamped to 1.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int titleBarOffset = getTitleBarOffset();
        float offsetRatio = Math.abs(offset) / NumberUtils.toFloat(titleBarOffset);
        // With nothing to scroll, the title stays fully transparent whatever offset is reported.
        if (appBarLayout.getTotalScrollRange() == 0) {
            offsetRatio = 0.0F;
        }
        updateTitleAlpha(offsetRatio > 1.0F ? 1.0F : offsetRatio);
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int viewId = v.getId();
        if (viewId == ViewIds.tv_member_vip_invalid_date) {
            helper.trackClick(this, "购买记录");
            getNavi().navigate("/app/ui/account/member/record/MemberBuyRecordActivity");
        } else if (viewId == ViewIds.tv_member_benefit_explain) {
            // The explain URL comes from the loaded details, so taps before the first load do
            // nothing.
            if (Objects.isNull(detailData)) {
                return;
            }
            WebNavigator.openWebView(this, detailData.getMemberPrivilegeDescUrl());
        } else if (viewId == ViewIds.tv_member_benefit_location) {
            if (Objects.isNull(detailData)) {
                return;
            }
            // The city picker receives the deadline and whether isMember equals 1.
            CitySelectViewParams initial = new CitySelectViewParams(detailData.getMemberDeadline(), detailData.getIsMember() == 1);
            getNavi().navigateWithParams("/app/ui/account/member/city/CitySelectActivity", initial);
        } else if (viewId == ViewIds.tv_auto_vip_or_manger) {
            onAutoRenewClick();
        }
    }

    /**
     * Members with auto renew set to 1 go to their purchase records. Everyone else opens the VIP
     * page with action flag 2 and the current address config id, and this path also sends the
     * click event.
     */
    private void onAutoRenewClick() {
        if (Objects.isNull(detailData)) {
            return;
        }
        if (detailData.getAutoRenew() == 1) {
            getNavi().navigate("/app/ui/account/member/record/MemberBuyRecordActivity");
        } else {
            OpenVipViewParams params = new OpenVipViewParams(addressConfigId);
            params.setActionFlag(2);
            getNavi().navigateWithParams(BaseOpenVipActivity.getVipPagePath(), params);
            helper.trackClick(this, "去续费");
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The browse event is sent before the request starts.
        getAnaly().sendEvent("memberpage_browse");
        requestMemberDetail();
        // The observers are attached after the first request is sent. LiveData still delivers a
        // value set later, so the first response reaches onDetailLoaded.
        getViewModel().getDetailLiveData().observe(this, this::onDetailLoaded);
        getViewModel().getSuccessLiveData().observe(this, this::onSubmitResult);
        AccountMainUtil.showMemberChangedTip(this);
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel result) {
        // Result code 2009 always replaces the address id. A missing extra becomes 0, and the next
        // request then sends no address filter.
        if (result.isResultCode(2009)) {
            addressConfigId = result.getResultIntent().getLongExtra("address_config_id", 0L);
            requestMemberDetail();
        } else if (result.isResultCode(2000)) {
            // Result code 2000 keeps the current id unless a non-zero one is returned. Both
            // branches then refetch.
            long id = result.getResultIntent().getLongExtra("address_config_id", 0L);
            if (id != 0L) {
                addressConfigId = id;
            }
            requestMemberDetail();
        }
    }

    private void onSubmitResult(Boolean success) {
        if (success) {
            requestMemberDetail();
        }
    }

    /**
     * Skipped while the activity is inactive. The drawable is rebuilt on each offset change.
     */
    private void updateTitleAlpha(float alpha) {
        if (!isActive()) {
            return;
        }
        Drawable layerDrawable = new ColorDrawable(ContextCompat.getColor(getActivityCtx(), ResourceIds.c_ffffff)).mutate();
        // Maps alpha 0..1 to 0..255. For example, 0.5 becomes 127.
        layerDrawable.setAlpha((int) (255.0F * alpha));
        getViews().findView(ViewIds.layer).setBackground(layerDrawable);

        // Above half opacity the layer is mostly white, so the back icon turns black and the title
        // uses theme_font. At 0.5 or below they stay white.
        boolean lightStatusIcon = alpha > 0.5F;
        StatusBarUtil.setActivityLightStatusBarIcons(this, lightStatusIcon);
        titleBarBinding.toolbarMemberBenefit.setNavigationIcon(lightStatusIcon ? DrawableIds.m_base_btn_back_black : DrawableIds.m_base_btn_back_white);
        ((TextView) getViews().findView(ViewIds.tv_member_benefit_title)).setTextColor(
                ContextCompat.getColor(this, lightStatusIcon ? ResourceIds.theme_font : ResourceIds.c_ffffff));
    }

    private void onDetailLoaded(MemberDetailDataBean data) {
        // A missing or failed response closes the page. The view model posts data even when the
        // request did not succeed.
        if (Objects.isNull(data) || !data.isLogicOk()) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        detailData = data;
        // Only the view params take the server's address id. The addressConfigId field keeps its
        // own value, which is used for the redirect and later requests.
        getViewParams().setAddressConfigId(data.getAddressConfigId());
        getViews().setText(ViewIds.tv_member_benefit_location, detailData.getMemberCityName());
        updateBulletin(detailData.getBulletin());
        // Non-members are sent to the open-VIP page, and no header or cards are built for them.
        if (detailData.getIsMember() == 0) {
            ActivityRedirectionTrigger activityRedirectionTrigger = new ActivityRedirectionTrigger(
                    BaseOpenVipActivity.getVipPagePath(),
                    new OpenVipViewParams(addressConfigId));
            getNavi().sendTrigger(activityRedirectionTrigger);
            return;
        }
        bindHeader(data);

        // Clearing first keeps cards from piling up, because every reload runs this method again.
        // The show calls run in the same fixed order each time.
        containerLayout.removeAllViews();
        showMemberSuperCoupon(data);
        showDeliveryDiscount(data);
        showPlatformFeeReduce(data);
        showPlatformCoupon(data);
        showMemberShopCoupon(data);
        showDeliveryCoupon(data);
        showShopAllianceCoupon(data);
        showCollectOrderBenefit(data);
    }

    private void requestMemberDetail() {
        // An id of 0 sends null instead of "0". Example: 42 is sent as "42".
        String addressIds = addressConfigId == 0L ? null : addressConfigId + "";
        getViewModel().loadMemberDetail(addressIds);
    }

    private void bindHeader(MemberDetailDataBean data) {
        // The avatar and nickname come from the helper's preferences. Each defaults to an empty
        // string, and an empty URL leaves the placeholder image.
        String userIcon = helper.getString("head_url", "");
        ImageLoader.getInstance().with(this).load(userIcon).placeholder(DrawableIds.ic_account_icon_default).circleCrop().into(getViews().findView(ViewIds.iv_member_vip_avatar));
        getViews().setText(ViewIds.tv_member_vip_name, helper.getString("user_nick", ""));
        getViews().setText(ViewIds.tv_member_vip_invalid_date, getString(StringIds.vip_end_time, data.getMemberDeadline()));

        // The currency prefix joined to the formatted saved amount is both embedded in the
        // cumulative_save text and highlighted inside it, so it must appear there as-is.
        String thriftAmountStr = data.getCurrency() + PriceFormatter.formatCentsInt(data.getThriftAmount());
        getViews().setText(ViewIds.tv_cumulative_save, helper.highlightText(getString(StringIds.cumulative_save, thriftAmountStr), thriftAmountStr, this));

        TextView vipManager = getViews().findView(ViewIds.tv_auto_vip_or_manger);
        boolean manager = data.getAutoRenew() == 1;
        vipManager.setText(manager ? StringIds.vip_renew_manger : StringIds.vip_go_renew);
        vipManager.setTextColor(ContextCompat.getColor(this, manager ? ResourceIds.c_8e5400 : ResourceIds.c_ffe8ba));
        
        // Made visible first, so the non-auto-renew branch can then hide it again when onLineState
        // is not 1.
        vipManager.setVisibility(View.VISIBLE);
        if (manager) {
            // The management label shows as plain text with no button background.
            vipManager.setBackground(null);
            ViewUtils.setViewsVisible(vipManager);
        } else {
            ViewUtils.setViewsVisibleIf(data.getOnLineState() == 1, vipManager);
            vipManager.setBackgroundResource(DrawableIds.bg_btn_vip_renew_manger);
        }
    }

    private void updateBulletin(String bulletin) {
        // The notice row is hidden when the bulletin has no content, and the method returns before
        // any measuring.
        ViewUtils.setViewsVisibleIf(StringUtilsKt.hasContent(bulletin), activityBinding.ablMemberBenefitHeader.clVipNotice);
        if (StringUtilsKt.isNullOrEmpty(bulletin)) {
            return;
        }
        TextView tvBulletin = activityBinding.ablMemberBenefitHeader.tvVipNotice;
        float textLength = tvBulletin.getPaint().measureText(bulletin);
        // The measured width of one space, used to work out how many spaces fill the row.
        float spaceWidth = tvBulletin.getPaint().measureText(" ");

        //需要填充的 空格个数
        float restWidth = ScreenUtils.getScreenWidth(this) - textLength;

        // 48dp is kept free of padding. Each loop adds one space on each side and subtracts two
        // space widths. Example: a 1080px screen, 600px of text, a 144px reserve and 10px spaces
        // need 17 rounds.
        float paddingSpace = DimenUtilsKt.dpToPx(12 * 4);
        while ((restWidth - paddingSpace) > 0) {
            bulletin = " " + bulletin + " ";
            restWidth = restWidth - 2 * spaceWidth;
        }
        tvBulletin.setText(bulletin);
        // Marks the view selected after the padded text is set.
        tvBulletin.setSelected(true);
    }

}
