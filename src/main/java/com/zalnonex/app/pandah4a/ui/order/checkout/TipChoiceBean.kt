package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean

/**
 * A tip picked on the checkout: a custom rate, or the position of one of the order's preset rates.
 */
class TipChoiceBean(val tipRates: TipRatesBean?, val option: Int?)
