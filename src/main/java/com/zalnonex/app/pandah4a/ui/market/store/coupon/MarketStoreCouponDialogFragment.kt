/*
 * Shows a bottom-sheet dialog that lists a store's member coupons, store coupons, vouchers,
 * promotions and notice, and reacts to claiming, buying and "show all" taps. Coupon and voucher
 * data comes from the parent store page's view model, found through the grandparent fragment. The
 * dialog observes that data and rebuilds the whole list on each change. Each rebuild reads the
 * expand flags on this dialog's own view model and the last clicked coupon record, so that a
 * claimed coupon stays where the user tapped it. The flat adapter list mixes item types, and a
 * separate binder draws each type.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.databinding.FragmentDialogMarketStoreCouponBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponListTitleModel
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponViewParams
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreMemberCollectionModel
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreVoucherModel
import app.store.binder2.StoreRedPacketBinder as CouponBinder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter.MarketStoreCouponTitleBinder as ListTitleBinder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter.MarketStoreMemberCollectionBinder as MemberCollectionBinder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter.MarketStoreNoticeBinder as StringBinder
import offers.ActivitiesPromoteBinder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter.MarketStoreShowAllBinder as IntegerBinder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter.MarketStoreVoucherBinder as VoucherBinder
import app.store.binder2.MarketStoreVoucherBinder
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.entity.EnStoreBuyMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder.ActivitiesPromoteItemModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.StoreDetailRevisionFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.StoreDetailEnglishFragment
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.TakeOutOnlineVoucherViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.config2.PropertiesConfig
import location.LocationCache
import app.flags.LiveDataCache as LiveDataBus
import app.flags.LoginManager
import login.LoginHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibaba.android.arouter.facade.annotation.Route
import binding.creator.ViewBindingViewCreator
import createlifecycle.CreateLifecycle as ViewCreator

/**
 * Description：商家优惠弹窗
 */
@Route(path = MarketStoreCouponDialogFragment.PATH)
class MarketStoreCouponDialogFragment :
    BaseAnalyticsDialogFragment<MarketStoreCouponViewParams, MarketStoreCouponViewModel>() {

    companion object {
        const val PATH = "/app/ui/market/store/coupon/MarketStoreCouponDialogFragment"
    }

    /**
     * Collapsed sections show this many rows before a "show all" marker: 2 vouchers, 2 member
     * coupons and 3 store coupons.
     */
    private val showAllVoucherLimit = 2
    private val showAllMemberCouponLimit = 2
    private val showAllStoreCouponLimit = 3

    /**
     * Stays null when the grandparent fragment is none of the three known store pages; every use
     * is null-safe, so the coupon and voucher sections are then simply left out.
     */
    private var parentViewModel: BaseStoreDetailsViewModel<*>? = null

    private var viewBinding: FragmentDialogMarketStoreCouponBinding? = null

    /**
     * Last claimed or opened coupon: first is the redPacketId of the StoreRedPacketBean shown just
     * above it, or 0 when the row above was some other item; second is the clicked bean itself.
     * Rebuilds use it to keep the clicked coupon next to that neighbour.
     */
    private var clickRedRecord: Pair<Int, StoreRedPacketBean>? = null

    /**
     * Coupon whose tap led to the membership purchase dialog; it is claimed later, when the
     * member-pay-success event arrives.
     */
    private var receivedRedBean4BuyMember: StoreRedPacketBean? = null

    /**
     * Lazy so that activityCtx is read only on first use, after the fragment is attached.
     */
    private val helper by lazy { StoreCouponDialogHelper(activityCtx) }

    /**
     * Makes the window background transparent and sets the push-down animation, then writes back
     * the attributes changed in setDialogLayoutParams. The reassignment is needed for the window
     * to apply the edited LayoutParams.
     */
    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes.windowAnimations = R.style.anim_push_down
        val lp: WindowManager.LayoutParams = window.attributes
        setDialogLayoutParams(lp)
        window.attributes = lp
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Fills the width and leaves 100dp free at the top. For example, a 2000px screen at
        // density 3 gives 2000 - 300 = 1700px.
        params.height = ScreenUtils.getScreenHeight(context) - DensityUtils.dpToPx(100f)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 2002 triggers a refresh. Besides the parent view model, other listeners
        // are told through the bus key that store details must be reloaded.
        if (resultCode == 2002) {
            parentViewModel?.refreshStoreDetails()
            LiveDataBus.getInstance().getLiveData<Boolean>("event_key_refresh_store_details")
                .postValue(true)
        }
    }

    /**
     * Kept as a field, not created inside the adapter, because showContentViews sets its member
     * flag and level before each rebuild, and other methods read memberSwellEnabled.
     */
    private val couponBinder: CouponBinder by lazy { CouponBinder() }

    /**
     * Binds each row by its runtime class. Int rows are the "show all" markers and String rows are
     * the shop notice text. Int is registered with its boxed class because list elements are
     * stored as java.lang.Integer.
     */
    private val couponAdapter: BaseBinderAdapter by lazy {
        val adapter = BaseBinderAdapter()

        adapter.addItemBinder(MarketStoreCouponListTitleModel::class.java, ListTitleBinder())
        adapter.addItemBinder(MarketStoreMemberCollectionModel::class.java, MemberCollectionBinder())
        adapter.addItemBinder(StoreRedPacketBean::class.java, couponBinder)
        adapter.addItemBinder(VoucherBean::class.java, VoucherBinder())
        adapter.addItemBinder(ActivitiesPromoteItemModel::class.java, ActivitiesPromoteBinder())
        adapter.addItemBinder(Int::class.javaObjectType, IntegerBinder())
        adapter.addItemBinder(MarketStoreVoucherModel::class.java, MarketStoreVoucherBinder())
        adapter.addItemBinder(String::class.java, StringBinder())


        // Claim, open-membership and buy buttons inside rows go to onItemChildClick. Taps on the
        // row itself go to onItemClick.
        adapter.addChildClickViewIds(
            R.id.tv_received, R.id.tv_open_vip,
            R.id.tv_item_store_activities_voucher_buy,
            R.id.tv_buy_sale_price
        )
        adapter.setOnItemChildClickListener { a, v, p -> onItemChildClick(a, v, p) }
        adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }
        adapter
    }

    override fun initVariable(savedInstanceState: Bundle) {
        // Picks the view model class that matches the grandparent page type, and scopes it to that
        // fragment so that the page's existing instance is shared.
        val viewModel: BaseStoreDetailsViewModel<*>? = when {
            parentFragment?.parentFragment is MarketStoreDetailsFragment -> ViewModelProvider(
                parentFragment?.parentFragment as MarketStoreDetailsFragment
            ).get(MarketStoreDetailsViewModel::class.java)
            parentFragment?.parentFragment is StoreDetailRevisionFragment -> ViewModelProvider(
                parentFragment?.parentFragment as StoreDetailRevisionFragment
            ).get(StoreDetailViewModel::class.java)
            parentFragment?.parentFragment is StoreDetailEnglishFragment -> ViewModelProvider(
                parentFragment?.parentFragment as StoreDetailEnglishFragment
            ).get(StoreDetailViewModel::class.java)
            else -> null
        }
        parentViewModel = viewModel
    }

    override fun getScreenName(): String {
        return "店铺红包弹窗"
    }

    override fun getViewModelClass(): Class<MarketStoreCouponViewModel> = MarketStoreCouponViewModel::class.java

    /**
     * Stores the binding in viewBinding before returning it; initAdapter and initListener read
     * that field afterwards.
     */
    override fun getCreateLifecycle(): ViewCreator {
        return ViewBindingViewCreator {
            inflater: LayoutInflater, container: ViewGroup? ->
            viewBinding = FragmentDialogMarketStoreCouponBinding.inflate(
                inflater,
                container,
                false
            )
            viewBinding!!
        }
    }

    override fun initAdapter(savedInstanceState: Bundle) {
        viewBinding?.rvCoupon?.adapter = couponAdapter

    }

    override fun initListener(savedInstanceState: Bundle) {
        // After a membership purchase succeeds, the coupon that started the purchase is claimed,
        // but only if its packetBenefitType is 3.
        val l = LiveDataBus.getInstance().getLiveData<Boolean>("event_key_member_pay_success")
        l.observe(this) {
            if (receivedRedBean4BuyMember?.packetBenefitType == 3) {
                parentViewModel?.receiveRedPacket(receivedRedBean4BuyMember!!)
            }
        }
        ViewUtils.setOnClickListeners(
            this,
            viewBinding?.ivClose
        )
    }

    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(MarketStoreCouponDialogFragment::class.java, v)
        when (v?.id) {
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * Renders once with whatever data is already loaded, then rebuilds whenever the red packet
     * list or voucher data changes. This includes the change caused by claiming a coupon, which is
     * how the claimed state shows up.
     */
    override fun bindData(savedInstanceState: Bundle) {
        showContentViews()
        parentViewModel?.redPacketListLiveData?.observe(this) {
            showContentViews()
        }
        parentViewModel?.voucherLiveData?.observe(this) {
            showContentViews()
        }
        sendBrowseEvent()
    }

    private fun showContentViews() {

        // The member flag and level are pushed into couponBinder before the list is built, because
        // createDataList and the binder both read memberSwellEnabled.
        val hasMember = parentViewModel?.redPacketListLiveData?.value?.isMember == 1
        val memberLevel = parentViewModel?.redPacketListLiveData?.value?.memberLevel ?: 0
        couponBinder.memberSwellEnabled = hasMember
        couponBinder.setMemberLevel(memberLevel)

        val itemList = createDataList()

        // Replaces the adapter data with a new list on every call instead of editing rows in
        // place.
        couponAdapter.setNewInstance(itemList)

    }

    /**
     * Adds member coupons, then store coupons. If both sections contain the clicked coupon, the
     * store-coupon match wins because it is set last. That one bean is then moved next to its
     * recorded neighbour.
     */
    private fun addCoupon2List(itemList: MutableList<Any>) {
        var recordBean: StoreRedPacketBean? = null

        transformMemberCoupon(itemList) {
            recordBean = it
        }
        transformNormalCoupon(itemList) {
            recordBean = it
        }
        recordBean?.let { processRedList4ClickRecord(itemList, it) }
    }

    private fun addVoucher2List(itemList: MutableList<Any>) {
        // Vouchers form their own section under a title. When the shop-link optimisation config is
        // on, each voucher is wrapped with the shop logo and its bought flag, so it is drawn by
        // the wrapper binder instead of VoucherBinder.
        val voucherList = parentViewModel?.voucherLiveData?.value?.list

        if (voucherList != null && CollectionUtils.isNotEmpty(voucherList)) {
            itemList.add(
                MarketStoreCouponListTitleModel(activityCtx.getString(R.string.takeaway_voucher)).apply {
                    titleHint = activityCtx.getString(R.string.store_detail_voucher_tip)
                }
            )
            val voucherModelList = if (PropertiesConfig.isShopLinkOptimization()) {
                voucherList.map {
                    MarketStoreVoucherModel(it, viewParams.shopLogo, it.isBuy == 1)
                }
            } else {
                voucherList
            }
            // Until the voucher "show all" is tapped, a list of 3 or more shows only the first 2,
            // followed by marker 2. clickShowAll maps that marker to viewModel.expanded.
            if (!viewModel.expanded && voucherModelList.size > showAllVoucherLimit) {
                itemList.addAll(voucherModelList.take(showAllVoucherLimit))
                itemList.add(2)
            } else {
                itemList.addAll(voucherModelList)
            }
        }

    }

    /**
     * Section order is fixed: member coupons, store coupons, vouchers, store promotions, then the
     * shop notice. A section and its title are added only when it has content.
     */
    private fun createDataList(): MutableList<Any> {
        val itemList = mutableListOf<Any>()
        addCoupon2List(itemList)
        addVoucher2List(itemList)

        // Promotion rows depend on the member state set in showContentViews, so that method must
        // run before this one.
        val items = helper.createPromoteItemModelList(
            viewParams.storeId,
            viewParams.metricUnit,
            couponBinder.memberSwellEnabled
        )
        if (CollectionUtils.isNotEmpty(items)) {
            itemList.add(
                MarketStoreCouponListTitleModel(activityCtx.getString(R.string.store_offers))
            )
            itemList.addAll(items)
        }

        if (StringUtils.hasContent(viewParams.shopNotice)) {
            itemList.add(
                MarketStoreCouponListTitleModel(activityCtx.getString(R.string.store_activities_notice_label))
            )
            itemList.add(viewParams.shopNotice)
        }

        return itemList
    }

    private fun transformMemberCoupon(
        itemList: MutableList<Any>,
        consumer: Consumer<StoreRedPacketBean>
    ) {

        val memberLevel =
            parentViewModel?.redPacketListLiveData?.value?.memberLevel ?: 0
        val wrapIfExpand = { it: StoreRedPacketBean ->
            createShowMemberData(
                it,
                memberLevel
            )
        }

        val membersList: List<StoreRedPacketBean>? =
            parentViewModel?.redPacketListLiveData?.value?.memberRedPacketList
        if (null != membersList && CollectionUtils.isNotEmpty(membersList)) {
            // Finds the member coupon the user last clicked, matched by id and userCdKeyId.
            // Coupons with redPacketScopeType 1 are never matched here.
            val recordBean = membersList
                .firstOrNull {
                    if (it == null) {
                        false
                    } else {
                        clickRedRecord?.let { r ->
                            it.redPacketId == r.second.redPacketId &&
                                    it.redPacketScopeType != 1 &&
                                    it.userCdKeyId == clickRedRecord?.second?.userCdKeyId
                        } ?: false
                    }
                }
            itemList.add(
                MarketStoreCouponListTitleModel(activityCtx.getString(R.string.store_detail_member_red_label))
            )
            // Collapsed only while viewModel.selected is false and there are more than 2 coupons.
            // If the clicked coupon lies beyond the visible rows, one row fewer is shown, because
            // processRedList4ClickRecord will insert that coupon later. Example: 5 coupons with
            // the clicked one at index 3 → take 1, the clicked one is inserted later, and 2 rows
            // stay visible before marker 3.
            if (!viewModel.selected && membersList.size > showAllMemberCouponLimit) {
                val showLimit = recordBean?.let {
                    val recordIndex = membersList.indexOf(recordBean)
                    if (recordIndex >= showAllMemberCouponLimit) {
                        showAllMemberCouponLimit - 1
                    } else {
                        showAllMemberCouponLimit
                    }
                } ?: showAllMemberCouponLimit
                itemList.addAll(membersList.take(showLimit).map(wrapIfExpand))
                itemList.add(3)
            } else {
                itemList.addAll(membersList.map(wrapIfExpand))
            }
            // Reports the match to addCoupon2List only when one was found.
            recordBean?.let { consumer.accept(it) }
        }
    }

    private fun transformNormalCoupon(
        itemList: MutableList<Any>,
        consumer: Consumer<StoreRedPacketBean>
    ) {

        val redList = parentViewModel?.redPacketListLiveData?.value?.redPacketList
        if (null != redList && CollectionUtils.isNotEmpty(redList)) {
            // Store coupons match the clicked record by redPacketId alone.
            val recordBean = redList
                .firstOrNull {
                    if (it == null) {
                        false
                    } else {
                        clickRedRecord?.let { r ->
                            it.redPacketId == r.second.redPacketId
                        } ?: false
                    }
                }
            itemList.add(
                MarketStoreCouponListTitleModel(activityCtx.getString(R.string.store_detail_store_red_label))
            )
            // Same collapse rule as for member coupons, with a limit of 3 and marker 1, which is
            // tied to viewModel.loaded. Example: 6 coupons with the clicked one at index 4 → take
            // 2, and the reinserted coupon brings the visible count back to 3.
            if (!viewModel.loaded && redList.size > showAllStoreCouponLimit) {
                val showLimit = recordBean?.let {
                    val recordIndex = redList.indexOf(recordBean)
                    if (recordIndex >= showAllStoreCouponLimit) {
                        showAllStoreCouponLimit - 1
                    } else {
                        showAllStoreCouponLimit
                    }
                } ?: showAllStoreCouponLimit
                itemList.addAll(redList.take(showLimit))
                itemList.add(1)
            } else {
                itemList.addAll(redList)
            }
            recordBean?.let { consumer.accept(it) }
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // Sends each child-button tap by the row's type. Coupon rows and wrapped collections go to
        // claiming, voucher rows go to buying, and promotion rows open the membership purchase.
        when (val item = adapter.getItem(position)) {
            is MarketStoreMemberCollectionModel -> processClickRedReceived(item.redBean)
            is StoreRedPacketBean -> processClickRedReceived(item)
            is VoucherBean -> processBuyVoucher(item)
            is MarketStoreVoucherModel -> processBuyVoucher(item.voucherBean)
            is ActivitiesPromoteItemModel -> processOpenMember("店铺优惠列表")
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Row taps open voucher details, or expand a section when the row is a "show all" marker.
        when (val item = adapter.getItem(position)) {
            is VoucherBean -> jumpToVoucherDetail(item)
            is MarketStoreVoucherModel -> jumpToVoucherDetail(item.voucherBean)
            is Int -> clickShowAll(item)
        }
    }

    /**
     * Requires login, and logs the tap as "券按钮". It then requests checkout data and opens the
     * checkout screen with the value the returned LiveData delivers.
     */
    private fun processBuyVoucher(voucherBean: VoucherBean) {

        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(this)
            return
        }

        sendTakeawayClickEvent("券按钮", voucherBean)
        viewModel.fetchVoucherCheckout(voucherBean.voucherSn).observe(this) {
            navi.navigate(
                "/app/ui/sale/voucher/checkout/CashCouponCheckoutActivity",
                VoucherCheckoutViewParams(it)
            )
        }
    }

    /**
     * Checks run in order: login first, then coupons that need membership, then expandable
     * coupons, and only then a direct claim. A coupon caught by an earlier check never reaches
     * receiveRed.
     */
    private fun processClickRedReceived(redBean: StoreRedPacketBean) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.navigateToLogin(this)
            return
        }

        // A member coupon held by a non-member, or any coupon with showType 3, opens the
        // membership purchase instead. The coupon is kept so that it can be claimed after payment
        // succeeds.
        if ((isMemberRed(redBean) && !couponBinder.memberSwellEnabled) ||
            redBean.showType == 3
        ) {
            receivedRedBean4BuyMember = redBean
            processOpenMember("店铺红包列表")
            return
        }

        if (canExpand(redBean)) {
            inflateRed(redBean)
            return
        }

        receiveRed(redBean)
    }

    private fun canExpand(redBean: StoreRedPacketBean) = redBean.redPacketScopeType == 1 &&
            redBean.isExpand == 1

    /**
     * Claims through the parent view model, then records the coupon's position so that the
     * refreshed list keeps it in place.
     */
    private fun receiveRed(redBean: StoreRedPacketBean) {
        parentViewModel?.receiveRedPacket(redBean)
        recordClickRed(redBean)
    }

    /**
     * A member coupon is wrapped in a collection row only when it is expandable and grantQuantity
     * is above 1. Otherwise the plain bean is returned and drawn by couponBinder.
     */
    private fun createShowMemberData(redBean: StoreRedPacketBean, memberLevel: Int): Any {
        return if (redBean.grantQuantity > 1 && redBean.redPacketScopeType ==
            1 && redBean.isExpand == 1
        ) {
            MarketStoreMemberCollectionModel(redBean, memberLevel)
        } else {
            redBean
        }
    }

    /**
     * When the config is enabled and the app language is English, the English purchase dialog
     * opens at once. Otherwise member purchase details are requested first.
     */
    private fun processOpenMember(openCountry: String) {

        if (PropertiesConfig.isNewEnglishConfirmOrderEnabled() &&
            LocationCache.AppConfig.isEnglish()
        ) {
            navi.showDialog(
                "/app/ui/sale/store/detail/dialog/member/english/EnStoreBuyMemberDialogFragment",
                EnStoreBuyMemberViewParams(
                    1, viewParams.storeId, openCountry
                )
            )
            return
        }

        // When the request completes, the grandparent's message box is dismissed. The returned
        // patternDTOList is copied onto the parent's cached purchase detail, and the dialog is
        // shown with it. Nothing is shown if that cached detail is null.
        parentViewModel?.requestMemberBuyDetail()?.observe(this) {
            (parentFragment?.parentFragment as? BaseView<*>)?.msgBox?.dismissDialog()
            parentViewModel?.getMemberBuyDetail()?.let { detail ->
                detail.patternDTOList = it?.patternDTOList
                navi.showDialog(
                    "/app/ui/sale/store/detail/dialog/member/StoreBuyMemberDialogFragment",
                    StoreBuyMemberViewParams(
                        viewParams.storeId, detail, openCountry
                    )
                )
            }
        }
    }

    private fun jumpToVoucherDetail(voucherBean: VoucherBean) {
        // Bought vouchers don't open details when the optimisation config is on. With it off, a
        // bought voucher opens details only when isShowPanicBuy is not 0. Example: config off,
        // isBuy 1, isShowPanicBuy 1 → details open.
        if ((PropertiesConfig.isShopLinkOptimization() &&
                    voucherBean.isBuy == 1) ||
            (voucherBean.isBuy == 1 &&
                    voucherBean.isShowPanicBuy == 0)
        ) {
            return
        }
        sendTakeawayClickEvent("券内容", voucherBean)
        navi.navigate(
            "/app/ui/sale/voucher/takeout/TakeOutOnlineVoucherActivity",
            TakeOutOnlineVoucherViewParams(voucherBean.voucherSn, 0)
        )
    }

    /**
     * Moves the clicked coupon so that it sits right after its anchor row, the row judged to be
     * its former upper neighbour. Nothing changes when there is no record, no anchor is found, or
     * the coupon already sits at the anchor's index.
     */
    private fun processRedList4ClickRecord(
        itemList: MutableList<Any>,
        recordBean: StoreRedPacketBean
    ) {
        val preRecord = clickRedRecord ?: return
        val anchorIndex = itemList.indexOfFirst { judgeClickRedPreData(preRecord, itemList, it) }
        if (anchorIndex < 0) {
            return
        }
        // The index is -1 when the coupon was cut off by the collapse limit, or when it is shown
        // wrapped in a collection row. In that case the remove has no effect and the coupon is
        // placed after the anchor.
        val recordIndex = itemList.indexOf(recordBean)
        if (recordIndex == anchorIndex) {
            return
        }
        itemList.remove(recordBean)
        // The target index accounts for the shift caused by the removal. Example: anchor 4 and
        // coupon at 2 → after removal the anchor is at 3, so inserting at 4 lands right after it.
        // With the coupon at 6 or at -1, inserting at anchor + 1 = 5 does the same.
        CollectionUtils.add(
            itemList,
            if (recordIndex in 0 until anchorIndex) anchorIndex else anchorIndex + 1,
            recordBean
        )
    }

    /**
     * Finds the clicked coupon in the current adapter rows, as a plain bean with a matching id and
     * userCdKeyId, or as a collection row with a matching id. A match at index 0 or no match
     * leaves clickRedRecord unchanged.
     */
    private fun recordClickRed(redBean: StoreRedPacketBean) {
        val preIndex =
            couponAdapter.data.indexOfFirst {
                (it is StoreRedPacketBean && it.redPacketId == redBean.redPacketId &&
                        redBean.userCdKeyId == it.userCdKeyId)
                        || (it is MarketStoreMemberCollectionModel && it.redBean.redPacketId ==
                        redBean.redPacketId)
            }
        if (preIndex > 0) {
            // Only a StoreRedPacketBean neighbour keeps its id. A title, marker or collection row
            // above the coupon is recorded as 0.
            val preData = couponAdapter.data[preIndex - 1]
            clickRedRecord = Pair(
                if (preData is StoreRedPacketBean) {
                    preData.redPacketId
                } else {
                    0
                },
                redBean
            )
        }
    }

    /**
     * Decides whether a row of the rebuilt list is the anchor for the recorded click. When the
     * record holds a neighbour id, the anchor is the coupon row with that id. When it holds 0, the
     * anchor is the section title, or for member coupons the first coupon-type row if any
     * expandable member coupon is present.
     */
    private fun judgeClickRedPreData(
        clickRecord: Pair<Int, StoreRedPacketBean>,
        itemList: List<Any>,
        data: Any
    ): Boolean {

        return if (isMemberRed(clickRecord.second)) {
            if (clickRecord.first == 0) {
                // The check covers both wrapped collection rows and expandable plain member
                // coupons in the whole list.
                val needExist = itemList.any {
                    (it is MarketStoreMemberCollectionModel && canExpand(it.redBean))
                            || (it is StoreRedPacketBean && isMemberRed(it) && canExpand(it))
                }
                if (needExist) {
                    data is MarketStoreMemberCollectionModel || data is StoreRedPacketBean
                } else {
                    data is MarketStoreCouponListTitleModel && data.titleContent ==
                            activityCtx.getString(
                                R.string.store_detail_member_red_label
                            )
                }

            } else {
                data is StoreRedPacketBean && data.redPacketId == clickRecord.first
            }
        } else {
            if (clickRecord.first == 0) {
                data is MarketStoreCouponListTitleModel && data.titleContent ==
                        activityCtx.getString(
                            R.string.store_detail_store_red_label
                        )
            } else {
                data is StoreRedPacketBean && data.redPacketId == clickRecord.first
            }
        }
    }

    /**
     * Marker 1 expands store coupons and marker 3 expands member coupons. Any other value, in
     * practice voucher marker 2, expands vouchers. The flags stay set, and the list is then
     * rebuilt in full.
     */
    private fun clickShowAll(data: Any?) {
        when (data) {
            1 -> viewModel.loaded = true
            3 -> viewModel.selected = true
            else -> viewModel.expanded = true
        }
        // 重绘
        couponAdapter.setNewInstance(createDataList())
    }

    /**
     * Member coupons are those with packetBenefitType 2 or 3.
     */
    private fun isMemberRed(redBean: StoreRedPacketBean) =
        redBean.packetBenefitType == 2 || redBean.packetBenefitType == 3

    /**
     * Opens the coupon-expand dialog with this coupon converted to a RedItemBean and the store id.
     * The result callback does nothing, and the click is recorded right away.
     */
    private fun inflateRed(redBean: StoreRedPacketBean) {
        val params = MarketingCouponInflateViewParams(transformRedBean(redBean))
        params.shopId = viewParams.storeId
        navi.openDialogForResult(
            "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment",
            params
        ) { _, _, _ -> }
        recordClickRed(redBean)
    }

    /**
     * Copies the fields the expand dialog needs. The id and threshold are widened to Long, the
     * price passes through NumberUtils.convert, and showType becomes 2 for member coupons and 0
     * otherwise.
     */
    private fun transformRedBean(redBean: StoreRedPacketBean): RedItemBean {
        val res = RedItemBean()
        res.redPacketId = redBean.redPacketId.toLong()
        res.redPacketName = redBean.redPacketName
        res.redPacketTypeId = redBean.redPacketTypeId
        res.discountRate = redBean.discountRate
        res.thresholdPrice = redBean.thresholdPrice.toLong()
        res.redPacketPricePenny = NumberUtils.convert(redBean.redPacketPricePenny)
        res.maxRedPacketPrice = redBean.maxRedPacketPrice
        res.minDiscountRate = redBean.minDiscountRate
        res.countDown = redBean.countDown
        res.currency = redBean.currency
        res.subsidyValue = redBean.subsidyValue
        res.showType = if (isMemberRed(redBean)) 2 else 0
        res.userCdKeyId = redBean.userCdKeyId
        return res
    }


    /**
     * Sends one browse event listing all member and store coupon ids, with a parallel flag list
     * where showLabel 3 gives 1 and any other value gives 0. Example: ids 11 and 12 with labels 3
     * and 0 → "11,12" and "1,0".
     */
    private fun sendBrowseEvent() {

        val couponIds = StringBuilder()
        val memberIds = StringBuilder()

        parentViewModel?.redPacketListLiveData?.value?.memberRedPacketList?.forEach {
            couponIds.append(it.redPacketId).append(",")
            memberIds.append(
                if (it.showLabel == 3) {
                    1
                } else {
                    0
                }
            )
                .append(",")
        }
        parentViewModel?.redPacketListLiveData?.value?.redPacketList?.forEach {
            couponIds.append(it.redPacketId).append(",")
            memberIds.append(
                if (it.showLabel == 3) {
                    1
                } else {
                    0
                }
            )
                .append(",")
        }
        // With no coupons, no event is sent. This also keeps deleteCharAt below from running on an
        // empty builder. Both builders always grow together, so memberIds is non-empty whenever
        // couponIds is.
        if (couponIds.isEmpty()) {
            return
        }

        analy.trackEvent("shop_red_packet_popup") {
            // Each deleteCharAt removes the trailing comma left by the loops.
            it.put("coupon_discount_id", couponIds.deleteCharAt(couponIds.length - 1).toString())
                .put("god_packet_ornot", memberIds.deleteCharAt(memberIds.length - 1).toString())
        }
    }

    /**
     * The element value names the tapped part: the buy flow passes "券按钮" and the detail flow
     * passes "券内容".
     */
    private fun sendTakeawayClickEvent(
        element: String,
        voucherBean: VoucherBean
    ) {

        analy.trackEvent("vouchers_click") {
            it.put("coupon_discount_id", voucherBean.voucherSn).put(
                "coupon_name",
                voucherBean.voucherName
            )
                .put("merchant_name", viewParams.shopName).put("element_click", element)
        }
    }
}
