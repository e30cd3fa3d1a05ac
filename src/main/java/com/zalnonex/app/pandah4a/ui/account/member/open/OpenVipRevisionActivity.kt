/*
 * Runs the membership purchase page. It loads the membership detail through OpenVipViewModel and
 * shows the bulletin, the savings line and the benefit list. When the user is logged in, it also
 * loads payment patterns and builds one or two price tabs: auto-renew and plain card. Selecting a
 * tab rebuilds the payment-method list in paymentAdapter. Selecting a method stores it in
 * viewModel.memberCardModel and recomputes prices, subtitle and agreement text. The buy button and
 * the redemption-code dialog both end in goToPayment, and one named CountDownManager timer drives
 * the limited-price label until the page is destroyed.
 */
package com.zalnonex.app.pandah4a.ui.account.member.open

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.LayoutOpenVipPaymentTabBinding
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.account.member.OpenVipViewModel
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams
import com.zalnonex.app.pandah4a.ui.account.member.open.adapter.OpenVipRevisionAdapter
import com.zalnonex.app.pandah4a.ui.account.member.open.base.BaseOpenVipActivity
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import com.zalnonex.app.pandah4a.ui.pay.order.adapter.PaymentMethodAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import location.LocationCache
import countdown.CountDownManager
import app.crop.CropTypes
import display.DisplayUtils
import app.qualalix.AppPreferences
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.resources3.FontRes
import app.advert.PriceFormatter
import login.LoginHelper
import app.member.MemberAnalytics
import pay.view2.PayCardPresenter
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.transform.CropTransformation as CropImageTransformation
import app.transform.CropTransformation
import app.util3.StatusBarUtil
import app.vip.OpenTipSpanFactory
import app.vip.OpenVipHelper
import com.zalnonex.app.pandah4a.ui.account.member.open.holder as binding
import kotlin.math.abs

@Route(
    path = OpenVipRevisionActivity.PATH,
    extras = 1,
)
class OpenVipRevisionActivity : BaseOpenVipActivity() {

    /**
     * Fills the benefit RecyclerView from memberBenefitlList. Its list is replaced on every detail
     * load, not appended.
     */
    private val benefitAdapter by lazy { OpenVipRevisionAdapter() }
    /**
     * Lists payment methods for the selected tab. Its child click ids must match the ids handled
     * in setOnItemChildClickListener in initAdapter, or those taps are dropped.
     */
    private val paymentAdapter by lazy {
        PaymentMethodAdapter().apply {
            setPayment(true)
            addChildClickViewIds(ViewIds.tv_recharge_balance, ViewIds.tv_card_switch, ViewIds.tv_marketing_discount_hint) }
    }

    /**
     * Payment pattern remembered across tab switches. updatePaymentItems pushes it into the
     * adapter's selected type on entry and then replaces it for the next switch.
     */
    private var selectedPayItem: PayItemBean? = null
    /**
     * Result of the redemption-code dialog. It is held until goToPayment passes it to the payment
     * page and is then cleared, so a later normal purchase does not carry it.
     */
    private var convertVipBean: ConvertVipBean? = null
    /**
     * Set as soon as the redemption dialog is requested, even before the login check. After the
     * user logs in, refreshOpenVipData can then ask for the redemption entry again.
     */
    private var convertPending = false
    private val paymentTracker by lazy { MemberAnalytics() }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setActivityLightStatusBarIcons(this, false)
        StatusBarUtil.setDefaultActivityStatusBar(this)

        // The back icon gets a top margin equal to the status bar height, so it sits below the
        // status bar instead of under it.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        (binding.ivTitleBack.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.topMargin = statusBarHeight

        // Only the two top corners are rounded, by 20dp each, so the content card joins the area
        // below it flush.
        binding.ivOpenVipHeadContentBackground.shapeAppearanceModel =
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, DisplayUtils.dpToPxF(20f))
                .setTopRightCorner(CornerFamily.ROUNDED, DisplayUtils.dpToPxF(20f))
                .build()

        // Posted because tlOpenVip has no measured height until the first layout pass; reading it
        // earlier would size the spacer to 0.
        binding.tlOpenVip.post { adjustTitleSpaceHeight() }
    }

    override fun getViewModelClass() = OpenVipViewModel::class.java

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        // Runs after the base initView so the slogan's layout params exist before they are
        // rewritten.
        adjustSloganLayout()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.ivTitleBack,
            binding.tvOpenVipConvertCode,
            binding.tvOpenVipBuy,
            binding.tvExpendCollapsePayment,
            binding.vOpenVipMask,
        )

        // A login-state change reloads the detail, so logging in from this page swaps the
        // logged-out prices for the real payment tabs.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) {
                refreshOpenVipData()
            }
        binding.ablOpenVip.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange =
                    appBarLayout.totalScrollRange.toFloat()
                // Title fades in with collapse. Example: a scroll range of 300 and an offset of
                // -150 give alpha 0.5; any offset beyond the range is clamped to 1.
                val alpha =
                    if (abs(verticalOffset) > totalScrollRange) 1f
                    else abs(verticalOffset) / totalScrollRange
                binding.tvTitleCenter.alpha = alpha
            })

        binding.tlOpenVipPayment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab switches are ignored until payment patterns have loaded, because the method
                // list is built from them.
                val payInfoBean = viewModel.payPatternLiveData.value
                if (payInfoBean != null) {
                    // The tag is the Boolean set in createPaymentTab; a missing tag counts as the
                    // plain-card tab.
                    val autoPayment = tab?.tag as? Boolean ?: false
                    updatePaymentItems(autoPayment, payInfoBean)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun bindData(argsBundle: Bundle) {
        // The request is started before the observer is attached; the observer still receives the
        // value because LiveData delivers the latest value to new observers.
        viewModel.loadVipDetail()
        viewModel.detailLiveData.observe(this) {
            // When handleDetailResult has already handled the result (for example, it left the
            // page on an empty benefit list), binding is skipped.
            if (handleDetailResult(it)) return@observe
            bindOpenVipDetail(it)
        }
        paymentTracker.trackPageBrowse(this)
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvVipOpen.adapter = benefitAdapter
        binding.rvOpenVipPayment.adapter = paymentAdapter

        // Only CommonPayItemModel rows react to a tap; any other row type in the list is ignored.
        paymentAdapter.setOnItemClickListener { _, _, position ->
            val item = paymentAdapter.getItem(position)
            if (item is CommonPayItemModel ) {
                analy.trackEventWithParams("member_payment_click") {
                    it.put("resource_area", item.payItemBean.payWayName)
                }
                val payItemBean = item.payItemBean
                selectPayItem(payItemBean)
            }
        }
        paymentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                ViewIds.tv_card_switch,
                ViewIds.tv_marketing_discount_hint -> {
                    // Opens the card list for the row's own pattern; the tracking event fires even
                    // when the row is not a CommonPayItemModel.
                    val payItemBean = (adapter.data[position] as? CommonPayItemModel)?.payItemBean
                    payItemBean?.let { PayCardPresenter(this).navigateToCardList(payItemBean) }
                    analy.trackEvent("paymentcheckout_replace_click", "paymentcheckout_tpye", "会员订单")
                }

                ViewIds.tv_recharge_balance -> AccountMainUtil.openGiftCard(this)
            }
        }
    }

    override fun createContentView() = binding.root

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_title_back -> onBackPressedDispatcher.onBackPressed()

            ViewIds.tv_open_vip_convert_code -> openConvertCodeDialog()

            ViewIds.tv_open_vip_buy -> {
                // Buying needs a session first, then a chosen method in memberCardModel; each
                // missing step stops here with a redirect or a toast.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    LoginHelper.redirectToLogin()
                    return
                }

                if (viewModel.memberCardModel.selectedPaymentItem == null) {
                    msgBox.showToast(StringIds.pay_select_type)
                    return
                }
                goToPayment(viewModel.memberCardModel)
            }

            ViewIds.tv_expend_collapse_payment, ViewIds.v_open_vip_mask -> {
                // Progress 0 means the payment panel is collapsed, so the tap expands it; any
                // other progress collapses it.
                if (binding.mlOpenVipPayment.progress == 0f) {
                    binding.mlOpenVipPayment.transitionToEnd()
                    binding.tvExpendCollapsePayment.apply {
                        setText(StringIds.collapse)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            DrawableIds.ic_arrow_down_8,
                            0
                        )
                    }
                    paymentTracker.trackCheckstandClick(this, "收银台展开")
                    // While expanded, the title shows the generic prompt and the subtitle is
                    // hidden. selectPayItem shows the per-method title only while the panel is not
                    // fully expanded.
                    binding.tvSelectPaymentTitle.text = getString(StringIds.vip_pay_select_type)
                    ViewUtils.setViewsGone(binding.tvSelectPaymentSubtitle)
                } else {
                    binding.mlOpenVipPayment.transitionToStart()
                    binding.tvExpendCollapsePayment.apply {
                        setText(StringIds.expand)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            DrawableIds.ic_arrow_up_8,
                            0
                        )
                    }
                    paymentTracker.trackCheckstandClick(this, "收银台收起")
                    // With no method chosen there is nothing to restore after collapsing.
                    // Otherwise the same method is re-selected so the collapsed title and subtitle
                    // come back.
                    val item = viewModel.memberCardModel.selectedPaymentItem ?: return
                    // Posted so selectPayItem runs after the collapse has started, when progress
                    // is no longer 1 and the per-method title is used.
                    binding.mlOpenVipPayment.post {
                        selectPayItem(item)
                    }
                }
            }
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        when {
            // For this group of result codes, the detail is loaded again when none has been loaded
            // yet; otherwise only the payment patterns are reloaded for the current detail.
            resultModel.isResultCode(2127) ||
                    resultModel.isResultCode(2004) ||
                    resultModel.isResultCode(2034) ||
                    resultModel.isResultCode(20182) -> {
                if (viewModel.detailLiveData.value == null) {
                    viewModel.loadVipDetail()
                } else {
                    loadOrderPayment(viewModel.detailLiveData.value!!)
                }
            }
            //更新支付通道
            resultModel.isResultCode(2103) ||
                    resultModel.isResultCode(2057) -> {
                val payItem = resultModel.resultIntent?.getParcelableExtra<PayItemBean>(
                    "pay_item_bean"
                ) ?: return
                // The returned account is written into the matching pattern inside
                // payPatternLiveData. Later tab switches rebuild rows from that list and so keep
                // the new account.
                val payPattern =
                    viewModel.payPatternLiveData.value?.patternDTOList?.firstOrNull { it.payType == payItem.payType }
                        .apply {
                            this?.defaultPaymentAccountDTO = payItem.defaultPaymentAccountDTO
                        }
                // Finds the first adapter row with the same payType and points it at the updated
                // pattern; notifyDataSetChanged then redraws every row.
                val indexOfFirst = paymentAdapter.data
                    .firstOrNull { it is CommonPayItemModel && it.payItemBean?.payType ==  payItem.payType }
                (indexOfFirst as? CommonPayItemModel )?.payItemBean =payPattern
                paymentAdapter.notifyDataSetChanged()
            }

            resultModel.isResultCode(2128) -> {
                viewModel.loadVipDetail()
            }
        }
    }

    override fun onDestroyFirstCall() {
        // The timer lives in a shared manager under a fixed name, so it is stopped here to keep it
        // from running after the page is gone.
        CountDownManager.getInstance().cancelTimer("open_vip_price_timer")
    }

    private fun startPriceCountdown(millisInFuture: Long, label: String) {
        // An existing timer with this name is reused as is, so millisInFuture only applies when no
        // timer is running. Old observers are removed first so repeated calls do not stack tick
        // handlers.
        val countDownUntilLive = if (CountDownManager.getInstance().hasTimer("open_vip_price_timer"))
            CountDownManager.getInstance().getTimer("open_vip_price_timer")
        else
            CountDownManager.getInstance().startTimer("open_vip_price_timer", millisInFuture)
        countDownUntilLive.removeObservers(this)
        countDownUntilLive.observe(this) {
            updateCountdownText(label, it)
        }
    }

    private fun loadOrderPayment(openVipDetailBean: OpenVipDetailBean) {
        msgBox.showLoading()
        viewModel.requestPaymentPattern(openVipDetailBean)
            .observe(this) {
                msgBox.hideLoading()
                // A failed request or an empty pattern list leaves nothing to pay with, so the
                // page shows a toast and closes.
                if (!it.isLogicOk || CollectionUtils.isEmpty(it.patternDTOList)) {
                    msgBox.showToast(StringIds.vip_no_open_detail_tips)
                    onBackPressedDispatcher.onBackPressed()
                    return@observe
                }

                ViewUtils.setViewsVisible(binding.clOpenVipMain)
                // Visibility is set in both MotionLayout constraint sets; setting only one would
                // let the panel vanish or reappear when the transition switches state.
                binding.mlOpenVipPayment.getConstraintSet(ViewIds.start)
                    .setVisibility(ViewIds.cl_selected_payment, View.VISIBLE)
                binding.mlOpenVipPayment.getConstraintSet(ViewIds.end)
                    .setVisibility(ViewIds.cl_selected_payment, View.VISIBLE)
                paymentAdapter.setCurrency(nullToEmpty(it.currency))

                // hasAutoPayment is computed before fillMemberCardModel and bindPaymentTabs,
                // because both read it from the same payment result.
                val hasAutoPayment = OpenVipHelper.hasAutoPayment(it)
                OpenVipHelper.fillMemberCardModel(
                    this,
                    viewModel.memberCardModel,
                    openVipDetailBean,
                    hasAutoPayment
                )
                bindPaymentTabs(openVipDetailBean, it)
                // After tabs are bound, the redemption dialog opens when the base class reports a
                // redemption entry; otherwise the carried code is cleared so it is not reused
                // later.
                if (hasVipConvertEntry()) {
                    openConvertCodeDialog()
                } else {
                    viewParams.vipCdKey = ""
                }
            }
    }

    private fun bindOpenVipDetail(opendVipBean: OpenVipDetailBean) {
        loadHeaderBackgrounds()
        // 公告内容
        ViewUtils.setViewsVisibleIf(hasContent(opendVipBean.bulletin), binding.clOpenVipNotice)
        OpenTipSpanFactory.setTipText(binding.tvOpenVipNotice, opendVipBean.bulletin)

        // 省钱金额
        binding.tvOpenVipSaveHint.apply {
            // Builds "hint + amount" with the amount coloured, bold and 1.28 times larger. For
            // example, 14sp text becomes about 17.9sp for the amount only.
            val span = SpannableStringBuilder().apply {
                append(getString(StringIds.member_open_vip_total_save_hint))
                // In locales that need spacing, a space separates the hint from the amount.
                if (LocationCache.needsTextSpacing()) {
                    append(" ")
                }
                val saveAmountText =
                    PriceFormatter.concatPriceText(
                        opendVipBean.currency,
                        opendVipBean.thriftAmount
                    )
                append(
                    saveAmountText,
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activityCtx,
                            ResourceIds.c_f73b3b
                        )
                    ),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The span range is found by searching for the amount text. It covers exactly the
                // characters just appended unless the same text also appears earlier in the hint.
                val start = indexOf(saveAmountText)
                //设置自定义字体
                ResourcesCompat.getFont(activityCtx, FontRes.inter_bold)?.let {
                    setSpan(
                        CustomTypefaceSpan("", it),
                        start,
                        start + saveAmountText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                setSpan(
                    RelativeSizeSpan(1.28F),
                    start,
                    start + saveAmountText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = span
        }

        // 权益列表
        val benefitCount = CollectionUtils.size(opendVipBean.memberBenefitlList)
        // More than one benefit uses the counted string. Zero or one benefit both use the
        // single-benefit string.
        binding.tvOpenVipBenefitCount.text =
            if (benefitCount > 1) {
                getString(StringIds.member_open_vip_benefit_count, benefitCount)
            } else {
                getString(StringIds.member_open_vip_benefit_single)
            }
        benefitAdapter.setNewInstance(opendVipBean.memberBenefitlList?.toMutableList())
        // 如果是登录状态，请求支付详情，否则显示默认
        if (LoginManager.getInstance().isLoggedIn()) {
            loadOrderPayment(opendVipBean)
        } else {
            msgBox.hideLoading()
            ViewUtils.setViewsVisible(binding.clOpenVipMain)
            // Passing true lets updatePriceViews pick the auto-renew price whenever the card type
            // and renewal flags allow it.
            updatePriceViews(opendVipBean, true)
            viewParams.vipCdKey = ""
            bindAgreementText(
                opendVipBean,
                opendVipBean.memberCardType == 2
                        && opendVipBean.autoRenew != 0
                        && opendVipBean.autoMember != 1,
                null
            )
            // Without payment patterns there is no method to show, so the selected-payment panel
            // is hidden in both motion states.
            binding.mlOpenVipPayment.getConstraintSet(ViewIds.start)
                .setVisibility(ViewIds.cl_selected_payment, View.GONE)
            binding.mlOpenVipPayment.getConstraintSet(ViewIds.end)
                .setVisibility(ViewIds.cl_selected_payment, View.GONE)
        }

        // The redemption-entry flag is reset after each bind, so the dialog opens once per refresh
        // that asked for it.
        viewParams.isShowConvertVip = false
    }

    private fun bindPaymentTabs(detail: OpenVipDetailBean, payment: OrderPaymentBean) {
        // Tabs are rebuilt from scratch on every payment load, so repeated loads do not add
        // duplicate tabs.
        binding.tlOpenVipPayment.removeAllTabs()
        val hasAutoPayment = OpenVipHelper.hasAutoPayment(payment)
        // The auto-renew tab appears only when the card type and renewal flags allow it and the
        // payment result contains an auto-payment channel.
        val showAutoPayment =
            detail.memberCardType == 2
                    && detail.autoRenew != 0
                    && detail.autoMember != 1
                    && hasAutoPayment
        paymentAdapter.setMemberAutoRenew(showAutoPayment)

        // Prefers the pattern marked with selectStatus 1; otherwise takes the first pattern whose
        // selectStatus is not 2. Patterns with status 2 are never the fallback.
        val lastSelectedPayItem =
            payment.patternDTOList.firstOrNull { it.selectStatus == 1 } ?: payment.patternDTOList?.firstOrNull { it.selectStatus != 2 }
        selectedPayItem = lastSelectedPayItem

        if (showAutoPayment) {
            //连续包月会员价
            val tab = createPaymentTab(detail, true)
            // Adding a tab with selected true fires onTabSelected, which runs updatePaymentItems
            // and fills the method list for that tab.
            binding.tlOpenVipPayment.addTab(
                tab,
                lastSelectedPayItem != null && lastSelectedPayItem.autoPaymentFlag == 1
            )
        }
        //开卡价
        val tab = createPaymentTab(detail, false)
        // The plain-card tab is selected when it is the only tab or when the remembered pattern
        // has autoPaymentFlag 0.
        binding.tlOpenVipPayment.addTab(
            tab,
            binding.tlOpenVipPayment.tabCount == 0
                    || (lastSelectedPayItem != null &&
                    lastSelectedPayItem.autoPaymentFlag == 0)
        )
        bindAgreementText(detail, showAutoPayment, payment)
    }

    private fun updatePaymentItems(autoPayment: Boolean, payment: OrderPaymentBean) {
        // Uses selectedPayItem as it was on entry; the value assigned below only affects the next
        // tab switch.
        selectedPayItem?.let { paymentAdapter.setSelectedPayType(it.payType) }
        //切换的时候
        if (viewModel.memberCardModel.selectedPaymentItem != null) {
            if (autoPayment) {
                paymentTracker.trackCheckstandClick(this, "连续包月")
            } else {
                paymentTracker.trackCheckstandClick(this, "月卡")
            }
        }
        //更新支付通道
        if (autoPayment) {
            val lastSelectedPayItem =
                viewModel.memberCardModel.selectedPaymentItem
                    ?: payment.patternDTOList?.firstOrNull { it.autoPaymentFlag == 0 && it.selectStatus != 2 }
            selectedPayItem = lastSelectedPayItem

            // The auto-renew tab lists only patterns with autoPaymentFlag 1, wrapped as
            // SubScribePayItemModel rows.
            val typeList = payment.patternDTOList?.filter { it.autoPaymentFlag == 1 }
                ?.map { SubScribePayItemModel().apply { payItemBean = it } }
                ?.toMutableList()
            //设置自动支付通道
            paymentAdapter.setList(typeList)
        } else {
            val lastSelectedPayItem =
                viewModel.memberCardModel.selectedPaymentItem
                    ?: payment.patternDTOList?.firstOrNull { it.autoPaymentFlag == 1 && it.selectStatus != 2 }
            selectedPayItem = lastSelectedPayItem

            // With a single tab, every pattern not limited to auto-payment is shown. With two
            // tabs, auto-payment patterns are also left out, since they belong to the other tab.
            val typeList =
                payment.patternDTOList?.filter {
                    if (binding.tlOpenVipPayment.tabCount == 1) {
                        it.onlyAutoPayment == 0
                    } else {
                        it.autoPaymentFlag == 0 && it.onlyAutoPayment == 0
                    }
                }
                    ?.map { CommonPayItemModel().apply { payItemBean = it } }
                    ?.toMutableList()
            paymentAdapter.setList(typeList)
        }
        // Picks the row matching the adapter's selected type, else the first selectable row. Only
        // CommonPayItemModel rows are searched.
        val selectedItem =
            paymentAdapter.data.filterIsInstance<CommonPayItemModel>().firstOrNull {
                it.payItemBean?.payType == paymentAdapter.selectedPayType
            }
                ?: paymentAdapter.data.filterIsInstance<CommonPayItemModel>().firstOrNull {
                    it.payItemBean.selectStatus != 2
                }
        // With no selectable row, only the price header is refreshed for this tab; if the detail
        // is missing, nothing changes.
        if (selectedItem == null) {
            updatePriceViews(viewModel.detailLiveData.value ?: return, autoPayment)
            return
        }
        selectPayItem(selectedItem.payItemBean)
    }

    private fun selectPayItem(payItemBean: PayItemBean) {
        // Selecting a method requires both the detail and the payment patterns; without them the
        // call changes nothing.
        val detailBean = viewModel.detailLiveData.value ?: return
        val payPattern = viewModel.payPatternLiveData.value ?: return
        viewModel.memberCardModel.selectedPaymentItem = payItemBean
        binding.tvSelectPaymentTitle.text =
            if (binding.mlOpenVipPayment.progress == 1f) {
                getString(StringIds.vip_pay_select_type)
            } else {
                getString(StringIds.member_select_pay_method_title, payItemBean.payWayName)
            }

        val autoPayment = payItemBean.autoPaymentFlag == 1
        val payPriceAmount = getPayPriceAmount(detailBean, autoPayment)
        // The renewal subtitle is shown only for a free auto-renew start while the panel is not
        // expanded. Example: "then {0}" becomes "then " plus the formatted renew price.
        if (payPriceAmount <= 0 && autoPayment && binding.mlOpenVipPayment.progress != 1f) {
            val subtitle =
                if (payItemBean.autoRenewPayDesc != null
                    && payItemBean.autoRenewPayDesc.contains("{0}")
                ) {
                    payItemBean.autoRenewPayDesc.replace(
                        "{0}",
                        PriceFormatter.concatPriceTextInt(
                            detailBean.currency,
                            detailBean.renewPrice
                        )
                    )
                } else {
                    payItemBean.autoRenewPayDesc
                }
            binding.tvSelectPaymentSubtitle.text = subtitle
            ViewUtils.setViewsVisibleIf(hasContent(subtitle), binding.tvSelectPaymentSubtitle)
        } else {
            ViewUtils.setViewsGone(binding.tvSelectPaymentSubtitle)
        }
        paymentAdapter.setSelectedPayType(payItemBean.payType)
        // The adapter gets the balance and the integer price, which it can use to judge balance
        // payment for each row.
        paymentAdapter.setBalanceAndTotalPrice(
            payPattern.balance,
            NumberUtils.toInt(payPriceAmount)
        )
        paymentAdapter.notifyDataSetChanged()
        updatePriceViews(detailBean, autoPayment)
    }

    private fun bindAgreementText(
        detailBean: OpenVipDetailBean,
        showAutoPayment: Boolean,
        pay: OrderPaymentBean?,
    ) {
        // Text is the optional auto-renew tip, then, when a protocol URL exists, the agreement
        // prefix and a clickable rule label. A full-width comma joins them only when the tip is
        // present.
        val text = SpannableStringBuilder().apply {
            if (showAutoPayment) {
                append(viewModel.getPayPatternTip(this@OpenVipRevisionActivity, detailBean, pay))
            }

            if (hasContent(detailBean.protocolUrl)) {
                if (this.isNotEmpty()) {
                    append("，")
                }
                append(getString(StringIds.member_open_vip_agreement))

                val urlText = getString(StringIds.store_buy_member_rule_label)
                append(urlText, object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebProtocolUtils.callPage(this@OpenVipRevisionActivity, detailBean.protocolUrl)
                    }

                    // Draws the rule label in the accent colour with no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(this@OpenVipRevisionActivity, ResourceIds.c_f0840a)
                        ds.isUnderlineText = false
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvOpenVipDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOpenVipDisclaimer.text = text
        // The disclaimer is hidden in both motion states when the text is empty, so an empty line
        // does not take space in either state.
        binding.mlOpenVipPayment.getConstraintSet(ViewIds.start)
            .setVisibility(
                ViewIds.tv_open_vip_disclaimer,
                if (text.isEmpty()) View.GONE else View.VISIBLE
            )
        binding.mlOpenVipPayment.getConstraintSet(ViewIds.end)
            .setVisibility(
                ViewIds.tv_open_vip_disclaimer,
                if (text.isEmpty()) View.GONE else View.VISIBLE
            )
    }

    /**
     * Besides drawing prices, this writes openCardType and the price fields into memberCardModel.
     * goToPayment later sends that model, so it must run before a purchase.
     */
    private fun updatePriceViews(detailBean: OpenVipDetailBean, showAutoPayment: Boolean) {
        val isContinuityMonthlyCard =
            detailBean.memberCardType == 2
                    && detailBean.autoRenew != 0
                    && detailBean.autoMember != 1
                    && showAutoPayment

        binding.tvOpenVipPriceLabel.setText(getPriceLabelRes(isContinuityMonthlyCard, detailBean))
        if (LocationCache.needsTextSpacing()) {
            binding.tvOpenVipPriceLabel.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = dpToPx(16f)
                    layoutParams = this
                }
            }
        }

        //订单支付金额
        val price = if (isContinuityMonthlyCard) {
            // A first-month price of 0 or more is used directly. A negative value falls back to
            // the renew price. Example: first month -1 and renew 1500 give 1500 with openCardType
            // 1.
            if (detailBean.firstMonthPrice >= 0) {
                viewModel.memberCardModel.openCardType = 0
                viewModel.memberCardModel.subscriptionDiscountPrice = detailBean.firstMonthPrice.toDouble()
                detailBean.firstMonthPrice
            } else {
                viewModel.memberCardModel.openCardType = 1
                viewModel.memberCardModel.subscriptionDiscountPrice = detailBean.renewPrice.toDouble()
                detailBean.renewPrice
            }
        } else {
            // For the plain card, the discount price is used only when hasMemberDiscount holds,
            // and the result is cut to an Int.
            viewModel.memberCardModel.memberDiscountPrice = detailBean.memberDiscountPrice
            viewModel.memberCardModel.memberOrgPrice = detailBean.memberPrice
            viewModel.memberCardModel.openCardType = 2
            (if (hasMemberDiscount(detailBean))
                detailBean.memberDiscountPrice
            else
                detailBean.memberPrice).toInt()
        }
        //订单金额
        binding.tvOpenVipPrice.text =
            SpannableStringBuilder().apply {
                append(detailBean.currency)
                append(
                    PriceFormatter.formatCentsInt(price),
                    RelativeSizeSpan(1.56f),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        //原来的金额
        val hasDiscount = price < detailBean.memberPrice
        ViewUtils.setViewsVisibleIf(hasDiscount, binding.tvOpenVipOriginalPrice)
        binding.tvOpenVipOriginalPrice.text =
            PriceFormatter.concatPriceText(detailBean.currency, detailBean.memberPrice)
        binding.tvOpenVipOriginalPrice.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // A charged price of 0 or less changes the button to the free-trial text.
        binding.tvOpenVipBuy.text =
            if (price <= 0) {
                getString(StringIds.member_free_trial_tip)
            } else {
                getString(StringIds.open_vip_value)
            }

        // The auto-renew and plain-card prices each have their own countdown field in the detail.
        val priceTimeOut =
            if (isContinuityMonthlyCard) {
                detailBean.buyPriceRenewCountDown
            } else {
                detailBean.buyPriceCountDown
            }
        // With no countdown, any running timer is stopped. The timer line then shows a first-month
        // label only when the first month is cheaper than renewal, and is hidden otherwise.
        if (priceTimeOut <= 0) {
            CountDownManager.getInstance().cancelTimer("open_vip_price_timer")
            if (isContinuityMonthlyCard
                && detailBean.firstMonthPrice >= 0
                && detailBean.firstMonthPrice < detailBean.renewPrice
            ) {
                ViewUtils.setViewsVisible(binding.tvOpenVipPriceTimer)
                binding.tvOpenVipPriceTimer.text =
                    getString(StringIds.open_vip_first_month_price_label)
            } else {
                ViewUtils.setViewsGone(binding.tvOpenVipPriceTimer)
            }
        } else {
            //优惠
            val label =
                getString(
                    if (price > 0) {
                        StringIds.store_offers
                    } else {
                        StringIds.free
                    }
                )
            startPriceCountdown(priceTimeOut, label)
        }
        if (LocationCache.needsTextSpacing()) {
            // Aligns the timer with the price label's start on a line of its own under the label, the price under
            // it, instead of placing it after the label.
            binding.tvOpenVipPriceTimer.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ViewIds.tv_open_vip_price_label
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ViewIds.tv_open_vip_price_label
                    layoutParams = this
                }
            }
            binding.tvOpenVipPrice.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { topToBottom = ViewIds.tv_open_vip_price_timer }
            }
        }
    }

    /**
     * When time runs out, the timer is stopped and the detail reloads for the new prices. The
     * label is still written once more with the zero values.
     */
    private fun updateCountdownText(text: String, milliSecondsUntilLive: Long) {
        if (milliSecondsUntilLive <= 0) {
            CountDownManager.getInstance().cancelTimer("open_vip_price_timer")
            viewModel.loadVipDetail()
        } else {
            ViewUtils.setViewsVisible(binding.tvOpenVipPriceTimer)
        }

        // Seconds are split into four parts. The first is printed before the day label only when
        // positive; the rest are two-digit and colon-joined. Example: parts [1,2,3,4] give
        // "1"+day+"02:03:04".
        val allTimeList = DateUtils.splitDuration(milliSecondsUntilLive / 1000)
        val builder = StringBuilder()
        if (allTimeList[0] > 0) {
            builder.append(allTimeList[0])
            builder.append(getString(StringIds.day))
        }
        builder.append(AccountMainUtil.padTwoDigits(allTimeList[1]))
            .append(":")
            .append(AccountMainUtil.padTwoDigits(allTimeList[2]))
            .append(":")
            .append(AccountMainUtil.padTwoDigits(allTimeList[3]))

        binding.tvOpenVipPriceTimer.text =
            getString(
                StringIds.member_limited_time_price_tip,
                text,
                builder.toString()
            )
    }

    /**
     * Example: memberPrice 999 and discount 599 count as a discount; a discount of 0 or one not
     * below memberPrice does not.
     */
    private fun hasMemberDiscount(detailBean: OpenVipDetailBean) =
        detailBean.memberPrice > detailBean.memberDiscountPrice
                && DoubleUtils.isGreaterThan(detailBean.memberDiscountPrice, 0.0)

    /**
     * Uses the same card-type and renewal checks as updatePriceViews, but with no side effects.
     * Tabs and selectPayItem call it to price a choice without touching memberCardModel.
     */
    private fun getPayPriceAmount(detailBean: OpenVipDetailBean, isContinuityMonthlyCard: Boolean) =
        if (detailBean.memberCardType == 2
            && detailBean.autoRenew != 0
            && detailBean.autoMember != 1
            && isContinuityMonthlyCard
        ) {
            if (detailBean.firstMonthPrice >= 0) {
                detailBean.firstMonthPrice
            } else {
                detailBean.renewPrice
            }
        } else {
            (if (hasMemberDiscount(detailBean)) {
                detailBean.memberDiscountPrice
            } else {
                detailBean.memberPrice
            }).toInt()
        }

    /**
     * The auto-renew label wins; otherwise card type 1 gets its own name, and every other type
     * uses the month-card name.
     */
    private fun getPriceLabelRes(autoPayment: Boolean, detailBean: OpenVipDetailBean) =
        if (autoPayment) {
            StringIds.continuity_monthly_open_vip
        } else if (detailBean.memberCardType == 1) {
            StringIds.open_vip_double_week_name
        } else {
            StringIds.open_vip_cart_month_name
        }

    /**
     * The Boolean tag is read back by the tab listener to choose which methods to list. The local
     * binding here is the tab's own layout and hides the page binding.
     */
    private fun createPaymentTab(detailBean: OpenVipDetailBean, autoPayment: Boolean) =
        binding.tlOpenVipPayment.newTab().apply {
            tag = autoPayment
            val binding = LayoutOpenVipPaymentTabBinding.inflate(layoutInflater)
            val payPrice = getPayPriceAmount(detailBean, autoPayment)
            //价格
            binding.price.setTextColor(
                ContextCompat.getColor(
                    this@OpenVipRevisionActivity,
                    if (payPrice > 0) ResourceIds.c_5e3e13 else ResourceIds.c_f73b3b
                )
            )
            binding.price.text =
                SpannableStringBuilder().apply {
                    append(
                        detailBean.currency,
                        RelativeSizeSpan(0.667f),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(PriceFormatter.formatCentsInt(payPrice))
                }
            binding.paymentType.text =
                if (autoPayment) {
                    getString(StringIds.continuity_monthly_open_vip)
                } else {
                    getString(StringIds.open_vip_cart_month_name)
                }
            //首月价
            ViewUtils.setViewsVisibleIf(
                autoPayment
                        && detailBean.firstMonthPrice >= 0
                        && detailBean.firstMonthPrice < detailBean.renewPrice,
                binding.priceLabel
            )
            // MATCH_PARENT lets the custom view fill the whole tab rather than wrap its content.
            customView = binding.root.apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            }
        }

    private fun adjustTitleSpaceHeight() {
        binding.spaceOpenVipTitle.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // The spacer copies the title bar height so the content starts below it.
                height = binding.tlOpenVip.height
                layoutParams = this
            }
        }
    }

    private fun openConvertCodeDialog() {
        convertPending = true
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.redirectToLogin()
            return
        }

        val detailBean = viewModel.vipDetail ?: return
        // This local viewParams hides the activity's own, which is why the activity's values are
        // reached through this@ and this. qualifiers.
        val viewParams = VipConvertViewParams(
            detailBean.memberCityId,
            viewModel.addressConfigId2,
            viewParams.actionFlag
        ).apply {
            vipCdKey = this@OpenVipRevisionActivity.viewParams.vipCdKey
            protocolUrl = detailBean.protocolUrl
        }

        navi.showDialog("/app/ui/account/member/dialog/convert/VipConvertDialogFragment", viewParams) { requestCode, resultCode, data ->
            when (resultCode) {
                // Only the conversion-success code is handled. A missing intent or a missing
                // result ends the callback without navigating.
                2118 -> {
                    if (data == null) return@showDialog
                    convertVipBean =
                        data.getParcelableExtra("key_convert_vip_result")
                    if (convertVipBean == null) return@showDialog
                    // The converted card replaces the page's selected method for this purchase;
                    // memberCardModel from the view model is not used here.
                    val memberCardModel = viewModel.buildMemberCard(this, convertVipBean)
                    goToPayment(memberCardModel)
                }
            }
        }
        //跳转后清除携带的卡密
        this.viewParams.vipCdKey = ""
        paymentTracker.trackMembershipResource(
            this,
            "会员兑换码",
            OpenVipHelper.hasMemberDiscount(detailBean)
        )
    }

    private fun goToPayment(memberCardModel: MemberCardModel) {
        val vipDetail = viewModel.vipDetail
        if (vipDetail == null) {
            return
        }

        // When the auto-renew action applies, the benefit tip is updated and the page finishes
        // back instead of opening the payment screen.
        if (OpenVipHelper.isAutoRenewActionAvailable(viewParams, vipDetail)) {
            AccountMainUtil.updateMemberBenefitTip(viewModel)
                .observe(this) {
                    finishWithAddressConfig(it)
                }
        } else {
            navi.openPageWithParams(
                "/app/ui/pay/main/PaymentActivity",
                PaymentViewParams(this).apply {
                    addressConfigId = viewModel.addressConfigId2
                    memberCityId = vipDetail.memberCityId
                    this.memberCardModel = memberCardModel
                    // Action flags 1 and 2 always send isMember 0; other flags pass the detail's
                    // own value.
                    if (viewParams.actionFlag == 2 || viewParams.actionFlag == 1) {
                        isMember = 0
                    } else {
                        isMember = vipDetail.isMember
                    }

                    actionFlag = viewParams.actionFlag
                    // An empty token marks the payment page to check membership (1); a stored
                    // token sends 0.
                    isCheckMember =
                        if (AppPreferences.getInstance()
                                .token
                                .isNullOrEmpty()
                        ) 1 else 0
                    paymentChannel = 2
                    this.convertVipBean = this@OpenVipRevisionActivity.convertVipBean
                }
                )
            // Cleared right after navigating so a later plain purchase does not reuse the
            // redemption result.
            convertVipBean = null
        }
        // Tracks the click with the panel state: any progress above 0 counts as expanded.
        paymentTracker.trackMembershipClick(
            this,
            viewModel.memberCardModel,
            if (binding.mlOpenVipPayment.progress > 0f) "展开" else "收起"
        )
    }

    /**
     * The response data is not read; only the address config id is returned to the benefits page.
     */
    private fun finishWithAddressConfig(data: DefaultDataBean) {
        val resultIntent = Intent().apply {
            putExtra("address_config_id", viewModel.addressConfigId2)
        }
        openBenefitsPageWith(resultIntent)
    }

    /**
     * The same header drawable, cropped from the top, fills both the title and header backgrounds
     * so they line up.
     */
    private fun loadHeaderBackgrounds() {
        val cropType = CropTypes.CropType.TOP
        ComponentLocator.getInstance()
            .forActivity(this)
            .load(DrawableIds.bg_member_center_header)
            .transform(CropTransformation(cropType))
            .into(binding.ivOpenVipTitleBackground)

        ComponentLocator.getInstance()
            .forActivity(this)
            .load(DrawableIds.bg_member_center_header)
            .transform(CropTransformation(cropType))
            .into(binding.ivOpenVipHeaderBackground)
    }

    /**
     * Only for locales needing text spacing: the slogan is pinned to the logo's top with no bottom
     * margin.
     */
    private fun adjustSloganLayout() {
        if (!LocationCache.needsTextSpacing()) return
        val sloganTv = binding.tvOpenVipMemberSlogan
        val layoutParams = sloganTv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ViewIds.iv_open_vip_member_logo
        layoutParams.bottomMargin = 0
        sloganTv.layoutParams = layoutParams
    }

    private fun refreshOpenVipData() {
        // Both branches reload the detail. The else branch, taken when redemption was pending or
        // no detail existed yet, also asks for the redemption entry again. convertPending is
        // always cleared.
        if (!convertPending && viewModel.detailLiveData.value != null) {
            viewModel.loadVipDetail()
        } else {
            // 重新拉取后再次展示兑换入口
            viewModel.loadVipDetail()
            viewParams.isShowConvertVip = true
        }
        convertPending = false
    }

    /**
     * An empty benefit list ends the page with a toast; true tells bindData's observer to skip
     * binding.
     */
    override fun handleDetailResult(detailBean: OpenVipDetailBean): Boolean {
        if (CollectionUtils.isEmpty(detailBean.memberBenefitlList)) {
            msgBox.showToast(StringIds.vip_no_open_detail_tips)
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.handleDetailResult(detailBean)
    }

    companion object {
        const val PATH = "/app/ui/account/member/open/OpenVipRevisionActivity"
    }
}
