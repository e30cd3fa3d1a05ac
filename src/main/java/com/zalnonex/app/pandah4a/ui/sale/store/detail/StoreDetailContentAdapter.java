/*
 * Serves a ViewPager2 from a fixed list of fragments: page i returns fragments.get(i), and the
 * page count is the list size. The list is kept by reference, so its order and length decide the
 * pages.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment;

import java.util.List;

public class StoreDetailContentAdapter extends FragmentStateAdapter {

    private List<BaseViewPagerFragment<?, ?>> fragments;

    public StoreDetailContentAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<BaseViewPagerFragment<?, ?>> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance for the position rather than building a new fragment.
        // The position must be within the list size.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
