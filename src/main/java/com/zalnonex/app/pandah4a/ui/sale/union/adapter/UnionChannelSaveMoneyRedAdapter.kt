/*
 * Binds each RedItemBean to one row of the save-money red packet list. convert sets the name and
 * description directly and hands the value, threshold, count and appended icon to helpers. Three
 * of those helpers share isNeedResetPriceSize. When a large amount is held more than once, the
 * value text and the count text use the smaller size, and the icon's bottom margin grows from 5dp
 * to 9dp.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @className UnionChannelSaveMoneyRedAdapter
 */
class UnionChannelSaveMoneyRedAdapter : BaseQuickAdapter<RedItemBean, BaseViewHolder>(R.layout.item_recycler_union_channel_save_money_red) {

    override fun convert(holder: BaseViewHolder, item: RedItemBean) {
        holder.setText(R.id.tv_name, item.redPacketName)
        showPriceView(holder.getView(R.id.tv_value), item)
        showThresholdView(holder.getView(R.id.tv_threshold), item)
        showNumView(holder, item)
        holder.setText(R.id.tv_red_desc, item.redPacketDesc)
        resetAppendView(holder.getView(R.id.iv_append), item)
    }

    private fun showPriceView(tvPrice: TextView, redBean: RedItemBean) {
        // Type id 12 shows a discount rate, with its trailing zeros removed, followed by the
        // discount flag. All other types show the currency and the penny amount parsed into a
        // price, and that price shrinks from 24 to 16 under isNeedResetPriceSize.
        tvPrice.text = if (redBean.redPacketTypeId == 12) {
            BusinessPrice.processPriceShow(BusinessPrice.deleteEndZero(redBean.discountRate), context.getString(R.string.shop_car_discount_flag),
                    24, 12)
        } else {
            val pricesSize = if (isNeedResetPriceSize(redBean)) 16 else 24
            BusinessPrice.processPriceShow(redBean.currency, BusinessPrice.parsePrice(redBean.redPacketPricePenny),
                    12, pricesSize)
        }
    }

    private fun showThresholdView(tvThreshold: TextView, redBean: RedItemBean) {
        // A threshold of zero or less shows the no-threshold string. Otherwise the parsed
        // threshold is formatted into have_threshold.
        tvThreshold.text = if (redBean.thresholdPrice > 0) {
            context.getString(R.string.have_threshold, BusinessPrice.parsePrice(redBean.thresholdPrice))
        } else {
            context.getString(R.string.no_threshold)
        }
    }

    private fun showNumView(holder: BaseViewHolder, redBean: RedItemBean) {
        // The count group is visible only when quantity is above 1. tv_num is still filled when
        // the group is hidden.
        ToolView.toggle(redBean.quantity > 1, holder.getView(R.id.g_num))

        val pricesSize = if (isNeedResetPriceSize(redBean)) 16 else 24
        holder.setText(R.id.tv_num, BusinessPrice.processPriceShow(redBean.quantity.toString(),
                context.getString(R.string.leaf), pricesSize, 12))
    }

    private fun resetAppendView(ivAppend: ImageView, redBean: RedItemBean) {
        ivAppend.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = ToolSize.dp2px(if (isNeedResetPriceSize(redBean)) 9f else 5f)
        }
    }

    private fun isNeedResetPriceSize(redBean: RedItemBean): Boolean {
        // For example, 1000001 pennies with quantity 2 gives true. Exactly 1000000 pennies gives
        // false, and so does any amount with quantity 1.
        return redBean.redPacketPricePenny > 1000000 && redBean.quantity > 1
    }


}
