package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.main.entity.TopUpsBean
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBalanceBean
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * The balance recharge module of the account list (the UserBalanceBean that
 * AccountHelper.insertRechargeModule puts above the middle module): the top-up amounts in a row,
 * with the ad text as tip. onRecharge gets the chosen top-up's id, or 0 for the module's own
 * "more" entry.
 */
class AccountRechargeBinder(private val onRecharge: (Long) -> Unit) : QuickItemBinder<UserBalanceBean>() {

    init {
        addChildClickViewIds(R.id.tv_recharge_right)
    }

    override fun getLayoutId(): Int = R.layout.item_recycler_account_recharge

    override fun convert(holder: BaseViewHolder, data: UserBalanceBean) {
        holder.setGone(R.id.tv_recharge_tip, StringUtils.isNullOrEmpty(data.adInfo))
        holder.setText(R.id.tv_recharge_tip, data.adInfo)
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        if (rvContent.layoutManager == null) {
            rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        val contentAdapter = AccountRechargeContentAdapter(data.currency ?: "")
        contentAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as? TopUpsBean)?.let { onRecharge(it.id) }
        }
        contentAdapter.setList(data.topUps)
        rvContent.adapter = contentAdapter
    }

    override fun onChildClick(holder: BaseViewHolder, view: android.view.View, data: UserBalanceBean, position: Int) {
        onRecharge(0L)
    }
}
