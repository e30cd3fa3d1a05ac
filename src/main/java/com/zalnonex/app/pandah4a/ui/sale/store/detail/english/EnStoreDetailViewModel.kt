/*
 * Loads a store's detail, collect status and red packets by the store id in the view params, each
 * into its own LiveData. The detail is flattened into one row list, with horizontal sections first
 * and vertical menus after. A tab list is built alongside it, each tab holding start and end
 * indexes into that row list. getStoreDetailBean stores the built model in the model property, so
 * getMandatoryMenuId only finds a menu after a successful loadStoreDetail. addToCart turns the
 * params' product list into cart request models and, when the cart manager's callback asks, adds
 * those products through the view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.cart.actions.CartSkuActions
import app.qualalix.AppPreferences
import app.shortcut.CylaRaCache
import app.shortcut.StoreCartManager
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderProductSimpleModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreDetailModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHDishInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeHMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVMenuTypeModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeVProductLineModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreMenuShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import java.util.regex.Pattern

@StabilityInferred(parameters = 0)
class EnStoreDetailViewModel : BaseViewModel<StoreDetailViewParams>() {

    companion object

    /**
     * Holds the last built detail model. Only getStoreDetailBean sets it, so it stays null until
     * the first detail with a baseInfo arrives.
     */
    var model: EnStoreDetailModel? = null
        private set

    /**
     * Used to replace every line break in horizontal menu names with a space, so "Hot\nDishes"
     * becomes "Hot Dishes".
     */
    private val newLinePattern by lazy {
        Pattern.compile("\n")
    }

    val detailLiveData: MutableLiveData<EnStoreDetailModel> by lazy {
        MutableLiveData()
    }

    val collectStatusLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val redPacketLiveData: MutableLiveData<StoreRedPacketListBean> by lazy {
        MutableLiveData()
    }

    /**
     * Scans only vertical menu headers and returns the menuId of the first one with isMandatory ==
     * 1. It returns 0 when no header matches or the model has not been built yet.
     */
    fun getMandatoryMenuId(): Int {
        var mandatoryMenuId = 0
        model?.menuProductList
            ?.filterIsInstance<EnStoreHomeVMenuTypeModel>()
            ?.find { it.isMandatory == 1 }?.let {
                mandatoryMenuId = it.menuId
            }
        return mandatoryMenuId
    }

    fun loadStoreDetail() {
        api().request(shop.api.ShopApi.loadStoreDetail(viewParams.storeId))
            .subscribe(object : LoadingObserver<StoreDetailDataBean>(this) {
                override fun onSuccess(storeDetailBean: StoreDetailDataBean) {
                    // A response without baseInfo is dropped, leaving detailLiveData and the model
                    // unchanged. The builder reads baseInfo fields for horizontal sections.
                    if (storeDetailBean.baseInfo == null) {
                        return
                    }
                    AppPreferences.getInstance().setTabIndex(storeDetailBean.baseInfo.ageLimit)
                    detailLiveData.value = getStoreDetailBean(storeDetailBean)
                }

                override fun onFailure(data: StoreDetailDataBean) {
                    // Failure and error both navigate back, so the screen is never left open
                    // without a detail.
                    callView { it.navi.back() }
                }

                override fun onErrors(e: Throwable?) {
                    callView { it.navi.back() }
                }
            })
    }

    private fun getStoreDetailBean(bean: StoreDetailDataBean): EnStoreDetailModel {
        val model = EnStoreDetailModel().apply {
            storeBean = bean
            menuProductList = arrayListOf()
            menuTabList = arrayListOf()
        }
        this.model = model
        val products = model.menuProductList

        // Only sub menus with at least three products get a horizontal section: a header row plus
        // one row holding all their products. Smaller sub menus add nothing here, and horizontal
        // sections produce no tabs.
        bean.crosswiseMenuList?.forEach {
            it.subMenuList.forEach { subMenuBean ->
                if (CollectionUtils.getSize(subMenuBean.productList) >= 3) {
                    val menu = subMenuBean.menuInfo
                    val menuId = menu.menuId
                    val name =
                        newLinePattern.matcher(menu.menuName).replaceAll(" ")

                    //添加横向滚动布局
                    products.add(EnStoreHomeHMenuTypeModel(menuId, name))

                    products.add(
                        EnStoreHomeHDishInfoModel(
                            subMenuBean.productList,
                            bean.currency,
                            CollectionUtils.isNotEmpty(bean.promoteList),
                            bean.baseInfo.merchantCategoryName,
                            bean.baseInfo.merchantCategoryId,
                            bean.baseInfo.shopName
                        )
                    )
                }
            }
        }

        val menuTabList = model.menuTabList
        // Marks where vertical content starts. Separators go only between vertical menus, never
        // before the first one, even when horizontal rows come before it.
        val firstVerticalSize = products.size
        bean.menuList?.forEachIndexed { menuIndex, menuListBean ->
            menuListBean.subMenuList.forEachIndexed { index, it ->
                if (!isEmptyMenu(it)) {
                    // The index this menu's rows begin at. That is its separator when one is
                    // added, otherwise its header.
                    val min = products.size
                    if (min > firstVerticalSize) {
                        //先品一条横线
                        products.add(EnStoreHomeVProductLineModel())
                    }
                    val menuInfo = it.menuInfo

                    //添加菜单类容
                    products.add(
                        EnStoreHomeVMenuTypeModel(
                            menuInfo.menuDesc,
                            menuInfo.menuId,
                            menuInfo.menuName,
                            menuInfo.isMandatory
                        )
                    )
                    products.addAll(
                        it.productList.mapIndexed { productIndex, productBean ->
                            EnStoreHomeProductModel().apply {
                                product = productBean
                                currency = bean.currency
                                // Flags the final product of each menu, for example index 2 of a
                                // 3-product menu.
                                isMenuLastProduct = productIndex == it.productList.size - 1
                            }
                        }
                    )

                    //添加菜单Tab
                    val menuModel = EnStoreMenuShowModel(menuInfo)
                    menuModel.goodsTotal = it.productList.size
                    // Only the first sub menu of the first menu starts selected. If that one was
                    // empty and skipped, no tab starts selected.
                    menuModel.setSel(menuIndex == 0 && index == 0)
                    val max = products.size - 1
                    menuModel.productStartPosition = min
                    // Example with 2 horizontal rows: a first vertical menu of 3 products gets min
                    // 2, header at 2 and products 3 to 5, so its range is 2..5. The next menu
                    // starts at 6 with its separator, and its range includes that separator.
                    menuModel.productEndPosition = max
                    menuTabList.add(menuModel)
                }
            }
        }
        return model
    }

    private fun isEmptyMenu(bean: SubMenuContainerBean): Boolean {
        return CollectionUtils.getSize(bean.productList) < 1
    }

    fun addToCart() {
        // buildCartItems runs before refreshWithItems is called. It may pass null when the params
        // carry no products.
        StoreCartManager.getInstance().refreshWithItems(
            viewParams.storeId,
            buildCartItems()
        ) { isNeedSyncBagProduct ->
            if (isNeedSyncBagProduct && CollectionUtils.isNotEmpty(viewParams.productList)) {
                callView {
                    CartSkuActions.addOrderProductsToCart(
                        it,
                        viewParams.storeId,
                        viewParams.productList
                    )
                }
            }
        }
    }

    fun loadCollectStatus() {
        api().request(shop.api.ShopApi.loadStoreCollect(viewParams.storeId))
            .subscribe(object : LoadingObserver<StoreCollectDataBean>(this) {
                override fun onSuccess(storeCollectBean: StoreCollectDataBean) {
                    collectStatusLiveData.value = storeCollectBean.collectStatus
                }
            })
    }

    fun loadRedPacketList() {
        api().request(
            shop.api.ShopApi.loadRedPackets(
                viewParams.storeId,
                viewParams.deliveryType
            )
        )
            .subscribe(object : ApiObserver<StoreRedPacketListBean>(this, false) {
                override fun onSuccess(redPacketListBean: StoreRedPacketListBean) {
                    redPacketLiveData.value = redPacketListBean
                }
            })
    }

    private fun buildCartItems(): List<CardListItem4RequestModel>? {
        // With no products this returns null before touching the cache. The shop's CylaRaCache
        // entry is cleared only when request models will actually be built.
        if (CollectionUtils.isEmpty(viewParams.productList)) {
            return null
        }
        CylaRaCache.getInstance().clearShop(viewParams.storeId)
        return StoreCartManager.createRequestModels(viewParams.productList) { product, purchaseTime ->
            toCartItem(product, purchaseTime)
        }
    }

    /**
     * Maps one product and its purchase time to a request model through StoreCartManager, passing
     * 1 as the third argument for every product.
     */
    private fun toCartItem(
        product: OrderProductSimpleModel,
        purchaseTime: Long
    ): CardListItem4RequestModel {
        return StoreCartManager.createRequestModel(product, purchaseTime, 1)
    }
}
