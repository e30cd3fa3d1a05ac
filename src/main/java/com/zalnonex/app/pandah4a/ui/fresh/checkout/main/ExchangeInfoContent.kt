package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import androidx.compose.runtime.Composable
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import app.checkout.exchange.exchangeContent

/**
 * Passes clicks from the exchange composable to the activity. A goods click adds that goods, and a
 * topic click opens its exchange goods list.
 */
internal class ExchangeInfoContent(
  private val bean: ExchangeTopicBean,
  private val activity: FreshCheckoutActivity,
) {

  @Composable
  fun renderContent() {
    exchangeContent(
      exchange = bean,
      selectGoodsClick = { onGoodsClicked(activity, bean, it) },
      exchangeInfoClick = { onTopicClicked(activity, bean) },
    )
  }

  private fun onGoodsClicked(
    activity: FreshCheckoutActivity,
    bean: ExchangeTopicBean,
    goods: ExchangeTopicGoodsBean,
  ) {
    activity.handleExchangeAdd(bean, goods)
  }

  private fun onTopicClicked(activity: FreshCheckoutActivity, bean: ExchangeTopicBean) {
    activity.openExchangeGoodsList(bean)
  }
}
