/*
 * Keeps an in-memory list of "add recommendation" models, each tied to a product id and menu, and
 * uses them to insert or remove a recommendation row directly below that product in a list
 * adapter. When a product's count goes up, onCountIncreased asks the server for recommendations,
 * unless a model for that product and menu already exists. A non-empty result is stored through
 * replaceModel. showRecommend then builds a show row from the stored model, copying prices from
 * matching product rows already in the list. removeRecommend deletes that row and drops the model,
 * so the next count increase fetches again.
 */
package addrecommend

import shop.api.ShopApi
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddRecommendModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import net.jalvovia.RequestHelper
import lazyinit.LazyFactory

class AddRecommendManager {

    /**
     * Created empty on first access through getModels. Every method reads and writes this one
     * list.
     */
    private val models: Lazy<MutableList<StoreAddRecommendModel>> = LazyFactory.create { this.createModelList() }

    /**
     * Two recommendation beans are treated as the same when the subtitles are equal, the list
     * sizes are equal and every product id in src also appears in target.
     */
    private fun isSameRecommendData(
        src: StoreAddProductRecommendDataBean,
        target: StoreAddProductRecommendDataBean,
    ): Boolean {
        if (src.subTitle != target.subTitle) return false
        if (CollectionUtils.getSize(src.productList) != CollectionUtils.getSize(target.productList)) return false
        return src.productList!!.all { p -> target.productList!!.any { tp -> tp.productId == p.productId } }
    }

    private fun matchesProduct(model: StoreAddRecommendModel, productShowModel: StoreProductShowModel): Boolean {
        return model.addProductId == productShowModel.productBean.productId && model.menuName == productShowModel.menuName
    }

    /**
     * Finds the recommendation row already in the adapter for this model by matching product id,
     * menu name and recommendation content. Returns null when no such row exists.
     */
    private fun findExistingShowModel(adapter: BaseBinderAdapter, model: StoreAddRecommendModel): Any? {
        return adapter.data.firstOrNull { item ->
            item is StoreAddRecommendShowModel &&
                item.addProductShowModel.productBean.productId == model.addProductId &&
                item.menuName == model.menuName &&
                isSameRecommendData(item.addRecommendDataBean, model.recommendDataBean)
        }
    }

    private fun createModelList(): MutableList<StoreAddRecommendModel> {
        val list = ArrayList<StoreAddRecommendModel>()
        return list
    }

    /**
     * The result is only stored in the model list. Nothing is drawn here; showRecommend inserts
     * the row later.
     */
    private fun requestRecommend(productShowModel: StoreProductShowModel, count: Int) {
        RequestHelper.dispatch(ShopApi.loadRecommendProducts(productShowModel.productBean.productId, count))
            .subscribe(object : SimpleObserver<StoreAddProductRecommendDataBean>() {

                override fun onSuccess(recommendDataBean: StoreAddProductRecommendDataBean) {
                    // An empty or missing product list stores nothing, so findModel keeps
                    // returning null and a later count increase requests again.
                    if (CollectionUtils.isNotEmpty(recommendDataBean.productList)) {
                        val model = StoreAddRecommendModel(recommendDataBean)
                        model.menuDesc = productShowModel.menuDesc
                        model.menuName = productShowModel.menuName
                        model.addProductId = productShowModel.productBean.productId
                        // Copies menu and product keys from the product so that findModel and
                        // replaceModel can match this model later.
                        replaceModel(model)
                    }
                }
            })
    }

    // Copies the prices of products already in the list onto the matching recommended products.
    private fun fillProductPrices(dataBean: StoreAddProductRecommendDataBean, adapter: BaseBinderAdapter) {
        // Only product rows are searched. Recommended products with no matching row keep the price
        // that came from the server.
        val existingProducts = adapter.data.filterIsInstance<StoreProductShowModel>()
        dataBean.productList?.forEach { product ->
            existingProducts.firstOrNull { it.productBean.productId == product.productId }?.let {
                product.productPrice = it.productBean.productPrice
            }
        }
    }

    private fun replaceModel(model: StoreAddRecommendModel) {
        // Removes any earlier model with the same product id, menu description and menu name, so
        // at most one such model is kept.
        getModels().removeIf { it.addProductId == model.addProductId && it.menuDesc == model.menuDesc && it.menuName == model.menuName }
        getModels().add(model)
    }

    fun createShowModel(productShowModel: StoreProductShowModel, addRecommendModel: StoreAddRecommendModel): StoreAddRecommendShowModel {
        return StoreAddRecommendShowModel(productShowModel, addRecommendModel.recommendDataBean).apply {
            shopId = productShowModel.shopId
        }
    }

    fun findModel(productShowModel: StoreProductShowModel): StoreAddRecommendModel? {
        return getModels().firstOrNull { matchesProduct(it, productShowModel) }
    }

    fun getModels(): MutableList<StoreAddRecommendModel> {
        return models.value
    }

    fun showRecommend(countControllerView: GoodsCountControllerView, adapter: BaseBinderAdapter?) {
        if (adapter == null) return
        // Returns without change if the goods are not a product row or no recommendation has been
        // fetched for it yet.
        val product = countControllerView.goods as? StoreProductShowModel ?: return
        val addModel = findModel(product) ?: return

        val dataBean = addModel.recommendDataBean
        if (dataBean?.productList.isNullOrEmpty()) return
        // Stops a second identical row from being inserted when this is called again for the same
        // product.
        if (findExistingShowModel(adapter, addModel) != null) return

        // The row is inserted just after the product, for example at index 5 when the product is
        // at index 4. Nothing happens if the product is not in the adapter.
        val position = adapter.data.indexOfFirst { it == product }.takeIf { it >= 0 } ?: return
        product.isShowAddRecommend = true

        fillProductPrices(addModel.recommendDataBean, adapter)

        adapter.addData(position + 1, createShowModel(product, addModel))
        // The product row is redrawn because its isShowAddRecommend flag has just changed.
        adapter.notifyItemChanged(position)
    }

    fun onCountIncreased(countControllerView: GoodsCountControllerView) {
        val product = countControllerView.goods as? StoreProductShowModel ?: return
        // Products whose menuType is 11 never request recommendations.
        if (product.menuType == 11) return
        if (findModel(product) != null) return

        // The shop cart manager's current count is sent with the request.
        val count = StoreShopCarManager.getInstance().count

        requestRecommend(product, count)
    }

    fun removeRecommend(productShowModel: StoreProductShowModel, adapter: BaseBinderAdapter?) {
        if (adapter == null) return
        val addModel = findModel(productShowModel) ?: return
        val existingItem = findExistingShowModel(adapter, addModel) ?: return

        adapter.remove(existingItem)
        productShowModel.isShowAddRecommend = false
        // The product's position is looked up after the removal, because removing the row can
        // shift indices.
        val position = adapter.data.indexOfFirst { it == productShowModel }
        if (position >= 0) adapter.notifyItemChanged(position)
        // Dropping the model lets the next count increase request fresh recommendations.
        getModels().remove(addModel)
    }
}
