/*
 * Feeds a ViewPager2 from a fixed list of page fragments supplied by the caller: the page count is
 * the list size, and page n shows the fragment at index n.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;

import java.util.List;

public class StoreDetailContentAdapter extends FragmentStateAdapter {

    private List<BaseViewPagerFragment<?, ?>> fragments;


    public StoreDetailContentAdapter(@NonNull Fragment fragment, @NonNull List<BaseViewPagerFragment<?,?>> fragments) {
        super(fragment);
        // Keeps the caller's list by reference, so it is shared, not copied.
        this.fragments = fragments;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }



}
