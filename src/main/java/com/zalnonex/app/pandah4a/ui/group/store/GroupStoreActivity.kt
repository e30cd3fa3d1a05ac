/*
 * Shows a group-buy store's detail page: a collapsing header with an image carousel, rating,
 * address, features, external link and linked takeout shop, above a vertical stack of content
 * modules and bottom contact/booking buttons. bindData asks the view model for the store and its
 * evaluations, and the two LiveData streams drive the UI. processStoreData binds the header and
 * rebuilds the module stack, while evaluations are placed either during that rebuild or later by
 * processEvalData, depending on which result arrives second. Clicks from the header and from
 * module rows reach onViewClick, which reads the clicked item from view tags, tracks it and
 * navigates. The app bar offset fades the title bar in, and the favorite stream keeps the
 * collection icon in step with that fade.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.manager.KeyValueManager
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.common.utils.ClipboardUtils
import com.zalnonex.app.pandah4a.common.utils.DeepLinkUtils
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenViewParams
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailViewParams
import com.zalnonex.app.pandah4a.ui.group.services.entity.GroupServiceProjectViewParams
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupServiceStaffViewParams
import com.zalnonex.app.pandah4a.ui.group.store.adapter.GroupStoreHeaderImgAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupRecommendProductDescViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupExternalLinkBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupProductBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceItemBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupServiceListBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStaffListBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupTakeoutStoreBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherBean
import com.zalnonex.app.pandah4a.ui.group.store.entity.model.VoucherInfoEventModel
import com.zalnonex.app.pandah4a.ui.group.store.view.BaseGroupContainerView
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupBrandDescView
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupComboContainerView
import com.zalnonex.app.pandah4a.ui.group.store.view.SoldaRenContainerView
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupProductContainerView
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupSelectedWorksContainerView
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupServiceContainerView
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.zalnonex.app.pandah4a.ui.other.preview.entity.PreviewImageViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity.VoucherShopNavViewParams
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel
import com.ixrotix.panda.android.lib.tool.ActionUtils
import com.ixrotix.panda.android.lib.tool.ClickBinder
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtil
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import com.ixrotix.panda.android.lib.share.base.ShareBuilder
import df.EventBus
import k9.HeaderIndicatorHelper
import app.resources3.ResourceIds as ColorRes
import app.resources3.DrawableIds as DrawableRes
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import app.resources3.StringIds as StringRes
import login.LoginHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.DrawableIds as BaseDrawableRes
import wj.ShareManager
import x6.StatusBarUtils
import x6.XConfig

import kotlin.math.abs

/**
 * @Desc:团购商家详情页
 */
@Route(path = GroupStoreActivity.PATH, extras = 1)
class GroupStoreActivity : BaseAnalyticsActivity<GroupStoreViewParams,GroupStoreViewModel >() {

    /**
     * Shared carousel indicator helper: the page callback moves its selection, bindHeaderImages
     * sets its count, and processStoreData binds it to each new store.
     */
    private val scrollHelper by lazy { HeaderIndicatorHelper() }

    /**
     * Inflated once and reused for every empty state; processEvalData detects the empty state by
     * comparing children to this exact instance, so it must not be re-inflated.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(this).inflate(LayoutRes.layout_group_store_empty, null)
    }

    /**
     * Kept as one instance so bindHeaderImages can unregister it before registering again, leaving
     * a single callback however many times the store reloads.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            scrollHelper.select(binding.layoutTop.llHeaderIndicator, position)
        }
    }

    override fun getViewModelClass() = GroupStoreViewModel::class.java

    override fun getViewCode() = 20112

    override fun getScreenName() = "团购店铺详情页"

    override fun createContentView() = binding.root

    /**
     * Draws the page under a translucent status bar and sizes vStatusBar to it; updateHeaderAlpha
     * later paints that view's background as the header collapses.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtils.translucent(this)
        StatusBarUtils.fitView(binding.vStatusBar)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.ivBack, binding.layoutTop.tvCall, binding.layoutTop.tvPosition,
            binding.layoutTop.ivDownArrow, binding.layoutTop.tvExternalLinkAddress, binding.layoutTop.tvTakeoutLabel,
            binding.layoutTop.tvPhotoAlbum, binding.ivCollection, binding.ivShare,
            binding.tvBottomBtnContact, binding.tvBottomBtnBooking)

        // Reloads the store whenever the "group_store_order_changed" key emits; the observer is
        // bound to this activity's lifecycle.
        KeyValueManager.getInstance()
            .observe("group_store_order_changed", TaskRefreshEventModel::class.java)
            .observe(this) { viewModel.loadStore() }
        binding.ablHeader.addOnOffsetChangedListener(offsetChangedListener)
        // Long-press copies the external link address; returning true consumes the gesture so the
        // normal click that opens the link does not also fire.
        binding.layoutTop.tvExternalLinkAddress.setOnLongClickListener {
            trackClick("外链地址复制")
            ClipboardUtils.copy(this, viewModel.storeLiveData.value?.externalLinkAddress?.linkAddress) {
                msgBox.show(StringRes.copy_success)
            }
            return@setOnLongClickListener true
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Loads are started before the observers attach; LiveData hands the latest value to a new
        // observer, so a result that arrives first is still delivered.
        viewModel.loadStore()
        viewModel.storeLiveData.observe(this, ::processStoreData)

        viewModel.loadEvaluations()
        viewModel.evalLiveData.observe(this, ::processEvalData)

        // A favorite value of exactly 1 means collected; any other value shows the uncollected
        // icon.
        viewModel.favoriteLiveData.observe(this) { updateCollection(it == 1) }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            IdRes.iv_back -> processBack()

            IdRes.tv_call -> { callMerchant("拨打电话") }

            // 底部立即联系
            IdRes.tv_bottom_btn_contact -> callMerchant("店铺页立即联系按钮点击")
            IdRes.tv_bottom_btn_booking -> onBookingClick()

            IdRes.tv_position -> openMap()

            IdRes.iv_down_arrow -> expandHeaderTitle()

            IdRes.tv_external_link_address -> onExternalLinkClick()

            IdRes.cl_combo -> onComboVoucherClick(view)

            IdRes.cl_voucher -> onVoucherClick(view)

            // 查看更多评价
            IdRes.v_more_tip_bg, IdRes.tv_title_more -> openMoreEval()

            IdRes.iv_store_eval_item_pic -> onEvalImageClick(view)

            IdRes.cl_group_recommend_product_p -> onRecommendProductClick(view)

            IdRes.iv_service_right_arrow -> onMoreClick(view)

            IdRes.cl_item_group_store_service -> onServiceItemClick(view)

            IdRes.cl_item_group_store_staff -> openStaffDetail()

            // 关联外卖
            IdRes.tv_takeout_label -> onTakeoutClick()

            IdRes.iv_collection -> onCollectionClick()
            IdRes.iv_share -> onShareClick()

            IdRes.tv_photo_album -> {
                DeepLinkUtils.open(this,
                    viewModel.storeLiveData.value?.photoAlbumModuleVO?.deepLinkUrl)
            }
        }
    }

    /**
     * Toggling the favorite needs a logged-in user; otherwise the login page opens and the state
     * is not changed.
     */
    private fun onCollectionClick() {
        if (LoginManager.getInstance().isLogin) {
            viewModel.toggleFollow()
        } else {
            LoginHelper.navigateToLogin(this)
        }
    }

    private fun onShareClick() {
        val params = WxShareDialogViewParams(StringRes.share_dialog_fragment_title)
        params.setHideFriendCircle(true)
        // The share dialog hides the friend-circle option, and a result code other than 1 ends the
        // flow. The store is read when the dialog returns, so if no store is loaded nothing is
        // shared.
        navi.pushForResult("/app/ui/other/wxapi/share/WxShareDialogFragment", params) { _, resultCode, _ ->
            if (resultCode != 1) return@pushForResult
            viewModel.storeLiveData.value?.let {
                ShareManager.getInstance().share(
                    ShareBuilder(
                        BaseApplication.getInstance(),
                        XConfig.getInstance().getShareConfig()
                    )
                        .setType(105)
                        .setTitle(it.shopName)
                        .setContent(it.address)
                        .setLink(it.shopDeepLinkUrl)
                        .setImage(it.shopLogo)
                        .setCallback { resultModel -> showShareResult(resultModel!!) }
                ).show()
            }

        }
    }

    /**
     * Result code 1 is treated as success and shows nothing; every other code shows the message
     * the share library returned.
     */
    private fun showShareResult(resultModel: ShareResultModel) {
        if (1 == resultModel.resultCode) return
        msgBox.show(resultModel.resultMessage)
    }

    /**
     * Booking requires login. With no booking message, the booking deep link opens at once.
     * Otherwise a bottom prompt shows the message, and only result code 2052 from that prompt
     * opens the link.
     */
    private fun onBookingClick() {
        if (!LoginManager.getInstance().isLogin) {
            LoginHelper.navigateToLogin(this)
            return
        }
        viewModel.storeLiveData.value?.let {
            if (StringUtils.isEmpty(it.bookingMsg)){
                DeepLinkUtils.open(this,it.bookingDeepLinkUrl)
            }else{
                navi.pushForResult(
                    "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment",
                    PromptDialogViewParams().apply {
                        setContentStrRes(StringRes.group_store_booking_hint_title)
                        setDescription(it.bookingMsg)
                        setPositiveBtnTextRes(StringRes.group_store_booking_details)
                        setShowCloseIcon(true)
                    }
                ) { _, resultCode, _ ->
                    if (resultCode == 2052){
                        DeepLinkUtils.open(this,it.bookingDeepLinkUrl)
                    }
                }
            }
        }

    }

    /**
     * Lifts the line limit on the features text and hides the arrow; does nothing until a store is
     * loaded.
     */
    private fun expandHeaderTitle() {
        viewModel.storeLiveData.value?.let {
            binding.layoutTop.tvShopFeatures.maxLines = Int.MAX_VALUE
            ClickBinder.hide(binding.layoutTop.ivDownArrow)
        }
    }

    /**
     * 头部折叠时按滚动比例更新标题栏透明度
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { app, offs ->
        if (isActive) {
            // The fade distance is the scroll range minus the status bar plus a 44dp title bar.
            // Example: range 600px and header 200px give alpha 0.5 at offset -200 and 1.0 at -400,
            // clamped to 1 beyond that. The bar is fully opaque once only a title bar's height of
            // header remains.
            val headerHeight = StatusBarUtils.getStatusBarHeight(this) + DensityUtil.dp2px(44f)
            var alpha = abs(offs).toFloat() / NumberUtils.toSafeFloat(
                app.totalScrollRange - headerHeight
            )
            // A header that cannot scroll stays fully transparent, whatever the division produced.
            if (app.totalScrollRange == 0) alpha = 0F
            updateHeaderAlpha(if (alpha > 1.0f) 1.0f else alpha)
        }
    }

    private fun updateHeaderAlpha(alpha: Float) {
        // A fresh white drawable is mutated on each call so setting its alpha affects no shared
        // state; alpha 0.5 gives 127 out of 255.
        val background = ColorDrawable(
            ContextCompat.getColor(
                activityCtx,
                ColorRes.c_ffffff
            )
        ).mutate()
        background.alpha = (255 * alpha).toInt()
        binding.vStatusBar.background = background
        binding.tvTitle.alpha = alpha

        // Above half opacity the header switches to dark mode: dark status bar font, black back
        // icon, no circular backgrounds and no white tints. At or below half, icons are white on
        // dark translucent circles.
        val alphaDark = alpha > 0.5f
        StatusBarUtils.setDarkFont(this, alphaDark)
        binding.ivBack.setBackgroundResource(
            if (alphaDark) 0 else DrawableRes.bg_circle_a6000000
        )
        binding.ivBack.setImageResource(
            if (alphaDark) BaseDrawableRes.m_base_btn_back_black else BaseDrawableRes.m_base_btn_back_white
        )
        binding.ivCollection.setBackgroundResource(
            if (alphaDark) 0 else DrawableRes.bg_circle_a6000000
        )
        // Only the uncollected icon is tinted white on the dark circle, so the collected icon
        // keeps its own colors. This must agree with updateCollection, which decides the tint from
        // whether a background is present.
        binding.ivCollection.imageTintList = if (!alphaDark) {
            if (null == viewModel.favoriteLiveData.value || 1 != viewModel.favoriteLiveData.value) ColorStateList
                .valueOf(ContextCompat.getColor(this, ColorRes.c_ffffff)) else null
        } else null
        binding.ivShare.setBackgroundResource(
            if (alphaDark) 0 else DrawableRes.bg_circle_a6000000
        )
        binding.ivShare.imageTintList = if (!alphaDark)
            ColorStateList.valueOf(
                ContextCompat.getColor(this, ColorRes.c_ffffff)
            ) else null
    }


    /**
     * Each tracked click carries the element text, the store id from view params and "是" when
     * secondShopType is 1, otherwise "否"; before the store loads, the latter is "否".
     */
    private fun trackClick(content: String) {
        analy.track("vouchers_element_click") {
            it.put(
                "element_content",
                content
            ).put("merchant_id", this@GroupStoreActivity.viewParams.storeId)
                .put(
                        "advertisement_store",
                    if(viewModel.storeLiveData.value?.secondShopType==1)"是" else "否"
                )
        }
    }

    /**
     * Runs on every store emission, including reloads after an order change, so every step must
     * fully reset what it binds.
     */
    private fun processStoreData(vo: GroupStoreDataBean) {
        ClickBinder.show(binding.clContent)
        bindHeader(vo)
        buildContentViews(vo)

        scrollHelper.bind(this, vo)

        // Contact shows only with a service phone, and booking only when bookingType is 1. The
        // contact button changes background when booking sits beside it, and the bottom bar
        // background shows if either button does.
        ClickBinder.setVisible(
            StringUtils.isNotEmpty(vo.servicePhone),
            binding.tvBottomBtnContact
        )
        ClickBinder.setVisible(
            vo.bookingType == 1,
            binding.tvBottomBtnBooking
        )


        binding.tvBottomBtnContact.setBackgroundResource(
            if (vo.bookingType == 1) DrawableRes.bg_rect_fff9e2_radius_24 else DrawableRes.bg_rect_ffdb00_radius_27
        )

        ClickBinder.setVisible(
            StringUtils.isNotEmpty(vo.servicePhone) || vo.bookingType == 1,
            binding.vBottomBg
        )
    }

    /**
     * Rebuilds the module stack from scratch in a fixed order: one combo view per voucher, then
     * service items, staff, marketing products (only when marketingSwitch is 1), selected works,
     * evaluations if already loaded, and brand intro last.
     */
    private fun buildContentViews(vo: GroupStoreDataBean) {
        binding.llContent.removeAllViews()
        vo.voucherList?.forEach {
            val view = GroupComboContainerView(this)
            view.setVoucherData(it)
            binding.llContent.addView(view)
        }

        if (CollectionUtils.isNotEmpty(vo.serviceItemVO?.serviceItemDetailList)) {
            val view = GroupServiceContainerView(this)
            view.setServiceData(vo.serviceItemVO)
            binding.llContent.addView(view)
        }

        if (CollectionUtils.isNotEmpty(vo.staffModuleVO?.staffList)) {
            // Staff uses the same container class as services, filled through setStaffData
            // instead.
            val view = GroupServiceContainerView(this)
            view.setStaffData(vo.staffModuleVO)
            binding.llContent.addView(view)
        }

        if (vo.marketingSwitch == 1 && CollectionUtils.isNotEmpty(vo.shopMarketingList)) {
            val view = GroupProductContainerView(this)
            view.setProductData(vo.marketingName, vo.shopMarketingList)
            binding.llContent.addView(view)
        }


        if (vo.workModuleVO != null) {
            if (CollectionUtils.isNotEmpty(vo.workModuleVO.workList)) {
                val view = GroupSelectedWorksContainerView(this)
                view.setWorksData(vo.workModuleVO)
                binding.llContent.addView(view)
            }
        }

        // Evaluations are added here only if they arrived before the store; otherwise
        // processEvalData inserts them later.
        viewModel.evalLiveData.value?.let {
            if (CollectionUtils.isNotEmpty(it.detailItemDTOS)) {
                val evalView = SoldaRenContainerView(this)
                evalView.setEvalData(it)
                binding.llContent.addView(evalView)
            }
        }


        if (StringUtils.isNotEmpty(vo.brandIntro)) {
            val brandDescView = GroupBrandDescView(this)
            brandDescView.setBrandIntro(vo.brandIntro)
            binding.llContent.addView(brandDescView)
        }

        // Every module is bound to this activity after the stack is built. An empty stack gets the
        // shared empty view, otherwise a trailing spacer, which processEvalData relies on being
        // last.
        binding.llContent.children.forEach { (it as? BaseGroupContainerView)?.bindActivity(this) }
        if (binding.llContent.childCount <= 0) {
            binding.llContent.addView(emptyView)
        } else {
            addSpacer()
        }
    }

    /**
     * Ignored until a store exists, since buildContentViews then picks up the stored evaluations.
     * The evaluation module goes before the brand intro, or otherwise before the trailing spacer.
     */
    private fun processEvalData(it: SoldaRenDataBean) {
        if (viewModel.storeLiveData.value == null) return
        if (CollectionUtils.isNotEmpty(it.detailItemDTOS)) {

            // If the empty view is showing, it is cleared so evaluations can replace it.
            for (item in binding.llContent.children) {
                if (item == emptyView) {
                    binding.llContent.removeAllViews()
                    break
                }
            }

            // Example: children [combo, service, brand, spacer] give index 2, so evaluations go
            // before brand; [combo, spacer] give index 1, before the spacer.
            var index = binding.llContent.children.indexOfFirst {
                    item -> item is GroupBrandDescView
            }
            // After the empty view is cleared, the index is -1 and a spacer is added, so the
            // fallback below becomes 0 and the result is [evaluations, spacer].
            if (binding.llContent.childCount <= 0){
                addSpacer()
            }
            if (index<0){
                index = binding.llContent.childCount - 1
            }

            val evalView = SoldaRenContainerView(this)
            evalView.setEvalData(it)
            evalView.bindActivity(this)
            binding.llContent.addView(evalView,index)
        }
    }

    /**
     * The same score feeds both the numeric text and the star bar; the shop name also fills the
     * collapsed title bar.
     */
    private fun bindHeader(vo: GroupStoreDataBean) {
        binding.layoutTop.tvShopName.text = vo.shopName
        binding.layoutTop.tvScore.text = vo.score.toString()
        binding.layoutTop.tvBusinessStatus.text = vo.businessStatusStr
        binding.layoutTop.tvAddress.text = vo.address
        binding.layoutTop.tvDistance.text = getString(
            StringRes.voucher_shop_address_distance,
            vo.distanceStr
        )

        val starRating = vo.score

        binding.layoutTop.starScore.setStarRating(starRating)

        ClickBinder.setVisible(
            StringUtils.isNotEmpty(vo.photoAlbumModuleVO?.deepLinkUrl),
            binding.layoutTop.tvPhotoAlbum
        )

        // The per-capita text is always formatted but hidden when the amount is zero or less.
        binding.layoutTop.tvPerCapita.text = getString(
            StringRes.group_store_pre_capita,
            PriceFormatter.formatWithCurrency(vo.currency, vo.perCapitaConsumption)
        )
        ClickBinder.setVisible(vo.perCapitaConsumption > 0, binding.layoutTop.tvPerCapita)

        binding.tvTitle.text = vo.shopName

        bindFeatures(vo.shopFeatures)
        bindExternalLink(vo.externalLinkAddress)
        bindTakeout(vo.relationShop)

        bindHeaderImages(vo.shopImgs)
    }

    // 关联外卖产品
    private fun bindTakeout(shop: GroupTakeoutStoreBean?) {
        // The takeout row shows only with a deep link. With a null shop, the delivery text keeps
        // whatever the previous bind set.
        ClickBinder.setVisible(
            StringUtils.isNotEmpty(shop?.deepLinkUrl),
            binding.layoutTop.clTakeout
        )

        shop?.let {
            // A delivery time of zero or less shows an empty text instead of an estimate.
            binding.layoutTop.tvDeliveryTime.text = if (it.deliveryTime <= 0) {
                ""
            } else {
                getString(StringRes.store_detail_predict_delivery_time, it.deliveryTime.toString())
            }
        }
    }

    // 轮播图
    private fun bindHeaderImages(shopImgs: List<String>?) {
        // A null list leaves the previous adapter and indicator count in place.
        if (shopImgs == null){
            return
        }
        // A new adapter is set on each bind; tapping a slide opens the big-image dialog for the
        // image at that position.
        binding.layoutTop.vpHeaderImg.adapter =
            GroupStoreHeaderImgAdapter(shopImgs).apply {
                // 轮播图点击
                setOnItemClickListener { _, _, position ->
                    navi.dialog(
                        "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                        EvaluationBigImageViewParams(getItemOrNull(position) as? String ?: "")
                    )
                }
            }

        // Unregistering first keeps exactly one page callback attached across reloads.
        binding.layoutTop.vpHeaderImg.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.layoutTop.vpHeaderImg.registerOnPageChangeCallback(pageChangeCallback)


        // The indicator count follows the image list size, so it matches the carousel pages.
        scrollHelper.setCount(binding.layoutTop.llHeaderIndicator, CollectionUtils.size(shopImgs))
    }

    // 对外链接
    private fun bindExternalLink(externalLinkAddress: GroupExternalLinkBean?) {
        // All five link views share one visibility: an empty address hides the whole block and
        // skips the rest.
        val hide = StringUtils.isEmpty(externalLinkAddress?.linkAddress)
        val show = !hide

        ClickBinder.setVisible(show,
            binding.layoutTop.tvExternalLinkTitle, binding.layoutTop.vExternalLinkLine, binding.layoutTop.tvExternalLinkDesc,
            binding.layoutTop.tvExternalLinkAddress, binding.layoutTop.ivExternalLinkIcon)
        if (hide) return

        // Within a shown link block, the description hides on its own when empty.
        ClickBinder.setVisible(
            StringUtils.isNotEmpty(externalLinkAddress?.desc),
            binding.layoutTop.tvExternalLinkDesc
        )

        binding.layoutTop.tvExternalLinkTitle.text = externalLinkAddress?.moduleName
        binding.layoutTop.tvExternalLinkDesc.text = externalLinkAddress?.desc
        binding.layoutTop.tvExternalLinkAddress.text = externalLinkAddress?.linkAddress
        // The underline flag is ORed into the current paint flags, so other text flags are kept.
        binding.layoutTop.tvExternalLinkAddress.paint.flags =
            binding.layoutTop.tvExternalLinkAddress.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Tracking and opening happen only when a link address exists.
     */
    private fun onExternalLinkClick() {
        viewModel.storeLiveData.value?.externalLinkAddress?.run {
            this.linkAddress?.let {
                trackClick("外链地址点击跳转")
                ActionUtils.openUrl(this@GroupStoreActivity, it)
            }
        }
    }

    private fun bindFeatures(features: String?) {
        // The features group and its expand arrow are shown or hidden together.
        ClickBinder.setVisible(StringUtils.isNotEmpty(features),
            binding.layoutTop.groupShopFeatures, binding.layoutTop.ivDownArrow)
        binding.layoutTop.tvShopFeatures.text = features
    }

    /**
     * The white tint applies only when not collected and ivCollection has a background, which
     * updateHeaderAlpha gives it only while the header is not in dark mode.
     */
    private fun updateCollection(isCollected: Boolean) {
        binding.ivCollection.setImageResource(
            if (isCollected) DrawableRes.ic_store_detail_collected_revision else DrawableRes.ic_store_detail_collection_revision
        )
        binding.ivCollection.imageTintList = if (isCollected) {
            null
        } else if (null != binding.ivCollection.background) {
            ColorStateList.valueOf(ContextCompat.getColor(this, ColorRes.c_ffffff))
        } else null
    }

    /**
     * Adds a blank 24dp view at the end of the stack; processEvalData uses its position as the
     * fallback insert point.
     */
    private fun addSpacer() {
        binding.llContent.addView(View(this), LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(24f)
        )
        )
    }



    /**
     * Needs a loaded store that has a staff module, whose id and name open the staff list.
     */
    private fun openStaffDetail() {
        viewModel.storeLiveData.value?.run {
            if (null != staffModuleVO) navi.openPageWithParams(
                "/app/ui/group/staff/GroupServiceStaffActivity",
                GroupServiceStaffViewParams(
                    staffModuleVO.moduleId,
                    staffModuleVO.moduleName
                )
            )
        }
    }

    /**
     * The service id comes from the object stored under v_tag_object; any other tag type is
     * ignored.
     */
    private fun onServiceItemClick(view: View) {

        (view.getTag(IdRes.v_tag_object) as? GroupServiceItemBean)?.let {
            navi.openPageWithParams(
                "/app/ui/group/services/detail/GroupServiceProjectDetailActivity",
                GroupServiceProjectDetailViewParams(it.serviceId)
            )
        }
    }

    /**
     * One arrow id serves both modules, so the tagged object's type picks the target: a service
     * list opens the price list, a staff list opens staff detail, and anything else does nothing.
     */
    private fun onMoreClick(view: View) {
        val item = view.getTag(IdRes.v_tag_object)
        if (item is GroupServiceListBean) {
            trackClick("价目表查看更多")
            navi.openPageWithParams(
                "/app/ui/group/services/GroupServiceProjectActivity",
                GroupServiceProjectViewParams(item)
            )
        } else if (item is GroupStaffListBean) {
            trackClick("员工信息查看更多")
            openStaffDetail()
        }
    }

    /**
     * The tagged product is passed to the description dialog; untagged or other views do nothing.
     */
    private fun onRecommendProductClick(view: View) {
        val product = view.getTag(IdRes.v_tag_object) as? GroupProductBean
        if (product != null) {
            val params = GroupRecommendProductDescViewParams()
            params.setProductBean(product)
            navi.dialog(
                "/app/ui/group/store/GroupRecommendProductDescFragmentDialog",
                params
            )
        }
    }

    /**
     * Coordinates are converted to strings for the shop info bean that the navigation page reads.
     */
    private fun openMap() {
        viewModel.storeLiveData.value?.let {
            trackClick("地图导航")
            navi.openPageWithParams(
                "/app/ui/sale/voucher/detail/map/VoucherShopNavActivity",
                VoucherShopNavViewParams().apply {
                    setVoucherShopInfo(
                        VoucherShopInfoBean().apply {
                            latitude = it.latitude.toString()
                            longitude = it.longitude.toString()
                            address = it.address
                            distanceStr = it.distanceStr
                            shopName = it.shopName
                        }
                    )
                }
            )
        }
    }

    /**
     * Uses the store id from the view params, so it works without a loaded store.
     */
    private fun openMoreEval() {
        trackClick("更多评价")
        navi.openPageWithParams(
            "/app/ui/group/eval/SoldaRenActivity",
            SoldaRenViewParams(viewParams.storeId)
        )
    }

    /**
     * Tracks the given label and dials the store's service phone; nothing happens until a store is
     * loaded.
     */
    private fun callMerchant(content: String) {
        viewModel.storeLiveData.value?.let {
            trackClick(content)
            ActionUtils.callPhone(this, it.servicePhone)
        }
    }

    private fun onTakeoutClick() {
        viewModel.storeLiveData.value?.relationShop?.deepLinkUrl?.let {
            trackClick("关联外卖点击跳转")
            DeepLinkUtils.open(this, it)
        }
    }

    /**
     * Plain vouchers report coupon type 1; the list position comes from v_tag_pos, defaulting to 0
     * if absent.
     */
    private fun onVoucherClick(view: View) {
        (view.getTag(IdRes.v_tag_object) as? GroupVoucherBean)?.let {
            trackVoucherEvent(it, 1,
                view.getTag(IdRes.v_tag_pos) as? Int ?: 0)
            navigateVoucherDetail(it.voucherSn)
        }
    }

    // 套餐
    private fun onComboVoucherClick(view: View) {
        (view.getTag(IdRes.v_tag_object) as? GroupVoucherBean)?.let {
            trackVoucherEvent(it, 2,
                view.getTag(IdRes.v_tag_pos) as? Int ?: 0)
            navigateVoucherDetail(it.voucherSn)
        }
    }

    /**
     * The preview opens at the tapped URL's index in the evaluation's image list; indexOf gives -1
     * when the URL is not in that list.
     */
    private fun onEvalImageClick(view: View) {
        (view.getTag(IdRes.v_tag_obj2) as? SoldaRenBean)?.run {
            navi.dialog(
                "/app/ui/other/preview/PreviewImageDialogFragment",
                PreviewImageViewParams(
                    this.imgList.indexOf(view.getTag(IdRes.v_tag_object) as? String),
                    this.imgList
                )
            )
        }
    }

    /**
     * Formats prices and adds store details, then posts the model through EventBus; the merchant
     * name is blank before the store loads.
     */
    private fun trackVoucherEvent(b: GroupVoucherBean, type: Int, pos: Int) {
        val model = VoucherInfoEventModel()
        model.setCouponId(b.voucherSn)
        model.setCouponName(b.voucherName)
        model.setCouponOrgPrice(PriceFormatter.format(b.originalPrice))
        model.setCouponSalePrice(PriceFormatter.format(b.salePrice))
        model.setMerchantId(viewParams.storeId)
        model.setMerchantName(viewModel.storeLiveData.value?.shopName ?: "")
        model.setCouponType(type)
        model.setLocation(pos)
        model.setDiscount(b.discountRate)
        EventBus.post(this, model)
    }

    /**
     * Opens voucher detail for the given serial with this store's id and a fixed jump-in type of
     * 3.
     */
    private fun navigateVoucherDetail(sn: String) {
        navi.openPageWithParams(
            "/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity",
            GroupVoucherDetailViewParams.Builder(sn)
                .setShopId(viewParams.storeId)
                .setJumpInType(3).builder()
        )
    }

    /**
     * PATH is the route used in this class's Route annotation.
     */
    companion object {
        const val PATH = "/app/ui/group/store/GroupStoreActivity"
    }
}
