/*
 * Renders one exchange topic through the exchangeContent composable and sends its clicks back to
 * the checkout activity. A tapped goods goes to handleExchangeGoods together with its topic, and a
 * header tap opens that topic's exchange list. It keeps no state beyond the topic and the
 * activity.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import app.checkout.exchange.exchangeContent

internal class ExchangeInfoContent(
  private val bean: ExchangeTopicBean,
  private val activity: FreshCheckoutActivity,
) {

  @Composable
  fun renderContent() {
    exchangeContent(
      bean,
      onViewClickFunction = { onGoodsClicked(activity, bean, it) },
      onHeaderClickFunction = { onTopicClicked(activity, bean) },
    )
  }

  private fun onGoodsClicked(
    activity: FreshCheckoutActivity,
    bean: ExchangeTopicBean,
    goods: ExchangeTopicGoodsBean,
  ) {
    activity.handleExchangeGoods(bean, goods)
  }

  private fun onTopicClicked(activity: FreshCheckoutActivity, bean: ExchangeTopicBean) {
    activity.openExchangeList(bean)
  }
}
