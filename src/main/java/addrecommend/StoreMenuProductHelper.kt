/*
 * Builds the display models for a store page's menu list and product list, and manages that page's
 * footer and scrolling. createShowMenuModels turns sub-menu containers into menu entries and
 * selects the first one. getMenuProductModels then works on the selected position. It returns
 * either a single booked-order info model or product models for a normal menu. Those product
 * models are built through createShowProductModels, which sets the first and last flags. The class
 * keeps no state of its own, so every method works only on its arguments.
 */
package addrecommend

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.databinding.LayoutProductPagingLoadedFooterViewBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductStallAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.BaseStoreProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

open class StoreMenuProductHelper : StoreProductFooterHelper() {
    /**
     * Returns the menuId of the entry just before subMenuId in the menu's nested list. It falls
     * back to 0 when the list is empty, when the id is not found (index -1), when the id is the
     * first entry, or when the list has a single entry. For example, with ids [5, 8, 9] and
     * subMenuId 9, the index is 2 and the result is 8.
     */
    fun getPreviousMenuId(subMenuId: Int, menuModel: StoreMenuShowModel?): Int {
        val list = menuModel?.subMenuList
        if (CollectionUtils.isEmpty(list)) {
            return 0
        }

        var findIndex = list?.indexOfFirst { it.menuInfo.menuId == subMenuId } ?: 0
        if (findIndex <= 0 || CollectionUtils.size(list) == 1) {
            return 0
        }

        return list!![findIndex - 1]?.menuInfo?.menuId ?: 0
    }

    /**
     * Gives the first stall entry flagged isSel, or 0 when none is selected, so callers always
     * receive a usable position.
     */
    fun getSelectedMenuPosition(stallAdapter: StoreProductStallAdapter): Int {
        val firstSelIndex = stallAdapter.data.indexOfFirst { it.isSel }
        return if (firstSelIndex < 0) 0 else firstSelIndex
    }

    /**
     * Does nothing when the adapter is null or its footer lacks the bottom loading container. On
     * failure it shows the failed text and hides the spinner; otherwise it shows the loading tip
     * with the spinner. isShowLayout toggles the whole container independently.
     */
    fun resetFooterLoadedStatus(
        adapter: BaseQuickAdapter<*, *>?,
        isAddFailed: Boolean = false,
        isShowLayout: Boolean = true
    ) {
        val bottomRoot = adapter?.footerLayout?.findViewById<ConstraintLayout>(ViewIds.cl_bottom_loading) ?: return
        bottomRoot.findViewById<TextView>(ViewIds.tv_bottom_status)
            .setText(if (isAddFailed) StringIds.load_more_failed else StringIds.load_more_loading_tip)
        ViewUtils.setViewsVisibleIf(
            !isAddFailed,
            bottomRoot.findViewById(ViewIds.iv_bottom_loading)
        )
        ViewUtils.setViewsVisibleIf(isShowLayout, bottomRoot)
    }

    /**
     * Only takes effect with a LinearLayoutManager. The target item is placed 40dp below the top
     * edge, converted to pixels for the current density.
     */
    fun scrollToItemWithOffset(rvContent: RecyclerView, position: Int) {
        (rvContent.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            DensityUtils.dpToPx(40f)
        )
    }

    /**
     * Produces exactly one model. It uses the first product with order details, which may be null,
     * and labels it with the parent menu's name, description and id, defaulting to "" and 0.
     */
    protected fun createBoughtInfoModels(
        subMenuBean: SubMenuContainerBean,
        menuModel: StoreMenuShowModel?
    ): List<BaseStoreProductModel> {
        val boughtProductBean = subMenuBean.productList.firstOrNull { CollectionUtils.isNotEmpty(it.orderProductDetailList) }
        val boughtInfoModel = StoreBoughtInfoModel(
            boughtProductBean,
            menuModel?.menuName ?: "",
            menuModel?.menuDesc ?: "",
            menuModel?.menuId ?: 0
        )

        val models = mutableListOf<BaseStoreProductModel>()
        models.add(boughtInfoModel)
        return models
    }

    protected fun createBoughtProductModels(
        shopId: Long,
        subMenuBean: SubMenuContainerBean,
        menuModel: StoreMenuShowModel?
    ): List<BaseStoreProductModel> {
        // Only StoreProductShowModel entries are kept, so other model types that
        // createShowProductModels might return are dropped before mapping.
        val productShowModels = createShowProductModels(
            shopId,
            menuModel,
            subMenuBean.productList
        ).filterIsInstance<StoreProductShowModel>()

        val boughtProductModels = productShowModels.map {
            // Labels come from the sub-menu's own menuInfo, not from menuModel, so bought products
            // show the sub-menu's name and id.
            val menuInfo = subMenuBean.menuInfo
            StoreBoughtProductModel(
                it.productModel,
                menuInfo.menuName,
                menuInfo.menuDesc,
                menuInfo.menuId
            )
                .apply {
                    menuType = menuInfo.menuType
                    this.shopId = it.shopId
                }
        }

        // The mapped models are new objects, so the top and last flags are set again here. With a
        // single product, both flags land on the same item.
        boughtProductModels.run {
            if (CollectionUtils.isNotEmpty(boughtProductModels)) {
                boughtProductModels[0].isTop4Menu = true
                boughtProductModels[boughtProductModels.lastIndex].isLast4Menu = true
            }
        }

        return boughtProductModels
    }

    /**
     * menuSelPosition must be a valid index into menuList, because the list's get call is not
     * bounds-guarded. A booked sub-menu with ordered products takes priority over a normal
     * sub-menu. When neither exists, the result is an empty list.
     */
    fun getMenuProductModels(
        shopId: Long,
        menuSelPosition: Int,
        menuModel: StoreMenuShowModel?,
        menuInfoData: ShopMenuInfoDataBean?
    ): List<BaseStoreProductModel> {
        // 先返回预订菜单
        val boughtSubMenuBean = menuInfoData?.menuList?.get(menuSelPosition)
            ?.subMenuList?.firstOrNull { subMenu ->
                //预订菜单 menuType == 23
                subMenu.menuInfo.menuType == 23 &&
                    subMenu.productList?.any { CollectionUtils.isNotEmpty(it.orderProductDetailList) } == true
            }
        boughtSubMenuBean?.run { return createBoughtInfoModels(this, menuModel) }

        // 返回普通菜单
        val subMenuBean = menuInfoData?.menuList?.get(menuSelPosition)
            ?.subMenuList?.firstOrNull { subMenu ->
                //普通菜单 menuType == 11
                subMenu.menuInfo.menuType == 11 &&
                    CollectionUtils.isNotEmpty(subMenu.productList)
            }
        subMenuBean?.run { return createBoughtProductModels(shopId, this, menuModel) }
        return emptyList()
    }

    /**
     * The layout is inflated without a parent, and the fragment itself receives footer clicks. The
     * view is hidden when there is no data.
     */
    fun createFooterView(fragment: BaseMvvmFragment<*, *>, hasData: Boolean): View {
        val view = LayoutProductPagingLoadedFooterViewBinding.inflate(
            LayoutInflater.from(fragment.activityCtx)
        ).root
        view.setOnClickListener(fragment)
        ViewUtils.setViewsVisibleIf(hasData, view)
        return view
    }

    /**
     * 创建商家展示菜单Models
     */
    fun createShowMenuModels(
        shopId: Long,
        subMenuList: List<SubMenuContainerBean>?
    ): List<StoreMenuShowModel> {
        if (subMenuList == null) {
            return emptyList()
        }

        // Each menu model keeps its container's nested subMenuList, which getPreviousMenuId later
        // searches.
        val showMenuModels = subMenuList.map { menuBean ->
            val menuInfo = menuBean.menuInfo
            StoreMenuShowModel(menuInfo).apply {
                this.shopId = shopId
                this.subMenuList = menuBean.subMenuList
            }
        }.toMutableList()

        // Only the first menu starts selected. An empty input leaves nothing selected, and
        // getSelectedMenuPosition then still returns 0.
        if (CollectionUtils.isNotEmpty(showMenuModels)) {
            showMenuModels[0].isSel = true
        }
        return showMenuModels
    }

    /**
     * 创建显示产品Models
     */
    fun createShowProductModels(
        shopId: Long,
        menuModel: StoreMenuShowModel?,
        productBeanList: List<ProductBean>,
        addFooterEmpty: Boolean = true
    ): List<BaseStoreProductModel> {
        val showProductModels = mutableListOf<BaseStoreProductModel>()

        // Models follow the bean order and copy the menu's metadata, with 0 used for a missing id,
        // type or mandatory value.
        productBeanList.forEachIndexed { index, productBean ->
            StoreProductShowModel(
                ProductModel(productBean, shopId),
                menuModel?.menuName,
                menuModel?.menuDesc,
                menuModel?.menuId ?: 0
            ).apply {
                menuType = menuModel?.menuType ?: 0
                this.shopId = shopId
                isMandatory = menuModel?.isMandatory ?: 0
                isTop4Menu = index == 0
                // With 3 products, index 2 equals 3 - 1 and is flagged last, but only when
                // addFooterEmpty is true. If it is false, no item is flagged last.
                isLast4Menu = index == CollectionUtils.size(productBeanList) - 1 && addFooterEmpty

                showProductModels.add(this)
            }
        }
        return showProductModels
    }
}
