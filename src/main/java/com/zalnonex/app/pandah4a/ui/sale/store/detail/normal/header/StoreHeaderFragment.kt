/*
 * Renders the header of a store detail page: the shop name, logo, background image or map,
 * delivery tabs, discount strip, collection-order strip and the store status or long-distance
 * tips. All data comes from the parent fragment's view model, read from its LiveData streams
 * observed in bindData. StoreDetailHeaderBuilder builds the sub-views from the shop detail that
 * showViews hands to it. The tab, discount and collection containers are filled as data arrives
 * but stay GONE until isProductDataReturn is true. A tab click changes the selected delivery type,
 * swaps the background and tips, and forwards the click to an outside listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.event.PageEventEmitter
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.ethanhua.skeleton.SkeletonScreen
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.bean.StoreHeaderViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.widget.StoreHeaderDeliveryTabLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import app.image.ImageLoader
import app.navigation.MapHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.tracker.PageInfo
import app.advert.AppStartupHelper
import app.web.WebNavigator

/**
 * The ARouter route registers this fragment under PATH so navigation code can create it from the
 * path string.
 */
@Route(path = StoreHeaderFragment.PATH)
class StoreHeaderFragment :
    BaseMvvmFragment<StoreHeaderViewParams, StoreHeaderViewModel>(),
    StoreHeaderDeliveryTabLayout.OnTabClickListener {

    /**
     * Shares the container's view model, so this header sees the same LiveData and detail cache as
     * its parent. This requires the parent fragment to be a MarketStoreDetailsFragment, because
     * the cast throws otherwise.
     */
    private val parentViewModel: BaseStoreDetailsViewModel<*> by lazy {
        ViewModelProvider(this.parentFragment as MarketStoreDetailsFragment)
            .get(MarketStoreDetailsViewModel::class.java)
    }

    /**
     * Built once with this fragment. It keeps the shop detail set in showViews, creates the tab,
     * discount and collection views, and supplies the top and collapsed header heights.
     */
    private val headerViewHelper by lazy {
        StoreDetailHeaderBuilder(this)
    }

    /**
     * Latest base info copied from the parent view model. It stays null until showViews finds a
     * value, and the click, dialog, tip and background methods return early while it is null.
     */
    private var baseInfoBean: ShopDetailBaseInfoDataBean? = null // 商店基础信息bean

    /**
     * Outside listener, told only when a tab click actually changes the delivery type.
     */
    private var deliveryOnTabClickListener: StoreHeaderDeliveryTabLayout.OnTabClickListener? = null

    /**
     * Handle on the loading skeleton. showSkeleton sets it and hiddenSkeleton clears it.
     */
    private var headerSkeleton: SkeletonScreen? = null

    /**
     * Map image URL built on the first switch to type 2 and reused after that, so it is not
     * rebuilt if the coordinates change later.
     */
    private var mapUrl: String? = null

    /**
     * Gate for the tab, discount and collection containers: they are filled but left GONE while
     * this is false. It starts true for the market view model; otherwise the first menu emission
     * sets it.
     */
    private var isProductDataReturn = false

    /**
     * Delivery type currently selected, seeded from the view params. onTabClick compares against
     * it to ignore clicks on the tab already selected, and the coupon dialog passes it on.
     */
    private var selDeliveryType = 0

    override fun getViewCode(): Int {
        return 20077
    }

    /**
     * Sends events through the parent's emitter when the parent is an analytics fragment, so
     * header events count under the parent page; otherwise the fragment's own emitter is used.
     */
    override fun getAnaly(): PageEventEmitter {
        return (this.parentFragment as? BaseAnalyticsFragment<*, *>)?.analy ?: super.getAnaly()
    }

    /**
     * Uses the same parent fallback as getAnaly, so page info matches the emitter.
     */
    override fun getPage(): PageInfo {
        return (this.parentFragment as? BaseAnalyticsFragment<*, *>)?.page ?: super.getPage()
    }

    override fun getViewModelClass(): Class<StoreHeaderViewModel> {
        return StoreHeaderViewModel::class.java
    }

    /**
     * Only these four ids get the click listener here. The other ids tested in onViewClick reach
     * it only if some other code routes their clicks to this fragment.
     */
    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.iv_store_header,
            ViewIds.fl_discount_container,
            // 门店信息
            ViewIds.v_store_info,
            // 门店是否距离远提示信息
            ViewIds.tv_long_distance_tips
        )
    }

    /**
     * showViews returns at once when no base info is cached yet. In that case the first real
     * render comes from the base-info observer in bindData.
     */
    override fun initView(argsBundle: Bundle) {
        // 初始化商店信息
        showViews()
        // 初始化骨架
        if (parentViewModel is StoreDetailViewModel) {
            showSkeleton()
        }
        // The menu goods list scrolls horizontally.
        holder.rvMenuGoods.layoutManager = LinearLayoutManager(
            activityCtx, RecyclerView.HORIZONTAL, false
        )
        holder.rvMenuGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    override fun initVariable(argsBundle: Bundle) {
        selDeliveryType = viewParams.deliveryType
        // With the market view model the menu stream is never observed, so the flag is set here
        // and the containers show as soon as they have content.
        isProductDataReturn = parentViewModel is MarketStoreDetailsViewModel
    }

    override fun bindData(argsBundle: Bundle) {
        // Base info and menu data are observed only for this view model type. The other four
        // streams below are observed for any parent.
        if (parentViewModel is StoreDetailViewModel) {
            val storeDetailViewModel = parentViewModel as StoreDetailViewModel?
            storeDetailViewModel!!.shopBaseInfoLiveData
                .observe(
                    this, Observer { dataBean: ShopDetailBaseInfoDataBean ->
                        showViews()
                    }
                )
            // Acts only on the first menu emission. It sets the flag, builds the tabs, reveals the
            // containers that already hold a child, and may hide the spacer. Later emissions are
            // ignored.
            storeDetailViewModel.menuInfoLiveData
                .observe(
                    this, Observer { shopMenuInfoDataBean: ShopMenuInfoDataBean ->
                        if (!isProductDataReturn) {
                            isProductDataReturn = true
                            showDeliveryTabView()
                            showContainerViews(
                                holder.flTabContainer,
                                holder.flDiscountContainer,
                                holder.flCollectionContainer
                            )
                            processMenuDataReturn(shopMenuInfoDataBean)
                        }
                    }
                )
        }

        // The red packet list is written into the parent's detail cache before the discount strip
        // is rebuilt from the parent view model.
        this.parentViewModel.redPacketListLiveData
            .observe(
                this, Observer { data: StoreRedPacketListBean? ->
                    parentViewModel.editStoreDetailCache { it.redPacketListBean = data }
                    showDiscountInfo()
                }
            )
        // Voucher data is not cached here. Each emission only triggers a rebuild of the discount
        // strip.
        this.parentViewModel.voucherLiveData
            .observe(
                this, Observer { data: StoreVoucherContainerBean? ->
                    showDiscountInfo()
                }
            )
        // Promotions are cached like red packets, then the strip is rebuilt.
        this.parentViewModel.promotionLiveData
            .observe(
                this, Observer { data: StorePromotionCollectionDateBean? ->
                    parentViewModel.editStoreDetailCache { it.promotionCollectionBean = data }
                    showDiscountInfo()
                }
            )
        // Each emission rebuilds the collection-order strip from scratch.
        this.parentViewModel.collectionOrderLiveData
            .observe(
                this, Observer { data: StoreDetailCollectionOrderBean? ->
                    showCollectionInfo(data)
                }
            )
    }

    /**
     * Clicks are matched by view id in sequence, and each branch returns, so one click runs one
     * action.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(javaClass, view)

        val viewId = view.id
        // The logo opens the evaluate page with the store tab preselected. Nothing happens until
        // base info is loaded.
        if (viewId == ViewIds.iv_store_header) {
            // 全部评论
            val item = baseInfoBean
            if (item != null) {
                val storeAboutEvaluateViewParams = StoreAboutEvaluateViewParams(item.shopId)
                storeAboutEvaluateViewParams.setSelectedStoreTab(true)
                navi.openPageWithParams(
                    "/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity", storeAboutEvaluateViewParams
                )
            }
            return
        }

        // The store-info area sends an analytics event with the shop id and name, then opens the
        // same evaluate page without preselecting the tab.
        if (viewId == ViewIds.v_store_info) {
            val item = baseInfoBean ?: return

            // 跳转至门店详情页面
            analy.sendEvent("merchant_detail_click") {
                it.put("merchant_id", item.shopId.toString())
                it.put("merchant_name", item.shopName)
            }
            val storeAboutEvaluateViewParams = StoreAboutEvaluateViewParams(item.shopId)
            navi.openPageWithParams("/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity", storeAboutEvaluateViewParams)
            return
        }

        // Both the discount container and the voucher container open the coupon dialog. The string
        // is only the analytics element label.
        if (viewId == ViewIds.fl_discount_container ||
            viewId == ViewIds.fl_store_detail_voucher_container
        ) {
            showRedAndPromoteDialog("红包")
            return
        }

        // 门店是否距离远提示信息
        if (viewId == ViewIds.tv_long_distance_tips) {
            showLongDistanceNoticeDialog()
            return
        }

        // 点击了集单文案和规则弹窗
        if (viewId == ViewIds.tv_collection_title) {
            // The rule URL comes from the collection stream's current value, so it is null when no
            // collection data has arrived.
            val value = parentViewModel.collectionOrderLiveData.value
            WebNavigator.openWebView(this, value?.ruleUrl)
            return
        }

        if (viewId == ViewIds.v_store_detail_member_label) {
            showRedAndPromoteDialog("会员")
            return
        }

        if (viewId == ViewIds.v_store_detail_voucher_label) {
            showRedAndPromoteDialog("代金券")
            return
        }

        if (viewId == ViewIds.fl_discount_item_container ||
            viewId == ViewIds.tv_discount_count
        ) {
            showRedAndPromoteDialog("优惠数量")
            return
        }
    }

    /**
     * selDeliveryType is updated first so later coupon dialogs use the new type. Then the
     * background and tips switch, and the outside listener is told last.
     */
    override fun onTabClick(tabModel: StoreHeaderTabModel) {
        if (tabModel.deliveryType != selDeliveryType) {
            selDeliveryType = tabModel.deliveryType
            switchTopBackground(tabModel.deliveryType)
            showStoreStatusTips(tabModel.deliveryType)
            // switch tab
            deliveryOnTabClickListener?.onTabClick(tabModel)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setDeliveryTabClickListener(
        deliveryOnTabClickListener: StoreHeaderDeliveryTabLayout.OnTabClickListener
    ) {
        this.deliveryOnTabClickListener = deliveryOnTabClickListener
    }

    /**
     * 显示满减集单的相关折扣信息
     *
     * @param bean data bean
     */
    private fun showCollectionInfo(bean: StoreDetailCollectionOrderBean?) {
        // The container is cleared on every call so repeated emissions do not stack views. It is
        // shown again only once the gate flag is true.
        holder.flCollectionContainer.visibility = View.GONE
        holder.flCollectionContainer.removeAllViews()

        val shopCollectionOrder = headerViewHelper.createCollectionOrderView(bean!!, this)
        holder.flCollectionContainer.addView(shopCollectionOrder)
        if (isProductDataReturn) {
            holder.flCollectionContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The spacer is hidden only when there is more than one menu. For example, 2 menus hide it,
     * while 0 or 1 leave it unchanged.
     */
    private fun processMenuDataReturn(bean: ShopMenuInfoDataBean) {
        // 多个菜单时隐藏占位间距
        if (CollectionUtils.getSize(bean.menuList) > 1) {
            ViewUtils.setViewsVisibleIf(false, holder.space)
        }
    }

    /**
     * Opens the notice only when isFaraway is 1, passing farawayDeliveryStr as the dialog text.
     */
    private fun showLongDistanceNoticeDialog() {
        val item = baseInfoBean
        if (item != null && item.isFaraway == 1) {
            navi.openDialog(
                "/app/ui/sale/store/detail/dialog/distance/StoreLongDistanceNoticeDialogFragment",
                LongDistanceNoticeViewParams().setContent(item.farawayDeliveryStr)
            )
        }
    }

    /**
     * The dialog parameters combine base info, the red-packet fields from this fragment's view
     * params, and the currently selected delivery type. The result callback does nothing. The
     * analytics event reports the label and the member flag from the red packet list, which is
     * null if that list has not loaded.
     */
    private fun showRedAndPromoteDialog(eventValue: String) {
        val item = baseInfoBean ?: return

        val marketStoreCouponViewParams = MarketStoreCouponViewParams()
        marketStoreCouponViewParams.storeId = item.shopId
        marketStoreCouponViewParams.shopNotice = item.shopNotice
        marketStoreCouponViewParams.sendRecordSn = viewParams.sendRecordSn
        marketStoreCouponViewParams.redPacketId = viewParams.redPacketId
        marketStoreCouponViewParams.deliveryType = selDeliveryType
        marketStoreCouponViewParams.shopName = item.shopName
        marketStoreCouponViewParams.metricUnit = item.metricUnit

        navi.openDialogForResult(
            "/app/ui/market/store/coupon/MarketStoreCouponDialogFragment",
            marketStoreCouponViewParams
        ) { _: Int, _: Int, _: Intent? -> }

        analy.sendEvent("detailpage_coupon_click") { param ->
            val builder = param.put("element_click", eventValue)
            val memberBean = parentViewModel.redPacketListLiveData.value
            builder.put("member_or_not", memberBean?.isMember)
        }
    }

    /**
     * The skeleton is removed before filling in content. The review link shows only if the builder
     * added at least one child to llStoreBaseInfo, and resetLookEvaluateView depends on that child
     * count. The tips here use the initial delivery type from the view params with the white icon,
     * not selDeliveryType.
     */
    private fun showContentViews(bean: ShopDetailBaseInfoDataBean) {
        hiddenSkeleton()
        holder.tvName.text = bean.shopName
        loadImage(bean)
        headerViewHelper.populateContent(holder.llStoreBaseInfo)
        holder.tvLookEvaluate.text = getString(StringIds.evaluate_finish_view_reviews)

        val flag = holder.llStoreBaseInfo.childCount > 0
        ViewUtils.setViewsVisibleIf(flag, holder.tvLookEvaluate)
        resetLookEvaluateView()
        showStoreStatusTips(viewParams.deliveryType, DrawableIds.ic_store_detail_head_collection_question_white)
        showDiscountInfo()
        if (isProductDataReturn) {
            showDeliveryTabView()
        }
    }

    /**
     * The bean is stored and given to the builder before rendering, because the builder's create
     * and populate calls read it.
     */
    private fun showViews() {
        val bean = parentViewModel.shopBaseInfoLiveData.value ?: return
        baseInfoBean = bean
        headerViewHelper.setShopDetail(bean)
        // 初始化商店信息
        showContentViews(bean)
    }

    /**
     * 显示已有内容的容器
     *
     * @param views 需要显示的视图
     */
    private fun showContainerViews(vararg views: FrameLayout) {
        for (view in views) {
            if (view.childCount > 0) {
                ViewUtils.setViewsVisible(view)
            }
        }
    }

    /**
     * Reset, then rebuild: the container is hidden and the bottom space shown. If the builder
     * returns a view, the space is hidden again, the view is added and shown when the gate allows,
     * and its scroll view gets the tap handler. If the builder returns null, the container stays
     * GONE and the bottom space stays visible.
     */
    private fun showDiscountInfo() {
        holder.flDiscountContainer.visibility = View.GONE
        ViewUtils.setViewsVisibleIf(true, views.findView<View>(ViewIds.space_bottom))
        holder.flDiscountContainer.removeAllViews()

        val shopDiscountInfo = headerViewHelper.createDiscountInfoView(parentViewModel)
        if (shopDiscountInfo != null) {
            ViewUtils.setViewsVisibleIf(false, views.findView<View>(ViewIds.space_bottom))

            holder.flDiscountContainer.addView(shopDiscountInfo)
            if (isProductDataReturn) {
                holder.flDiscountContainer.visibility = View.VISIBLE
            }
            fixDiscountViewClickRegion(shopDiscountInfo.findViewById<HorizontalScrollView>(ViewIds.hs_scrollview))
        }
    }

    /**
     * Tabs are always built from the initial delivery type in the view params. If the builder
     * returns null, the container stays empty and GONE.
     */
    private fun showDeliveryTabView() {
        holder.flTabContainer.visibility = View.GONE
        holder.flTabContainer.removeAllViews()
        val tabView = headerViewHelper.createDeliveryTabLayout(viewParams.deliveryType, this)
        if (tabView == null) {
            return
        }
        holder.flTabContainer.addView(tabView)
        if (isProductDataReturn) {
            holder.flTabContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The stop-status tip wins whenever it applies. Otherwise the method picks the first delivery
     * entry with the given type, tabStatus 0 and non-empty preOrderInfo. For example, with type 1
     * and entries (type 1, status 0, empty text) and (type 1, status 0, text "X"), the second
     * entry is chosen. The tip group is visible only when an entry is found.
     */
    private fun showStoreStatusTips(selDeliveryType: Int, tipTagIcon: Int = DrawableIds.ic_store_detail_head_collection_question) {
        // 门店停业预下单显示优先级最高
        if (showStopStatusTip()) {
            return
        }
        val groupLongDistanceTips = views.findView<Group>(ViewIds.group_long_distance_tips)
        val tvLongDistanceTag = views.findView<TextView>(ViewIds.tv_long_distance_tag)
        val tvLongDistanceTips = views.findView<TextView>(ViewIds.tv_long_distance_tips)

        // The views are looked up before this check, but nothing changes on them while base info
        // is absent.
        val item = baseInfoBean ?: return

        val deliveryInfoBeans = item.deliveryInfoList
            ?.filter { it.deliveryType == selDeliveryType && it.tabStatus == 0 }
            ?.firstOrNull { StringUtils.hasContent(it.preOrderInfo) }

        ViewUtils.setViewsVisibleIf(deliveryInfoBeans != null, groupLongDistanceTips)
        val tipInfo = deliveryInfoBeans ?: return

        // Far-away stores show the long-distance tag, the raw preOrderInfo text and the trailing
        // icon. Other stores show the reservation tag with a formatted message.
        if (item.isFaraway == 1) {
            tvLongDistanceTag.setText(StringIds.store_detail_long_distance)
            tvLongDistanceTips.text = tipInfo.preOrderInfo
            tvLongDistanceTips
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, tipTagIcon, 0)
        } else {
            tvLongDistanceTag.setText(StringIds.accept_reservation)
            var tips: String?
            if (item.shopStatus == 0) {
                tips = if (selDeliveryType == 1)
                    getString(StringIds.store_detail_accept_booking_tip, tipInfo.preOrderInfo)
                else
                    getString(StringIds.store_detail_accept_booking_delivery_tip, tipInfo.preOrderInfo)
            } else {
                tips = getString(StringIds.store_shop_close_open_tip, item.nextOpenTime)
            }
            tvLongDistanceTips.text = tips
        }
    }

    /**
     * Applies whenever shopStatusTimeStr has content. The reservation text is appended when
     * preorderClosedSupport is 1, and the tips line is the time string plus a fixed suffix.
     * Returning true makes showStoreStatusTips skip its normal tips.
     */
    @SuppressLint("SetTextI18n")
    private fun showStopStatusTip(): Boolean {
        val item = baseInfoBean
        if (null != item && StringUtils.hasContent(item.shopStatusTimeStr)) {
            ViewUtils.setViewsVisibleIf(true, views.findView<Group>(ViewIds.group_long_distance_tips))
            var stopTextTip = getString(StringIds.store_detail_stop_status_tip)
            if (item.preorderClosedSupport == 1) {
                stopTextTip += getString(StringIds.can_reservation)
            }
            val tvLongDistanceTag = views.findView<TextView>(ViewIds.tv_long_distance_tag)
            tvLongDistanceTag.text = stopTextTip
            tvLongDistanceTag.setBackgroundResource(DrawableIds.bg_store_header_stop_status_tips_tag)
            val tvLongDistanceTips = views.findView<TextView>(ViewIds.tv_long_distance_tips)
            tvLongDistanceTips.text = item.shopStatusTimeStr + getString(StringIds.store_stop_reset_receive)
            return true
        }
        return false
    }

    override fun createContentView(): ConstraintLayout {
        return holder.root
    }

    /**
     * The skeleton overlay is drawn on vHeaderSkeleton using the header skeleton layout.
     */
    private fun showSkeleton() {
        ViewUtils.setViewsVisibleIf(true, holder.vHeaderSkeleton)
        headerSkeleton = AppStartupHelper.createGridDividerBuilder(holder.vHeaderSkeleton, LayoutIds.layout_store_detail_header_skeleton)
    }

    /**
     * The skeleton view is removed from the root, and repeated calls find headerSkeleton already
     * null.
     */
    private fun hiddenSkeleton() {
        headerSkeleton?.hide()
        headerSkeleton = null

        holder.root.removeView(holder.vHeaderSkeleton)
    }

    /**
     * The top margin of the review link depends on how many children llStoreBaseInfo has: 0 or 1
     * gives 1dp, more gives 10dp.
     */
    private fun resetLookEvaluateView() {
        val margin = if (holder.llStoreBaseInfo.childCount <= 1) {
            DensityUtils.dpToPx(1f)
        } else {
            DensityUtils.dpToPx(10f)
        }

        val layoutParams = holder.tvLookEvaluate.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = margin
        holder.tvLookEvaluate.layoutParams = layoutParams
        // With exactly two children and a non-empty shop notice, the info block's end is attached
        // to the review link's start instead of the parent end. Nothing here restores that
        // constraint.
        if (holder.llStoreBaseInfo.childCount == 2) {
            if (StringUtils.hasContent(baseInfoBean?.shopNotice)) {
                val storeInfoLayoutParam =
                    holder.llStoreBaseInfo.layoutParams as ConstraintLayout.LayoutParams
                storeInfoLayoutParam.endToStart = ViewIds.tv_look_evaluate
                storeInfoLayoutParam.endToEnd = ConstraintLayout.LayoutParams.UNSET
                holder.llStoreBaseInfo.layoutParams = storeInfoLayoutParam
            }
        }
    }

    /**
     * The logo loads with placeholder style 1 and the value 12. After that, the background is
     * drawn for the initial delivery type.
     */
    private fun loadImage(bean: ShopDetailBaseInfoDataBean) {
        loadPlaceholder(
            activityCtx,
            holder.ivStoreHeader,
            ImageStyleHelper.applyStyleType1(bean.shopLogo),
            AppStartupHelper.getPlaceholderRes(1),
            12
        )
        switchTopBackground(viewParams.deliveryType)
    }

    /**
     * 切换状态时，切换头部的展示信息及背景展示
     *
     * @param type 配送类型
     */
    private fun switchTopBackground(type: Int) {
        // For type 2, the map URL is built once for the screen width and top height, the logo is
        // also loaded into the map icon with an 11.5dp radius, and the regular logo and border
        // become INVISIBLE, so they keep their layout space. Every other type loads the background
        // image sized to the screen width by the collapsed height and hides the map group.
        val item = baseInfoBean ?: return

        if (type == 2) {
            // 设置地图背景
            if (null == mapUrl) {
                mapUrl = MapHelper.buildMapStyleUrl(
                    activityCtx,
                    item.longitude,
                    item.latitude,
                    ScreenUtils.getScreenWidth(activityCtx),
                    headerViewHelper.getTopHeight()
                )
            }
            ImageLoader.getInstance().with(this)
                .placeholder(DrawableIds.ic_order_default_map)
                .load(mapUrl)
                .into(holder.ivHeaderBg)
            ImageLoader.getInstance().with(this)
                .load(item.shopLogo)
                .radius(DensityUtils.dpToPx(11.5f))
                .into(holder.ivMapStoreIcon)
            ViewUtils.setViewsVisibleIf(true, holder.gHeaderMap)
            ViewUtils.setViewsVisibility(View.INVISIBLE, holder.ivStoreHeader, holder.vIconBorder)
        } else {
            ImageLoader.getInstance().with(this)
                .override(ScreenUtils.getScreenWidth(activityCtx), headerViewHelper.getCollapsedHeight())
                .load(ImageStyleHelper.applyStyleType4(item.bgImage))
                .into(holder.ivHeaderBg)
            ViewUtils.setViewsVisibleIf(false, holder.gHeaderMap)
            ViewUtils.setViewsVisibleIf(true, holder.ivStoreHeader, holder.vIconBorder)
        }
        startTopAnim4Switch(type == 2)
    }

    /**
     * Entering map mode always animates from the current height to the top height. Leaving it
     * animates only when the height is not already the collapsed height.
     */
    private fun startTopAnim4Switch(isAnimIn: Boolean) {
        if (isAnimIn) {
            createTopAnim(holder.ivHeaderBg.height, headerViewHelper.getTopHeight()).start()
        } else if (holder.ivHeaderBg.height != headerViewHelper.getCollapsedHeight()) {
            createTopAnim(holder.ivHeaderBg.height, headerViewHelper.getCollapsedHeight()).start()
        }
    }

    /**
     * Animates the background height over 300ms by writing each frame's value into its layout
     * params. Frames that arrive while isActive is false are skipped.
     */
    private fun createTopAnim(start: Int, end: Int): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(start, end)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
            if (!isActive) {
                return@addUpdateListener
            }
            val layoutParams = holder.ivHeaderBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = valueAnimator1.animatedValue as Int
            holder.ivHeaderBg.layoutParams = layoutParams
        }
        return valueAnimator
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun fixDiscountViewClickRegion(horizontalScrollView: HorizontalScrollView) {
        // A single tap on the discount scroll view opens the coupon dialog. Drags are not single
        // tap-ups, so scrolling does not open it.
        val gesture = GestureDetector(
            activityCtx,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    showRedAndPromoteDialog("红包")
                    return super.onSingleTapUp(e)
                }
            }
        )
        // Returning false leaves the touch to the scroll view, so scrolling still works alongside
        // the tap detection.
        horizontalScrollView.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            gesture.onTouchEvent(
                motionEvent
            )
            false
        }
    }

    /**
     * Passes every result on to all child fragments, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (fragment in getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Route path used by the annotation above and by callers that open this fragment.
         */
        const val PATH = "/app/ui/sale/store/detail/normal/header/StoreHeaderFragment"
    }
}
