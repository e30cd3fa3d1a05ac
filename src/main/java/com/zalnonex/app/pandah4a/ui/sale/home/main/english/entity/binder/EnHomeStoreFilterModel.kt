/*
 * Holds one sort option: id, label, optional drawable icon, and a mutable selected flag.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

import androidx.annotation.DrawableRes

data class EnHomeStoreFilterModel(
        var sortId: Int?,
        var sortText: String?,
        @DrawableRes
        var leftIcon: Int? = null,
        var isSel: Boolean = false,
)
