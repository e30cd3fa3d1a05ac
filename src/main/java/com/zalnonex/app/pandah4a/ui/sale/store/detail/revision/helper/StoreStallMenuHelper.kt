package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper

import addrecommend.StoreProductFooterHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.StoreDetailEnglishFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.adapter.StallMenuEnglishAdapter
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * The stall row of the English store page: a stall is one entry of the menu response's menuList.
 * The page's own row and the rows the product lists bind show the same stalls with one selected;
 * selecting a stall, by a tap or by a call, reports its index to the stall click listener.
 */
class StoreStallMenuHelper(private val fragment: StoreDetailEnglishFragment) {

    private val menuHelper = StoreProductFooterHelper()
    private val stallViews = mutableListOf<RecyclerView>()
    private var menuList: List<MenuContainerBean> = emptyList()
    private var stallList: List<StoreMenuInfoBean> = emptyList()
    private var onStallItemClick: ((Int) -> Unit)? = null

    fun setOnStallItemClickListener(listener: (Int) -> Unit) {
        onStallItemClick = listener
    }

    fun initStallView(stallView: RecyclerView) {
        bindStallView(stallView)
    }

    fun bindStallView(stallView: RecyclerView) {
        if (stallViews.contains(stallView)) return
        stallViews.add(stallView)
        stallView.layoutManager =
            LinearLayoutManager(fragment.getActivityCtx(), LinearLayoutManager.HORIZONTAL, false)
        stallView.adapter = StallMenuEnglishAdapter().apply {
            setOnItemClickListener { _, _, position -> selectStall(position) }
            setList(stallList)
        }
        ViewUtils.setVisible(hasStall(), stallView)
    }

    fun unbindStallView(stallView: RecyclerView) {
        stallViews.remove(stallView)
        stallView.adapter = null
    }

    /**
     * The row shows only when the store has more than one stall; the first stall starts selected.
     */
    fun showStallMenu(menuInfoBean: ShopMenuInfoDataBean, stallView: RecyclerView) {
        menuList = menuInfoBean.menuList ?: emptyList()
        stallList = menuList.mapNotNull { it.menuInfo }
        stallList.forEachIndexed { index, bean -> bean.setIsSelected(if (index == 0) 1 else 0) }
        bindStallView(stallView)
        stallViews.forEach { view ->
            (view.adapter as? StallMenuEnglishAdapter)?.setList(stallList)
            ViewUtils.setVisible(hasStall(), view)
        }
    }

    fun hasStall(): Boolean = stallList.size > 1

    /**
     * 0 when nothing is selected, so the result always indexes menuList when it has entries.
     */
    fun getSelectedIndex(): Int = stallList.indexOfFirst { it.isSelected == 1 }.coerceAtLeast(0)

    fun getMandatoryStallIndex(): Int = menuHelper.indexOfMandatoryMenu(menuList)

    fun getStallIndexByMenuId(menuId: Int): Int = menuHelper.indexOfMenuBySubMenuId(menuId, menuList)

    /**
     * Indexes outside the stall list are ignored; reselecting the selected stall reports it again
     * so its menus are shown.
     */
    fun selectStall(index: Int) {
        if (index !in stallList.indices) return
        stallList.forEachIndexed { pos, bean -> bean.setIsSelected(if (pos == index) 1 else 0) }
        stallViews.forEach { view ->
            view.adapter?.notifyDataSetChanged()
            view.smoothScrollToPosition(index)
        }
        onStallItemClick?.invoke(index)
    }

    /**
     * The page's stall row follows the product list: it moves up with the list while the list
     * scrolls down, comes back as it scrolls up, and sits in place once the list is at its top.
     */
    fun onProductListScrolled(stallView: RecyclerView, productList: RecyclerView, dy: Int) {
        if (!hasStall()) return
        if (!productList.canScrollVertically(-1)) {
            stallView.translationY = 0f
            return
        }
        val height = stallView.height.toFloat()
        stallView.translationY = (stallView.translationY - dy).coerceIn(-height, 0f)
    }
}
