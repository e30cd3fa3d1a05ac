/*
 * Binds a MarketStoreCouponListTitleModel into a title row of the coupon list. The title and hint
 * texts are always set, and the hint view is hidden when its text is empty.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponListTitleModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class MarketStoreCouponTitleBinder : QuickItemBinder<MarketStoreCouponListTitleModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_coupon_title
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreCouponListTitleModel) {
        holder.setText(R.id.tv_title_content, data.titleContent)
        holder.setText(R.id.tv_title_hint, data.titleHint)
        // Visibility is toggled on every bind, so a recycled row does not keep showing an earlier
        // hint.
        ToolView.toggle(ToolText.isNotEmpty2(data.titleHint), holder.getView<View>(R.id.tv_title_hint))
    }

}
