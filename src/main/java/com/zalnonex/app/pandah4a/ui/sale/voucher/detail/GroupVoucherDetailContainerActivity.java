/*
 * Hosts the group voucher detail screen: a ViewPager of GroupVoucherDetailFragment pages under a
 * collapsing app bar that holds a tab row and a title. bindData picks a mode from the jump-in
 * type. Types 2 and 4 get one fragment built from the activity's own params, with the tab row
 * hidden. Other types ask the view model for the tab list and build one fragment per tab once the
 * LiveData delivers. Page selection keeps currentIndex, lastIndex and currentFragment in step, the
 * app bar offset listener swaps tabs and title as the header collapses, and activity results are
 * forwarded to the current fragment.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.CollapsibleToolbar;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.GroupVoucherDetailPagerAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import voucher2.VoucherTracker;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.voucher.detail.VoucherDetailStyler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.LayoutResourceIds;


import app.util3.StatusBarUtil;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;

/**
 * Routed under the same path that PATH holds; the type parameters tie getViewParams() to
 * GroupVoucherDetailViewParams and getViewModel() to the container view model.
 */
@Route(extras = 1, path = "/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity")
public class GroupVoucherDetailContainerActivity extends
        BaseAnalyticsActivity<GroupVoucherDetailViewParams, GroupVoucherDetailContainerViewModel> {

    public static final String PATH = "/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity";

    /**
     * Views looked up in initView; showTitleBar, initListener and bindData all use them, so
     * initView has to run before those.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private LottieAnimationView loadingAnimation;
    private AppBarLayout appBarLayout;
    private CollapsibleToolbar collapsibleToolbar;
    private TextView titleView;

    /**
     * Index of the selected page and of the page selected before it; both start at 0, are set
     * together to the matched tab in setupTabs, and only differ after onPageSelected runs.
     */
    private int currentIndex = 0;
    private int lastIndex = 0;
    /**
     * One fragment per tab in tab-list order, or a single fragment in single-fragment mode;
     * setupPager replaces this list, while setupSingleFragment appends to the one made in
     * initVariable.
     */
    private List<GroupVoucherDetailFragment> fragments;
    /**
     * Receives forwarded activity results and supplies the detail data that drives the header;
     * null until a pager is set up.
     */
    private GroupVoucherDetailFragment currentFragment;
    /**
     * Set once a result with code 2002 arrives; from then on a back press finishes with that code
     * instead of the normal back handling.
     */
    private boolean hasBackResult;

    private void bindAttachListener() {
        // The motion scene is loaded on attach rather than during view setup, and only once: a
        // later attach finds a non-null scene and returns early.
        collapsibleToolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                TrackInstrument.trackViewOnClick(getClass(), v);
                if (collapsibleToolbar.getScene() != null) {
                    return;
                }
                // 特殊入口进入
                if (isSpecialJumpIn()) {
                    // Types 2 and 4 use a separate motion layout and show the title in place of
                    // the tab row from the start.
                    collapsibleToolbar.loadLayoutDescription(LayoutResourceIds.motion_voucher_detail_takeaway);
                    ViewUtils.setViewsGone(tabLayout);
                    ViewUtils.setViewsVisible(titleView);
                } else {
                    collapsibleToolbar.loadLayoutDescription(LayoutResourceIds.group_motion_voucher_detail);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                TrackInstrument.trackViewOnClick(getClass(), v);
            }
        });
    }

    /**
     * Prefers the tab's sub name and falls back to the tab name when the sub name has no content.
     */
    private void updateTitle(VoucherDetailTabBean value) {
        if (StringUtils.hasContent(value.getVoucherNameSub())) {
            getViews().setText(ViewIds.tv_title, value.getVoucherNameSub());
        } else {
            getViews().setText(ViewIds.tv_title, value.getTabName());
        }
    }

    /**
     * The height is the 44dp toolbar plus the status bar, plus 48dp for the tab row when it is
     * visible, or plus 1px when it is hidden. For example, if 44dp is 132px, 48dp is 144px and the
     * status bar is 72px, the result is 348px visible and 205px hidden.
     */
    private void updateTabLayoutVisibility(boolean visible) {
        ViewUtils.setViewsVisibleIf(visible, tabLayout);

        if (visible) {
            setAppBarHeight(DimenUtils.dpToPx(44f) + StatusBarUtil.getStatusBarHeight(this) + DimenUtils.dpToPx(48f));
        } else {
            setAppBarHeight(DimenUtils.dpToPx(44f) + StatusBarUtil.getStatusBarHeight(this) + 1);
        }
    }

    /**
     * Null both before any fragment exists and when the fragment has no detail data yet.
     */
    @Nullable
    private VoucherDetailDataBean getCurrentDetailDataBean() {
        if (currentFragment == null) {
            return null;
        }
        return currentFragment.getDetailDataBean();
    }

    private void updateHeaderByOffset(float progress) {
        VoucherDetailDataBean bean = getCurrentDetailDataBean();
        // The title replaces the tabs only when the bar is fully collapsed, the current detail has
        // picture intro items and the fragment's current tab is fixed. If any condition fails,
        // including when no detail data exists yet, the tabs show instead, unless the tab row is
        // hidden for special entry types or an empty tab list.
        VoucherDetailTabContainerBean tabBean = getViewModel().getTabContainerLiveData().getValue();
        // A tab bean with a null or empty list counts as a hidden row, but a null bean does not,
        // whether nothing has loaded yet or the load failed.
        boolean tabRowHidden = isSpecialJumpIn()
                || (tabBean != null && (tabBean.getList() == null || CollectionUtils.isEmpty(tabBean.getList())));
        if (bean != null
                && currentFragment != null
                && CollectionUtils.isNotEmpty(bean.getPictureIntroList())
                && currentFragment.getCurrentTabIsFixed()
                && progress >= 1) {
            ViewUtils.setViewsVisible(titleView);
            ViewUtils.setViewsGone(tabLayout);
        } else if (!tabRowHidden) {
            ViewUtils.setViewsVisible(tabLayout);
            ViewUtils.setViewsGone(titleView);
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // All screen content comes from this call, and which path it takes depends only on the
        // jump-in type in the view params.
        setupByJumpType(getViewParams().getJumpInType());
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_voucher_detail_container;
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        // Created lazily once. Its callbacks toggle the loading animation, which the view model
        // drives with onLoadingShown at request start and onCancelled after the last call.
        if (messageBox == null) {
            messageBox = new LoadingBoxPresenter(this) {
                @Override
                public void onCancelled() {
                    ViewUtils.setViewsGone(loadingAnimation);
                }

                @Override
                public void onLoadingShown() {
                    ViewUtils.setViewsVisible(loadingAnimation);
                }
            };
        }
        return messageBox;
    }

    @Override
    public String getScreenName() {
        return "团购券详情页";
    }

    @Override
    public int getViewCode() {
        return 20005;
    }

    @Override
    protected Class<GroupVoucherDetailContainerViewModel> getViewModelClass() {
        return GroupVoucherDetailContainerViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListeners(ViewIds.iv_back,
                ViewIds.btn_loading_fail_again
        );
        bindOffsetListener();
        // The previous index is saved before it is overwritten, because getCurrentTabName reads
        // it. The title changes only when the tab list has an entry for this position, so in
        // single-fragment mode, where no tab list is loaded, the title is left as it is.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastIndex = currentIndex;
                currentIndex = position;
                currentFragment = fragments.get(position);
                VoucherDetailTabContainerBean tabBean = getViewModel().getTabContainerLiveData().getValue();
                if (tabBean != null && CollectionUtils.size(tabBean.getList()) > position) {
                    updateTitle(tabBean.getList().get(position));
                }
                VoucherTracker.trackElementClick(
                        GroupVoucherDetailContainerActivity.this
                        , getViewParams().getShopId()
                        , currentFragment.getVoucherTabName()
                );
            }
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // A capacity of 1 fits single-fragment mode; tab mode replaces this list in setupPager.
        fragments = new ArrayList<>(1);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        appBarLayout = getViews().getView(ViewIds.abl_voucher);
        collapsibleToolbar = getViews().getView(ViewIds.ct_header);
        titleView = getViews().getView(ViewIds.tv_title);
        viewPager = getViews().getView(ViewIds.vp_voucher_detail_container);
        tabLayout = getViews().getView(ViewIds.tl_voucher_detail_container);
        loadingAnimation = getViews().getView(ViewIds.m_base_anim_loading);
    }

    /**
     * Returns the previous tab's name after a page change. It returns the page name when no change
     * has happened, when the list is empty or when lastIndex is out of range. For example, after
     * moving from page 0 to page 2, lastIndex is 0, so page 0's tab name is returned.
     */
    public String getCurrentTabName() {
        if (CollectionUtils.isEmpty(fragments) || !CollectionUtils.isIndexValid(fragments, lastIndex)) {
            return getPage().getPageName();
        }

        if (currentIndex == lastIndex) {
            return getPage().getPageName();
        } else {
            return fragments.get(lastIndex).getVoucherTabName();
        }
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
        // Code 2044 dismisses the loading box, and code 2002 sets the back-result flag; any result
        // then also reaches the current fragment, if one exists.
        if (resultModel.getResultCode() == 2044) {
            getMsgBox().dismiss();
        } else if (resultModel.getResultCode() == 2002) {
            hasBackResult = true;
        }
        if (currentFragment != null) {
            currentFragment.onActivityResult(resultModel.getRequestCode(), resultModel.getResultCode(),
                    resultModel.getResultIntent()
            );
        }
    }

    @Override
    protected void onHandleBackPressed() {
        if (hasBackResult) {
            getNavi().finishWithCode(2002);
        } else {
            processBack();
        }
    }

    @Override
    public void onViewClick(View view) {
        TrackInstrument.trackViewOnClick(getClass(), view);
        int id = view.getId();
        if (id == ViewIds.iv_back) {
            // Goes through the dispatcher so that onHandleBackPressed decides between finishing
            // with code 2002 and the normal back.
            getOnBackPressedDispatcher().onBackPressed();

        } else if (id == ViewIds.btn_loading_fail_again) {
            // 重新加载
            ViewUtils.setViewsGone(getViews().getView(ViewIds.ll_loading_fail_container));
            getViewModel().loadTabContainer();
        }
    }

    private void bindOffsetListener() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
                (layout, verticalOffset) -> GroupVoucherDetailContainerActivity.this.onAppBarOffsetChanged(layout, verticalOffset));
    }

    private boolean isSpecialJumpIn() {
        GroupVoucherDetailViewParams params = getViewParams();
        int jumpInType = params.getJumpInType();
        return jumpInType == 2 || jumpInType == 4;
    }

    private void onAppBarOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to minus the total scroll range when fully
        // collapsed, so negating it and dividing gives 0 to 1. For example, an offset of -150 with
        // a range of 300 gives 0.5.
        float progress = -verticalOffset / NumberUtils.toFloat(layout.getTotalScrollRange());
        updateHeaderByOffset(progress);
    }

    /**
     * Each tab fragment gets its tab's voucher serial, with the shop id, jump-in type and voucher
     * type taken from the activity's params.
     */
    private GroupVoucherDetailViewParams buildFragmentParams(VoucherDetailTabBean tab) {
        return new GroupVoucherDetailViewParams.Builder(tab.getVoucherSn())
                .setShopId(getViewParams().getShopId())
                .setJumpInType(getViewParams().getJumpInType())
                .setVoucherType(getViewParams().getVoucherType())
                .builder();
    }

    /**
     * Built through the router by path; the cast assumes that route yields a
     * GroupVoucherDetailFragment.
     */
    private GroupVoucherDetailFragment createFragment(GroupVoucherDetailViewParams params) {
        return (GroupVoucherDetailFragment) getNavi().buildFragment(
                "/app/ui/sale/voucher/detail/GroupVoucherDetailFragment",
                params
        );
    }

    /**
     * Null means the request failed or errored, so the retry panel is shown; a loaded bean goes on
     * to tab setup.
     */
    private void onTabContainerLoaded(VoucherDetailTabContainerBean data) {
        if (data != null) {
            setupTabs(data.getList());
        } else {
            ViewUtils.setViewsVisible(getViews().getView(ViewIds.ll_loading_fail_container));
        }
    }

    private void setupTabs(@Nullable List<VoucherDetailTabBean> list) {
        if (list == null || CollectionUtils.isEmpty(list)) {
            // 没有 tab 时隐藏 tab 栏并显示空页面
            updateTabLayoutVisibility(false);
            ViewStub stub = getViews().getView(ViewIds.vs_voucher_detail_empty);
            stub.inflate();
            return;
        }

        // The pager is populated before the matching index is chosen. Both indices are then set
        // equal, so getCurrentTabName returns the page name until the user changes page.
        setupPager(list);
        int matchTabIndex = findMatchingTabIndex(list);
        currentIndex = matchTabIndex;
        lastIndex = matchTabIndex;
        // Page 0 is already current after setAdapter, so only a different match needs
        // setCurrentItem, which runs without animation.
        if (matchTabIndex != 0) {
            viewPager.setCurrentItem(matchTabIndex, false);
        }
        updateTitle(list.get(currentIndex));
    }

    private void setupPager(@NonNull List<VoucherDetailTabBean> list) {
        // Mapped in tab order, so fragment i belongs to tab i for the adapter and for
        // onPageSelected.
        fragments = list.stream()
                .map(this::buildFragmentParams)
                .map(this::createFragment)
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(fragments)) {
            currentFragment = fragments.get(0);
        }

        // Tab mode passes the tab list to the adapter, whereas single-fragment mode passes null
        // there.
        GroupVoucherDetailPagerAdapter adapter = new GroupVoucherDetailPagerAdapter(getSupportFragmentManager(),
                1, fragments,
                list
        );

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private int findMatchingTabIndex(@NonNull List<VoucherDetailTabBean> list) {
        for (int i = 0; i < list.size(); i++) {
            VoucherDetailTabBean bean = list.get(i);
            // The first tab whose voucher serial equals the serial in the view params wins.
            if (bean.getVoucherSn().equals(getViewParams().getVoucherSn())) {
                return i;
            }
        }
        // 没有匹配的 tab 时提示，并默认选中第一个
        getMsgBox().showToast(StringIds.voucher_detail_no_match_tab_tip);
        return 0;
    }

    /**
     * The only fragment gets the activity's own params unchanged, so fragments and currentFragment
     * are both set before any page event.
     */
    private void setupSingleFragment() {
        // 单 fragment 模式
        GroupVoucherDetailFragment fragment = (GroupVoucherDetailFragment) getNavi().buildFragment(
                "/app/ui/sale/voucher/detail/GroupVoucherDetailFragment",
                getViewParams()
        );
        currentFragment = fragment;
        fragments.add(fragment);
        // 单 fragment 模式
        GroupVoucherDetailPagerAdapter adapter = new GroupVoucherDetailPagerAdapter(getSupportFragmentManager(),
                1, fragments,
                null
        );

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupByJumpType(int jumpInType) {
        new VoucherDetailStyler(getViews()).styleTabLayout();
        // The same types that isSpecialJumpIn checks.
        if (jumpInType == 2 || jumpInType == 4) {
            setupSingleFragment();
            updateTabLayoutVisibility(false);
        } else {
            // The request starts before the observer is attached, and the result still arrives
            // because LiveData hands its latest value to a newly active observer.
            getViewModel().loadTabContainer();
            getViewModel().getTabContainerLiveData()
                    .observe(this, data -> onTabContainerLoaded(data));
        }
    }

    /**
     * Sets both the minimum height and the layout height, then reassigns the layout params so the
     * new height is laid out.
     */
    private void setAppBarHeight(int height) {
        appBarLayout.setMinimumHeight(height);
        appBarLayout.getLayoutParams().height = height;
        appBarLayout.setLayoutParams(appBarLayout.getLayoutParams());
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, true);
        // A status bar colour of 0 is transparent, and the padding on the placeholder view lets
        // the header draw beneath the status bar.
        StatusBarUtil.setActivityStatusBarColor(this, 0, 0.0F);
        StatusBarUtil.setStatusBarPadding(getViews().getView(ViewIds.v_status_bar));
        // The app bar starts with room for the tab row, matching updateTabLayoutVisibility(true),
        // while the toolbar's minimum keeps the toolbar and status bar area visible when
        // collapsed.
        final int INSTALL_APP_BAR_HEIGHT = DimenUtils.dpToPx(44f) + StatusBarUtil.getStatusBarHeight(this);
        final int TRANSLATE_TAB_HEIGHT = DimenUtils.dpToPx(48f);
        collapsibleToolbar.setMinimumHeight(INSTALL_APP_BAR_HEIGHT);
        setAppBarHeight(INSTALL_APP_BAR_HEIGHT + TRANSLATE_TAB_HEIGHT);
        bindAttachListener();
    }
}
