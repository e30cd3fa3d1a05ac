/*
 * Shows a guide popup over a highlighted area of the home page each time a KingAreaPopupModel is
 * posted to the shared LiveData event key. It is built from the current kingAreaBean as either a
 * product tips bubble (type 1) or a horizontal product list (type 2). observeHighlight registers
 * the observer, and kingAreaBean must be set before an event arrives, or an empty View is shown
 * instead. The callback is told when the popup is shown and when it is dismissed. Item clicks
 * navigate away, dismiss the single shared Highlight and send click tracking; each show sends
 * exposure tracking.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeKingAreaAdvertisementBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeSpellProductAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.adapter.KingAreaPopupGoodsAdapter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king.entity.KingAreaPopupModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.highlight.Highlight
import com.ixrotix.panda.android.lib.highlight.shape.RoundRectShape
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.advert.PriceFormatter
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.highlight.Constraint
import app.highlight.HighlightConfig
import app.highlight.MarginOffset
import app.popup.HomePopupController
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.util3.loadScaledWidth
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import outline.RoundOutlineProvider
import kotlin.math.abs

/**
 * Owns at most one Highlight at a time and reports popup lifecycle changes through the given
 * callback; the fragment supplies the context, navigation, analytics and lifecycle.
 */
class KingAreaPopupHelper(private val homeFragment: BaseMvvmFragment<*, *>, private val advertiseObserver: KingAreaPopupCallback) {

    /**
     * The popup currently showing, kept so that a new event or an item click can dismiss it.
     */
    private var highlight: Highlight? = null

    /**
     * Data for the popup content; its type and lists pick which view is built and whether tracking
     * runs.
     */
    var kingAreaBean: HomeKingAreaAdvertisementBean? = null

    /**
     * Must be called once the fragment can observe; events are delivered only while its lifecycle
     * allows.
     */
    fun observeHighlight() {

        // Drops any cached entry for the key first, so the observer attaches to a fresh LiveData
        // instead of one left from an earlier registration.
        LiveDataCache.getInstance().removeLiveData("event_key_home_king_area_highlight_show")
        LiveDataCache.getInstance().getTypedLiveData(
            "event_key_home_king_area_highlight_show",
            KingAreaPopupModel::class.java
        ).observe(
            homeFragment,
            Observer { model: KingAreaPopupModel? ->
                advertiseObserver.onPopupShown()
                // A null model or a hidden fragment view dismisses immediately, after onPopupShown
                // has already been sent for the event.
                if (model != null && homeFragment.isViewVisible) {
                    // 销毁上一份显示
                    highlight?.dismiss()
                    val arrowLength = dpToPx(20f)
                    val lightSize = dpToPx(8f)
                    val radius = DisplayUtils.dpToPx(5f)
                    // Offsets the arrow by the light padding plus half the difference between rect
                    // width and height, minus the corner radius; e.g. at density 2, lightSize 16,
                    // a 100x80 rect and radius 10 give 16 + 10 - 10 = 16 px.
                    val arrowMargin =
                        lightSize + NumberUtils.roundToInt(abs(model.rect.width() - model.rect.height()) / 2) - radius.toInt()
                    // Without a kingAreaBean a blank View is used, so the highlight still shows
                    // but has no tips content.
                    val popupView = if (kingAreaBean != null) createPopupView(
                        model.rect,
                        arrowLength,
                        model.homeModuleBean
                    ) else View(
                        homeFragment.getActivityCtx()
                    )
                    // Highlights model.rect with rounded corners and 8dp padding, places the tips
                    // view by the End constraint with arrow-based offsets, and dims the rest of
                    // the screen.
                    highlight = Highlight.with(homeFragment)
                        .configure {
                            HighlightConfig.Builder()
                                .highLightRect(model.rect)
                                .tipsView(popupView)
                                .shape(RoundRectShape(radius))
                                .padding(lightSize)
                                .setConstraints(listOf(Constraint.End))
                                .marginOffset(MarginOffset(arrowLength, arrowMargin, arrowLength, 0))
                                .fullscreen()
                                .build()
                        }
                        .backgroundColor(ContextCompat.getColor(homeFragment.getActivityCtx(), ResourceIds.c_a6000000))
                        .onDismiss {
                            // Runs on every dismissal, whether from the user, an item click or a
                            // replacing popup.
                            advertiseObserver.onPopupDismissed()
                        }
                    highlight?.show()
                    // Records the show time and exposure only after show() has been called.
                    recordShowTime()
                    trackIfValid(model.homeModuleBean)
                } else {
                    // Lets the callback treat a skipped popup the same as a dismissed one.
                    advertiseObserver.onPopupDismissed()
                }
            })
    }

    /**
     * Exposure is sent only for the two content types that have a non-empty product list.
     */
    private fun trackIfValid(homeModuleBean: HomeModuleBean) {
        if ((isMarketType() || isSpellGroupType()) == false) {
            return
        }
        trackExposure(homeModuleBean)
    }

    private fun createPopupView(
        rect: Rect,
        arrowLength: Int,
        homeModuleBean: HomeModuleBean
    ): View {
        // Chooses the type 1 view first, then type 2; any other type, or an empty list, yields a
        // blank View.
        return if (isMarketType()) createMarketTipsView(
            rect,
            arrowLength,
            homeModuleBean
        ) else if (isSpellGroupType()) createSpellGroupView(
            rect,
            arrowLength,
            homeModuleBean
        ) else
            View(
                homeFragment.getActivityCtx()
            )
    }

    // 超市金刚区区气泡tips
    private fun createMarketTipsView(
        rect: Rect,
        arrowLength: Int,
        homeModuleBean: HomeModuleBean
    ): View {
        // Inflated against the fragment root for layout params but not attached; the Highlight
        // adds it to the screen.
        val inflater = LayoutInflater.from(homeFragment.getActivityCtx())
        val popupView = inflater.inflate(
            LayoutIds.layout_home_king_area_popup_market_tips,
            homeFragment.view as ViewGroup, false
        )
        val tvPopupTitle = popupView.findViewById<TextView>(ViewIds.tv_popup_title)
        tvPopupTitle.text = kingAreaBean?.title
        val tvPopupSubTitle = popupView.findViewById<TextView>(ViewIds.tv_popup_sub_title)
        tvPopupSubTitle.text = kingAreaBean?.subTitle
        // The listener makes the content card clickable, so taps on it are consumed here rather
        // than falling through.
        popupView.findViewById<View>(ViewIds.cv_popup_content).setOnClickListener(
            View.OnClickListener { v: View? ->
                SensorsDataAutoTrackHelper.trackViewOnClick(
                    v
                )
            })

        val ivPopupArrow = popupView.findViewById<View>(ViewIds.iv_popup_arrow)
        val arrowParams = ivPopupArrow.layoutParams as? ViewGroup.MarginLayoutParams
        // Centres the arrow under the rect; e.g. rect.left 200 and width 100 give 250, and at
        // density 2 minus 40 and 22 leaves 188 px.
        arrowParams?.leftMargin = NumberUtils.roundToInt(rect.left + rect.width() / 2) - arrowLength - dpToPx(11f)
        val bean = kingAreaBean
        if (bean != null) {
            val productVOList = bean.productVOList
            val rvPopupGoods = popupView.findViewById<RecyclerView>(ViewIds.rv_popup_goods)
            // Shows at most the first three products.
            rvPopupGoods.adapter = KingAreaPopupGoodsAdapter(productVOList.take(3).toMutableList())
                .apply {
                    // Opens the store detail page focused on the tapped product, then dismisses
                    // the popup and sends click tracking.
                    setOnItemClickListener(ItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
                        val item = getItem(i)
                        val storeId = item.shopId
                        val productId = item.productId
                        val params = StoreDetailViewParams.Builder(storeId)
                            .setClickProductId(productId)
                            .builder()
                        // 弹窗事件归为首页上报
                        SpmUtils.trackPage(
                            homeFragment.getPage(),
                            SpmParams(homeFragment.getScreenName())
                                .setViewName("超市金刚区引导弹窗")
                        )

                        homeFragment.getNavi().navigate(
                            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                            params
                        )
                        highlight?.dismiss()
                        trackItemClick(homeModuleBean, item)
                    })
                }
        }
        return popupView
    }

    // 一人食金刚区区域气泡tips
    private fun createSpellGroupView(
        rect: Rect,
        arrowLength: Int,
        homeModuleBean: HomeModuleBean
    ): View {
        // Builds the type 2 layout with a subtitle, a title icon and a scrolling list of
        // spellProductList.
        val popupView = LayoutInflater.from(homeFragment.getActivityCtx()).inflate(
            LayoutIds.layout_home_king_area_popup_spell_group,
            homeFragment.view as ViewGroup, false
        )

        val tvSubTitle = popupView.findViewById<TextView>(ViewIds.tv_sub_title)
        tvSubTitle.text = kingAreaBean?.subTitle
        // 点击拦截
        popupView.findViewById<View>(ViewIds.cl_popup_spell_group).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(
                it
            )
        }
        val vtvMore = popupView.findViewById<View>(ViewIds.vtv_more)
        val layoutParams = vtvMore.layoutParams as RelativeLayout.LayoutParams
        // Height follows the list shape below: 60dp for the single-row list when the venue card
        // exists, otherwise 110dp for the two-row grid.
        layoutParams.height = if (hasMarkingVenueCard()) dpToPx(60f) else dpToPx(110f)
        vtvMore.layoutParams = layoutParams

        // Hides the more text and icon and turns off the scroll layout's show-more behaviour, so
        // the popup has no more entry.
        ViewUtils.setViewsVisibleIf(
            false,
            popupView.findViewById(ViewIds.tv_more),
            popupView.findViewById(ViewIds.iv_more)
        )
        popupView.findViewById<HorizontalScrollLayout>(ViewIds.hsl_spell_group).setShowMore(false)

        popupView.findViewById<ImageView>(ViewIds.iv_bg).apply {
            outlineProvider = RoundOutlineProvider(DisplayUtils.dpToPx(12f))
            clipToOutline = true
        }

        // title标题图标
        loadScaledWidth(
            homeFragment.getActivityCtx(), popupView.findViewById(ViewIds.iv_title_icon),
            kingAreaBean?.activityTitleImg, dpToPx(18f)
        )

        val ivPopupArrow = popupView.findViewById<View>(ViewIds.iv_popup_arrow)
        val arrowMargin = dpToPx(6f)
        (ivPopupArrow.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // Same arrow centring as the type 1 view, but with a 6dp inset.
            leftMargin = NumberUtils.roundToInt(rect.left + rect.width() / 2) - arrowLength - arrowMargin
        }

        // 横向列表内容
        popupView.findViewById<RecyclerView>(ViewIds.rv_content).run {
            // One horizontal row when the home page has the venue card, otherwise a horizontal
            // grid of two rows.
            layoutManager = if (hasMarkingVenueCard()) LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ) else GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            // Gives every item 12dp end spacing and a 10dp start inset on the first column only.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.right = dpToPx(12f)
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (hasMarkingVenueCard()) {
                        if (childAdapterPosition == 0) {
                            outRect.left = dpToPx(10f)
                        }
                    } else {
                        // In the two-row grid, positions 0 and 1 form the first column, so both
                        // get the start inset.
                        if (childAdapterPosition == 0 || childAdapterPosition == 1) {
                            outRect.left = dpToPx(10f)
                        }
                        // Odd positions fill the second row, so they get 5dp top spacing between
                        // the rows.
                        if (childAdapterPosition % 2 == 1) {
                            outRect.top = dpToPx(5f)
                        }
                    }
                }
            })

            // The adapter and its click listener are attached only when kingAreaBean is set;
            // otherwise the list stays empty.
            kingAreaBean?.let {
                val spellGroupProductBeans =
                    HomeSpellProductAdapter().apply {
                        setOnItemClickListener(
                            SpellGroupItemClickListener(homeModuleBean)
                        )
                    }
                adapter = spellGroupProductBeans
                spellGroupProductBeans.setList(it.spellProductList)
            }
        }
        return popupView
    }

    private fun isMarketType(): Boolean {
        // True only for type 1 with a non-empty productVOList.
        return kingAreaBean?.type == 1 && CollectionUtils.isNotEmpty(kingAreaBean?.productVOList)
    }

    private fun hasMarkingVenueCard(): Boolean {
        // True when the home engine has a card with either id; false whenever the fragment is not
        // a HomeFragment.
        return (homeFragment as? HomeFragment)?.engine?.findCardById("card_id_marking_venue") != null || (homeFragment as? HomeFragment)?.engine?.findCardById(
            "35"
        ) != null
    }

    private fun isSpellGroupType(): Boolean {
        // True only for type 2 with a non-empty spellProductList.
        return kingAreaBean?.type == 2 && CollectionUtils.isNotEmpty(kingAreaBean?.spellProductList)
    }

    private fun recordShowTime() {
        // Stores the show period and timestamp for every popup except type 2.
        if (!isSpellGroupType()) {
            kingAreaBean?.let {
                AppPreferences.getInstance()
                    .setHomeKingAreaPopupPeriod(it.modulePopupLimit)
                    .setHomeKingAreaPopupLastShowTime(System.currentTimeMillis())
                    .apply()
            }
        }
    }

    private fun trackItemClick(homeModuleBean: HomeModuleBean, item: ProductBean) {
        // Sends popup and product fields for one tapped item; nothing is sent without a
        // kingAreaBean, and prices are formatted from cents.
        val bean = kingAreaBean ?: return
        homeFragment.getAnaly().track("jingang_popup_click") { track ->
            track.put("popup_id", bean.moduleAdvertisementId)
            track.put("popup_title", bean.title)
            track.put("popup_subtitle", bean.subTitle)
            track.put("jingang_name", homeModuleBean.title)
            track.put("item_id", item.productId)
            track.put("product_name", item.productName)
            track.put("product_price", PriceFormatter.formatCentsInt(item.productPrice))
            track.put("product_price_2", PriceFormatter.formatCentsInt(item.orgProductPrice))
        }
    }


    private fun trackExposure(homeModuleBean: HomeModuleBean) {
        val bean = kingAreaBean ?: return
        // Uses productVOList whenever it is non-null and falls back to spellProductList only when
        // it is null; with neither, no exposure is sent.
        val list: List<ProductBean> = bean.productVOList ?: bean.spellProductList ?: return
        homeFragment.getAnaly().track("jingang_popup") { track ->
            track.put("popup_id", bean.moduleAdvertisementId)
            track.put("popup_title", bean.title)
            track.put("popup_subtitle", bean.subTitle)
            track.put("jingang_name", homeModuleBean.title)
            track.put(
                "item_id_list",
                list.map { it.productId.toString() }.toList()
            )
            track.put("product_name_list",
                list.map { it.productName }.toList()
            )
            track.put("product_price_list",
                list.map { PriceFormatter.formatCentsInt(it.productPrice) }.toList()
            )
            track.put("product_price_2_list",
                list.map { PriceFormatter.formatCentsInt(it.orgProductPrice) }.toList()
            )
        }
    }

    /**
     * Inner class, so it reads the current kingAreaBean and highlight at click time rather than
     * when it is created.
     */
    private inner class SpellGroupItemClickListener(private val homeModuleBean: HomeModuleBean) :
        ItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position indexes spellProductList directly, relying on the adapter having been
            // filled from that same list.
            val itemData = kingAreaBean?.spellProductList?.get(position)
            // 弹窗事件归为首页上报
            SpmUtils.trackPage(
                homeFragment.getPage(),
                SpmParams(homeFragment.getScreenName())
                    .setViewName("一人食堂金刚区弹窗")
            )
            // Opens the item's url through the web protocol handler, then dismisses the popup and
            // tracks the click.
            WebProtocolUtils.callTopPage(itemData?.url)
            highlight?.dismiss()
            itemData?.let { trackItemClick(homeModuleBean, it) }
        }
    }

}
