/*
 * Binds a card of goods recommended for a goods item that has just been added to the cart. Before
 * binding, every record is tagged with that goods item's id. Then up to three records go to a new
 * AddCartGoodsVerticalAdapter, along with tracking params, the model name, a position counted from
 * the goods' offset, and the shared count listener and chain helper.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.cart

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.HomeAddCartRecommendModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class HomeAddCartRecommendBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) :
    QuickItemBinder<HomeAddCartRecommendModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_home_add_cart_recommend
    }

    override fun convert(holder: BaseViewHolder, data: HomeAddCartRecommendModel) {
        // Changes the shared records, so each one carries the id of the goods it relates to,
        // including records past the first three.
        data.addCartRecommendBean.records.forEach {
            it.relateGoodsId = data.goodsBean.goodsBean.goodsId
        }
        holder.getView<RecyclerView>(R.id.rv_goods_list)
            .adapter = AddCartGoodsVerticalAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            createSpmParams(data.goodsBean),
            data.goodsBean.modelName,
            holder.bindingAdapterPosition - data.goodsBean.offsetPosition,
            data.addCartRecommendBean.records.take(3).toMutableList()
        ).apply {
            setOnItemChildClickListener(adapter.onItemChildClickListener)
            setOnItemClickListener(adapter.onItemClickListener)
        }
    }

    /**
     * Builds new tracking params on each bind from the goods' page name, module and tab position.
     */
    private fun createSpmParams(
        goodsTrackerModel: GoodsTrackerModel
    ): SpmParams {
        return SpmParams(goodsTrackerModel.pageName)
            .setModule(goodsTrackerModel.module)
            .setTab(goodsTrackerModel.tabPosition)
    }
}
