/*
 * Serves as a one-argument callback that passes each exchange-goods cart result straight to the
 * checkout activity's onExchangeCartResult.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.ExchangeGoodsCartOpResultModel

internal class ExchangeCartOpForwarder(
  private val receiver: FreshCheckoutActivity,
) : Function1<ExchangeGoodsCartOpResultModel, Unit> {

  override fun invoke(model: ExchangeGoodsCartOpResultModel) {
    receiver.onExchangeCartResult(model)
  }
}
