/*
 * Shows the payment ways offered by the server and lets the user pick one as the stored default.
 * PayWaySelectViewModel loads the list, and bindData hands each emitted list to
 * PayWaySelectAdapter. Row taps on card-based pay types open the card list. Taps on child views
 * toggle the default, open balance recharge, or show a tip dialog. The default lives in
 * PayWayPreferences under "paytype" and "default_pay_name", and the view model writes those same
 * keys when it resets a default the server no longer offers.
 */
package com.zalnonex.app.pandah4a.ui.pay.payway

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.common.sp.PayWayPreferences
import com.zalnonex.app.pandah4a.ui.dialog.OneButtonDialog
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.entity.BalanceRechargeViewParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.payway.adapter.PayWaySelectAdapter
import com.zalnonex.app.pandah4a.ui.pay.payway.entity.PayWaySelectBean
import com.hungrypanda.waimai.R

@Route(path = "/app/ui/pay/payway/PayWaySelectActivity")
class PayWaySelectActivity : BaseActivity<DefaultViewParams, PayWaySelectViewModel>() {
    /**
     * Assigned only in initAdapter, so that method has to run before the observer in bindData
     * delivers a list or before any click arrives.
     */
    private lateinit var payWayAdapter: PayWaySelectAdapter

    /**
     * Resolved once, on first use through getPrefs, and reused for every later read and write.
     */
    private val prefsLazy by lazy { PayWayPreferences.getInstance() }

    // Pay types whose item opens the card list
    private val cardPayTypes = arrayListOf(5, 2, 66, 10, 3, 14, 19, 69, 20, 23, 27, 25, 50, 54, 60)

    /**
     * Only rows whose pay type is in cardPayTypes react; any other row tap is ignored. For
     * example, payType 5 opens the card list with a PayItemBean carrying just that type and
     * payOrderType 2.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = payWayAdapter.getItem(i)
        if (item.payType in cardPayTypes) {
            getNavi().navigate(
                "/app/ui/pay/card/list/CardListActivity",
                CardListViewParams(PayItemBean().apply { payType = item.payType }).apply { payOrderType = 2 }
            )
        }
    }

    /**
     * Only the three ids registered in initAdapter are delivered here, and any other id falls
     * through the when without effect.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.iv_check -> {
                togglePayType(payWayAdapter.getItem(i))
            }
            R.id.tv_recharge_balance -> {
                getNavi().navigate("/app/ui/pay/balance/actvity/BalanceRechargeActivity", BalanceRechargeViewParams(0L))
            }
            R.id.iv_pay_tips -> {
                showNoEnoughBalanceDialog()
            }
        }
    }

    /**
     * Tapping the current default clears it to type 0 with an empty name, while tapping any other
     * row makes that row the default. For example, with 10 stored, tapping 10 stores 0 and tapping
     * 3 stores 3 with that row's name.
     */
    private fun togglePayType(bean: PayWaySelectBean) {
        if (getPrefs().getInt("paytype", 0) == bean.payType) {
            getPrefs().putInt("paytype", 0)
            getPrefs().putString("default_pay_name", "")
        } else {
            getPrefs().putInt("paytype", bean.payType)
            getPrefs().putString("default_pay_name", bean.payWayName)
        }
        // Every row is rebound because both the old and the new default row may need to redraw.
        payWayAdapter.notifyDataSetChanged()
    }

    /**
     * Shows a one-button dialog whose button only dismisses it.
     */
    private fun showNoEnoughBalanceDialog() {
        val dialog = OneButtonDialog(this, R.style.dialog_theme)
        dialog.setTextContent(getString(R.string.pay_default_payment_is_no_enough_tip))
        dialog.setOnClickListener(DialogDismissListener(dialog))
        dialog.show()
    }

    override fun getViewModelClass(): Class<PayWaySelectViewModel> {
        return PayWaySelectViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Each emitted list replaces the adapter's whole contents.
        viewModel.getPayWaySelectList().observe(this, Observer { payWayAdapter.setList(it) })
    }

    override fun initAdapter(argsBundle: Bundle) {
        payWayAdapter = PayWaySelectAdapter()
        findViewById<RecyclerView>(R.id.rv_pay_way).adapter = payWayAdapter
        // BaseQuickAdapter reports child clicks only for ids registered here, so a new clickable
        // child view must be added to this call.
        payWayAdapter.addChildClickViewIds(R.id.iv_pay_tips, R.id.iv_check, R.id.tv_recharge_balance)
        payWayAdapter.setOnItemClickListener(this::onItemClick)
        payWayAdapter.setOnItemChildClickListener(this::onItemChildClick)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setClickListener(R.id.m_base_fl_title_left)
    }

    override fun onCreateFirstCall(bundle: Bundle?) {
        // Dark status bar icons need API 23 or later, and they pair with the white status bar
        // colour set in showTitleBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.m_base_fl_title_left -> processBack()
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_pay_way_select
    }

    override fun showTitleBar(argsBundle: Bundle) {
        window.statusBarColor = Color.WHITE
        views
            .setText(R.id.m_base_tv_title_center, getString(R.string.支付方式管理))
    }

    private fun getPrefs(): PayWayPreferences {
        return prefsLazy
    }

    override fun getViewCode(): Int {
        return 20015
    }


    /**
     * Keeps a reference to its own dialog so the sure button can close it.
     */
    private class DialogDismissListener(private val dialog: OneButtonDialog) : OneButtonDialog.OnSureClickListener {
        override fun onSureClick() {
            dialog.dismiss()
        }
    }
}
