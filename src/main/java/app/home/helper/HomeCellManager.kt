/*
 * Builds and rearranges the Tangram cells of the home store list, which lives in card "8",
 * together with the filter card "7" and the container card "9". Recommended stores become JSON
 * cells whose view type and margin depend on language and config switches. Activity headers, a
 * faraway banner, a topic card, shop-list banners and a task broadcast are then inserted among
 * them at positions given by the view model. Header placement goes through the generic
 * mergeCellsByLocation, so the same rules apply to JSON objects before parsing and to built cells
 * after it. Most public methods read HomeViewModel live data, rebuild a cell list, replace the
 * card's cells and call notifyDataChange. A type-zero filter selected in the optional
 * SearchFilterManager suppresses the topic, banner, broadcast and location inserts.
 */
package app.home.helper

import androidx.collection.ArrayMap
import app.advert.AppStartupHelper
import app.config2.PropertiesConfig
import com.tmall.wireless.tangram.TangramEngine
import app.util3.insertClamped
import com.tmall.wireless.tangram.eventbus.BusSupport as EventFactory
import com.tmall.wireless.tangram.eventbus.Event as TangramEvent
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewStoreSpecialDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeShopListBannerBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.ThemeActScoreBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeActivityModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeInsertStoreContainerModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.tmall.wireless.tangram.op.AppendGroupsOp as CellListEvent
import location.LocationCache
import org.json.JSONArray
import org.json.JSONObject
import search2.SearchFilterManager

/**
 * gate may be null, and every check on it compares with true, so a null gate behaves as if no
 * type-zero filter is selected.
 */
class HomeCellManager(private val gate: SearchFilterManager? = null) : CardBuilder() {

    /**
     * Shared margin for store, banner and activity cells; the shop-card optimization test uses 10
     * where the default uses 12 in the second and fourth entries.
     */
    private fun getMarginStyle(): String {
        return if (PropertiesConfig.isShopCardOptimizationTest()) {
            "[0,10,8,10]"
        } else {
            "[0,12,8,12]"
        }
    }

    /**
     * All store-list work targets card "8", built by buildStoreContainer; public callers return
     * early when it is absent.
     */
    private fun findStoreCell(engine: TangramEngine): Card? {
        return engine.findCard("8")
    }

    fun ensureSecondaryContainer(engine: TangramEngine) {
        // Card "9" is added only when missing, so repeated calls leave a single container.
        val card = engine.findCard("9")
        if (card == null) {
            val json = buildSecondaryContainer()
            engine.addCard(engine.buildCard(json))
        }
    }

    fun addStoreContainer(engine: TangramEngine) {
        val array: JSONArray = JSONArray().apply {
            put(buildStoreContainer())
        }
        // The container JSON is built into cells and handed to the engine's event consumer as an
        // AppendGroupsOp, which puts it after the existing cards.
        val cellList = engine.buildCells(array)
        engine.eventConsumer.accept(CellListEvent(cellList))
    }

    /**
     * Appends the next page of stores. Passing null to buildRecommendStoreArray makes it read the
     * cached list from storeListLiveData. The topic card and banners are inserted into a copy of
     * the card's cells, and the card is rewritten only when one of them went in.
     */
    fun appendRecommendStores(engine: TangramEngine, viewModel: HomeViewModel) {
        val card = findStoreCell(engine) ?: return
        val cells = buildRecommendStoreArray(viewModel, engine, null)
        insertCells(engine, card, cells)
        val cellList = card.cells.toMutableList()
        val hasTopicCard = insertTopicAndBanners(viewModel, engine, cellList)
        if (hasTopicCard) {
            card.setCells(cellList)
            card.notifyDataChange()
        }
    }

    fun clearStoreCells(engine: TangramEngine) {
        val card = findStoreCell(engine) ?: return
        card.removeAllCells()
        card.notifyDataChange()
    }

    fun removeSecondaryContainer(engine: TangramEngine) {
        val card = engine.findCard("9")
        if (null != card) {
            engine.adapter.J(card)
        }
    }

    fun addSpaceCell(engine: TangramEngine) {
        val card = findStoreCell(engine) ?: return
        // Spacer height is 50 dp converted to pixels.
        val size = dpToPx(50f)
        val cells = JSONArray().apply { put(buildSpaceCell(size)) }
        insertCells(engine, card, cells)
    }

    fun appendNoRecommendCells(engine: TangramEngine, viewModel: HomeViewModel) {
        val recordInfo = viewModel.localHomeLiveData.value?.recordInfo
        val card = findStoreCell(engine) ?: return
        val cells = JSONArray()
        if (!recordInfo.isNullOrEmpty()) {
            cells.put(buildRecordInfoCell(recordInfo))
        }
        // needSpace is true while the card holds fewer than 6 cells: 4 cells gives true, 6 gives
        // false.
        cells.put(buildNoRecommendCell(card.cells.size < 6))
        insertCells(engine, card, cells)
    }

    /**
     * A null or empty list gives false; otherwise the result is true at the first group whose
     * groupType is 2.
     */
    fun hasFilterGroupTypeTwo(list: List<FilterGroupBean>?): Boolean {
        if (CollectionUtils.isNotEmpty(list) && null != list) {
            for (item in list) {
                if (item.groupType == 2) {
                    return true
                }
            }
        }
        return false
    }

    fun removeDuplicateCells(engine: TangramEngine, duplicatesCellList: List<TangramCell<*>>) {
        val card = findStoreCell(engine) ?: return
        // The card's position in the adapter's w() list, added as an offset to each cell's index
        // within the card.
        val beforeCardSize = engine.adapter.w().indexOf(card)
        duplicatesCellList.forEach { cell ->
            if (card.cells.indexOf(cell) >= 0) {
                // The index is read before removeCellSilently, so each later lookup already sees
                // the shortened cell list.
                engine.adapter.I(card.cells.indexOf(cell) + beforeCardSize)
                card.removeCellSilently(cell)
            }
        }
    }

    /**
     * Rebuilds card "8" from its non-header cells plus the activity and faraway cells it already
     * holds, reordered by theme score and placed by location.
     */
    fun reorderHomeCells(storePlatformId: Int, engine: TangramEngine, viewModel: HomeViewModel) {
        val card = findStoreCell(engine) ?: return
        val normalCells = getNormalCells(card)
        // Captured before headers are merged, so appendTailCells compares only the non-header
        // cells with totalShopNum.
        val normalCellsSize = normalCells.size
        var dailyCell = card.getCellById("cell_id_daily_special")
        var reductionCell = card.getCellById("cell_id_big_discount")
        var shippingFeeCell = card.getCellById("cell_id_shipping_fee")
        val specialCell = card.getCellById("cell_id_store_special")
        var themeCell = card.getCellById("cell_id_common_theme_act")
        val farawayCell = card.getCellById("cell_id_faraway")
        // Drops the activity whose type equals storePlatformId so it is not put back; type 3
        // (store special) has no case and is always kept.
        when (storePlatformId) {
            0 -> dailyCell = null
            1 -> reductionCell = null
            2 -> shippingFeeCell = null
            4 -> themeCell = null
            else -> {}
        }

        // Keys are the activity types from collectActivityModels, so orderCellsByThemeScore can
        // match them against themeType.
        val themeMap = mutableMapOf<Int, TangramCell<*>>()
        dailyCell?.run {
            themeMap[0] = this
        }
        reductionCell?.run {
            themeMap[1] = this
        }
        shippingFeeCell?.run {
            themeMap[2] = this
        }
        specialCell?.run {
            themeMap[3] = this
        }
        themeCell?.run {
            themeMap[4] = this
        }
        val order = mutableListOf<TangramCell<*>>()
        order.addAll(orderCellsByThemeScore(themeMap, viewModel))
        // The faraway cell always goes after the ordered theme cells, so it is the last header to
        // be placed.
        farawayCell?.run {
            order.add(this)
        }

        // When order is empty and both faraway fields are set, the fallback builds a fresh faraway
        // cell.
        mergeCellsByLocation(
            normalCells,
            order,
            viewModel
        ) { data ->
            buildFarawayComponentForList(engine, data)
        }

        // 无推荐门店
        appendTailCells(normalCellsSize, viewModel, engine, normalCells)

        // Replacing every cell drops the old activity, tail and banner cells that getNormalCells
        // left out.
        card.removeAllCells()
        card.addCells(normalCells)
        card.notifyDataChange()
    }

    /**
     * Inserts the shops of insertStoreContainerModel right after the cell at position; every model
     * gets the same listPos and is marked as an inserted store.
     */
    fun insertStoreList(
        engine: TangramEngine,
        position: Int,
        listPos: Int,
        insertStoreContainerModel: HomeInsertStoreContainerModel
    ) {
        val cells = JSONArray()
        val storeModelList = ArrayList<HomeRecommendStoreModel>(insertStoreContainerModel.storeListContainerBean.shopList.size)
        insertStoreContainerModel.storeListContainerBean.shopList.forEach {
            val homeRecommendStoreModel = createRecommendStoreModel(it, listPos, true)
            storeModelList.add(homeRecommendStoreModel)
        }
        storeModelList.forEach {
            cells.put(buildRecommendStoreCell(it))
        }

        // An empty shop list leaves the card untouched.
        if (cells.length() > 0) {
            findStoreCell(engine)?.let { card ->
                val components = engine.parseComponent(cells)
                // The new components go in at position + 1, after the anchor cell.
                card.addCells(card, position + 1, components)
                engine.adapter.run {
                    // card.cells[position] is still the anchor after addCells because the inserts
                    // went after it; its adapter index plus one is passed with the components to
                    // adapter.C.
                    C(
                        engine.adapter.components.indexOf(card.cells[position]) + 1,
                        components
                    )
                }
            }
        }
    }

    /**
     * Builds an event whose type and source are both "FilterTangramView", carrying the sticky flag
     * as the text "true" or "false".
     */
    fun buildFilterStickyEvent(sticky: Boolean): TangramEvent {
        return EventFactory.obtainEvent(
            "FilterTangramView",
            "FilterTangramView",
            ArrayMap<String, String>().apply {
                put("filter_view_sticky_status", sticky.toString())
            },
            null
        )
    }

    /**
     * Full reload of card "8": uses shopList if it has stores, otherwise the cached list. It then
     * inserts the topic card, banners and task broadcast and resets paging.
     */
    fun refreshRecommendStores(
        engine: TangramEngine,
        viewModel: HomeViewModel,
        shopList: RecommendStoreListDataBean?
    ) {
        val card = findStoreCell(engine) ?: return
        val cells = buildRecommendStoreArray(viewModel, engine, shopList)
        // When the new list is shorter than pageSize, the card's old range from adapter.s is
        // reported removed, with a count of upper minus lower.
        if (cells.length() < viewModel.pageSize) {
            val oldPage = engine.adapter.s(card)
            engine.adapter.notifyItemRangeRemoved(oldPage.getLower(), oldPage.getUpper() - oldPage.getLower())
        }
        val components = engine.parseComponent(cells)
        val cellList = components.toMutableList()
        // The topic card and banners go in before the task broadcast, so the broadcast's fixed
        // index of 1 or 4 counts cells in a list that already holds them.
        insertTopicAndBanners(viewModel, engine, cellList)
        insertTaskBroadcast(viewModel, engine, cellList)
        card.setCells(cellList)
        card.notifyDataChange()
        // Paging restarts at 1 after the full reload.
        card.page = 1
    }

    /**
     * Hides card "7" by passing it to adapter.J, inserts it when shown and absent, and refreshes
     * it when shown and present.
     */
    fun setFilterVisible(engine: TangramEngine, visible: Boolean) {
        val card = engine.findCard("7")
        if (!visible && card != null) {
            engine.adapter.J(card)
        }
        if (visible && card == null) {
            // Card "7" and its container are inserted at the store card's index, ahead of it;
            // nothing is inserted when the store card is not in adapter.w().
            val index = engine.adapter.w().indexOf(findStoreCell(engine))
            if (index >= 0) {
                val json = buildContainerCells()
                engine.insertCards(index, engine.buildCells(json))
            }
        }
        if (visible && card != null) {
            refreshStoreCell(engine)
        }
    }

    /**
     * Only recommend cells whose stored JSON parses and whose shopId matches are candidates, and
     * only the first match is removed.
     */
    fun removeRecommendStoreById(engine: TangramEngine, shopId: Long) {
        val card = findStoreCell(engine) ?: return
        val target = card.cells.firstOrNull { cell ->
            if (cell.id != "cell_id_recommend") return@firstOrNull false
            val storeBean = AppStartupHelper.jsonToObject(
                cell.getString("key_object_json"),
                HomeRecommendStoreModel::class.java
            ) ?: return@firstOrNull false
            storeBean.storeBean?.shopId == shopId
        }
        if (target != null) {
            card.removeCell(target)
        }
    }

    /**
     * Re-inserts the activity headers, tail cells, topic card and banners into an already loaded
     * store card.
     */
    fun refreshHomeCells(engine: TangramEngine, model: HomeViewModel) {
        val card = findStoreCell(engine) ?: return
        if (CollectionUtils.isEmpty(card.cells)) return
        if (model.storeListLiveData.value == null) return

        // Empty unless loadingLiveData is true, which skips the whole header branch below.
        val activityJsonList = buildHeaderCells(model)
        val normalCells = getNormalCells(card)

        if (normalCells.isNotEmpty()) {
            if (CollectionUtils.isNotEmpty(activityJsonList)) {
                // Counted before the headers are merged, for the same totalShopNum check as
                // appendTailCells.
                val componentIndex = normalCells.size
                val array = JSONArray().apply {
                    activityJsonList.forEach { put(it) }
                }
                val components = engine.parseComponent(array)
                mergeCellsByLocation(
                    normalCells,
                    components,
                    model
                ) { data ->
                    buildFarawayComponent(engine, data)
                }
                // A missing totalShopNum counts as 0, so the tail is then always added. Example:
                // 10 normal cells against a total of 10 adds record info (if any) and a
                // no-recommend cell with needSpace false.
                if (componentIndex >= (model.storeListLiveData.value?.totalShopNum ?: 0)) {
                    val recordInfoAndNoRecommend = JSONArray()
                    val recordInfo = model.localHomeLiveData.value?.recordInfo
                    if (!recordInfo.isNullOrEmpty()) {
                        recordInfoAndNoRecommend.put(buildRecordInfoCell(recordInfo))
                    }
                    recordInfoAndNoRecommend.put(
                        buildNoRecommendCell(componentIndex < 6),
                    )
                    engine.parseComponent(recordInfoAndNoRecommend).forEach { normalCells.add(it) }
                }
            }

            val hasTopicCard = insertTopicAndBanners(model, engine, normalCells)
            // When nothing was inserted the card keeps its old cells; the header and tail cells
            // were dropped only from the local copy.
            if (CollectionUtils.isNotEmpty(activityJsonList) || hasTopicCard) {
                card.removeAllCells()
                card.setCells(normalCells)
                card.notifyDataChange()
            }
        }
    }

    fun removeTaskBroadcastCell(engine: TangramEngine) {
        val card = findStoreCell(engine) ?: return
        // Only the first broadcast cell is removed.
        val target = card.cells.firstOrNull { cell -> cell.id == "cell_id_task_center_broadcast_test_group" }
        target?.run {
            card.removeCell(this)
        }
    }

    private fun buildSecondaryContainer(): JSONObject =
        createViewTypeJson(style = "container-oneColumn").apply {
            put("id", "9")
            addCellView(this, "9")
        }

    private fun buildStoreContainer(): JSONObject =
        JSONObject().apply {
            put("type", "container-oneColumn")
            put("id", "8")
            put("load", "store")
            put("loadType", 1)
            put("items", JSONArray())
        }

    /**
     * Each banner builder stores the whole module as fastjson text under key_object_json;
     * shouldInsertBanner parses it back to compare positions.
     */
    private fun buildStoreListBannerCell(model: HomeShopListBannerBean): JSONObject {
        val json = createViewTypeJson(style = "55") { json ->
            applyStoreBannerMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(model))
        json.put("id", "cell_id_store_list_banner")
        return json
    }

    private fun buildBisectionBannerCell(model: HomeShopListBannerBean): JSONObject {
        val json = createViewTypeJson(style = "56") { json ->
            applyBisectionBannerMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(model))
        json.put("id", "cell_id_store_list_bisection_banner")
        return json
    }

    private fun buildTrisectionBannerCell(model: HomeShopListBannerBean): JSONObject {
        val json = createViewTypeJson(style = "57") { json ->
            applyTrisectionBannerMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(model))
        json.put("id", "cell_id_store_list_trisection_banner")
        return json
    }

    private fun applyStoreBannerMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyBisectionBannerMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyTrisectionBannerMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    /**
     * The topic card id lets findTopicCardIndex detect an existing card and getNormalCells exclude
     * it.
     */
    private fun buildTopicCardCell(model: TopicCardActDatBean): JSONObject {
        val json = createViewTypeJson(style = "50") { json ->
            applyTopicCardMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(model))
        json.put("id", "cell_id_topic_card_act")
        return json
    }

    /**
     * Activity type 0 gets the daily-special id, which reorderHomeCells looks up and keys as 0.
     */
    private fun buildTelviVexCell(model: TelviVexActDataBean): JSONObject {
        val json = createViewTypeJson(style = "45") { json ->
            applyTelviVexMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(model))
        json.put("id", "cell_id_daily_special")
        return json
    }

    private fun buildCommonThemeCell(model: ThemeActivityDataBean): JSONObject {
        val json = createViewTypeJson(style = "48") { json ->
            applyCommonThemeMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(model))
        json.put("id", "cell_id_common_theme_act")
        return json
    }

    private fun buildBigDiscountCell(dataBean: ReductionActDataBean): JSONObject {
        val json = createViewTypeJson(style = "47") { json ->
            applyBigDiscountMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(dataBean))
        json.put("id", "cell_id_big_discount")
        return json
    }

    /**
     * Both broadcast builders use the same id, so removeTaskBroadcastCell and updateTaskDetail
     * find whichever variant was inserted.
     */
    private fun buildTaskBroadcastCell(taskItemResponse: OrderTaskDetailDataBean): JSONObject {
        val json = createViewTypeJson(style = "35") { json ->
            applyTaskBroadcastMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(taskItemResponse))
        json.put("id", "cell_id_task_center_broadcast_test_group")
        return json
    }

    private fun buildTaskBroadcastTestCell(taskItemResponse: OrderTaskDetailDataBean): JSONObject {
        val json = createViewTypeJson(style = "53") { json ->
            applyTaskCenterMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(taskItemResponse))
        json.put("id", "cell_id_task_center_broadcast_test_group")
        return json
    }

    private fun buildShippingFeeCell(data: ReductionActDataBean): JSONObject {
        val json = createViewTypeJson(style = "46") { json ->
            applyShippingFeeMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(data))
        json.put("id", "cell_id_shipping_fee")
        return json
    }

    private fun buildStoreSpecialCell(data: HomeNewStoreSpecialDataBean): JSONObject {
        val json = createViewTypeJson(style = "44") { json ->
            applyStoreSpecialMargin(json)
        }
        json.put("key_object_json", JSON.toJSONString(data))
        json.put("id", "cell_id_store_special")
        return json
    }

    /**
     * English builds take the English types and ignore star cards. Otherwise star cards always get
     * "43_NEW", and the rest map saStyle through the new or legacy table. Example: non-English,
     * not a star card, test off, saStyle 5 gives "43".
     */
    private fun buildRecommendStoreCell(item: HomeRecommendStoreModel): JSONObject {
        val viewType = if (LocationCache.AppConfig.isEnglish()) {
            if (PropertiesConfig.isEnShopCardNewEnabled()) {
                "40_english_new"
            } else {
                "40_english"
            }
        } else {
            if (item.storeBean.isStarCard) {
                "43_NEW"
            } else if (PropertiesConfig.isShopCardOptimizationTest()) {
                getSaStyleNewCode(item.storeBean.saStyle)
            } else {
                getSaStyleCode(item.storeBean.saStyle)
            }
        }
        // English cards use fixed margins depending on the new-card switch; all other cards use
        // getMarginStyle.
        val margin = if ((LocationCache.AppConfig.isEnglish() && PropertiesConfig.isEnShopCardNewEnabled())) {
            "[0,0,0,0]"
        } else if ((LocationCache.AppConfig.isEnglish() && !PropertiesConfig.isEnShopCardNewEnabled())) {
            "[0,0,4,0]"
        } else {
            getMarginStyle()
        }
        val json = createViewTypeJson(viewType) { it ->
            applyMarginValue(margin, it)
        }
        json.put("key_object_json", JSON.toJSONString(item))
        json.put("id", "cell_id_recommend")
        return json
    }

    /**
     * The record text is stored as is under key_record_value.
     */
    private fun buildRecordInfoCell(recordInfo: String): JSONObject {
        return createViewTypeJson(style = "14").apply {
            put("key_record_value", recordInfo)
            put("id", "cell_id_record_info")
        }
    }

    private fun buildNoRecommendCell(needSpace: Boolean): JSONObject {
        return createViewTypeJson(style = "10").apply {
            put("key_no_recommend_need_more_space", needSpace)
            put("id", "cell_id_no_recommend")
        }
    }

    private fun buildSpaceCell(space: Int): JSONObject {
        return createViewTypeJson(style = "20").apply {
            put("key_module_size", space)
            put("id", "cell_id_space")
        }
    }

    /**
     * Holds the banner image URL and the jump URL; the faraway cell sits after the activity
     * headers and is excluded by getNormalCells.
     */
    private fun buildFarawayCell(imgUrl: String, h5Url: String): JSONObject {
        return createViewTypeJson(style = "11") { json ->
                applyFarawayMargin(json)
            }.apply {
                put("key_banner_url", imgUrl)
                put("key_jump_url", h5Url)
                put("id", "cell_id_faraway")
            }
    }

    /**
     * saStyle 4 and 5 share a code; any other value, including 3, falls to "40".
     */
    private fun getSaStyleCode(saStyle: Int): String = when (saStyle) {
        1 -> "41"
        2 -> "42"
        4, 5 -> "43"
        else -> "40"
    }

    /**
     * Same mapping as getSaStyleCode with the "_NEW" suffix.
     */
    private fun getSaStyleNewCode(saStyle: Int): String = when (saStyle) {
        1 -> "41_NEW"
        2 -> "42_NEW"
        4, 5 -> "43_NEW"
        else -> "40_NEW"
    }

    private fun applyMarginValue(value: String, json: JSONObject) {
        json.put("margin", value)
    }

    private fun applyTopicCardMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyTelviVexMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyCommonThemeMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyBigDiscountMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyTaskBroadcastMargin(json: JSONObject) {
        json.put("margin", "[0,12,8,12]")
    }

    private fun applyTaskCenterMargin(json: JSONObject) {
        json.put("margin", "[0,12,8,12]")
    }

    private fun applyShippingFeeMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyStoreSpecialMargin(json: JSONObject) {
        json.put("margin", getMarginStyle())
    }

    private fun applyFarawayMargin(json: JSONObject) {
        json.put("margin", "[0,0,8,0]")
    }

    /**
     * Returns two entries inserted together before the store card: a one-column container holding
     * a "20" cell view, and card "7" whose cell view carries key_refresh_mark.
     */
    private fun buildContainerCells(): JSONArray {
        val array = JSONArray()
        val containerJson: JSONObject =
            createViewTypeJson(style = "container-oneColumn") { json ->
                applyContainerMargin(json)
            }
        addCellView(containerJson, "20")
        array.put(containerJson)

        val c7Json: JSONObject = createViewTypeJson(style = "00") { json ->
            applyThinMarginOrZero(json)
        }
        c7Json.put("id", "7")
        addCellView(c7Json, "7") { json ->
            applyRefreshMark(json)
        }
        array.put(c7Json)
        return array
    }

    private fun applyContainerMargin(json: JSONObject) {
        json.put("margin", "[8,0,0,0]")
    }

    /**
     * English builds get all-zero margins; others get "[0,0,4,0]".
     */
    private fun applyThinMarginOrZero(json: JSONObject) {
        val margin = if (LocationCache.AppConfig.isEnglish()) {
            "[0,0,0,0]"
        } else {
            "[0,0,4,0]"
        }
        json.put("margin", margin)
    }

    private fun applyRefreshMark(json: JSONObject) {
        json.put("key_refresh_mark", true)
    }

    /**
     * Does nothing when card "7" is missing or empty.
     */
    private fun refreshStoreCell(engine: TangramEngine) {
        val card = engine.findCard("7")
        if (card == null || CollectionUtils.isEmpty(card.cells)) return
        // The card's range is read before adapter.H is called, and its lower bound is then
        // reported as changed.
        val oldPage = engine.adapter.s(card)
        engine.adapter.H()
        engine.adapter.notifyItemChanged(oldPage.getLower())
    }

    /**
     * Turns a store list into recommend JSON cells. On the first page with locations configured,
     * the activity headers are merged in at their locations before conversion.
     */
    private fun buildRecommendStoreArray(
        model: HomeViewModel,
        engine: TangramEngine,
        shopList: RecommendStoreListDataBean?
    ): JSONArray {
        // A non-null shopList whose shopList is null also falls back to the cached list; if both
        // are missing the list is empty.
        var cacheList = shopList?.shopList
        if (null == cacheList) {
            val value = model.storeListLiveData.value
            cacheList = value?.shopList ?: arrayListOf()
        }
        val storeModelList = buildRecommendStoreModels(cacheList, engine)
        val cells = JSONArray()
        // Headers are merged only when isLocationLayoutEnabled holds; later pages get plain store
        // cells.
        if (isLocationLayoutEnabled(model)) {
            val recommendCells = ArrayList<JSONObject>()
            storeModelList.forEach { item ->
                recommendCells.add(buildRecommendStoreCell(item))
            }
            mergeCellsByLocation(
                recommendCells,
                buildHeaderCells(model),
                model
            ) { data ->
                buildFarawayJson(data)
            }
            recommendCells.forEach { cells.put(it) }
        } else {
            storeModelList.forEach { item ->
                cells.put(buildRecommendStoreCell(item))
            }
        }
        return cells
    }

    /**
     * Wraps each store in a model whose listPos continues after the last recommend cell already in
     * card "8", and decides which stores may show their logo GIF.
     */
    private fun buildRecommendStoreModels(
        backList: List<RecommendStoreBean>,
        engine: TangramEngine
    ): List<HomeRecommendStoreModel> {
        // Without a store card or its cell list no models are built, so the caller gets an empty
        // array.
        val card = findStoreCell(engine) ?: return emptyList()
        var cur = -1
        val cells = card.cells ?: return emptyList()
        val lastRecommendCell = cells.lastOrNull { cell ->
            cell.id == "cell_id_recommend"
        }
        // cur stays -1 when no recommend cell exists or its JSON fails to parse, so numbering
        // starts at 0.
        lastRecommendCell?.run {
            AppStartupHelper.jsonToObject(
                getString("key_object_json"),
                HomeRecommendStoreModel::class.java
            )
        } ?.run {
            cur = listPos
        }

        var lastLogoGifIndex = findLastLogoGifIndex(cells)

        val needSetList = ArrayList<HomeRecommendStoreModel>(backList.size)
        // Positions continue the card: if the last recommend cell has listPos 9, new items get 10,
        // 11 and so on.
        backList.forEachIndexed { index, item ->
            val model = createRecommendStoreModel(item, cur + 1 + index, false)
            // A GIF is allowed when no earlier one exists or when this store is more than 3
            // positions after the last one. Example: a GIF at 10 allows the next at 14 but not at
            // 13.
            if (item.shopLogoGif.hasContent() && (lastLogoGifIndex == -1 || model.listPos - lastLogoGifIndex > 3)) {
                model.isCanShowLogoGif = true
                lastLogoGifIndex = model.listPos
            }
            needSetList.add(model)
        }
        return needSetList
    }

    private fun createRecommendStoreModel(item: RecommendStoreBean, pos: Int, insertStore: Boolean): HomeRecommendStoreModel {
        return HomeRecommendStoreModel(item).apply {
            this.listPos = pos
            setInsertStore(insertStore)
        }
    }

    /**
     * Scans recommend cells from the end for one flagged isCanShowLogoGif and returns its listPos,
     * or -1 if none is found.
     */
    private fun findLastLogoGifIndex(cells: List<TangramCell<*>>): Int {
        val lastLogoGifCell = cells.lastOrNull { cell ->
            if (cell.id != "cell_id_recommend") return@lastOrNull false
            val model = parseStoreModel(cell) ?: return@lastOrNull false
            model.isCanShowLogoGif
        }
        return lastLogoGifCell?.let { cell -> parseStoreModel(cell)?.listPos } ?: -1
    }

    /**
     * Accepts JSON objects or built cells; true when the stored JSON parses as a task detail with
     * a non-empty taskSn. An index at or past the end gives false.
     */
    private fun isTaskCenterCellAt(possibleIndex: Int, cells: List<*>): Boolean {
        if (CollectionUtils.size(cells) <= possibleIndex) return false
        val cell = cells[possibleIndex]
        val bean = AppStartupHelper.jsonToObject(
            when (cell) {
                is JSONObject -> cell.optString("key_object_json")
                is TangramCell<*> -> cell.getString("key_object_json")
                else -> ""
            },
            OrderTaskDetailDataBean::class.java
        )
        return bean?.taskSn.hasContent()
    }

    /**
     * Location placement needs a non-empty locationVOList, page 1 and no type-zero filter selected
     * in gate.
     */
    private fun isLocationLayoutEnabled(model: HomeViewModel): Boolean {
        val locationList = model.localHomeLiveData.value?.locationVOList
        return if (locationList.isNullOrEmpty() || model.pageNo != 1 || gate?.hasFilterTypeZeroSelected() == true) {
            false
        } else {
            true
        }
    }

    /**
     * Generic over JSON objects and built cells, so both the pre-parse and post-parse paths share
     * one placement rule.
     */
    private fun <T> mergeCellsByLocation(
        normal: MutableList<T>,
        headers: List<T>,
        model: HomeViewModel,
        buildFarawayData: (HomeRemoteBean) -> T
    ) {
        val data = model.localHomeLiveData.value
        // Each location is 1-based and maps headers[index] to slot location - 1. A sponsored store
        // or task-center cell in that slot moves the header one further. Inserts run in order, so
        // later slots count earlier inserts. Example: location 3 targets index 2; if a sponsored
        // store is there, the header goes to 3.
        data?.locationVOList?.forEachIndexed { index, bean ->
            var location = bean.location -1
            // 如果是[推荐门店]或者[任务中心] 排序+1
            val isAddPos = hasSaStoreAt(location, normal)
            if (isAddPos) {
                location ++
            } else if(isTaskCenterCellAt(location, normal)) {
                location ++
            }
            // Locations without a matching header are skipped, and headers beyond the location
            // count are never placed.
            if (headers.size > index) {
                CollectionUtils.insertAt(normal, location, headers[index])
            }
        }

        // 本地配置模块为空 添加附近有哪些好吃的这个位置
        val localModel = model.localHomeLiveData.value
        if (null != localModel) {
            // Fallback only when no headers came in; buildHeaderCells already appends the faraway
            // cell itself whenever activities exist.
            if (CollectionUtils.isEmpty(headers) && localModel.farawayH5.hasContent() && localModel.farawayListBanner.hasContent()) {
                // Example: 4 cells gives slot 4, and hasSaStoreAt(4) is false because the list is
                // that short, so the banner is appended at the end.
                val addPos = kotlin.math.min(CollectionUtils.size(normal), 6)
                // 如果该位置是推荐门店 往后推一位
                val index = if (hasSaStoreAt(addPos, normal)) addPos+1 else addPos
                CollectionUtils.insertAt(normal, index, buildFarawayData(localModel))
            }
        }
    }

    /**
     * A sponsored store needs saType above 0 and a non-empty saId; an index at or past the end
     * gives false.
     */
    private fun <T> hasSaStoreAt(index: Int, list: List<T>): Boolean {
        if (CollectionUtils.size(list) <= index) return false
        val model = parseStoreModel(list[index])
        return model != null && (model.storeBean?.saType?:0)  >0 && model.storeBean?.saId.hasContent()
    }

    /**
     * Only JSON objects and built cells are read; any other type passes an empty string to
     * jsonToObject.
     */
    private fun <T> parseStoreModel(item: T): HomeRecommendStoreModel? {
        val json = when (item) {
            is JSONObject -> item.optString("key_object_json")
            is TangramCell<*> -> item.getString("key_object_json")
            else -> ""
        }
        return AppStartupHelper.jsonToObject(json, HomeRecommendStoreModel::class.java)
    }

    /**
     * Adds record info (when present) and the no-recommend cell once containerSize reaches
     * totalShopNum. Example: 8 cells against a total of 8 adds them with needSpace false.
     */
    private fun appendTailCells(
        containerSize: Int,
        model: HomeViewModel,
        engine: TangramEngine,
        container: MutableList<TangramCell<*>>
    ) {
        if (containerSize >= (model.storeListLiveData.value?.totalShopNum ?: 0)) {
            val recordInfoAndNoRecommend = JSONArray()
            val recordInfo = model.localHomeLiveData.value?.recordInfo
            if (!recordInfo.isNullOrEmpty()) {
                recordInfoAndNoRecommend.put(buildRecordInfoCell(recordInfo))
            }
            recordInfoAndNoRecommend.put(
                buildNoRecommendCell(containerSize < 6),
            )
            engine.parseComponent(recordInfoAndNoRecommend).forEach { container.add(it) }
        }
    }

    /**
     * Returns activity header JSON sorted by theme weight, plus a trailing faraway cell when at
     * least one activity exists and both faraway fields are set.
     */
    private fun buildHeaderCells(model: HomeViewModel): List<JSONObject> {
        val activityJsonList = mutableListOf<JSONObject>()
        if (model.loadingLiveData.value != true) {
            return activityJsonList
        }
        val models = collectActivityModels(model)
        // 必须放活动之后 活动没有不要加偏远区域
        models.forEach { item ->
            val headerJson: JSONObject? = buildActivityCell(item)
            if (headerJson != null) {
                activityJsonList.add(headerJson)
            }
        }
        val localModel = model.localHomeLiveData.value
        if (localModel != null && CollectionUtils.isNotEmpty(activityJsonList) && localModel.farawayH5.hasContent() && localModel.farawayListBanner.hasContent()) {
            val listBanner = localModel.farawayListBanner
            val h5Url = localModel.farawayH5
            activityJsonList.add(buildFarawayCell(listBanner, h5Url))
        }
        return activityJsonList
    }

    /**
     * Type 2 (shipping fee) reads the same bean class as type 1; unknown types give null and are
     * dropped by buildHeaderCells.
     */
    private fun buildActivityCell(item: HomeActivityModel): JSONObject? {
        return when (item.type) {
            0 -> buildTelviVexCell(item.activityBean as TelviVexActDataBean)
            1 -> buildBigDiscountCell(item.activityBean as ReductionActDataBean)
            2 -> buildShippingFeeCell(item.activityBean as ReductionActDataBean)
            3 -> buildStoreSpecialCell(item.activityBean as HomeNewStoreSpecialDataBean)
            4 -> buildCommonThemeCell(item.activityBean as ThemeActivityDataBean)
            else -> null
        }
    }

    /**
     * Collects whichever activities the view model holds, each weighted from themeScoreList.
     */
    private fun collectActivityModels(model: HomeViewModel): List<HomeActivityModel> {
        val models = mutableListOf<HomeActivityModel>()
        // Without a score list no activity is collected at all.
        val themeScoreList = model.localHomeLiveData.value?.themeScoreList ?: return models
        model.telviVexAct?.let {
            models.add(HomeActivityModel(0, it, getThemeWeight(themeScoreList, 0)))
        }

        model.reductionAct?.let {
            models.add(HomeActivityModel(1, it, getThemeWeight(themeScoreList, 1)))
        }

        model.newStoreSpecial?.let {
            models.add(HomeActivityModel(3, it, getThemeWeight(themeScoreList, 3)))
        }

        model.secondReductionAct?.let {
            models.add(HomeActivityModel(2, it, getThemeWeight(themeScoreList, 2)))
        }
        model.themeActivity?.let {
            models.add(HomeActivityModel(4, it, getThemeWeight(themeScoreList, 4)))
        }
        // sortWith is stable, so activities with equal weight keep the insertion order 0, 1, 3, 2,
        // 4.
        if (models.size > 1) {
            models.sortWith(ActivityWeightComparator())
        }
        return models
    }

    /**
     * The first score entry with a matching themeType wins; a type without an entry weighs 0.0.
     */
    private fun getThemeWeight(scoreList: List<ThemeActScoreBean>, type: Int): Double {
        return scoreList.firstOrNull { bean -> bean.themeType == type }?.weight ?: 0.0
    }

    // Orders the theme cells by descending theme weight; the score list is sorted in place.
    private fun orderCellsByThemeScore(
        themeMap: Map<Int, TangramCell<*>>,
        model: HomeViewModel
    ): List<TangramCell<*>> {
        // Theme types with no score entry are left out of the result.
        val themeScoreList: MutableList<ThemeActScoreBean>? = model.localHomeLiveData.value?.themeScoreList
        if (CollectionUtils.isEmpty(themeScoreList)) {
            return ArrayList()
        }
        if (themeScoreList != null && themeScoreList.size > 1) {
            themeScoreList.sortWith(ThemeWeightComparator())
        }
        val ordered = ArrayList<TangramCell<*>>()
        // Walks the scores from highest weight down and picks the cell keyed by each themeType.
        themeScoreList?.forEach { bean ->
            themeMap[bean.themeType]?.let { ordered.add(it) }
        }
        return ordered
    }

    private fun buildFarawayJson(item: HomeRemoteBean): JSONObject {
        return buildFarawayCell(item.farawayListBanner, item.farawayH5)
    }

    /**
     * Built with a null parent, ready to go straight into a cell list.
     */
    private fun buildFarawayComponent(engine: TangramEngine, item: HomeRemoteBean): TangramCell<*> {
        val farawayCell: JSONObject = buildFarawayCell(item.farawayListBanner, item.farawayH5)
        return engine.buildCell(null, farawayCell) as TangramCell<*>
    }

    private fun buildFarawayComponentForList(
        engine: TangramEngine,
        item: HomeRemoteBean
    ): TangramCell<*> {
        val farawayCell: JSONObject = buildFarawayCell(item.farawayListBanner, item.farawayH5)
        return engine.buildCell(null, farawayCell) as TangramCell<*>
    }

    /**
     * Keeps only cells that are not headers, tail, spacer, topic or banner cells; recommend and
     * task broadcast cells stay.
     */
    private fun getNormalCells(card: Card): MutableList<TangramCell<*>> {
        val cells = card.cells ?: return mutableListOf()
        val normalCells = mutableListOf<TangramCell<*>>()
        cells.forEach {
            if (it.id != "cell_id_daily_special" && it.id != "cell_id_big_discount" && it.id != "cell_id_faraway" &&
                it.id != "cell_id_shipping_fee" && it.id != "cell_id_store_special" && it.id != "cell_id_no_recommend" &&
                it.id != "cell_id_record_info" && it.id != "cell_id_common_theme_act" && it.id != "cell_id_space" && it.id != "cell_id_topic_card_act" &&
                it.id != "cell_id_store_list_banner" && it.id != "cell_id_store_list_bisection_banner"  && it.id != "cell_id_store_list_trisection_banner"
            ) {
                normalCells.add(it)
            }
        }
        return normalCells
    }

    /**
     * Up to three banner cells in a fixed order: list banner, bisection, trisection, each only
     * when its data is present.
     */
    private fun buildBannerCells(model: HomeShopListBannerBean): JSONArray {
        val array = JSONArray()
        if (model.shopListBanner != null) {
            array.put(buildStoreListBannerCell(model))
        }
        if (CollectionUtils.isNotEmpty(model.bisectionList)) {
            array.put(buildBisectionBannerCell(model))
        }
        if (CollectionUtils.isNotEmpty(model.trisectionList)) {
            array.put(buildTrisectionBannerCell(model))
        }
        return array
    }

    /**
     * Inserts a JSON cell or a JSON array near index and reports whether anything went in.
     */
    private fun insertCellsAt(
        index: Int,
        normal: MutableList<TangramCell<*>>,
        engine: TangramEngine,
        cell: Any?,
        predicate: ((TangramCell<*>) -> Boolean)?
    ): Boolean {
        // Out-of-range indexes are rejected. A plain (non-sponsored) recommend store at index
        // takes the insert at index; any other cell shifts it to index + 1.
        if (CollectionUtils.size(normal) <= index || index < 0) return false
        // 如果该位置是推荐门店 往后推一位
        val final = if (normal[index].id == "cell_id_recommend" && !hasSaStoreAt(index, normal)) index
        else index + 1
        val target = if (CollectionUtils.size(normal) > final) normal[final] else null
        // The predicate is checked against the cell currently in the target slot; a rejection
        // inserts nothing.
        if (target != null && predicate != null && !predicate(target)) return false
        when(cell) {
            is JSONObject -> {
                CollectionUtils.insertAt(normal, final, engine.buildCell(null, cell))
            }
            is JSONArray -> {
                val components = engine.parseComponent(cell)
                // Arrays are parsed into components and inserted through insertClamped.
                normal.insertClamped(final, components)
            }
            else -> return false
        }
        return true
    }

    /**
     * Returns the last 1-based-minus-one position where a banner group went in, or -1.
     */
    private fun insertShopBanners(
        viewModel: HomeViewModel,
        engine: TangramEngine,
        normal: MutableList<TangramCell<*>>
    ): Int {
        var index = -1
        // Banners are skipped while a type-zero filter is selected.
        if (gate?.hasFilterTypeZeroSelected() == true) return index
        viewModel.getHomeData(false)?.shopListBannerModules?.forEach {
            val position = it.position - 1
            if (CollectionUtils.size(normal) > position && position >= 0) {
                val checkCell = normal[position]
                // The cell already at this slot is checked first, so a banner group for the same
                // position is not inserted again on repeated calls.
                if (!shouldInsertBanner(checkCell, it)) return@forEach
                val result = insertCellsAt(position, normal, engine, buildBannerCells(it)) { checkCell ->
                    matchesBanner(it, checkCell)
                }
                if (result) index = position
            }
        }
        return index
    }

    /**
     * Returns false only when checkCell is a banner cell whose stored module has the same position
     * as it.
     */
    private fun shouldInsertBanner(checkCell: TangramCell<*>, it: HomeShopListBannerBean): Boolean {
        if (checkCell.id == "cell_id_store_list_banner" || checkCell.id == "cell_id_store_list_bisection_banner" || checkCell.id == "cell_id_store_list_trisection_banner") {
            val objJson = checkCell.getString("key_object_json")
            val bannerBean = AppStartupHelper.jsonToObject(objJson, HomeShopListBannerBean::class.java)
            if (bannerBean != null && it.position == bannerBean.position) {
                return false
            }
        }
        return true
    }

    private fun matchesBanner(model: HomeShopListBannerBean, checkCell: TangramCell<*>): Boolean {
        return shouldInsertBanner(checkCell, model)
    }

    private fun insertTopicAndBanners(
        viewModel: HomeViewModel,
        engine: TangramEngine,
        normal: MutableList<TangramCell<*>>
    ): Boolean {
        // Both inserts always run because their results are held in vals before the OR; the topic
        // card goes first, so banner positions count it.
        val insertedTopic = findTopicCardIndex(viewModel, engine, normal) >= 0
        val insertedBanner = insertShopBanners(viewModel, engine, normal) >= 0
        return insertedTopic || insertedBanner
    }

    private fun insertTaskBroadcast(
        viewModel: HomeViewModel,
        engine: TangramEngine,
        normal: MutableList<TangramCell<*>>
    ) {
        // Skipped while a type-zero filter is selected or when the list is empty.
        if (gate?.hasFilterTypeZeroSelected() == true) return

        if (CollectionUtils.size(normal) < 1) return
        viewModel.broadcastLiveData.value?.indexTaskVO?.run {
            // A task with special subtasks and userTaskType 2 gets the test cell only while the
            // newcomer switch is off; any other task gets the regular broadcast cell.
            HomeHelper.getCurrentTask(this)?.also { bean ->
                val broadCell: JSONObject? = if (!(CollectionUtils.isNotEmpty(bean.specialSubTaskList) && bean.userTaskType == 2 )) {
                    buildTaskBroadcastCell(bean)
                } else {
                    if (!PropertiesConfig.isNewComerOptSwitch()) {
                        buildTaskBroadcastTestCell(bean)
                    } else null
                }

                broadCell?.run {
                    val diffTime = viewModel.broadcastLiveData.value?.newUserUrgeIndexBroadCastVO?.diffTime ?: 0L

                    // A positive diffTime places the broadcast at index 4; otherwise it goes at
                    // index 1.
                    CollectionUtils.insertAt(normal, if (diffTime>0) 4 else 1, engine.buildCell(null, this))
                }
            }
        }
    }

    /**
     * Inserts the topic card at its recommendIndex and returns that slot, or -1 when nothing was
     * inserted.
     */
    private fun findTopicCardIndex(viewModel: HomeViewModel, engine: TangramEngine, normal: MutableList<TangramCell<*>>): Int {
        var index = -1
        if (viewModel.loadingLiveData.value != true) return index
        if (gate?.hasFilterTypeZeroSelected() == true) return index
        // An existing topic card stops a second one from being added.
        if (normal.any { it.id == "cell_id_topic_card_act" }) return index
        val topicCardAct = viewModel.topicCardAct ?: return index
        // recommendIndex is 1-based; insertCellsAt may shift the card one slot further.
        val position = topicCardAct.recommendIndex - 1
        if (insertCellsAt(
                position,
                normal, engine, buildTopicCardCell(topicCardAct), null)
            ) {
            index = position
        }
        return index
    }

    /**
     * Only the first broadcast cell is updated, and the card is notified only when one exists.
     */
    fun updateTaskDetail(engine: TangramEngine, taskDetailBean: OrderTaskDetailDataBean) {
        val card = findStoreCell(engine) ?: return
        val target = card.cells.find { cell ->
            cell.id == "cell_id_task_center_broadcast_test_group"
        }
        if (target != null) {
            target.data.put("key_object_json", JSON.toJSONString(taskDetailBean))
            card.notifyDataChange()
        }
    }

    fun updateCommonThemeAct(engine: TangramEngine, themeActivity: ThemeActivityDataBean?) {
        if (themeActivity == null) return
        val card = findStoreCell(engine) ?: return
        // The put is skipped when the theme cell is absent, but the card is still notified.
        card.getCellById("cell_id_common_theme_act")?.data?.put(
            "key_object_json",
            JSON.toJSONString(themeActivity)
        )
        card.notifyDataChange()
    }

    /**
     * Without refresh the event carries an empty map.
     */
    fun buildFilterEvent(refresh: Boolean): TangramEvent {
        val map = ArrayMap<String, String>()
        if (refresh) {
            map["refresh_filter_view"] = "isRefresh"
        }
        return EventFactory.obtainEvent("FilterTangramView", "FilterTangramView", map, null)
    }

    /**
     * Only forwards ok to setFilterVisible.
     */
    fun setFilterAndTips(engine: TangramEngine, ok: Boolean) {
        setFilterVisible(engine, ok)
    }
}
