/*
 * Captures a position, an exchange goods bean and a click callback, so the binder's item rendering
 * can run later as a composable content() call.
 */
package app.cart.binder

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean

internal class ExchangeGoodsItemLambda(
    private val binder: CartExchangeBinder,
    private val position: Int,
    private val bean: ExchangeTopicGoodsBean,
    private val onClick: (ExchangeTopicGoodsBean) -> Unit,
) {

    @Composable
    fun content() {
        binder.renderExchangeGoodsItemContent(position, bean, onClick)
    }
}
