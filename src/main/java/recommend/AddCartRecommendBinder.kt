/*
 * Binds a home feed row that shows goods recommended after an add-to-cart, as a nested list. Each
 * bind tags every record with the source goods id. It then builds a new
 * AddCartGoodsVerticalAdapter over at most three records, with tracking params and an
 * offset-relative position, and copies the outer adapter's click listeners onto it.
 */
package recommend

import androidx.recyclerview.widget.RecyclerView
import app.intercept.InterceptorChainHolder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.cart.AddCartGoodsVerticalAdapter
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.HomeAddCartRecommendModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

/**
 * description : 加购推荐商品列表
 */
class AddCartRecommendBinder(private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
                             private val interceptorChainHelper: InterceptorChainHolder) : QuickItemBinder<HomeAddCartRecommendModel>() {

    /**
     * The goods model's page name, module and tab position become the SPM tracking params for the
     * nested adapter.
     */
    private fun buildTrackerParams(model: GoodsTrackerModel): SpmParams =
        SpmParams(model.pageName).setModule(model.module).setTab(model.tabPosition)

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_home_add_cart_recommend
    }

    override fun convert(helper: BaseViewHolder, item: HomeAddCartRecommendModel) {
        // Mutates the model's records in place, so every record, including any beyond the three
        // shown, carries the goods id.
        item.addCartRecommendBean.records.forEach {
            it.relateGoodsId = item.goodsBean.goodsBean.goodsId
        }

        val rvGoodsList = helper.getView<RecyclerView>(ViewIds.rv_goods_list)
        // 最多展示前 3 个商品
        val cartAdapter = AddCartGoodsVerticalAdapter(onCountChangedListener, interceptorChainHelper, buildTrackerParams(item.goodsBean), item.goodsBean.modelName, helper.bindingAdapterPosition - item.goodsBean.offsetPosition, item.addCartRecommendBean.records.take(3).toMutableList())
        // The nested list's child and item clicks reach the same handlers as the outer adapter's.
        cartAdapter.onItemChildClickListener = adapter.onItemChildClickListener
        cartAdapter.onItemClickListener = adapter.onItemClickListener
        rvGoodsList.adapter = cartAdapter
    }
}
