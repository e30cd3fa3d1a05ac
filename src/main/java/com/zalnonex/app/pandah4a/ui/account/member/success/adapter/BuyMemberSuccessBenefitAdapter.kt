/*
 * Feeds benefit details to a ViewPager2-style carousel through three item providers. Each
 * benefitType maps to an item type. With more than one item, the adapter reports a near-endless
 * count, and every position is folded back onto the real list by modulo.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.BuyMemberCouponBenefitProvider
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.BuyMemberKernelBenefitProvider
import com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider.BuyMemberNormalBenefitProvider

class BuyMemberSuccessBenefitAdapter : BaseProviderMultiAdapter<OpenVipBenefitDetail>() {

    init {
        addItemProvider(BuyMemberKernelBenefitProvider())
        addItemProvider(BuyMemberCouponBenefitProvider())
        addItemProvider(BuyMemberNormalBenefitProvider())
    }

    /**
     * For example, benefitType 7 gives type 1 and benefitType 6 gives type 3.
     */
    override fun getItemType(data: List<OpenVipBenefitDetail>, position: Int): Int {
        return when (data[position].benefitType) {
            1,
            2,
            3,
            4,
            8,
            11 -> 2

            5,
            7 -> 1

            else -> 3
        }
    }

    override fun getItemCount(): Int {
        // 多于一条数据时设置一个无穷数量，用于循环滚动
        return if (getDefItemCount() > 1) {
            Int.MAX_VALUE
        } else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The real position makes the wrapped positions reuse the type of their underlying item.
        return super.getDefItemViewType(getRealPosition(position))
    }

    override fun getItem(position: Int): OpenVipBenefitDetail {
        return data[getRealPosition(position)]
    }

    override fun getItemOrNull(position: Int): OpenVipBenefitDetail? {
        return data.getOrNull(getRealPosition(position))
    }

    // 不绑定条目点击事件
    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
    }

    /**
     * For example, with defItemCount 3, position 7 maps to 1. The list must not be empty, because
     * a zero divisor makes the modulo throw.
     */
    fun getRealPosition(position: Int): Int {
        // 将循环位置映射为真实数据位置
        return position % getDefItemCount()
    }
}
