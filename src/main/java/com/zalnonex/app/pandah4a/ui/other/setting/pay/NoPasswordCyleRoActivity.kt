/*
 * Shows the user's payment methods, each with a switch for paying without a password, and lets the
 * user turn each one on or off. bindData asks the view model for the list and puts each list it
 * gets into the adapter. The adapter is built once, with a header row and a click hook on the
 * switch. A tap sends the opposite status to the server, and only a successful reply changes the
 * item and redraws the list. Each request returns a new LiveData that the activity observes.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.other.setting.pay.entity.NoPasswordCyleRoItemBean
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import cylero.binding

@Route(extras = 3, path = NoPasswordCyleRoActivity.PATH)
class NoPasswordCyleRoActivity : BaseAnalyticsActivity<BaseViewParams, NoPasswordCyleRoViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/setting/pay/NoPasswordCyleRoActivity"
    }

    /**
     * Built on first use, so the header inflation and the click setup run once; cyleRoAdapter
     * returns this same instance.
     */
    private val adapter: NoPasswordCyleRoAdapter by lazy { createAdapter() }

    override fun getViewCode() = 20179

    override fun getScreenName(): String {
        return "\u514d\u5bc6\u652f\u4ed8\u8bbe\u7f6e"
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewModelClass(): Class<NoPasswordCyleRoViewModel> {
        return NoPasswordCyleRoViewModel::class.java
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter(argsBundle: Bundle) {
        binding.rvPayNoPasswordSetting.layoutManager = LinearLayoutManager(this)
        binding.rvPayNoPasswordSetting.adapter = this.cyleRoAdapter
    }

    private fun setListData(activity: NoPasswordCyleRoActivity, list: MutableList<NoPasswordCyleRoItemBean>) {
        // Replaces the adapter's whole data list with each list the view model emits, so a reload
        // shows just the server's items.
        activity.cyleRoAdapter.setNewInstance(list)
    }

    private val cyleRoAdapter: NoPasswordCyleRoAdapter
        get() = adapter

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadNoPasswordList().observe(this) { list: MutableList<NoPasswordCyleRoItemBean> ->
            this.setListData(this, list)
        }
    }

    private fun createAdapter(): NoPasswordCyleRoAdapter {
        val adapter = NoPasswordCyleRoAdapter()
        // Inflated with a null parent and then set as the adapter header, so it sits at adapter
        // position 0, above every data row.
        val inflate = this.layoutInflater.inflate(LayoutIds.item_recycler_header_free_pay_setting, null)
        adapter.setHeaderView(inflate)
        // Only views registered here send taps to the child-click listener below.
        adapter.addChildClickViewIds(ViewIds.ll_pay_switch)

        adapter.setOnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemChildClick(this, quickAdapter, view, position)
        }

        return adapter
    }

    private fun onItemChildClick(activity: NoPasswordCyleRoActivity, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The id check means only a tap on the switch row toggles a status.
        if (view.id == ViewIds.ll_pay_switch) {
            activity.togglePaySwitch(position)
        }
    }

    private fun togglePaySwitch(i: Int) {
        val adapter = this.cyleRoAdapter
        val listData = adapter.data
        val item = listData[i]
        var payPattern = item.paymentPattern
        // A null paymentPattern is sent as an empty string because updateNoPasswordStatus needs a
        // non-null String.
        if (payPattern == null) {
            payPattern = ""
        }
        // 1 means open, 0 means closed; request the opposite of the current status
        val isOpen = (if (1 == item.openStatus) 0 else 1)
        val liveData = viewModel.updateNoPasswordStatus(
            payPattern, isOpen)
        // This only fires on success, so after a failed request the item keeps its old status and
        // the switch does not move. A new LiveData is made for each tap, and two quick taps both
        // read the unchanged status and send the same value.
        liveData.observe(this) { bean: DefaultDataBean ->
            this.onSwitchUpdated(item, isOpen, adapter, this, bean)
        }
    }

    private fun onSwitchUpdated(item: NoPasswordCyleRoItemBean, isOpen: Int, adapter: NoPasswordCyleRoAdapter, activity: NoPasswordCyleRoActivity, data: DefaultDataBean) {
        // The new status is the value that was requested; the reply bean is not read.
        item.openStatus = isOpen
        adapter.notifyDataSetChanged()
        // A message shows only when the switch is turned on; turning it off shows nothing.
        if (1 == isOpen) {
            activity.msgBox.showMessage(activity.getString(StringIds.pay_no_password_open_success, item.payWayName))
        }
    }
}
