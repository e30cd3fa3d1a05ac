/*
 * Screen that offers VIP membership: it loads the membership detail through the view model, builds
 * the list items for the adapter, and keeps a floating bottom open bar whose price text follows
 * the card type currently chosen. The open card type on the view model's member card (0 first
 * month, 1 renewal, otherwise the monthly card as set by selectMonthType) drives both the pay
 * price and which countdown the limited-price tip uses. Two countdowns run: one under the
 * route-path key feeds the price tip text, and one under LIMITED_TIME_LISTENER_KEY reloads the
 * detail when it ends. Taps lead to payment, the convert-code dialog, city selection or web pages;
 * the city-select result and login refresh events feed back into a detail reload. Fields set in
 * initView are used by initAdapter, initListener and showTitleBar, so those rely on initView
 * having run first.
 */
package com.zalnonex.app.pandah4a.ui.account.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;
import com.zalnonex.app.pandah4a.ui.account.main.PriceCountdownParams;
import com.zalnonex.app.pandah4a.ui.account.member.adapter.OpenVipAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.CitySelectViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipSubmitModel;
import com.zalnonex.app.pandah4a.ui.account.member.open.base.BaseOpenVipActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.member.MemberAnalytics;

import java.util.List;

import app.advert.PriceFormatter;

import app.web.WebNavigator;

import app.flags.LoginManager;
import app.flags.LiveDataCache;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ResourceIds;
import app.resources3.AnimRes;

import app.vip.OpenVipHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import countdown.CountDownManager;
import login.LoginHelper;
import app.qualalix.AppPreferences;
import app.util3.StatusBarUtil;
import app.resources3.DrawableIds;

/**
 * 开通VIP
 *
 */
@Route(path = "/app/ui/account/member/OpenVipActivity", extras = 1)
public class OpenVipActivity extends BaseOpenVipActivity {
    /**
     * Key of the countdown that reloads the detail when a limited price ends; kept apart from the
     * route-path key used by the bottom price tip so that each can be cancelled on its own.
     */
    private static final String LIMITED_TIME_LISTENER_KEY = "listener_count_down_time";

    /**
     * Floating bottom bar holding the open button; the scroll listener animates it in and out, and
     * updatePriceViews hides it when there is no paid offer.
     */
    private View vipContainer;
    private RecyclerView recyclerView;
    private ToolbarExt toolbar;
    private TextView titleView;
    private ImageButton backButton;
    private TextView rightTextView;
    private OpenVipAdapter adapter;
    /**
     * Action flag as first received; restored when city selection returns the same address config
     * id, so only a changed address resets the flag to 0.
     */
    private int initialActionFlag;
    /**
     * Result of the convert dialog, passed to the next payment page and set to null right after
     * navigating, so it is used for a single payment.
     */
    private ConvertVipBean convertVipBean;
    private MemberAnalytics tracker;
    /**
     * -1 means not yet resolved; set once on the first detail load and then compared with the id
     * returned from city selection.
     */
    private long addressConfigId = -1;

    /**
     * call when login status changed
     *
     */
    private void onLoginStatusChanged(Integer code) {
        // Every login refresh event lands here; whether it reopens the convert flow or reloads the
        // payment pattern depends on convertClicked.
        checkConvertVip();
    }
    /**
     * Only result code 2118 with a non-null intent carries a ConvertVipBean; that bean is turned
     * into a member card and sent straight on to payment.
     */
    private void onConvertVipResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2118 && data != null) {
            convertVipBean = data.getParcelableExtra("key_convert_vip_result");
            if (convertVipBean != null) {
                MemberCardModel memberCardModel = getViewModel().buildMemberCard(this,convertVipBean);
                 goToPayment(memberCardModel);
            }
        }
    }
    /**
     * Set by a tap on the convert text so that a login event that follows can resume the convert
     * flow; cleared at the end of every checkConvertVip call.
     */
    private boolean convertClicked;

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel result) {
        super.onActivityResultInner(result);

        // Result code 2009 comes back with the chosen address config id, and the detail is
        // reloaded for it. Example: the first id was 5; a returned 5 restores initialActionFlag,
        // while a returned 7 sets the flag to 0.
        if (result.getResultCode() == 2009) {
            long tempAddressConfigId = result.getResultIntent().getLongExtra("address_config_id", 0L);
            getViewParams().setAddressConfigId(tempAddressConfigId);
            if (tempAddressConfigId == addressConfigId) {
                getViewParams().setActionFlag(initialActionFlag);
            } else {
                getViewParams().setActionFlag(0);
            }
            getViewModel().loadVipDetail();
        }
    }

    /**
     * ScrollListener
     *
     */
    class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Running sum of the dy values since the listener was attached, used as the page's scroll
         * position; 0 means the list is at the top.
         */
        private int scrollOffset;
        /**
         * Read from the toolbar's measured height on the first scroll that has a paid price, since
         * the height can still be 0 before layout.
         */
        private int toolbarHeight;
        /**
         * Scroll distance over which the toolbar fades from transparent to white: 80dp converted
         * to pixels.
         */
        private final int scrollThreshold = DensityUtils.dpToPx(80);

        private View findOpenVipButton() {
            // The in-list open button is looked up in the item at adapter position 2; the result
            // is null while that position has no attached view.
            View firstView = recyclerView.getLayoutManager().findViewByPosition(2);
            if (firstView == null) {
                return null;
            }
            return firstView.findViewById(ViewIds.iv_open_vip);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            scrollOffset += dy;
            updateTitleBarStyle();

            // Without a detail or a positive member price there is nothing to pay, so the bar's
            // visibility is left as it is.
            OpenVipDetailBean vipDetail = getViewModel().getVipDetail();
            if (vipDetail == null || vipDetail.getMemberPrice() <= 0) {
                return;
            }

            if (toolbarHeight == 0) {
                toolbarHeight = toolbar.getMeasuredHeight();
            }

            // When any submit item asks to hide the pay button, the bar is hidden whatever the
            // scroll position.
            if (adapter.getData().stream()
                    .anyMatch(o -> o instanceof OpenVipSubmitModel && ((OpenVipSubmitModel) o).isUnShowPayBtn())) {
                animateVipBar(false);
                return;
            }

            View iv = findOpenVipButton();
            // With no attached view at position 2 the in-list button is not on screen, so the
            // floating bar shows.
            if (iv == null) {
                animateVipBar(true);
                return;
            }

            Rect rect = new Rect();
            iv.getGlobalVisibleRect(rect);
            int height = iv.getMeasuredHeight();
            // The bar shows once the button's vertical centre has moved up to or above the
            // toolbar's bottom edge. Example: toolbar 120, button height 40, top 150 gives
            // 150-120+20=50, so the bar is hidden; top 90 gives -10, so it shows.
            animateVipBar(rect.top - toolbarHeight + height / 2 <= 0);
        }

        private void updateTitleBarStyle() {
            // At the top the toolbar is transparent with white text and a white back icon, the
            // same look that showTitleBar sets up.
            if (scrollOffset == 0) {
                toolbar.postStatusBarAppearance(getWindow(), false);
                toolbar.setBackgroundColor(Color.TRANSPARENT);
                titleView.setTextColor(ContextCompat.getColor(OpenVipActivity.this, ResourceIds.c_ffffff));
                rightTextView.setTextColor(ContextCompat.getColor(OpenVipActivity.this, ResourceIds.c_ffffff));
                backButton.setImageResource(DrawableIds.m_base_btn_back_white);
            } else if (scrollOffset > 0 && scrollOffset < scrollThreshold) {
                // Example: threshold 240px and offset 60 give alpha 0.25, a background value of
                // (int)(0.25*255)=63 and a title channel of (int)(255-221*0.25)=199.
                float alpha = scrollOffset * 1f / scrollThreshold;

                // 设置标题透明度
                int alphaColor = (int) (alpha * 0xFF);
                // The same value is used for alpha and for all three colour channels, so the
                // background goes from clear towards opaque white as the page scrolls.
                toolbar.setBackgroundColor(Color.argb(alphaColor, alphaColor, alphaColor, alphaColor));

                // 设置字体逐渐变黑色
                int startColor = 0xFF;
                // Inside this band only the background and the title change; the right text and
                // the back icon keep the look from their last full state.
                int endColor = 0x22;
                int textColor = (int) (startColor - (startColor - endColor) * alpha);
                titleView.setTextColor(Color.argb(0xFF, textColor, textColor, textColor));
            } else {
                // At or past the threshold the toolbar turns solid white with dark text and a dark
                // back icon, and the status bar appearance is switched with it.
                toolbar.postStatusBarAppearance(getWindow(), true);
                toolbar.setBackgroundColor(Color.WHITE);
                titleView.setTextColor(ContextCompat.getColor(getActivityCtx(), ResourceIds.c_242526));
                rightTextView.setTextColor(ContextCompat.getColor(getActivityCtx(), ResourceIds.c_242526));
                backButton.setImageResource(DrawableIds.m_base_btn_back_black);
            }
        }

        /**
         * The enter or exit animation plays only on a real change of visibility, so calls made on
         * every scroll frame do not restart it.
         */
        private void animateVipBar(boolean isShow) {
            if (isShow && vipContainer.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getActivityCtx(), AnimRes.dialog_enter);
                vipContainer.startAnimation(animation);
            } else if (!isShow && vipContainer.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getActivityCtx(), AnimRes.dialog_exit);
                vipContainer.startAnimation(animation);
            }
            ViewUtils.setViewsVisibleIf(isShow, vipContainer);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is attached before the first load so that the first result reaches
        // onDetailLoaded.
        getViewModel().getDetailLiveData().observe(this, this::onDetailLoaded);
        getViewModel().loadVipDetail();

        getTracker().trackPageBrowse(this);

        // Login refresh events are typed as Integer; the value itself is ignored by
        // onLoginStatusChanged.
        LiveDataCache.getInstance()
                .getTypedLiveData("event_key_refresh_login_status", Integer.class)
                .observe(this, this::onLoginStatusChanged);
    }

    @SensorsDataInstrumented
    private void onConvertVipClick(View view) {
        // If the user is logged out, showConvertVipDialog sends them to login; the login refresh
        // event that follows then reaches checkConvertVip with this flag still set.
        convertClicked  = true;
        showConvertVipDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void checkConvertVip() {
        // A logged-in user who tapped convert gets a fresh detail load with showConvertVip set;
        // setOpenVipItems sets that param back to false after the items are built.
        if (LoginManager.getInstance().isLoggedIn() && convertClicked) {
            getViewModel().loadVipDetail();
            getViewParams().setShowConvertVip(true);
        } else {
            //直接触发 detail 修改逻辑
            OpenVipDetailBean value = getViewModel().getDetailLiveData().getValue();
            if (value != null) {
                loadRenewPayment(value);
            }
        }
        // Reset so that a later login event with no new tap does not reopen the convert flow.
        convertClicked = false;
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_open_vip;
    }

    @Override
    protected Class<OpenVipViewModel> getViewModelClass() {
        return OpenVipViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20029;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpenVipAdapter();
        recyclerView.setAdapter(adapter);
        // Taps on these child views of any row are sent to onItemChildClick; views not in this
        // list send no child click.
        adapter.addChildClickViewIds(
                ViewIds.iv_open_vip,
                ViewIds.tv_position_city,
                ViewIds.tv_open_vip_right_info,
                ViewIds.v_renewal_type_bg,
                ViewIds.v_month_type_bg,
                ViewIds.tv_agreement
        );
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(new ScrollListener());
        rightTextView.setOnClickListener(this::onConvertVipClick);

        // Taps on the floating bar reach onViewClick, which handles only cl_open_vip.
        getViews().setClickListeners(ViewIds.cl_open_vip);
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Captured before any city-selection result can change the flag in the view params.
        initialActionFlag = getViewParams().getActionFlag();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        if (getToolbarExt() == null) {
            processBack();
        }
        toolbar = getToolbarExt();
        toolbar.setOnLeftViewDefaultClick(this::onBackClick);
        recyclerView = (RecyclerView) getViews().findView(ViewIds.rv_vip_open);
        // With the item animator removed, notifyItemChanged and notifyDataSetChanged rebind rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        vipContainer = getViews().findView(ViewIds.cl_open_vip);
        // These casts depend on the toolbar's centre, left and right views being a TextView, an
        // ImageButton and a TextView.
        titleView = (TextView) toolbar.getCenterView_2();
        backButton = (ImageButton) toolbar.getLeftView();
        rightTextView = (TextView) toolbar.getRightView_2();
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(),v);
        if (v.getId() == ViewIds.cl_open_vip) {
            onOpenVipButtonClick();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Starting look of the title bar; it matches the scrollOffset 0 branch of the scroll
        // listener.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        titleView.setTextColor(Color.WHITE);
        rightTextView.setTextColor(Color.WHITE);
        titleView.setText(StringIds.panda_vip);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onPaymentInfoLoaded(OpenVipDetailBean vipDetailBean, OrderPaymentBean orderPaymentBean) {
        // Auto payment counts only when the response is logically OK and the helper finds an
        // auto-payment option in it.
        boolean isAutoPayment = orderPaymentBean.isLogicOk() && OpenVipHelper.hasAutoPayment(orderPaymentBean);
        setOpenVipItems(getViewModel().buildItems(this, vipDetailBean, isAutoPayment, orderPaymentBean));
    }

    private void onOpenVipButtonClick() {
        goToPayment(getViewModel().getMemberCardModel());
    }
    private void onDetailLoaded(OpenVipDetailBean result) {
        // The loading indicator is hidden before anything else, including when handleDetailResult
        // ends the method early.
        getMsgBox().hideLoading();
        // Resolved once, so that later city-selection results are compared against the address the
        // page opened with.
        if (addressConfigId==-1){
            addressConfigId = resolveAddressConfigId();
        }
        // When handleDetailResult returns true, no items are built and no countdown starts for
        // this result.
        if (handleDetailResult(result)) {
            return;
        }

        // autoRenew 1 or 2: with a saved token the payment pattern is requested and the items are
        // built when it arrives; without a token they are built at once with auto payment set to
        // true. Any other value builds them with false.
        if (result.getAutoRenew() == 1 ||
                result.getAutoRenew() == 2) {
            if (StringUtils.hasContent(AppPreferences.getInstance().getToken())) {
                loadRenewPayment(result);
            } else {
                setOpenVipItems(getViewModel().buildItems(this, result, Boolean.TRUE, null));
            }
        } else {
            setOpenVipItems(getViewModel().buildItems(this, result, Boolean.FALSE, null));
        }
        // Runs right after the branch, so the reload countdown starts before an asynchronous
        // payment-pattern request has returned.
        startCountDown(result);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectMonthType(@NonNull OpenVipMultiplePriceModel item) {
        // Choosing the monthly card sets open card type 2, the discount price and the month card
        // name, then refreshes every row; the tip and the bottom prices are recomputed because
        // both read the open card type.
        item.setRenewalRecommendSelected(Boolean.FALSE);

        getViewModel()
                .getMemberCardModel()
                .setMemberDiscountPrice(item.getVipDetailBean().getMemberDiscountPrice());
        getViewModel().getMemberCardModel()
                .setOpenCardType(2);
        getViewModel().getMemberCardModel()
                .setMemberCardName(getString(StringIds.open_vip_cart_month_name));
        adapter.notifyDataSetChanged();
        showLimitedTimeCountDown();
        updatePriceViews();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectRenewalType(@NonNull OpenVipMultiplePriceModel item) {
        item.setRenewalRecommendSelected(Boolean.TRUE);

        OpenVipDetailBean vipDetailBean = item.getVipDetailBean();

        // A first-month price of 0 or more means a first-month offer: type 0 with that price. A
        // negative price falls back to type 1 with the renewal price. Example: firstMonthPrice -1
        // gives type 1; firstMonthPrice 0 gives type 0 and the free trial button text.
        if (vipDetailBean.getFirstMonthPrice() >= 0) {
            getViewModel().getMemberCardModel()
                    .setSubscriptionDiscountPrice(vipDetailBean.getFirstMonthPrice());
            getViewModel().getMemberCardModel()
                    .setOpenCardType(0);
        } else {
            getViewModel().getMemberCardModel()
                    .setSubscriptionDiscountPrice(vipDetailBean.getRenewPrice());
            getViewModel().getMemberCardModel()
                    .setOpenCardType(1);
        }

        getViewModel().getMemberCardModel()
                .setMemberCardName(getString(StringIds.continuity_monthly_open_vip));
        adapter.notifyDataSetChanged();
        showLimitedTimeCountDown();
        updatePriceViews();
    }

    private void setOpenVipItems(@NonNull List<Object> object) {
        // The adapter is null until initAdapter runs, and items that arrive before that are
        // dropped.
        if (adapter == null) {
            return;
        }
        StatusBarUtil.setActivityLightStatusBarIcons(this, false);
        // Replaces the whole list, then recomputes the tip countdown and the bottom prices for the
        // new detail.
        adapter.setNewInstance(object);
        showLimitedTimeCountDown();
        updatePriceViews();
        // The convert dialog opens by itself only when hasVipConvertEntry is true and the user is
        // logged in; otherwise any pending cd key is cleared so it is not used later.
        if (hasVipConvertEntry() && LoginManager.getInstance().isLoggedIn()) {
            showConvertVipDialog();
        } else {
            getViewParams().setVipCdKey("");
        }
        // Cleared after every build, so a show request set by checkConvertVip lasts for a single
        // build.
        getViewParams().setShowConvertVip(false);
    }

    private void updatePriceViews() {
        OpenVipDetailBean detailBean = getViewModel().getVipDetail();
        if (detailBean == null) {
            return;
        }

        // No positive member price, or pay button hidden by the view params: the floating bar is
        // hidden and no text is set.
        if (detailBean.getMemberPrice() <= 0 || getViewParams().isUnShowPayBtn()) {
            getViews().setVisible(Boolean.FALSE, ViewIds.cl_open_vip);
            return;
        }

        // When the auto-renew action is available the button shows the upgrade text instead of a
        // price, and the original price is hidden.
        boolean actionAvailable = OpenVipHelper.isAutoRenewActionAvailable(
                getViewParams(),
                detailBean
        );

        double payPrice = getPayPrice(detailBean);

        // Example: a pay price of 0.0 shows the free trial tip; 9.9 shows the open-price string
        // with 9.9 formatted in the detail's currency.
        String btnText = DoubleUtils.isEqual(payPrice, 0.0) ?
                getString(StringIds.member_free_trial_tip) :
                getString(StringIds.member_open_price_value, PriceFormatter.format(detailBean.getCurrency(), payPrice));

        if (actionAvailable) {
            btnText = getString(StringIds.open_vip_upgrade_membership);
        }
        getViews().setText(ViewIds.tv_open_vip_btn_price_bottom, btnText);
        // The original price shows only when it is greater than the pay price. Example: member 15
        // and pay 9.9 show it; member 15 and pay 15 hide it.
        getViews().setVisible(
                !actionAvailable && DoubleUtils.isGreaterThan(detailBean.getMemberPrice(), payPrice),
                ViewIds.tv_open_origin_price_bottom
        );
        getViews().setText(ViewIds.tv_open_origin_price_bottom, PriceFormatter.format(detailBean.getCurrency(), detailBean.getMemberPrice()));
    }

    private void showLimitedTimeCountDown() {
        long remaining = getCountDownRemaining();
        // The earlier tip countdown is cancelled before each start, so only one runs under the
        // route-path key.
        CountDownManager.getInstance().cancel("/app/ui/account/member/OpenVipActivity");
        if (remaining <= 0) {
            getViews().setVisible(Boolean.FALSE, ViewIds.tv_member_limited_time_price_bottom_tip);
            return;
        }

        PriceCountdownParams countdownParams = new PriceCountdownParams(this,
                "/app/ui/account/member/OpenVipActivity", remaining);
        countdownParams.setTipCallback(OpenVipActivity.this::updateLimitedPriceTip);
        // getPayPrice returns 0.0 for a null detail, so the price is set even when the currency is
        // not.
        countdownParams.setPrice(getPayPrice(getViewModel().getVipDetail()));
        if (getViewModel().getVipDetail()!=null){
            countdownParams.setCurrencyCode(getViewModel().getVipDetail().getCurrency());
        }
        AccountMainUtil.startCountdownTip(countdownParams);
        getViews().setVisible(Boolean.TRUE, ViewIds.tv_member_limited_time_price_bottom_tip);
    }

    private void updateLimitedPriceTip(String tip) {
        getViews().setText(ViewIds.tv_member_limited_time_price_bottom_tip,tip);
        // The tip is copied into the first submit item only, and just that row is rebound; the
        // loop stops there.
        List<Object> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof OpenVipSubmitModel) {
                ((OpenVipSubmitModel) item).setLimitedPriceTip(tip);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> ignoredAdapter, @NonNull View view, int position) {
        OpenVipDetailBean detailBean = getViewModel().getVipDetail();
        if (detailBean == null) {
            return;
        }

        // Only the city and privilege taps set a title, so only those two are tracked at the end
        // of the method.
        String resourceTitle = null;
        // The item may be of any row type; the type-selection branches act only on
        // OpenVipMultiplePriceModel.
        Object item = adapter.getItem(position);
        if (view.getId() == ViewIds.iv_open_vip) {
            onOpenVipButtonClick();
        } else if (view.getId() == ViewIds.tv_position_city) {
            getNavi().navigateTo(
                    "/app/ui/account/member/city/CitySelectActivity", new CitySelectViewParams());
            resourceTitle = "城市";
        } else if (view.getId() == ViewIds.tv_open_vip_right_info) {
            resourceTitle = "特权说明";
            WebNavigator.openWebView(this,detailBean.getMemberPrivilegeDescUrl());
        } else if (view.getId() == ViewIds.v_renewal_type_bg) {
            if (item instanceof OpenVipMultiplePriceModel) {
                selectRenewalType((OpenVipMultiplePriceModel) item);
            }
        } else if (view.getId() == ViewIds.v_month_type_bg) {
            if (item instanceof OpenVipMultiplePriceModel) {
                selectMonthType((OpenVipMultiplePriceModel) item);
            }
        } else if (view.getId() == ViewIds.tv_agreement) {
            WebProtocolUtils.callPage(this, detailBean.getProtocolUrl());
        }

        if (resourceTitle != null) {
            getTracker().trackMembershipResource(this, resourceTitle, OpenVipHelper.hasMemberDiscount(detailBean));
        }
    }

    private double getPayPrice(@Nullable OpenVipDetailBean detailBean) {
        if (detailBean == null) {
            return 0.0;
        }

        // Type 0 returns the first-month price and type 1 the renewal price; any other type uses
        // the discount price when it is lower and not zero, else the member price. Example: member
        // 20, discount 15 gives 15; discount 0 gives 20.
        MemberCardModel model = getViewModel().getMemberCardModel();

        // 是否有会员折扣
        boolean hasDiscount = detailBean.getMemberPrice() > detailBean.getMemberDiscountPrice()
                && DoubleUtils.isNotEqual(detailBean.getMemberDiscountPrice(), 0.0);

        if (model.getOpenCardType() == 0) {
            // 首月价格
            return detailBean.getFirstMonthPrice();
        } else if (model.getOpenCardType() == 1) {
            // 续费价格
            return detailBean.getRenewPrice();
        }

        if (hasDiscount) {
            return detailBean.getMemberDiscountPrice();
        }

        return detailBean.getMemberPrice();
    }

    /**
     * The countdowns in the detail count from the time it was last updated, so the time elapsed
     * since then is subtracted. Example: a countdown of 60000 loaded 15000 ms ago leaves 45000;
     * types 0 and 1 use the renewal countdown, others the buy-price one.
     */
    private long getCountDownRemaining() {
        MemberCardModel memberCardModel = getViewModel().getMemberCardModel();
        OpenVipDetailBean detailBean = getViewModel().getVipDetail();
        if (detailBean == null) {
            return 0L;
        }

        long interval = System.currentTimeMillis() - getViewModel().getLastUpdateTime();
        long countDown;
        if (memberCardModel.getOpenCardType() == 0
                || memberCardModel.getOpenCardType() == 1) {
            countDown = detailBean.getBuyPriceRenewCountDown();
        } else {
            countDown = detailBean.getBuyPriceCountDown();
        }
        return countDown - interval;
    }

    /**
     * 检查是否已勾选协议，未勾选时提示并展示协议动画
     *
     */
    private boolean checkAgreementSelected() {
        // Only the first submit item is checked, and a list without one passes. If it is
        // unchecked, its agreement animation is flagged, a toast shows, that row is rebound and
        // false is returned.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof OpenVipSubmitModel) {
                if (((OpenVipSubmitModel) item).isAgreement()) {
                    return Boolean.TRUE;
                } else {
                    ((OpenVipSubmitModel) item).setShowAgreementAnim(Boolean.TRUE);
                    getMsgBox().showToast(StringIds.vip_open_agreement_un_sel_tip);
                    adapter.notifyItemChanged(i);
                    return Boolean.FALSE;
                }
            }
        }
        return Boolean.TRUE;
    }

    private void loadRenewPayment(OpenVipDetailBean result) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }

        // Each call adds a new observer to the LiveData returned by the request, and its result
        // replaces the items through onPaymentInfoLoaded.
        if ((result.getAutoRenew() == 1)
                || (result.getAutoRenew() == 2)) {
            getViewModel().requestPaymentPattern(result)
                    .observe(OpenVipActivity.this, orderPaymentBean -> onPaymentInfoLoaded(result, orderPaymentBean));
        }
    }

    @NonNull
    private MemberAnalytics getTracker() {
        // Created on first use and reused for every tracking call.
        if (tracker == null) {
            tracker = new MemberAnalytics();
        }
        return tracker;
    }

    private void showConvertVipDialog() {
        // Nothing happens until the list has items, since the dialog needs the loaded detail.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }

        // A logged-out user is sent to login; after login, checkConvertVip decides whether to
        // resume the flow.
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.redirectToLogin();
            return;
        }

        OpenVipDetailBean vipDetailBean = getViewModel().getVipDetail();
        if (vipDetailBean != null) {
            VipConvertViewParams params = new VipConvertViewParams(
                    vipDetailBean.getMemberCityId(),
                    resolveAddressConfigId(),
                    getViewParams().getActionFlag()
            );
            params.setVipCdKey(getViewParams().getVipCdKey());
            params.setProtocolUrl(vipDetailBean.getProtocolUrl());
            getNavi().showDialog(
                    "/app/ui/account/member/dialog/convert/VipConvertDialogFragment",
                    params,
                    this::onConvertVipResult
            );
            // The cd key is cleared once it has been handed to the dialog, so it is passed only
            // once.
            getViewParams().setVipCdKey("");

            getTracker().trackMembershipResource(
                    this,
                    "会员兑换码",
                    OpenVipHelper.hasMemberDiscount(vipDetailBean)
            );
        }
    }

    private void goToPayment(MemberCardModel memberCardModel) {
        OpenVipDetailBean vipDetailBean = getViewModel().getVipDetail();
        if (vipDetailBean != null) {
            // When the auto-renew action is available, the benefit tip is updated and the page
            // hands off through finishWithAddress, with no agreement check and no payment page.
            if (OpenVipHelper.isAutoRenewActionAvailable(getViewParams(), vipDetailBean)) {
                AccountMainUtil.updateMemberBenefitTip(getViewModel())
                        .observe(
                                this,
                                defaultDataBean -> finishWithAddress(defaultDataBean));
            } else {
                // 开通续费会员没有勾选协议不可点击而是点亮协议位置
                if (!checkAgreementSelected()) {
                    return;
                }

                PaymentViewParams params = new PaymentViewParams(this);
                params.setAddressConfigId(resolveAddressConfigId());
                params.setMemberCityId(vipDetailBean.getMemberCityId());
                params.setMemberCardModel(memberCardModel);
                // Action flags 1 and 2 always send isMember 0; other flags pass on the detail's
                // own value.
                if (getViewParams().getActionFlag() == 2
                        || getViewParams().getActionFlag() == 1) {
                    params.setIsMember(0);
                } else {
                    params.setIsMember(vipDetailBean.getIsMember());
                }
                params.setActionFlag(getViewParams().getActionFlag());
                // isCheckMember is 1 when no token is saved and 0 otherwise.
                params.setIsCheckMember(StringUtils.isNullOrEmpty(AppPreferences.getInstance().getToken()) ? 1 : 0);
                params.setPaymentChannel(2);
                params.setConvertVipBean(convertVipBean);
                getNavi().navigateTo(
                        "/app/ui/pay/main/PaymentActivity",
                        params);
                //用完就不要了
                convertVipBean = null;
            }

            // Tracked after either branch, as long as the agreement check did not return early.
            getTracker().trackMembershipClick(
                    this,
                    getViewModel().getMemberCardModel(),
                    "收起"
            );
        }
    }

    private void finishWithAddress(DefaultDataBean data) {
        Intent intent = new Intent();
        // The resolved address config id is put into the intent handed to openBenefitsPageWith.
        intent.putExtra("address_config_id", resolveAddressConfigId());
        openBenefitsPageWith(intent);
    }

    private void startCountDown(OpenVipDetailBean detailBean) {
        // Cancelled first, so that reloading the detail never leaves two reload countdowns
        // running.
        CountDownManager.getInstance().cancel(LIMITED_TIME_LISTENER_KEY);

        if (detailBean == null
                || (detailBean.getBuyPriceCountDown() <= 0 && detailBean.getBuyPriceRenewCountDown() <= 0)) {
            return;
        }

        // 取两个倒计时中较小的值，若不大于 0 则取较大的值
        long countDownTime = Math.min(detailBean.getBuyPriceRenewCountDown(), detailBean.getBuyPriceCountDown());
        if (countDownTime <= 0) {
            countDownTime = Math.max(detailBean.getBuyPriceRenewCountDown(), detailBean.getBuyPriceCountDown());
        }

        if (countDownTime <= 0) {
            return;
        }

        // Ticks every 1000 ms; each emitted value goes to onCountDownTick.
        CountDownManager.getInstance()
                .start(LIMITED_TIME_LISTENER_KEY, countDownTime, 1000)
                .observe(this, this::onCountDownTick);
    }

    private void onCountDownTick(Long time) {
        // At zero the detail is reloaded; onDetailLoaded then rebuilds the items and starts a new
        // countdown from the fresh values.
        if (time <= 0) {
            getViewModel().loadVipDetail();
        }
    }

    @Override
    protected void onDestroyFirstCall() {
        // Both countdown keys are cancelled, so neither keeps running after the page is gone.
        CountDownManager.getInstance().cancel(LIMITED_TIME_LISTENER_KEY);
        CountDownManager.getInstance().cancel("/app/ui/account/member/OpenVipActivity");
    }
}
