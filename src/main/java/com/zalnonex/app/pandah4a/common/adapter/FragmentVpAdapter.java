/*
 * Serves a fixed array of fragments to a ViewPager. After notifyDataSetChanged, it makes the pager
 * treat its pages as removed so they are rebuilt from the array.
 */
package com.zalnonex.app.pandah4a.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * description:  viewpager for  fragment
 */
public class FragmentVpAdapter extends FragmentPagerAdapter {
    /**
     * fragment data
     */
    private Fragment[] data;

    /**
     * pages still to be reported as changed after notifyDataSetChanged
     */
    private int mChildCount = 0;

    public FragmentVpAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
        super(fragmentManager);
        this.data = fragments;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.length;
    }

    @Override
    public Fragment getItem(int position) {
        return data[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Each call after a data change uses up one counted page and returns POSITION_NONE, and
        // the default answer returns once the count reaches zero. For example, with three
        // fragments the next three calls return POSITION_NONE.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
}
