/*
 * Builds the display models for a store's paged product list and manages its footer and scrolling.
 * createMenuShowData makes the left-side menu models with the first one selected.
 * createShowProductModels wraps each page of products with the selected menu's info and top/last
 * flags. createBoughtShowModelList picks either a last-order card or a bought-products list for
 * the selected stall. The footer is inflated by createLoadedFooterView and then updated in place
 * by resetFooterLoadedStatus.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.databinding.LayoutProductPagingLoadedFooterViewBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductStallAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class PagingProductHelper : ProductListHelper() {

    /**
     * Scrolls so that the row at pos sits 40dp below the top edge, and does nothing when the
     * layout manager is not a LinearLayoutManager.
     */
    fun scrollToProductPos(rvContent: RecyclerView, pos: Int) {
        (rvContent.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(pos, ToolSize.dp2px(40f))
    }

    fun createShowProductModels(
        storeId: Long,
        curSelMenuInfo: StoreMenuShowModel?,
        productBeanList: List<ProductBean>,
        isLastPage: Boolean = true
    ): List<BaseStoreProductModel> {
        // Menu name, description, id, type and mandatory flag come from curSelMenuInfo, and fall
        // back to null or 0 when no menu is selected.
        return productBeanList.mapIndexed { i, productBean ->
            return@mapIndexed StoreProductShowModel(
                ProductModel(productBean, storeId),
                curSelMenuInfo?.menuName,
                curSelMenuInfo?.menuDesc,
                curSelMenuInfo?.menuId ?: 0
            ).apply {
                menuType = curSelMenuInfo?.menuType ?: 0
                shopId = storeId
                setIsMandatory(curSelMenuInfo?.isMandatory ?: 0)

                // Only index 0 is flagged top, and the final product is flagged last only when
                // isLastPage holds. For example, three products with isLastPage false give top on
                // index 0 and no last row.
                val last = (i == ToolList.getSize(productBeanList) - 1) && isLastPage
                isTop4Menu = (i == 0)
                isLast4Menu = last
            }
        }
    }

    /**
     * indexOfFirst gives -1 when no stall is selected, so that case returns 0.
     */
    fun getSelStallIndex(stallAdapter: StoreProductStallAdapter): Int {
        return stallAdapter.data.indexOfFirst { it.isSel }
            .takeIf { it >= 0 } ?: 0
    }


    fun createMenuShowData(
        storeId: Long, subMenuBeanList: List<SubMenuContainerBean>?,
    ): List<StoreMenuShowModel> {
        // A null list gives no menus. Otherwise each sub-menu's menuInfo and its own sub-menu list
        // go into a model tied to storeId.
        if (subMenuBeanList == null) {
            return emptyList()
        }

        return subMenuBeanList.map { subMenuBean ->
            val infoBean = subMenuBean.menuInfo
            StoreMenuShowModel(infoBean).apply {
                shopId = storeId
                subMenuList = subMenuBean.subMenuList
            }
        }.mapIndexed { index, model ->
            // 设置第一个数据为选中状态
            if (index == 0) model.apply { isSel = true } else model
        }
    }


    fun createBoughtShowModelList(
        storeId: Long,
        selStallIndex: Int,
        curSelMenuInfo: StoreMenuShowModel?,
        menuInfoBean: ShopMenuInfoDataBean?
    ): List<BaseStoreProductModel> {
        // 优先找BoughtInfoMenu
        val boughtInfoMenu = menuInfoBean?.menuList?.get(selStallIndex)?.subMenuList?.firstOrNull {
            // Type 23 qualifies only if at least one of its products has order detail entries, and
            // a null productList counts as none.
            it.menuInfo.menuType == 23 &&
                    it.productList?.any { ToolList.isNotEmpty2(it.orderProductDetailList) } ?: false
        }
        // The last-order card takes priority, so type 11 bought products are not shown when it
        // exists.
        if (boughtInfoMenu != null) {
            return createBoughtInfoShowModelList(boughtInfoMenu, curSelMenuInfo)
        }

        // 再找BoughtMenu
        val boughtProductMenu = menuInfoBean?.menuList?.get(selStallIndex)?.subMenuList?.firstOrNull {
            it.menuInfo.menuType == 11 &&
                    ToolList.isNotEmpty2(it.productList)
        }
        if (boughtProductMenu != null) {
            return createBoughtProductShowModelList(storeId, boughtProductMenu, curSelMenuInfo)
        }

        // The result is empty when menuInfoBean, its menu list or the stall's sub-menus are null,
        // or when no sub-menu qualifies.
        return emptyList()
    }

    /**
     * 创建购买过商品类型实体
     *
     * @param subMenuBean   buy menu
     * @param curSelMenuInfo 当前选中左侧一级菜单
     * @return show models
     */
    private fun createBoughtProductShowModelList(
        storeId: Long,
        subMenuBean: SubMenuContainerBean,
        curSelMenuInfo: StoreMenuShowModel?,
    ): List<BaseStoreProductModel> {
        // Passing false for isLastPage stops createShowProductModels from setting any last flag,
        // so the flags are set below on the rewrapped list.
        val productList = subMenuBean.productList
        val productModelList = createShowProductModels(
            storeId, curSelMenuInfo, productList, false
        ).filterIsInstance(StoreProductShowModel::class.java)
            .map {
                // Each row is rewrapped with this sub-menu's own name, description, id and type
                // instead of those from curSelMenuInfo. The product model and shop id are kept.
                val menuInfo = subMenuBean.menuInfo
                StoreBoughtProductModel(
                    it.productModel,
                    menuInfo.menuName,
                    menuInfo.menuDesc,
                    menuInfo.menuId
                ).apply {
                    menuType = menuInfo.menuType
                    shopId = it.shopId
                }
            }.toMutableList()

        // With a single product, the same row is both top and last.
        if (ToolList.isNotEmpty2(productModelList)) {
            productModelList[0].isTop4Menu = true
            productModelList[productModelList.lastIndex].isLast4Menu = true
        }
        return productModelList
    }

    /**
     * 创建上一次购买类型商品
     *
     * @param subMenuBean buy menu
     * @return show models
     */
    private fun createBoughtInfoShowModelList(
        subMenuBean: SubMenuContainerBean, curSelMenuInfo: StoreMenuShowModel?
    ): List<BaseStoreProductModel> {
        // Only the first product with order details is shown, as one card whose menu fields fall
        // back to empty strings and 0. The caller has already checked that such a product exists.
        val productBean =
            subMenuBean.productList.firstOrNull { ToolList.isNotEmpty2(it.orderProductDetailList) }
        val list = ArrayList<BaseStoreProductModel>()
        list.add(
            StoreBoughtInfoModel(
                productBean,
                curSelMenuInfo?.menuName ?: "",
                curSelMenuInfo?.menuDesc ?: "",
                curSelMenuInfo?.menuId ?: 0
            )
        )
        return list
    }


    /**
     * The fragment must implement View.OnClickListener, or the cast throws ClassCastException. The
     * footer starts hidden when hasMore is false.
     */
    fun createLoadedFooterView(fragment: BaseMvvmFragment<*, *>, hasMore: Boolean = true): View {
        val loadedView = LayoutProductPagingLoadedFooterViewBinding.inflate(
            LayoutInflater.from(fragment.activityCtx)
        ).root

        loadedView.setOnClickListener(fragment as View.OnClickListener)
        ToolView.toggle(hasMore, loadedView)
        return loadedView
    }

    fun resetFooterLoadedStatus(
        productAdapter: StoreProductAdapter?,
        loadedFailed: Boolean = false,
        hasMore: Boolean = true
    ) {
        // Returns without any change when the adapter is null, has no footer, or the footer lacks
        // the cl_bottom_loading block.
        val loadedView =
            productAdapter?.footerLayout?.findViewById<ConstraintLayout>(R.id.cl_bottom_loading)
                ?: return

        // On failure the failed text shows and the loading icon is hidden. Otherwise the loading
        // text and icon show.
        val tipValueRes =
            if (loadedFailed) R.string.load_more_failed else R.string.load_more_loading_tip
        loadedView.findViewById<TextView>(R.id.tv_bottom_status).setText(tipValueRes)
        ToolView.toggle(!loadedFailed, loadedView.findViewById<View>(R.id.iv_bottom_loading))

        // When hasMore is false, the whole block is hidden, whether or not loading failed.
        ToolView.toggle(hasMore, loadedView)
    }


    /**
     * 获取上一个二级菜单的ID
     *
     * @param curFirstMenuId 当前一级菜单ID
     * @return 当前一级菜单的上一个二级菜单的ID
     */
    fun getPreSecondaryMenuId(curFirstMenuId: Int, curSelMenuInfo: StoreMenuShowModel?): Int {
        // Searches the sub-menus of the selected menu for curFirstMenuId. With ids [5, 8, 9], id 9
        // is at index 2, so 8 is returned.
        val secondaryMenuList = curSelMenuInfo?.getSubMenuList()

        if (ToolList.isNullOrEmpty(secondaryMenuList)) {
            return 0
        }

        // 根据Menu ID找下标位置
        val curFirstMenuIndex = secondaryMenuList?.indexOfFirst { it.menuInfo.menuId == curFirstMenuId} ?: 0

        // Index 0, a missing id (index -1) or a one-entry list all give 0, so id 5 in that example
        // returns 0.
        return if (curFirstMenuIndex <= 0 || ToolList.getSize(secondaryMenuList) == 1) {
            // 如果是第一个或者仅一个，返回0
            0
        } else secondaryMenuList?.get(curFirstMenuIndex - 1)?.menuInfo?.menuId ?: 0
        // 找到当前一级菜单的前一个二级菜单的ID
    }
}
