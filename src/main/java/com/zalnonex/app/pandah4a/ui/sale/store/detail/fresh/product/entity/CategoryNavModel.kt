/*
 * Wraps a list of category group beans into one data model for category navigation.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity

data class CategoryNavModel(val categoryList: List<SupermarketV2CategoryGroupBean>)
