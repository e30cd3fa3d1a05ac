/*
 * Gives a multi-type adapter view type 3 and its layout, then fills three text views per item in
 * convert. The price span formatter is built on first use because it needs the provider's context.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.text.price.PriceSpanFormatter
import lazyinit.LazyFactory

/**
 * [类] OpenVipNormalBenefitProvider - 开通 VIP 普通权益项 Provider
 * [包路径] com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider
 *
 * 描述：绑定 [OpenVipBenefitDetail] 渲染 `item_recyler_open_vip_normal_benefits` 布局，
 * 渲染序号、结合 benefitTitleMap 格式化的标题，以及描述文案。
 */
class OpenVipNormalBenefitProvider : BaseItemProvider<OpenVipBenefitDetail>() {
    private val itemType = 3
    private val layoutResId = LayoutIds.item_recyler_open_vip_normal_benefits

    /**
     * Deferred so the formatter reads context on first use in convert rather than when the
     * provider is constructed.
     */
    private val textFormatterLazy = LazyFactory.create { PriceSpanFormatter(context) }
    private val textFormatter by textFormatterLazy

    override val itemViewType: Int
        get() = this.itemType

    override val layoutId: Int
        get() = this.layoutResId

    override fun convert(helper: BaseViewHolder, item: OpenVipBenefitDetail) {
        // The serial is one-based: bindingAdapterPosition 0 shows "1" and position 4 shows "5".
        helper.setText(
            ViewIds.tv_benefit_serial,
            textFormatter.buildSerialText((helper.bindingAdapterPosition + 1).toString())
        )
        // A null benefitTitle becomes an empty string, while benefitTitleMap is passed unchanged
        // to highlightKeywords.
        helper.setText(
            ViewIds.tv_benefit_title,
            textFormatter.highlightKeywords(context, item.benefitTitle?:"",item.benefitTitleMap)
        )
        helper.setText(ViewIds.tv_benefit_desc, item.benefitContent)
    }
}
