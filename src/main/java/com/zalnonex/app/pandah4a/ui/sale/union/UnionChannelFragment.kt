/*
 * Drives a screen that lists claimable red packets, purchasable save-money coupon packs and a
 * paged store list, running either as its own page or embedded in a HomeFragment parent as a
 * pull-down second floor. bindData shows skeletons, then either renders data handed over in
 * viewParams (embedded) or asks the view model to load it (standalone). Each load result goes
 * through showRedData, which picks the empty state or fills the three sections. Claims, purchases,
 * coupon inflation and purchase-success broadcasts all end in requestRed, which re-expands the app
 * bar and reloads. The embedded mode is driven by the SecondFloorCallback overrides, which move
 * the status-bar view and toggle isCloseSecond, and store tabs are only rebuilt while that flag is
 * false.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeSecondFloorModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.SecondFloorCallback
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedThemeRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.adapter.UnionChannelRedAdapter
import com.zalnonex.app.pandah4a.ui.sale.union.adapter.UnionChannelSaveMoneyBagAdapter
import com.zalnonex.app.pandah4a.ui.sale.union.adapter.UnionChannelSkeletonPagerAdapter
import com.zalnonex.app.pandah4a.ui.sale.union.adapter.UnionChannelStorePagerAdapter
import com.zalnonex.app.pandah4a.ui.sale.union.dialog.entity.UnionMemberCouponPurchaseDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionReceivedRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionSaveMoneyRedContainerBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.toAlpha
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ethanhua.skeleton.SkeletonScreen
import exposure.trackExposure as track
import location.LocationCache
import app.util3.StatusBarUtil
import app.flags.LiveDataCache
import countdown.CountDownManager
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.abs
import com.zalnonex.app.pandah4a.ui.sale.union.holder as fragmentBinding

@Route(path = UnionChannelFragment.PATH)
class UnionChannelFragment : BaseMvvmFragment<UnionChannelViewParams, UnionChannelViewModel>(), SecondFloorCallback {

    companion object {

        const val PATH = "/app/ui/sale/union/UnionChannelFragment"
    }

    /**
     * Shared by the analytics and text-building paths; it supplies coupon parameter maps, the
     * god-packet test and the clickable policy text.
     */
    private val channelHelper by lazy { UnionCouponPolicyHelper() }
    /**
     * Its item callback dismisses the message box and reloads, so an adapter-side action always
     * ends in a fresh red packet load.
     */
    private val redAdapter by lazy {
        UnionChannelRedAdapter {
            msgBox.dismiss()
            requestRed()
        }
    }
    private var redSkeleton: SkeletonScreen? = null
    private var tabSkeleton: SkeletonScreen? = null
    /**
     * Selected store tab, 0 or 1; it matches the ViewPager2 item because user swiping is disabled
     * in initView.
     */
    private var curTabPos = 0
    /**
     * While true, showRedData skips processStoreTabView; it starts true when embedded, is set
     * again by reductionViewStatus and cleared by processFullOpen.
     */
    private var isCloseSecond = false
    /**
     * Pull distance that must be passed before the status-bar view starts to slide in, scaled to
     * screen width: a 390px-wide screen gives 40px, 1080px gives 110px.
     */
    private val orgRefreshHeight by lazy { ScreenUtils.getScreenWidth(activityCtx) * 40 / 390 }
    /**
     * Negative top margin that hides the status-bar view above the screen; with a 24px status bar
     * and 44dp = 44px it is -68px.
     */
    private val secondFloorHiddenTopValue by lazy { -StatusBarUtil.getStatusBarHeight(activityCtx) - 44f.dpToPx() }
    /**
     * Mirrors the last value passed to processViews4HomeSecond; while true resetTopBg does
     * nothing.
     */
    private var isTrigger2Second = false
    private val saveMoneyAdapter by lazy { UnionChannelSaveMoneyBagAdapter() }


    /**
     * Two start paths: embedded mode trusts viewParams.channelRedDataBean and may open fully at
     * once, while standalone mode requests data and may resume a pending coupon purchase.
     */
    override fun bindData(argsBundle: Bundle) {
        showSkeleton()
        if (isFromHomeSecond) {
            if (viewParams.isDoOpenAction) {
                processFullOpen()
            }
            showRedData(viewParams.channelRedDataBean)
        } else {
            // The result comes back through channelRedLiveData below, which is observed after this
            // call.
            viewModel.loadChannelRed()
            // The pending package is cleared before buying so it is processed only once even if
            // bindData runs again.
            viewParams.buySaveCouponPackage?.let { bean ->
                viewParams.buySaveCouponPackage = null
                buySaveMoneyCoupons(bean)
            }
        }
        // Each reload result is also pushed to the second-floor module when embedded, so both
        // views show the same packets.
        viewModel.channelRedLiveData.observe(this) {
            if (isFromHomeSecond) {
                secondModule?.setRedPacketData(it)
            }
            showRedData(it)
        }
        viewModel.receiveResultLiveData.observe(this, ::processReceivedSuccess)
    }

    /**
     * Handles the claim-all result: a success message only on success, and a click event logged
     * only if red data is cached, carrying the failure reason only when the claim failed.
     */
    private fun processReceivedSuccess(bean: DefaultDataBean?) {
        val success = bean?.isLogicOk() == true
        if (success) {
            msgBox.showMessageRes(StringIds.sky_red_look_tip)
        }
        viewModel.channelRedData?.let { data ->
            analy.track("panda_module_click") {
                it.put("module_name", redModuleName)
                it.map.putAll(channelHelper.buildCouponParams(data.redPacketList))
                it.put("success_ornot", success)
                it.put("element_click", "领取按钮")
                if (!success) {
                    it.put("failure_reason", bean?.errorMsg)
                }
            }
        }
    }

    /**
     * Embedded mode prefixes the module names below with a second-floor marker so the two contexts
     * are logged apart.
     */
    private val redModuleName: String
        get() = if (isFromHomeSecond) "首页二楼@&熊猫联盟红包模块" else "熊猫联盟红包模块"

    private val storeModuleName: String
        get() = if (isFromHomeSecond) "首页二楼@&熊猫联盟店铺列表" else "熊猫联盟店铺列表"

    val saveMoneyModuleName: String
        get() = if (isFromHomeSecond) "首页二楼@&省钱包模块" else "省钱包模块"

    /**
     * Wires clicks and the app bar listener, and subscribes to two app-wide LiveDataCache keys
     * that both end in a reload.
     */
    override fun initListener(argsBundle: Bundle) {
        views.bind(
            fragmentBinding.tvSwellStore,
            fragmentBinding.tvDivinityStore,
            fragmentBinding.tvReceive,
            fragmentBinding.ivBack
        )
        fragmentBinding.ablTitle.addOnOffsetChangedListener(offsetChangedListener)
        // Only the button background view in a red packet item counts as a use click; other child
        // clicks are ignored.
        redAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != ViewIds.v_btn_bg) return@setOnItemChildClickListener
            doRedUseClick(position)
        }
        saveMoneyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != ViewIds.tv_buy) return@setOnItemChildClickListener
            val item = saveMoneyAdapter.data[position]
            doClickSaveMoneyReceive(item)
        }
        // After a coupon is inflated elsewhere the list is reloaded to show the new amount.
        LiveDataCache.getInstance().getLiveData<Boolean>("on_coupon_inflated")
            .observe(this) {
                requestRed()
            }
        // After a purchase elsewhere the screen reloads and enables the entry animation for the
        // red list on its next render.
        LiveDataCache.getInstance().getLiveData<Boolean>("purchase_coupon_success")
            .observe(this) {
                msgBox.dismiss()
                requestRed()
                viewModel.hasCollectableCoupon = true
            }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and equals minus totalScrollRange
     * when fully collapsed, so exposure is logged on every return to the top and the sticky flag
     * is true only when collapsed.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (verticalOffset == 0) {
            sendRedModuleExposure()
        }
        resetTopBg(verticalOffset)
        LiveDataCache.getInstance().getLiveData<Boolean>("union_store_filter_sticky_status")
            .postValue(Math.abs(verticalOffset) == fragmentBinding.ablTitle.totalScrollRange)
    }

    /**
     * Logs an exposure for each section that has items; it does nothing until red data has been
     * loaded.
     */
    private fun sendRedModuleExposure() {
        viewModel.channelRedData?.run {
            if (CollectionUtils.isNotEmpty(redPacketList)) {
                fragmentBinding.clRedContainer.track {
                    it.put("module_name", redModuleName)
                    it.putAll(channelHelper.buildCouponParams(redPacketList))
                    it.put("module_status", isCollected)
                }
            }
            // Save-money exposure lists every pack id in one comma-joined value, e.g. ids 11 and
            // 12 give "11,12".
            if (CollectionUtils.isNotEmpty(moneySavingCouponPackRspList)) {
                fragmentBinding.clSaveMoneyRedContainer.track {
                    it.put("module_name", saveMoneyModuleName)
                    it.put("save_money_packet_id", moneySavingCouponPackRspList.map { b -> b.couponPackageId }.joinToString(","))
                }
            }
        }
    }

    /**
     * Null when not embedded, or when the parent has no matching listener module, so callers use
     * safe calls.
     */
    private val secondModule: HomeSecondFloorModule?
        get() = (parentFragment as? HomeFragment)?.getListenerModule {
            it is HomeSecondFloorModule
        }

    /**
     * The whole embedded-versus-standalone switch rests on the parent fragment type, so moving
     * this fragment under another parent turns it into the standalone variant.
     */
    private val isFromHomeSecond: Boolean
        get() = parentFragment is HomeFragment

    override fun initVariable(argsBundle: Bundle) {
        isCloseSecond = isFromHomeSecond
    }

    /**
     * The back button closes the page when standalone; when embedded it asks the second-floor
     * module to collapse instead.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_back -> {
                if (!isFromHomeSecond) {
                    navi.finish()
                } else {
                    secondModule?.triggerSmartRefresh()
                }
            }
            ViewIds.tv_swell_store -> doClickStoreTab(0)
            ViewIds.tv_divinity_store -> doClickStoreTab(1)
            // Claims every packet currently in the red adapter in one request; the result arrives
            // through receiveResultLiveData.
            ViewIds.tv_receive -> {
                viewModel.receiveRedPacket(UnionReceivedRedRequestParams().apply {
                    redPacketList = redAdapter.data.map {
                        ReceivedThemeRedRequestParams(it.redPacketGroupId, it.redPacketId)
                    }
                })
            }
        }
    }


    /**
     * Repeated taps on the active tab are ignored; otherwise indicator, bold text and pager page
     * are switched together.
     */
    private fun doClickStoreTab(pos: Int) {
        if (curTabPos == pos) return
        curTabPos = pos
        resetStoreTypeTabViews(pos)
        fragmentBinding.vpStore.currentItem = pos
    }

    /**
     * Only one tab at a time shows its indicator and bold text; any pos other than 0 or 1 leaves
     * both plain.
     */
    private fun resetStoreTypeTabViews(pos: Int) {
        ViewUtils.setViewsVisibleIf(pos == 0, fragmentBinding.vSwellStore)
        ViewUtils.setViewsVisibleIf(pos == 1, fragmentBinding.vDivinityStore)
        ViewUtils.setBoldText(pos == 0, fragmentBinding.tvSwellStore)
        ViewUtils.setBoldText(pos == 1, fragmentBinding.tvDivinityStore)
    }

    /**
     * Checks run in order: inflatable packets open the inflate dialog, showType 3 opens the
     * packet's link, everything else goes to the store list; the click event is logged in every
     * case.
     */
    private fun doRedUseClick(position: Int) {
        val redItem = redAdapter.data[position]
        if (isCanSwellRed(redItem)) {
            navi.openDialogForResult(
                "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment",
                MarketingCouponInflateViewParams(redItem)
            ) { _, _, _ ->
            }
        } else if (redItem.showType == 3) {
            // redPacketDpUrl is passed as given, without the hasContent check that
            // processRedClickToUse applies.
            WebProtocolUtils.callPage(this, redItem.redPacketDpUrl)
        } else {
            processRedClickToUse(redItem)
        }
        sendClickBtnEvent(redItem)
    }

    /**
     * Both conditions must hold; showLabel 3 alone or scope type 1 alone does not count.
     */
    private fun isCanSwellRed(redItem: RedItemBean) =
        redItem.showLabel == 3 && redItem.redPacketScopeType == 1

    /**
     * The button label is chosen in order: scope type 1 first, then showType 3, otherwise the
     * default label.
     */
    private fun sendClickBtnEvent(bean: RedItemBean) {
        val clickBtn = when {
            bean.redPacketScopeType == 1 -> "免费膨胀"
            bean.showType == 3 -> "去开通"
            else -> "去使用"
        }
        analy.track("panda_module_click") {
            it.put("coupon_discount_id", bean.redPacketId)
                .put("module_name", redModuleName)
                .put("coupon_name", bean.redPacketName)
                .put("coupon_discount_s", bean.discountRate)
                .put("coupon_price_s", PriceFormatter.formatCentsInt(bean.redPacketPricePenny))
                .put("coupon_threshold_s", PriceFormatter.formatCents(bean.thresholdPrice.toDouble()))
                .put("coupon_type_str", bean.redPacketTypeId)
                .put("element_click", clickBtn)
                .put("god_packet_ornot", if (channelHelper.isGodPacket(bean)) 1 else 0)
        }
    }

    /**
     * The tab skeleton uses a separate layout for English; skeletons stay up until hiddenSkeleton
     * runs on the first data render.
     */
    private fun showSkeleton() {
        redSkeleton = AppStartupHelper.createGridDividerBuilder(
            fragmentBinding.clRedContainer,
            LayoutIds.layout_union_channel_red_skeleton
        )
        tabSkeleton = AppStartupHelper.createGridDividerBuilder(
            fragmentBinding.clStoreType,
            if (LocationCache.isEnglish()) LayoutIds.layout_union_channel_tab_english_skeleton else LayoutIds.layout_union_channel_tab_skeleton
        )
        showStoreSkeleton()
    }

    /**
     * Swapping in a skeleton pager adapter drops the real store pages until processStoreTabView
     * sets a store adapter again.
     */
    private fun showStoreSkeleton() {
        fragmentBinding.vpStore.adapter = UnionChannelSkeletonPagerAdapter(this)
    }

    /**
     * References are nulled after hiding so a second call does nothing.
     */
    private fun hiddenSkeleton() {
        redSkeleton?.hide()
        redSkeleton = null
        tabSkeleton?.hide()
        tabSkeleton = null
    }


    /**
     * Renders one load result; it clears old skeletons, countdowns and loading state first so a
     * reload starts from a clean view.
     */
    private fun showRedData(redData: UnionChannelRedDataBean?) {
        hiddenSkeleton()
        // The red list may register a countdown under the shared key; removing it first stops two
        // counters running after a reload.
        clearRedCountDown()
        msgBox.hideLoading()
        sendPageViewEvent(redData)
        // The empty state needs all three sections empty; the save-money check reads the view
        // model's cached data, not the redData argument.
        if (CollectionUtils.isEmpty(redData?.redPacketList) && !isShowSaveMoneyRedModule() && CollectionUtils.isEmpty(redData?.tabTypeList)) {
            showEmptyView()
            return
        }
        // A null redData that passes the empty check does nothing further.
        redData?.run {
            ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(redPacketList), fragmentBinding.clRedContainer)
            if (CollectionUtils.isNotEmpty(redPacketList)) {
                showUnionRedViews(this)
            }
            // Called even when there are no red packets, because the save-money section decides
            // its own visibility.
            showSaveMoneyRedViews(this)
            // If both sections end up hidden, the top background and red tip are hidden and the
            // title bar is forced fully opaque.
            if (fragmentBinding.clRedContainer.isGone && fragmentBinding.clSaveMoneyRedContainer.isGone) {
                processRedEmpty()
            }
            // While the second floor is closed, store tabs are not rebuilt, so the skeleton pager
            // set by reductionViewStatus stays.
            if (!isCloseSecond) {
                processStoreTabView(this)
            }
        }
    }

    /**
     * Only logged when standalone; the status is the ended state when data is null or has no red
     * packets, and the god-packet flag is 1 if any packet qualifies.
     */
    private fun sendPageViewEvent(redData: UnionChannelRedDataBean?) {
        if (isFromHomeSecond) return
        val status = if (redData == null || CollectionUtils.isEmpty(redData.redPacketList)) "活动结束状态" else "有店铺状态"
        val isContainsGodPacket = redData?.redPacketList?.any { channelHelper.isGodPacket(it) }
        analy.track("panda_page_browse") {
            it.put("page_status", status)
            it.put("god_packet_ornot", if (isContainsGodPacket == true) 1 else 0)
        }
    }

    /**
     * isCollected == 1 turns on swell mode, which also changes the title text and hides the claim
     * button.
     */
    private fun showUnionRedViews(redData: UnionChannelRedDataBean) {
        val isSwellMode = redData.isCollected == 1
        redAdapter.setSwellMode(isSwellMode)
        // hasCollectableCoupon is set by the purchase-success broadcast, so the animation setting
        // follows the last purchase.
        redAdapter.setHasAnim(viewModel.hasCollectableCoupon)
        redAdapter.setList(redData.redPacketList)
        fragmentBinding.rvUnionRed.scrollToPosition(0)
        processRedTitleViews(isSwellMode, redData.redPacketList)
        showReceivedBtn(showSwellBut = isSwellMode)
        showSwellPopDialog4Click(redData.redPacketList)
    }

    /**
     * The section is shown only if some pack is not collectType 1 and has coupons; collectType 1
     * packs are also filtered out of the list.
     */
    @SuppressLint("SetTextI18n")
    private fun showSaveMoneyRedViews(redData: UnionChannelRedDataBean) {
        val isShowSaveMoneyRedModule = isShowSaveMoneyRedModule()
        ViewUtils.setViewsVisibleIf(isShowSaveMoneyRedModule, fragmentBinding.clSaveMoneyRedContainer)
        redData.moneySavingCouponPackRspList?.let { policies ->
            setTitleColorGradient(fragmentBinding.tvSaveMoneyRedTitle, getString(StringIds.union_save_money_red_title))
            fragmentBinding.tvPolicyTip.run {
                text = channelHelper.buildClickableText(this@UnionChannelFragment, redData.saveMoneyPolicyRes)
                movementMethod = LinkMovementMethod.getInstance()
            }
            fragmentBinding.rvSaveMoneyRed.run {
                adapter = saveMoneyAdapter
                // Packs with collectType 1 never reach the adapter, so adapter positions differ
                // from indexes in moneySavingCouponPackRspList.
                saveMoneyAdapter.setList(policies.filter { it.collectType != 1 })
                // Posted so it runs after layout, when item views have widths; before that all
                // widths are 0 and the bars would not be placed.
                post { updateSaveMoneyActionBars(fragmentBinding.rvSaveMoneyRed) }
            }
            // A pending purchase id from the caller is only acted on for a collectType 2 pack; it
            // is reset on a match so it fires once, and kept for the next load if no pack matches.
            if (viewParams.buySaveCouponPackageId > 0L) {
                policies.find { it.couponPackageId == viewParams.buySaveCouponPackageId && it.collectType == 2 }?.let {
                    viewParams.buySaveCouponPackageId = 0L
                    doClickSaveMoneyReceive(it)
                }
            }
        }
    }

    /**
     * Re-places the action bars on every horizontal scroll step so they track the visible part of
     * each card.
     */
    private val saveMoneyActionBarScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateSaveMoneyActionBars(recyclerView)
        }
    }

    // Keeps the price group and the buy button inside the visible part of each partly scrolled card.
    private fun updateSaveMoneyActionBars(recyclerView: RecyclerView) {
        // Visible band in list coordinates, inset 12dp on the left and 8dp on the right from the
        // padded edges.
        val visibleLeft = recyclerView.paddingLeft + 12f.dpToPx()
        val visibleRight = recyclerView.width - recyclerView.paddingRight - 8f.dpToPx()
        for (index in 0 until recyclerView.childCount) {
            val itemView = recyclerView.getChildAt(index)
            val actionBar = itemView.findViewById<View>(ViewIds.cl_action_bar) ?: continue
            val priceGroup = itemView.findViewById<View>(ViewIds.cl_price_group) ?: continue
            val buyButton = itemView.findViewById<View>(ViewIds.tv_buy) ?: continue
            val packetLeft = itemView.left
            val packetRight = itemView.right
            // Clip the card to the visible band; example with 1dp = 1px, a 500px list without
            // padding and a card at 300..600 gives visibleStart 300 and visibleEnd 492.
            val visibleStart = maxOf(packetLeft, visibleLeft)
            val visibleEnd = minOf(packetRight, visibleRight)
            val spacing = 8f.dpToPx()
            val buttonWidth = buyButton.width
            val priceWidth = priceGroup.width
            val contentWidth = priceWidth + spacing + buttonWidth
            // A negative span, for a card fully outside the band, counts as 0; a 100px price
            // group, 8px spacing and 80px button need 188px, which fits in 192px.
            val fitsInVisibleArea = (visibleEnd - visibleStart).coerceAtLeast(0) >= contentWidth
            // When it fits, the price group sits at the visible start, 300; when it does not, e.g.
            // visibleStart 400, the whole block is right-aligned to 492-188 = 304 but never starts
            // left of the card.
            val priceGroupStart = if (fitsInVisibleArea) {
                visibleStart
            } else {
                (visibleEnd - contentWidth).coerceAtLeast(packetLeft)
            }
            // Fitting places the button flush with the visible end (492-80 = 412); otherwise it
            // follows the price group at 304+100+8 = 412.
            val buttonStart = if (fitsInVisibleArea) {
                visibleEnd - buttonWidth
            } else {
                priceGroupStart + priceWidth + spacing
            }
            // Translations are relative to the card's left edge, so a card fully in view with a
            // fitting block gets 0 for the price group.
            priceGroup.translationX = (priceGroupStart - packetLeft).toFloat()
            // The button is offset from a resting left edge of actionBar.width minus buttonWidth
            // from the card's left; with a 300px bar, 412-300-220 gives -108.
            buyButton.translationX = (buttonStart - packetLeft - (actionBar.width - buttonWidth)).toFloat()
        }
    }

    /**
     * False when nothing is loaded yet; packs with collectType 1 or no coupons never count.
     */
    private fun isShowSaveMoneyRedModule(): Boolean =
        viewModel.channelRedData?.moneySavingCouponPackRspList?.any {
            it.collectType != 1 && CollectionUtils.isNotEmpty(it.redPacketCouponPackageList)
        } == true

    /**
     * Hides both sections plus the top art and bottom space, then forces the title bar to full
     * opacity since nothing is left to scroll under it.
     */
    private fun processRedEmpty() {
        fragmentBinding.run {
            ViewUtils.setViewsVisibleIf(false, clRedContainer, spaceBottom, ivTopBg, ivTopRedTip, clSaveMoneyRedContainer)
        }
        resetTitleViews(1F)
    }

    /**
     * Creates the coupon order; on failure the box is dismissed and data reloaded, on success the
     * payment page opens only when the host activity is a BaseFrontOfPaymentActivity, and
     * otherwise nothing happens.
     */
    private fun buySaveMoneyCoupons(bean: UnionSaveMoneyRedContainerBean) {
        viewModel.createCouponOrder(bean).observe(this) { orderResp ->
            if (!orderResp.isLogicOk()) {
                msgBox.dismiss()
                requestRed()
                return@observe
            }
            (activity as? BaseFrontOfPaymentActivity<*, *>)?.let {
                // The payment result comes back through onActivityResult, where result code 2012
                // with a matching order sn triggers the purchase report.
                it.navi.openPageWithParams(
                    "/app/ui/pay/main/PaymentActivity",
                    PaymentViewParams(it).apply {
                        orderSn = orderResp.couponGroupOrderSn
                        sourceType = 0
                        paymentChannel = 6
                        paymentType = 11
                    }
                )
            }
        }
    }

    /**
     * The dialog returns result 1 to confirm; any other result cancels without a purchase.
     */
    private fun showMemberCouponPurchaseDetail(bean: UnionSaveMoneyRedContainerBean) {
        navi.openDialogForResult(
            "/app/ui/sale/union/dialog/UnionMemberCouponPurchaseDetailDialogFragment",
            UnionMemberCouponPurchaseDetailViewParams(bean, viewModel.channelRedData?.saveMoneyPolicyRes)
        ) { _, result, _ ->
            if (result == 1) buySaveMoneyCoupons(bean)
        }
    }

    /**
     * collectType 0 claims for free, collectType 2 buys, directly when groupType or purchaseAction
     * is 0 and through the detail dialog otherwise; any other type only logs a click with an empty
     * element.
     */
    private fun doClickSaveMoneyReceive(bean: UnionSaveMoneyRedContainerBean) {
        val element = when (bean.collectType) {
            0 -> {
                viewModel.receiveSaveMoneyCoupon(bean)
                "领取按钮"
            }
            2 -> {
                if (bean.groupType == 0 || bean.purchaseAction == 0) buySaveMoneyCoupons(bean)
                else showMemberCouponPurchaseDetail(bean)
                "购买按钮"
            }
            else -> ""
        }
        analy.track("save_money_module_click") {
            it.put("module_name", saveMoneyModuleName)
                .put("save_money_packet_id", bean.couponPackageId)
                .put("element_click", element)
        }
    }

    /**
     * Always resets to the first tab, shows the tab bar only for more than one tab type, and
     * replaces the store pager when at least one tab type exists.
     */
    private fun processStoreTabView(it: UnionChannelRedDataBean) {
        resetStoreTabStatus()
        val visibleTab = CollectionUtils.getSize(it.tabTypeList) > 1
        ViewUtils.setViewsVisibleIf(visibleTab, fragmentBinding.clStoreType)
        (fragmentBinding.spaceBottom.layoutParams as LinearLayout.LayoutParams).let { params ->
            params.height = if (CollectionUtils.getSize(it.tabTypeList) > 1) 0f.dpToPx() else 8f.dpToPx()
            // The bottom space is 0dp with a tab bar and 8dp without, e.g. one tab type gives 8dp.
            fragmentBinding.spaceBottom.layoutParams = params
        }
        // With an empty tab list the previous adapter, possibly the skeleton, stays in place.
        if (CollectionUtils.isNotEmpty(it.tabTypeList)) {
            fragmentBinding.vpStore.adapter = UnionChannelStorePagerAdapter(this, storeModuleName, it)
        }
    }

    /**
     * In swell mode the count is highlighted inside the formatted text; otherwise the count goes
     * into the other title string.
     */
    private fun processRedTitleViews(isProcessById: Boolean, list: List<RedItemBean>) {
        val size = CollectionUtils.getSize(list)
        if (isProcessById) {
            setTitleColorGradient(fragmentBinding.tvRedTitle, getString(StringIds.union_channel_red_container_title_received))
            // Colours the first place where the count's digits appear in the formatted string,
            // e.g. size 3 colours the first "3".
            fragmentBinding.tvRedTitleNum.text = SpannableStringBuilder(getString(StringIds.voucher_order_detail_voucher_num, size)).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activityCtx, ResourceIds.c_ff467a)),
                    this.indexOf(size.toString()), indexOf(size.toString()) + size.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return
        }
        setTitleColorGradient(fragmentBinding.tvRedTitle, getString(StringIds.union_channel_red_container_title_un_receive, size.toString()))
    }


    /**
     * Maps the app bar offset to title opacity and moves the top art with the scroll; it is
     * skipped in second-floor trigger mode and when both sections are hidden.
     */
    private fun resetTopBg(verticalOffset: Int) {
        if (isTrigger2Second) return
        if (fragmentBinding.clSaveMoneyRedContainer.isGone && fragmentBinding.clRedContainer.isGone) return
        // The red tip stays only within 4px of full expansion, so offsets 0 to -4 show it and -5
        // hides it.
        ViewUtils.setViewsVisibleIf(verticalOffset > -5, fragmentBinding.ivTopRedTip)
        val params = fragmentBinding.ivTopBg.layoutParams as ConstraintLayout.LayoutParams
        // The background's top margin follows the negative offset so the art scrolls up with the
        // header.
        params.topMargin = verticalOffset
        fragmentBinding.ivTopBg.layoutParams = params
        val abl = fragmentBinding.ablTitle
        val scrollRange = abl.totalScrollRange
        // When both sections show, the save-money section's height is not counted toward fade-in.
        val bottomHeight = if (fragmentBinding.clSaveMoneyRedContainer.isGone || fragmentBinding.clRedContainer.isGone)
            0 else fragmentBinding.clSaveMoneyRedContainer.height
        val visibleRange = scrollRange - bottomHeight
        // Example: scrollRange 600 and bottomHeight 200 give visibleRange 400; offset -100 yields
        // 0.25 and offset -500 is capped to 1.0.
        resetTitleViews(((if (abs(verticalOffset) > visibleRange) visibleRange else abs(verticalOffset)) / visibleRange.toFloat()))
        // The tab bar turns white only when fully collapsed and is otherwise transparent.
        fragmentBinding.clStoreType.setBackgroundResource(
            if (Math.abs(verticalOffset) == fragmentBinding.ablTitle.totalScrollRange)
                ResourceIds.c_ffffff else ResourceIds.c_00000000
        )
    }

    /**
     * progress 0 is a transparent title bar with light icons and 1 is an opaque white one; the
     * switch to dark icons happens above 0.5.
     */
    private fun resetTitleViews(progress: Float) {
        val background = ContextCompat.getDrawable(activityCtx, ResourceIds.c_ffffff)?.mutate()
        // Mutated so changing alpha does not alter the shared drawable used elsewhere; progress
        // 0.25 scales 0xFF to 63.75 before toAlpha.
        background?.alpha = (progress * 0xFF).toAlpha()
        fragmentBinding.vStatusBar.background = background
        fragmentBinding.vTitleBg.background = background
        // Back icon, title art and status bar icons all switch together at the same 0.5 threshold.
        fragmentBinding.ivBack.setImageResource(if (progress > 0.5f) DrawableIds.m_base_btn_back_black else DrawableIds.m_base_btn_back_white)
        fragmentBinding.ivTitleContent.setImageResource(if (progress > 0.5f) DrawableIds.iv_union_page_title else DrawableIds.ic_union_page_title_white)
        StatusBarUtil.setActivityLightStatusBarIcons(activity, progress > 0.5f)
    }


    /**
     * A packet with a link opens it; otherwise the header collapses, the first tab is forced and
     * its store page is asked to handle the packet.
     */
    private fun processRedClickToUse(redItemBean: RedItemBean) {
        if (redItemBean.redPacketDpUrl.hasContent()) {
            WebProtocolUtils.callPage(this, redItemBean.redPacketDpUrl)
            return
        }
        // Collapsing first brings the store list into view before the page acts on the packet.
        fragmentBinding.ablTitle.setExpanded(false)
        resetStoreTabStatus()
        fragmentBinding.vpStore.currentItem = curTabPos
        // ViewPager2 tags its page fragments as "f" + item id
        val storeFragment = childFragmentManager.findFragmentByTag("f" + fragmentBinding.vpStore.currentItem)
        (storeFragment as? UnionChannelStoreFragment)?.processClickRedToUse(redItemBean)
    }

    /**
     * Only the tab visuals and curTabPos are reset; the pager is moved by the caller.
     */
    private fun resetStoreTabStatus() {
        curTabPos = 0
        resetStoreTypeTabViews(curTabPos)
    }

    /**
     * Expands without animation before loading so resetTopBg and the exposure logic start again
     * from offset 0.
     */
    private fun requestRed() {
        fragmentBinding.ablTitle.setExpanded(true, false)
        viewModel.loadChannelRed()
    }

    /**
     * Opens the inflate dialog for the packet whose user key matches the one passed to the screen,
     * and only for scope type 1.
     */
    private fun showSwellPopDialog4Click(list: List<RedItemBean>) {
        list.find {
            viewParams.swellUserCdKeyId.hasContent() && it.userCdKeyId == viewParams.swellUserCdKeyId && it.redPacketScopeType == 1
        }?.let {
            navi.openDialogForResult(
                "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment",
                MarketingCouponInflateViewParams(it)
            ) { _, _, _ ->
            }
        }
        // Cleared even without a match, so the dialog can open at most once per value passed in.
        viewParams.swellUserCdKeyId = null
    }

    /**
     * The key is shared, so this stops whatever countdown is registered under it, not only one
     * started by this fragment.
     */
    private fun clearRedCountDown() {
        CountDownManager.getInstance().remove("red_time_count_key")
    }

    /**
     * Swell mode hides the claim button and its animation and stops it; normal mode shows both and
     * restarts the animation on each render.
     */
    private fun showReceivedBtn(showSwellBut: Boolean) {
        val showNormalBtn = !showSwellBut
        fragmentBinding.run {
            ViewUtils.setViewsVisibleIf(showNormalBtn, tvReceive, lavReceive)
        }
        if (showSwellBut) {
            fragmentBinding.lavReceive.cancelAnimation()
        } else {
            fragmentBinding.lavReceive.run {
                setAnimation("swell_big_btn.json")
                playAnimation()
            }
        }
    }

    /**
     * Only sets the text; the caller's string is shown as given.
     */
    private fun setTitleColorGradient(view: TextView, titleTxt: String) {
        view.text = titleTxt
    }

    /**
     * Used by showRedData; it returns true after switching to the empty state when there are no
     * red packets and no save-money module, and false with no change otherwise.
     */
    fun showEmptyView(): Boolean {
        if (CollectionUtils.isEmpty(viewModel.channelRedData?.redPacketList) && !isShowSaveMoneyRedModule()) {
            ViewUtils.setViewsVisibleIf(false, fragmentBinding.clStoreType, fragmentBinding.vpStore)
            // Removing the adapter drops the store page fragments so none stay behind the empty
            // view.
            fragmentBinding.vpStore.adapter = null
            ViewUtils.setViewsVisibleIf(true, fragmentBinding.layoutEmpty.root)
            (views.findView(ViewIds.tv_order_empty) as TextView).setText(StringIds.union_channel_over_tip)
            processRedEmpty()
            return true
        }
        return false
    }

    /**
     * One decoration instance serves both horizontal lists, giving every item after the first an
     * 8dp left gap.
     */
    override fun initView(argsBundle: Bundle) {
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // gap between neighbouring cards
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = 8f.dpToPx()
                }
            }
        }
        fragmentBinding.rvUnionRed.addItemDecoration(itemDecoration)
        fragmentBinding.rvSaveMoneyRed.addItemDecoration(itemDecoration)
        fragmentBinding.rvSaveMoneyRed.addOnScrollListener(saveMoneyActionBarScrollListener)
        // Swiping is off, so pages change only through doClickStoreTab or processRedClickToUse and
        // curTabPos stays in step.
        fragmentBinding.vpStore.isUserInputEnabled = false
        // English uses a plain white page and a different rounded background for the save-money
        // section.
        if (LocationCache.isEnglish()) {
            fragmentBinding.root.setBackgroundResource(ResourceIds.c_ffffff)
            fragmentBinding.clSaveMoneyRedContainer.setBackgroundResource(DrawableIds.bg_rect_fffbfd_radius_12)
        }
    }

    override fun initAdapter(argsBundle: Bundle) {
        fragmentBinding.rvUnionRed.adapter = redAdapter
    }

    /**
     * Result code 2012 reports a paid purchase only if the returned order sn equals the pending
     * order's sn and the source pack is known.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 2012) {
            val orderSn = data?.getStringExtra("key_order_sn")
            val pendingOrder = viewModel.couponOrderModel
            if (pendingOrder != null) {
                val orderBean = pendingOrder.responseBean
                val fromBean = pendingOrder.saveMoneyRedContainerBean
                if (orderBean?.couponGroupOrderSn == orderSn && fromBean != null) {
                    viewModel.reportReceiveResult(
                        "付费购买", fromBean.couponPackageId, true, "", fromBean.redPacketCouponPackageList
                    )
                }
            }
        }
        // Every child fragment gets the result as well, including the store pages in the pager.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Removes the shared countdown before the view goes away so it does not outlive the views it
     * updates.
     */
    override fun onDestroyView() {
        clearRedCountDown()
        super.onDestroyView()
    }

    /**
     * Moves the status-bar view vertically; secondFloorHiddenTopValue hides it and 0 shows it at
     * the top.
     */
    private fun resetVStatusBar(topMargin: Int) {
        val params = fragmentBinding.vStatusBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = topMargin
        fragmentBinding.vStatusBar.layoutParams = params
    }

    /**
     * Called when the second floor closes: resets scroll, title opacity and tabs, puts the
     * skeleton pager back and hides the status-bar view; skipped when the fragment is not active.
     */
    override fun reductionViewStatus() {
        if (!isActive) return
        fragmentBinding.ablTitle.setExpanded(true, false)
        // Set before any later data render so showRedData leaves the skeleton pager in place.
        isCloseSecond = true
        fragmentBinding.rvUnionRed.scrollToPosition(0)
        resetTitleViews(0F)
        ViewUtils.setViewsVisibleIf(true, fragmentBinding.ivTopRedTip)
        resetStoreTabStatus()
        showStoreSkeleton()
        resetVStatusBar(secondFloorHiddenTopValue)
    }

    /**
     * Slides the status-bar view in once the pull passes orgRefreshHeight, clamped between hidden
     * and 0; e.g. -68 hidden and 40 threshold: offset 60 gives -48, offset 150 gives 0.
     */
    override fun processViews4HomeSecond(isTrigger2Second: Boolean, offset: Int) {
        if (!isActive) return
        if (offset >= orgRefreshHeight) {
            resetVStatusBar((secondFloorHiddenTopValue + (offset - orgRefreshHeight)).let {
                when {
                    it > 0 -> 0
                    it < secondFloorHiddenTopValue -> secondFloorHiddenTopValue
                    else -> it
                }
            })
        }
        // Between 0 and orgRefreshHeight the position is left as it was; at 0 or less it is hidden
        // again.
        if (offset <= 0) {
            resetVStatusBar(secondFloorHiddenTopValue)
        }
        // The top art is reloaded only when the trigger state changes; resource 0 removes the
        // image while triggered.
        if (this.isTrigger2Second != isTrigger2Second) {
            this.isTrigger2Second = isTrigger2Second
            fragmentBinding.ivTopBg.setImageResource(if (isTrigger2Second) 0 else DrawableIds.bg_union_page_top)
        }
    }

    /**
     * Non-null data is cached in viewParams, which bindData reads when the fragment is recreated;
     * null rebuilds only the store tabs from that cache.
     */
    override fun refreshUnionRed(redData: UnionChannelRedDataBean?) {
        if (!isActive) return
        if (redData != null) {
            viewParams.channelRedDataBean = redData
            this.showRedData(redData)
        } else {
            val cacheRedData = viewParams.channelRedDataBean
            processStoreTabView(cacheRedData)
        }
    }

    /**
     * Clears isCloseSecond so the next data render builds store tabs, and shows the status-bar
     * view at the top.
     */
    override fun processFullOpen() {
        if (!isActive) return
        isCloseSecond = false
        resetVStatusBar(0)
    }

    /**
     * The status-bar view always gets the system status bar height; when embedded it then starts
     * hidden above the screen.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        val params = fragmentBinding.vStatusBar.layoutParams as ConstraintLayout.LayoutParams
        params.height = StatusBarUtil.getStatusBarHeight(activityCtx)
        fragmentBinding.vStatusBar.layoutParams = params
        if (isFromHomeSecond) {
            resetVStatusBar(secondFloorHiddenTopValue)
        }
    }

    /**
     * The content view is the root of the view holder; every fragmentBinding reference in this
     * class goes through that holder.
     */
    override fun createContentView(): ConstraintLayout {
        return fragmentBinding.root
    }

    /**
     * A fixed screen name string that the base fragment can use to identify this page.
     */
    override fun getScreenName(): String {
        return "熊猫联盟频道"
    }

    override fun getViewModelClass(): Class<UnionChannelViewModel> {
        return UnionChannelViewModel::class.java
    }

    /**
     * A fixed numeric code that the base fragment can use to identify this page.
     */
    override fun getViewCode(): Int {
        return 20059
    }
}
