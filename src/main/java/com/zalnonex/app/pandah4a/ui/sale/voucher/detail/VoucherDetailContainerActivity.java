/*
 * Hosts the voucher detail pages. It shows either one fragment or a tab row over a ViewPager, with
 * one fragment per voucher. Jump-in type 2 or voucher type 1 gives the single page straight from
 * the screen's own params. Otherwise the ViewModel loads the tab list, and the LiveData observer
 * either builds the pager, shows the empty stub, or shows the retry view. currentFragment tracks
 * the visible page so activity results can be forwarded to it, and result code 2002 is remembered
 * so that leaving the screen passes that code back.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBoxEmpty;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.VoucherDetailPagerAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ui/sale/voucher/detail/VoucherDetailContainerActivity", extras = 1)
public class VoucherDetailContainerActivity extends BaseActivity<VoucherDetailViewParams, VoucherDetailContainerViewModel> {

    @BindView(R.id.vp_voucher_detail_container)
    ViewPager vpContainer;

    @BindView(R.id.tl_voucher_detail_container)
    TabLayout tlTab;

    @BindView(R.id.ll_loading_fail_container)
    LinearLayout llNetError;

    @BindView(R.id.m_base_pb_loading)
    ProgressBar pbLoading;

    /**
     * Pages in pager order; created empty in initVariable and replaced wholesale when tabs arrive.
     * onPageSelected indexes into it directly.
     */
    private List<VoucherDetailFragment> fragmentList;

    private VoucherDetailFragment currentFragment;

    /**
     * Set once a result code 2002 comes back; it makes back navigation finish with that same code
     * instead of the normal back handling.
     */
    private boolean needRefresh;

    /**
     * An empty or missing tab list hides the tab row and inflates the empty-state stub instead of
     * building a pager.
     */
    private void bindTabs(@Nullable List<VoucherDetailTabBean> tabList) {
        if (tabList == null || CollectionUtils.isEmpty(tabList)) {
            ViewUtils.gone(tlTab);
            ViewStub viewStub = getViews().getView(R.id.vs_voucher_detail_empty);
            viewStub.inflate();
        } else {
            setupPager(tabList);
            // Example: tabs for vouchers A, B, C with this screen's voucher B gives index 1, and
            // the pager jumps there without animation. Index 0 is skipped because the pager
            // already starts on the first page.
            int tabIndex = findMatchedTabIndex(tabList);
            if (tabIndex != 0) {
                vpContainer.setCurrentItem(tabIndex, false);
            }
        }
    }

    /**
     * Returns the position of the first tab whose voucher number equals the one this screen was
     * opened with. If nothing matches, it shows a toast and falls back to 0.
     */
    private int findMatchedTabIndex(@NonNull List<VoucherDetailTabBean> tabList) {
        for (int i = 0; i < tabList.size(); i++) {
            VoucherDetailTabBean tabBean = tabList.get(i);
            if (tabBean.getVoucherSn().equals(getViewParams().getVoucherSn())) {
                return i;
            }
        }
        getMsgBox().showToast(R.string.voucher_detail_no_match_tab_tip);
        return 0;
    }

    private void setupPager(@NonNull List<VoucherDetailTabBean> tabList) {
        // Each tab gets its own params built from its voucher number, with shop id and jump-in
        // type copied from this screen, and each fragment is created through the navigator.
        fragmentList = tabList.stream()
                .map(bean -> new VoucherDetailViewParams.Builder(bean.getVoucherSn())
                        .setShopId(getViewParams().getShopId())
                        .setJumpInType(getViewParams().getJumpInType())
                        .builder())
                .map(voucherDetail -> (VoucherDetailFragment) getNavi().buildFragment("/app/ui/sale/voucher/detail/VoucherDetailFragment", voucherDetail))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(fragmentList)) {
            // The first page is visible right after the adapter is set, so it starts as the
            // current fragment; setCurrentItem later updates it through the page listener.
            currentFragment = fragmentList.get(0);
        }
        VoucherDetailPagerAdapter adapter = new VoucherDetailPagerAdapter(getSupportFragmentManager(), 1, fragmentList, tabList);
        vpContainer.setAdapter(adapter);
        tlTab.setupWithViewPager(vpContainer);
    }

    private void setupSingleFragment() {
        // The single page reuses this screen's params unchanged. The add relies on initVariable
        // having already created the list.
        currentFragment = (VoucherDetailFragment) getNavi().buildFragment("/app/ui/sale/voucher/detail/VoucherDetailFragment", getViewParams());
        fragmentList.add(currentFragment);
        // No tab list is passed, and the tab row is hidden by the caller in this mode.
        VoucherDetailPagerAdapter adapter = new VoucherDetailPagerAdapter(getSupportFragmentManager(), 1, fragmentList, null);
        vpContainer.setAdapter(adapter);
        tlTab.setupWithViewPager(vpContainer);
    }

    private boolean isVoucherTypeOne() {
        return getViewParams().getVoucherType() == 1;
    }

    @Override
    public int getViewCode() {
        return 20060;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_voucher_detail_container;
    }

    @Override
    protected Class<VoucherDetailContainerViewModel> getViewModelClass() {
        return VoucherDetailContainerViewModel.class;
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel result) {
        // Result code 2044 dismisses the message box. Whatever the code, the result is then
        // forwarded to the visible fragment so it can react as well.
        if (2044 == result.getResultCode()) {
            getMsgBox().dismiss();
        } else if (2002 == result.getResultCode()) {
            //如果从子界面反回当前容器是需要刷新列表
            needRefresh = true;
        }
        if (currentFragment != null) {
            currentFragment.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getResultIntent());
        }
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Jump-in type 2 or voucher type 1 shows a single detail page without tabs
        if (getViewParams().getJumpInType() == 2 || isVoucherTypeOne()) {
            setupSingleFragment();
            ViewUtils.gone(tlTab);
        } else {
            getViewModel().loadTabContainer();
            getViewModel().getTabContainerLiveData().observe(this, containerBean -> {
                        if (containerBean != null) {
                            bindTabs(containerBean.getList());
                        } else {
                            ViewUtils.visible(llNetError);
                        }
                    }
            );
        }
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Without a network the same setup runs, so the single-page mode still works and the tab
        // mode falls through to the retry view on failure.
        bindData(savedInstanceState);
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        // Created lazily and kept, so the loading calls made by the ViewModel toggle this screen's
        // own progress bar rather than a default loading dialog.
        if (msgBox == null) {
            msgBox = new MessageBoxEmpty(this) {
                @Override
                public void hideLoading() {
                    ViewUtils.gone(pbLoading);
                }

                @Override
                public void showLoading() {
                    ViewUtils.visible(pbLoading);
                }
            };
        }
        return msgBox;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // The title-bar back area and the retry button both route to onViewClick.
        getViews().setClickListeners(R.id.m_base_fl_title_left, R.id.btn_loading_fail_again);
        vpContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with swipes and tab taps so forwarded results
                // reach the page the user sees.
                currentFragment = fragmentList.get(position);
            }
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        fragmentList = new ArrayList<>(1);
    }

    @Override
    public void onBackPressed() {
        // Passes code 2002 back up so the previous screen learns it has to refresh.
        if (needRefresh) {
            getNavi().finishWithCode(2002);
        } else {
            processBack();
        }
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        // Retry hides the error view and reloads; the observer registered in bindData receives the
        // new result.
        if (id == R.id.btn_loading_fail_again) {
            ViewUtils.gone(llNetError);
            getViewModel().loadTabContainer();

        } else if (id == R.id.m_base_fl_title_left) {
            onBackPressed();
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Colour 0 is fully transparent, which lets the page content show behind the title bar and
        // status bar.
        getViews().getView(R.id.m_base_tb_title_container).setBackgroundColor(0);
        getViews().getView(R.id.m_base_status_bar).setBackgroundColor(0);
    }

    public void setTitle(String title) {
        // The title is shown only in voucher type 1 mode; other callers' titles are ignored.
        if (isVoucherTypeOne()) {
            getViews().setText(R.id.m_base_tv_title_center, title);
        }
    }

    @Override
    public boolean isShowTitleBar() {
        return true;
    }
}
