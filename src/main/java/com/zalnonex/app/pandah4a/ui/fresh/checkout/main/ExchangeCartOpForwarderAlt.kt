/*
 * Serves as an (ExchangeGoodsCartOpResultModel) -> Unit callback that hands each result to the
 * activity's onExchangeCartResult and returns nothing.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.ExchangeGoodsCartOpResultModel

internal class ExchangeCartOpForwarderAlt(
  private val receiver: FreshCheckoutActivity,
) : Function1<ExchangeGoodsCartOpResultModel, Unit> {

    override fun invoke(model: ExchangeGoodsCartOpResultModel) {
        receiver.onExchangeCartResult(model)
    }
}
