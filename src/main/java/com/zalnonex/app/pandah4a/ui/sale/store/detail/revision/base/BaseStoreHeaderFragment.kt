/*
 * Fills the store-detail header (name, sales, rating, delivery tabs and time, discount strip,
 * collection-order block, bulletin, fee notice) from the hosting fragment's StoreDetailViewModel,
 * while subclasses supply the concrete views through the abstract getters. In initView a skeleton
 * covers the header, and the first shop base-info emission hides it and runs showHeaderViews. The
 * red packet, voucher and promotion streams each rebuild the discount strip through
 * showPromoteInfos. Tab taps go to an outside listener and then refresh the delivery time.
 * setTabClickInterceptor must run before initListener, because the interceptor is copied into the
 * tab layout only there.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description.entity.FeeDescriptionViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.StoreHeaderRevisionViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.bean.StoreHeaderRevisionViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.helper.StoreDetailHeaderViewFactory
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget.StoreHeaderDeliveryTabLayoutRevision
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import analytics.event.PageEventEmitter
import location.LocationCache.AppConfig
import app.util3.AppEnvUtil
import app.resources3.FontRes
import kotlin.Pair
import app.resources3.StringIds
import app.resources3.ViewIds
import app.config2.PropertiesConfig
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.tracker.PageInfo
import app.advert.AppStartupHelper as SkeletonUtils
import app.web.WebNavigator

abstract class BaseStoreHeaderFragment : BaseMvvmFragment<StoreHeaderRevisionViewParams, StoreHeaderRevisionViewModel>(),
    StoreHeaderDeliveryTabLayoutRevision.OnTabClickListener {

    // Shares the store detail view model of the hosting store detail fragment.
    protected val parentViewModel: StoreDetailViewModel by lazy {
        // The cast throws if this fragment is hosted by anything other than a
        // BaseStoreDetailFragment, so it must only be used under one.
        val parentFragment = parentFragment as BaseStoreDetailFragment
        ViewModelProvider(parentFragment)[StoreDetailViewModel::class.java]
    }

    /**
     * Read only once, in initListener, and handed to the tab layout, so a later
     * setTabClickInterceptor call has no effect on tabs already wired.
     */
    private var clickInterceptor: Consumer<Pair<Int, Runnable>>? = null
    /**
     * Read on every tab click, so it may be set or replaced at any time.
     */
    private var deliveryOnTabClickListener: StoreHeaderDeliveryTabLayoutRevision.OnTabClickListener? = null
    /**
     * Stays null when getSkeletonLayoutRes returns 0, which makes hiddenSkeleton a no-op.
     */
    private var headerSkeleton: ViewSkeletonScreen? = null

    private val headerHelper by lazy { StoreDetailHeaderViewFactory(this) }

    abstract override fun getViewCode(): Int

    protected abstract fun getGSale(): Group
    protected abstract fun getTvEvalScore(): TextView
    protected abstract fun getGDeliveryTip(): Group
    protected abstract fun getTvDeliveryLabel(): TextView
    protected abstract fun getTvDeliveryValue(): TextView
    protected abstract fun getTvBulletin(): TextView
    protected abstract fun getTvFeeInfo(): TextView
    protected abstract fun getTvSaleValue(): TextView
    protected abstract fun getTabContainer(): StoreHeaderDeliveryTabLayoutRevision
    protected abstract fun getVTopSpace(): View
    protected abstract fun getTvName(): TextView
    protected abstract fun getFlDiscountContainer(): FrameLayout
    protected abstract fun getFlCollectionContainer(): FrameLayout
    protected abstract fun getSkeletonTargetView(): View
    protected abstract fun getSkeletonLayoutRes(): Int

    override fun bindData(argsBundle: Bundle) {
        // Every emission re-renders the whole header, and the first one also removes the skeleton.
        parentViewModel.shopBaseInfoLiveData.observe(this) {
            showHeaderViews(it)
        }

        // The list is stored in the store cache before the strip is rebuilt, so the rebuild sees
        // the new data.
        parentViewModel.redPacketListLiveData.observe(this) {
            parentViewModel.editStoreDetailCache { storeCache -> storeCache.redPacketListBean = it }
            showPromoteInfos()
        }

        // Vouchers are not written to the cache here; the strip is just rebuilt from the view
        // model.
        parentViewModel.voucherLiveData.observe(this) {
            showPromoteInfos()
        }

        parentViewModel.promotionLiveData.observe(this) {
            parentViewModel.editStoreDetailCache { storeCache -> storeCache.promotionCollectionBean = it }
            showPromoteInfos()
        }

        // Each emission replaces the collection block rather than appending to it.
        parentViewModel.collectionOrderLiveData.observe(this, ::showCollectionInfo)
    }

    fun changeDeliveryType(deliveryType: Int) {
        // Moves only the tab slider; the delivery time text is refreshed by onTabClick or
        // showHeaderDeliveryTime, not here.
        getTabContainer().updateSliderPosition(deliveryType)
    }

    // Lets a tap on the scrollable discount strip open the coupon dialog as well.
    @SuppressLint("ClickableViewAccessibility")
    protected fun fixDiscountViewClickRegion(svCoupon: HorizontalScrollView) {
        // The detector only watches the stream of touch events, so each single tap opens the
        // coupon dialog with the same element label as the promote container.
        val gestureDetector = GestureDetector(activityCtx, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                showRedAndPromoteDialog("红包")
                return super.onSingleTapUp(e)
            }
        })
        svCoupon.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
            // Returning false leaves the event unconsumed, so the scroll view still scrolls
            // horizontally while the detector observes the taps.
            return@setOnTouchListener false
        }
    }

    override fun getViewModelClass(): Class<StoreHeaderRevisionViewModel> {
        return StoreHeaderRevisionViewModel::class.java
    }

    override fun getAnaly(): PageEventEmitter {
        // Events are reported through the parent's emitter when the parent is an analytics
        // fragment, so header clicks count toward the store page; otherwise the default applies.
        return (parentFragment as? BaseAnalyticsFragment<*, *>)?.getAnaly() ?: super.getAnaly()
    }

    override fun getPage(): PageInfo {
        // Uses the same parent-first fallback as getAnaly, so page info and events stay
        // consistent.
        return (parentFragment as? BaseAnalyticsFragment<*, *>)?.page ?: super.getPage()
    }

    protected fun getTabShowValue(deliveryType: Int): String {
        // Type 2 uses filter_msg_send_type_self and type 10 uses shop_tv_eat_in; every other type,
        // including unknown ones, falls back to the delivery label.
        return when (deliveryType) {
            2 -> getString(StringIds.filter_msg_send_type_self)
            10 -> getString(StringIds.shop_tv_eat_in)
            else -> getString(StringIds.delivery)
        }
    }

    protected fun getTabTipShowValue(deliveryBean: ShopDeliveryInfoBean, shopDetailBaseInfoDataBean: ShopDetailBaseInfoDataBean, isDineInAndTakeAway: Boolean): String {
        // The time part is filled only for type 2 with a non-empty deliveryTime; every other type
        // gives an empty string here.
        val value1: String =
            if (deliveryBean.deliveryTime.isNullOrEmpty().not()) {
                if (deliveryBean.deliveryType == 2) {
                    getString(StringIds.store_detail_tab_tip_time_en, deliveryBean.deliveryTime)
                } else ""
            } else ""

        // The distance part is blanked for type 2 in cafe mode when a type-10 entry exists, and
        // also for type 1 or a missing distance. Otherwise it is the distance followed by the
        // shop's metric unit.
        val value2: String =
            if (AppConfig.isCafeModel() && isDineInAndTakeAway && deliveryBean.deliveryType == 2)
                ""
            else if (deliveryBean.deliveryType != 1 && !deliveryBean.distance.isNullOrEmpty())
                "${deliveryBean.distance}${shopDetailBaseInfoDataBean.metricUnit}"
            else ""

        // The dot is inserted only when both parts are non-empty. For example, type 2 with time
        // "20", distance "1.2" and unit "km" gives the formatted time, then "·", then "1.2km".
        // Type 10 with distance "3" gives just "3km", and type 1 always gives "".
        return value1 + (if (StringUtils.hasContent(value1) && StringUtils.hasContent(value2)) {
            "·"
        } else "") + value2
    }

    fun hiddenSkeleton() {
        headerSkeleton?.hide()
    }

    override fun initListener(argsBundle: Bundle) {
        // Only these two views are registered here; onViewClick handles other ids only when their
        // views route clicks to this fragment.
        views.setOnClickListener(getFlDiscountContainer(), getTvFeeInfo())

        getTabContainer().setOnTabClickListener(this)

        // Must follow any setTabClickInterceptor call, since the current field value is copied
        // once.
        getTabContainer().clickInterceptor = clickInterceptor
    }

    override fun initView(argsBundle: Bundle) {
        // Outside cafe mode the name is kept on one line and can be scrolled sideways instead of
        // wrapping.
        if (!AppConfig.isCafeModel()) {
            getTvName().movementMethod = ScrollingMovementMethod.getInstance()
            getTvName().setHorizontallyScrolling(true)
        }

        // The skeleton is shown here and stays up until showHeaderViews runs on the first
        // base-info emission.
        showSkeleton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the result to every child fragment, so child views that start activities
        // receive their results.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun getPlatformFeeDetail(shopBaseInfo: ShopDetailBaseInfoDataBean?): String {
        // Keeps only titles that have content and joins them with commas. For example, titles "A",
        // "", null and "B" give "A,B", and a missing info object or list gives "".
        return shopBaseInfo?.feeDescription?.list?.mapNotNull { feeDescription ->
            feeDescription.feeDescriptionTitle?.let { title ->
                if (StringUtils.hasContent(title)) title else null
            }
        }?.joinToString(",") ?: ""
    }

    private fun sendFeeDescriptionClickEvent() {
        val shopBaseInfo = parentViewModel.shopBaseInfoLiveData.value
        // shop_id falls back to "" when base info has not arrived yet.
        getAnaly().sendEvent("shop_platform_fee_desc_click") { label ->
            label.put("shop_id", shopBaseInfo?.shopId?.toString() ?: "")
                .put("platform_fee_detail", getPlatformFeeDetail(shopBaseInfo))
        }
    }

    override fun onTabClick(tabModel: StoreHeaderTabModel) {
        // The outside listener runs first so it can update deliveryType3 before the time text is
        // recomputed from it.
        deliveryOnTabClickListener?.onTabClick(tabModel)
        showHeaderDeliveryTime()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(javaClass, view)

        when (view.id) {
            // The string passed in each branch is recorded as element_click in the coupon-click
            // event.
            ViewIds.fl_store_detail_promote_container -> showRedAndPromoteDialog("红包")

            ViewIds.v_store_detail_member_label -> showRedAndPromoteDialog("会员")

            ViewIds.v_store_detail_voucher_label -> showRedAndPromoteDialog	("代金券")

            ViewIds.tv_collection_title -> {
                // ruleUrl may be null when no collection data has been emitted yet; it is passed
                // to the web navigator unchanged.
                val collectionOrderBean = parentViewModel.collectionOrderLiveData.value
                WebNavigator.openWebView(this, collectionOrderBean?.ruleUrl)
            }

            ViewIds.tv_fee_info -> {
                // The event is sent before the dialog opens, reading the same base-info value the
                // dialog receives.
                sendFeeDescriptionClickEvent()
                val shopBaseInfo = parentViewModel.shopBaseInfoLiveData.value
                navi.showDialog("/app/ui/sale/store/detail/dialog/description/FeeDescriptionDialogFragment", FeeDescriptionViewParams(shopBaseInfo?.feeDescription))
            }
        }
    }

    protected fun processBulletinView(baseInfoBean: ShopDetailBaseInfoDataBean) {
        // Visibility and text share one condition, so an empty notice hides the bulletin and
        // leaves its old text untouched.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(baseInfoBean.shopNotice), getTvBulletin())
        if (StringUtils.hasContent(baseInfoBean.shopNotice)) {
            getTvBulletin().text = getString(StringIds.store_notice, baseInfoBean.shopNotice)
            getTvBulletin().isSelected = true
        }
    }

    fun processHeaderViews4BgImg(url: String?, topSpaceHeight: Int) {
        // A null or empty url leaves the top space and the subclass hook untouched.
        if (url.isNullOrEmpty()) return

        ViewUtils.setViewsVisibilityByFlag(true, getVTopSpace())
        // The layout params must be reassigned for the new height to be applied.
        val topSpaceLP = getVTopSpace().layoutParams as ConstraintLayout.LayoutParams
        topSpaceLP.height = topSpaceHeight
        getVTopSpace().layoutParams = topSpaceLP

        // The subclass hook receives the same url and height after the top space is sized.
        processHeaderViews4BgImgExtra(url, topSpaceHeight)
    }

    protected abstract fun processHeaderViews4BgImgExtra(imageUrl: String?, topSpaceHeight: Int)

    fun setDeliveryTabClickListener(tabClickListener: StoreHeaderDeliveryTabLayoutRevision.OnTabClickListener) {
        this.deliveryOnTabClickListener = tabClickListener
    }

    fun setTabClickInterceptor(interceptor: Consumer<Pair<Int, Runnable>>) {
        this.clickInterceptor = interceptor
    }

    protected fun showCollectionInfo(collectionOrderBean: StoreDetailCollectionOrderBean) {
        // The container is hidden and emptied before the new view is added, so repeated emissions
        // never stack blocks.
        getFlCollectionContainer().visibility = View.GONE
        getFlCollectionContainer().removeAllViews()
        val collectionOrderContainer = headerHelper.createCollectionOrderView(collectionOrderBean, this)
        getFlCollectionContainer().addView(collectionOrderContainer)
        getFlCollectionContainer().visibility = View.VISIBLE
    }

    fun showDeliveryTabView(baseInfoBean: ShopDetailBaseInfoDataBean) {
        val deliveryInfoList: List<ShopDeliveryInfoBean> = baseInfoBean.deliveryInfoList
        // True when any entry is type 10; it feeds the cafe-mode distance rule in
        // getTabTipShowValue for every tab.
        val isDineInAndTakeAway = deliveryInfoList.any { it.deliveryType == 10 }

        val tabData = deliveryInfoList.map { bean ->
            val tabModel = StoreHeaderTabModel()
            tabModel.deliveryType = bean.deliveryType
            tabModel.title = getTabShowValue(tabModel.deliveryType)
            tabModel.subTitle = getTabTipShowValue(bean, baseInfoBean, isDineInAndTakeAway)
            tabModel.isEnable = bean.isEnable
            // Every tab shares the shop-level out-of-range flag.
            tabModel.isOutDeliveryRange = baseInfoBean.isOutDeliveryRange
            tabModel
        }

        // The selected tab comes from the view model's deliveryType3, not from the order of the
        // list.
        getTabContainer().setTabData(
            parentViewModel.deliveryType3,
            tabData,
            StringUtils.nullToEmpty(baseInfoBean.selfCollectionOfferText)
        )
    }

    protected fun showEvalScoreView(baseInfoBean: ShopDetailBaseInfoDataBean) {
        // A flag of 1 shows the composite score at 14sp in bold; any other value shows the
        // have_not text at 13sp in medium weight.
        val isShowGrade = baseInfoBean.showShopEvaluation == 1
        getTvEvalScore().text = if (isShowGrade) baseInfoBean.composite else getString(StringIds.have_not)
        getTvEvalScore().textSize = if (isShowGrade) 14F else 13F
        val typeface = ResourcesCompat.getFont(activityCtx, if (isShowGrade) FontRes.inter_bold else FontRes.inter_medium)
        getTvEvalScore().typeface = typeface
    }

    fun showHeaderViews(baseInfoBean: ShopDetailBaseInfoDataBean) {
        // Hidden first so the skeleton never covers views filled below.
        hiddenSkeleton()

        getTvName().text = baseInfoBean.shopName

        getTvSaleValue().text = if (StringUtils.hasContent(baseInfoBean.shopMonthlySales)) baseInfoBean.shopMonthlySales
        else getString(StringIds.store_detail_sale_label_not)

        // Sales visibility depends only on the config flag, not on whether sales data exists.
        ViewUtils.setViewsVisibleIf(PropertiesConfig.isShopMonthSaleShow(), getGSale())


        showEvalScoreView(baseInfoBean)
        // Reads the live-data value rather than the argument; inside the observer both are the
        // same object.
        showHeaderDeliveryTime()
        showDeliveryTabView(baseInfoBean)

        showPromoteInfos()

        processBulletinView(baseInfoBean)

        getTvFeeInfo().apply {
            val showFeeDescInfo =
                StringUtils.hasContent(baseInfoBean.feeDescription?.title) && AppEnvUtil.isDomesticEnv()
            ViewUtils.setViewsVisibleIf(showFeeDescInfo, this)
            text = baseInfoBean.feeDescription?.title
        }

        // Subclasses fill their own views last, after all shared views are set.
        showHeaderViewsExtra(baseInfoBean)
    }

    protected abstract fun showHeaderViewsExtra(baseInfoBean: ShopDetailBaseInfoDataBean)

    // Shows the delivery or pickup time of the currently selected delivery type.
    private fun showHeaderDeliveryTime() {
        // Returns quietly when base info is missing or no entry matches the selected type, leaving
        // the previous text as it is.
        val baseBean = parentViewModel.shopBaseInfoLiveData.value ?: return
        val deliveryBean = baseBean.deliveryInfoList?.firstOrNull {
            it.deliveryType == parentViewModel.deliveryType3
        } ?: return

        // For type 10 the tip group is hidden; the else branch below still clears the value text.
        ViewUtils.setViewsVisibleIf(deliveryBean.deliveryType != 10, getGDeliveryTip())

        var tvEtaValue: String
        // 0 means "keep the current label"; only types 1 and 2 set a label resource.
        var tvEtaLabel = 0

        when (deliveryBean.deliveryType) {
            1 -> {
                // Type 1 formats deliveryTime with store_detail_tab_tip_time, and an empty time
                // shows have_not.
                tvEtaValue = if (StringUtils.hasContent(deliveryBean.deliveryTime)) getString(
                    StringIds.store_detail_tab_tip_time, deliveryBean.deliveryTime
                )
                else getString(StringIds.have_not)
                tvEtaLabel = StringIds.panda_send
            }

            2 -> {
                // Type 2 uses store_detail_take_self_tab_tip_time and a label of its own, with the
                // same have_not fallback.
                tvEtaValue = if (StringUtils.hasContent(deliveryBean.deliveryTime)) getString(
                    StringIds.store_detail_take_self_tab_tip_time, deliveryBean.deliveryTime
                )
                else getString(StringIds.have_not)
                tvEtaLabel = StringIds.store_detail_header_take_self_distance_label
            }

            else -> {
                tvEtaValue = ""
            }
        }

        if (tvEtaLabel != 0) {
            getTvDeliveryLabel().setText(tvEtaLabel)
        }
        getTvDeliveryValue().text = tvEtaValue
    }

    protected fun showPromoteInfos() {
        // Cleared first, so if the factory returns null the container stays hidden and empty.
        getFlDiscountContainer().visibility = View.GONE
        getFlDiscountContainer().removeAllViews()
        val discoundInfoContainer = headerHelper.createDiscountInfoView(parentViewModel) ?: return
        getFlDiscountContainer().addView(discoundInfoContainer)
        getFlDiscountContainer().visibility = View.VISIBLE
        // The factory's view must contain hs_scrollview; a fresh tap detector is attached each
        // time the strip is rebuilt.
        val hScrollView: HorizontalScrollView = discoundInfoContainer.findViewById(ViewIds.hs_scrollview)
        fixDiscountViewClickRegion(hScrollView)
    }

    protected fun showRedAndPromoteDialog(clickElement: String) {
        val shopDetailBaseInfoDataBean = parentViewModel.shopBaseInfoLiveData.value
        // Without base info no dialog opens and no event is sent.
        shopDetailBaseInfoDataBean ?: return
        val couponViewParams = MarketStoreCouponViewParams()
        couponViewParams.storeId = shopDetailBaseInfoDataBean.shopId
        couponViewParams.shopNotice = shopDetailBaseInfoDataBean.shopNotice
        // The send record and red packet ids come from this fragment's own view params, not from
        // the shop data.
        couponViewParams.sendRecordSn = viewParams.sendRecordSn
        couponViewParams.redPacketId = viewParams.redPacketId
        couponViewParams.deliveryType = parentViewModel.deliveryType3
        couponViewParams.shopName = shopDetailBaseInfoDataBean.shopName
        couponViewParams.metricUnit = shopDetailBaseInfoDataBean.metricUnit
        couponViewParams.shopLogo = shopDetailBaseInfoDataBean.shopLogo
        // The dialog result is ignored.
        navi.showDialogForResult("/app/ui/market/store/coupon/MarketStoreCouponDialogFragment", couponViewParams) { _, _, _ -> }
        getAnaly().sendEvent("detailpage_coupon_click") { label ->
            val redPacketListBean = parentViewModel.redPacketListLiveData.value
            label
                .put("element_click", clickElement)
                .put("member_or_not", redPacketListBean?.isMember)
        }
    }

    protected open fun showSkeleton() {
        // A resource id of 0 skips the skeleton entirely, and headerSkeleton stays null.
        if (getSkeletonLayoutRes() != 0) {
            headerSkeleton = SkeletonUtils.createGridDividerBuilder(getSkeletonTargetView(), getSkeletonLayoutRes())
        }
    }
}
