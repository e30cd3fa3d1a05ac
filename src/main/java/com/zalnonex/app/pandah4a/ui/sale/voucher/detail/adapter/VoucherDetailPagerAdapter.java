/*
 * Pager adapter for the voucher detail tabs: each page is a prebuilt fragment from the given list,
 * and the title at the same index comes from the tab list.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.VoucherDetailFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

/**
 * 优惠券详情 Pager适配器
 */
public class VoucherDetailPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Only fragments sets the page count; when tabBeans is not empty it must match fragments index
     * for index.
     */
    private List<VoucherDetailFragment> fragments;
    private List<VoucherDetailTabBean> tabBeans;

    public VoucherDetailPagerAdapter(@NonNull FragmentManager fm, int behavior, List<VoucherDetailFragment> fragments,
                                     List<VoucherDetailTabBean> tabBeans) {
        super(fm, behavior);
        this.fragments = fragments;
        this.tabBeans = tabBeans;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance; no fragment is created here.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty tab list gives blank titles instead of failing.
        if (CollectionUtils.isEmpty(tabBeans)) {
            return "";
        }
        return tabBeans.get(position).getTabName();
    }
}
