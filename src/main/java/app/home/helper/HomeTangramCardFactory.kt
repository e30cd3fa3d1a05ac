/*
 * Turns the home page's server data and its broadcast data into Tangram card JSON, one container
 * card per home module. toJsonArray builds the full ordered card list for a fresh page.
 * injectCards works on an engine that is already showing the page: it first removes every
 * broadcast-derived card it knows by id, then builds new ones and inserts them after the first top
 * card it finds. Several builders read the newcomer red packet from the view model's cached home
 * data, and refreshNewcomerCard clears that value and asks for the broadcast again. King-area
 * bubble choice reads a click record from preferences once, lazily, and writes back the last
 * bubble shown.
 */
package app.home.helper

import android.content.Context
import app.advert.AppStartupHelper
import app.config2.PropertiesConfig
import com.tmall.wireless.tangram.TangramEngine as CardEngine
import app.qualalix.AppPreferences
import app.shortcut.AppState
import app.util3.AppEnvUtil
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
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
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.ProductAreaAndLeagueModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.function.BiConsumer

/**
 * 首页卡片JSON 工厂，将各 HomeModuleBean 实体转换为 Tangram Card JSON.
 */
class HomeTangramCardFactory(
    private val context: Context,
    private val viewModel: HomeViewModel
) : CardBuilder() {

    /**
     * Item sizes are only built when a banner or grid card first needs them, so they depend on the
     * context passed to the constructor.
     */
    private val itemSizes by lazy { TangramItemSizeHelper(context) }
    /**
     * Read from preferences once per factory. Saves made later in updateBubbleState go to
     * preferences and do not replace this cached instance.
     */
    private val kingAreaRecord by lazy { loadKingAreaRecord() }

    fun toJsonArray(homeBean: HomeRemoteBean, bean: HomeBroadcastDataBean?, hasVenueCard: Boolean): JSONArray {
        val array = JSONArray()
        // Without module data the page gets no cards at all, even if broadcast data is present.
        // This guard is what lets buildAllCards use indexModuleVo directly.
        if (homeBean.indexModuleVo == null) return array
        buildAllCards(homeBean, bean, hasVenueCard).forEach { array.put(it) }
        return array
    }

    fun injectCards(engine: CardEngine, broadcastBean: HomeBroadcastDataBean) {
        // Removal has to come first. Without it, calling injectCards again would stack a second
        // copy of each broadcast card, and the insert position below would be computed against
        // cards that are about to go away.
        removeStaleCards(engine)
        val newCards = JSONArray()
        // 邀请记录或任务中心卡片
        buildInviteOrTaskCard(broadcastBean)?.let { newCards.put(it) }
        // 专区/联盟卡片
        buildProductOrBrandCard(broadcastBean)?.let { newCards.put(it) }
        // 新人紧迫感提醒
        buildNewcomerUrgeCardIfDue(broadcastBean.newUserUrgeIndexBroadCastVO)?.let { newCards.put(it) }
        // 新人特惠广播
        buildNewcomerOfferCard(broadcastBean)?.let { newCards.put(it) }
        // 一人食堂（拼团）广播
        val spellGroup = broadcastBean.spellGroupBroadcastVO
        // The spell-group card's single style is chosen here from cards already in the engine, the
        // venue card or "35". buildAllCards instead decides it from whether hotAreaList is
        // non-empty.
        if (spellGroup != null) {
            // 判断是否有顶部会场
            val hasMarkingVenue = engine.getCardById("card_id_marking_venue") != null
                    || engine.getCardById("35") != null
            newCards.put(buildSpellGroupCard(spellGroup, hasMarkingVenue))
        }
        // 活动一人食（话题卡片）
        val activityCard = broadcastBean.activityCardVO
        if (activityCard != null && CollectionUtils.isNotEmpty(activityCard.productList)) {
            newCards.put(buildTopicCard(activityCard))
        }
        // 找到顶部卡片位置，在其后插入
        val insertPos = findTopCardIndex(engine)
        // New cards go directly after the top card. When none of the top cards is present they go
        // to the very top, at position 0.
        engine.insertCards(if (insertPos >= 0) insertPos + 1 else 0, engine.parseCards(newCards))
    }

    fun refreshNewcomerCard(engine: CardEngine) {
        // Toggles the card. If the newcomer card is showing, it is removed locally and no request
        // is made.
        val existingCard = engine.getCardById("card_id_newcomer")
        if (existingCard != null) {
            // 已有新人卡片时直接移除
            engine.getGroupAdapter().removeCard(existingCard)
            return
        }
        // 没有现有新人卡片 → 清空首页数据中的新人红包并重新加载广播
        val homeData: HomeRemoteBean? = viewModel.getHomeData(false)
        // Clearing the cached red packet means buildNewcomerOfferCard and buildInviteOrTaskCard
        // see no red packet when the broadcast comes back. buildInviteOrTaskCard can then offer
        // the task-center card.
        homeData?.indexModuleVo?.newUserRedPacketVo = null
        viewModel.loadBroadcast(viewModel.currentAddress)
    }

    // ==================== 主编排方法 ====================

    private fun buildAllCards(
        homeBean: HomeRemoteBean,
        broadcastBean: HomeBroadcastDataBean?,
        hasVenueCard: Boolean
    ): List<JSONObject> {
        val result = ArrayList<JSONObject>()
        // indexModuleVo is dereferenced without a check below; toJsonArray has already returned
        // early when it is null.
        val vo = homeBean.indexModuleVo

        // Card order on a full build is: venue, staging placeholder, auto banner, top ad, king
        // area, broadcast cards, two-column grid, three-column grid. The !! on the next line
        // relies on isNotEmpty being false for a null list.
        if (CollectionUtils.isNotEmpty(homeBean.venueVO?.hotAreaList)) {
            result.add(buildMarkingVenueCard(homeBean.venueVO!!))
        }

        // On staging only, cell "51" fills the top slot when there is neither a venue with hot
        // areas nor a background.
        if (AppEnvUtil.isStagingEnv() && CollectionUtils.isEmpty(homeBean.venueVO?.hotAreaList) && homeBean.indexModuleVo?.background == null) {
            val placeholder = createViewTypeJson("container-oneColumn")
            addCellView(placeholder, "51")
            result.add(placeholder)
        }

        if (CollectionUtils.isNotEmpty(vo.topBannerList)) {
            vo.topBannerList?.let { result.add(buildTopAutoBannerCard(it)) }
        }

        if (vo.topAd?.imgUrl != null) {
            result.add(buildTopBannerCard(vo.topAd!!))
        }

        // Bubbles are skipped when hasVenueCard is true (see toKingAreaModels).
        if (CollectionUtils.isNotEmpty(vo.viewAreaListNew)) {
            vo.viewAreaListNew?.let {
                val kingModels = toKingAreaModels(it, hasVenueCard)
                result.add(buildKingAreaCard(kingModels))
            }
        }

        // Broadcast cards are built in this order: invite/task, product/brand, urge, newcomer
        // offer, topic, spell group. injectCards puts the last two the other way round.
        if (broadcastBean != null) {
            buildInviteOrTaskCard(broadcastBean)?.let { result.add(it) }
            buildProductOrBrandCard(broadcastBean)?.let { result.add(it) }
            buildNewcomerUrgeCardIfDue(broadcastBean.newUserUrgeIndexBroadCastVO)?.let { result.add(it) }
            buildNewcomerOfferCard(broadcastBean)?.let { result.add(it) }
            broadcastBean.activityCardVO?.let { topic ->
                if (CollectionUtils.isNotEmpty(topic.productList)) result.add(buildTopicCard(topic))
            }
            broadcastBean.spellGroupBroadcastVO?.let { spell ->
                result.add(buildSpellGroupCard(spell, CollectionUtils.isNotEmpty(homeBean.venueVO?.hotAreaList)))
            }
        }

        val bisectionList = vo.bisectionList
        if (bisectionList != null && CollectionUtils.isNotEmpty(bisectionList)) {
            result.add(buildTwoColumnCard(bisectionList))
        }

        val trisectionList = vo.trisectionList
        if (trisectionList != null && CollectionUtils.isNotEmpty(trisectionList)) {
            result.add(buildThreeColumnCard(trisectionList))
        }

        return result
    }

    // ==================== 单个卡片构建 ====================

    private fun buildMarkingVenueCard(venueBean: HomeMarkingVenueBean) =
        createViewTypeJson("container-oneColumn").also { json ->
            json.put("id", "card_id_marking_venue")
            // The whole venue bean is serialized into a single cell, which receives it as
            // key_object_json.
            addCellView(json, "52") { jsonObj ->
                jsonObj.put("key_object_json", JSON.toJSONString(venueBean))
                setTrackerResource(jsonObj, "顶部会场")
            }
        }

    private fun buildTopAutoBannerCard(topBannerList: List<HomeModuleBean>) =
        createViewTypeJson("container-oneColumn").also { json ->
            json.put("id", "card_id_top_auto_banner")
            // The full banner list goes into one cell. key_refresh_mark is set here, as it is on
            // the league and topic cells.
            addCellView(json, "32") { jsonObj ->
                jsonObj.put("key_object_json", JSON.toJSONString(topBannerList))
                    .put("key_refresh_mark", true)
                    .put("key_advertise_resource_area", "topBannerList")
                setTrackerResource(jsonObj, "顶部轮播")
            }
        }

    private fun buildTopBannerCard(moduleBean: HomeModuleBean) =
        createViewTypeJson("container-oneColumn") { config ->
                val itemSize = itemSizes.paddingItemSize
                // Padding and serialized module size both come from paddingItemSize, so the
                // container and its cell use the same measurements.
                config.put("padding", itemSize.paddingValue)
                    .put("key_module_size", JSON.toJSONString(itemSize))
                    .put("bgColor", "#FFFFFF")
            }.also { json ->
                json.put("id", "card_id_top_banner")
                addSingleModuleCell(json, "4", moduleBean, "topAd") { _, jsonObj ->
                    setTrackerResource(jsonObj, "顶通广告")
                }
            }

    private fun buildNewcomerRedPacketCard(newComerBean: NewcomerRedContainerDataBean) =
        createViewTypeJson("container-oneColumn") { config ->
                val marginValue = if (PropertiesConfig.isNewComerOptSwitch()) "[8,10,0,10]" else "[8,12,0,12]"
                config.put("margin", marginValue)
            }.also { json ->
                json.put("id", "card_id_newcomer")
                // Whichever cell type is chosen, the card id stays "card_id_newcomer".
                // refreshNewcomerCard and removeStaleCards find the card by that id.
                val tangramId = if (PropertiesConfig.isNewComerOptSwitch()) "37_revision" else "37"
                addCellView(json, tangramId) { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(newComerBean))
                        .put("id", "cell_id_newcomer")
                    setTrackerResource(jsonObj, "新人中通")
                }
            }

    private fun buildKingAreaCard(kingAreaList: List<KingAreaModuleShowModel>) =
        createViewTypeJson("container-oneColumn").also { json ->
            json.put("id", "22")
            addCellView(json, "33") { jsonObj ->
                jsonObj.put("key_object_json", JSON.toJSONString(kingAreaList))
                setTrackerResource(jsonObj, "金刚区尝鲜版")
            }
        }

    private fun buildSpellGroupCard(bean: HomeSpellGroupBroadcastBean, hasVenue: Boolean) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,12,0,12]")
            }.also { json ->
                json.put("id", "36")
                addCellView(json, "36") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(bean))
                    // When true, the cell is told to use its single style. The caller passes true
                    // when a venue card is present.
                    jsonObj.put("key_spell_group_single_style", hasVenue)
                    setTrackerResource(jsonObj, "一人食堂")
                }
            }

    private fun buildNewcomerSpecialOffer(offerModel: NewcomerSpecialOfferModel) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,12,0,12]")
            }.also { json ->
                json.put("id", "58")
                addCellView(json, "58") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(offerModel))
                    setTrackerResource(jsonObj, "新客专区中通菜品")
                }
            }

    /**
     * Returns one of three things. A newcomer offer card "58" is built when newUserBroadcastVO
     * exists. Otherwise a red-packet card "37" is built when a red packet exists and is not
     * hidden. Otherwise the result is null.
     */
    private fun buildNewcomerOfferCard(broadcastBean: HomeBroadcastDataBean?): JSONObject? {
        if (broadcastBean == null) return null
        // If the red packet is hidden in AppState, it is treated as absent everywhere in this
        // method, including inside the offer model.
        val newUserRedPacketVo = if (!AppState.isNewcomerRedPacketHidden) {
            viewModel.getHomeData(false)?.indexModuleVo?.newUserRedPacketVo
        } else {
            null
        }
        if (broadcastBean.newUserBroadcastVO == null) {
            if (!AppState.isNewcomerRedPacketHidden && newUserRedPacketVo != null) {
                // Example: hidden is false, a red packet is cached and there is no newcomer
                // broadcast, so this returns the card_id_newcomer card.
                return buildNewcomerRedPacketCard(newUserRedPacketVo)
            }
            return null
        }
        val offerModel = NewcomerSpecialOfferModel(broadcastBean.newUserBroadcastVO)
        // The red packet may be null here. The offer card is still built, just without the packet.
        offerModel.newUserRedPacketVo = newUserRedPacketVo
        return buildNewcomerSpecialOffer(offerModel)
    }

    private fun buildNewcomerUrgeItem(urgeBean: HomeNewcomerUrgeBroadcastBean) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,10,0,10]")
            }.also { json ->
                json.put("id", "59")
                addCellView(json, "59") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(urgeBean))
                    setTrackerResource(jsonObj, "新人红包倒计时提醒")
                }
            }

    private fun buildNewcomerUrgeCardIfDue(urgeBean: HomeNewcomerUrgeBroadcastBean?): JSONObject? {
        // A countdown that has run out gets no card. For example, diffTime 0 or -5 returns null,
        // and diffTime 30 builds card "59".
        if (urgeBean == null || urgeBean.diffTime <= 0) return null
        return buildNewcomerUrgeItem(urgeBean)
    }

    private fun buildActRecordCard(actRecordBean: HomeActRecordBean) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,0,0,0]")
            }.also { json ->
                json.put("id", "34")
                addCellView(json, "34") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(actRecordBean))
                    setTrackerResource(jsonObj, "商品裂变活动")
                }
            }

    private fun buildActRecordCardOrNull(actRecordBean: HomeActRecordBean?): JSONObject? {
        if (actRecordBean == null) return null
        return buildActRecordCard(actRecordBean)
    }

    /**
     * An invite record always wins: when it is present the task card is never considered, so at
     * most one of the two is built.
     */
    private fun buildInviteOrTaskCard(broadcastBean: HomeBroadcastDataBean): JSONObject? {
        if (broadcastBean.inviteUserRecordVO != null) {
            return buildActRecordCardOrNull(broadcastBean.inviteUserRecordVO)
        }
        val taskDetail = HomeHelper.getCurrentTask(broadcastBean.indexTaskVO)
        // The task-center card needs all four conditions at once: non-empty special subtasks,
        // userTaskType 2, and the newcomer switch on. A fourth check follows below: no red packet
        // in the cached home data.
        if (taskDetail != null && CollectionUtils.isNotEmpty(taskDetail.specialSubTaskList)
            && taskDetail.userTaskType == 2 && PropertiesConfig.isNewComerOptSwitch()
        ) {
            // 首页没有新人红包时才展示任务中心卡片
            val newUserRedPacketVo = viewModel.getHomeData(false)?.indexModuleVo?.newUserRedPacketVo
            if (newUserRedPacketVo == null) {
                return buildTaskCenterCard(taskDetail)
            }
        }
        return null
    }

    private fun buildProductOrBrandCard(broadcastBean: HomeBroadcastDataBean): JSONObject? {
        // A product area with an empty product list counts as absent. It then cannot form the
        // league card, so only the brand card (if any) is built.
        val productArea = broadcastBean.specialThemeBroadCastVO
            ?.takeIf { CollectionUtils.isNotEmpty(it.productVOList) }
        val brandAlliance = broadcastBean.venueVO
        // When both parts are present, one combined card "61" is built. Otherwise "62" is built
        // for brand only, "60" for product only, or nothing for neither.
        if (productArea != null && brandAlliance != null) {
            return buildProductLeagueCard(ProductAreaAndLeagueModel(productArea, brandAlliance))
        }
        if (brandAlliance != null) {
            return buildBrandAllianceCard(brandAlliance)
        }
        if (productArea != null) {
            return buildProductAreaCard(productArea)
        }
        return null
    }

    private fun buildBrandAllianceCard(brandBean: HomeBrandAllianceBroadcastBean) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,12,0,12]")
            }.also { json ->
                json.put("id", "62")
                addCellView(json, "62") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(brandBean))
                    setTrackerResource(jsonObj, "大牌联盟平铺")
                }
            }

    private fun buildProductLeagueCard(leagueModel: ProductAreaAndLeagueModel) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,12,0,12]")
            }.also { json ->
                json.put("id", "61")
                addCellView(json, "61") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(leagueModel))
                        .put("key_refresh_mark", true)
                    setTrackerResource(jsonObj, "大牌联盟2分")
                }
            }

    private fun buildProductAreaCard(productAreaBean: HomeProductSpecialAreaBean) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,12,0,12]")
            }.also { json ->
                json.put("id", "60")
                addCellView(json, "60") { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(productAreaBean))
                    setTrackerResource(jsonObj, "APP首页_菜品专区")
                }
            }

    private fun buildTopicCard(topicBean: TopicCardActDatBean) =
        createViewTypeJson("container-oneColumn") { config ->
                config.put("margin", "[8,12,0,12]")
            }.also { json ->
                json.put("id", "54")
                // Only the cell type changes under the style test; the card id stays "54".
                // removeStaleCards lists "54" and "54_test" as well.
                val tangramId = if (PropertiesConfig.isStyleOptimizationTest()) "54_test" else "54"
                addCellView(json, tangramId) { jsonObj ->
                    jsonObj.put("key_object_json", JSON.toJSONString(topicBean))
                        .put("key_refresh_mark", true)
                    setTrackerResource(jsonObj, "首页一人食中通")
                }
            }

    /**
     * This is not wrapped in a one-column container. The view type itself is "53_revision", and
     * the task data and id sit directly on this object, with no child cell.
     */
    private fun buildTaskCenterCard(taskBean: OrderTaskDetailDataBean) =
        createViewTypeJson("53_revision") { config ->
            config.put("margin", "[8,10,0,10]")
        }.also { json ->
            json.put("key_object_json", JSON.toJSONString(taskBean))
                .put("id", "cell_id_task_center_broadcast_test_group")
        }

    /**
     * One cell of type "2" is made per module. Gap, margin and serialized size come from
     * marginItemSize.
     */
    private fun buildTwoColumnCard(twoColumnList: List<HomeModuleBean>): JSONObject {
        return createViewTypeJson("container-twoColumn") { config ->
            val itemSize = itemSizes.marginItemSize
            config.put("hGap", itemSize.horizontalGap)
                .put("margin", itemSize.marginValue)
                .put("key_module_size", JSON.toJSONString(itemSize))
        }.also { json ->
            addModuleCells(json, "2", twoColumnList, "bisectionList") { _, jsonObj ->
                setTrackerResource(jsonObj, "二等分")
            }
        }
    }

    /**
     * This matches the two-column card, but uses gridItemSize and cell type "38".
     */
    private fun buildThreeColumnCard(threeColumnList: List<HomeModuleBean>): JSONObject {
        return createViewTypeJson("container-threeColumn") { config ->
            val itemSize = itemSizes.gridItemSize
            config.put("hGap", itemSize.horizontalGap)
                .put("margin", itemSize.marginValue)
                .put("key_module_size", JSON.toJSONString(itemSize))
        }.also { json ->
            addModuleCells(json, "38", threeColumnList, "trisectionList") { _, jsonObj ->
                setTrackerResource(jsonObj, "三等分")
            }
        }
    }

    private fun addSingleModuleCell(
        container: JSONObject,
        typeNumber: String,
        moduleBean: HomeModuleBean,
        resourceArea: String,
        fillAction: BiConsumer<HomeModuleBean, JSONObject>?
    ) {
        // Wraps the single module in a one-element list so that it takes the same cell-filling
        // path as the grids.
        addModuleCells(container, typeNumber, mutableListOf(moduleBean), resourceArea, fillAction)
    }

    private fun addModuleCells(
        container: JSONObject,
        typeNumber: String,
        moduleList: List<HomeModuleBean>,
        resourceArea: String,
        fillAction: BiConsumer<HomeModuleBean, JSONObject>?
    ) {
        // Each cell gets its resource area and its serialized module before fillAction runs. This
        // lets a fillAction add keys or overwrite these ones.
        addCellViews(container, typeNumber, moduleList) { data, jsonObj ->
            jsonObj.put("key_advertise_resource_area", resourceArea)
                .put("key_object_json", JSON.toJSONString(data))
            fillAction?.accept(data, jsonObj)
        }
    }

    private fun setTrackerResource(obj: JSONObject, resource: String) {
        obj.put("key_advertise_tracker_resource", resource)
    }

    private fun toKingAreaModels(
        moduleList: List<HomeModuleBean>,
        hasVenueCard: Boolean
    ): List<KingAreaModuleShowModel> {
        // With a venue card, the models keep no bubble content, and the preference record is
        // neither read for candidates nor written.
        if (hasVenueCard) {
            return moduleList.map { KingAreaModuleShowModel(it) }.toList()
        }
        val models = moduleList.map { KingAreaModuleShowModel(it) }.toList()
        updateBubbleState(models, moduleList)
        return models
    }

    private fun updateBubbleState(
        models: List<KingAreaModuleShowModel>,
        allModules: List<HomeModuleBean>
    ) {
        // Candidates are (position, indexModuleDetailId) pairs. A bubble is copied only when the
        // model at that same position has that id and non-empty bubble text.
        val candidates = findBubbleCandidates(kingAreaRecord, allModules)
        // Only request type 5 records which bubble was shown; other request types still show
        // bubbles but save nothing.
        val isBubbleRequest = viewModel.requestType == 5
        var lastShown = Pair(-1, -1L)
        for (candidate in candidates) {
            var index = 0
            for (model in models) {
                val i = index++
                if (candidate.first == i
                    && candidate.second == model.moduleBean.indexModuleDetailId
                    && StringUtils.hasContent(model.moduleBean.bubbleContent)
                ) {
                    model.bubbleContent = model.moduleBean.bubbleContent
                    if (isBubbleRequest) {
                        // Candidates are in ascending position order, so this ends as the last
                        // matched one. For example, with matches at (1,101) and (4,104), lastShown
                        // becomes (4,104).
                        lastShown = Pair(i, model.moduleBean.indexModuleDetailId)
                    }
                }
            }
        }
        // A save happens only if a bubble matched and its id differs from the cached lastShowId.
        // In the example above, if the cached lastShowId is 101, the record becomes lastShowIndex
        // 4 and lastShowId 104.
        if (isBubbleRequest && lastShown.first >= 0
            && lastShown.second != kingAreaRecord.lastShowId
        ) {
            // The record is re-read from preferences rather than taken from the cached copy, so
            // any newer fields such as click times are kept when only the last-shown fields are
            // overwritten.
            val record = AppStartupHelper.jsonToObject(
                AppPreferences.getInstance().homeKingAreaClickRecord,
                KingAreaRecordModel::class.java,
            ) ?: KingAreaRecordModel()
            record.lastShowIndex = lastShown.first
            record.lastShowId = lastShown.second
            AppPreferences.getInstance().setHomeKingAreaClickRecord(JSON.toJSONString(record))
                .apply()
        }
    }

    private fun findBubbleCandidates(
        record: KingAreaRecordModel,
        allModules: List<HomeModuleBean>
    ): List<Pair<Int, Long>> {
        val result = ArrayList<Pair<Int, Long>>()
        // A missing config or 0 means no limit, and then every candidate is returned.
        val bubbleCount = PropertiesConfig.getProperties()?.bubbleConfig ?: 0
        var index = 0
        for (module in allModules) {
            val currentIndex = index++
            val lastClickTime = record.clickRecordMap?.get(module.indexModuleDetailId) ?: 0L
            val hasNotClickedToday = !DateUtils.isSameDay(System.currentTimeMillis(), lastClickTime)
            if (StringUtils.hasContent(module.bubbleContent) && hasNotClickedToday) {
                result.add(Pair(currentIndex, module.indexModuleDetailId))
            }
        }
        // 超过配置数量时，优先取上次展示位置之后的气泡，不足再从头补齐
        if (bubbleCount != 0 && CollectionUtils.size(result) > bubbleCount) {
            val trimmed = ArrayList<Pair<Int, Long>>()
            for (candidate in result) {
                // A later position alone is not enough: the candidate must also not be the same
                // module as the last bubble shown.
                if (candidate.first > record.lastShowIndex
                    && candidate.second != record.lastShowId
                    && CollectionUtils.size(trimmed) < bubbleCount
                ) {
                    trimmed.add(candidate)
                }
            }
            if (CollectionUtils.size(trimmed) < bubbleCount) {
                var filled = 0
                // Walks at most the first bubbleCount entries of result, adding while trimmed is
                // still short and result has that entry.
                while (filled < bubbleCount) {
                    if (CollectionUtils.size(trimmed) < bubbleCount
                        && CollectionUtils.size(result) > filled
                    ) {
                        trimmed.add(result[filled])
                    }
                    filled++
                }
            }
            return trimmed
        }
        return result
    }

    private fun findTopCardIndex(engine: CardEngine): Int {
        // Ids are checked in this priority order, and the first one present wins, whatever its
        // actual position in the adapter. So the king area takes precedence over the banners and
        // the venue.
        val topCardIds = listOf("22", "card_id_top_banner", "card_id_top_auto_banner", "card_id_marking_venue")
        for (cardKey in topCardIds) {
            val card = engine.getCardById(cardKey)
            val index = engine.getGroupAdapter().indexOfCard(card)
            // A negative index means this id has no card, so the next id is tried.
            if (index >= 0) return index
        }
        return -1
    }

    private fun removeStaleCards(engine: CardEngine) {
        // These are the card ids the injected broadcast cards can carry, including the test and
        // revision variants. Every rebuild therefore clears whichever variant an earlier build
        // used.
        val staleCardKeys = listOf(
            "34", "35", "53", "53_revision", "36", "54", "54_test",
            "card_id_newcomer", "58", "59", "60", "61", "62",
            "cell_id_task_center_broadcast_test_group"
        )
        for (key in staleCardKeys) {
            val card = engine.findCardById(key)
            if (card != null) {
                engine.getGroupAdapter().removeCard(card)
            }
        }
    }

    private fun loadKingAreaRecord(): KingAreaRecordModel {
        val recordJson = AppPreferences.getInstance().homeKingAreaClickRecord
        // If the stored text is absent or does not parse to a record, an empty record is used, so
        // the bubble logic always has a non-null record.
        return AppStartupHelper.jsonToObject(recordJson, KingAreaRecordModel::class.java)
            ?: KingAreaRecordModel()
    }
}
