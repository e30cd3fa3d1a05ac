/*
 * Supplies a ViewPager2 with one page per entry in the menu bean's menuShowData. Each page is
 * built through the activity's navigator, with a copy of the activity's view params tagged with
 * that entry and its index. The page count and the tab names read the same list, so a null list
 * gives zero pages.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.MarketWelsaLiaContainerActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaMenuListBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.MarketWelsaLiaFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity.MarketWelsaLiaViewParams

class MarketWelsaLiaViewPagerAdapter constructor(
    topicContainerActivity: MarketWelsaLiaContainerActivity,
    topicMenuListBean: MarketWelsaLiaMenuListBean,
) : FragmentStateAdapter(topicContainerActivity.currentFragmentManager, topicContainerActivity.lifecycle) {

    private val activity: MarketWelsaLiaContainerActivity = topicContainerActivity
    private val menuListBean: MarketWelsaLiaMenuListBean = topicMenuListBean

    override fun createFragment(position: Int): Fragment {
        // Any position at or past the list size, or any position at all when the list is null,
        // falls through to the error fragment below.
        if (position < (menuListBean.menuShowData?.size ?: 0)) {
            val navMenuBean = menuListBean.menuShowData?.get(position)
            val viewParams =
                MarketWelsaLiaViewParams(activity.getViewParams())
            viewParams.menuBean = navMenuBean
            viewParams.menuPosition = position
            return activity.navi.buildFragment(
                MarketWelsaLiaFragment.PATH,
                viewParams
            )!!
        }
        return activity.navi.buildFragment("/m_base/base/base/fragment/error/PathErrorFragment")!!
    }

    override fun getItemCount(): Int {
        return menuListBean.menuShowData?.size ?: 0
    }

    fun getMenuNameAt(position: Int): String {
        // The position must be below getItemCount(). Only a null list or a null menuName gives an
        // empty string.
        return menuListBean.menuShowData?.get(position)?.menuName ?: ""
    }
}
