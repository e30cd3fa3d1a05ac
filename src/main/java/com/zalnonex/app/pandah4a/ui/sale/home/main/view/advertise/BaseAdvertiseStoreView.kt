/*
 * Binds recommended-store data from a RecommendStoreBean onto advertised store cards in a Tangram
 * home feed, and reports exposure and SPM analytics for each card. Subclasses call the protected
 * helpers from their own binding code, passing in their child views. The view also acts as its own
 * LifecycleOwner: Tangram's cellInited moves it to STARTED and postUnBindView drives it to
 * DESTROYED. The cart-count LiveData observer is tied to that lifecycle, so it only delivers while
 * the cell is bound. Label expansion state lives on the LineFrameLayout's maxLine, which the arrow
 * and the layout both toggle.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel
import com.zalnonex.app.pandah4a.ui.other.business.CurrencyUtils
import app.advert.AppStartupHelper
import app.advert.PrivacyTextHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.StoreViewTrackerModel
import app.home.helper.HomeHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ITangramModuleTracker
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.zalnonex.app.pandah4a.widget.horizontal.ScrollViewMoreLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import spm.SpmUtils as SpmEncoder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import app.store.label.StoreLabels
import app.cart.CartCacheManager
import app.config2.PropertiesConfig
import app.qualalix.AppPreferences
import app.util3.densityScale
import app.util3.loadDp14Width
import app.util3.loadScaledSize
import exposure.ExposureTracker

abstract class BaseAdvertiseStoreView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle, ITangramModuleTracker,
    LifecycleOwner {

    /**
     * Created lazily on first use by either Tangram callback or the lifecycle getter, with this
     * view as owner; it stays in INITIALIZED until cellInited runs.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    /**
     * Moves the owner to STARTED so LiveData observers added through processBagNumView become
     * active; subclasses overriding this must call super or those observers never receive values.
     */
    @CallSuper
    override fun cellInited(cell: com.tmall.wireless.tangram.structure.BaseCell<*>?) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: LifecycleRegistry get() {
        return lifecycleRegistry
    }

    /**
     * Sends STOP and then DESTROY so observers see the events in order; reaching DESTROYED makes
     * LiveData remove every observer registered with this owner, which keeps a recycled view from
     * receiving updates for a store it no longer shows.
     */
    @CallSuper
    override fun postUnBindView(cell: com.tmall.wireless.tangram.structure.BaseCell<*>?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Missing tv_look_more child is tolerated through the safe call, so layouts without that text
     * simply get no label change.
     */
    private fun setLookMoreText(vtvMore: ScrollViewMoreLayout, textId: Int) {
        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(textId)
    }

    /**
     * Wires the pull-left "look more" gesture: text swaps while dragging, the cell's own click
     * handling runs on release, and the default text and arrow icon are applied at once so the
     * first frame is correct before any gesture.
     */
    protected fun setHorizontalScrollReleaseListener(
        cell: com.tmall.wireless.tangram.structure.BaseCell<*>, hslStoreGoods: HorizontalScrollLayout, vtvMore: ScrollViewMoreLayout
    ) {
        hslStoreGoods.setOnReleaseListener(object : HorizontalScrollLayout.ScrollReleaseListener {
            override fun onMove(canGo: Boolean) {
                // canGo picks the "release" wording while the drag is far enough, otherwise the
                // "keep pulling" wording.
                setLookMoreText(vtvMore, if (canGo) R.string.main_search_can_left_go_shop else R.string.main_search_move_left_go_shop)
            }

            override fun onRelease() {
                // Reuses the cell's click handling, passing the scroll layout as the clicked view.
                cell.onClick(hslStoreGoods)
            }

            override fun onUp() {
                setLookMoreText(vtvMore, R.string.main_search_move_left_go_shop)
            }

        })
        vtvMore.findViewById<ImageView>(R.id.iv_look_more)?.setImageResource(R.drawable.ic_main_search_left_arrow_more)
        vtvMore.findViewById<TextView>(R.id.tv_look_more)?.setText(R.string.main_search_move_left_go_shop)
    }

    /**
     * Non-density-1 screens get 0.1 added to the scale, e.g. a density of 3.0 loads the label at
     * 3.1; exactly 1.0 stays 1.0. An empty URL clears the image so a recycled view drops the
     * previous store's label.
     */
    protected fun showLabel(storeBean: RecommendStoreBean, ivLabel: ImageView) {
        if (StringUtils.isNotEmpty(storeBean.newShopLabelUrl)) {
            var labelScale = densityScale(context)
            labelScale = if (labelScale == 1f) labelScale else labelScale + 0.1f
            loadScaledSize(context, ivLabel, storeBean.newShopLabelUrl, labelScale)
        } else {
            ivLabel.setImageDrawable(null)
        }
    }

    /**
     * With a positive predicted time the time string is built first and then joined with the
     * distance through point_append; zero or negative time shows the distance alone.
     */
    protected fun showTimeAndDistance(tvTime: TextView, storeBean: RecommendStoreBean) {
        var content: String? = null
        if (storeBean.predictDeliveryTime > 0) {
            content = context.getString(R.string.store_delivery_time, storeBean.predictDeliveryTime.toString())
            content = context.getString(R.string.point_append, content, storeBean.distance)
        } else {
            content = storeBean.distance
        }
        tvTime.text = content
    }

    /**
     * A positive delivery discount replaces the normal delivery-fee text with the coloured
     * discount text; otherwise the plain fee is formatted in the store's currency.
     */
    protected fun showDeliveryText(tvDeliveryText: TextView, storeBean: RecommendStoreBean) {
        tvDeliveryText.text = if (storeBean.sendMoneyDiscount > 0) {
            createDeliveryText(storeBean)
        } else {
            context.getString(
                R.string.home_store_advertise_delivery, CurrencyUtils.formatMoney(storeBean.currency, storeBean.sendMoney)
            )
        }
    }

    /**
     * SPAN_EXCLUSIVE_INCLUSIVE means text appended right after this content would also take the
     * colour.
     */
    private fun createDeliveryText(storeBean: RecommendStoreBean): SpannableStringBuilder {
        val content = context.getString(
            R.string.home_store_list_advertise_delivery_discount,
            CurrencyUtils.formatMoney(storeBean.currency, storeBean.sendMoneyDiscount)
        )
        val builder = SpannableStringBuilder()
        builder.append(
            content,
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_967903)),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * Labels start collapsed to one line, then the layout is re-measured against the screen width
     * minus 140dp of fixed space (8+12+100+20), e.g. a 360dp-wide screen leaves 220dp for labels.
     * Visibility is decided after binding so an empty label set hides the layout and the arrow
     * only shows when labels overflow one line.
     */
    protected fun processLabelView(storeBean: RecommendStoreBean, flDiscount: LineFrameLayout, ivArrow: ImageView) {
        flDiscount.maxLine = 1
        StoreLabels.bindLabels(flDiscount, storeBean)
        flDiscount.remeasureWidth(
            ScreenUtils.getScreenWidth(flDiscount.context) - DensityUtils.dpToPx(8F) - DensityUtils.dpToPx(12f)
                    - DensityUtils.dpToPx(100f) - DensityUtils.dpToPx(20f)
        )
        // Both the label row and the arrow run the same toggle, so tapping either expands or
        // collapses.
        flDiscount.setOnClickListener {
            processLabelClick(flDiscount, ivArrow)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ViewUtils.setVisible(flDiscount.childCount != 0, flDiscount)
        ViewUtils.setVisible(flDiscount.hasMoreLine, ivArrow)

        ivArrow.setImageResource(R.drawable.ic_grey_arrow_down_cccccc_12)
        ivArrow.setOnClickListener {
            processLabelClick(flDiscount, ivArrow)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    protected fun processClosedTipView(storeBean: RecommendStoreBean, tvClosedTip: TextView, vTipBg: View, vCloseBg: View) {
        // The closed tip shows when the shop is not open (shopStatus non-zero) or deliveryStatus
        // is 3; the grey overlay shows for any deliveryAndStatus other than 1.
        ViewUtils.setVisible(storeBean.shopStatus != 0 || storeBean.deliveryStatus == 3, tvClosedTip, vTipBg)
        ViewUtils.setVisible(storeBean.deliveryAndStatus != 1, vCloseBg)
        // deliveryStatus 3 takes priority and shows the out-of-range text; otherwise stores with
        // preorderClosedSupport 1 show the reservation text and all others the rest text.
        val tip = if (storeBean.deliveryStatus == 3) {
            R.string.store_out_of_range_tip
        } else {
            if (storeBean.preorderClosedSupport == 1) R.string.accept_reservation else R.string.rest
        }
        tvClosedTip.setText(tip)
        // The background depends only on preorderClosedSupport, so an out-of-range store that
        // supports preorder still gets that background.
        val bgRes = if (storeBean.preorderClosedSupport == 1) R.drawable.bg_search_store_status_e600b277 else R.drawable.bg_search_store_status_theme
        vTipBg.setBackgroundResource(bgRes)
    }

    /**
     * maxLine of Int.MAX_VALUE is the expanded state; any other value is treated as collapsed, and
     * the arrow icon is switched to match the new state.
     */
    private fun processLabelClick(layout: LineFrameLayout, view: ImageView) {
        if (layout.maxLine == Int.MAX_VALUE) {
            view.setImageResource(R.drawable.ic_grey_arrow_down_cccccc_12)
            layout.maxLine = 1
        } else {
            view.setImageResource(R.drawable.ic_grey_arrow_up_cccccc_12)
            layout.maxLine = Int.MAX_VALUE
        }
    }

    /**
     * Open so subclasses can change how the rank is shown; the text is still set when hidden.
     */
    protected open fun processRankTip(tvRank: TextView, storeBean: RecommendStoreBean) {
        ViewUtils.setVisible(StringUtils.isNotEmpty(storeBean.shopRank), tvRank)
        tvRank.text = storeBean.shopRank
    }

    /**
     * Visibility follows whether activityTag is non-empty; the image load is then done at a 14dp
     * width.
     */
    protected fun processInvestmentPromotionTag(ivInvestmentPromotionTag: ImageView, recommendStoreBean: RecommendStoreBean) {
        ViewUtils.setVisible(StringUtils.isNotEmpty(recommendStoreBean.activityTag), ivInvestmentPromotionTag)
        loadDp14Width(context, ivInvestmentPromotionTag, recommendStoreBean.activityTag)
    }

    /**
     * Observes this store's cart cache with this view as owner, so updates arrive only between
     * cellInited and postUnBindView. On every change the count is recomputed from scratch,
     * ignoring entries added two weeks or more ago (14*24*60*60*1000 ms, which still fits in an
     * Int).
     */
    protected fun processBagNumView(cell: com.tmall.wireless.tangram.structure.BaseCell<*>, storeId: Long, tvBagNum: TextView) {
        val liveData = CartCacheManager.getInstance().getShopCartLive(storeId)
        liveData.observe(this, Observer { result ->
            val carts: ArrayList<ShopCartCacheModel> = arrayListOf()
            result.forEach { item ->
                val isOutDateWithTwoWeeks = (System.currentTimeMillis() - item.addTime) >= 14 * 24 * 60 * 60 * 1000
                if (!isOutDateWithTwoWeeks) {
                    carts.add(item)
                }
            }
            val size = carts.size
            // Counts above 99 are capped for display, e.g. 120 items show as "99+".
            tvBagNum.text = if (size > 99) "99+" else size.toString()
            ViewUtils.setVisible(isNeedShowBagNum() && size > 0, tvBagNum)
            // The cell's tag_action tag stores the same flag that controls the badge visibility,
            // so other code reading the cell sees whether a badge is shown.
            cell.setTag(R.id.tag_action, isNeedShowBagNum() && size > 0)
        })
    }

    /**
     * Returns false when no properties are loaded or the city list is null; otherwise true only if
     * the current city is listed.
     */
    private fun isNeedShowBagNum(): Boolean {
        val discoverSettingData = PropertiesConfig.getProperties()
        return discoverSettingData?.cartAddNumberCitys?.contains(AppPreferences.getInstance().currentCity) ?: false
    }

    /**
     * Returns null when the cell has no StoreViewTrackerModel service. Inserted stores get their
     * list position combined with the shop id, and a positive deliveryAndStatus is appended to the
     * module name after "@&", e.g. status 2 gives the name followed by "@&2".
     */
    protected fun createItemSpmParams(cell: com.tmall.wireless.tangram.structure.BaseCell<*>, storeModel: HomeRecommendStoreModel): SpmParams? {
        val tracker = cell.serviceManager?.getService(StoreViewTrackerModel::class.java)
        if (tracker != null) {
            val position = if (storeModel.isInsertStore) AppStartupHelper.combineTypeAndValue(storeModel.listPos, storeModel.storeBean.shopId.toString()) else storeModel.listPos
            val moduleName = if (storeModel.isInsertStore) "插入店铺" else "推荐模块"
            val deliveryStatus = if (storeModel.storeBean.deliveryAndStatus > 0) "$moduleName@&${storeModel.storeBean.deliveryAndStatus}" else moduleName
            return createItemSpmParams(tracker, position, deliveryStatus)
        }
        return null
    }

    /**
     * location combines the tracker's recommend index with the module and status string; a
     * negative categoryPos is sent as an empty string instead of the number.
     */
    private fun createItemSpmParams(tracker: StoreViewTrackerModel, pos: Any, deliveryStatus: String): SpmParams {
        val spmParams = SpmParams(tracker.pageName.orEmpty())
        spmParams.location = AppStartupHelper.combineTypeAndValue(tracker.recommendIndex, deliveryStatus)
        spmParams.position = pos
        spmParams.category = if (tracker.categoryPos < 0) "" else tracker.categoryPos
        return spmParams
    }

    /**
     * Computes the same position and module string as createItemSpmParams so the exposure event
     * and the item SPM agree. The business map is built even without a tracker, but exposure is
     * only reported when the tracker service exists.
     */
    protected fun sendViewTracker(cell: com.tmall.wireless.tangram.structure.BaseCell<*>, storeModel: HomeRecommendStoreModel) {
        val tracker = cell.serviceManager?.getService(StoreViewTrackerModel::class.java)
        val storeBean = storeModel.storeBean
        val moduleName = if (storeModel.isInsertStore) "插入店铺" else "推荐模块"
        val position = if (storeModel.isInsertStore) AppStartupHelper.combineTypeAndValue(storeModel.listPos, storeBean.shopId.toString()) else storeModel.listPos
        val deliveryStatus = if (storeModel.storeBean.deliveryAndStatus > 0) "$moduleName@&${storeModel.storeBean.deliveryAndStatus}" else moduleName
        val map: MutableMap<String, Any> = mutableMapOf()
        map["monthly_sales"] = storeBean.shopMonthlySales
        map["vis_per_amount"] = storeBean.averagePurchase
        // delivery_discount is added only for a positive discount, so stores without one omit the
        // key instead of sending zero.
        if (storeBean.sendMoneyDiscount > 0) {
            map["delivery_discount"] = CurrencyUtils.formatMoney(storeBean.currency, storeBean.sendMoneyDiscount)
        }
        map["list_rank"] = storeBean.shopRank
        map["evaluation"] = storeBean.evaluation
        map["ad_style"] = storeBean.saStyle
        map["shop_ad_json"] = storeBean.shopAdJson
        if (tracker != null) {
            // The lambda fills the exposure event's variables; the business map is serialised with
            // fastjson, an empty category name becomes "x", and a null or empty ad id becomes an
            // empty string.
            ExposureTracker.track(this, cell.g) { variables ->
                variables["module_name"] = deliveryStatus
                variables["shop_id"] = storeBean.shopId
                variables["category_name"] = if (StringUtils.isEmpty(tracker.categoryName)) "x" else tracker.categoryName
                variables["item_spm"] = SpmEncoder.buildSpm(createItemSpmParams(tracker, position, deliveryStatus))
                variables["adv_id"] = if (storeBean.saId.isNullOrEmpty()) "" else storeBean.saId
                variables["predicts"] = storeBean.predicts
                variables["business"] = JSON.toJSON(map)
                variables["lowprice_ornot"] = storeBean.recProductType
                HomeHelper.putRealTimeSensorParams(variables, storeBean)
                PrivacyTextHelper.addVisibleTag(variables)
            }
        }
    }


}
