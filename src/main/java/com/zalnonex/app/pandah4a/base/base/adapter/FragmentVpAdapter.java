/*
 * Serves a fixed array of fragments to a ViewPager, and after notifyDataSetChanged makes the pager
 * treat every current page as gone so it rebuilds them.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentVpAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    /**
     * Number of pending getItemPosition calls that report POSITION_NONE after a data change.
     */
    private int refreshCount = 0;

    public FragmentVpAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments == null ? 0 : this.fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount, and the array must be non-null once the pager asks
        // for items.
        return fragments[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Each call uses up one of the counts set by notifyDataSetChanged; with 3 pages the next 3
        // calls give POSITION_NONE, then the default applies again.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before super, so the getItemPosition calls made during the refresh already see it.
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }
}
