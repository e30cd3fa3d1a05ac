/*
 * Supplies one page fragment per channel category to a ViewPager2, using the activity's fragment
 * manager and lifecycle. Each page is built by route through the activity's navi. It carries the
 * channel id and the category's id, title and position.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.ui.sale.channel.container.ChannelLandingContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelCategoryBean
import com.zalnonex.app.pandah4a.ui.sale.channel.list.entity.ChannelCategoryListViewParams

/**
 * 渠道首页 Activity ViewPager Adapter
 */
class ChannelCategoryViewPagerAdapter(
    private val baseView: ChannelLandingContainerActivity,
    private val channelId: Long,
    private val categoryList: List<ChannelCategoryBean>?,
) : FragmentStateAdapter(baseView.currentFragmentManager, baseView.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // A null list or an index past the end falls back to the path-error fragment. In either
        // branch the !! throws if buildFragment returns null.
        return if (!categoryList.isNullOrEmpty() && position < categoryList.size) {
            categoryList[position].let {
                baseView.navi.buildFragment(
                    "/app/ui/sale/channel/list/ChannelCategoryListFragment",
                    ChannelCategoryListViewParams().apply {
                        this.channelId = this@ChannelCategoryViewPagerAdapter.channelId
                        channelGroupId = it.id
                        categoryName = it.title
                        categoryPosition = position
                    }
                )!!
            }
        } else baseView.navi.buildFragment("/m_base/base/base/fragment/error/PathErrorFragment")!!
    }

    override fun getItemCount(): Int {
        // A null category list gives zero pages.
        return categoryList?.size ?: 0
    }

}
