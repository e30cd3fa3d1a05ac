/*
 * Holds an image path and whether an ad tip accompanies it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model

data class BottomAutoImageModel(val path: String,val hasAdTip:Boolean)
