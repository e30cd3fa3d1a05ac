/*
 * Turns taps on home-page Tangram cells into page navigation, updates to sibling home modules and
 * analytics reports. onCellClick drops rapid repeat taps, lets dispatchClick pick one handler by
 * the tapped view's id (some ids are narrowed further by the cell's cellId), and then runs
 * handleHomeModuleClickIfNeeded for certain cell types. Most handlers rebuild a bean from the
 * cell's "key_object_json" param, read the tapped slot from the v_tag_pos tag, open a URL or page
 * through the HomeFragment, and report twice: an SPM report through reportCellClick or
 * reportThemeEntrance, and a named segment through getAnaly().reportSegment. All handlers share
 * the one nullable fragment reference that release() clears. A few handlers also keep close or
 * click times as JSON in AppPreferences.
 */
package app.home.cell

import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.advert.GuideAd
import app.advert.PriceFormatter
import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.tmall.wireless.tangram.support.SimpleClickSupport as CellClickListener
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.LookConvertCodeViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ChannelLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeActRecordBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBrandAllianceBroadcastBean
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
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.VenueBrandCardItemBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeTaskRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaModuleShowModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaRecordModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.NewcomerSpecialOfferModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.ProductAreaAndLeagueModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeBaseModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeMainModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.RecommendModule
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActListViewParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.TelviVexListViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.flags.ClickFilter
import app.flags.LoginManager
import app.flags.SearchTracker
import app.home.helper.BannerShowTracker
import app.home.helper.HomeHelper
import app.home.helper.TaskBroadcastHelper
import app.ui.listener.FilterPanelListener
import app.ui.listener.NewcomerRedContainerListener
import app.qualalix.AppPreferences
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.analytics.params.MapBuilder
import app.web.WebNavigator

/**
 * Keeps the fragment in a nullable var so that release() can drop it. Most handlers reach it
 * through ?. or let, so after release they open nothing and report nothing instead of touching a
 * destroyed fragment.
 */
class HomeCellClickHandler(private var homeFragment: HomeFragment?) : CellClickListener() {

    /**
     * Created on first use by getCellHelper. The !! means homeFragment must still be set when that
     * first use happens.
     */
    private val cellHelperLazy = lazy {
        TaskBroadcastHelper(homeFragment!!)
    }

    /**
     * Resolves the HomeViewModel scoped to the fragment the first time the lazy is read, and then
     * reuses that instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(homeFragment!!).get(HomeViewModel::class.java)
    }

    init {
        // Turns on the base click support so that cell clicks are delivered to onCellClick.
        setEnabled(true)
    }

    /**
     * Entry point for every cell click. dispatchClick runs before handleHomeModuleClickIfNeeded,
     * so one tap on a type "2", "4" or "38" cell can run both a view-id handler and the module
     * banner handler.
     */
    override fun onCellClick(view: View, cell: TangramCell<*>, position: Int) {
        // The filter is keyed on the tapped view. A repeat tap that comes too soon returns here,
        // so neither dispatch nor the module report runs.
        if (ClickFilter.getInstance().isFastClick(view)) {
            return
        }
        dispatchClick(view, cell)
        // Runs whatever dispatchClick matched, including when no view id matched at all.
        handleHomeModuleClickIfNeeded(cell)
    }

    /**
     * Chooses the handler by the tapped view's id. The first two branches return early, and the
     * rest form one else-if chain, so at most one handler runs per tap. An id that matches nothing
     * does nothing here.
     */
    private fun dispatchClick(view: View, cell: TangramCell<*>) {
        // A tap on the whole recommended-store card opens the store with no clicked product
        // attached.
        if (view.id == R.id.cl_item_recommend_store_container) {
            handleRecommendStoreItemClick(cell, view, null)
            return
        }
        // These advert and product-form views open the same store flow. A product tapped inside
        // the card travels on the view's own v_tag_object tag rather than on the cell.
        if (view.id == R.id.cl_common_advertise_store
            || view.id == R.id.cl_picture_advertise_store
            || view.id == R.id.hsl_store_goods
            || view.id == R.id.cl_product_form_advertise
            || view.id == R.id.cl_advertise_store_goods
            || view.id == R.id.cl_product_form_advertise_product
        ) {
            // A tag of any other type becomes null, so the store opens without a clicked product
            // id and the click_item_info tracking is skipped.
            val productBean = view.getTag(R.id.v_tag_object)
            handleRecommendStoreItemClick(
                cell, view,
                if (productBean is ProductBean) productBean else null
            )
            return
        }
        if (view.id == R.id.iv_store_close) {
            // Removes the store from the recommended list and records the close.
            handleStoreCloseClick(cell)
        } else if (view.id == R.id.iv_item_recommend_store_label_down) {
            // Flips the per-cell Boolean that fillRecommendStoreParams later reports as
            // addtocart_product_num.
            toggleRecommendLabel(cell)
        } else if (view.id == R.id.iv_home_top_auto_banner) {
            handleTopBannerClick(cell)
        } else if (view.id == R.id.iv_home_filter_sort) {
            // Finds the module that implements FilterPanelListener through the fragment's module
            // lookup. If no module matches, the cast gives null and nothing is shown.
            homeFragment?.let { fragment ->
                (fragment.getListenerModule(this::isFilterListener) as? FilterPanelListener)
                    ?.showFilterPanel()
            }
        } else if (view.id == R.id.cl_search_option) {
            handleSearchOptionClick(cell)
        } else if (view.id == R.id.tv_home_module_newcomer_receive) {
            handleNewcomerReceiveClick(cell)
        } else if (view.id == R.id.cl_home_newcomer_banner_revision) {
            handleNewcomerBannerClick(cell, view)
        } else if (view.id == R.id.cl_home_new_store_special) {
            handleStoreSpecialClick(cell, true)
        } else if (view.id == R.id.cl_item_home_act_product) {
            handleHomeActProductClick(cell)
        } else if (view.id == R.id.cl_item_act_store_container) {
            handleActStoreContainerClick(cell)
        } else if (view.id == R.id.hsl_home_channel_act) {
            handleChannelActClick(cell)
        } else if (view.id == R.id.cl_home_daily_specials_container) {
            // The true flag passes through to reportThemeEntranceVisit, where it becomes
            // inter_type 0. The channel-act path passes false, which gives 1.
            handleTelviVexClick(cell, true)
        } else if (view.id == R.id.cl_home_reduction_act_container) {
            handleReductionActClick(cell, true)
        } else if (view.id == R.id.iv_home_faraway_banner) {
            // Reports first and then opens the URL stored in "key_jump_url". The report still goes
            // out even when that URL is missing.
            reportCellClick(cell, "远距离专区", "推荐模块")
            WebNavigator.openWebView(homeFragment, cell.optStringParam("key_jump_url"))
        } else if (view.id == R.id.cl_king_area_item) {
            handleKingAreaClick(cell)
        } else if (view.id == R.id.cl_home_common_theme_act_container) {
            // Generic theme activity container. true marks this entrance as the direct one for the
            // visit report.
            handleChannelCell(cell, true)
        } else if (view.id == R.id.iv_act_record_close) {
            handleActRecordClose(cell)
        } else if (view.id == R.id.v_record_bg) {
            handleActRecordBgClick(cell)
        } else if (view.id == R.id.cl_task_center_container_view) {
            // Opens the task centre URL and reports the task click. The cell stays in place.
            handleTaskCenterClick(cell)
        } else if (view.id == R.id.iv_task_close) {
            handleTaskCloseClick(cell)
        } else if (view.id == R.id.btn_task_action) {
            // Which action runs depends on the task status in the cell's JSON. See
            // handleTaskActionClick.
            handleTaskActionClick(cell)
        } else if (view.id == R.id.cl_home_spell_group) {
            handleSpellGroupClick(cell)
        } else if (view.id == R.id.cl_home_topic_card_act_container) {
            handleTopicCardClick(cell, true)
        } else if (view.id == R.id.ll_marking_venue_area) {
            handleMarkingVenueClick(cell)
        } else if (view.id == R.id.cl_home_act_combo) {
            // A null view means the whole combo card was tapped, so the card-level URL opens.
            handleCombinedProductClick(cell, null)
        } else if (view.id == R.id.cl_combo_item_product) {
            // Passing the view lets the handler read the tapped product from that view's own tag.
            handleCombinedProductClick(cell, view)
        } else if (view.id == R.id.cl_home_special_task) {
            // The old and new special-task layouts share one handler.
            handleSpecialTaskClick(cell)
        } else if (view.id == R.id.cl_home_special_task_new) {
            handleSpecialTaskClick(cell)
        } else if (view.id == R.id.iv_special_task_close) {
            handleSpecialTaskCloseClick(cell)
        } else if (view.id == R.id.iv_store_list_banner) {
            handleStoreListBannerClick(cell)
        } else if (view.id == R.id.ll_store_list_bisection_banner) {
            handleBisectionBannerClick(cell)
        } else if (view.id == R.id.ll_store_list_trisection_banner) {
            handleTrisectionBannerClick(cell)
        } else if (view.id == R.id.cl_newcomer_special_offer) {
            handleNewcomerSpecialOfferClick(cell)
        } else if (view.id == R.id.cl_home_newcomer_red_to_used) {
            handleNewcomerUrgeClick(cell)
        } else if (view.id == R.id.cl_product_special_area) {
            // false reads the JSON as a plain HomeProductSpecialAreaBean. The daily variant below
            // reads it through the ProductAreaAndLeagueModel wrapper.
            handleSpecialAreaClick(cell, false)
        } else if (view.id == R.id.cl_daily_area) {
            handleSpecialAreaClick(cell, true)
        } else if (view.id == R.id.cl_league_area) {
            // true reads the JSON through ProductAreaAndLeagueModel. The brand-league id reads a
            // bare HomeBrandAllianceBroadcastBean.
            handleBrandAllianceClick(cell, true)
        } else if (view.id == R.id.cl_brand_league_area) {
            handleBrandAllianceClick(cell, false)
        }
    }

    /**
     * Does nothing when the JSON does not give a bean. Otherwise the recommend module drops the
     * store by shopId before the close button is tracked, so tracking happens even when no
     * RecommendModule is found.
     */
    private fun handleStoreCloseClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        )
        if (dataBean != null) {
            homeFragment?.let { fragment ->
                (fragment.getListenerModule(this::isRecommendModule) as? RecommendModule)
                    ?.removeRecommendStore(dataBean.storeBean.shopId)
            }
            HomeHelper.trackCloseButton(homeFragment, dataBean.storeBean)
        }
    }

    /**
     * Predicate for getListenerModule. It selects the first home module that can show the filter
     * panel.
     */
    private fun isFilterListener(viewListener: HomeBaseModule): Boolean {
        return viewListener is FilterPanelListener
    }

    /**
     * Predicate used by handleStoreCloseClick to locate the RecommendModule.
     */
    private fun isRecommendModule(viewListener: HomeBaseModule): Boolean {
        return viewListener is RecommendModule
    }

    /**
     * Shared horizontal channel view. The concrete handler is chosen by cellId, and every branch
     * passes requestPosition = false. An unknown cellId does nothing.
     */
    private fun handleChannelActClick(cell: TangramCell<*>) {
        when (cell.cellId) {
            "cell_id_topic_card_act" -> handleTopicCardClick(cell, false)
            "cell_id_daily_special" -> handleTelviVexClick(cell, false)
            "cell_id_common_theme_act" -> handleChannelCell(cell, false)
            "cell_id_store_special" -> handleStoreSpecialClick(cell, false)
            "cell_id_shipping_fee", "cell_id_big_discount" -> handleReductionActClick(
                cell, false
            )
        }
    }

    // Only cells of types "2", "4" and "38" carry a home module banner
    private fun handleHomeModuleClickIfNeeded(cell: TangramCell<*>) {
        // stringType is compared as text, so any other type, including a null type, falls through
        // without action.
        when (cell.stringType) {
            "2", "4", "38" -> handleHomeModuleClick(cell)
        }
    }

    /**
     * Toggles the label-expanded state kept on the cell's tag_action tag. If the tag is missing or
     * not a Boolean, the first tap sets it to true. After that each tap inverts it, so
     * true→false→true.
     */
    private fun toggleRecommendLabel(cell: TangramCell<*>) {
        if (cell.getTag(R.id.tag_action) is Boolean) {
            val codeSearchState = cell.getTag(R.id.tag_action) as Boolean
            cell.setTagValue(R.id.tag_action, !codeSearchState)
        } else {
            cell.setTagValue(R.id.tag_action, true)
        }
        // Notifies the parent card so the cell is bound again and shows the new label state.
        // Without this the tag changes but the view does not.
        cell.parent.notifyDataChange()
    }

    /**
     * Removes the whole parent card from the adapter, not just this cell, and then reports with a
     * fixed location of 0.
     */
    private fun handleActRecordClose(cell: TangramCell<*>) {
        homeFragment?.engine?.getAdapter()?.removeGroup(cell.parent)
        reportResourceClick("商品裂变-关闭进行中公告", "商品裂变", 0)
    }

    /**
     * The URL opens only when it has content. Status 3 also removes the cell through removeCell,
     * so a finished task leaves the list once it is tapped. The task click is reported for any
     * status.
     */
    private fun handleSpecialTaskClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (dataBean != null) {
            if (StringUtils.hasContent(dataBean.getTaskCenterUrl())) {
                WebProtocolUtils.callPage(homeFragment, dataBean.getTaskCenterUrl())
            }
            if (dataBean.getStatus() == 3) {
                removeCell(cell)
            }
            reportTaskClick(dataBean, "奖励详情")
        }
    }

    /**
     * Same cellId routing as the channel view, but every branch passes true.
     */
    private fun handleHomeActProductClick(cell: TangramCell<*>) {
        when (cell.cellId) {
            "cell_id_store_special" -> handleStoreSpecialClick(cell, true)
            "cell_id_daily_special" -> handleTelviVexClick(cell, true)
            "cell_id_topic_card_act" -> handleTopicCardClick(cell, true)
        }
    }

    /**
     * A missing v_tag_pos index means the "more" area was tapped, and the module's own URL is
     * used. Otherwise the product at that index supplies the URL.
     */
    private fun handleSpellGroupClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeSpellGroupBroadcastBean::class.java
        )
        if (dataBean != null) {
            // The safe cast turns a missing or non-Int tag into null, which selects the
            // module-level path.
            val index = cell.getTag(R.id.v_tag_pos) as? Int
            val jumpUrl = if (index == null) {
                dataBean.getUrl()
            } else {
                (dataBean.getProductVOList()[index] as SpellGroupProductBean).getUrl()
            }
            // The SPM cell click and the navigation both need a URL with content. The
            // resource_click segment below is sent either way.
            if (StringUtils.hasContent(jumpUrl)) {
                reportCellClick(cell, "", "一人食堂")
                WebProtocolUtils.callPage(homeFragment, jumpUrl)
            }
            homeFragment?.getAnaly()
                ?.reportSegment("resource_click") { paramMap ->
                    fillSpellGroupParams(index, dataBean, paramMap)
                }
        }
    }

    /**
     * The enter method switches on the same null index that chose the URL. Product fields are
     * added only for a product tap, with the price passed through PriceFormatter.formatCentsInt.
     */
    private fun fillSpellGroupParams(
        index: Int?, dataBean: HomeSpellGroupBroadcastBean, paramMap: MapBuilder<String, Any>
    ) {
        paramMap.put("enter_mothed", if (index == null) "更多" else "菜品点击")
            .put("module_name", "一人食堂")
        if (index != null) {
            val productBean = dataBean.getProductVOList()[index] as SpellGroupProductBean
            paramMap.put("item_id", productBean.getProductId()).put("shop_id", productBean.getShopId())
                .put("product_name", productBean.getProductName())
                .put("product_price", PriceFormatter.formatCentsInt(productBean.getProductPrice()))
        }
    }

    /**
     * Opens the record's URL when it has content. The report is sent with location 0 whenever the
     * JSON parsed.
     */
    private fun handleActRecordBgClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeActRecordBean::class.java
        )
        if (dataBean != null) {
            if (StringUtils.hasContent(dataBean.url)) {
                WebProtocolUtils.callPage(homeFragment, dataBean.url)
            }
            reportResourceClick("商品裂变-进行中公告", "商品裂变", 0)
        }
    }

    /**
     * Routes taps on the activity store container by cellId. Every branch passes requestPosition =
     * true, and ids not listed here do nothing.
     */
    private fun handleActStoreContainerClick(cell: TangramCell<*>) {
        when (cell.cellId) {
            "cell_id_topic_card_act" -> handleTopicCardClick(cell, true)
            "cell_id_common_theme_act" -> handleChannelCell(cell, true)
            "cell_id_shipping_fee", "cell_id_big_discount" -> handleReductionActClick(
                cell, true
            )
        }
    }

    /**
     * A single waterfall banner. Its report location is the cell's own position in the card, not a
     * tag index.
     */
    private fun handleStoreListBannerClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeShopListBannerBean::class.java
        )
        if (dataBean != null) {
            dataBean.getShopListBanner()?.let { topBanner ->
                handleBannerClick(cell, topBanner, cell.position, "瀑布流banner")
            }
        }
    }

    /**
     * The tapped slot comes from a non-null Int cast on v_tag_pos. The same index picks the banner
     * and serves as the report location, so index 1 reports location 1 for the second banner.
     */
    private fun handleBisectionBannerClick(cell: TangramCell<*>) {
        val authResult = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeShopListBannerBean::class.java
        )
        if (authResult != null) {
            authResult.getBisectionList()?.let {
                val index = cell.getTag(R.id.v_tag_pos) as Int
                handleBannerClick(cell, it[index], index, "瀑布流二分位")
            }
        }
    }

    /**
     * Builds the SPM cell click from the module's activity type and id, routes the tap through
     * GuideAd, and then sends resource_click with the area taken from
     * "key_advertise_resource_area".
     */
    private fun handleHomeModuleClick(cell: TangramCell<*>) {
        val homeModule = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeModuleBean::class.java
        )
        if (homeModule != null) {
            // For a non-banner card the SPM location is the cell position as text, so a cell at
            // position 5 reports "5". Top and mid banner cards report an empty string instead.
            val cellPosition = cell.position.toString()
            reportCellClick(
                cell, if ("card_id_top_banner" == cell.cardId
                    || "card_id_mid_banner" == cell.cardId
                ) "" else cellPosition,
                cell.optStringParam("key_advertise_tracker_resource")
            ) { paramMap ->
                fillModuleSpmParams(
                    homeModule, paramMap
                )
            }
            // Passes the drainage scene and both URL forms so that GuideAd decides where the tap
            // goes.
            homeFragment?.let { GuideAd.handleAdClick(it, homeModule.drainageScene, homeModule.url, homeModule.androidUrl) }
            reportResourceClick(
                cell.optStringParam("key_advertise_resource_area")!!, homeModule.getTitle(),
                cell.position
            ) { paramMap -> fillModuleAdParams(homeModule, paramMap) }
        }
    }

    /**
     * Same flow as the bisection banner, but it reads the trisection list and uses its own
     * resource name.
     */
    private fun handleTrisectionBannerClick(cell: TangramCell<*>) {
        val authResult = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeShopListBannerBean::class.java
        )
        if (authResult != null) {
            authResult.getTrisectionList()?.let {
                val index = cell.getTag(R.id.v_tag_pos) as Int
                handleBannerClick(cell, it[index], index, "瀑布流三分位")
            }
        }
    }

    /**
     * The SPM value is built from the module's activity type and activity id.
     */
    private fun fillModuleSpmParams(model: HomeModuleBean, paramMap: SpmParams) {
        paramMap.setSpmValue(HomeHelper.buildTrackingValue(model.getActivityType(), model.getActivityId()))
    }

    /**
     * Opens the task centre page when its URL has content. The task click is reported whenever the
     * JSON parsed.
     */
    private fun handleTaskCenterClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (dataBean != null) {
            if (StringUtils.hasContent(dataBean.getTaskCenterUrl())) {
                WebProtocolUtils.callPage(homeFragment, dataBean.getTaskCenterUrl())
            }
            reportTaskClick(dataBean, "任务模块")
        }
    }

    /**
     * The advert type code is turned into a name by AppStartupHelper, and canOrder is reported as
     * its string form.
     */
    private fun fillModuleAdParams(homeModule: HomeModuleBean, paramMap: MapBuilder<String, Any>) {
        paramMap.put("adv_id", homeModule.adId)
            .put("adv_types", AppStartupHelper.getPromotionTypeName(homeModule.adType))
            .put("content_type", homeModule.type).put("link_id", homeModule.indexModuleDetailId)
            .put(
                "order_ornot",
                homeModule.canOrder.toString()
            )
    }

    /**
     * Status 1 routes to the exposure flow and status 3 to the reward flow. Any other status does
     * nothing. Each sub-handler parses the cell JSON again on its own.
     */
    private fun handleTaskActionClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (dataBean != null) {
            when (dataBean.getStatus()) {
                1 -> handleExposureTaskClick(cell)
                3 -> handleTaskRewardClick(cell)
            }
        }
    }

    /**
     * Hands the task to the RecommendModule to observe and reports an "exposure" segment carrying
     * the task serial and rule. The segment goes out even when no RecommendModule is found.
     */
    private fun handleExposureTaskClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (dataBean != null) {
            homeFragment?.let { fragment ->
                (fragment.getListenerModule(this::isRecommendModuleListener) as? RecommendModule)
                    ?.observeTaskDetail(dataBean)
            }
            homeFragment?.getAnaly()
                ?.reportSegment("exposure") { paramMap ->
                    fillTaskParams(dataBean, paramMap)
                }
        }
    }

    /**
     * A member-type award opens the convert-code dialog with the award's CD key. Any other award
     * opens the red packet URL if one is set. The click is reported in every case where the JSON
     * parsed.
     */
    private fun handleTaskRewardClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (dataBean != null) {
            // The explicit null check and the safe call both guard against a task without an
            // award, which then falls to the URL branch.
            if (dataBean.getTaskAward() != null && dataBean.getTaskAward()?.getAwardType() == OrderTaskAwardBean.AWARD_TYPE_MEMBER) {
                homeFragment?.getNavi()?.openDialog(
                    "/app/ui/account/member/dialog/convert/LookConvertCodeDialogFragment",
                    LookConvertCodeViewParams(dataBean.getTaskAward()?.getMemberCard()?.getCdKeyCode())
                )
            } else if (StringUtils.hasContent(dataBean.getMyRedPacketUrl())) {
                WebProtocolUtils.callPage(homeFragment, dataBean.getMyRedPacketUrl())
            }
            reportTaskClick(dataBean, "查看奖励")
        }
    }

    /**
     * Only the task serial and rule go into the segment.
     */
    private fun fillTaskParams(dataBean: OrderTaskDetailDataBean, paramMap: MapBuilder<String, Any>) {
        paramMap.put("task_sn", dataBean.getTaskSn()).put("task_rule", dataBean.getTaskRule())
    }

    private fun handleTaskCloseClick(cell: TangramCell<*>) {
        // Defers the close through TaskBroadcastHelper.runWhenCenterReady. The first call here
        // creates that helper from the fragment.
        getCellHelper().runWhenCenterReady {
            closeTaskAndRecord(cell)
        }
    }

    /**
     * Removes the cell first, so it disappears even if the JSON does not parse. Then it reports
     * the close and stores the close time in preferences.
     */
    private fun closeTaskAndRecord(cell: TangramCell<*>) {
        removeCell(cell)
        val authResult = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (authResult != null) {
            reportTaskClick(authResult, "关闭")
        }
        var operateRecord = AppStartupHelper.jsonToObject(
            AppPreferences.getInstance().homeTaskOperateRecord,
            HomeTaskRecordModel::class.java
        )
        // With no stored record, or one that did not parse, a fresh record is used, so the close
        // time is still saved.
        if (operateRecord == null) {
            operateRecord = HomeTaskRecordModel()
        }
        // Stored as epoch milliseconds in the shared task record, which is serialized back with
        // fastjson and applied in the background.
        operateRecord.closedTime = System.currentTimeMillis()
        AppPreferences.getInstance().setHomeTaskOperateRecord(JSON.toJSONString(operateRecord))
            .apply()
    }

    /**
     * Reads the card from the cell's v_tag_object tag. A tapped slot opens the shop at that index
     * when the shop list is non-empty, and otherwise the product at that index. With no index the
     * card URL opens and the visit is reported. If an index is present but both lists are empty,
     * only the entrance report is sent.
     */
    private fun handleTopicCardClick(cell: TangramCell<*>, requestPosition: Boolean) {
        val index = cell.getTag(R.id.v_tag_pos) as? Int
        val act = (cell.getTag(R.id.v_tag_object) as? TopicCardActDatBean)
        act?.let {
            // The SPM value combines card type, card type id and theme type. The location is the
            // index, or the literal "more" label when the index is null.
            reportThemeEntrance(
                HomeHelper.buildTrackingValue(
                    act.getCardType(),
                    act.getCardTypeId(),
                    act.getThemeType()
                ), index ?: "更多", "专题卡片"
            )
            if (index != null) {
                if (CollectionUtils.isNotEmpty(act.getShopList())) {
                    val bean = act.getShopList()!![index] as TopicCardStoreBean
                    WebProtocolUtils.callPage(homeFragment, bean.url)
                    return
                } else if (CollectionUtils.isNotEmpty(act.getProductList())) {
                    val bean = act.getProductList()!![index] as SpellGroupProductBean
                    WebProtocolUtils.callPage(homeFragment, bean.url)
                    return
                }
            } else {
                WebProtocolUtils.callPage(homeFragment, act.url)
                reportThemeEntranceVisit(act.getThemeType(), requestPosition)
            }
        }
    }

    /**
     * A tapped slot opens store detail for the shop at that index, reporting the cell's position
     * and the theme type. With no index the channel landing page opens with the theme type and
     * header title, and the visit is reported.
     */
    private fun handleChannelCell(cell: TangramCell<*>, requestPosition: Boolean) {
        val index = cell.getTag(R.id.v_tag_pos) as? Int
        val act = (cell.getTag(R.id.v_tag_object) as? ThemeActivityDataBean)
        act?.let {
            reportThemeEntrance(act.getThemeType(), index ?: "更多", "通用频道")
            if (index != null) {
                (act.getShopIndexVOS()!![index] as RecommendStoreBean?)?.let {
                    openStoreDetail(
                        it, cell.position,
                        act.getThemeType()
                    )
                }
            } else {
                homeFragment?.getNavi()?.openPageWithParams(
                    "/app/ui/sale/channel/single/ChannelLandingActivity",
                    ChannelLandingViewParams(act.getThemeType(), act.getHeaderVO().getDefaultTitle())
                )
                reportThemeEntranceVisit(act.getThemeType(), requestPosition)
            }
        }
    }

    /**
     * Whatever the tapped index, the same list page opens. The index only changes the entrance
     * report location.
     */
    private fun handleTelviVexClick(cell: TangramCell<*>, requestPosition: Boolean) {
        val index = cell.getTag(R.id.v_tag_pos) as? Int
        val act = cell.getTag(R.id.v_tag_object) as? TelviVexActDataBean
        act?.let {
            reportThemeEntrance(act.getThemeType(), index ?: "更多", "天天特价")
            homeFragment?.getNavi()?.openPageWithParams(
                "/app/ui/sale/special/list/TelviVexListActivity",
                TelviVexListViewParams()
            )
            reportThemeEntranceVisit(act.getThemeType(), requestPosition)
        }
    }

    /**
     * Opens the same list page as handleTelviVexClick, but constructed with true. The location is
     * the tapped index or the "more" label.
     */
    private fun handleStoreSpecialClick(cell: TangramCell<*>, requestPosition: Boolean) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeNewStoreSpecialDataBean::class.java
        )
        if (dataBean != null) {
            val index = cell.getTag(R.id.v_tag_pos) as? Int
            reportThemeEntrance(
                dataBean.getThemeType(),
                index ?: "更多",
                "新店尝鲜"
            )
            homeFragment?.getNavi()?.openPageWithParams("/app/ui/sale/special/list/TelviVexListActivity", TelviVexListViewParams(true))
            reportThemeEntranceVisit(dataBean.getThemeType(), requestPosition)
        }
    }

    /**
     * An index opens the store at that slot. Otherwise the reduction list opens with type 1 and
     * the visit is reported.
     */
    private fun handleBigDiscountReduction(
        cell: TangramCell<*>,
        dataBean: ReductionActDataBean,
        index: Int?,
        requestPosition: Boolean
    ) {
        reportThemeEntrance(
            dataBean.getThemeType(), index ?: "更多",
            "大额满减"
        )
        if (index != null) {
            (dataBean.getShopIndexVOS()!![index] as ReductionActStoreBean?)?.let {
                openStoreDetail(
                    it,
                    cell.position, dataBean.getThemeType()
                )
            }
        } else {
            homeFragment?.getNavi()?.openPageWithParams(
                "/app/ui/sale/reduction/ReductionActListActivity",
                ReductionActListViewParams(1)
            )
            reportThemeEntranceVisit(dataBean.getThemeType(), requestPosition)
        }
    }

    /**
     * Same flow as the big-discount variant, but the list page is opened with type 2.
     */
    private fun handleShippingFeeReduction(
        cell: TangramCell<*>,
        dataBean: ReductionActDataBean,
        index: Int?,
        requestPosition: Boolean
    ) {
        reportThemeEntrance(
            dataBean.getThemeType(), index ?: "更多",
            "运费减免"
        )
        if (index != null) {
            (dataBean.getShopIndexVOS()!![index] as ReductionActStoreBean?)?.let {
                openStoreDetail(it, cell.position, dataBean.getThemeType())
            }
        } else {
            homeFragment?.getNavi()?.openPageWithParams(
                "/app/ui/sale/reduction/ReductionActListActivity",
                ReductionActListViewParams(2)
            )
            reportThemeEntranceVisit(dataBean.getThemeType(), requestPosition)
        }
    }

    /**
     * Both the tapped index and the bean come from the cell's tags. The bean is required, and
     * cellId picks which reduction type runs.
     */
    private fun handleReductionActClick(cell: TangramCell<*>, requestPosition: Boolean) {
        val index = cell.getTag(R.id.v_tag_pos) as? Int
        val dataBean = cell.getTag(R.id.v_tag_object) as? ReductionActDataBean
        if (dataBean != null) {
            when (cell.cellId) {
                "cell_id_shipping_fee" -> handleShippingFeeReduction(
                    cell,
                    dataBean, index, requestPosition
                )
                "cell_id_big_discount" -> handleBigDiscountReduction(
                    cell, dataBean,
                    index, requestPosition
                )
            }
        }
    }

    /**
     * Opens store detail with the shop id and supermarket flag, and then tracks a merchant click
     * that adds the given theme type as theme_type.
     */
    private fun openStoreDetail(item: RecommendStoreBean, position: Int, data: Int) {
        homeFragment?.getNavi()?.openPageWithParams(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(item.getShopId()).setIsSupermarket(item.getIsSupermarket())
                .builder()
        )
        AnalyticsEvents.trackMerchantClick(
            homeFragment, item, position
        ) { a -> fillThemeTypeParams(data, a) }
    }

    /**
     * The URL comes from the product at the index when the index is in range, and from the area
     * otherwise. The segment code depends only on whether an index exists, so an index past the
     * end still sends "product_click", but with area-level params.
     */
    private fun handleSpecialAreaClick(cell: TangramCell<*>, isDaily: Boolean) {
        val productBean = getSpecialAreaBean(cell, isDaily)
        if (productBean != null) {
            val index = cell.getTag(R.id.v_tag_pos) as? Int
            // Example: with three products, index 2 opens the third product's URL, while index 3
            // falls back to the area URL.
            var jumpUrl = if (index != null && CollectionUtils.size(productBean.getProductVOList()) > index) {
                (productBean.getProductVOList()!![index] as SpecialProductAreaBean).url
            } else {
                productBean.getUrl()
            }
            WebProtocolUtils.callPage(homeFragment, jumpUrl)
            val code = if (index != null) {
                "product_click"
            } else {
                "more_click"
            }
            homeFragment?.getAnaly()?.reportSegment(code) { paramMap ->
                fillSpecialAreaParams(
                    productBean, isDaily, index, paramMap
                )
            }
        }
    }

    /**
     * Area-level keys go in first. Product keys are added only under the same in-range test used
     * for the URL, and location is 1-based, so index 0 reports 1.
     */
    private fun fillSpecialAreaParams(
        areaBean: HomeProductSpecialAreaBean,
        isDaily: Boolean,
        index: Int?,
        paramMap: MapBuilder<String, Any>
    ) {
        paramMap.put("module_name", "APP首页_菜品专区").put("key_theme", areaBean.getThemeName())
            .put("key_theme_id", areaBean.getThemeId()).put("display_form", if (isDaily) "2分位" else "平铺")
        if (index != null && CollectionUtils.size(areaBean.getProductVOList()) > index) {
            val productBean = areaBean.getProductVOList()[index] as SpecialProductAreaBean
            paramMap.put("shop_id", productBean.getShopId()).put("item_id", productBean.getProductId())
                .put("product_name", productBean.getProductName()).put("shop_name", productBean.getShopName())
                .put("location", index + 1)
                .put("product_price", PriceFormatter.formatCentsInt(productBean.getProductPrice()))
                .put("product_price_2", PriceFormatter.formatCentsInt(productBean.getOrgProductPrice()))
                .put("investment_sources", if (productBean.getSource() == 2) "一人食" else "商品折扣")
                .put("theme_type", if (areaBean.getIsRecommend() != 1) productBean.getThemeType() else 0)
                .put("theme_type_ori", productBean.getThemeType())
            // brand_id is added only for a positive brand id, and as text.
            if (productBean.getBrandId() > 0L) {
                paramMap.put("brand_id", productBean.getBrandId().toString())
            }
            return
        }
        // This is the "more" click, or a tap with no product in range: only the area-level theme
        // type is added, under the same recommended-area rule.
        paramMap.put("theme_type", if (areaBean.getIsRecommend() != 1) areaBean.getThemeType() else 0)
    }

    /**
     * The daily layout nests the area inside ProductAreaAndLeagueModel. A parse that yields null
     * returns null, and the click is then ignored.
     */
    private fun getSpecialAreaBean(cell: TangramCell<*>, isDaily: Boolean): HomeProductSpecialAreaBean? {
        val jsonStr = cell.optStringParam("key_object_json")
        if (isDaily) {
            val dataBean = AppStartupHelper.jsonToObject(
                jsonStr,
                ProductAreaAndLeagueModel::class.java
            )
            if (dataBean != null) {
                return dataBean.getSpecialThemeBroadCastVO()
            }
            return null
        }
        return AppStartupHelper.jsonToObject(jsonStr, HomeProductSpecialAreaBean::class.java)
    }

    /**
     * The URL is chosen by card type. Every branch falls back to the bean's own deep link, and the
     * chosen URL is opened without a content check. The click segment is then sent with the card
     * type.
     */
    private fun handleBrandAllianceClick(cell: TangramCell<*>, isLeague: Boolean) {
        val dataBean = getBrandAllianceBean(cell, isLeague)
        if (dataBean != null) {
            val index = cell.getTag(R.id.v_tag_pos) as? Int
            // 1: red packet card, 2: recommended brand card, otherwise the brand carousel
            val cardType = cell.getTag(R.id.v_tag_type) as? Int ?: 0
            val jumpUrl: String? = when (cardType) {
                1 -> {
                    val redPacketDpUrl = dataBean.getHomeRecommend()?.getRedPacket()?.getRedPacketDpUrl()
                    if (StringUtils.hasContent(redPacketDpUrl)) redPacketDpUrl else dataBean.getDeepLink()
                }
                2 -> {
                    val items = dataBean.getHomeRecommend()?.getBrandCard()?.getItems()
                    if (index != null && index >= 0 && CollectionUtils.size(items) > index) {
                        items?.get(index)?.getDeepLink()
                    } else {
                        dataBean.getDeepLink()
                    }
                }
                else -> {
                    // In the carousel branch, index -1 stands for the red packet summary slot and
                    // is used only when that summary has a URL. Example: index -1 with an empty
                    // summary URL goes to the deep link, and index 2 with three carousel items
                    // opens the third item.
                    if (index != null && index == -1
                        && StringUtils.hasContent(dataBean.getRedPacketSummary()?.getRedPacketDpUrl())
                    ) {
                        dataBean.getRedPacketSummary().getRedPacketDpUrl()
                    } else if (index != null && index >= 0
                        && CollectionUtils.size(dataBean.getBrandCarouselList()) > index
                    ) {
                        (dataBean.getBrandCarouselList()[index] as VenueBrandCardItemBean).getDeepLink()
                    } else {
                        dataBean.getDeepLink()
                    }
                }
            }
            WebProtocolUtils.callPage(homeFragment, jumpUrl)
            // The tracked module name comes from the cell param, not from the bean.
            val moduleName = cell.optStringParam("key_advertise_tracker_resource")
            homeFragment?.getAnaly()?.reportSegment("one_person_eat_click") { paramMap ->
                fillBrandAllianceParams(moduleName, dataBean, index, cardType, paramMap)
            }
        }
    }

    /**
     * The league layout wraps the bean in ProductAreaAndLeagueModel as getVenueVO. The brand
     * variant parses it directly.
     */
    private fun getBrandAllianceBean(cell: TangramCell<*>, isLeague: Boolean): HomeBrandAllianceBroadcastBean? {
        val jsonStr = cell.optStringParam("key_object_json")
        if (isLeague) {
            val dataBean = AppStartupHelper.jsonToObject(
                jsonStr,
                ProductAreaAndLeagueModel::class.java
            )
            if (dataBean != null) {
                return dataBean.getVenueVO()
            }
            return null
        }
        return AppStartupHelper.jsonToObject(jsonStr, HomeBrandAllianceBroadcastBean::class.java)
    }

    /**
     * template_type is one label for template 0 and another for any other value. brand_id is
     * looked up in the brand card items for card type 2 and in the carousel list for every other
     * type, under the same bounds test used when the URL was picked.
     */
    private fun fillBrandAllianceParams(
        moduleName: String?,
        dataBean: HomeBrandAllianceBroadcastBean,
        index: Int?,
        cardType: Int,
        paramMap: MapBuilder<String, Any>
    ) {
        paramMap.put("module_name", moduleName).put("title_name", dataBean.getSubtitle())
            .put("special_id", dataBean.getVenueId())
            .put(
                "template_type",
                if (dataBean.getTemplateType() == 0) "大促会场" else "大牌联盟"
            )
        if (index != null && index >= 0) {
            val items = if (cardType == 2) {
                dataBean.getHomeRecommend()?.getBrandCard()?.getItems()
            } else {
                dataBean.getBrandCarouselList()
            }
            if (CollectionUtils.size(items) > index) {
                paramMap.put("brand_id", items?.get(index)?.getBrandId())
            }
        }
        // Only card types 1 and 2 have an alliance label. Other types report null under
        // big_alliance_type.
        val allianceType = when (cardType) {
            1 -> "红包卡片"
            2 -> "主推品牌"
            else -> null
        }
        paramMap.put("big_alliance_type", allianceType)
        // The coupon id is added only for the red packet card, and only when a red packet is
        // present.
        if (cardType == 1) {
            dataBean.getHomeRecommend()?.getRedPacket()?.let {
                paramMap.put("big_alliance_coupon_id", it.getRedPacketId())
            }
        }
    }

    /**
     * Lambda form of the same RecommendModule lookup. It returns null when the fragment is
     * released or no module matches.
     */
    private fun getRecommendModule(): RecommendModule? {
        return homeFragment?.getListenerModule { viewListener: HomeBaseModule ->
            matchesRecommendModule(viewListener)
        } as? RecommendModule
    }

    private fun handleSearchOptionClick(cell: TangramCell<*>) {
        // Hard cast: this view is expected to always carry a FilterItemModel on v_tag_object.
        val item = cell.getTag(R.id.v_tag_object) as FilterItemModel
        homeFragment?.let { fragment ->
            (fragment.getListenerModule(this::isSearchFilterListener) as? FilterPanelListener)
                ?.select(item)
        }
    }

    private fun matchesRecommendModule(viewListener: HomeBaseModule): Boolean {
        return viewListener is RecommendModule
    }

    private fun isSearchFilterListener(viewListener: HomeBaseModule): Boolean {
        return viewListener is FilterPanelListener
    }

    private fun isRecommendModuleListener(viewListener: HomeBaseModule): Boolean {
        return viewListener is RecommendModule
    }

    /**
     * Reads the lazy value and builds the helper on first use, while the fragment is still set.
     */
    private fun getCellHelper(): TaskBroadcastHelper {
        return cellHelperLazy.value
    }

    /**
     * Needs an Int on v_tag_pos and then parses the whole item list again on each click. The SPM
     * location joins the index and the module detail id, so index 3 with detail id 12 gives
     * "3@&12". A module with bubble content also records its click time, keyed by detail id.
     */
    private fun handleKingAreaClick(cell: TangramCell<*>) {
        val postion = cell.getTag(R.id.v_tag_pos) as? Int
        if (postion != null) {
            val itemList = AppStartupHelper.jsonToList(
                cell.optStringParam("key_object_json"),
                KingAreaModuleShowModel::class.java
            )
            val model = itemList[postion] as KingAreaModuleShowModel
            reportCellClick(
                cell,
                "" + postion + "@&" + model.getModuleBean()
                    .getIndexModuleDetailId(), "金刚区尝鲜版"
            ) { it ->
                fillKingAreaSpmParams(
                    model, it
                )
            }
            if (StringUtils.hasContent(model.getModuleBean().getBubbleContent())) {
                var operateRecord = AppStartupHelper.jsonToObject(
                    AppPreferences.getInstance().homeKingAreaClickRecord,
                    KingAreaRecordModel::class.java
                )
                if (operateRecord == null) {
                    operateRecord = KingAreaRecordModel()
                }
                // A stored record can come back without its map, so one is created before the
                // write below.
                if (operateRecord.getClickRecordMap() == null) {
                    operateRecord.setClickRecordMap(HashMap())
                }
                operateRecord.getClickRecordMap()[model.getModuleBean()
                    .getIndexModuleDetailId()] =
                    System.currentTimeMillis()
                AppPreferences.getInstance()
                    .setHomeKingAreaClickRecord(JSON.toJSONString(operateRecord)).apply()
                // After the click time is persisted, the detail id is also handed to
                // BannerShowTracker.
                BannerShowTracker.add(model.getModuleBean().getIndexModuleDetailId())
            }
            homeFragment?.let { GuideAd.handleAdClick(it, model.getModuleBean().drainageScene, model.getModuleBean().url, model.getModuleBean().androidUrl) }
            reportResourceClick(
                "金刚区尝鲜版", model.getModuleBean()
                    .getTitle(), postion
            ) { paramMap -> fillKingAreaParams(model, paramMap) }
        }
    }

    /**
     * Sets the SPM type from the module type and the value from activity type, activity id and
     * title.
     */
    private fun fillKingAreaSpmParams(model: KingAreaModuleShowModel, s: SpmParams) {
        s.setSpmType(model.getModuleBean().type)
        s.setSpmValue(
            HomeHelper.buildTrackingValue(
                model.getModuleBean().activityType,
                model.getModuleBean().activityId, model.getModuleBean().title
            )
        )
    }

    private fun fillKingAreaParams(
        model: KingAreaModuleShowModel,
        paramMap: MapBuilder<String, Any>
    ) {
        // jump_type and content_type both carry the module's type.
        paramMap.put("jump_type", model.getModuleBean().type)
            .put("content_type", model.getModuleBean().type)
            .put("link_id", model.getModuleBean().indexModuleDetailId)
    }

    private fun reportTaskClick(dataBean: OrderTaskDetailDataBean, s: String) {
        // The string is the action label passed to the task-click tracker.
        AnalyticsEvents.trackTaskClick(homeFragment, dataBean, s)
    }

    /**
     * The screen name falls back to "" when the fragment is gone. Location, value and position
     * name go straight through, and the page may then be null.
     */
    private fun reportThemeEntrance(value: Any?, location: Any?, name: String?) {
        val params = SpmParams(homeFragment?.getScreenName() ?: "")
            .setLocation(location)
        params.setSpmValue(value)
        params.setSpmPosition(name)
        SpmUtils.report(homeFragment?.getPage(), params)
    }

    /**
     * inter_type 0 marks a direct entrance (requestPosition true) and 1 marks the shared channel
     * view.
     */
    private fun fillThemeEntranceParams(useVector: Int, requestPosition: Boolean, a: MapBuilder<String, Any>) {
        a.put("theme_type", useVector)
            .put("inter_type", if (requestPosition) 0 else 1)
    }

    private fun fillThemeTypeParams(useVector: Int, a: MapBuilder<String, Any>) {
        a.put("theme_type", useVector)
    }

    private fun removeCell(cell: TangramCell<*>) {
        // Only the card that the engine returns for type "8" is searched for the cell.
        homeFragment?.engine?.getCardByType("8")?.removeCell(cell)
    }

    /**
     * The hot zone comes from the tapped view's MarkingVenueAreaBean and the venue from the cell
     * JSON, and both are required. The SPM report and navigation need a URL with content. The
     * template click segment is sent regardless.
     */
    private fun handleMarkingVenueClick(cell: TangramCell<*>) {
        val item = cell.getTag(R.id.v_tag_object) as? MarkingVenueAreaBean
        if (item != null) {
            val dataBean = AppStartupHelper.jsonToObject(
                cell.optStringParam("key_object_json"),
                HomeMarkingVenueBean::class.java
            )
            if (dataBean != null) {
                if (StringUtils.hasContent(item.getUrl())) {
                    reportCellClick(cell, "", "顶部会场") { it ->
                        fillMarkingVenueSpmParams(
                            dataBean, it
                        )
                    }
                    WebProtocolUtils.callPage(homeFragment, item.getUrl())
                }
                homeFragment?.getAnaly()
                    ?.reportSegment("front_top_template_click") { paramMap ->
                        fillMarkingVenueParams(
                            dataBean, item, paramMap
                        )
                    }
            }
        }
    }

    private fun fillMarkingVenueSpmParams(dataBean: HomeMarkingVenueBean, s: SpmParams) {
        // The SPM value pairs a fixed label with the venue id as text.
        s.setSpmValue(HomeHelper.buildTrackingValue("会场", "" + dataBean.getVenueId()))
    }

    /**
     * Finds the first hot area whose URL equals the tapped item's URL. If none matches, index
     * stays -1, so hot_zone reports 0. A match at i = 1 reports 2.
     */
    private fun fillMarkingVenueParams(
        dataBean: HomeMarkingVenueBean, item: MarkingVenueAreaBean,
        paramMap: MapBuilder<String, Any>
    ) {
        var index = -1
        for ((i, areaBean) in dataBean.getHotAreaList()!!.withIndex()) {
            if (areaBean.getUrl() == item.getUrl()) {
                index = i
                break
            }
        }
        paramMap.put("topics_id", dataBean.getVenueId())
            .put("hot_zone", index + 1).put(
                "template_type",
                if (dataBean.getTemplateType() == 0) "大促会场" else "大牌联盟"
            )
    }

    /**
     * When a newcomer red packet exists it fills slot 0. A tap there collects the packet and
     * returns, and product slots shift down by one.
     */
    private fun handleNewcomerSpecialOfferClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            NewcomerSpecialOfferModel::class.java
        )
        if (dataBean != null) {
            val index = cell.getTag(R.id.v_tag_pos) as? Int
            // The flag is 1 when a red packet object is present and 0 otherwise.
            val redPacket = if (dataBean.getNewUserRedPacketVo() != null) 1 else 0
            if (index != null && index == 0 && redPacket == 1) {
                collectNewcomerRedPacket(cell, dataBean.getNewUserRedPacketVo())
                return
            }
            val broadcastBean = dataBean.getNewUserBroadcastVO()
            var productBean: SpellGroupProductBean? = null
            if (index != null) {
                //red packet always takes over the first position if they exist
                val position = if (redPacket == 1) index - 1 else index
                productBean = broadcastBean.getProductVOList()[position] as SpellGroupProductBean
            }
            val jumpUrl = if (index == null) {
                broadcastBean.getUrl()
            } else {
                productBean?.getUrl()
            }
            // The cell click and navigation need a URL with content. The resource_click segment is
            // still sent, with product fields only when a product was resolved.
            if (StringUtils.hasContent(jumpUrl)) {
                reportCellClick(cell, "", "新客专区中通菜品")
                WebProtocolUtils.callPage(homeFragment, jumpUrl)
            }
            homeFragment?.getAnaly()?.reportSegment("resource_click") { paramMap ->
                fillSpellGroupProductParams(
                    index, productBean,
                    paramMap
                )
            }
        }
    }

    /**
     * The enter method is chosen by whether an index exists. Product fields are added only when a
     * product bean was resolved.
     */
    private fun fillSpellGroupProductParams(
        index: Int?, productBean: SpellGroupProductBean?, paramMap: MapBuilder<String, Any>
    ) {
        paramMap.put("enter_mothed", if (index == null) "更多" else "菜品点击").put(
            "module_name",
            "新客专区中通菜品"
        )
        productBean?.let {
            paramMap.put("item_id", productBean.getProductId())
                .put("shop_id", productBean.getShopId())
                .put("product_name", productBean.getProductName()).put(
                    "product_price",
                    PriceFormatter.formatCentsInt(productBean.getProductPrice())
                )
        }
    }

    /**
     * Ends the countdown event and opens the red packet list built with type 2, pinning this
     * packet and CD key at the top.
     */
    private fun handleNewcomerUrgeClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeNewcomerUrgeBroadcastBean::class.java
        )
        if (dataBean != null) {
            homeFragment?.getAnaly()
                ?.finishEvent("new_countdown_click")
            homeFragment?.getNavi()?.let { navi ->
                val params = RedListViewParams.Builder(2)
                    .setTopRedPacketId(dataBean.getRedPacketId().toString()).builder()
                params.setTopUserCdkeyId(dataBean.getUserCdkyId())
                navi.openPageWithParams("/app/ui/account/red/main/RedListActivity", params)
            }
        }
    }

    /**
     * Removes the cell and asks the HomeMainModule to refresh the task. The removal happens even
     * if no such module is found.
     */
    private fun handleSpecialTaskCloseClick(cell: TangramCell<*>) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            OrderTaskDetailDataBean::class.java
        )
        if (dataBean != null) {
            removeCell(cell)
            homeFragment?.let { fragment ->
                (fragment.getListenerModule(this::isLeagueModule) as? HomeMainModule)
                    ?.refreshTaskDetail(dataBean)
            }
        }
    }

    /**
     * Predicate that matches HomeMainModule, used to refresh task detail after a close.
     */
    private fun isLeagueModule(viewListener: HomeBaseModule): Boolean {
        return viewListener is HomeMainModule
    }

    /**
     * Parses the banner list from the cell and uses the Int on v_tag_pos to pick one. If the tag
     * is not an Int nothing happens. The SPM location joins index and detail id, for example
     * "0@&7".
     */
    private fun handleTopBannerClick(cell: TangramCell<*>) {
        val topBanner = AppStartupHelper.jsonToList(
            cell.optStringParam("key_object_json"),
            HomeModuleBean::class.java
        )
        if (cell.getTag(R.id.v_tag_pos) is Int) {
            val index = cell.getTag(R.id.v_tag_pos) as Int
            val banner = topBanner[index]
            if (banner != null) {
                val advertiseTrackerResource = cell.optStringParam("key_advertise_tracker_resource")
                reportCellClick(
                    cell,
                    "" + index + "@&" + banner.getIndexModuleDetailId(),
                    advertiseTrackerResource
                ) { paramMap ->
                    fillTopBannerSpmParams(
                        banner, paramMap
                    )
                }
                homeFragment?.let { fragment -> GuideAd.handleAdClick(fragment, banner.drainageScene, banner.url, banner.androidUrl) }

                reportResourceClick(
                    cell.optStringParam("key_advertise_resource_area")!!, banner.getTitle(),
                    cell.position
                ) { paramMap -> fillTopBannerParams(banner, paramMap) }
            }
        }
    }

    /**
     * The SPM value is built from the banner's activity type and id.
     */
    private fun fillTopBannerSpmParams(banner: HomeModuleBean, s: SpmParams) {
        s.setSpmValue(HomeHelper.buildTrackingValue(banner.getActivityType(), banner.getActivityId()))
    }

    /**
     * Same advert fields as fillModuleAdParams, taken from the tapped top banner.
     */
    private fun fillTopBannerParams(banner: HomeModuleBean, paramMap: MapBuilder<String, Any>) {
        paramMap.put("adv_id", banner.adId)
            .put("adv_types", AppStartupHelper.getPromotionTypeName(banner.adType))
            .put("content_type", banner.type).put("link_id", banner.indexModuleDetailId)
            .put("order_ornot", banner.canOrder.toString())
    }

    /**
     * Predicate that selects the module showing newcomer red packet messages.
     */
    private fun isCouponListener(viewListener: HomeBaseModule): Boolean {
        return viewListener is NewcomerRedContainerListener
    }

    /**
     * Collects store fields into an ordered map and hands it to SearchTracker.addPageParams. It
     * then reports a merchant click, whose extra params come from fillRecommendStoreParams.
     */
    private fun trackRecommendStoreExposure(
        dataBean: HomeRecommendStoreModel, cell: TangramCell<*>, productBean: ProductBean?
    ) {
        val item = dataBean.getStoreBean()
        val paramMap = LinkedHashMap<String, Any>()
        paramMap.put("monthly_sales", item.getShopMonthlySales())
        paramMap.put("vis_per_amount", item.getAveragePurchase())
        // The delivery discount is added only when positive, formatted together with the store's
        // currency.
        if (item.getSendMoneyDiscount() > 0) {
            paramMap.put(
                "delivery_discount", PriceFormatter.concatPriceText(
                    item.getCurrency(), item.getSendMoneyDiscount()
                )
            )
        }
        paramMap.put("ad_style", item.getSaStyle())
        paramMap.put("shop_ad_json", item.getShopAdJson())
        // The merchant category is sent only when hideBusinessName is 0.
        if (item.getHideBusinessName() == 0) {
            paramMap.put("merchant_category_name", item.getMerchantCategoryName())
        }
        // The exposed label list uses the label count stored on the cell param, so the report
        // matches the labels the flexbox showed.
        paramMap.put(
            "shop_feature_list",
            BusinessStoreListTestGroup.buildExposedLabelInFlexboxJson(
                cell.optIntParam("key_recommend_store_exposed_marketing_label_count"),
                item.getShopFeatureList()
            )
        )
        SearchTracker.addPageParams(paramMap)
        AnalyticsEvents.trackMerchantClick(
            homeFragment, item, cell.position
        ) { a ->
            fillRecommendStoreParams(
                cell, item, dataBean, this,
                productBean, a
            )
        }
    }

    /**
     * addtocart_product_num reports the Boolean toggled by toggleRecommendLabel, or false if it
     * was never toggled. item_spm comes from the handler passed as stg.
     */
    private fun fillRecommendStoreParams(
        cell: TangramCell<*>,
        item: RecommendStoreBean,
        dataBean: HomeRecommendStoreModel,
        stg: HomeCellClickHandler,
        productBean: ProductBean?,
        a: MapBuilder<String, Any>
    ) {
        a.put("addtocart_product_num", cell.getTag(R.id.tag_action) is Boolean && cell.getTag(R.id.tag_action) as Boolean)
            .put("order_excess_ornot", item.getOverAffordOrderLimit() == 1)
            .put(
                "is_insert_shop",
                if (dataBean.isInsertStore()) 1 else 0
            )
            .put("item_spm", stg.homeFragment?.getPage()?.getSpm())
        // click_item_info joins product name, currency and formatted price with no separator. It
        // is present only when a product was tapped.
        productBean?.let {
            a.put("item_id", productBean.getProductId())
                .put(
                    "click_item_info", productBean.getProductName() + productBean.getCurrency()
                            + PriceFormatter.formatCentsInt(productBean.getProductPrice())
                )
        }
    }

    /**
     * The element_click segment is sent before parsing, so it goes out even when the JSON does not
     * give a bean.
     */
    private fun handleNewcomerReceiveClick(cell: TangramCell<*>) {
        homeFragment?.getAnaly()?.reportSegment("element_click") { paramMap ->
            fillNewcomerParams(paramMap)
        }
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            NewcomerRedContainerDataBean::class.java
        )
        if (dataBean != null) {
            collectNewcomerRedPacket(cell, dataBean)
        }
    }

    private fun fillNewcomerParams(paramMap: MapBuilder<String, Any>) {
        paramMap.put("element_content", "立即领取（新人中通）")
    }

    /**
     * Acts only while the collect status is 0. A logged-out user also gets an extra SPM cell
     * click. Any module that implements the red container listener is asked to show the message
     * for this benefit number.
     */
    private fun collectNewcomerRedPacket(cell: TangramCell<*>, data: NewcomerRedContainerDataBean) {
        if (data.getCollectStatus() == 0) {
            if (!LoginManager.getInstance().isLoggedIn) {
                reportCellClick(cell, "立即领取")
            }
            homeFragment?.let { fragment ->
                (fragment.getListenerModule(this::isCouponListener) as? NewcomerRedContainerListener)
                    ?.showNewcomerMessage(data.getBenefitNo())
            }
        }
    }

    /**
     * Reports the click, builds store detail params, updates the recommended-store inserter, opens
     * the store, tracks the merchant click and then calls createShopChargeOrder.
     */
    private fun handleRecommendStoreItemClick(cell: TangramCell<*>, itemView: View, tag: ProductBean?) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            HomeRecommendStoreModel::class.java
        )
        if (dataBean != null) {
            val item = dataBean.getStoreBean()
            // A view that carries its own SPM value is reported directly with it. Otherwise
            // openRecommendStore builds the cell-click report.
            var spmValue = SpmUtils.getSpmFromView(itemView)
            if (StringUtils.isNullOrEmpty(spmValue)) {
                openRecommendStore(dataBean, cell)
            } else {
                SpmUtils.reportClick(homeFragment?.getPage(), spmValue)
            }
            val params: BaseStoreViewParams = StoreDetailViewParams.Builder(item.getShopId())
                .setIsSupermarket(item.getIsSupermarket()).builder()
            if (tag != null) {
                // Passes the tapped product so store detail can point to it.
                params.setClickProductId(tag.getProductId())
            }
            // Delivery type 2 is set only when deliveryAndStatus is exactly 2.
            if (item.getDeliveryAndStatus() == 2) {
                params.setDeliveryType(2)
            }
            params.setSaType(item.getSaType())
            val recommendModule = getRecommendModule()
            if (recommendModule != null) {
                // A store opened from the natural list that the inserter has not shown yet gets
                // its recommendations loaded. An inserted store, or a repeat tap on a natural one,
                // resets the selected shop to `0L` instead.
                if (!dataBean.isInsertStore() && !recommendModule.inserter.isShopShown(item.getShopId())) {
                    recommendModule.inserter.loadRecommendStores(item.getShopId())
                } else {
                    recommendModule.inserter.setSelectedShopId(0L)
                }
            }
            homeFragment?.getNavi()
                ?.openPageWithParams("/app/ui/sale/store/detail/StoreDetailContainerActivity", params)
            trackRecommendStoreExposure(dataBean, cell, tag)
            BusinessStoreList.createShopChargeOrder(item, 0)
        }
    }

    /**
     * The module name gets "@&" plus the delivery status when that status is positive, so status 2
     * appends "@&2". An inserted store's position combines list position and shop id.
     */
    private fun openRecommendStore(dataBean: HomeRecommendStoreModel, cell: TangramCell<*>) {
        var moduleType = if (dataBean.isInsertStore()) "插入店铺" else "推荐模块"
        if (dataBean.getStoreBean().getDeliveryAndStatus() > 0) {
            moduleType += "@&" + dataBean.getStoreBean().getDeliveryAndStatus()
        }
        var position = if (dataBean.isInsertStore()) {
            AppStartupHelper.combineTypeAndValue(
                dataBean.getListPos(), dataBean.getStoreBean()
                    .getShopId().toString()
            )
        } else {
            dataBean.getListPos()
        }
        reportCellClick(
            cell, position,
            HomeHelper.buildModuleName(moduleType, dataBean.getStoreBean())
        )
    }

    /**
     * The segment needs both the tapped red packet bean and the container JSON. Whatever the
     * segment outcome, a logged-out user is sent to login, and a logged-in user gets the recommend
     * module's first page refreshed.
     */
    private fun handleNewcomerBannerClick(cell: TangramCell<*>, itemView: View) {
        val bean = itemView.getTag(R.id.v_tag_object) as? NewcomerRedBean
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            NewcomerRedContainerDataBean::class.java
        )
        if (dataBean != null && bean != null) {
            homeFragment?.getAnaly()
                ?.reportSegment("homepage_new_user_redpacket_click") { a ->
                    fillNewcomerRedPacketParams(
                        bean, dataBean, a
                    )
                }
        }
        if (!LoginManager.getInstance().isLoggedIn) {
            homeFragment?.getNavi()?.openPageWithParams("/app/ui/account/login/main/LoginActivity", LoginViewParams())
        } else {
            val recommendModule = getRecommendModule()
            recommendModule?.refreshFirstPage()
        }
    }

    private fun fillNewcomerRedPacketParams(
        item: NewcomerRedBean, data: NewcomerRedContainerDataBean,
        a: MapBuilder<String, Any>
    ) {
        // coupon_number counts at most two packets, so three packets report "2" and one reports
        // "1".
        a.put("coupon_id", item.getRedPacketId().toString())
            .put("coupon_number", data.getRedPackets().take(2).size.toString())
    }

    /**
     * The SPM report uses the card-level bean. A product tapped on an item view opens its own URL
     * and is passed to the segment. With no item view the card URL opens.
     */
    private fun handleCombinedProductClick(cell: TangramCell<*>, itemView: View?) {
        val dataBean = AppStartupHelper.jsonToObject(
            cell.optStringParam("key_object_json"),
            TopicCardActDatBean::class.java
        )
        if (dataBean != null) {
            reportCellClick(cell, "", "首页一人食中通") { spmParams ->
                fillCombinedProductSpmParams(
                    dataBean, spmParams
                )
            }

            var productBean: SpellGroupProductBean? = null
            if (itemView != null) {
                val tagBean =
                    itemView.getTag(R.id.v_tag_object) as? SpellGroupProductBean
                if (tagBean != null) {
                    productBean = tagBean
                    WebProtocolUtils.callPage(homeFragment, tagBean.getUrl())
                }
            } else {
                WebProtocolUtils.callPage(homeFragment, dataBean.getUrl())
            }
            homeFragment?.getAnaly()
                ?.reportSegment("one_person_eat_click") { paramMap ->
                    fillCombinedProductParams(
                        dataBean, productBean, paramMap
                    )
                }
        }
    }

    private fun fillCombinedProductSpmParams(
        dataBean: TopicCardActDatBean,
        spmParams: SpmParams
    ) {
        // The SPM value is built from the card type and card type id.
        spmParams.setSpmValue(HomeHelper.buildTrackingValue(dataBean.getCardType(), dataBean.getCardTypeId()))
    }

    private fun fillCombinedProductParams(
        dataBean: TopicCardActDatBean,
        productBean: SpellGroupProductBean?,
        a: MapBuilder<String, Any>
    ) {
        a.put("module_name", "首页一人食中通")
        a.put("title_name", dataBean.getTitle())
        a.put("special_id", dataBean.getActivityId())
        // item_spm is built from the screen name and a fixed position label, not from the tapped
        // view.
        a.put(
            "item_spm",
            SpmUtils.buildSpm(
                SpmParams(homeFragment?.getScreenName() ?: "")
                    .setSpmPosition("首页一人食中通")
            )
        )
        productBean?.let {
            a.put("item_id", productBean.getProductId())
            a.put("product_name", productBean.getProductName())
        }
    }

    /**
     * Used by all three waterfall banner forms. The resource name is both the SPM definition and
     * the resource area, and the banner title becomes the resource name.
     */
    private fun handleBannerClick(cell: TangramCell<*>, banner: HomeModuleBean, index: Int, resourceName: String) {
        reportCellClick(cell, index, resourceName)
        homeFragment?.let { fragment -> GuideAd.handleAdClick(fragment, banner.drainageScene, banner.url, banner.androidUrl) }
        reportResourceClick(resourceName, banner.getTitle(), index) { paramMap ->
            fillBannerParams(
                banner, paramMap
            )
        }
    }

    private fun fillBannerParams(banner: HomeModuleBean, it: MapBuilder<String, Any>) {
        it.put("adv_id", banner.adId)
            .put("adv_types", AppStartupHelper.getPromotionTypeName(banner.adType))
            .put("content_type", banner.type).put("link_id", banner.indexModuleDetailId)
            .put("order_ornot", banner.canOrder.toString())
    }

    /**
     * Sends the theme visit segment with the theme type and the entrance kind flag.
     */
    private fun reportThemeEntranceVisit(useVector: Int, isOrdinary: Boolean) {
        homeFragment?.getAnaly()?.reportSegment(
            "homepage_theme_entrance_visit"
        ) { a -> fillThemeEntranceParams(useVector, isOrdinary, a) }
    }

    /**
     * resource_click always carries area, name and location. The optional filler runs after them,
     * so it can add keys or replace those three.
     */
    private fun reportResourceClick(
        resourceArea: String,
        resourceName: String,
        location: Int,
        innerParamFill: Consumer<MapBuilder<String, Any>>? = null
    ) {
        homeFragment?.getAnaly()?.reportSegment("resource_click") { a ->
            fillResourceClickParams(
                resourceArea, resourceName, location,
                innerParamFill, a
            )
        }
    }

    private fun fillResourceClickParams(
        resourceArea: String,
        resourceName: String,
        location: Int,
        innerParamFill: Consumer<MapBuilder<String, Any>>?,
        a: MapBuilder<String, Any>
    ) {
        a.put("resource_area", resourceArea)
            .put("resource_name", resourceName)
            .put("location", location)
        innerParamFill?.accept(a)
    }

    /**
     * The filler runs first and the explicit location is set after it, so spmPos wins over any
     * location the filler set. When the location reads back null, the SPM position becomes the
     * cell's position, joined with def when def has content.
     */
    private fun reportCellClick(
        cell: TangramCell<*>,
        spmPos: Any?,
        def: String? = null,
        innerParamFill: Consumer<SpmParams>? = null
    ) {
        val params = SpmParams(homeFragment?.getScreenName() ?: "")
        innerParamFill?.accept(params)
        params.setLocation(spmPos)
        if (params.getLocation() == null) {
            val spmPosition = if (StringUtils.isNullOrEmpty(def)) {
                homeFragment?.getPositionByCell(cell)
            } else {
                // A released fragment gives position 0 here.
                AppStartupHelper.combineTypeAndValue(homeFragment?.getPositionByCell(cell) ?: 0, def)
            }
            params.setSpmPosition(spmPosition)
        }
        SpmUtils.report(homeFragment?.getPage(), params)
    }

    override fun release() {
        // Clears the fragment so later handlers skip navigation and reporting.
        homeFragment = null
    }
}
