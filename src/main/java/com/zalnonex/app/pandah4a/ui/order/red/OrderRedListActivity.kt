/*
 * Shows the red packets a checkout can use, lets the user pick one, and returns the choice to the
 * caller. The view model loads the list, and both of its LiveData streams replace the adapter
 * data; after each replace, the previously chosen red is marked again. When the params carry
 * member purchase details, a member view is added once as the adapter header, and every adapter
 * data index is shifted by headerLayoutCount before notify calls. Picking an unselected showType 3
 * red without a subscription first opens a confirmation dialog. Confirming finishes with the
 * selected red and the subscription flag, while going back finishes with a code only after a
 * coupon inflate event.
 */
package com.zalnonex.app.pandah4a.ui.order.red

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity.RedAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.order.red.adapter.OrderRedListAdapter
import com.zalnonex.app.pandah4a.ui.order.red.dialog.entity.MemberRedOpenTipViewParams
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.zalnonex.app.pandah4a.ui.order.red.entity.binder.OrderRedContentItemModel
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.MarketingCouponInflateViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import countdown.CountDownManager
import app.flags.LiveDataCache
import app.pay.cashier.PayTypeRegistry
import app.advert.PriceFormatter
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 结算页红包列表页
 */
@Route(path = OrderRedListActivity.PATH)
class OrderRedListActivity :
    BaseAnalyticsActivity<OrderRedListViewParams, OrderRedListViewModel>(),
    MemberCombinedViewFactory.MemberToggleListener {

    companion object {
        const val PATH = "/app/ui/order/red/OrderRedListActivity"
    }

    /**
     * Stays null when viewParams has no memberBuyDetail, so every member call made through safe
     * calls does nothing.
     */
    private var memberView: MemberCombinedOrderView? = null

    /**
     * Becomes true once "on_coupon_inflated" fires and is never reset, which makes goBack finish
     * with 2121 instead of the normal back handling.
     */
    private var vipBought = false

    private val adapter: OrderRedListAdapter by lazy { OrderRedListAdapter() }
    /**
     * Gets this activity as the MemberToggleListener, so toggles in the created member view come
     * back to onMemberToggle.
     */
    private val formatter: MemberCombinedViewFactory by lazy {
        MemberCombinedViewFactory(this, viewModel.viewParams, this)
    }

    override fun getScreenName(): String = "可用红包页"

    override fun getViewCode(): Int = 20100

    override fun getViewModelClass(): Class<OrderRedListViewModel> = OrderRedListViewModel::class.java

    override fun createContentView(): ConstraintLayout = orderRedListBinding.root

    /**
     * The right view is only wired when it is a TextView; the left view goes through goBack so
     * that it matches the system back handling in onHandleBackPressed.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.let {
            (it.rightView as TextView?)?.setOnClickListener { openRedRule() }
        }
        toolbarExt?.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener {
            override fun onClick(v: View?) {
                goBack()
            }
        })
    }

    override fun initListener(argsBundle: Bundle) {
        // Registers tv_sure so that its clicks reach onViewClick and confirmSelection.
        views.setClickIds(R.id.tv_sure)
        adapter.setOnItemChildClickListener(childClickListener)
        adapter.setOnItemClickListener(itemClickListener)
        // Both cache events reload the list; only the coupon event also marks vipBought, which
        // changes the result of leaving the page.
        LiveDataCache.getInstance().getLiveData<Boolean>("on_coupon_inflated")
            .observe(this) {
                vipBought = true
                viewModel.loadData()
            }
        LiveDataCache.getInstance().getLiveData<Boolean>("exchanged_red_success")
            .observe(this) {
                viewModel.loadData()
            }
    }

    override fun initVariable(argsBundle: Bundle) {
        // Seeds the selection from the caller so selectDefaultRed can mark it after every list
        // load.
        viewModel.selectedRed = viewParams.redPacket
    }

    override fun initView(argsBundle: Bundle) {
        orderRedListBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(this@OrderRedListActivity)
            adapter = this@OrderRedListActivity.adapter
            // A zero change duration lets notifyItemChanged redraw an item without the default
            // cross-fade.
            itemAnimator?.changeDuration = 0
        }

        // Runs after the adapter is attached, so the header view is added to the adapter that the
        // list shows.
        initMemberView()
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadData()
        // listLiveData goes through processContent, which also sends the browse event;
        // secondaryLiveData only refreshes the list and the selection.
        viewModel.listLiveData.observe(this, ::processContent)
        viewModel.secondaryLiveData.observe(this, ::onNewRedListProcess)
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        // Stops the countdowns registered under this page's PATH when the page is destroyed.
        CountDownManager.getInstance()
            .cancel(PATH)
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.tv_sure) {
            confirmSelection()
        }
    }

    /**
     * Invalid items never match. When both redUseSn values are empty, the redPacketId values
     * decide. Otherwise redUseSn must be equal, so a model "A1" against a bean "A1" matches, but
     * against a bean "B2" or a null bean it does not.
     */
    private fun isSameRed(
        model: OrderRedContentItemModel,
        bean: RedItemBean?,
    ): Boolean {
        if (model.isInvalid) return false

        if (StringUtils.isEmpty(model.redBean.redUseSn) && StringUtils.isEmpty(bean?.redUseSn)) {
            return bean != null && model.redBean.redPacketId == bean.redPacketId
        }

        return model.redBean.redUseSn == bean?.redUseSn
    }

    /**
     * Takes an index into adapter.data and adds the header count, because the member header
     * occupies the first adapter positions.
     */
    private fun refreshItem(index: Int) {
        val fixPosition = index + adapter.headerLayoutCount
        adapter.notifyItemChanged(fixPosition)
    }

    /**
     * Clears every selected red except the one at data index target, using the model as payload so
     * only the changed parts rebind.
     */
    private fun clearOtherSelection(target: Int) {
        adapter.data.forEachIndexed { index, data ->
            val red = data as? OrderRedContentItemModel
            if (red?.isSelected == true && index != target) {
                red.isSelected = false
                adapter.notifyItemChanged(index + adapter.headerLayoutCount, red)
            }
        }
    }

    /**
     * When memberBuyDetail is missing, nothing is done. A deselect, or a selected pattern that
     * already has autoPaymentFlag 1, only refreshes the member view. Otherwise the pay way list is
     * fetched, and the view is refreshed after the selected pattern has been swapped for an
     * auto-payment one.
     */
    private fun toggleMemberBuy(isSelected: Boolean) {
        viewParams.memberBuyDetail ?: return
        // 不选会员契约直接刷新会员view
        if (!isSelected) return refreshMemberView(false)

        // 已选择自动续费会员契约, 不做处理
        val curPattern = viewParams.memberBuyDetail.patternDTOList?.find {
            it.selectStatus == 1
        }
        if (curPattern?.autoPaymentFlag == 1) {
            return refreshMemberView(true)
        }

        msgBox.showLoading()
        // A new LiveData is used for each call; its observer is tied to this activity's lifecycle
        // and receives this one fetch result.
        val dataLiveData = MutableLiveData<OrderPaymentBean>()
        dataLiveData.observe(this) {
            msgBox.dismissLoading()
            // Looks for an auto-payment pattern with the same paymentPattern as the current one,
            // or any auto-payment pattern when none was selected.
            val patternBean = it.patternDTOList?.find { patternBean ->
                (curPattern == null || patternBean.paymentPattern == curPattern.paymentPattern) &&
                    patternBean.autoPaymentFlag == 1
            }

            if (patternBean != null) {
                patternBean.selectStatus = 1
                // Entries with the current payType become the fetched pattern, and all others are
                // deselected. For example, [A(selected, payType x), B] becomes [P(selected),
                // B(0)]. With no current pattern, everything is deselected and P is appended
                // below.
                viewParams.memberBuyDetail.patternDTOList.replaceAll { dto ->
                    if (curPattern != null && dto.payType == curPattern.payType) {
                        patternBean
                    } else {
                        dto.selectStatus = 0
                        dto
                    }
                }
                if (curPattern == null) {
                    viewParams.memberBuyDetail.patternDTOList.add(patternBean)
                }
            }

            // Runs even when no matching pattern came back, so the view still shows the selected
            // state.
            refreshMemberView(true)
        }
        PayTypeRegistry.fetchPayWayList(
            PaymentPatternRequestParams().apply {
                shopId = viewParams.shopId
                paymentType = 5
                deliveryType = viewParams.deliveryType
                orderPrice = viewParams.orderTotalPrice
                hasMemberCombined = 1
            },
            viewModel,
            dataLiveData,
        )
    }

    private fun refreshMemberView(isSelected: Boolean) {
        // updateMemberPriceTip runs as the callback that updatePrice receives.
        memberView?.updatePrice(isSelected, viewParams.memberBuyDetail) {
            updateMemberPriceTip()
        }
    }

    private fun updateMemberPriceTip() {
        // Shows the member buy price in the bottom tip, then shows the formatted renewal price as
        // a message.
        orderRedListBinding.tvVipPrice.text = getString(
            R.string.red_list_buy_vip_order_tips,
            PriceFormatter.concatPriceText(viewParams.currency, viewParams.memberBuyDetail.memberBuyPrice.toDouble()),
        )
        msgBox.showMessage(
            getString(
                R.string.member_view_pay_recommend,
                PriceFormatter.concatPriceText(
                    viewParams.currency,
                    NumberUtils.formatPrice(viewParams.memberBuyDetail.memberBuyPriceRenew),
                ),
            ),
        )
    }

    /**
     * The order is: tip text and tracking, then toggleMemberBuy (which may finish later through
     * the fetch), then the tip visibility. Visibility follows isSelected even when memberBuyDetail
     * is null.
     */
    private fun onMemberSelectChanged(isSelected: Boolean) {
        viewParams.memberBuyDetail?.also { memberInfo ->
            orderRedListBinding.tvVipPrice.text = getString(
                R.string.red_list_buy_vip_order_tips,
                formatter.formatPrice(viewParams.currency, memberInfo),
            )
            OrderCheckoutHelper.trackMembershipContractClick(
                this,
                viewParams.shopId,
                if (isSelected) "选中" else "取消选中",
                viewParams.memberBuyDetail,
                viewParams.mapForMemberEvent,
            )
        }
        toggleMemberBuy(isSelected)

        ViewUtils.setVisible(isSelected, orderRedListBinding.tvVipPrice)
    }

    private fun updateMemberPrice() {
        // Sets the initial tip from viewParams.isBuyMember; text is only set when member details
        // exist.
        ViewUtils.setVisible(viewParams.isBuyMember, orderRedListBinding.tvVipPrice)
        if (viewParams.isBuyMember) {
            viewParams.memberBuyDetail?.also { memberInfo ->
                orderRedListBinding.tvVipPrice.text = getString(
                    R.string.red_list_buy_vip_order_tips,
                    formatter.formatPrice(viewParams.currency, memberInfo),
                )
            }
        }
    }

    private val itemClickListener =
        OnItemClickListener { _, _, position ->
            onRedItemClick(position)
        }

    private fun onNewRedListProcess(list: List<Any>?) {
        // Replaces all items with the new models, so the selection is restored from
        // viewModel.selectedRed rather than kept from the old items.
        adapter.setList(list)
        selectDefaultRed()
    }

    private fun processContent(list: List<Any>) {
        onNewRedListProcess(list)
        trackBrowseEvent()
    }

    /**
     * The price argument is either a parsed realRedPacketPrice or "0" when nothing is selected.
     */
    private fun showPrice(price: String) {
        orderRedListBinding.tvPrice.text = PriceFormatter.buildSimplePriceSpan(
            viewParams.currency,
            price,
            14,
            20,
        )
    }

    /**
     * Marks the first list item that isSameRed finds for viewModel.selectedRed and shows its
     * price. When nothing was chosen or no item matches, the list and price are left as they are.
     */
    private fun selectDefaultRed() {
        viewModel.selectedRed ?: return
        val red = adapter.data.filterIsInstance<OrderRedContentItemModel>().find { model ->
            isSameRed(model, viewModel.selectedRed)
        }
        red ?: return

        red.isSelected = true
        // The index is safe to use because red was taken from adapter.data.
        val index = adapter.data.indexOfFirst { it == red }
        refreshItem(index)

        val currencyNum = PriceFormatter.parsePrice(red.redBean.realRedPacketPrice)
        showPrice(currencyNum)
    }

    /**
     * Builds comma-separated ids with a matching 1/0 availability list, valid reds first. For
     * example, valid [11, 12] and invalid [13 with reason "r"] give "11,12,13", "1,1,0" and "r".
     * Reasons are only added for invalid reds that have one, so that list can be shorter than the
     * ids.
     */
    private fun trackBrowseEvent() {
        val redListData = viewModel.containerData ?: return
        val couponIdBuilder = StringBuilder()
        val isAvailableBuilder = StringBuilder()
        val errorReasonBuilder = StringBuilder()
        redListData.validList?.map { it.redPacketId }?.forEach {
            couponIdBuilder.append(it)
            couponIdBuilder.append(",")
            isAvailableBuilder.append("1")
            isAvailableBuilder.append(",")
        }
        redListData.invalidList?.forEach {
            couponIdBuilder.append(it.redPacketId)
            couponIdBuilder.append(",")
            isAvailableBuilder.append("0")
            isAvailableBuilder.append(",")

            if (StringUtils.isNotEmpty(it.errorReasonTypeStr)) {
                errorReasonBuilder.append(it.errorReasonTypeStr)
                errorReasonBuilder.append(",")
            }
        }
        // With no ids, no event is sent; this also makes the deleteCharAt calls below safe, since
        // each builder then ends with a comma.
        if (couponIdBuilder.isEmpty()) return

        analy.track("confirm_red_packet_browse") {
            it.put(
                "coupon_discount_id",
                couponIdBuilder.deleteCharAt(couponIdBuilder.length - 1).toString(),
            )
                .put(
                    "available_ornot",
                    isAvailableBuilder.deleteCharAt(isAvailableBuilder.length - 1).toString(),
                )
            if (errorReasonBuilder.isNotEmpty()) {
                it.put(
                    "error_reason_type_s",
                    errorReasonBuilder.deleteCharAt(errorReasonBuilder.length - 1).toString(),
                )
            }
        }
    }

    /**
     * Sends choose_type "1" for a select and "0" otherwise.
     */
    private fun trackMembershipSelect(isSelected: Boolean) {
        analy.track("membership_contract_select") {
            it.put("choose_type", if (isSelected) "1" else "0")
        }
    }

    /**
     * Flips the expanded state of one red and rebinds it with a payload; non-red items are
     * ignored.
     */
    private fun toggleShowAllInfo(position: Int) {
        (adapter.data[position] as? OrderRedContentItemModel)?.let {
            it.isShowAllInfo = !it.isShowAllInfo
            adapter.notifyItemChanged(position + adapter.headerLayoutCount, it)
        }
    }

    private fun initMemberView() {
        val memberInfo = viewParams.memberBuyDetail ?: return
        // The header count check keeps the member view from being added twice.
        if (adapter.headerLayoutCount != 0) return

        val view = formatter.createMemberView().apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = DisplayUtils.dpToPx(12f)
                marginStart = DisplayUtils.dpToPx(12f)
                marginEnd = DisplayUtils.dpToPx(12f)
            }
        }
        memberView = view
        adapter.run {
            addHeaderView(view)
            // Turning off clipping lets the member view draw outside the header layout bounds.
            headerLayout?.clipChildren = false
            headerLayout?.clipToPadding = false
        }
        updateMemberPrice()
        // Records whether the member view starts expanded (1) or collapsed (0) on the member info
        // before it is passed to the detail dialog helper.
        memberInfo.defaultState = if (memberView?.isExpanded() == true) 1 else 0
        OrderCheckoutHelper.showMemberDetailDialog(view, viewParams.shopId, memberInfo)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onRedItemClick(position: Int) {
        // Ignores non-red items and invalid reds.
        val model = adapter.data[position] as? OrderRedContentItemModel ?: return
        if (model.isInvalid) return
        // Only an unselected showType 3 red goes through the member check; clicking a selected
        // one, or any other red, just toggles it below.
        if (!model.isSelected && model.redBean.showType == 3) {
            // 有会员契约 选中
            if (memberView?.isSubscribed() == true) return selectRed(position, model)
            // 没有会员契约
            val memberInfo = viewParams.memberBuyDetail ?: return
            val patternDTOList = memberInfo.patternDTOList
            // The renew price is shown only when auto-renew is open and at least one pattern has
            // autoPaymentFlag 1; otherwise the plain buy price is shown.
            val renewFlag = memberInfo.autoRenewOpenFlag == 1 && patternDTOList?.any {
                it.autoPaymentFlag == 1
            } == true
            val price = if (renewFlag) {
                PriceFormatter.concatPriceText(viewParams.currency, memberInfo.renewPrice.toDouble())
            } else {
                PriceFormatter.concatPriceText(viewParams.currency, memberInfo.memberBuyPrice.toDouble())
            }
            navi.openDialogForResult(
                "/app/ui/order/red/dialog/MemberRedOpenTipDialogFragment",
                MemberRedOpenTipViewParams().apply {
                    this.price = price
                    payItemList = memberInfo.patternDTOList
                    protocolUrl = memberInfo.protocolUrl
                    isAutoRenew = renewFlag
                },
            ) { _, resultCode, _ ->
                if (resultCode == 2052) {
                    selectRed(position, model)
                    memberView?.setSubscribed(true)
                    onMemberSelectChanged(true)
                    trackMembershipSelect(true)
                }
            }
        } else {
            selectRed(position, model)
        }
    }

    /**
     * Toggles the red at data index position after clearing the others. For example, clicking a
     * selected red deselects it, sets selectedRed to null and shows "0".
     */
    private fun selectRed(position: Int, model: OrderRedContentItemModel) {
        clearOtherSelection(position)
        model.isSelected = !model.isSelected
        val fixPosition = position + adapter.headerLayoutCount
        adapter.notifyItemChanged(fixPosition, model)

        viewModel.selectedRed = if (model.isSelected) model.redBean else null
        val currencyNum = if (model.isSelected) {
            PriceFormatter.parsePrice(model.redBean.realRedPacketPrice)
        } else {
            "0"
        }

        showPrice(currencyNum)
    }

    /**
     * Invalid reds do not open the dialog. The result callback is empty; this screen reloads
     * through the LiveDataCache observers registered in initListener.
     */
    private fun openCouponDialog(position: Int) {
        (adapter.data[position] as? OrderRedContentItemModel)?.also {
            if (it.isInvalid) return

            navi.openDialogForResult(
                "/app/ui/other/marketing/coupon/MarketingCouponInflateDialogFragment",
                MarketingCouponInflateViewParams(it.redBean).apply {
                    shopId = viewParams.shopId
                },
            ) { _, _, _ -> }
        }
    }

    /**
     * The address dialog opens only when the red has a non-empty activityAddressList.
     */
    private fun openAddressDialog(position: Int) {
        (adapter.data[position] as? OrderRedContentItemModel)?.also {
            if (CollectionUtils.isNotEmpty(it.redBean.activityAddressList)) {
                navi.openDialog(
                    "/app/ui/account/red/dialog/address/RedAddressDialogFragment",
                    RedAddressViewParams(it.redBean.activityAddressList),
                )
            }
        }
    }

    private val childClickListener =
        OnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_item_red_rule,
                R.id.tv_info_tips_first_line,
                R.id.fl_info_tips_first_line,
                -> onRuleClick(view, position)

                R.id.space_bottom -> toggleShowAllInfo(position)

                R.id.tv_swell_btn -> openCouponDialog(position)
                else -> Unit
            }
        }

    /**
     * Returns with code 2022. The selected red can be null, and the subscription flag is null when
     * there is no member view.
     */
    private fun confirmSelection() {
        TransactionEventManager.beginAction("应用红包")
        val intent = Intent()
        intent.putExtra("key_sel_red_data", viewModel.selectedRed)
        intent.putExtra("key_red_list_open_vip", memberView?.isSubscribed())
        navi.finishWithIntent(2022, intent)
    }

    private fun onRuleClick(view: View, position: Int) {
        // A view tagged with Boolean true under v_tag_object opens the address dialog; a missing
        // or other tag expands the item instead.
        val isAddressRule = view.getTag(R.id.v_tag_object) as? Boolean == true
        if (isAddressRule) {
            openAddressDialog(position)
        } else {
            toggleShowAllInfo(position)
        }
    }

    private fun openRedRule() {
        RedPacketHelper.openExchangeRed(1)
    }

    override fun onHandleBackPressed() {
        goBack()
    }

    private fun goBack() {
        // After a coupon inflate event, the page finishes with 2121 instead of the plain back
        // handling.
        if (vipBought) {
            navi.finishWithCode(2121)
        } else {
            processBack()
        }
    }

    /**
     * On select, finds the valid showType 3 red with the largest realRedPacketPrice, scrolls to it
     * and selects it. On deselect, clears a selected showType 3 red and resets the price to "0".
     * Both paths then update the member tip and tracking.
     */
    override fun onMemberToggle(isSelected: Boolean) {
        // 开通会员后默认选中金额最大的会员福利红包
        if (isSelected) {
            val bestRed = adapter.data.filterIsInstance<OrderRedContentItemModel>()
                .filter { !it.isInvalid && it.redBean.showType == 3 }
                .maxByOrNull { it.redBean.realRedPacketPrice }
            bestRed?.apply {
                val index = adapter.data.indexOfFirst { it == this }
                if (index != -1) {
                    (adapter.data[index] as? OrderRedContentItemModel)?.isSelected = false
                }
                val fixPosition = index + adapter.headerLayoutCount
                orderRedListBinding.rvContent.layoutManager?.let {
                    (it as? LinearLayoutManager)?.scrollToPositionWithOffset(fixPosition, 0)
                }
                selectRed(index, this)
            }
            trackMembershipSelect(false)
        } else {
            val selected = viewModel.selectedRed
            // A selected red of any other showType is kept when membership is turned off.
            if (selected != null && selected.showType == 3) {
                adapter.data.filterIsInstance<OrderRedContentItemModel>()
                    .filter { isSameRed(it, selected) }
                    .forEach { model ->
                        model.isSelected = false
                        val index = adapter.data.indexOfFirst { it == model }
                        refreshItem(index)
                    }
                showPrice("0")
                viewModel.selectedRed = null
            }
        }

        onMemberSelectChanged(isSelected)
    }
}
