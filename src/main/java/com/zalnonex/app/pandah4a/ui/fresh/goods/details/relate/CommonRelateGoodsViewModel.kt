/*
 * Loads the goods related to the goods ID in the view params and turns the response into a
 * GoodsDetailsRelateModel for the UI. Both the "collocation" and the "similar" lists are split
 * into pages of six, and each page becomes a RelateGoodsListViewParams. Each request produces its
 * own LiveData, which always receives exactly one model, an empty one on failure or error.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.CommonRelateGoodsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.GoodsDetailsRelateListBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.GoodsDetailsRelateModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list.entity.RelateGoodsListViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.api.GoodsApi
import topic.TopicTitleHelper

class CommonRelateGoodsViewModel : BaseFragmentViewModel<CommonRelateGoodsViewParams>() {

        // Splits the related goods into pages of six items each
        private fun buildRelateModel(data: GoodsDetailsRelateListBean): GoodsDetailsRelateModel {
        val model = GoodsDetailsRelateModel()
        // When a list is null or empty, its field is left at the default of a new
        // GoodsDetailsRelateModel, so the UI can tell that there is nothing to show.
        if (CollectionUtils.isNotEmpty(data.collocationGoodsList)) {
            model.collocationGoodsList = data.collocationGoodsList
                .chunked(6)
                .mapIndexed { index, goodsList ->
                    RelateGoodsListViewParams(TopicTitleHelper.getTabDesc(0, ""), index, goodsList)
                }
        }

        if (CollectionUtils.isNotEmpty(data.similarGoodsList)) {
            model.similarGoodsList = data.similarGoodsList
                .chunked(6)
                .mapIndexed { index, goodsList ->
                    RelateGoodsListViewParams(TopicTitleHelper.getTabDesc(if (CollectionUtils.isNotEmpty(data.collocationGoodsList)) 1 else 0, ""), index, goodsList)
                }
        }
        return model
    }

        /**
         * A new LiveData is created and returned on every call, so callers must observe the
         * returned instance and not expect earlier observers to be updated.
         */
        fun loadRelateGoods() = MutableLiveData<GoodsDetailsRelateModel>().apply {
        api().request(GoodsApi.getRelatedGoods(viewParams.goodsId))
            .subscribe(object : ApiObserver<GoodsDetailsRelateListBean>(this@CommonRelateGoodsViewModel) {
                override fun onFailure(data: GoodsDetailsRelateListBean) {
                    super.onFailure(data)
                    // Failure and error both post an empty model rather than nothing, so an
                    // observer waiting on this LiveData is never left without a value.
                    postValue(GoodsDetailsRelateModel())
                }

                override fun onSuccess(goodsDetailsRelateListBean: GoodsDetailsRelateListBean) {
                    postValue(buildRelateModel(goodsDetailsRelateListBean))
                }

                override fun onErrors(throwable: Throwable?) {
                    postValue(GoodsDetailsRelateModel())
                }
            })
    }
}
