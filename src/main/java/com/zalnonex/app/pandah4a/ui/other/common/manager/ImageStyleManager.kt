package com.zalnonex.app.pandah4a.ui.other.common.manager

import app.push.ImageStyleHelper

/**
 * Adds the configured image style (PropertiesDataBean.imgStyleConfig) to a picture URL by what the
 * picture shows, with the style types the list pages use: 1 store logo, 2 product thumbnail,
 * 3 product picture, 4 store background. ImageStyleHelper does the work.
 */
object ImageStyleManager {

    fun createStoreLogoUrl(url: String?): String? = ImageStyleHelper.applyStyleType1(url)

    fun createProductThumbnailUrl(url: String?): String? = ImageStyleHelper.applyStyleType2(url)

    fun createProductUrl(url: String?): String? = ImageStyleHelper.applyStyleType3(url)

    fun createStoreBgUrl(url: String?): String? = ImageStyleHelper.applyStyleType4(url)
}
