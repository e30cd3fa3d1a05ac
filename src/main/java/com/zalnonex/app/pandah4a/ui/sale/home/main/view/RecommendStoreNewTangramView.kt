/*
 * Variant of RecommendStoreTangramView that only swaps the inflated layout and the logo corner
 * radius, both read from resources; all binding is inherited.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet

import app.resources3.IntegerRes
import app.resources3.LayoutIds

/**
 * 推荐商家
 */
class RecommendStoreNewTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RecommendStoreTangramView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Called from the superclass constructor, so it must not rely on fields declared in this
     * class.
     */
    override fun getLayoutRes(): Int {
        return LayoutIds.layout_merge_recycler_recommend_store_new
    }

    override fun getLogoRadius(): Int {
        return context.resources.getInteger(IntegerRes.home_store_list_logo_radius_new)
    }
}
