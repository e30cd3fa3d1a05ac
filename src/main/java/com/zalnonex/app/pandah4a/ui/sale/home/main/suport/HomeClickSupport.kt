/*
 * Turns clicks on the home page's Tangram cells into navigation, SPM item values and analytics
 * events. Every click passes through defaultClick. It drops fast repeat clicks, then dispatches
 * twice: once on the clicked view's id and once on the cell's string type, so a single click can
 * run both a view handler and the advertise handler. Handlers read their data from two places: the
 * cell's JSON param "key_object_json", or cell tags (R.id.v_tag_pos for the tapped item index,
 * R.id.v_tag_object for a bean). A missing position usually means the "more" entry was tapped
 * rather than an item. All handlers share the nullable fragment reference until destroy() clears
 * it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.suport

import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import app.flags.ClickFilter
import spm.SpmUtils
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.LookConvertCodeViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ChannelLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeMarkingVenueBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewStoreSpecialDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewcomerUrgeBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeProductSpecialAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeShopListBannerBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeSpellGroupBroadcastBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.MarkingVenueAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpecialProductAreaBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellGroupProductBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardStoreBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaModuleShowModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.BusinessHome
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.HomeMemoryParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.HomeTaskCenterHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.listener.IFilterProcess
import com.zalnonex.app.pandah4a.ui.sale.home.main.listener.INewcomerRed
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.ActivityModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.RecommendModule
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActListViewParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.support.SimpleClickSupport

/**
 * Click support for one home fragment. Every handler reaches navigation, analytics, the Tangram
 * engine and listener modules through homeFragment, so after destroy() those calls are skipped
 * through the safe-call chains.
 */
class HomeClickSupport(
    var homeFragment: HomeFragment?
) : SimpleClickSupport() {

    private val viewModel by lazy {
        ViewModelProvider(homeFragment!!).get(HomeViewModel::class.java)
    }

    /**
     * Built on first use by doClickCloseTask. Because it dereferences homeFragment with !!, that
     * first use must happen while the fragment is still set.
     */
    private val taskCenterHelper by lazy {
        HomeTaskCenterHelper(homeFragment!!)
    }

    init {
        // Optimized mode makes the Tangram base class send every click to defaultClick instead of
        // looking up handler methods for each cell type.
        setOptimizedMode(true)
    }

    /**
     * Drops the fragment reference. Later clicks then skip navigation and events, because every
     * homeFragment?. chain evaluates to null.
     */
    override fun destroy() {
        homeFragment = null
    }

    /**
     * Single entry point for clicks. The eventType argument is not used; the handler is chosen
     * from the clicked view's id and the cell's type.
     */
    override fun defaultClick(targetView: View, cell: BaseCell<*>, eventType: Int) {
        // The fast-click check is keyed on the clicked view, so a rapid second tap on the same
        // view skips both dispatches below.
        if (ClickFilter.getInstance().isFastClick(targetView)) {
            return
        }
        // The id-based dispatch runs first and the type-based one second, and neither stops the
        // other. A cell of an advertise type whose clicked view id is also listed below is
        // therefore handled twice.
        clickViewById(targetView, cell)
        clickViewByType(cell)
    }

    /**
     * Matches on the cell's string type, not its id. Only the three listed types open an ad; every
     * other type is ignored here.
     */
    private fun clickViewByType(cell: BaseCell<*>) {
        when (cell.stringType) {
            "2",
            "4",
            "38",
            -> doClickAdvertise(cell)
            else -> {
            }
        }
    }

    /**
     * Maps the clicked view's resource id to a handler. Ids not listed fall through without any
     * action, which leaves the type-based dispatch as the only reaction.
     */
    private fun clickViewById(targetView: View, cell: BaseCell<*>) {
        when (targetView.id) {
            R.id.cl_item_recommend_store_container -> {
                //店铺点击详情
                doClickShop(cell, targetView)
            }
            // These advertise store layouts share the normal store-click path. They differ only in
            // that the clicked view may carry a product in its object tag.
            R.id.cl_common_advertise_store,
            R.id.cl_picture_advertise_store,
            R.id.hsl_store_goods,
            R.id.cl_product_form_advertise,
            R.id.cl_advertise_store_goods,
            R.id.cl_product_form_advertise_product,
            -> {
                //广告点击
                val productTag = targetView.getTag(R.id.v_tag_object)
                // The safe cast yields null when the view has no ProductBean tag. The store detail
                // then opens without a preselected product, and the click event has no item
                // fields.
                doClickShop(cell, targetView,productTag as? ProductBean)
            }
            R.id.iv_store_close -> {
                //店铺关闭
                doClickShopClose(cell)
            }
            R.id.iv_item_recommend_store_label_down -> {
                //店铺标签显示更多
                doClickShopLabelShowMore(cell)
            }
            R.id.iv_home_top_auto_banner -> {
                //自动滚动广告卡片点击
                doClickTopAutoBanner(cell)
            }
            // The filter panel is owned by whichever listener module implements IFilterProcess. If
            // no module matches, the click does nothing.
            R.id.iv_home_filter_sort -> {
                //筛选排序点击
                val listenerModule = homeFragment?.getListenerModule {
                    it is IFilterProcess
                } as? IFilterProcess
                listenerModule?.showFilterPanel()
            }
            R.id.cl_search_option -> {
                //筛选项点击事件
                doClickFilterItem(cell)
            }
            R.id.tv_home_module_newcomer_receive -> {
                //首页新人专区领取优惠券点击
                doClickNewcomerReceive(cell)
            }
            R.id.cl_home_new_store_special -> {
                //新店专区点击
                doClickNewStoreSpecial(cell)
            }
            R.id.cl_item_home_act_product -> {
                //活动商品点击
                doClickActProduct(cell)
            }
            R.id.cl_item_act_store_container -> {
                //活动店铺点击
                doClickActStore(cell)
            }
            R.id.hsl_home_channel_act -> {
                //活动查看更多点击
                doClickActViewMore(cell)
            }
            R.id.cl_home_daily_specials_container -> {
                //天天特价点击
                doClickDailySpecials(cell)
            }
            R.id.cl_home_reduction_act_container -> {
                //优惠活动点击
                doClickReductionAct(cell)
            }
            R.id.iv_home_faraway_banner -> {
                //远距离专区banner点击
                setSpmItemValue2Page(cell, "远距离专区", "推荐模块")
                // The target URL comes straight from the cell's "key_jump_url" param. The SPM
                // value is written to the page before the web view opens, so the next page can
                // read it.
                BusinessWebView.go2WebView(homeFragment, cell.optStringParam("key_jump_url"))
            }
            R.id.cl_king_area_item -> {
                //金刚位点击
                doClickKingArea(cell)
            }
            R.id.cl_home_common_theme_act_container -> {
                //通用主题活动点击
                doClickCommonThemeAct(cell)
            }
            R.id.iv_act_record_close -> {
                //活动记录关闭点击
                closeActRecord(cell)
            }
            R.id.v_record_bg -> {
                //活动记录点击
                doClickActRecord(cell)
            }
            R.id.cl_task_center_container_view -> {
                //任务点击
                doClickTask(cell)
            }
            R.id.iv_task_close -> {
                //任务关闭点击
                doClickCloseTask(cell)
            }
            R.id.btn_task_action -> {
                //任务按钮点击
                doClickTaskBtn(cell)
            }
            R.id.cl_home_spell_group -> {
                //一人食广播点击
                doClickSpellGroup(cell)
            }
            R.id.cl_home_topic_card_act_container -> {
                //专题卡片点击
                doClickTopicCard(cell)
            }
            R.id.ll_marking_venue_area -> {
                //打标会场点击
                doClickMarkingArea(cell)
            }
            R.id.cl_home_act_combo -> {
                //一人食大卡片点击
                doClickMiddleComboAct(cell)
            }
            R.id.cl_combo_item_product -> {
                //一人食大卡片商品点击
                doClickMiddleComboAct(cell, targetView)
            }
            R.id.cl_home_special_task -> {
                //特殊任务点击
                doClickSpecialTask(cell)
            }
            R.id.iv_special_task_close -> {
                //特殊任务关闭
                doClickCloseSpecialTask(cell)
            }
            R.id.iv_store_list_banner -> {
                //瀑布流banner点击
                doClickStoreListBanner(cell)
            }
            R.id.ll_store_list_bisection_banner -> {
                //瀑布流二分位点击
                doClickStoreListBisectionBanner(cell)
            }
            R.id.ll_store_list_trisection_banner -> {
                //瀑布流三分位点击
                doClickStoreListTrisectionBanner(cell)
            }
            R.id.cl_newcomer_special_offer -> {
                //新客专区中通优惠
                doClickNewcomerSpecialOffer(cell)
            }
            R.id.cl_home_newcomer_red_to_used -> {
                //新客专区红包广播点击
                doClickNewcomerRedUrge(cell)
            }
            R.id.cl_product_special_area -> {
                //商品专区
                doClickProductSpecialArea(cell)
            }
        }
    }

    /**
     * Handles the horizontal "view more" container of the activity modules. Every branch passes
     * isClick = false, so sendActClickEvent reports inter_type 1 for these entries and 0 for
     * direct taps.
     */
    private fun doClickActViewMore(cell: BaseCell<*>) {
        when (cell.id_2) {
            "cell_id_topic_card_act" -> {
                doClickTopicCard(cell, false)
            }
            "cell_id_common_theme_act" -> {
                doClickCommonThemeAct(cell, false)
            }
            "cell_id_daily_special" -> {
                doClickDailySpecials(cell, false)
            }
            "cell_id_shipping_fee",
            "cell_id_big_discount",
            -> {
                doClickReductionAct(cell, false)
            }
            "cell_id_store_special" -> {
                doClickNewStoreSpecial(cell, false)
            }
            else -> {
            }
        }
    }

    /**
     * The cell's id_2 names the activity module that owns the tapped store card. Modules not
     * listed here ignore store taps.
     */
    private fun doClickActStore(cell: BaseCell<*>) {
        when (cell.id_2) {
            "cell_id_topic_card_act" -> {
                doClickTopicCard(cell)
            }
            "cell_id_common_theme_act" -> {
                doClickCommonThemeAct(cell)
            }
            "cell_id_big_discount",
            "cell_id_shipping_fee",
            -> {
                doClickReductionAct(cell)
            }
            else -> {
            }
        }
    }

    /**
     * The same id_2 routing as doClickActStore, but for product cards. Daily specials and
     * new-store cards route here and not through the store path.
     */
    private fun doClickActProduct(cell: BaseCell<*>) {
        when (cell.id_2) {
            "cell_id_topic_card_act" -> {
                doClickTopicCard(cell)
            }
            "cell_id_store_special" -> {
                doClickNewStoreSpecial(cell)
            }
            "cell_id_daily_special" -> {
                doClickDailySpecials(cell)
            }
            else -> {
            }
        }
    }

    /**
     * Always opens the daily special list, whatever was tapped. The tag position only changes the
     * SPM location, which falls back to "更多" when no item index is set.
     */
    private fun doClickDailySpecials(cell: BaseCell<*>, isClick: Boolean = true) {
        val pos = cell.getTag(R.id.v_tag_pos) as? Int
        val dataBean = cell.getTag(R.id.v_tag_object) as? TelviVexActDataBean
        if (dataBean != null) {
            setActSpmItemValue2Page(dataBean.themeType, pos ?: "更多", "天天特价")
            homeFragment?.navi?.go("/app/ui/sale/special/list/TelviVexListActivity", TelviVexListViewParams())
            sendActClickEvent(dataBean.themeType, isClick)
        }
    }

    /**
     * Handles a tap on a king-area icon. The whole module list is re-parsed from the cell JSON on
     * every click, and the tag position indexes into it, so the position must be smaller than the
     * list size.
     */
    private fun doClickKingArea(cell: BaseCell<*>) {
        val kingAreaIndex: Int? = cell.getTag(R.id.v_tag_pos) as? Int
        if (null != kingAreaIndex) {
            val kingAreaModel: MutableList<KingAreaModuleShowModel> =
                BusinessCommon.parseArray(
                    cell.optStringParam("key_object_json"),
                    KingAreaModuleShowModel::class.java
                )
            val homeModuleBean = kingAreaModel[kingAreaIndex].moduleBean
            // The consumer adds the module type as tab and a rotation built from activity type,
            // activity id and title. setSpmItemValue2Page applies them before it sets the
            // location.
            setSpmItemValue2Page(cell, kingAreaIndex, "金刚区尝鲜版"
            ) { paramMap ->
                paramMap.setTab(homeModuleBean.type)
                paramMap.setRotation(
                    BusinessHome.appendVenueSpmRotationValue(
                        homeModuleBean.activityType,
                        homeModuleBean.activityId, homeModuleBean.title
                    )
                )
            }
            // Tapping an entry that shows a bubble records the tap time under the entry's
            // indexModuleDetailId. The record is persisted in UserConfig as JSON and also added to
            // the in-memory HomeMemoryParams set. For example, a stored map {101: t0} becomes
            // {101: now} after entry 101 is tapped again.
            if (ToolText.isNotEmpty2(homeModuleBean.bubbleContent)) {
                // Falls back to a fresh model when nothing is stored or parsing returns null, and
                // to a new map when the stored record has none. This way the write below always
                // has a map to put into.
                var record: KingAreaRecordModel? = BusinessCommon.parseObject(
                    UserConfig.getInstance().homeKingAreaRecord, KingAreaRecordModel::class.java
                )
                if (null == record) {
                    record = KingAreaRecordModel()
                }
                if (null == record.clickRecordMap) {
                    record.clickRecordMap = HashMap()
                }
                record.clickRecordMap[homeModuleBean.indexModuleDetailId] =
                    System.currentTimeMillis()
                // apply() writes the updated record asynchronously. Entries tapped earlier stay in
                // the map, because the whole record is rewritten with the new time merged in.
                UserConfig.getInstance().setHomeKingAreaRecord(JSONObject.toJSONString(record))
                    .apply()
                HomeMemoryParams.addClickAreaRecord(homeModuleBean.indexModuleDetailId)
            }
            // Navigation is given the drainage scene plus both the generic and the Android URL.
            // The choice between them is left to BusinessAdvert.goToAd.
            homeFragment?.let {
                BusinessAdvert.goToAd(
                    it, homeModuleBean.drainageScene,
                    homeModuleBean.url, homeModuleBean.androidUrl
                )
            }
            val elementName = homeModuleBean.title
            // The event location is the icon index. The consumer adds the module type as both
            // jump_type and content_type, and the detail id as link_id.
            sendAdClickEvent("金刚区尝鲜版", elementName, kingAreaIndex
            ) { params ->
                params.put("jump_type", homeModuleBean.type)
                    .put("content_type", homeModuleBean.type)
                    .put("link_id", homeModuleBean.indexModuleDetailId)
            }
        }
    }

    /**
     * With an item position, the tap opens that store's detail. Without one, it opens the channel
     * landing page for the theme and sends the theme entrance event. The store branch never sends
     * that event.
     */
    private fun doClickCommonThemeAct(cell: BaseCell<*>, isClick: Boolean = true) {
        val pos = cell.getTag(R.id.v_tag_pos) as? Int
        val dataBean = cell.getTag(R.id.v_tag_object) as? ThemeActivityDataBean
        if (dataBean != null) {
            setActSpmItemValue2Page(dataBean.themeType, pos ?: "更多", "通用频道")
            if (pos != null) {
                // The tag position indexes shopIndexVOS directly, so it must lie within that list.
                val storeBean: RecommendStoreBean? = dataBean.shopIndexVOS[pos]
                if (storeBean != null) {
                    // The click event gets cell.pos, the cell's position, rather than the store
                    // index that was used to pick storeBean.
                    jump2Store(storeBean, cell.pos, dataBean.themeType)
                }
            } else {
                homeFragment?.navi?.go(
                    "/app/ui/sale/channel/single/ChannelLandingActivity", ChannelLandingViewParams(
                        dataBean.themeType, dataBean.headerVO.defaultTitle
                    )
                )
                sendActClickEvent(dataBean.themeType, isClick)
            }
        }
    }

    /**
     * Both reduction modules share this entry point. An id_2 other than the two listed does
     * nothing, even when the bean was found.
     */
    private fun doClickReductionAct(cell: BaseCell<*>, isClick: Boolean = true) {
        val pos = cell.getTag(R.id.v_tag_pos) as? Int
        val dataBean = cell.getTag(R.id.v_tag_object) as? ReductionActDataBean
        if (dataBean != null) {
            when (cell.id_2) {
                "cell_id_shipping_fee" -> {
                    doClickShippingFee(cell, dataBean, pos, isClick)
                }
                "cell_id_big_discount" -> {
                    doClickBigDiscount(cell, dataBean, pos, isClick)
                }
            }
        }
    }

    /**
     * Same flow as doClickShippingFee: a store tap opens that store, and "more" opens the
     * reduction list with argument 1. Only the module label and this list argument differ.
     */
    private fun doClickBigDiscount(
        cell: BaseCell<*>,
        dataBean: ReductionActDataBean,
        pos: Int?,
        isClick: Boolean = true
    ) {
        setActSpmItemValue2Page(dataBean.themeType, pos ?: "更多", "大额满减")
        if (pos != null) {
            val storeBean: ReductionActStoreBean? = dataBean.shopIndexVOS[pos]
            if (storeBean != null) {
                jump2Store(storeBean, cell.pos, dataBean.themeType)
            }
        } else {
            homeFragment?.navi?.go(
                "/app/ui/sale/reduction/ReductionActListActivity",
                ReductionActListViewParams(1)
            )
            sendActClickEvent(dataBean.themeType, isClick)
        }
    }

    /**
     * Mirror of doClickBigDiscount. It uses the "运费减免" label and opens the reduction list with
     * argument 2.
     */
    private fun doClickShippingFee(
        cell: BaseCell<*>,
        dataBean: ReductionActDataBean,
        pos: Int?,
        isClick: Boolean = true
    ) {
        setActSpmItemValue2Page(dataBean.themeType, pos ?: "更多", "运费减免")
        if (pos != null) {
            val storeBean: ReductionActStoreBean? = dataBean.shopIndexVOS[pos]
            if (storeBean != null) {
                jump2Store(storeBean, cell.pos, dataBean.themeType)
            }
        } else {
            homeFragment?.navi?.go(
                "/app/ui/sale/reduction/ReductionActListActivity",
                ReductionActListViewParams(2)
            )
            sendActClickEvent(dataBean.themeType, isClick)
        }
    }

    /**
     * Unlike the tag-based activity handlers, the bean comes from the cell JSON. Every tap opens
     * the daily special list with the flag set to true, and the tag position only affects the SPM
     * location.
     */
    private fun doClickNewStoreSpecial(cell: BaseCell<*>, isClick: Boolean = true) {
        val dataBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeNewStoreSpecialDataBean::class.java
        )
        if (dataBean != null) {
            val pos = cell.getTag(R.id.v_tag_pos) as? Int
            setActSpmItemValue2Page(dataBean.themeType, pos ?: "更多", "新店尝鲜")
            homeFragment?.navi?.go(
                "/app/ui/sale/special/list/TelviVexListActivity", TelviVexListViewParams(true)
            )
            sendActClickEvent(dataBean.themeType, isClick)
        }
    }

    /**
     * The element_click event is sent before parsing, so it is recorded even when the cell JSON
     * does not yield a bean and nothing else happens.
     */
    private fun doClickNewcomerReceive(cell: BaseCell<*>) {
        homeFragment?.analy?.sendEvent("element_click") { paramMap ->
            paramMap.put("element_content", "立即领取（新人中通）")
        }
        val dataBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), NewcomerRedContainerDataBean::class.java
        )
        if (dataBean != null) {
            processNewcomerSpecialReceiveRed(cell, dataBean)
        }
    }

    /**
     * The hard cast requires the cell's object tag to be a FilterItemModel. The selection is
     * handed to the IFilterProcess module, if one exists.
     */
    private fun doClickFilterItem(cell: BaseCell<*>) {
        val filterItem = cell.getTag(R.id.v_tag_object) as FilterItemModel
        val listenerModule = homeFragment?.getListenerModule {
            it is IFilterProcess
        } as? IFilterProcess
        listenerModule?.select(filterItem)
    }

    /**
     * The banner list comes from the cell JSON and the tapped slide index comes from the position
     * tag. A tag that is not an Int skips the whole click.
     */
    private fun doClickTopAutoBanner(cell: BaseCell<*>) {
        val homeModuleBeans = BusinessCommon.parseArray(
            cell.optStringParam("key_object_json"), HomeModuleBean::class.java
        )
        val pos = cell.getTag(R.id.v_tag_pos)
        if (pos is Int) {
            val homeModuleBean = homeModuleBeans[pos]
            if (homeModuleBean != null) {
                // The module label for the SPM value is taken from the cell's tracker-resource
                // param, not a fixed string, so each banner slot can label itself.
                val page = cell.optStringParam("key_advertise_tracker_resource")
                setSpmItemValue2Page(cell, pos, page) { paramMap ->
                    paramMap.setRotation(
                        BusinessHome.appendVenueSpmRotationValue(
                            homeModuleBean.activityType, homeModuleBean.activityId
                        )
                    )
                }
                homeFragment?.let {
                    BusinessAdvert.goToAd(
                        it, homeModuleBean.drainageScene, homeModuleBean.url,
                        homeModuleBean.androidUrl
                    )
                }
                val resourceName = homeModuleBean.title
                val resourceArea: String = cell.optStringParam("key_advertise_resource_area")
                // The SPM location above is the slide index, while the event location is cell.pos.
                // For example, slide 2 in the cell at position 0 writes SPM location 2 and event
                // location 0.
                sendAdClickEvent(resourceArea, resourceName, cell.pos) { paramMap ->
                    paramMap.put("adv_id", homeModuleBean.adId)
                        .put("adv_types", BusinessCommon.getAdTypeValue(homeModuleBean.adType))
                        .put("content_type", homeModuleBean.type)
                        .put("link_id", homeModuleBean.indexModuleDetailId)
                }
            }
        }
    }

    /**
     * Toggles the expanded state of the store labels, kept as a Boolean in the cell's tag_action
     * slot. A missing tag counts as collapsed, so the first tap stores true. The parent card is
     * then refreshed so the cell re-renders.
     */
    private fun doClickShopLabelShowMore(cell: BaseCell<*>) {
        val actionTag = cell.getTag(R.id.tag_action)
        if (actionTag is Boolean) {
            cell.setTag(R.id.tag_action, !actionTag)
        } else {
            cell.setTag(R.id.tag_action, true)
        }
        cell.parent.notifyDataChange()
    }

    /**
     * Opens a recommended store. The SPM value is written, the detail params are built, an insert
     * recommendation may be requested, and then the store opens, the click event is sent and a
     * charge order is created. A parse failure of the cell JSON skips everything.
     */
    private fun doClickShop(
        cell: BaseCell<*>,
        targetView: View,
        clickProduct: ProductBean? = null
    ) {
        val recommendStoreModel = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java
        )
        if (recommendStoreModel != null) {
            val bean = recommendStoreModel.storeBean
            // An SPM value attached to the clicked view wins. Only when the view has none is the
            // value computed from the store model.
            val spmValue = ToolSpm.getSpmValueFromView(targetView)
            if (ToolText.isNullOrEmpty2(spmValue)) {
                setSpm4ShopClick(recommendStoreModel, cell)
            } else {
                SpmUtils.report(homeFragment?.page, spmValue)
            }
            val viewParams = StoreDetailViewParams.Builder(bean.shopId)
                .setIsSupermarket(bean.isSupermarket).builder()
            if (null != clickProduct) {
                viewParams.clickProductId = clickProduct.productId
            }
            // Only a deliveryAndStatus of exactly 2 is copied into the detail params as delivery
            // type 2. Other values leave the default.
            if (bean.deliveryAndStatus == 2) {
                viewParams.deliveryType = 2
            }
            viewParams.saType = bean.saType
            // A tap on a normal store with no inserted store yet asks the recommend module for an
            // interactive recommendation for that shop. Inserted stores, or shops that already
            // have an insertion, reset clickShopId to 0 instead.
            val recommendModule = getRecommendModule()
            if (recommendModule != null) {
                if (!recommendStoreModel.isInsertStore && !recommendModule.inserter.isShopShown(bean.shopId)) {
                    recommendModule.inserter.loadRecommendStores(bean.shopId)
                } else {
                    recommendModule.inserter.setSelectedShopId(0L)
                }
            }
            homeFragment?.navi?.go("/app/ui/sale/store/detail/StoreDetailContainerActivity", viewParams)
            sendShopClickEvent(recommendStoreModel, cell, clickProduct)
            BusinessStoreList.createShopChargeOrder(bean, 0)
        }
    }

    /**
     * Builds the store click event. The extra properties are collected in insertion order and
     * handed to BaseMemoryDataManager. The Sensors event itself receives the flags set in the
     * consumer below.
     */
    private fun sendShopClickEvent(
        recommendStoreModel: HomeRecommendStoreModel,
        cell: BaseCell<*>,
        clickProduct: ProductBean? = null
    ) {
        val storeBean = recommendStoreModel.storeBean
        val extProperties = LinkedHashMap<String, Any>()
        extProperties["monthly_sales"] = storeBean.shopMonthlySales
        extProperties["vis_per_amount"] = storeBean.averagePurchase
        // The delivery discount is added only when it is positive, formatted with the store's
        // currency.
        if (storeBean.sendMoneyDiscount > 0) {
            extProperties["delivery_discount"] =
                BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoneyDiscount)
        }
        extProperties["ad_style"] = storeBean.saStyle
        extProperties["shop_ad_json"] = storeBean.shopAdJson
        // The merchant category is reported only when hideBusinessName is 0.
        if (storeBean.hideBusinessName == 0) {
            extProperties["merchant_category_name"] = storeBean.merchantCategoryName
        }
        // The label JSON is limited by the count of exposed marketing labels stored in the cell's
        // int param.
        extProperties["shop_feature_list"] =
            BusinessStoreListTestGroup.buildExposedLabelInFlexboxJson(
                cell.optIntParam("key_recommend_store_exposed_marketing_label_count"),
                storeBean.shopFeatureList
            )
        BaseMemoryDataManager.fillStoreFlowPublicParamsMap(extProperties)
        // addtocart_product_num is true only when tag_action holds Boolean true, the same slot
        // toggled by doClickShopLabelShowMore.
        BusinessSensors.sendStoreClickEvent(homeFragment, storeBean, cell.pos) { paramsMap ->
            paramsMap
                .put(
                    "addtocart_product_num",
                    cell.getTag(R.id.tag_action) as? Boolean == true
                )
                .put("order_excess_ornot", storeBean.overAffordOrderLimit == 1)
                .put("is_insert_shop", if (recommendStoreModel.isInsertStore) 1 else 0)
                .put("item_spm", homeFragment?.page?.itemSpm)
            // Product fields are added only for taps on an advertised product. click_item_info
            // joins the name, the currency and the parsed price with no separators.
            if (clickProduct != null) {
                paramsMap
                    .put("item_id", clickProduct.productId)
                    .put(
                        "click_item_info", "${clickProduct.productName}${clickProduct.currency}" +
                            BusinessPrice.parsePrice(clickProduct.productPrice)
                    )
            }
        }
    }

    /**
     * Removing the store card is left to RecommendModule. The removal event is sent even when no
     * such module is registered.
     */
    private fun doClickShopClose(cell: BaseCell<*>) {
        val recommendStoreModel = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java
        )
        if (recommendStoreModel != null) {
            val listenerModule = homeFragment?.getListenerModule {
                it is RecommendModule
            } as? RecommendModule
            listenerModule?.removeRecommendStore(recommendStoreModel.storeBean.shopId)
            val bean = recommendStoreModel.storeBean
            BusinessHome.sendStoreCardRemoveEvent(homeFragment, bean)
        }
    }

    /**
     * Builds the SPM module and location for a store tap when the view has no SPM value. For an
     * inserted store with listPos 3, shopId 88 and deliveryAndStatus 2, the module is "插入店铺@&2"
     * and the location is appendModuleName(3, "88"). A normal store uses "推荐模块" and plain listPos.
     */
    private fun setSpm4ShopClick(
        recommendStoreModel: HomeRecommendStoreModel,
        cell: BaseCell<*>
    ) {
        var finalSpmModuleName =
            if (recommendStoreModel.isInsertStore) "插入店铺" else "推荐模块"
        if (recommendStoreModel.storeBean.deliveryAndStatus > 0) {
            finalSpmModuleName += "@&" + recommendStoreModel.storeBean.deliveryAndStatus
        }
        val pos: Any = if (recommendStoreModel.isInsertStore) {
            BusinessCommon.appendModuleName(
                recommendStoreModel.listPos, recommendStoreModel.storeBean.shopId.toString()
            )
        } else {
            recommendStoreModel.listPos
        }
        setSpmItemValue2Page(cell, pos, finalSpmModuleName)
    }

    /**
     * Looks up the registered listener module that is a RecommendModule. Returns null when none is
     * registered or the fragment is gone.
     */
    private fun getRecommendModule(): RecommendModule? {
        return homeFragment?.getListenerModule {
            it is RecommendModule
        } as? RecommendModule
    }

    /**
     * The deep link runs only for a non-empty task center URL. The click event is sent either way.
     */
    private fun doClickTask(cell: BaseCell<*>) {
        val taskDetailBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
        )
        if (taskDetailBean != null) {
            if (ToolText.isNotEmpty2(taskDetailBean.taskCenterUrl)) {
                ToolDeepLinkExt.processDeepLink(homeFragment, taskDetailBean.taskCenterUrl)
            }
            sendTaskEvent(taskDetailBean, "任务模块")
        }
    }

    /**
     * Reached from doClickTaskBtn for status 1. Receiving the task is delegated to
     * RecommendModule, followed by an "exposure" event with the task's sn and rule.
     */
    private fun doClickTaskReceive(cell: BaseCell<*>) {
        val taskDetailBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
        )
        if (null != taskDetailBean) {
            getRecommendModule()?.observeTaskDetail(taskDetailBean)
            homeFragment?.analy?.sendEvent("exposure") { paramMap ->
                paramMap.put("task_sn", taskDetailBean.taskSn)
                    .put("task_rule", taskDetailBean.taskRule)
            }
        }
    }

    /**
     * The work is passed as a lambda to the helper's doClickClose, so it runs only when the helper
     * invokes it. It removes the cell, sends the close event and persists the close time.
     */
    private fun doClickCloseTask(cell: BaseCell<*>) {
        taskCenterHelper.doClickClose {
            processCloseTask(cell)
            val taskDetailBean = BusinessCommon.parseObject(
                cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
            )
            if (taskDetailBean != null) {
                sendTaskEvent(taskDetailBean, "关闭")
            }
            // A missing or unparseable record is replaced by a new model. Only closedTime is
            // overwritten, so any other stored fields survive the rewrite.
            val taskRecordModel = BusinessCommon.parseObject(
                UserConfig.getInstance().homeTaskOperateRecord, HomeTaskRecordModel::class.java
            ) ?: HomeTaskRecordModel()
            taskRecordModel.closedTime = System.currentTimeMillis()
            UserConfig.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(taskRecordModel)).apply()
        }
    }

    /**
     * Status 1 leads to receiving and status 3 to viewing the reward. Any other status ignores the
     * button. Each sub-handler parses the cell JSON again on its own.
     */
    private fun doClickTaskBtn(cell: BaseCell<*>) {
        val taskDetailBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
        )
        if (taskDetailBean != null) {
            when (taskDetailBean.status) {
                1 -> doClickTaskReceive(cell)
                3 -> doClickTaskRewards(cell)
            }
        }
    }

    /**
     * A member-card award shows the conversion-code dialog with the card's cd key. Any other award
     * opens the red packet deep link when it is set. The reward event is sent in both cases.
     */
    private fun doClickTaskRewards(cell: BaseCell<*>) {
        val taskDetailBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
        )
        if (taskDetailBean != null) {
            if (taskDetailBean.taskAward != null && taskDetailBean.taskAward!!.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER) {
                homeFragment?.navi?.showDialog(
                    "/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment", LookConvertCodeViewParams(
                        taskDetailBean.taskAward?.memberCard?.cdKeyCode
                    )
                )
            } else {
                if (ToolText.isNotEmpty2(taskDetailBean.myRedPacketUrl)) {
                    ToolDeepLinkExt.processDeepLink(homeFragment, taskDetailBean.myRedPacketUrl)
                }
            }
            sendTaskEvent(taskDetailBean, "查看奖励")
        }
    }

    private fun sendTaskEvent(taskDetailBean: OrderTaskDetailDataBean, elementContent: String) {
        BusinessSensors.sendTaskClickEvent(homeFragment, taskDetailBean, elementContent)
    }

    /**
     * Opens the activity record's deep link when it has a URL. The fixed resource event, with
     * location 0, is sent regardless.
     */
    private fun doClickActRecord(cell: BaseCell<*>) {
        val actRecordBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeActRecordBean::class.java
        )
        if (actRecordBean != null) {
            if (ToolText.isNotEmpty2(actRecordBean.url)) {
                ToolDeepLinkExt.processDeepLink(homeFragment, actRecordBean.url)
            }
            sendAdClickEvent("商品裂变-进行中公告", "商品裂变", 0)
        }
    }

    /**
     * Removes the whole parent card group from the adapter, not just this cell, so the record
     * block disappears until the data is loaded again.
     */
    private fun closeActRecord(cell: BaseCell<*>) {
        homeFragment?.engine?.groupBasicAdapter?.removeGroup(cell.parent)
        sendAdClickEvent("商品裂变-关闭进行中公告", "商品裂变", 0)
    }

    /**
     * Reached through the type dispatch. Cells inside the top and middle banner cards report an
     * empty SPM location, while all other cells report their position as a string.
     */
    private fun doClickAdvertise(cell: BaseCell<*>) {
        val bean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeModuleBean::class.java
        )
        if (bean != null) {
            val position: Any =
                if (cell.parentId == "card_id_top_banner" || cell.parentId == "card_id_mid_banner") {
                    ""
                } else {
                    cell.pos.toString()
                }
            val page = cell.optStringParam("key_advertise_tracker_resource")
            setSpmItemValue2Page(cell, position, page
            ) { paramMap ->
                paramMap.setRotation(
                    BusinessHome.appendVenueSpmRotationValue(
                        bean.activityType,
                        bean.activityId
                    )
                )
            }
            homeFragment?.let {
                BusinessAdvert.goToAd(it, bean.drainageScene, bean.url, bean.androidUrl)
            }
            val resourceName = bean.title
            val resourceArea: String = cell.optStringParam("key_advertise_resource_area")
            sendAdClickEvent(resourceArea, resourceName, cell.pos) { params ->
                params.put("adv_id", bean.adId)
                    .put("adv_types", BusinessCommon.getAdTypeValue(bean.adType))
                    .put("content_type", bean.type)
                    .put("link_id", bean.indexModuleDetailId)
            }
        }
    }

    /**
     * Sends resource_click with area, name and location. The optional consumer runs inside the
     * same builder, so it can add keys to this one event.
     */
    private fun sendAdClickEvent(
        resourceArea: String,
        resourceName: String,
        position: Int,
        consumer: Consumer<EventParamMap<String, Any>>? = null
    ) {
        homeFragment?.analy?.sendEvent("resource_click") { params ->
            params.put("resource_area", resourceArea)
                .put("resource_name", resourceName)
                .put("location", position)
            consumer?.accept(params)
        }
    }

    /**
     * A null position means the module itself was tapped and its URL is used. Otherwise the tagged
     * product's URL is used. The hard cast requires productVOList to hold SpellGroupProductBean
     * items.
     */
    private fun doClickSpellGroup(cell: BaseCell<*>) {
        val dataBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeSpellGroupBroadcastBean::class.java
        )
        if (dataBean != null) {
            val pos = cell.getTag(R.id.v_tag_pos) as? Int

            val jumpUrl = when (pos) {
                null -> dataBean.url
                else -> (dataBean.productVOList[pos] as SpellGroupProductBean).url
            }

            // The SPM value is written only when there is a URL to open. The resource event below
            // is sent whether or not a jump happens.
            if (ToolText.isNotEmpty2(jumpUrl)) {
                setSpmItemValue2Page(cell, "", "一人食堂")
                ToolDeepLinkExt.processDeepLink(homeFragment, jumpUrl)
            }

            homeFragment?.analy?.sendEvent("resource_click") { params ->
                params.put("enter_mothed", if (pos == null) "更多" else "菜品点击")
                    .put("module_name", "一人食堂")
                if (pos != null) {
                    val product = dataBean.productVOList[pos] as SpellGroupProductBean
                    params
                        .put("item_id", product.productId)
                        .put("shop_id", product.shopId)
                        .put("product_name", product.productName)
                        .put("product_price", BusinessPrice.parsePrice(product.productPrice))
                }
            }
        }
    }

    /**
     * In this offer module a red packet, when present, occupies item slot 0 ahead of the products.
     * Tapping that slot receives the packet and returns without sending the dish event.
     */
    private fun doClickNewcomerSpecialOffer(cell: BaseCell<*>) {
        val dataBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), NewcomerSpecialOfferModel::class.java
        )
        if (dataBean != null) {
            val pos = cell.getTag(R.id.v_tag_pos) as? Int
            val hasRed = dataBean.newUserRedPacketVo != null
            if (pos != null && pos == 0 && hasRed) {
                processNewcomerSpecialReceiveRed(cell, dataBean.newUserRedPacketVo!!)
                return
            }
            val newUserBean = dataBean.newUserBroadcastVO
            val clickProduct = when (pos) {
                null -> null
                else -> {
                    // Shifts the position past the red packet slot. With a red packet, tap
                    // position 3 maps to product 2. Without one, position 0 maps to product 0.
                    var realPos = pos
                    if (hasRed) {
                        realPos--
                    }
                    newUserBean.productVOList[realPos]
                }
            }
            // No position means the module URL. A found product means its URL. Otherwise there is
            // no jump, which also skips the SPM write.
            val jumpUrl = when {
                pos == null -> newUserBean.url
                clickProduct != null -> clickProduct.url
                else -> null
            }


            if (ToolText.isNotEmpty2(jumpUrl)) {
                setSpmItemValue2Page(cell, "", "新客专区中通菜品")
                ToolDeepLinkExt.processDeepLink(homeFragment, jumpUrl)
            }

            homeFragment?.analy?.sendEvent("resource_click") { params ->
                params.put("enter_mothed", if (pos == null) "更多" else "菜品点击")
                    .put("module_name", "新客专区中通菜品")
                if (clickProduct != null) {
                    params
                        .put("item_id", clickProduct.productId)
                        .put("shop_id", clickProduct.shopId)
                        .put("product_name", clickProduct.productName)
                        .put(
                            "product_price", BusinessPrice.parsePrice(clickProduct.productPrice)
                        )
                }
            }
        }
    }

    /**
     * Acts only when collectStatus is 0. For a user without a token, the SPM value is written with
     * "立即领取" as the location and the card position as the module. Receiving is then delegated to
     * the INewcomerRed module.
     */
    private fun processNewcomerSpecialReceiveRed(
        cell: BaseCell<*>,
        newUserRedPacketVo: NewcomerRedContainerDataBean
    ) {
        if (newUserRedPacketVo.collectStatus == 0) {
            //立即领取
            if (!UserManager.getInstance().hasToken()) {
                setSpmItemValue2Page(cell, "立即领取")
            }
            val listenerModule = homeFragment?.getListenerModule {
                it is INewcomerRed
            } as? INewcomerRed
            listenerModule?.receiveNewcomerRed(newUserRedPacketVo.benefitNo)
        }
    }

    /**
     * Sends the countdown click event, then opens the red packet list with Builder(2). The
     * broadcast's red packet id and user cd-key id are set so the list shows that packet first.
     */
    private fun doClickNewcomerRedUrge(cell: BaseCell<*>) {
        val dataBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeNewcomerUrgeBroadcastBean::class.java
        )
        if (dataBean != null) {
            homeFragment?.analy?.sendEvent("new_countdown_click")
            homeFragment?.navi?.go(
                "/app/ui/account/red/main/RedListActivity", RedListViewParams.Builder(2)
                    .setTopRedPacketId(dataBean.redPacketId.toString()).builder().apply {
                        this.topUserCdkeyId = dataBean.userCdkyId
                    })
        }
    }

    /**
     * The size check sends out-of-range or missing positions to the module URL. Whether a position
     * is present also decides between product_click and more_click.
     */
    private fun doClickProductSpecialArea(cell: BaseCell<*>) {
        val dataBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeProductSpecialAreaBean::class.java
        )
        if (dataBean != null) {
            val pos = cell.getTag(R.id.v_tag_pos) as? Int
            val jumpUrl: String? =
                if (pos != null && ToolList.getSize(dataBean.productVOList) > pos) {
                    (dataBean.productVOList[pos] as SpecialProductAreaBean).url
                } else {
                    dataBean.url
                }
            ToolDeepLinkExt.processDeepLink(homeFragment, jumpUrl)
            val eventName = if (pos != null) {
                "product_click"
            } else {
                "more_click"
            }
            homeFragment?.analy?.sendEvent(eventName) { params ->
                params
                    .put("module_name", "APP首页_菜品专区")
                    .put("key_theme", dataBean.themeName)
                    .put("key_theme_id", dataBean.themeId)
                if (pos != null && ToolList.getSize(dataBean.productVOList) > pos) {
                    val productBean = dataBean.productVOList[pos] as SpecialProductAreaBean
                    params
                        .put("shop_id", productBean.shopId)
                        .put("item_id", productBean.productId)
                        .put("product_name", productBean.productName)
                        .put("shop_name", productBean.shopName)
                        .put("location", pos + 1) // 因为要从1开始计数
                        .put(
                            "product_price", BusinessPrice.parsePrice(productBean.productPrice)
                        )
                        .put(
                            "product_price_2", BusinessPrice.parsePrice(productBean.orgProductPrice)
                        )
                        .put(
                            "investment_sources",
                            if (productBean.source == 2) "一人食" else "商品折扣"
                        )
                        .put(
                            "theme_type",
                            if (dataBean.isRecommend == 1) 0 else productBean.themeType
                        )
                        .put("theme_type_ori", productBean.themeType)
                } else {
                    // Without a position the same override applies, using the area's theme type in
                    // place of the product's.
                    params.put("theme_type", if (dataBean.isRecommend == 1) 0 else dataBean.themeType)
                }
            }
        }
    }

    /**
     * The SPM rotation joins card type, card type id and theme type. A tapped item opens from
     * shopList when it is non-empty, otherwise from productList. No position opens the card URL
     * and sends the theme entrance event.
     */
    private fun doClickTopicCard(cell: BaseCell<*>, isClick: Boolean = true) {
        val pos = cell.getTag(R.id.v_tag_pos) as? Int
        val dataBean = cell.getTag(R.id.v_tag_object) as? TopicCardActDatBean
        if (dataBean != null) {
            val spmModuleTypeStr = BusinessHome.appendVenueSpmRotationValue(
                dataBean.cardType, dataBean.cardTypeId, dataBean.themeType
            )
            setActSpmItemValue2Page(spmModuleTypeStr, pos ?: "更多", "专题卡片")
            if (pos != null) {
                if (ToolList.isNotEmpty2(dataBean.shopList)) {
                    ToolDeepLinkExt.processDeepLink(
                        homeFragment, (dataBean.shopList[pos] as TopicCardStoreBean).url
                    )
                } else if (ToolList.isNotEmpty2(dataBean.productList)) {
                    ToolDeepLinkExt.processDeepLink(
                        homeFragment, (dataBean.productList[pos] as SpellGroupProductBean).url
                    )
                }
            } else {
                ToolDeepLinkExt.processDeepLink(homeFragment, dataBean.url)
                sendActClickEvent(dataBean.themeType, isClick)
            }
        }
    }

    /**
     * The tapped hot area comes from the object tag and the venue from the cell JSON. Both must be
     * present, and the SPM value and the jump are also gated on the hot area having a URL.
     */
    private fun doClickMarkingArea(cell: BaseCell<*>) {
        val dataBean = cell.getTag(R.id.v_tag_object) as? MarkingVenueAreaBean
        if (dataBean != null) {
            val parentDataBean = BusinessCommon.parseObject(
                cell.optStringParam("key_object_json"), HomeMarkingVenueBean::class.java
            )
            if (parentDataBean != null) {
                if (ToolText.isNotEmpty2(dataBean.url)) {
                    setSpmItemValue2Page(cell, "", "顶部会场") { params ->
                        params.setRotation(
                            BusinessHome.appendVenueSpmRotationValue(
                                "会场", parentDataBean.venueId.toString()
                            )
                        )
                    }
                    ToolDeepLinkExt.processDeepLink(homeFragment, dataBean.url)
                }
                homeFragment?.analy?.sendEvent("front_top_template_click") { paramsMap ->
                    val pos = parentDataBean.hotAreaList.indexOfFirst {
                        it.url == dataBean.url
                    }
                    paramsMap.put("topics_id", parentDataBean.venueId).put(
                        "hot_zone",
                        pos + 1 // 下标从0开始 上报是从1开始
                    )
                }
            }
        }
    }

    /**
     * Called without a view for the whole card, which opens the card URL, and with the clicked
     * view for a product, whose tag supplies the product. A product view with no product tag opens
     * nothing, but the event is still sent.
     */
    private fun doClickMiddleComboAct(cell: BaseCell<*>, targetView: View? = null) {
        val tab = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), TopicCardActDatBean::class.java
        )
        if (tab != null) {
            setSpmItemValue2Page(cell, "", "首页一人食中通") { paramMap ->
                paramMap.setRotation(
                    BusinessHome.appendVenueSpmRotationValue(tab.cardType, tab.cardTypeId)
                )
            }
            var product: SpellGroupProductBean? = null
            if (targetView != null) {
                product = targetView.getTag(R.id.v_tag_object) as? SpellGroupProductBean

                if (product != null) {
                    ToolDeepLinkExt.processDeepLink(homeFragment, product.url)
                }
            } else {
                ToolDeepLinkExt.processDeepLink(homeFragment, tab.url)
            }
            homeFragment?.analy?.sendEvent("one_person_eat_click") { paramsMap ->
                paramsMap.put("module_name", "首页一人食中通")
                paramsMap.put("title_name", tab.title)
                paramsMap.put("special_id", tab.activityId)
                // The item SPM is built fresh from the screen name and module label, independent
                // of the value written to the page above.
                paramsMap.put(
                    "item_spm",
                    ToolSpm.createSpmItemValue(
                        SpmParams(homeFragment?.screenName ?: "").setModule("首页一人食中通")
                    )
                )
                if (product != null) {
                    paramsMap.put("item_id", product.productId)
                    paramsMap.put("product_name", product.productName)
                }
            }
        }
    }

    private fun doClickSpecialTask(cell: BaseCell<*>) {
        val taskDetailBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
        )
        if (taskDetailBean != null) {
            if (ToolText.isNotEmpty2(taskDetailBean.taskCenterUrl)) {
                ToolDeepLinkExt.processDeepLink(homeFragment, taskDetailBean.taskCenterUrl)
            }
            // A special task in status 3 has its cell removed after the deep link is opened.
            if (taskDetailBean.status == 3) {
                processCloseTask(cell)
            }
            sendTaskEvent(taskDetailBean, "奖励详情")
        }
    }

    /**
     * Removes the cell locally first, then tells the ActivityModule, if one exists, to close the
     * special task.
     */
    private fun doClickCloseSpecialTask(cell: BaseCell<*>) {
        val taskDetailBean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), OrderTaskDetailDataBean::class.java
        )
        if (taskDetailBean != null) {
            processCloseTask(cell)
            val listenerModule = homeFragment?.getListenerModule {
                it is ActivityModule
            } as? ActivityModule
            listenerModule?.closeSpecialTask(taskDetailBean)
        }
    }

    /**
     * Removes the cell only from the card whose id is "8". If that card is not found, nothing is
     * removed.
     */
    private fun processCloseTask(cell: BaseCell<*>) {
        homeFragment?.engine?.getCardById("8")?.removeCell(cell)
    }

    private fun doClickStoreListBanner(cell: BaseCell<*>) {
        val bean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeShopListBannerBean::class.java
        )
        if (bean != null) {
            // The single store-list banner uses cell.pos as its position. A null banner in the
            // parsed bean skips the click.
            bean.shopListBanner?.let {
                processStoreListBannerModuleClick(cell, it, cell.pos, "瀑布流banner")
            }
        }
    }

    private fun doClickStoreListBisectionBanner(cell: BaseCell<*>) {
        val bean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeShopListBannerBean::class.java
        )
        if (bean != null) {
            bean.bisectionList?.let {
                // The hard cast requires the cell's position tag to be an Int. That index selects
                // the entry of the bisection list.
                val pos = cell.getTag(R.id.v_tag_pos) as Int
                processStoreListBannerModuleClick(cell, it[pos], pos, "瀑布流二分位")
            }
        }
    }

    private fun doClickStoreListTrisectionBanner(cell: BaseCell<*>) {
        val bean = BusinessCommon.parseObject(
            cell.optStringParam("key_object_json"), HomeShopListBannerBean::class.java
        )
        if (bean != null) {
            bean.trisectionList?.let {
                // Same as the bisection case, applied to the trisection list.
                val pos = cell.getTag(R.id.v_tag_pos) as Int
                processStoreListBannerModuleClick(cell, it[pos], pos, "瀑布流三分位")
            }
        }
    }

    /**
     * Shared ad path for store-list banners. The page label serves both as the SPM module and as
     * the event's resource area, and position is used both as the SPM location and as the event
     * location.
     */
    private fun processStoreListBannerModuleClick(
        cell: BaseCell<*>, moduleBean: HomeModuleBean,
        position: Int, page: String
    ) {
        setSpmItemValue2Page(cell, position, page)
        homeFragment?.let {
            BusinessAdvert.goToAd(
                it, moduleBean.drainageScene, moduleBean.url,
                moduleBean.androidUrl
            )
        }
        val resourceName = moduleBean.title
        sendAdClickEvent(page, resourceName, position) { params ->
            params.put("adv_id", moduleBean.adId)
                .put("adv_types", BusinessCommon.getAdTypeValue(moduleBean.adType))
                .put("content_type", moduleBean.type)
                .put("link_id", moduleBean.indexModuleDetailId)
        }
    }

    /**
     * Any RecommendStoreBean can be opened here, including the reduction store beans passed in
     * above. The click event carries the module's theme type.
     */
    private fun jump2Store(storeBean: RecommendStoreBean, position: Int, themeType: Int) {
        val storeViewParamsBuilder = StoreDetailViewParams.Builder(storeBean.shopId)
            .setIsSupermarket(storeBean.isSupermarket)
        homeFragment?.navi?.go(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            storeViewParamsBuilder.builder()
        )
        BusinessSensors.sendStoreClickEvent(homeFragment, storeBean, position) { paramsMap ->
            paramsMap.put("theme_type", themeType)
        }
    }

    /**
     * Writes an activity SPM value. The theme type becomes the rotation, and the location is the
     * item index or "更多".
     */
    private fun setActSpmItemValue2Page(themeType: Any?, location: Any, moduleLabel: String) {
        val spmParams = SpmParams(homeFragment?.screenName ?: "").setLocation(location)
        spmParams.setRotation(themeType)
        spmParams.setModule(moduleLabel)
        SpmUtils.report(homeFragment?.page, spmParams)
    }


    /**
     * Runs customParams first, then always sets the location, so a location set by the consumer is
     * replaced. A module set by the consumer is kept. Otherwise an empty label uses the cell's
     * card position, and a non-empty label is combined with that position (0 if unknown).
     */
    private fun setSpmItemValue2Page(
        baseCell: BaseCell<*>, location: Any?, moduleLabel: String? = null,
        customParams: Consumer<SpmParams>? = null
    ) {
        val spmParams = SpmParams(homeFragment?.screenName ?: "")
        customParams?.accept(spmParams)
        spmParams.setLocation(location)
        if (null == spmParams.module) {
            var module: Any? = null
            if (ToolText.isNullOrEmpty2(moduleLabel)) {
                module = homeFragment?.getPositionByCell(baseCell)
            } else {
                module = BusinessCommon.appendModuleName(
                    homeFragment?.getPositionByCell(baseCell) ?: 0, moduleLabel
                )
            }
            spmParams.setModule(module)
        }
        SpmUtils.report(homeFragment?.page, spmParams)
    }

    /**
     * inter_type is 0 for a direct tap and 1 when the entry came from a "view more" container.
     */
    private fun sendActClickEvent(themeType: Int, isClick: Boolean) {
        homeFragment?.analy?.sendEvent("homepage_theme_entrance_visit") { paramsMap ->
            paramsMap.put("theme_type", themeType)
                .put("inter_type", if (!isClick) 1 else 0)
        }
    }
}
