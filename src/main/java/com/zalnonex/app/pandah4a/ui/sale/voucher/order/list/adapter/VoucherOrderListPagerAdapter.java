/*
 * Feeds a ViewPager a caller-built list of order list fragments with matching tab titles. Both
 * lists are kept by reference, so the page count and titles follow any later change to them.
 * titles needs at least as many entries as fragments, or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.VoucherOrderListFragment;

import java.util.List;

public class VoucherOrderListPagerAdapter extends FragmentStatePagerAdapter {

    private List<VoucherOrderListFragment> fragments;
    private List<String> titles;

    public VoucherOrderListPagerAdapter(@NonNull FragmentManager fm, List<VoucherOrderListFragment> fragments, List<String> titles) {
        // Only the visible page is moved to RESUMED; the others stop at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
