/*
 * Fills one coupon-list title row: it supplies the row layout, writes the title and hint texts
 * from the model, and hides the hint view when the hint has no content.
 */
package app.store.binder2

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponListTitleModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.ViewIds

class MarketCouponTitleBinder : QuickItemBinder<MarketStoreCouponListTitleModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_coupon_title
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreCouponListTitleModel) {
        holder.setText(ViewIds.tv_title_content, data.titleContent)
        holder.setText(ViewIds.tv_title_hint, data.titleHint)
        // The hint text is written before this check, so an empty hint is still set on the view,
        // which is then hidden.
        ViewUtils.setVisibleIf(StringUtils.hasContent(data.titleHint), holder.getView<View>(ViewIds.tv_title_hint))
    }
}
