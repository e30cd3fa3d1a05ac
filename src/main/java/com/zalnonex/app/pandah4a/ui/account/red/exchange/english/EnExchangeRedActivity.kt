/*
 * Shows the English-style list of exchanged red packets. It gives BaseExchangeRedActivity an
 * EnRedListAdapter that holds RedItemBean objects directly, 16dp margins, and header and footer
 * padding. A single child-click listener, attached after the base initListener, reads the tapped
 * bean and either handles the use button or opens a detail dialog. When sourcePageType is 1, the
 * use button pops back to CheckOutOrderActivity with the bean as the result; otherwise it opens
 * the bean's redPacketDpUrl.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.english

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.flags.ActivityStack
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.exchange.BaseExchangeRedActivity
import com.zalnonex.app.pandah4a.ui.account.red.main.english.adapter.EnRedListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.entity.EnRedDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderActivity
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnExchangeRedActivity.PATH)
class EnExchangeRedActivity : BaseExchangeRedActivity() {

    companion object {
        const val PATH = "/app/ui/account/red/exchange/english/EnExchangeRedActivity"
    }

    override fun getViewCode(): Int
        = 20236

    override fun createItemDecoration(): LinearLayoutMarginDecoration {
        return LinearLayoutMarginDecoration(dpToPx(16f), dpToPx(16f), 0, 0)
    }

    override fun createListAdapter(): EnRedListAdapter {
        val fromCheckOut = viewParams.sourcePageType == 1
        return EnRedListAdapter(fromCheckOut)
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        adapter.setOnItemChildClickListener(childClickListener)
    }

    override fun styleFooterView(tvFoot: TextView) {
        tvFoot.setPadding(0, dpToPx(16f), 0, 0)
    }

    override fun styleHeaderView(tvHeader: TextView) {
        tvHeader.setPadding(0, dpToPx(16f), 0, 0)
    }

    override fun showRedPacketList(redBeanList: List<RedItemBean>) {
        // Unlike the other exchange screen, the beans are handed over unwrapped, and an empty list
        // also replaces the current rows.
        adapter.setList(redBeanList)
    }

    private val childClickListener = OnItemChildClickListener { adapter, view, position ->
        val item = adapter.data[position] as? RedItemBean ?: return@OnItemChildClickListener
        when (view.id) {
            ViewIds.tv_item_en_red_list_use_btn -> handleUseClick(item)
            // The detail dialog also receives sourcePageType and the packet's redUseSn, using an
            // empty string when redUseSn is null.
            ViewIds.tv_item_en_red_list_detail_btn -> navi.openDialog(
                "/app/ui/account/red/main/english/detail/EnRedDetailDialogFragment",
                EnRedDetailViewParams(item, viewParams.sourcePageType, item.redUseSn.orEmpty())
            )
        }
    }

    /** 处理点击使用按钮 */
    private fun handleUseClick(red: RedItemBean) {
        // 去结账
        if (viewParams.sourcePageType == 1) {
            // Only a CheckOutOrderActivity somewhere on the stack is accepted, and without one the
            // tap does nothing. The pop target is the fixed checkout route. The bean goes under
            // key_sel_red_data with request code 2022, the same key and code the other exchange
            // screen uses.
            if (ActivityStack.getInstance().containsActivity(CheckOutOrderActivity::class.java)) {
                val data = Intent().apply {
                    putExtra("key_sel_red_data", red)
                }
                navi.popToWithResult("/app/ui/order/checkout/CheckOutOrderActivity", 2022, data)
            }
        } else {
            //去Dp
            WebProtocolUtils.callPage(this, red.redPacketDpUrl)
        }
    }

}
