package com.zalnonex.app.pandah4a.ui.account.main.english

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hungrypanda.waimai.R
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 英文版个人中心功能列表
 *
 * 每项为（视图 id，图标，标题）；视图 id 决定 EnAccountFragment.onViewClick 中的跳转。
 */
internal class AccountFunctionHelper {

    fun getFunctionItems(): List<Triple<Int, Int, Int>> = listOf(
        // 支付方式
        Triple(R.id.cl_account_function_pay_method, R.drawable.ic_account_bank, R.string.pay_method),
        // 收藏
        Triple(R.id.cl_account_function_favorites, R.drawable.ic_account_favorite, R.string.account_function_favorite),
        // 地址
        Triple(R.id.cl_account_function_address, R.drawable.ic_account_address, R.string.en_saved_addresses),
        // 客服
        Triple(R.id.cl_account_function_service, R.drawable.ic_account_function_service, R.string.customer_service),
    )

    /**
     * 分割线：第一项上方不显示
     */
    fun prepareItem(index: Int, view: View) {
        view.findViewById<View>(R.id.v_account_function_line)?.let {
            if (index == 0) ViewUtils.gone(it) else ViewUtils.visible(it)
        }
    }

    /**
     * 最后一项（客服）与上方功能项隔开
     */
    fun decorateItem(index: Int, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (index > 0 && index == getFunctionItems().size - 1) {
            ToolSize.dp2px(8f)
        } else {
            0
        }
        view.layoutParams = params
    }

    fun bindItem(view: View, item: Triple<Int, Int, Int>) {
        view.id = item.first
        view.findViewById<ImageView>(R.id.iv_account_function_icon)?.setImageResource(item.second)
        view.findViewById<TextView>(R.id.tv_account_function_title)?.setText(item.third)
    }
}
