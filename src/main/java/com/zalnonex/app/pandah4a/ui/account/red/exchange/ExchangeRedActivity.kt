/*
 * Shows the red packets returned by a code exchange as a list of NormalMyRedPacketItemModel rows
 * and handles taps on their child views. It fills in the hooks of BaseExchangeRedActivity: the
 * list adapter, header and footer padding, no item decoration, and how results are shown. When
 * sourcePageType is 1, a tap on the action button sends the chosen packet back to a checkout
 * screen on the activity stack; otherwise it opens the packet's redPacketDpUrl. Taps on the rule
 * or info-tips views can open an address dialog. The child-click wiring is added only after the
 * base class's initListener has run.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.flags.ActivityStack
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity.RedAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.adapter.MyRedListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Exchange Red  (兑换红包)
 */
@Route(path = ExchangeRedActivity.PATH)
class ExchangeRedActivity : BaseExchangeRedActivity() {

    companion object {
        const val PATH = "/app/ui/account/red/exchange/ExchangeRedActivity"
    }

    override fun getViewCode(): Int = 20234

    override fun createItemDecoration(): LinearLayoutMarginDecoration? {
        return null
    }

    override fun createListAdapter(): MyRedListAdapter {
        // The adapter is told whether sourcePageType is 1, the same flag that decides in
        // onUseRedPacket whether the action returns to checkout.
        return MyRedListAdapter(viewParams.sourcePageType == 1)
    }

    override fun styleFooterView(tvFoot: TextView) {
        tvFoot.setPadding(0, dpToPx(16f), 0, 0)
    }

    override fun showRedPacketList(redBeanList: List<RedItemBean>) {
        // An empty list leaves the adapter's current rows in place. Otherwise each bean is
        // wrapped, so every row matches the NormalMyRedPacketItemModel casts in the click
        // handlers.
        if (CollectionUtils.isNotEmpty(redBeanList)) {
            adapter.setList(redBeanList.map { NormalMyRedPacketItemModel(it) })
        }
    }

    override fun styleHeaderView(tvHeader: TextView) {
        tvHeader.setPadding(dpToPx(16f), dpToPx(12f), 0, dpToPx(8f))
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        initChildClickListener()
    }

    private fun initChildClickListener() {
        adapter.addChildClickViewIds(ViewIds.tv_action)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                ViewIds.tv_action -> onUseRedPacket(position)
                ViewIds.tv_item_red_rule -> handleRuleClick(view, position)
                ViewIds.fl_info_tips_first_line -> handleInfoTipsClick(position)
            }
        }
    }

    private fun onUseRedPacket(position: Int) {
        // Rows that are not a NormalMyRedPacketItemModel are ignored.
        val item = adapter.getItem(position) as? NormalMyRedPacketItemModel ?: return
        val redData = item.redPacketItem
        if (viewParams.sourcePageType == 1) {
            // 去结账
            val activity = ActivityStack.getInstance().findActivity {
                it is BaseCheckoutOrderActivity
            } as? BaseCheckoutOrderActivity
            if (activity != null) {
                val data = Intent().apply {
                    putExtra("key_sel_red_data", redData)
                }
                navi.popToWithResult(activity.checkoutType, 2022, data)
            }
        } else {
            WebProtocolUtils.callPage(this, redData.redPacketDpUrl)
        }
    }

    private fun handleRuleClick(view: View, position: Int) {
        // Only a tag that is exactly Boolean true enables the dialog. A missing or non-Boolean tag
        // counts as no rule.
        val hasRule = (view.getTag(ViewIds.v_tag_object) as? Boolean) == true
        if (hasRule) {
            showRedAddressDialog(position)
        }
    }

    private fun handleInfoTipsClick(position: Int) {
        val item = adapter.getItemOrNull(position) as? NormalMyRedPacketItemModel ?: return
        val red = item.redPacketItem
        // The info tips open the address dialog only when descList has exactly one entry. With two
        // or more entries, the tap does nothing here.
        if (CollectionUtils.getSize(red.descList) == 1) {
            showRedAddressDialog(position)
        }
    }

    private fun showRedAddressDialog(position: Int) {
        // getItemOrNull turns an out-of-range position into a no-op. The dialog opens only when
        // the packet has at least one activity address.
        val item = adapter.getItemOrNull(position) as? NormalMyRedPacketItemModel ?: return
        val red = item.redPacketItem
        if (CollectionUtils.isNotEmpty(red.activityAddressList)) {
            navi.openDialog(
                "/app/ui/account/red/dialog/address/RedAddressDialogFragment",
                RedAddressViewParams(red.activityAddressList)
            )
        }
    }

}
