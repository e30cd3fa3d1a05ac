package app.home.helper

import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.tmall.wireless.tangram.TangramEngine as PageEngine
import search2.SearchFilterManager

/**
 * 推荐店铺过滤器事件跟踪
 *
 * 负责处理推荐店铺过滤相关的事件跟踪:
 * - 获取推荐店铺ID列表
 * - 跟踪过滤结果数据
 * - 添加过滤参数到埋点
 *
 * @param filterHelper 搜索过滤管理器
 */
class RecommendFilterTracker(
    private val filterHelper: SearchFilterManager  // 搜索过滤管理器
) {

    /**
     * 获取推荐店铺ID列表
     *
     * 从 PageEngine 中查找 id="8" 的卡片
     * 收集该卡片下所有 id="cell_id_recommend" 的单元
     * 从每个单元中解析出店铺ID,解析不到时为 0
     *
     * 只取前200条数据,避免数据量过大
     *
     * @param engine PageEngine 实例
     * @return 推荐店铺ID列表,如果未找到则返回空列表
     */
    fun getRecommendShopIds(engine: PageEngine): List<Long> {
        // A page without card "8" gives an empty list rather than an error.
        val card = engine.findCard("8") ?: return emptyList()

        // The filter runs before take, so the 200 limit counts only recommend cells. A cell whose
        // JSON has no shop id still takes a slot as 0, so the list length equals the recommend
        // cell count, capped at 200.
        return card.cells
            .filter { cell ->
                // 过滤出推荐区域的cell
                cell.cellId == "cell_id_recommend"
            }
            .take(200)  // 只取前200条
            .map { cell ->
                // 解析出店铺ID
                JsonUtils.jsonToObject(cell.getStringParam("key_object_json"), HomeRecommendStoreModel::class.java)
                    ?.storeBean
                    ?.shopId ?: 0L
            }
    }

    /**
     * 跟踪过滤结果
     *
     * 仅在有选中的过滤条件时才进行跟踪
     * 使用 BaseView 的 analytics 跟踪过滤操作
     *
     * @param baseView 基础视图实例
     * @param dataSize 过滤后的数据大小
     */
    fun trackFilterResults(baseView: BaseView<*>?, dataSize: Int) {
        // 没有选中的过滤条件时不上报
        if (filterHelper.getSelectedItems().isEmpty()) return
        // A null view skips the report without error. It is checked only after the filter check.
        baseView ?: return

        // "filter_type" gets the toString() form of selectedFilterNames, and "filter_num" gets
        // dataSize unchanged.
        baseView.analy.reportSegment(
            "filter_results"
        ) { addFilterParams(it, dataSize) }
    }

    /**
     * 添加过滤参数到埋点
     *
     * @param builder 埋点参数构建器
     * @param dataSize 数据大小
     */
    private fun addFilterParams(
        builder: MapBuilder<String, Any>,
        dataSize: Int
    ): MapBuilder<String, Any> = builder.put(
        "filter_type",
        filterHelper.getSelectedFilterNames().toString()  // 选中的过滤器名称
    ).put(
        "filter_num",
        dataSize  // 数据大小
    )
}
