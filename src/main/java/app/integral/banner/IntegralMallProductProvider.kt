/*
 * Binds one integral-mall product row: the image, the name, a points line with the number
 * highlighted, and two click targets. convert skips any item that is not an IntegralProductBean
 * and then fills the views in order. The exchange button opens the exchange screen, and a tap
 * anywhere else on the row opens the detail screen; both screens receive the product id.
 */
package app.integral.banner

import android.view.View
import android.widget.ImageView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * Item provider for a product row in the integral mall.
 */
class IntegralMallProductProvider : BaseItemProvider<Any>() {

    override val itemViewType: Int = 3

    override val layoutId: Int = LayoutIds.item_recycler_integral_mall_product

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item !is IntegralProductBean) return
        loadProductImage(item, helper)
        bindPlainText(
            item.productName ?: "-",
            helper,
            ViewIds.tv_product_name
        )
        // The highlighted string is the same number that begins the copy, e.g. integral 500 yields
        // "500 " followed by the points label, with "500" highlighted.
        bindRichText(buildIntegralCopy(item), item.integral.toString(), helper)
        bindClicks(helper, item)
    }

    private fun loadProductImage(
        item: IntegralProductBean,
        helper: BaseViewHolder
    ) {
        ComponentLocator
            .getInstance()
            .forContext(context)
            .load(item.productImg)
            .into(helper.getView<ImageView>(ViewIds.iv_product))
    }

    private fun bindPlainText(
        value: String,
        helper: BaseViewHolder,
        id: Int
    ) {
        helper.setText(id, value)
    }

    private fun bindRichText(
        text: String,
        highlight: String,
        helper: BaseViewHolder
    ) {
        helper.setText(
            ViewIds.tv_need_integral,
            ViewUtils.highlightText(
                text,
                highlight,
                -180395
            ))
    }

    private fun bindClicks(
        helper: BaseViewHolder,
        item: IntegralProductBean
    ) {
        // The button has its own click listener, so it handles its own taps and does not trigger
        // the row listener below.
        view(helper, ViewIds.btn_go_to_exchange) {
            (context as? BaseView<*>)?.navi?.navigate(
                "/app/ui/account/intergral/exchange/IntegralExchangeActivity",
                IntegralDetailViewParams(item.productId)
            )
        }
        helper.itemView.setOnClickListener {
            (context as? BaseView<*>)?.navi?.navigate(
                "/app/ui/account/intergral/detail/IntegralDetailActivity",
                IntegralDetailViewParams(item.productId)
            )
        }
    }

    /**
     * Attaches a click listener to the view with the given id and runs block with that view as its
     * receiver.
     */
    private fun view(
        helper: BaseViewHolder,
        id: Int,
        block: View.() -> Unit
    ) {
        helper.getView<View>(id).apply {
            setOnClickListener {
                block()
            }
        }
    }

    private fun buildIntegralCopy(item: IntegralProductBean): String =
        item.integral.toString() + " " + context.getString(StringIds.integral_msg_integral)
}
