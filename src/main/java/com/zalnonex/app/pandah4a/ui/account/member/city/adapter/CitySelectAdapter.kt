package com.zalnonex.app.pandah4a.ui.account.member.city.adapter

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityBean

/**
 * 会员开通城市列表：每行一个城市名
 */
class CitySelectAdapter : BaseQuickAdapter<MemberCityBean, BaseViewHolder>(LayoutIds.item_recycler_member_city) {

    override fun convert(holder: BaseViewHolder, item: MemberCityBean) {
        holder.setText(ViewIds.tv_opened_city_name, item.cityName)
    }
}
