/*
 * Shows a menu's cart count in a text view that is visible only when the menu type is 0 and the
 * count is above zero.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle

import android.widget.TextView
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 *
 *@description 监听购物车数量，更新菜单数量文字
 */
class MenuCartNumObserver(
    private val storeMenuInfo: StoreMenuInfoBean,
    private val countView: TextView
) : Observer<Int?> {

    override fun onChanged(count: Int?) {
        ViewUtils.setViewsVisibleIf(
            storeMenuInfo.menuType == 0 && (count ?: 0) > 0,
            countView
        )
        // A null count sets the text to null, which a TextView shows as empty.
        countView.text = count?.toString()
    }
}
