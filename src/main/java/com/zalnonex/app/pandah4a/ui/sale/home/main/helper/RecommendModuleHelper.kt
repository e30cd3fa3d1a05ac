/*
 * Supplies data for the recommend module. It sends a filter-result analytics event, and it
 * collects shop ids from the recommend card of a Tangram page.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.helper.SearchFilterHelper
import com.tmall.wireless.tangram.TangramEngine

class RecommendModuleHelper(private val filterHelper: SearchFilterHelper) {

    fun sendFilterResultEvent(baseView: IBaseView<*>?, totalShopNum: Int) {
        // The event is sent only when at least one filter is selected and a view is present.
        // filter_num carries the given total shop count.
        if (filterHelper.getFilterSelected().isNotEmpty() && baseView != null) {
            baseView.analy.sendEvent("filter_results") {
                it.put("filter_type", filterHelper.getFilterTypesValue().toString())
                    .put(
                        "filter_num", totalShopNum
                    )
            }
        }
    }


    fun createShownShopIdList(engine: TangramEngine): List<Long> {

        // If no card has this id, the result is an empty list.
        val recommendCard = engine.getCardById("8") ?: return emptyList()
        // Only cells whose id_2 is cell_id_recommend count, and at most the first 200 of them. A
        // cell whose JSON does not parse, or that has no shopId, yields 0L, so the list keeps one
        // entry per cell and may contain zeros.
        return recommendCard.cells.filter { it.id_2 == "cell_id_recommend" }
            .take(200).map { obj ->
                val model = BaseBusinessCommon.parseObject(
                    obj.optStringParam("key_object_json"),
                    HomeRecommendStoreModel::class.java
                )
                model?.storeBean?.shopId ?: 0L
            }
    }
}
