package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

/**
 * Big-picture store card of the home store list: a framed logo with the store's evaluation, and
 * the store's goods in a horizontal list (as FormAdvertiseStoreView binds them); a goods tap or a
 * release past the list's end clicks the cell. Subclasses swap the layout.
 */
open class PictureAdvertiseStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FormAdvertiseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    override fun getLayoutRes(): Int {
        return LayoutIds.layout_home_pictrue_advertise_store
    }

    override fun bindGoodsScroll(cell: TangramCell<*>) {
        setHorizontalScrollReleaseListener(cell, getView(ViewIds.hsl_store_goods), getView(ViewIds.vtv_more))
    }
}
