/*
 * Binds a store red packet into an offers row. The name, collected state, time, type tip and
 * threshold are set first, then two helpers set the price and the discount cap, both branching on
 * redPacketTypeId. Type 12 is shown as a discount value with an optional cap; every other type is
 * shown as currency plus amount.
 */
package offers

import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

class RedPacketBinder : QuickItemBinder<StoreRedPacketBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_store_offers_red
    }

    override fun convert(holder: BaseViewHolder, data: StoreRedPacketBean) {
        holder.setText(ViewIds.tv_name, data.redPacketName)
        // When isCollected is 0, the get button shows and the received mark and time hide. Any
        // nonzero value flips all three, though the time still hides if timeContent is empty.
        holder.setGone(ViewIds.iv_received, data.isCollected == 0)
        holder.setGone(ViewIds.tv_get, data.isCollected != 0)
        holder.setGone(
            ViewIds.tv_time,
            StringUtils.isEmpty(data.timeContent) || data.isCollected == 0
        )
        holder.setText(ViewIds.tv_time, data.timeContent)
        // The type tip shows only for type ids 10 and 11.
        holder.setGone(
            ViewIds.tv_type_tip,
            data.redPacketTypeId != 10 && data.redPacketTypeId != 11
        )
        holder.setText(ViewIds.tv_threshold, data.thresholdPriceContent)

        bindPrice(holder,data)
        bindDiscountMax(holder,data)
    }



    /**
     * 价格展示
     */
    private fun bindPrice(holder: BaseViewHolder, data: StoreRedPacketBean) {
        if (data.redPacketTypeId == 12 ){
            // Example: if toDecimal gives 8.5, then 8.5 × 10 rounds to 85 and the shown value is
            // 100 − 85 = 15.
            val discount = 100 - NumberUtils.roundToInt(NumberUtils.toDecimal(data.discountRate) * 10)
            holder.setText(ViewIds.tv_price, context.getString(StringIds.en_discount_value, discount))
        }else{
            holder.setText(ViewIds.tv_price, data.currency + data.redPacketPrice)
        }
    }

    /**
     * 最高优惠额度
     */
    private fun bindDiscountMax(holder: BaseViewHolder, data: StoreRedPacketBean) {
        // Shown only for type 12 with a positive discountLimit; the text is still set when the
        // view is hidden.
        holder.setGone(ViewIds.tv_discount_max, data.redPacketTypeId != 12 || data.discountLimit <= 0)
        holder.setText(ViewIds.tv_discount_max, context.getString(StringIds.en_red_discount_max, PriceFormatter.concatPriceTextInt(data.currency,data.discountLimit)))
    }
}
