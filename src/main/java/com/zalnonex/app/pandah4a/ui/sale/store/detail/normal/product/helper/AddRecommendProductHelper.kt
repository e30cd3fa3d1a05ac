/*
 * Caches add-on recommendations fetched when a product's count control is used, and splices them
 * into the store product list. processAddRecommend requests a recommendation for the tapped
 * StoreProductShowModel and, on success, stores it in recommendCacheList.
 * insertAddRecommendProduct later looks that entry up and inserts a StoreAddRecommendShowModel
 * directly below the product in the adapter. removeAddRecommendProduct takes the entry out of both
 * the adapter and the cache. Because the request is asynchronous, insertion does nothing until the
 * response has been cached, and all state lives in that one list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper

import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddRecommendModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ToolList

/**
 * @description:增购推荐助手
 */
class AddRecommendProductHelper {

    /**
     * 商品信息集合
     */
    val recommendCacheList: MutableList<StoreAddRecommendModel> by lazy {
        // A lazily created list whose entries are matched by addProductId and menuName, plus
        // menuDesc when saving.
        arrayListOf<StoreAddRecommendModel>()
    }

    /**
     * 处理增购推荐商品
     */
    fun processAddRecommend(countControllerView: GoodsCountControllerView) {
        val data = countControllerView.goods

        // Only StoreProductShowModel rows can get a recommendation, so any other goods type ends
        // the call.
        if (data !is StoreProductShowModel) {
            return
        }

        // menu type 11 gets no add-on recommendation
        if (11 == data.menuType) {
            return
        }

        // A cached entry for this product and menu means a request already succeeded, so no second
        // request is sent.
        if (getAddRecommendModelByShowModel(data) != null) {
            return
        }

        // The delivery type is read from the shop cart manager at call time and sent along with
        // the product id.
        requestAddRecommend(data, StoreShopCarManager.getInstance().deliveryType)
    }

    /**
     * 插入商品加购推荐商品
     */
    fun insertAddRecommendProduct(countControllerView: GoodsCountControllerView, productAdapter: StoreProductAdapter?) {
        if (productAdapter == null) {
            return
        }
        val data = countControllerView.goods
        if (data !is StoreProductShowModel) {
            return
        }
        // Insertion needs a cached response; until the request from processAddRecommend returns,
        // this is null and nothing is inserted.
        val addRecommendModel = getAddRecommendModelByShowModel(data)
        if (addRecommendModel == null) {
            return
        }
        val recommendData = addRecommendModel.getRecommendDataBean()

        if (recommendData?.productList.isNullOrEmpty()) {
            return
        }
        // This stops duplicate rows: if a recommend row for the same product, menu and
        // recommendation data is already in the adapter, nothing is added.
        if (getRecommendModelInAdapter(productAdapter, addRecommendModel) != null) {
            return
        }

        // The product row is found by equality; if the product is no longer in the list, the
        // recommendation is not inserted.
        val index = productAdapter.data.indexOfFirst { it == data }
        if (index < 0) {
            return
        }

        data.isShowAddRecommend = true
        // Before display, prices of recommended products are overwritten with the prices of
        // matching rows already in the adapter.
        resetRecommendProductSalePrice(
            addRecommendModel.recommendDataBean,
            productAdapter
        )
        // index + 1 places the recommendation immediately below its product; for example, a
        // product at position 4 gets its recommendation at 5.
        productAdapter.addData(index + 1, createAddRecommendShowModel(data, addRecommendModel))
    }

    fun createAddRecommendShowModel(
        productShowModel: StoreProductShowModel,
        addRecommendModel: StoreAddRecommendModel,
    ) = StoreAddRecommendShowModel(productShowModel, addRecommendModel.recommendDataBean).apply {
        // The recommend row carries the shop id of the product row it was built from.
        this.shopId = productShowModel.shopId
    }

    /**
     * 移除加购推荐商品
     */
    fun removeAddRecommendProduct(productShowModel: StoreProductShowModel, productAdapter: StoreProductAdapter?) {
        if (productAdapter == null) {
            return
        }


        // Without a cached entry, no adapter row can be matched, so the adapter is left unchanged.
        val recommendModel = getAddRecommendModelByShowModel(productShowModel)
        if (recommendModel != null) {

            val findData = getRecommendModelInAdapter(productAdapter, recommendModel)

            // The cache entry is dropped only when its adapter row was found and removed, so a
            // cached recommendation that was never inserted stays available.
            findData?.let {
                productAdapter.remove(it)
                recommendCacheList.remove(recommendModel)
            }
        }
    }

    private fun resetRecommendProductSalePrice(
        recommendDataBean: StoreAddProductRecommendDataBean,
        adapter: StoreProductAdapter,
    ) {
        // Only product rows are price sources; recommend rows and other models in the adapter are
        // skipped.
        val productList = adapter.data.filterIsInstance<StoreProductShowModel>()
        // This mutates the recommended products in place. Each one takes the productPrice of the
        // first adapter row with the same productId; for example, recommended id 7 priced 12.00
        // becomes 9.50 if the list shows id 7 at 9.50. Ids absent from the list keep their price.
        recommendDataBean.productList?.onEach { recommendProduct ->
            productList.firstOrNull {
                it.productBean.productId == recommendProduct.productId
            }?.let {
                recommendProduct.productPrice = it.productBean.productPrice
            }
        }
    }

    /**
     * 请求二次加购推荐商品接口
     */
    private fun requestAddRecommend(showModel: StoreProductShowModel, deliveryType: Int) {
        Http.sendRequest4NoToast(
            IShopApi.requestAddProductRecommend(showModel.productBean.productId, deliveryType)
        )
            .subscribe(object :
                NoToastNetObserver<StoreAddProductRecommendDataBean>() {
                // Only this callback writes the cache, so after a failed request a later tap sends
                // a new request.
                override fun onSuccess(data: StoreAddProductRecommendDataBean) {
                    // An empty or missing product list is not cached, so the next
                    // processAddRecommend call will request again.
                    if (!ToolList.isNotEmpty2(data.productList)) {
                        return
                    }

                    // The menu fields and product id copied here are the keys later used to match
                    // this entry back to a product row.
                    val addRecommendModel = StoreAddRecommendModel(data).apply {
                        menuDesc = showModel.menuDesc
                        menuName = showModel.menuName
                        addProductId = showModel.productBean.productId
                    }

                    saveRecommendCache(addRecommendModel)
                }
            })
    }

    private fun saveRecommendCache(addRecommendModel: StoreAddRecommendModel) {
        // Any earlier entry with the same product id, menu description and menu name is replaced,
        // leaving at most one such entry.
        recommendCacheList.removeIf {
            it.addProductId == addRecommendModel.addProductId && it.menuDesc == addRecommendModel.menuDesc && it.menuName == addRecommendModel.menuName
        }

        recommendCacheList.add(addRecommendModel)
    }

    /**
     * 添加商品是否对应上
     */
    private fun checkAddRecommendModelByShowModel(
        addRecommendModel: StoreAddRecommendModel,
        data: StoreProductShowModel,
    ): Boolean {
        // The lookup matches on product id and menu name, so the same product under two menus has
        // separate entries.
        return addRecommendModel.addProductId == data.productBean.productId

                && addRecommendModel.menuName == data.menuName
    }

    /**
     * 获取已经缓存的对应商品对象
     */
    fun getAddRecommendModelByShowModel(productShowModel: StoreProductShowModel): StoreAddRecommendModel? {
        return recommendCacheList.firstOrNull { checkAddRecommendModelByShowModel(it, productShowModel) }
    }

    /**
     * 获取二次加购推荐缓存对象和 adapter 数据列表对应的 model
     */
    private fun getRecommendModelInAdapter(
        adapter: StoreProductAdapter,
        addRecommendModel: StoreAddRecommendModel,
    ): StoreAddRecommendShowModel? {
        // The scan looks for a recommend row with the same product and menu whose data also
        // matches the cached recommendation.
        adapter.data.forEach {
            if (it !is StoreAddRecommendShowModel
                || it.addProductShowModel.productBean.productId != addRecommendModel.addProductId
                || it.menuName != addRecommendModel.menuName
            ) {
                // return@forEach skips only this row and continues the scan.
                return@forEach
            }

            // The non-local return hands back the first matching row and ends the whole function.
            if (checkAddRecommendData(it.addRecommendDataBean, addRecommendModel.recommendDataBean)) {
                return it
            }
        }
        return null
    }

    /**
     * 检测是否为对应的二次加购推荐数据
     */
    private fun checkAddRecommendData(
        data: StoreAddProductRecommendDataBean,
        checkData: StoreAddProductRecommendDataBean,
    ): Boolean {
        if (data.subTitle != checkData.subTitle) {
            return false
        }

        // With equal sizes established first, the loop below only has to confirm that every
        // product id in data also appears in checkData.
        if (ToolList.getSize(data.productList) != ToolList.getSize(checkData.productList)) {
            return false
        }

        data.productList.forEach {
            if (checkData.productList.find { findData -> findData.productId == it.productId } == null) {
                return false
            }
        }
        return true
    }
}
