package com.zalnonex.app.pandah4a.ui.fresh.home.recommend

import androidx.lifecycle.MutableLiveData
import app.api.HomeApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeGoodsFlowBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeRecommendViewParams
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertGoodsStyleModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.AdvertPictureStyleModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.TorroZaTrackerListModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * The goods flow of one home recommend tab. The tab's type picks the flow; pages are loaded one at
 * a time and each record becomes the list model its binder draws: a meal-deal row when it carries
 * meal deals, a scene advert when it carries an advert (flow scene style 3 the picture style, 4
 * the goods list, 5 the goods list as a rank list), otherwise a goods card.
 */
class HomeRecommendViewModel : BaseFragmentViewModel<HomeRecommendViewParams>() {

    /** The page last asked for; the fragment asks for page + 1 to load more. */
    var page = 1
        private set

    /** The records of the page last loaded, or null when the request failed. */
    val goodsLiveData = MutableLiveData<List<GoodsBean>?>()

    fun loadGoods(page: Int) {
        this.page = page
        val type = viewParams.homeRecommendBean?.type ?: 0
        api().request(HomeApi.getHomeGoodsFlow(PageRequestParams(page, PAGE_SIZE), type))
            .subscribe(object : ApiObserver<HomeGoodsFlowBean>(this) {
                override fun onSuccess(result: HomeGoodsFlowBean) {
                    // Records without their own currency take the flow's.
                    result.records?.forEach {
                        if (StringUtils.isEmpty(it.currency)) {
                            it.currency = result.currency
                        }
                    }
                }

                override fun onLastCall(isError: Boolean, result: HomeGoodsFlowBean?, e: Throwable?) {
                    goodsLiveData.value = result?.records
                }
            })
    }

    /** Null records give null; an advert of an unknown style is left out. */
    fun buildGoodsModels(records: List<GoodsBean>?): MutableList<Any>? {
        if (records == null) {
            return null
        }
        val models = ArrayList<Any>()
        for (goodsBean in records) {
            val advert = goodsBean.flowAdVO
            if (CollectionUtils.isNotEmpty(goodsBean.activityGoods)) {
                models.add(
                    TorroZaTrackerListModel(goodsBean.activityGoods, buildSpmParams(), goodsBean.currency)
                        .setModuleName(MODULE_NAME)
                        .setOffsetLocation(0)
                )
            } else if (advert != null) {
                when (goodsBean.flowSceneStyleType) {
                    SCENE_STYLE_PICTURE -> models.add(AdvertPictureStyleModel(advert).also {
                        it.currency = goodsBean.currency
                        it.spmParams = buildSpmParams()
                        it.moduleName = MODULE_NAME
                    })

                    SCENE_STYLE_GOODS_LIST, SCENE_STYLE_RANK_LIST -> models.add(
                        AdvertGoodsStyleModel(advert, goodsBean.flowSceneStyleType == SCENE_STYLE_RANK_LIST).also {
                            it.currency = goodsBean.currency
                            it.spmParams = buildSpmParams()
                            it.moduleName = MODULE_NAME
                        })
                }
            } else {
                models.add(
                    GoodsTrackerModel(goodsBean, MODULE_NAME)
                        .setPageName(PAGE_NAME)
                        .setModule(viewParams.modulePosition)
                        .setTabPosition(viewParams.tabPosition)
                        .setOffsetPosition(0)
                )
            }
        }
        return models
    }

    /** Each model gets its own params, because the binders set the location on them. */
    private fun buildSpmParams(): SpmParams {
        return SpmParams(PAGE_NAME)
            .setModule(viewParams.modulePosition)
            .setTab(viewParams.tabPosition)
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val PAGE_NAME = "PF首页"
        const val MODULE_NAME = "商品瀑布流"
        const val SCENE_STYLE_PICTURE = 3
        const val SCENE_STYLE_GOODS_LIST = 4
        const val SCENE_STYLE_RANK_LIST = 5
    }
}
