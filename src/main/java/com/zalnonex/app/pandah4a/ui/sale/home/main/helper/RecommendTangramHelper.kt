/*
 * Builds and updates the home page's recommended store list inside a Tangram engine. Store beans
 * from HomeViewModel become HomeRecommendStoreModel objects, are serialized into JSON cell
 * descriptions, parsed by the engine and placed in the card with id "8". Theme activity cells, a
 * topic card, list banners, a task card, a faraway banner and end-of-list cells are spliced into
 * that cell list at positions taken from the remote home config. Cells are told apart only by
 * their "id" string and the JSON kept under "key_object_json", so later updates find, parse,
 * replace or remove cells through those two values. The recommend card must be added first, since
 * nearly every method returns silently when card "8" is absent; cards "7" and "9" hold the filter
 * view and the load-more view.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import androidx.collection.ArrayMap
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.tool.addItems
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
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
import com.zalnonex.app.pandah4a.ui.sale.search.main.helper.SearchFilterHelper
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.Event
import com.tmall.wireless.tangram.op.AppendGroupsOp
import com.tmall.wireless.tangram.structure.BaseCell
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.function.Function
import java.util.function.Predicate

/**
 * filterHelper drives every "is a filter selected" check; when it is null, each check falls back
 * to false, so task, topic, banner and theme insertion behave as if no filter were chosen.
 */
class RecommendTangramHelper(private val filterHelper: SearchFilterHelper? = null) : BaseTangramHelper() {

    /**
     * The event is addressed to "FilterTangramView" as both type and target; the
     * "refresh_filter_view" entry is added only for a refresh, so a non-refresh event carries an
     * empty map.
     */
    fun createFilterBusEvent(isRefresh: Boolean): Event {
        val argsMap = ArrayMap<String, String>()
        if (isRefresh) {
            argsMap["refresh_filter_view"] = "isRefresh"
        }

        return BusSupport.obtainEvent("FilterTangramView", "FilterTangramView", argsMap, null)
    }

    fun createFilterBusEvent4Sticky(isSticky: Boolean): Event {
        val argsMap = ArrayMap<String, String>()
        // The sticky flag travels as the string "true" or "false", since the args map only holds
        // strings.
        argsMap["filter_view_sticky_status"] = isSticky.toString()

        return BusSupport.obtainEvent("FilterTangramView", "FilterTangramView", argsMap, null)
    }

    /**
     * Returns true only when the list is non-empty and at least one group has groupType 2; a null
     * or empty list gives false.
     */
    fun hasTopFilterData(filterGroupList: List<FilterGroupBean>?): Boolean {
        val isNotEmpty2 = ToolList.isNotEmpty2(filterGroupList)
        if (!isNotEmpty2) {
            return false
        }

        return filterGroupList?.any { f: FilterGroupBean -> f.groupType == 2 } ?: false
    }

    /**
     * Appends an empty one-column container with id "8" after the existing groups; every other
     * method locates the store list through that id, so this must run before them.
     */
    fun addRecommendCard(engine: TangramEngine) {
        val viewsJsonArray = JSONArray()
        viewsJsonArray.put(createRecommendCard())
        engine.asAppendGroupsConsumer().accept(AppendGroupsOp(engine.parseData(viewsJsonArray)))
    }

    /**
     * Rebuilds the whole recommend card for a first page: store cells come from storeListBean, or
     * from the view model's list when it is null, then topic and banner cells, then the task cell,
     * and finally the card's cells are replaced and its page reset to 1.
     */
    fun notifyRecommendCardViews(engine: TangramEngine, viewModel: HomeViewModel, storeListBean: RecommendStoreListDataBean? = null) {

        val recommendCard4Store = getRecommendCard(engine) ?: return

        val dataJSONArray = createCellsArr4StoreViews(viewModel, engine, storeListBean)
        // When the new page yields fewer cell objects than pageStoreItemCount, the adapter is told
        // that the card's current range is gone before the cells are swapped; for a range with
        // lower 5 and upper 25 that removes 20 items starting at 5.
        if (dataJSONArray.length() < viewModel.pageSize) {
            val range = engine.groupBasicAdapter.getCardRange(recommendCard4Store)
            engine.groupBasicAdapter.notifyItemRangeRemoved(range.lower.toInt(), range.upper.toInt() - range.lower.toInt())
        }

        // Copied into a mutable list because the insert steps below shift items by index.
        val cellList = engine.parseComponent(dataJSONArray).toMutableList()

        //插入融合页
        insertSpecialViews4List(viewModel, engine, cellList)

        //设置任务卡片
        insertTaskModule(viewModel, engine, cellList)

        recommendCard4Store.cells = cellList
        recommendCard4Store.notifyDataChange()
        // Page is set after notifyDataChange, so the card starts from page 1 for the next load.
        recommendCard4Store.page = 1
    }

    /**
     * Every shop in the container becomes a model with the same listPos (orgListPos) and the
     * insert flag set; the parsed cells go into the card right after cellPos, and into the adapter
     * right after the adapter index of the cell at cellPos. That lookup reads card.cells[cellPos]
     * after addCells, which still finds the original cell because the new ones sit after it.
     */
    fun insertStoreList(engine: TangramEngine, cellPos: Int, orgListPos: Int, insertStoreContainerModel: HomeInsertStoreContainerModel) {

        val insertStoreArray = JSONArray()
        insertStoreContainerModel.storeListContainerBean.shopList.map {
            transformRecommendModel(it, orgListPos, true)
        }.forEach { insertStoreArray.put(createStoreItemView(it)) }


        // Nothing to insert means the card and adapter are left untouched.
        if (insertStoreArray.length() <= 0) return

        val card = getRecommendCard(engine) ?: return

        val insertStoreCellList = engine.parseComponent(insertStoreArray)

        card.addCells(card, cellPos + 1, insertStoreCellList)
        engine.groupBasicAdapter.insertComponents(engine.groupBasicAdapter.components.indexOf(card.cells[cellPos]) + 1, insertStoreCellList)
    }

    /**
     * For each given cell found in the card at an index above 0, the adapter component holding
     * that cell is removed first, then the cell leaves the card without a notify. Cells at index 0
     * or not in the card (index -1) are skipped.
     */
    fun removeDuplicates4InsertStore(engine: TangramEngine, duplicatesCellList: List<BaseCell<*>>) {

        val recommendStoreCard = getRecommendCard(engine) ?: return

        duplicatesCellList.forEach {
            val insertCellPos = recommendStoreCard.cells.indexOf(it)
            if (insertCellPos > 0) {
                engine.groupBasicAdapter.removeComponent(engine.groupBasicAdapter.components.indexOf(it))
                recommendStoreCard.removeCellSilently(it)
            }
        }
    }

    /**
     * Re-lays out the store card: it strips activity, banner, tip and spacer cells, inserts fresh
     * theme activity cells, appends end-of-list cells once all shops are loaded, then adds topic
     * and banner cells; the card's cells are replaced only when something was inserted.
     */
    fun processThemeView(engine: TangramEngine, viewModel: HomeViewModel) {
        val storeCard = getRecommendCard(engine) ?: return
        if (ToolList.isNullOrEmpty(storeCard.cells) || viewModel.storeListLiveData.value == null) return

        val themeActList = createThemeActJsonList(viewModel)

        //移除原有活动
        val allCell = getAllCellsWithoutAct(storeCard)
        // A card holding nothing but activity-type cells is left as it is.
        if (allCell.isEmpty()) return

        if (ToolList.isNotEmpty2(themeActList)) {
            //插入当前页商铺的个数
            val storeCellSize = allCell.size
            val themeArray = JSONArray()
            themeActList.forEach { themeArray.put(it) }

            val themeCellList = engine.parseComponent(themeArray)

            insertThemeActView(allCell, themeCellList, viewModel) {
                val farawayListBanner = it.farawayListBanner
                val farawayH5 = it.farawayH5
                engine.parseSingleComponent(null, createFarawayListBannerView(farawayListBanner, farawayH5))
            }

            val totalShopNum = viewModel.storeListLiveData.value?.totalShopNum ?: 0
            // When the kept cells reach totalShopNum, the list is complete: e.g. 12 cells against
            // a total of 12 appends the record info (when present) and the no-more tip, whose
            // extra-space flag is true only below 6 cells.
            if (storeCellSize >= totalShopNum) {
                val array = JSONArray()
                val recordInfo = viewModel.localHomeLiveData.value?.recordInfo
                if (!recordInfo.isNullOrEmpty()) {
                    array.put(createRecordInfoView(recordInfo))
                }
                //加“没有更多推荐数据”
                array.put(createNoRecommendDataTipView(storeCellSize < 6))
                val list = engine.parseComponent(array)
                allCell.addAll(list)
            }

        }

        // Topic and banner insertion runs even when there are no theme activities, and its result
        // alone can trigger the rebuild below.
        val isInsert = insertSpecialViews4List(viewModel, engine, allCell)

        if (ToolList.isNotEmpty2(themeActList) || isInsert) {
            //移除所有
            storeCard.removeAllCells()
            //加入新的
            storeCard.cells = allCell
            storeCard.notifyDataChange()
        }
    }

    /**
     * Hands the next page's store cells (with theme activities on page 1 when configured) to
     * addItemViews2Card, then tries topic and banner inserts on a copy of the card's cells and
     * writes the copy back only when one of them was inserted.
     */
    fun addRecommendStoreViews(engine: TangramEngine, viewModel: HomeViewModel) {
        val storeCard = getRecommendCard(engine) ?: return
        //选中筛选项时，不再处理活动
        addItemViews2Card(engine, storeCard, createCellsArr4StoreViews(viewModel, engine))

        val cellsList = storeCard.cells.toMutableList()
        val isInsert = insertSpecialViews4List(viewModel, engine, cellsList)
        if(isInsert){
            storeCard.cells = cellsList
            storeCard.notifyDataChange()
        }
    }

    fun addLoadMoreCard(engine: TangramEngine) {
        // The load-more card is created only when no card with id "9" exists, so repeated calls
        // never add a second one.
        var loadMoreCard = engine.getCardById("9")
        if (loadMoreCard == null) {
            loadMoreCard = engine.parseSingleData(createLoadMoreCard())
            engine.appendWith(loadMoreCard)
        }
    }

    fun removeLoadMoreCard(engine: TangramEngine) {
        val card = engine.getCardById("9")
        if (card != null) {
            engine.groupBasicAdapter.removeGroup(card)
        }
    }

    /**
     * Finds the first store cell whose stored model has the given shopId; cells with other ids are
     * skipped without parsing, and when nothing matches the card is unchanged.
     */
    fun removeSingleStore(engine: TangramEngine, storeId: Long) {
        val recommendStoreCard = getRecommendCard(engine) ?: return

        val removeCell = recommendStoreCard.cells.firstOrNull {
            if ("cell_id_recommend" == it.id_2) {
                val homeRecommendStoreModel = BusinessCommon.parseObject(it.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java)
                return@firstOrNull homeRecommendStoreModel?.storeBean?.shopId == storeId
            }
            false
        }

        removeCell?.also { recommendStoreCard.removeCell(it) }
    }

    /**
     * Ends the list after a successful final load: the record info cell, when the remote record
     * text is non-empty, then the no-more tip, whose extra-space flag is true when the card holds
     * fewer than 6 cells of any kind.
     */
    fun processLoadMoreOver4Success(engine: TangramEngine, viewModel: HomeViewModel) {
        val recordInfo = viewModel.localHomeLiveData.value?.recordInfo
        val recommendCard = getRecommendCard(engine) ?: return
        val cellArray = JSONArray()
        if (!recordInfo.isNullOrEmpty()) {
            cellArray.put(createRecordInfoView(recordInfo))
        }
        //加“没有更多推荐数据”
        cellArray.put(createNoRecommendDataTipView(recommendCard.cells.size < 6))
        addItemViews2Card(engine, recommendCard, cellArray)
    }

    /**
     * For the cached list only a 50dp spacer is appended, with no no-more tip.
     */
    fun processLoadMoreOver4Cache(engine: TangramEngine) {
        val recommendCard = getRecommendCard(engine) ?: return
        val cellArray = JSONArray()
        cellArray.put(createSpaceView(ToolSize.dp2px(50F)))
        addItemViews2Card(engine, recommendCard, cellArray)
    }

    /**
     * Three cases: not inserting removes an existing filter card; inserting with no card puts the
     * filter groups at the recommend card's group index, ahead of it; inserting with an existing
     * card only refreshes its view.
     */
    fun processFilterCard(engine: TangramEngine, insert: Boolean) {
        val filterCard = engine.getCardById("7")

        if (!insert && filterCard != null) {
            engine.groupBasicAdapter.removeGroup(filterCard)
        }

        if (insert && filterCard == null) {
            val recommendCard = getRecommendCard(engine) ?: return
            val pos = engine.groupBasicAdapter.groups.indexOf(recommendCard)
            // A recommend card that is not among the adapter's groups gives -1, and nothing is
            // inserted.
            if (pos >= 0) {
                engine.insertBatchWith(pos, engine.parseData(createFilterTestCard()))
            }
        }

        if (insert && filterCard != null) {
            notifyFilterView(engine)
        }
    }

    /**
     * Empties the store card but keeps the card itself, so later page loads can refill it.
     */
    fun clearRecommendCardViews(engine: TangramEngine) {
        val recommendCard = getRecommendCard(engine) ?: return
        recommendCard.removeAllCells()
        recommendCard.notifyDataChange()
    }

    /**
     * Rebuilds the theme activity cells without the one named by removeType (0 daily special, 1
     * big discount, 2 shipping fee, 4 time channel); the store special cell and the faraway cell
     * are kept, and any other removeType keeps all of them. Remaining cells are ordered by
     * themeScoreList weight, the faraway cell goes last, and the list is re-spliced into the store
     * cells.
     */
    fun removeThemeActivity(removeType: Int, engine: TangramEngine, viewModel: HomeViewModel) {
        val storeCard = getRecommendCard(engine) ?: return

        val allCell = getAllCellsWithoutAct(storeCard)
        val storeCellSize = allCell.size

        var telviVexCell: BaseCell<*>? = storeCard.getCellById("cell_id_daily_special")
        var bigDiscountCell: BaseCell<*>? = storeCard.getCellById("cell_id_big_discount")
        var shippingFeeCell: BaseCell<*>? = storeCard.getCellById("cell_id_shipping_fee")
        val storeSpecialCell = storeCard.getCellById("cell_id_store_special")
        var timeChannelCell: BaseCell<*>? = storeCard.getCellById("cell_id_common_theme_act")

        val farawayCell = storeCard.getCellById("cell_id_faraway")

        when (removeType) {
            0 -> {
                telviVexCell = null
            }
            1 -> {
                bigDiscountCell = null
            }
            2 -> {
                shippingFeeCell = null
            }
            4 -> {
                timeChannelCell = null
            }
        }

        // Keys are the theme types used in themeScoreList, so sortThemeCell can match each cell to
        // its weight.
        val themeCellMap = LinkedHashMap<Int, BaseCell<*>>()
        telviVexCell?.also { themeCellMap[0] = it }
        bigDiscountCell?.also { themeCellMap[1] = it }
        shippingFeeCell?.also { themeCellMap[2] = it }
        storeSpecialCell?.also { themeCellMap[3] = it }
        timeChannelCell?.also { themeCellMap[4] = it }

        val themeCellList = ArrayList<BaseCell<*>>()
        themeCellList.addAll(sortThemeCell(themeCellMap, viewModel))
        // The faraway cell is added after sorting, so it is always the last activity to be placed.
        farawayCell?.also { themeCellList.add(it) }

        insertThemeActView(allCell, themeCellList, viewModel) {
            val farawayListBanner = it.farawayListBanner
            val farawayH5 = it.farawayH5
            engine.parseSingleComponent(null, createFarawayListBannerView(farawayListBanner, farawayH5))
        }

        // Uses the size measured before activity insertion to decide whether the end-of-list cells
        // are appended.
        processStoreListOver(storeCellSize, viewModel, engine, allCell)

        storeCard.removeAllCells()
        storeCard.addCells(allCell)
        storeCard.notifyDataChange()
    }

    /**
     * Overwrites the stored JSON of the common theme act cell with the new bean and notifies the
     * card so the cell rebinds with it; a null bean changes nothing.
     */
    fun processChannelThemeActChanged(engine: TangramEngine, themeActBean: ThemeActivityDataBean?) {
        if (themeActBean == null) return
        val storeCard = getRecommendCard(engine) ?: return
        val timeChannelCell = storeCard.getCellById("cell_id_common_theme_act") ?: return
        timeChannelCell.extras.put("key_object_json", JSON.toJSONString(themeActBean))

        storeCard.notifyDataChange()
    }

    /**
     * Both task card variants share the id "cell_id_task_center_broadcast_test_group", so this
     * updates whichever one is shown; with no task cell nothing happens.
     */
    fun notifyTaskBroadcast(engine: TangramEngine, taskDetailBean: OrderTaskDetailDataBean) {

        val taskCard = getRecommendCard(engine) ?: return
        val taskCell = taskCard.cells.firstOrNull {
            it.id_2 == "cell_id_task_center_broadcast_test_group"
        } ?: return

        taskCell.extras.put("key_object_json", JSON.toJSONString(taskDetailBean))

        taskCard.notifyDataChange()
    }

    /**
     * Removes the task cell by the shared id used by both task card variants.
     */
    fun removeTaskCenter(engine: TangramEngine) {
        val taskCard = getRecommendCard(engine) ?: return
        val taskCell = taskCard.cells.firstOrNull {
            it.id_2 == "cell_id_task_center_broadcast_test_group"
        } ?: return

        taskCard.removeCell(taskCell)
    }

    /**
     * Adds one task cell when no filter is selected and the list has at least one cell. The
     * special task card is used when the detail has sub tasks and userTaskType is 2, otherwise the
     * broadcast card. A positive newcomer diffTime, e.g. 300, places it at index 4; zero or
     * missing places it at index 1. A null task bean or null detail inserts nothing.
     */
    private fun insertTaskModule(viewModel: HomeViewModel, engine: TangramEngine, allCells: MutableList<BaseCell<*>>) {
        val isSelectedStoreFilter = filterHelper?.isSelectedFilterType() ?: false
        //插入任务,筛选不展示
        if (!isSelectedStoreFilter && ToolList.getSize(allCells) >= 1) {
            val taskBroadcastBean = viewModel.broadcastLiveData.value?.indexTaskVO
            taskBroadcastBean?.also {
                val taskDetail = BusinessHome.getShowTaskDetail(it)
                taskDetail?.also { detail ->

                    val jsonObj =
                        if (ToolList.isNotEmpty2(detail.specialSubTaskList) && detail.userTaskType == 2) {
                            createSpecialTaskCard(detail)
                        } else {
                            createTaskBroadcastCard(detail)
                        }

                    //插入任务
                    val diffTime = viewModel.broadcastLiveData.value?.newUserUrgeIndexBroadCastVO?.diffTime ?: 0L
                    val hasNewcomerUrgeModule = diffTime > 0

                    ToolList.addItem(allCells, if (hasNewcomerUrgeModule) 4 else 1, engine.parseSingleComponent(null, jsonObj))
                }
            }
        }
    }

    /**
     * The topic card goes in first, so banner positions are counted in a list that may already
     * hold it; returns true when either insert succeeded.
     */
    private fun insertSpecialViews4List(viewModel: HomeViewModel, engine: TangramEngine, allCells: MutableList<BaseCell<*>>): Boolean {
        //list中插入话题卡流量数据
        var isInsert = false
        if (insertTopicCardView(viewModel, engine, allCells) >= 0) {
            isInsert = true
        }

        //list中插入商户列表banner
        if (insertListBannerViews(viewModel, engine, allCells) >= 0) {
            isInsert = true
        }

        return isInsert
    }

    /**
     * Each banner module's 1-based position becomes an index, e.g. position 5 gives index 4. A
     * module is skipped when that index is outside the list or when the cell there is already a
     * banner for the same position, which keeps repeated calls from adding duplicates. Returns the
     * index of the last successful insert, or -1.
     */
    private fun insertListBannerViews(viewModel: HomeViewModel, engine: TangramEngine, allCells: MutableList<BaseCell<*>>): Int {
        var returnPos = -1
        val isSelectedStoreFilter = filterHelper?.isSelectedFilterType() ?: false
        if (isSelectedStoreFilter) return returnPos
        val listBannerModules = viewModel.getHomeData(false)?.shopListBannerModules
        listBannerModules?.forEach unit@{ listBannerBean ->

            val insertPos = listBannerBean.position - 1

            //不满足插入条件，结束,不插入
            if (ToolList.getSize(allCells) <= insertPos || insertPos < 0) return@unit

            val viewCell = allCells[insertPos]
            if (!checkInsertCell4Banner(viewCell, listBannerBean)) return@unit

            // One module can produce up to three cells, full, bisection and trisection, inserted
            // together in that order.
            val array = createStoreListBannerViews(listBannerBean)
            val insertActCell = insertActItemCellView(insertPos, allCells, engine, array) {
                checkInsertCell4Banner(it, listBannerBean)
            }
            if (insertActCell) {
                returnPos = insertPos
            }
        }

        return returnPos
    }

    private fun createStoreListBannerViews(listBannerBean: HomeShopListBannerBean): JSONArray {
        val array = JSONArray()

        if (listBannerBean.shopListBanner != null) {
            array.put(createStoreListBannerView(listBannerBean))
        }

        if (ToolList.isNotEmpty2(listBannerBean.bisectionList)) {
            array.put(createBisectionBannerView(listBannerBean))
        }

        if (ToolList.isNotEmpty2(listBannerBean.trisectionList)) {
            array.put(createTrisectionBannerView(listBannerBean))
        }
        return array
    }

    /**
     * Refuses an insert only when the cell is one of the three banner kinds and its stored bean
     * has the same position; any other cell, or data that does not parse, allows it.
     */
    private fun checkInsertCell4Banner(checkCell: BaseCell<*>, listBannerBean: HomeShopListBannerBean): Boolean {
        if (checkCell.id_2 == "cell_id_store_list_banner"
            || checkCell.id_2 == "cell_id_store_list_bisection_banner"
            || checkCell.id_2 == "cell_id_store_list_trisection_banner") {

            val determineCurCellData = BusinessCommon.parseObject(checkCell.optStringParam("key_object_json"), HomeShopListBannerBean::class.java)

            if (determineCurCellData != null && listBannerBean.position == determineCurCellData.position) {
                return false
            }
        }
        return true
    }

    /**
     * Inserts the topic card at recommendIndex - 1 only when theme activities are on, no filter is
     * selected and no topic card is in the list yet; returns the index used, or -1.
     */
    private fun insertTopicCardView(viewModel: HomeViewModel, engine: TangramEngine, allCells: MutableList<BaseCell<*>>): Int {
        val storeThemeActivity = viewModel.loadingLiveData.value ?: false
        val isSelectedStoreFilter = filterHelper?.isSelectedFilterType() ?: false
        //没有选中筛选项
        if (storeThemeActivity && !isSelectedStoreFilter) {
            val isTopicById = allCells.any { it.id_2 == "cell_id_topic_card_act" }
            if (!isTopicById) {
                val card = viewModel.topicCardAct ?: return -1
                val insertPos = card.recommendIndex - 1

                val insertActCell = insertActItemCellView(insertPos, allCells, engine, createTopicCardActView(card))
                return if (insertActCell) insertPos else -1
            }
        }
        return -1
    }

    //插入活动，插入成功返回true
    private fun insertActItemCellView(insertPos: Int, allCells: MutableList<BaseCell<*>>,
                                      engine: TangramEngine, itemData: Any, checkInsertCell: Predicate<BaseCell<*>>? = null): Boolean {
        // Decides whether the new item goes before or after the cell at insertPos: it stays in
        // front only of a store cell that is not an ad; after an ad or any non-store cell it moves
        // one place on. E.g. insertPos 3 on a normal store inserts at 3, on an ad inserts at 4.
        var isNotNormalStore = true
        //不满足插入条件，结束,不插入
        if (ToolList.getSize(allCells) <= insertPos || insertPos < 0) return false
        val viewCell = allCells[insertPos]
        if (viewCell.id_2 == "cell_id_recommend" && !isAd4InsertPos(insertPos, allCells)) {
            isNotNormalStore = false
        }

        //插入点不是普通商户（如广告），需要+1
        var insertPosTemp = if (isNotNormalStore) insertPos + 1 else insertPos

        //验证插入点的cell是否允许插入
        val replaceCell = if (ToolList.getSize(allCells) <= insertPosTemp) {
            null
        } else {
            allCells[insertPosTemp]
        }
        val isCanInsert = replaceCell?.let { checkInsertCell?.test(it) ?: true } ?: true
        if (!isCanInsert) return false

        // A JSONObject becomes one cell and a JSONArray becomes a group of cells kept in order;
        // any other item type is refused.
        return when (itemData) {
            is JSONObject -> {
                ToolList.addItem(allCells, insertPosTemp, engine.parseSingleComponent(null, itemData))
                true
            }
            is JSONArray -> {
                val list = engine.parseComponent(itemData)
                (allCells as MutableList<BaseCell<*>?>).addItems(insertPosTemp, list)
                true
            }
            else -> false
        }
    }

    /**
     * Appends the record info (when present) and the no-more tip once the counted cells reach
     * totalShopNum; the tip asks for extra space below 6 cells.
     */
    private fun processStoreListOver(storeCellSize: Int, viewModel: HomeViewModel, engine: TangramEngine, allCell: MutableList<BaseCell<*>>) {
        val totalShopNum = viewModel.storeListLiveData.value?.totalShopNum ?: 0
        if (storeCellSize >= totalShopNum) {
            val array = JSONArray()
            val recordInfo = viewModel.localHomeLiveData.value?.recordInfo
            if (!recordInfo.isNullOrEmpty()) {
                array.put(createRecordInfoView(recordInfo))
            }
            //加“没有更多推荐数据”
            array.put(createNoRecommendDataTipView(storeCellSize < 6))
            val list = engine.parseComponent(array)
            allCell.addAll(list)
        }
    }

    /**
     * Sorts the remote themeScoreList in place by weight, highest first, then picks the cell for
     * each themeType. Types without a cell are skipped, and cells without a score entry are
     * dropped. E.g. weights 0:1.0, 1:2.0, 4:3.0 give time channel, big discount, daily special.
     */
    private fun sortThemeCell(themeCellMap: Map<Int, BaseCell<*>>, viewModel: HomeViewModel): List<BaseCell<*>> {
        val homeRemoteBean = viewModel.localHomeLiveData.value ?: return ArrayList()

        val themeActScoreList = homeRemoteBean.themeScoreList

        if (ToolList.isNullOrEmpty(themeActScoreList)) return ArrayList()

        if (themeActScoreList.size > 1) {
            themeActScoreList.sortByDescending { it.weight }
        }

        val list = ArrayList<BaseCell<*>>()
        themeActScoreList.forEach {
            themeCellMap[it.themeType]?.also { cell -> list.add(cell) }
        }
        return list
    }

    //get storeCell without theme act cell
    private fun getAllCellsWithoutAct(storeCard: Card): MutableList<BaseCell<*>> {
        return storeCard.cells?.filter {
            it.id_2 !in listOf("cell_id_daily_special",
                "cell_id_big_discount",
                "cell_id_faraway",
                "cell_id_shipping_fee",
                "cell_id_store_special",
                "cell_id_no_recommend",
                "cell_id_record_info",
                "cell_id_common_theme_act",
                "cell_id_space",
                "cell_id_topic_card_act",
                "cell_id_store_list_banner",
                "cell_id_store_list_bisection_banner",
                "cell_id_store_list_trisection_banner")
        }?.toMutableList() ?: ArrayList()
    }

    /**
     * storeListBean takes priority over the view model's list, and an empty list results when both
     * are absent. Theme activities are spliced in only when isNeedInsertThemeAct allows it,
     * working on JSON objects before any parsing.
     */
    private fun createCellsArr4StoreViews(viewModel: HomeViewModel, engine: TangramEngine, storeListBean: RecommendStoreListDataBean? = null): JSONArray {

        val storeBeanList = storeListBean?.shopList ?: viewModel.storeListLiveData.value?.shopList ?: ArrayList()

        val storeModel = processRecommendModel(storeBeanList, engine)

        val array = JSONArray()
        if (isNeedInsertThemeAct(viewModel)) {
            //插入商户，数据
            val jsonList = ArrayList<JSONObject>()
            storeModel.forEach { jsonList.add(createStoreItemView(it)) }

            insertThemeActView(jsonList, createThemeActJsonList(viewModel), viewModel) {
                val farawayListBanner = it.farawayListBanner
                val farawayH5 = it.farawayH5
                createFarawayListBannerView(farawayListBanner, farawayH5)
            }
            jsonList.forEach { array.put(it) }
        } else {
            storeModel.forEach { array.put(createStoreItemView(it)) }
        }

        return array
    }

    /**
     * Generic so the same placement works on JSON objects before parsing and on parsed cells.
     * Location i is paired with actList[i] at index location - 1, moved one on when an ad or task
     * sits there. Inserts happen in location order, so later locations count earlier inserts: with
     * locations 3 and 8 and an ad at index 2, the first goes to 3 and the second is computed on
     * the longer list.
     */
    private fun <T> insertThemeActView(showDataList: MutableList<T>, actList: List<T>, viewModel: HomeViewModel, createFaraway: Function<HomeRemoteBean, T>) {
        viewModel.localHomeLiveData.value?.also {
            it.locationVOList?.forEachIndexed { index, bean ->
                var insertPos = bean.location - 1
                if (isAd4InsertPos(insertPos, showDataList) || isTask4InsertPos(insertPos, showDataList)) {
                    insertPos++//插入点有广告或任务，+1
                }
                // Locations without a matching activity are skipped, as are positions that fail
                // checkShowData4InsertTheme.
                if (actList.size > index && checkShowData4InsertTheme(showDataList, insertPos)) {
                    ToolList.addItem(showDataList, insertPos, actList[index])
                }
            }
        }

        //加载异地券
        viewModel.localHomeLiveData.value?.also {
            //没有活动，添加异地券
            if (ToolList.isNullOrEmpty(actList) && ToolText.isNotEmpty2(it.farawayH5) && ToolText.isNotEmpty2(it.farawayListBanner)) {
                var insertPos = Math.min(ToolList.getSize(showDataList), 6)
                if (isAd4InsertPos(insertPos, showDataList)) {
                    insertPos++
                }
                if (checkShowData4InsertTheme(showDataList, insertPos)) {
                    ToolList.addItem(showDataList, insertPos, createFaraway.apply(it))
                }
            }
        }
    }

    /**
     * An ad is a store whose saType is above 0 and whose saId is non-empty; an out-of-range index
     * or a non-store item is not an ad.
     */
    private fun <T> isAd4InsertPos(insertPos: Int, showDataList: List<T>): Boolean {
        val size = ToolList.getSize(showDataList)
        if (size <= insertPos) return false

        val showData = showDataList[insertPos]
        val storeModel = createHomeStoreModel4ShowData(showData)
        return storeModel?.let {
            val storeBean = it.storeBean
            (storeBean?.saType ?: 0) > 0 && ToolText.isNotEmpty2(storeBean?.saId)
        } ?: false
    }

    /**
     * An item counts as a task when its stored JSON parses to a task detail with a non-empty
     * taskSn.
     */
    private fun <T> isTask4InsertPos(insertPos: Int, showDataList: List<T>): Boolean {
        if (ToolList.getSize(showDataList) <= insertPos) return false

        val showData = showDataList[insertPos]
        val itemDataObjString = when (showData) {
            is JSONObject -> showData.optString("key_object_json")
            is BaseCell<*> -> showData.optStringParam("key_object_json")
            else -> ""
        }
        val taskItemBean = BusinessCommon.parseObject(itemDataObjString, OrderTaskDetailDataBean::class.java)

        return ToolText.isNotEmpty2(taskItemBean?.taskSn)
    }

    /**
     * Allows the insert when the first item's deliveryAndStatus is 0; otherwise it allows it at or
     * past the end of the list, or when the item at insertPos has deliveryAndStatus 1.
     */
    private fun <T> checkShowData4InsertTheme(showDataList: List<T>, insertPos: Int): Boolean {
        if (ToolList.isNotEmpty2(showDataList)) {
            if (createHomeStoreModel4ShowData(showDataList[0])?.storeBean?.deliveryAndStatus == 0) {
                return true
            }
        }
        return when {
            ToolList.getSize(showDataList) <= insertPos -> true
            else -> createHomeStoreModel4ShowData(showDataList[insertPos])?.storeBean?.deliveryAndStatus == 1
        }
    }

    /**
     * Reads the stored JSON from either a JSON object or a parsed cell, so the helpers above work
     * on both list kinds.
     */
    private fun <T> createHomeStoreModel4ShowData(showData: T): HomeRecommendStoreModel? {
        val itemDataObjString = when (showData) {
            is JSONObject -> showData.optString("key_object_json")
            is BaseCell<*> -> showData.optStringParam("key_object_json")
            else -> ""
        }
        return BusinessCommon.parseObject(itemDataObjString, HomeRecommendStoreModel::class.java)
    }

    /**
     * Activity views come in weight order; the faraway banner is appended after them only when at
     * least one activity view exists and both faraway strings are non-empty, leaving the
     * no-activity case to insertThemeActView.
     */
    private fun createThemeActJsonList(viewModel: HomeViewModel): List<JSONObject> {

        //主题插入数据
        val jsonDataList = ArrayList<JSONObject>()

        val isThemeActivity = viewModel.loadingLiveData.value ?: false
        if (isThemeActivity) {
            val actModelList = createAndSortActList(viewModel)
            actModelList.forEach {
                val actView = createActivityView(it)
                if (actView != null) {
                    jsonDataList.add(actView)
                }
            }
        }

        //加载异地券
        viewModel.localHomeLiveData.value?.also {
            if (ToolList.isNotEmpty2(jsonDataList) && ToolText.isNotEmpty2(it.farawayH5) && ToolText.isNotEmpty2(it.farawayListBanner)) {
                val farawayListBanner = it.farawayListBanner
                val farawayH5 = it.farawayH5

                jsonDataList.add(createFarawayListBannerView(farawayListBanner, farawayH5))
            }
        }

        return jsonDataList
    }

    /**
     * Needs a remote bean with a non-null themeScoreList, otherwise the list stays empty. Type
     * numbers match createActivityView and removeThemeActivity; a type missing from the scores
     * gets weight 0.0. The sort is stable, so equal weights keep the order daily special, big
     * discount, new store special, shipping fee, time channel.
     */
    private fun createAndSortActList(viewModel: HomeViewModel): MutableList<HomeActivityModel> {
        //暂存及排序活动
        val actModelList = ArrayList<HomeActivityModel>()
        viewModel.localHomeLiveData.value?.also { homeRemote ->

            val actStoreBeanList = homeRemote.themeScoreList ?: return@also

            viewModel.telviVexAct?.also {
                actModelList.add(HomeActivityModel(0, it, getThemeActWeight(actStoreBeanList, 0)))
            }

            viewModel.reductionAct?.also {
                actModelList.add(HomeActivityModel(1, it, getThemeActWeight(actStoreBeanList, 1)))
            }

            viewModel.newStoreSpecial?.also {
                actModelList.add(HomeActivityModel(3, it, getThemeActWeight(actStoreBeanList, 3)))
            }

            viewModel.secondReductionAct?.also {
                actModelList.add(HomeActivityModel(2, it, getThemeActWeight(actStoreBeanList, 2)))
            }

            viewModel.themeActivity?.also {
                actModelList.add(HomeActivityModel(4, it, getThemeActWeight(actStoreBeanList, 4)))
            }
        }

        if (actModelList.size > 1) actModelList.sortByDescending { it.weight }

        return actModelList
    }

    /**
     * Takes the first score entry for the type; no entry gives 0.0.
     */
    private fun getThemeActWeight(actStoreBeanList: List<ThemeActScoreBean>, themeType: Int): Double {
        return actStoreBeanList.firstOrNull { it.themeType == themeType }?.weight ?: 0.0
    }

    private fun removeDuplicates(viewModel: HomeViewModel, actModelList: MutableList<HomeActivityModel>, storeCard: Card?) {
        if (ToolList.isNullOrEmpty(actModelList)) return
        //过滤重复数据
        var recommendStoreList: MutableList<RecommendStoreBean>? = null
        if (viewModel.pageNo == 1 && viewModel.storeListLiveData.value != null) {
            viewModel.storeListLiveData.value?.also {
                recommendStoreList = it.shopList
            }
        } else {
            if (storeCard != null && ToolList.isNotEmpty2(storeCard.cells)) {
                recommendStoreList = storeCard.cells?.filter { "cell_id_recommend" == it.id_2 }
                    ?.map { BusinessCommon.parseObject(it.optStringParam("key_object_json"), RecommendStoreBean::class.java) }
                    ?.take(30)
                    ?.toMutableList()
            } else {
                recommendStoreList = ArrayList()
            }
        }

        recommendStoreList?.also { processComparisonStore(actModelList, it) }

        checkStoreAndRemoveByNum(actModelList)
    }

    private fun checkStoreAndRemoveByNum(actModelList: MutableList<HomeActivityModel>) {
        actModelList.removeAll {
            when (val actBean = it.activityBean) {
                is ReductionActDataBean -> {
                    ToolList.isNullOrEmpty(actBean.shopIndexVOS)
                }
                is ThemeActivityDataBean -> {
                    ToolList.isNullOrEmpty(actBean.shopIndexVOS)
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun processComparisonStore(actModelList: List<HomeActivityModel>, storeList: MutableList<RecommendStoreBean>) {
        actModelList.forEach {
            when (val actBean = it.activityBean) {
                is ReductionActDataBean -> {
                    actBean.shopIndexVOS = processThemeStoreList(actBean.shopIndexVOS, storeList)
                }
                is ThemeActivityDataBean -> {
                    actBean.shopIndexVOS = processThemeStoreList(actBean.shopIndexVOS, storeList)
                }
            }
        }
    }

    private fun <T : RecommendStoreBean> processThemeStoreList(themeStore: List<T>, storeList: MutableList<RecommendStoreBean>): List<T> {
        val themeStoreMaxNum = 5
        val themeStoreMinNum = 3
        val comparisonStoreList = themeStore.filter { !isContainerStore(it.shopId, storeList) }.take(themeStoreMaxNum)
        if (ToolList.getSize(comparisonStoreList) < themeStoreMinNum) return emptyList()
        storeList.addAll(comparisonStoreList)
        return comparisonStoreList
    }

    private fun isContainerStore(shopId: Long, storeList: List<RecommendStoreBean>): Boolean = storeList.any {
        it != null && shopId == it.shopId
    }

    /**
     * Continues listPos from the last store cell in card "8" (or -1 when there is none), so a page
     * after listPos 19 starts at 20. A shop's logo gif may play when it has one and either no gif
     * was shown yet or more than 3 positions passed since the last: after a gif at 20, the next
     * can be at 24. A missing card gives an empty list.
     */
    private fun processRecommendModel(shopBeanList: List<RecommendStoreBean>, engine: TangramEngine): List<HomeRecommendStoreModel> {
        val cardById = engine.getCardById("8")
        val cells = cardById?.cells ?: return emptyList()

        val defaultLastPos = -1
        val playGifIntervalNum = 3
        val lastPos = if (!ToolList.isNullOrEmpty(cells)) {
            cells.lastOrNull { "cell_id_recommend" == it.id_2 }
                ?.let { BusinessCommon.parseObject(it.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java) }?.listPos
                ?: defaultLastPos
        } else defaultLastPos
        var lastGifPos = getLastLogoGifPos(cells)
        return shopBeanList.mapIndexed { index, recommendStoreBean ->
            val listPos = lastPos + 1 + index
            transformRecommendModel(recommendStoreBean, listPos).apply {
                val canShowLogoGif = ToolText.isNotEmpty2(recommendStoreBean.shopLogoGif) &&
                        (lastGifPos == defaultLastPos || listPos - lastGifPos > playGifIntervalNum)
                if (canShowLogoGif) {
                    isCanShowLogoGif = true
                    lastGifPos = listPos
                }
            }
        }
    }

    /**
     * Scans store cells from the end and returns the listPos of the last one allowed to play its
     * gif, or -1 when none.
     */
    private fun getLastLogoGifPos(storeCellList: List<BaseCell<*>>): Int = storeCellList.lastOrNull {
        "cell_id_recommend" == it.id_2 && BusinessCommon.parseObject(it.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java)?.isCanShowLogoGif == true
    }?.let { BusinessCommon.parseObject(it.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java)?.listPos } ?: -1

    /**
     * Wraps the bean with its list position; isInsert marks stores added by insertStoreList.
     */
    private fun transformRecommendModel(storeBean: RecommendStoreBean, listPos: Int, isInsert: Boolean = false): HomeRecommendStoreModel {
        val storeModel = HomeRecommendStoreModel(storeBean)
        storeModel.listPos = listPos
        storeModel.setInsertStore(isInsert)
        return storeModel
    }

    /**
     * The activity bean must be of the class matching the type, since each branch casts it; an
     * unknown type gives null, which createThemeActJsonList skips.
     */
    private fun createActivityView(actModel: HomeActivityModel): JSONObject? {
        return when (actModel.type) {
            0 -> createDailySpecialsView(actModel.activityBean as TelviVexActDataBean)
            1 -> createBigDiscountView(actModel.activityBean as ReductionActDataBean)
            2 -> createShippingFeeView(actModel.activityBean as ReductionActDataBean)
            3 -> createNewStoreSpecialView(actModel.activityBean as HomeNewStoreSpecialDataBean)
            4 -> createCommonThemeActView(actModel.activityBean as ThemeActivityDataBean)
            else -> null
        }
    }

    /**
     * Theme activities are inserted only on page 1, only when locations are configured and only
     * when no filter is selected; a null filterHelper counts as no filter.
     */
    private fun isNeedInsertThemeAct(viewModel: HomeViewModel): Boolean {
        val needHomeActivity = viewModel.localHomeLiveData.value?.locationVOList?.run {
            ToolList.isNotEmpty2(this) && viewModel.pageNo == 1
        } ?: false
        return needHomeActivity && filterHelper?.isSelectedFilterType() != true
    }

    /**
     * Stops when the filter card is missing or has no cells; otherwise the adapter refreshes its
     * data without notifying and then reports a change only at the card's first position.
     */
    private fun notifyFilterView(engine: TangramEngine) {
        val filterCard = engine.getCardById("7")
        val cellList = filterCard?.cells
        if (ToolList.isNullOrEmpty(cellList)) {
            return
        }
        val adapter = engine.groupBasicAdapter
        val range = adapter.getCardRange(filterCard)
        adapter.refreshWithoutNotify()
        adapter.notifyItemChanged(range.lower)
    }

    /**
     * The card's "id" of "8" is what getRecommendCard and processRecommendModel look up; it starts
     * with an empty items array.
     */
    @Throws(JSONException::class)
    private fun createRecommendCard(): JSONObject {
        val obj = JSONObject()
        obj.put("type", "container-oneColumn")
            .put("id", "8")
            .put("load", "store")
            .put("loadType", 1)
            .put("items", JSONArray())
        return obj
    }

    /**
     * Returns two groups: a spacer container and a group with id "7" holding the filter cell; that
     * id is what processFilterCard and notifyFilterView look up.
     */
    private fun createFilterTestCard(): JSONArray {
        val array = JSONArray()
        val container = createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,0,0,0]")
        }
        addCellView(container, "20")
        array.put(container)

        val filterCell = createViewTypeJson("00") {
            it.put("margin", "[0,0,4,0]")
        }
        filterCell.put("id", "7")
        addCellView(filterCell, "7") {
            it.put("key_refresh_mark", true)
        }
        array.put(filterCell)

        return array
    }


    /**
     * The id "9" lets addLoadMoreCard and removeLoadMoreCard find this card again.
     */
    private fun createLoadMoreCard(): JSONObject {
        val container = createViewTypeJson("container-oneColumn")
        container.put("id", "9")
        addCellView(container, "9")
        return container
    }

    /**
     * The view type follows saStyle, with 4 and 5 sharing one type and other values using the
     * default, and the family depends on PropertiesConfig.isStoreCardNewType(). The serialized model
     * and the "cell_id_recommend" id are what every later lookup parses and matches.
     */
    private fun createStoreItemView(storeModel: HomeRecommendStoreModel): JSONObject {
        val cellType = if (PropertiesConfig.isStoreCardNewType()) {
            getStoreCellType4New(storeModel.storeBean.saStyle)
        } else {
            getStoreCellType(storeModel.storeBean.saStyle)
        }
        val obj = createViewTypeJson(cellType) {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(storeModel))
            .put("id", "cell_id_recommend")
        return obj
    }

    private fun getStoreCellType(saStyle: Int): String {
        return when (saStyle) {
            1 -> "41"
            2 -> "42"
            4, 5 -> "43"
            else -> "40"
        }
    }

    private fun getStoreCellType4New(saStyle: Int): String {
        return when (saStyle) {
            1 -> "41_NEW"
            2 -> "42_NEW"
            4, 5 -> "43_NEW"
            else -> "40_NEW"
        }
    }

    /**
     * The cell id "cell_id_faraway" lets removeThemeActivity find it and getAllCellsWithoutAct
     * strip it.
     */
    private fun createFarawayListBannerView(bannerUrl: String, farawayH5: String): JSONObject {
        val obj = createViewTypeJson("11") {
            it.put("margin", "[0,0,8,0]")
        }

        obj.put("key_banner_url", bannerUrl)
            .put("key_jump_url", farawayH5)
            .put("id", "cell_id_faraway")
        return obj
    }

    /**
     * All three banner builders store the same HomeShopListBannerBean, whose position
     * checkInsertCell4Banner compares to avoid duplicates.
     */
    private fun createStoreListBannerView(listBannerBean: HomeShopListBannerBean): JSONObject {
        val obj = createViewTypeJson("55") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(listBannerBean))
            .put("id", "cell_id_store_list_banner")
        return obj
    }

    private fun createDailySpecialsView(themeActivityBean: TelviVexActDataBean): JSONObject {
        val obj = createViewTypeJson("45") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(themeActivityBean))
            .put("id", "cell_id_daily_special")
        return obj
    }

    private fun createBigDiscountView(reductionActBean: ReductionActDataBean): JSONObject {
        val obj = createViewTypeJson("47") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(reductionActBean))
            .put("id", "cell_id_big_discount")
        return obj
    }

    private fun createNewStoreSpecialView(specialDataBean: HomeNewStoreSpecialDataBean): JSONObject {
        val obj = createViewTypeJson("44") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(specialDataBean))
            .put("id", "cell_id_store_special")
        return obj
    }

    private fun createShippingFeeView(reductionActBean: ReductionActDataBean): JSONObject {
        val obj = createViewTypeJson("46") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(reductionActBean))
            .put("id", "cell_id_shipping_fee")
        return obj
    }

    private fun createCommonThemeActView(themeActBean: ThemeActivityDataBean): JSONObject {
        val obj = createViewTypeJson("48") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(themeActBean))
            .put("id", "cell_id_common_theme_act")
        return obj
    }


    private fun createTopicCardActView(topicCardActBean: TopicCardActDatBean): JSONObject {
        val obj = createViewTypeJson("50") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(topicCardActBean))
            .put("id", "cell_id_topic_card_act")
        return obj
    }

    private fun createBisectionBannerView(listBannerBean: HomeShopListBannerBean): JSONObject {
        val obj = createViewTypeJson("56") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(listBannerBean))
            .put("id", "cell_id_store_list_bisection_banner")

        return obj
    }

    private fun createTrisectionBannerView(listBannerBean: HomeShopListBannerBean): JSONObject {
        val obj = createViewTypeJson("57") {
            it.put("margin", marginValue)
        }

        obj.put("key_object_json", JSON.toJSONString(listBannerBean))
            .put("id", "cell_id_store_list_trisection_banner")
        return obj
    }

    /**
     * Shares its cell id with the broadcast card, so updates and removal treat both variants
     * alike.
     */
    private fun createSpecialTaskCard(taskDetailBean: OrderTaskDetailDataBean): JSONObject {
        val obj = createViewTypeJson("53") {
            it.put("margin", "[0,12,8,12]")
        }

        obj.put("key_object_json", JSON.toJSONString(taskDetailBean))
            .put("id", "cell_id_task_center_broadcast_test_group")
        return obj
    }

    private fun createTaskBroadcastCard(taskDetailBean: OrderTaskDetailDataBean): JSONObject {
        val obj = createViewTypeJson("35") {
            it.put("margin", "[0,12,8,12]")
        }

        obj.put("key_object_json", JSON.toJSONString(taskDetailBean))
            .put("id", "cell_id_task_center_broadcast_test_group")
        return obj
    }

    /**
     * needHasMoreSpace is passed through to the tip cell; callers set it when fewer than 6 cells
     * are listed.
     */
    private fun createNoRecommendDataTipView(needHasMoreSpace: Boolean): JSONObject {
        val obj = createViewTypeJson("10")
        obj.put("key_no_recommend_need_more_space", needHasMoreSpace)
            .put("id", "cell_id_no_recommend")
        return obj
    }

    /**
     * Height is in pixels, as produced by the caller's dp2px.
     */
    private fun createSpaceView(height: Int): JSONObject {
        val obj = createViewTypeJson("20")
        obj.put("key_module_size", height)
            .put("id", "cell_id_space")
        return obj
    }

    private fun createRecordInfoView(recordInfo: String): JSONObject {
        val obj = createViewTypeJson("14")
        obj.put("key_record_value", recordInfo)
            .put("id", "cell_id_record_info")
        return obj
    }

    private fun getRecommendCard(engine: TangramEngine): Card? {
        return engine.getCardById("8")
    }

    /**
     * Read on every access, so it follows the current config: vertical margins of 10 with the new
     * store card type give "[0,10,8,10]", otherwise "[0,12,8,12]".
     */
    private val marginValue: String
        get() = "[0,${if (PropertiesConfig.isStoreCardNewType()) 10 else 12},8,${if (PropertiesConfig.isStoreCardNewType()) 10 else 12}]"
}
