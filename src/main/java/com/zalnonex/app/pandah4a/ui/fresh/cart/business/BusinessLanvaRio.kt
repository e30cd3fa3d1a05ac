/*
 * Keeps the fresh-goods cart in step between the server, a local Room table and the add-to-cart
 * control. A tap goes through addShopCart(view, controller). It finds the goods behind the
 * controller, then either opens a SKU picker dialog or adds one unit through CommonCartViewModel,
 * and reports back through a SavingHistoryLiveData. Server cart lists are flattened and written
 * over the current user's local rows by syncLocalCart, and syncCartGoodsChange2Local applies
 * single +1/-1 changes. The queryGoods methods read counts back as LiveData, and every local read
 * and write is keyed by the UserConfig user id.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.business

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel
import com.zalnonex.app.pandah4a.base.net.action.IViewAction
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.BaseShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.CartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartListBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.AddCartResultModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.request.CartListRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts.GoodsTypeConst
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.sku.entity.SkuViewParams
import app.home.trackGoodsClickDetailed
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoGoodsBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import spm.SpmUtils
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.market.ui.account.cart.business.helper.lifecycle.SavingHistoryLiveData
import java.util.function.Consumer
import kotlin.jvm.JvmStatic

object BusinessLanvaRio
{
    @JvmStatic
    fun addShopCart(baseView: IBaseView<*>,
                    controllerView: GoodsCountControllerView,
                    addCartSuccessConsumer: Consumer<Any>? = null)
    {
        // The controller may hold a tracker wrapper or the bean itself. Any other type gives null,
        // and then the method does nothing at all, not even the click tracking.
        val goods = controllerView.getGoods()
        val goodsBean: BaseGoodsBean? = when (goods)
        {
            is GoodsTrackerModel ->
            {
                goods.goodsBean as BaseGoodsBean
            }
            is CategoryGoodsTrackModel ->
            {
                goods.goodsBean as BaseGoodsBean
            }
            is BaseGoodsBean ->
            {
                goods
            }
            else -> null
        }
        goodsBean?.let {
            // Tags the page with the item's spm before the add starts. Both result paths reset it
            // to an empty string once a result comes back.
            SpmUtils.recordClick(baseView.page, controllerView)
            // Goods with SKUs are not added here, because the user must pick a SKU in the dialog
            // first. The controller's pending state is therefore cleared straight away rather than
            // after a result.
            if (goodsBean.isHaveSku)
            {
                controllerView.reset()
                baseView.navi.showDialog(
                        "/app/ui/fresh/goods/sku/FreshSkuDialogFragment",
                        SkuViewParams(goodsBean)
                ) { _, responseCode, _ ->
                    baseView.page?.setItemSpm("")
                    // The consumer gets the original goods object, wrapper included, rather than
                    // the unwrapped bean, and only when the dialog returns code 2052.
                    if (responseCode == 2052 && addCartSuccessConsumer != null)
                    {
                        addCartSuccessConsumer.accept(goods)
                    }
                }
            }
            else
            {
                // Casts the view to LifecycleOwner, so the result is observed only while that
                // view's lifecycle is active.
                addShopCart(baseView, goodsBean).observe((baseView as LifecycleOwner)) {
                    controllerView.reset()
                    baseView.page?.setItemSpm("")
                    if (it.isSucceed && addCartSuccessConsumer != null)
                    {
                        addCartSuccessConsumer.accept(goods)
                    }
                }
            }
            // The click event is sent as soon as either path starts, whatever the outcome of the
            // add.
            baseView.analy?.apply {
                trackGoodsClickDetailed(goodsBean.goodsId, "加购按钮")
            }
        }
    }

    // Returns a new LiveData on each call, filled asynchronously by addShopCartDirectly. If the
    // view is not a ViewModelStoreOwner, nothing is ever posted to it.
    @JvmStatic
    fun addShopCart(baseView: IBaseView<*>, baseGoodsBean: BaseGoodsBean): SavingHistoryLiveData<AddCartResultModel>
    {
        val addCartLiveResult = SavingHistoryLiveData<AddCartResultModel>()
        addShopCartDirectly(baseView, baseGoodsBean, addCartLiveResult)
        return addCartLiveResult
    }

    /**
     * 直接加购
     *
     * @param baseView
     * @param baseGoodsBean
     */
    private fun addShopCartDirectly(baseView: IBaseView<*>,
                                    baseGoodsBean: BaseGoodsBean,
                                    addShopCartLiveData: SavingHistoryLiveData<AddCartResultModel>)
    {
        baseView.apply {
            if (baseView is ViewModelStoreOwner)
            {
                // The ViewModel is scoped to the view's store, so repeated taps on one screen
                // reuse the same instance and its viewAction.
                val viewModel = ViewModelProvider(baseView).get(CommonCartViewModel::class.java)
                // Removes earlier observers first, so that repeated calls do not stack up several
                // observers that would each run every action.
                viewModel.viewAction.removeObservers(baseView as LifecycleOwner)
                // A no-op value is set before observing, so the new observer first receives this
                // empty action instead of replaying an action left over from an earlier add.
                viewModel.viewAction.value = object : IViewAction
                {
                    override fun call(baseView: IBaseView<*>)
                    {
                    }
                }
                viewModel.viewAction.observe(baseView as LifecycleOwner) { viewAction ->
                    viewAction.showMessage(baseView)
                }
                // Always adds a quantity of 1. The result counts as successful when the emitted
                // value is non-null, and the middle flag is always true.
                viewModel.addToCart(baseGoodsBean, 1)
                        .observe(baseView as LifecycleOwner) {
                            addShopCartLiveData.postValue(AddCartResultModel(baseGoodsBean, true, it != null))
                        }
            }
        }
    }

    /**
     * 是否可加购
     *
     * @param stock
     * @param goodsCount
     * @param goodsType
     */
    @JvmStatic
    fun isAddCartClickable(goodsCount: Int, stock: Int, goodsType: Int): Boolean
    {
        // Example: count 4, stock 5 and type 1 give true. Count 5 with stock 5 gives false. Type 2
        // always gives false, whatever the stock.
        return goodsCount < stock && 2 != goodsType
    }

    fun isSpecialGoods(@GoodsTypeConst goodsType: Int): Boolean
    {
        // Type 2 is also the type that makes isAddCartClickable return false.
        return 2 == goodsType || 3 == goodsType
    }

    fun syncLocalCart(cartListBean: CartListBean)
    {
        // Replaces every local row of the current user with the server's list, copying each item's
        // count as it stands.
        val cartGoodsList = mutableListOf<LanvaRioGoodsModel>()
        val normalShopCartBeanList = createNormalCartList(cartListBean)
        if (ToolList.isNotEmpty2(normalShopCartBeanList))
        {
            cartGoodsList.addAll(normalShopCartBeanList.map { transformNormalCartGoods(it) })
        }
        // Clearing and refilling run in one transaction, so they apply together or not at all. An
        // empty server list leaves the user with no local rows.
        appDatabase.runInTransaction {
            appDatabase.lanvaRioDao().deleteByUser(UserConfig.getInstance().userId)
            if (ToolList.isNotEmpty2(cartGoodsList))
            {
                appDatabase.lanvaRioDao().insertCarts(cartGoodsList)
            }
        }
    }

    private fun createNormalCartList(cartListBean: CartListBean): List<BaseShopCartBean>
    {
        // Flattens all shops into one list. Items with a meal deal are always kept, and other
        // items are dropped when their inventory is insufficient. Example: A in stock, B
        // insufficient and C with a meal deal but insufficient give [A, C].
        val normalShopCartBeanList = ArrayList<BaseShopCartBean>()
        // A null shop list, or a shop with a null shopCartList, simply contributes nothing.
        if (cartListBean.normalShopCartList == null) return normalShopCartBeanList
        cartListBean.normalShopCartList.forEach { normalShopCartListBean: NormalShopCartListBean ->
            if (normalShopCartListBean.shopCartList != null)
            {
                normalShopCartListBean.shopCartList.forEach { normalShopCartBean: NormalShopCartBean ->
                    if (ToolList.isNullOrEmpty(normalShopCartBean.torroZaList))
                    {
                        if (!normalShopCartBean.isInsufficientInventory)
                        {
                            normalShopCartBeanList.add(normalShopCartBean)
                        }
                    }
                    else
                    {
                        normalShopCartBeanList.add(normalShopCartBean)
                    }
                }
            }
        }
        return normalShopCartBeanList
    }

    @JvmStatic
    fun queryGoodsCount(baseGoodsBean: BaseGoodsBean): LiveData<Int>
    {
        // With SKUs, the query goes by the goods id; otherwise it goes by the single SKU id.
        return if (baseGoodsBean.isHaveSku)
        {
            queryGoodsCount(baseGoodsBean.goodsId)
        }
        else
        {
            queryGoodsSkuCount(baseGoodsBean.goodsSkuId)
        }
    }

    fun queryGoodsSkuCount(goodsSkuId: Long): LiveData<Int>
    {
        // Passes the same constant 9 as the lookup in syncCartGoodsChange2Local, so reads and
        // writes filter alike.
        return appDatabase.lanvaRioDao()
                .getSkuTotalLive(UserConfig.getInstance().userId, goodsSkuId, listOf(9))
    }

    fun queryGoodsCount(goodsId: Long): LiveData<Int>
    {
        return appDatabase.lanvaRioDao()
                .getTotalCountLive(UserConfig.getInstance().userId, goodsId, listOf(9))
    }

    @JvmStatic
    fun syncCartGoodsChange2Local(baseGoodsBean: BaseGoodsBean, isAdd: Int)
    {
        val userId = UserConfig.getInstance().userId
        // Rows are looked up by SKU id, so each SKU of a goods has its own row.
        var cartGoodsModel = appDatabase.lanvaRioDao().findCart(userId, baseGoodsBean.goodsSkuId, listOf(9))
        // Only 1 means add, and any other value means remove. Example: a missing row on add
        // becomes a new row with count 1. A count of 3 on remove becomes 2, and a count of 1 on
        // remove deletes the row.
        if (isAdd == 1)
        {
            if (cartGoodsModel == null)
            {
                cartGoodsModel = createCartGoodsModel(baseGoodsBean)
            }
            cartGoodsModel.cartCount = cartGoodsModel.cartCount + 1
        }
        else
        {
            // Removing a goods that has no local row is ignored.
            if (cartGoodsModel == null) return
            if (cartGoodsModel.cartCount <= 1)
            {
                this@BusinessLanvaRio.appDatabase.lanvaRioDao()
                        .deleteBySku(userId, baseGoodsBean.goodsSkuId)
                return
            }
            cartGoodsModel.cartCount = cartGoodsModel.cartCount - 1
        }
        this@BusinessLanvaRio.appDatabase.lanvaRioDao()
                .insertCart(cartGoodsModel)
    }

    fun createCartGoodsModel(baseGoodsBean: BaseGoodsBean): LanvaRioGoodsModel
    {
        // Builds an unsaved row whose count keeps the model's default. The caller increments it
        // before saving.
        val cartGoodsModel = LanvaRioGoodsModel()
        cartGoodsModel.userId = UserConfig.getInstance().userId
        cartGoodsModel.goodsId = baseGoodsBean.goodsId
        cartGoodsModel.goodsSkuId = baseGoodsBean.goodsSkuId
        cartGoodsModel.specialTopicId = baseGoodsBean.specialTopicId
        cartGoodsModel.specialTopicType = baseGoodsBean.specialTopicType
        return cartGoodsModel
    }

    private fun transformNormalCartGoods(normalCartBean: BaseShopCartBean): LanvaRioGoodsModel
    {
        val cartGoodsModel = LanvaRioGoodsModel()
        cartGoodsModel.userId = UserConfig.getInstance().userId
        cartGoodsModel.goodsId = normalCartBean.goodsId
        cartGoodsModel.goodsSkuId = normalCartBean.goodsSkuId
        // Takes the server's count directly, so local counts match the server after a sync.
        cartGoodsModel.cartCount = normalCartBean.goodsCount
        cartGoodsModel.specialTopicId = normalCartBean.specialTopicId
        cartGoodsModel.specialTopicType = normalCartBean.specialTopicType
        return cartGoodsModel
    }

    // Looked up again on every access rather than stored in the object.
    private val appDatabase: AppDataBase
        get() = AppDataBase.getInstance(ToolAppExt.getAppContext())

    /**
     *
     * 获取结算商品的查询集合
     *
     */
    fun getCartSettleParams(normalCartList: List<BaseShopCartBean>): List<CartListRequestParams>
    {
        // Only rows with isCheck == 1 are included. Meal-deal containers are expanded into one
        // entry per goods. Example: one checked normal item plus a checked container holding 3
        // goods gives 4 parameters.
        val cartSettleParams: MutableList<CartListRequestParams> = ArrayList()
        normalCartList.filter { it.isCheck == 1 }.forEach {

            if (it is NormalShopCartBean)
            {
                cartSettleParams.add(getCartListRequestParams(it))
            }
            else if (it is SyneNoContainerBean)
            {
                val requestParamsList = it.torroZaGoodsCartList.map { it1 -> getCartListRequestParams(it1) }
                requestParamsList.forEach { listRequestParams -> cartSettleParams.add(listRequestParams) }
            }
        }
        return cartSettleParams
    }

    fun getCartListRequestParams(cartGoodsBean: NormalShopCartBean): CartListRequestParams
    {
        // The normal variant carries restrictionAmount, while the meal-deal variant below carries
        // setMealCount and setMealNum instead.
        return CartListRequestParams().also {
            it.shopCartId = cartGoodsBean.shopCartId
            it.goodsId = cartGoodsBean.goodsId
            it.goodsSkuId = cartGoodsBean.goodsSkuId
            it.goodsCount = cartGoodsBean.goodsCount
            it.preSellActualStatus = cartGoodsBean.preSellActualStatus
            it.restrictionAmount = cartGoodsBean.restrictionAmount
        }
    }

    fun getCartListRequestParams(syneNoGoodsBean: SyneNoGoodsBean): CartListRequestParams
    {
        // Each goods inside a meal deal keeps its own shopCartId, so settlement sees it as a
        // separate cart line.
        return CartListRequestParams().also {
            it.shopCartId = syneNoGoodsBean.shopCartId
            it.goodsId = syneNoGoodsBean.goodsId
            it.goodsSkuId = syneNoGoodsBean.goodsSkuId
            it.goodsCount = syneNoGoodsBean.goodsCount
            it.preSellActualStatus = syneNoGoodsBean.preSellActualStatus
            it.setMealCount = syneNoGoodsBean.setMealCount
            it.setMealNum = syneNoGoodsBean.setMealNum
        }
    }
}
