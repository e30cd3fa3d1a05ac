/*
 * Turns the home feed's remote module data and broadcast data into Tangram card JSON, and keeps
 * the broadcast cards on a live engine up to date. createViewsData builds the full card list for a
 * first render from cached or fresh data. processBroadcastReturn later removes the old broadcast
 * cards and inserts new ones after the first anchor card it finds. Every card is built with
 * createViewTypeJson and addCellView from the base helper. Each card carries a fixed id, which is
 * how later calls find it again. The king-area bubble logic reads and writes a record stored in
 * UserConfig so it can rotate which bubbles are shown.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeMarkingVenueBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeSpellGroupBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaModuleShowModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.tangram.TangramEngine
import org.json.JSONArray
import org.json.JSONObject
import java.util.function.BiConsumer

/**
 * Holds a Context for size calculations and the HomeViewModel, which it reads for the current home
 * data, the request type and the address, and asks to re-request broadcasts.
 */
class ActivityTangramHelper(val context: Context, val viewModel: HomeViewModel) : BaseTangramHelper() {

    /**
     * Built lazily, so no size calculation runs until a card that needs padding, gaps or margins
     * is built.
     */
    private val itemSizeHelper: TangramItemSizeHelper by lazy {
        TangramItemSizeHelper(context)
    }

    /**
     * Parsed from UserConfig once, on first use, and never reloaded. If the stored text is missing
     * or can't be parsed, an empty record is used. Later writes in recordLastBubbleShow go to a
     * freshly parsed copy, so this instance keeps the values it was first loaded with for the
     * helper's lifetime.
     */
    private val areaRecordModel by lazy {
        BusinessCommon.parseObject(
            UserConfig.getInstance().homeKingAreaRecord, KingAreaRecordModel::class.java
        ) ?: KingAreaRecordModel()
    }

    /**
     * Returns an empty array when indexModuleVo is null. Otherwise it returns the cards in display
     * order. isCache is passed on so cached data never changes the stored bubble record.
     */
    fun createViewsData(
        homeBean: HomeRemoteBean, broadcastBean: HomeBroadcastDataBean?, isCache: Boolean
    ): JSONArray = JSONArray().also { array ->
        homeBean.indexModuleVo?.let {
            createActivityModuleViews(homeBean, broadcastBean, isCache).forEach { item ->
                array.put(item)
            }
        }
    }

    /**
     * This has two exclusive branches. If the newcomer card is currently shown, it is removed and
     * nothing else happens. If no such card exists, the red packet is cleared from the view
     * model's home data and the broadcast is requested again, which will later come back through
     * processBroadcastReturn.
     */
    fun refreshView4ReceiveRed(engine: TangramEngine) {
        val newcomerRedCard = engine.getCardById("card_id_newcomer")
        newcomerRedCard?.also { newcomerRed ->
            engine.groupBasicAdapter.removeGroup(newcomerRed)
            return@refreshView4ReceiveRed
        }

        viewModel.getHomeData(false)?.indexModuleVo?.newUserRedPacketVo = null
        viewModel.loadBroadcast(viewModel.currentAddress)
    }

    /**
     * The old broadcast cards are removed first so that repeated broadcasts don't stack
     * duplicates. The new cards are put into the array in a fixed order, and that order is the
     * order they appear on screen.
     */
    fun processBroadcastReturn(engine: TangramEngine, broadcastBean: HomeBroadcastDataBean) {
        checkBroadcastModule(engine)
        JSONArray().apply {
            broadcastBean.specialThemeBroadCastVO?.let {
                if (ToolList.isNotEmpty2(it.productVOList)) {
                    put(createProductSpecialArea(it))
                }
            }

            processNewcomerRedUrge(broadcastBean.newUserUrgeIndexBroadCastVO)?.also {
                put(it)
            }
            processNewcomerSpecialOffer(broadcastBean)?.also { newcomerSpecialOffer ->
                put(newcomerSpecialOffer)
            }
            processBroadcastModule(broadcastBean)?.also { broadcastDataBean ->
                put(broadcastDataBean)
            }
            // Single style is chosen when either the marking venue card or card "35" is already on
            // the engine.
            broadcastBean.spellGroupBroadcastVO?.apply {
                put(createSpellGroupBroadcastCard(this,
                    engine.getCardById(
                        "card_id_marking_venue"
                    ) != null || engine.getCardById(
                        "35"
                    ) != null))
            }
            broadcastBean.activityCardVO?.also {
                if (ToolList.isNotEmpty2(it.productList)) {
                    put(createComboActCard(it))
                }
            }

        }.also {
            // The index of the first anchor card found; the new cards go right after it. When no
            // anchor exists the index is -1, and the batch goes to position 0.
            val index = getInertBroadcastIndex(engine)
            engine.insertBatchWith(
                if (index >= 0) index + 1 else 0, engine.parseData(it)
            )
        }
    }

    /**
     * Covers every id a broadcast card can carry, including both combo ids "54" and "54_test". Ids
     * that aren't present are skipped.
     */
    private fun checkBroadcastModule(tangramEngine: TangramEngine) {
        listOf(
            "34",
            "35",
            "53",
            "36",
            "54",
            "54_test",
            "card_id_newcomer",
            "58",
            "59",
            "60"
        ).forEach { cardId ->
            tangramEngine.findCardById(cardId)?.also { card ->
                tangramEngine.groupBasicAdapter.removeGroup(card)
            }
        }
    }

    /**
     * The anchors are tried in list order and the first one with a non-negative index wins. For
     * example, if "22" is missing and "card_id_top_banner" is at index 3, the result is 3.
     */
    private fun getInertBroadcastIndex(tangramEngine: TangramEngine): Int = listOf(
        "22",
        "card_id_top_banner",
        "card_id_top_auto_banner",
        "card_id_marking_venue",
    ).asSequence().map { getAssignModuleIndex(tangramEngine, it) }.firstOrNull { it >= 0 } ?: -1

    /**
     * A negative result is treated by the callers as "card not present".
     */
    private fun getAssignModuleIndex(tangramEngine: TangramEngine, cardId: String?): Int {
        return tangramEngine.groupBasicAdapter.findCardIdxForCard(tangramEngine.getCardById(cardId))
    }

    /**
     * Expects homeBean.indexModuleVo to be non-null, which createViewsData checks before calling
     * this; moduleListBean is used without null checks below. The list order here is the order the
     * cards appear in the feed.
     */
    private fun createActivityModuleViews(
        homeBean: HomeRemoteBean, broadcastBean: HomeBroadcastDataBean?, isCache: Boolean
    ): List<JSONObject> = mutableListOf<JSONObject>().also { jsonObjList ->
        val moduleListBean = homeBean.indexModuleVo
        if (ToolList.isNotEmpty2(homeBean.venueVO?.hotAreaList)) {
            jsonObjList.add(createMarkingVenue(homeBean.venueVO!!))
        }
        // Card "51" is added only on this product, and only when there are no venue hot areas and
        // the module data has no background.
        if (ToolAppExt.isProductEASI() && ToolList.isNullOrEmpty(homeBean.venueVO?.hotAreaList)
            && homeBean.indexModuleVo?.background == null
        ) {
            jsonObjList.add(
                createViewTypeJson("container-oneColumn").apply {
                    addCellView("51")
                }
            )
        }
        if (ToolList.isNotEmpty2(moduleListBean.topBannerList)) {
            moduleListBean.topBannerList?.also { topBannerList ->
                jsonObjList.add(createTopAutoBanner(topBannerList))
            }
        }
        // The top ad card is built only when the ad has an image URL; a null topAd also skips it.
        if (moduleListBean.topAd?.imgUrl != null) {
            jsonObjList.add(createTopActivityBannerCard(moduleListBean.topAd!!))
        }

        // The king-area models get their bubble state here, and for fresh data this may also
        // update the stored record.
        if (ToolList.isNotEmpty2(moduleListBean.viewAreaListNew)) {
            moduleListBean.viewAreaListNew?.also { areaList ->
                jsonObjList.add(createKingAreaCard(transformKingAreaShowModel(areaList, isCache)))
            }
        }

        broadcastBean?.specialThemeBroadCastVO?.takeIf { ToolList.isNotEmpty2(it.productVOList) }?.also {
            jsonObjList.add(createProductSpecialArea(it))
        }
        processNewcomerRedUrge(broadcastBean?.newUserUrgeIndexBroadCastVO)?.also {
            jsonObjList.add(it)
        }
        processNewcomerSpecialOffer(broadcastBean)?.also {
            jsonObjList.add(it)
        }
        broadcastBean?.let { processBroadcastModule(it) }?.also { broadcastModule ->
            jsonObjList.add(broadcastModule)
        }
        broadcastBean?.activityCardVO?.takeIf { ToolList.isNotEmpty2(it.productList) }?.also {
            jsonObjList.add(createComboActCard(it))
        }
        // Single style is true here when venue hot areas exist, meaning the marking venue card was
        // added above.
        broadcastBean?.spellGroupBroadcastVO?.also { spellGroup ->
            jsonObjList.add(createSpellGroupBroadcastCard(spellGroup,
                ToolList.isNotEmpty2(homeBean.venueVO?.hotAreaList)))
        }
        moduleListBean.bisectionList?.takeIf { ToolList.isNotEmpty2(it) }?.also {
            jsonObjList.add(createBisectionListCard(it))
        }
        moduleListBean.trisectionList?.takeIf { ToolList.isNotEmpty2(it) }?.also {
            jsonObjList.add(createTrisectionListCard(it))
        }
    }

    /**
     * Cached data gets models with no bubble processing, so showing cached content never changes
     * the stored rotation record.
     */
    private fun transformKingAreaShowModel(
        moduleList: List<HomeModuleBean>, isCache: Boolean
    ): MutableList<KingAreaModuleShowModel> {
        val showModelList: MutableList<KingAreaModuleShowModel> =
            moduleList.map { KingAreaModuleShowModel(it) }.toMutableList()
        if (isCache) {
            return showModelList
        }
        recordLastBubbleShow(showModelList, moduleList)
        return showModelList
    }

    /**
     * Sets bubbleContent only on models whose position and indexModuleDetailId both match a
     * selected entry and whose bubble text is non-empty. lastPair ends up as the last match in
     * showInfoList order. It is tracked only when curRequestType is 5, and only then may the
     * record be written.
     */
    private fun recordLastBubbleShow(
        showModelList: MutableList<KingAreaModuleShowModel>, moduleList: List<HomeModuleBean>
    ) {
        val showInfoList: List<Pair<Int, Long>> =
            createShowBubbleInfoList(areaRecordModel, moduleList)
        val isNeedChangedRecord: Boolean = viewModel.requestType == 5
        var lastPair: Pair<Int, Long> = Pair(-1, -1L)
        showInfoList.forEach { showInfo ->
            showModelList.forEachIndexed { index, showModel ->
                if (showInfo.first == index && showInfo.second == showModel.moduleBean.indexModuleDetailId && ToolText.isNotEmpty2(showModel.moduleBean.bubbleContent)) {
                    showModel.bubbleContent = showModel.moduleBean.bubbleContent
                    if (isNeedChangedRecord) {
                        lastPair = Pair(index, showModel.moduleBean.indexModuleDetailId)
                    }
                }
            }
        }
        // The record is written only when a bubble was shown and its id differs from the last
        // stored id, so showing the same bubble again doesn't rewrite the stored value.
        if (isNeedChangedRecord && lastPair.first >= 0 && lastPair.second != areaRecordModel.lastShowId) {
            // Re-read from storage rather than taken from areaRecordModel. Only the two last-show
            // fields change, and the rest of the stored record is kept as it was.
            val albumRecordModel: KingAreaRecordModel =
                BusinessCommon.parseObject(
                    UserConfig.getInstance().homeKingAreaRecord,
                    KingAreaRecordModel::class.java
                ) ?: KingAreaRecordModel()
            albumRecordModel.lastShowIndex = lastPair.first
            albumRecordModel.lastShowId = lastPair.second
            UserConfig.getInstance()
                .setHomeKingAreaRecord(com.alibaba.fastjson.JSONObject.toJSONString(albumRecordModel)).apply()
        }
    }

    /**
     * Returns (position, indexModuleDetailId) pairs for the modules allowed to show a bubble. The
     * number returned is capped by the bubbleConfig property.
     */
    private fun createShowBubbleInfoList(
        recordModel: KingAreaRecordModel, moduleList: List<HomeModuleBean>
    ): List<Pair<Int, Long>> {
        val bubbleList = ArrayList<Pair<Int, Long>>()
        // When the property is missing, the value is 0, which means there is no cap.
        val showBubbleMaxNum: Int = PropertiesConfig.getProperties()?.bubbleConfig ?: 0
        moduleList.forEachIndexed { index, moduleBean ->
            val clickTime = recordModel.clickRecordMap?.get(moduleBean.indexModuleDetailId) ?: 0L
            if (ToolText.isNotEmpty2(moduleBean.bubbleContent) && !ToolDate.isSameDay(
                    System.currentTimeMillis(), clickTime
                )
            ) {
                bubbleList.add(Pair(index, moduleBean.indexModuleDetailId))
            }
        }
        // For example, with a cap of 3 and 2 candidates, both candidates are returned unchanged.
        if (showBubbleMaxNum == 0 || bubbleList.size <= showBubbleMaxNum) {
            return bubbleList
        }
        // Prefer bubbles after the last shown one, then fill up from the start of the list
        val result = mutableListOf<Pair<Int, Long>>()
        // Worked example: the candidates are at positions 0, 1, 3, 5 and 7, the cap is 3 and
        // lastShowIndex is 3. This pass picks positions 5 and 7, as long as neither id equals
        // lastShowId.
        bubbleList.forEach {
            if (it.first > recordModel.lastShowIndex && it.second != recordModel.lastShowId && result.size < showBubbleMaxNum) {
                result.add(it)
            }
        }
        // Continuing the example: with only 2 picked, the loop appends bubbleList[0], position 0,
        // to reach 3. The fill takes from the front of bubbleList in order, without checking what
        // the first pass already picked.
        if (result.size < showBubbleMaxNum) {
            for (i in 0 until showBubbleMaxNum) {
                if (result.size < showBubbleMaxNum && bubbleList.size > i) {
                    result.add(bubbleList[i])
                }
            }
        }
        return result
    }

    /**
     * The id lets getInertBroadcastIndex and processBroadcastReturn find this card later. The
     * whole venue bean is serialized into the cell.
     */
    private fun createMarkingVenue(markingVenueBean: HomeMarkingVenueBean): JSONObject {
        return createViewTypeJson("container-oneColumn").also {
            it.put("id", "card_id_marking_venue")
        }.apply {
            addCellView("52") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(markingVenueBean))
                cellObj.fillTrackerParams("\u9876\u90e8\u4f1a\u573a")
            }
        }
    }

    /**
     * The cell gets the full banner list as JSON plus a refresh flag, and the resource-area key
     * "topBannerList" is used for ad tracking.
     */
    private fun createTopAutoBanner(bannerList: List<HomeModuleBean>): JSONObject {
        return createViewTypeJson("container-oneColumn").also {
            it.put("id", "card_id_top_auto_banner")
        }.apply {
            addCellView("32") {
                it.put("key_object_json", JSON.toJSONString(bannerList)).put("key_refresh_mark", true)
                    .put("key_advertise_resource_area", "topBannerList")
                    .fillTrackerParams("\u9876\u90e8\u8f6e\u64ad")
            }
        }
    }

    /**
     * Padding and the serialized size model come from itemSizeHelper, so the cell's layout matches
     * the container's layout.
     */
    private fun createTopActivityBannerCard(topBannerBean: HomeModuleBean): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            val sizeModel = itemSizeHelper.topActivityBannerSizeModel
            it.put("padding", sizeModel.paddingValue)
                .put("key_module_size", JSON.toJSONString(sizeModel))
                .put("bgColor", "#FFFFFF")
        }.also {
            it.put("id", "card_id_top_banner")
        }.apply {
            addAdCellView(
                "4",
                topBannerBean,
                "topAd"
            ) { _, jsonObj -> jsonObj.fillTrackerParams("\u9876\u901a\u5e7f\u544a") }
        }
    }

    /**
     * The card id "card_id_newcomer" is what refreshView4ReceiveRed and checkBroadcastModule look
     * up. The cell also gets its own id.
     */
    private fun createNewcomerRed(redContainerBean: NewcomerRedContainerDataBean): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,12,0,12]")
        }.also {
            it.put("id", "card_id_newcomer")
        }.apply {
            addCellView("37") {
                it.put("key_object_json", JSON.toJSONString(redContainerBean))
                    .put("id", "cell_id_newcomer")
                    .fillTrackerParams("\u65b0\u4eba\u4e2d\u901a")
            }
        }
    }

    /**
     * Each module becomes one ad cell in a two-column container. The horizontal gap and margin
     * come from the size model.
     */
    private fun createBisectionListCard(moduleBeanList: List<HomeModuleBean>): JSONObject {
        return createViewTypeJson("container-twoColumn") {
            val sizeModel = itemSizeHelper.bisectionSizeModelTest
            it.put("hGap", sizeModel.horizontalGap)
                .put("margin", sizeModel.marginValue)
                .put("key_module_size", JSON.toJSONString(sizeModel))
        }.apply {
            addAdCellViews(
                "2", moduleBeanList, "bisectionList"
            ) { _, jsonObj -> jsonObj.fillTrackerParams("\u4e8c\u7b49\u5206") }
        }
    }

    /**
     * This is the same as the bisection card, but with three columns, cell type "38" and its own
     * size model.
     */
    private fun createTrisectionListCard(moduleBeanList: List<HomeModuleBean>): JSONObject {
        return createViewTypeJson("container-threeColumn") {
            val sizeModel = itemSizeHelper.trisectionSizeModelTest
            it.put("hGap", sizeModel.horizontalGap)
                .put("margin", sizeModel.marginValue)
                .put("key_module_size", JSON.toJSONString(sizeModel))
        }.apply {
            addAdCellViews(
                "38", moduleBeanList, "trisectionList"
            ) { _, jsonObj -> jsonObj.fillTrackerParams("\u4e09\u7b49\u5206") }
        }
    }

    /**
     * This card's id "22" is the first anchor tried by getInertBroadcastIndex, so broadcast cards
     * are placed after it when it exists.
     */
    private fun createKingAreaCard(moduleModelList: List<KingAreaModuleShowModel>): JSONObject {
        return createViewTypeJson("container-oneColumn").also {
            it.put("id", "22")
        }.apply {
            addCellView("33") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(moduleModelList))
                    .fillTrackerParams("\u91d1\u521a\u533a\u5c1d\u9c9c\u7248")
            }
        }
    }

    /**
     * Returns a card only when inviteUserRecordVO is set; otherwise it returns null.
     */
    private fun processBroadcastModule(broadcastBean: HomeBroadcastDataBean): JSONObject? {
        return if (broadcastBean.inviteUserRecordVO != null) {
            processActRecord(broadcastBean.inviteUserRecordVO)
        } else null
    }

    /**
     * When the user is bound to an invite, the red packet is always ignored. Without a newcomer
     * broadcast, only the red packet card can be shown. With one, the special offer card is used
     * and carries the red packet, which may be null, inside its model.
     */
    private fun processNewcomerSpecialOffer(
        broadcastBean: HomeBroadcastDataBean?
    ): JSONObject? {
        if (broadcastBean == null) {
            return null
        }
        val newUserRedPacket: NewcomerRedContainerDataBean? = if (!MemoryDataManager.isBindUserInvite) {
            viewModel.getHomeData(false)?.indexModuleVo?.newUserRedPacketVo
        } else null
        return if (broadcastBean.newUserBroadcastVO == null) {
            if (!MemoryDataManager.isBindUserInvite && newUserRedPacket != null) createNewcomerRed(
                newUserRedPacket
            ) else null
        } else {
            createNewcomerSpecialOffer(NewcomerSpecialOfferModel(broadcastBean.newUserBroadcastVO).also {
                it.newUserRedPacketVo = newUserRedPacket
            })
        }
    }

    /**
     * A card is built only when the remaining time is positive; a diffTime of 0 or less gives no
     * card.
     */
    private fun processNewcomerRedUrge(newcomerUrgeBean: HomeNewcomerUrgeBroadcastBean?): JSONObject? {
        return if (newcomerUrgeBean != null && newcomerUrgeBean.diffTime > 0) {
            createNewcomerRedToUsed(newcomerUrgeBean)
        } else null
    }

    private fun processActRecord(recordBean: HomeActRecordBean?): JSONObject? {
        return if (recordBean == null) {
            null
        } else createActRecordCard(recordBean)
    }

    /**
     * Card and cell both use id "34". This is one of the ids that checkBroadcastModule removes
     * before new broadcast cards are inserted.
     */
    private fun createActRecordCard(recordBean: HomeActRecordBean): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,0,0,0]")
        }.also {
            it.put("id", "34")
        }.apply {
            addCellView("34") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(recordBean))
                    .fillTrackerParams("\u5546\u54c1\u88c2\u53d8\u6d3b\u52a8")
            }
        }
    }

    /**
     * isSingleStyle is passed to the cell under key_spell_group_single_style. The callers decide
     * it from whether a venue-type card is present.
     */
    private fun createSpellGroupBroadcastCard(
        spellGroupBean: HomeSpellGroupBroadcastBean, isSingleStyle: Boolean
    ): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,12,0,12]")
        }.also {
            it.put("id", "36")
        }.apply {
            addCellView("36") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(spellGroupBean))
                    .put("key_spell_group_single_style", isSingleStyle)
                    .fillTrackerParams("\u4e00\u4eba\u98df\u5802")
            }
        }
    }

    /**
     * The card id is always "54", but the cell type switches to "54_test" under the home combo A/B
     * flag.
     */
    private fun createComboActCard(actCardBean: TopicCardActDatBean): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,12,0,12]")
        }.also {
            it.put("id", "54")
        }.apply {
            addCellView(
                if (PropertiesConfig.isHomeComboActABTest()) "54_test" else "54"
            ) { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(actCardBean))
                    .put("key_refresh_mark", true)
                    .fillTrackerParams("\u9996\u9875\u4e00\u4eba\u98df\u4e2d\u901a")
            }
        }
    }

    /**
     * The card id "58" matches an id in the checkBroadcastModule removal list, so a new broadcast
     * replaces this card instead of adding a second one.
     */
    private fun createNewcomerSpecialOffer(specialOfferModel: NewcomerSpecialOfferModel): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,12,0,12]")
        }.also {
            it.put(
                "id",
                "58"
            )
        }.apply {
            addCellView("58") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(specialOfferModel))
                    .fillTrackerParams("\u65b0\u5ba2\u4e13\u533a\u4e2d\u901a\u83dc\u54c1")
            }
        }
    }

    private fun createNewcomerRedToUsed(newcomerUrgeBean: HomeNewcomerUrgeBroadcastBean): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,10,0,10]")
        }.also {
            it.put("id", "59")
        }.apply {
            addCellView("59") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(newcomerUrgeBean))
                    .fillTrackerParams("\u65b0\u4eba\u7ea2\u5305\u5012\u8ba1\u65f6\u63d0\u9192")
            }
        }
    }

    private fun createProductSpecialArea(areaBean: HomeProductSpecialAreaBean): JSONObject {
        return createViewTypeJson("container-oneColumn") {
            it.put("margin", "[8,12,0,12]")
        }.also {
            it.put("id", "60")
        }.apply {
            addCellView("60") { cellObj ->
                cellObj.put("key_object_json", JSON.toJSONString(areaBean))
                    .fillTrackerParams("APP\u9996\u9875_\u83dc\u54c1\u4e13\u533a")
            }
        }
    }

    /**
     * This is a single-item form of addAdCellViews. It wraps the bean in a one-element list.
     */
    private fun JSONObject.addAdCellView(
        cellType: String,
        adData: HomeModuleBean,
        resourceArea: String,
        cellConsumer: BiConsumer<HomeModuleBean, JSONObject>? = null
    ) {
        addAdCellViews(cellType, mutableListOf(adData), resourceArea, cellConsumer)
    }

    /**
     * One cell is made per bean. Each cell first gets the resource area and the serialized bean,
     * and then the optional consumer can add or override keys on the same cell object.
     */
    private fun JSONObject.addAdCellViews(
        cellType: String,
        adDataList: List<HomeModuleBean>,
        resourceArea: String,
        cellConsumer: BiConsumer<HomeModuleBean, JSONObject>? = null
    ) {
        addCellViews(cellType, adDataList) { adData, cellObj ->
            cellObj.put("key_advertise_resource_area", resourceArea).put(
                "key_object_json", JSON.toJSONString(adData)
            )
            if (cellConsumer != null) cellConsumer.accept(adData, cellObj)
        }
    }

    /**
     * Stores the tracker label under key_advertise_tracker_resource on the cell, or on the object
     * it's called on.
     */
    private fun JSONObject.fillTrackerParams(trackerRes: String) {
        put("key_advertise_tracker_resource", trackerRes)
    }
}
