/*
 * Gives a ViewPager2 exactly one page: a store fragment built through the host fragment's navi
 * from a route path. Its params have isShowSkeleton set, so the page shows placeholder content.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelStoreViewParams

class UnionChannelSkeletonPagerAdapter(
    private val fragment: BaseMvvmFragment<*, *>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.navi.buildFragment(
            "/app/ui/sale/union/UnionChannelStoreFragment",
            UnionChannelStoreViewParams().apply {
                isShowSkeleton = true
            }
        )
    }
}
