/*
 * Binds each SyneNoContainerBean to one row of a list. The row shows a rounded image, name,
 * optional pre-sale time, price, optional discount and a count controller. The count controller
 * gets the listener and the interceptor chain passed to the constructor, so count changes go back
 * to the owner of this binder.
 */
package syneno

import android.widget.ImageView

import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.intercept.InterceptorChainHolder

import app.resources3.LayoutIds
import app.resources3.ViewIds

import app.image.ImageLoader
import transform.RoundedCornersTransform

class SyneNoAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder
) : QuickItemBinder<SyneNoContainerBean>() {

    /**
     * Built on first use and then reused for every row, as a 6dp rounded thumbnail request.
     */
    private val glideRequest by lazy {
        GlideImages.loadRoundedImage(context, DisplayUtils.dpToPx(6f))
    }

    /**
     * A single 6dp rounded-corner transform shared by all rows, built on first use.
     */
    private val roundedCorners by lazy {
        RoundedCornersTransform(DisplayUtils.dpToPx(6f))
    }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_meal_deal_cart_dialog_container

    override fun convert(holder: BaseViewHolder, data: SyneNoContainerBean) {
        ImageLoader.getInstance()
            .with(context)
            .load(data.goodsPic)
            .thumbnail(glideRequest)
            .transform(roundedCorners)
            .into(holder.getView<ImageView>(ViewIds.iv_meal_deal))
        holder.setText(ViewIds.tv_meal_deal_name, data.goodsName)
        holder.setText(ViewIds.tv_pre_sale_time, data.deliveryTimeText)
        // The pre-sale time view is hidden when the text is null or empty.
        holder.setGone(ViewIds.tv_pre_sale_time, StringUtils.isNullOrEmpty(data.deliveryTimeText))
        // The current price is shown; the original price only when the current one is empty.
        holder.setText(
            ViewIds.tv_meal_deal_price,
            GoodsPriceFormatter.format(
                if (StringUtils.isEmptyOrNull(data.price)) data.originalPrice else data.price,
                data.currency
            )
        )
        // The discount text is always set, but the group that holds it is shown only when
        // preferentialPrice is non-empty.
        holder.setText(
            ViewIds.tv_discount_content,
            GoodsPriceFormatter.format(data.preferentialPrice, data.currency)
        )
        holder.setGone(ViewIds.group_discount, StringUtils.isNullOrEmpty(data.preferentialPrice))
        // The top divider is hidden only on the first row, so dividers appear only between rows.
        // NO_POSITION (-1) leaves it visible.
        holder.setGone(ViewIds.v_divider_top, holder.bindingAdapterPosition == 0)
        bindCountController(holder, data)
    }

    private fun bindCountController(holder: BaseViewHolder, bean: SyneNoContainerBean) {
        // Every bind sets the goods, a chain fetched from the holder, the listener and the bean's
        // goodsCount again, so a recycled view carries nothing over from its last row. Sold-out is
        // always cleared for these rows.
        holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
            .setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setOnSizeChangeListener(onCountChangedListener)
            .setCount(bean.goodsCount)
            .setSoldOut(false)
    }
}
