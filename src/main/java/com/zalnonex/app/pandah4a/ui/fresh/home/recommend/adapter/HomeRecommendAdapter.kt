package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad.AdvertGoodsListBinder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.ad.AdvertPictureBinder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter.cart.HomeAddCartRecommendBinder
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertGoodsStyleModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertPictureStyleModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.HomeAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.TorroZaTrackerListModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.recommend.RecommendTorroZaVerticalBinder
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 * The goods flow of a home recommend tab, with load-more. Each row's model class picks its binder:
 * goods, meal-deal rows, the two scene-advert styles and the add-cart recommendation inserted
 * after a goods. Every goods-bearing binder shares the count listener and the add-cart chain.
 */
class HomeRecommendAdapter(
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    interceptorChainHelper: InterceptorChainHolder,
) : BaseBinderAdapter(), LoadMoreModule {

    init {
        addItemBinder(GoodsTrackerModel::class.java, RecommendGoodsTrackerBinder(onCountChangedListener, interceptorChainHelper))
        addItemBinder(TorroZaTrackerListModel::class.java, RecommendTorroZaVerticalBinder(onCountChangedListener, interceptorChainHelper))
        addItemBinder(AdvertGoodsStyleModel::class.java, AdvertGoodsListBinder(onCountChangedListener, interceptorChainHelper))
        addItemBinder(AdvertPictureStyleModel::class.java, AdvertPictureBinder())
        addItemBinder(HomeAddCartRecommendModel::class.java, HomeAddCartRecommendBinder(onCountChangedListener, interceptorChainHelper))
    }
}
