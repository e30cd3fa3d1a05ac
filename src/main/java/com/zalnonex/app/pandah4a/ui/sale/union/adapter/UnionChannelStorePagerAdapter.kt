/*
 * Gives a ViewPager2 one store page per tab of a red-packet channel, each built through the host
 * fragment's navi. Every page gets its tab type, the shared module name, and request models built
 * from redDataBean's red packets.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionRedInfoRequestModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class UnionChannelStorePagerAdapter(
    private val fragment: BaseMvvmFragment<*, *>,
    private val moduleName: String,
    private val redDataBean: UnionChannelRedDataBean,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Fewer than two tabs yields a single page; otherwise the page count equals the tab count,
        // e.g. 3 tabs give 3 pages.
        return if (CollectionUtils.size(redDataBean.tabTypeList) < 2) {
            1
        } else {
            2.coerceAtLeast(CollectionUtils.size(redDataBean.tabTypeList))
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.navi.buildFragment(
            "/app/ui/sale/union/UnionChannelStoreFragment",
            UnionChannelStoreViewParams().apply {
                // A position past the end of the tab list, which happens for the single page with
                // no tabs, falls back to tab type 0.
                tabType = if (CollectionUtils.size(redDataBean.tabTypeList) > position) {
                    redDataBean.tabTypeList[position]
                } else {
                    0
                }
                this.moduleName = this@UnionChannelStorePagerAdapter.moduleName
                redPacketList = buildRedInfoList()
            }
        )
    }

    private fun buildRedInfoList(): List<UnionRedInfoRequestModel> {
        // A new list is built for every page. A null redPacketList gives an empty list.
        return redDataBean.redPacketList?.map {
            UnionRedInfoRequestModel(it.userCdKeyId, it.redPacketId, it.redPacketScopeType)
        }?.toList() ?: listOf()
    }
}
