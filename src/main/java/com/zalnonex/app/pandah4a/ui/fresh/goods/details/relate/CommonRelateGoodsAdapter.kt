/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, using the
 * host base view's fragment manager; the page count and each page come straight from that list, so
 * pager positions index it one to one.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class CommonRelateGoodsAdapter(
    iBaseView: BaseView<*>,
    fragmentList: List<Fragment>
) : FragmentStatePagerAdapter(
    iBaseView.currentFragmentManager
) {
    private val fragments: List<Fragment> by lazy {
        fragmentList
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
