/*
 * Feeds a ViewPager2 with two tabs taken from a fragment list and supplies the title for each tab.
 */
package com.zalnonex.app.pandah4a.ui.fresh.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import app.resources3.StringIds
import java.util.ArrayList

class BeldeNiaViewPagerAdapter(
    private val activity: BaseAnalyticsActivity<*, *>,
    private val fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(activity.currentFragmentManager, activity.lifecycle) {

    /**
     * Returns the list's own instance; a list with fewer than two fragments makes position 1 throw
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        // Two fixed tabs, titled in getTabTitle
        return 2
    }

    /**
     * Position 0 gets the shop title; every other position, including out-of-range ones, gets the
     * store title.
     */
    fun getTabTitle(position: Int): String {
        return activity.getString(
            if (position == 0) {
                StringIds.home_msg_tab_shop
            } else {
                StringIds.check_out_store_title
            },
        )
    }
}
