/*
 * Holds a nullable store filter list; extends no base binder model.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

data class EnHomeStoreFilterBinderModel(var filterList: List<EnHomeStoreFilterModel>? = null)
