/*
 * Pairs an image path with a flag for showing an ad tip.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model

data class BannerAutoImageModel(val path: String, val hasAdTip: Boolean)
