/*
 * Binds a simple benefit grid cell that shows an icon chosen by benefit type, plus the title and
 * description text.
 */
package benefit.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import resources.R

/**
 * 普通权益宫格（服务热线/通用便利等）。
 */
class MemberNormalBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_recycler_member_normal_benefit

    /**
     * Type 9 gives the customer service icon and 10 the universal one; 6 and any unlisted type
     * share the store member coupon icon.
     */
    private fun iconForBenefitType(benefitType: Int): Int {
        return when (benefitType) {
            6 ->
                R.drawable.ic_member_benefit_icon_store_member_coupon_small
            9 ->
                R.drawable.ic_member_benefit_icon_customer_service_small
            10 ->
                R.drawable.ic_member_benefit_icon_universal_small
            else -> R.drawable.ic_member_benefit_icon_store_member_coupon_small
        }
    }

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        helper.setImageResource(R.id.iv_benefit_icon, iconForBenefitType(item.benefitType))
        helper.setText(R.id.tv_benefit_title, item.benefitTitle)
        // Title and content are set as given, with no keyword highlighting.
        helper.setText(R.id.tv_benefit_desc, item.benefitContent)
    }

    companion object
}
