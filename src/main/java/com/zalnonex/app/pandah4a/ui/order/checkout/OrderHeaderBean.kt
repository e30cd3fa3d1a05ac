package com.zalnonex.app.pandah4a.ui.order.checkout

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel

/**
 * The head of the checkout: whether the shop delivers to this order at all, and where the map
 * starts (the shop's location, null when the order gives none).
 */
class OrderHeaderBean(val isForbidDelivery: Boolean, val startLocation: LngLatModel?)
