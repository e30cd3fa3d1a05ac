/*
 * Binds one group-checkout order row, showing the store name and logo, creation time, amount,
 * action buttons and a status line. For orders awaiting payment it starts a countdown in
 * TimerManager keyed by orderSn. The countdown is observed with the view holder as lifecycle owner
 * and rewrites the status text every second. When it reaches zero it removes its timer and posts a
 * refresh event. Button clicks are forwarded to the owning adapter's item-child click listener.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.util.getItemView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.databinding.LayoutItemOrderBtnActionBinding
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderGroupBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListDataHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.entity.event.TaskRefreshEventModel
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class GroupStoreCheckoutOrderItemBinder :
    BaseLifecycleItemBinder<OrderGroupBinderModel, BaseLifecycleViewHolder>() {

    /**
     * Created lazily on first use, then shared across all rows bound by this binder instance.
     */
    private val orderListDataHelper: OrderListDataHelper by lazy { OrderListDataHelper() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        return BaseLifecycleViewHolder(parent.getItemView(R.layout.item_recycler_order_list_group))
    }

    /**
     * Intentionally empty: the only observation, the payment countdown, is set up in
     * processStatus4Pay.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: OrderGroupBinderModel) {}

    override fun convert(holder: BaseLifecycleViewHolder, data: OrderGroupBinderModel) {
        super.convert(holder, data)
        val item = data.orderBean
        holder.setText(R.id.tv_store_name, item.shopName)
        ToolGlide.loadRoundImageWithThumbnail(
            context, holder.getView(R.id.iv_logo), item.shopImg, BusinessCommon.getDefaultShape(1), 4
        )
        // Both frames are hidden just before the check below, so the check resolves to
        // R.id.v_border and the store name is anchored to the border; -1 would apply only if a
        // frame were visible.
        ToolView.hideView(holder.getView(R.id.fl_store_status), holder.getView(R.id.fl_store_label))
        val tvStoreName = holder.getView<View>(R.id.tv_store_name)
        val layoutParams = tvStoreName.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToBottom = if ((holder.getView<View>(R.id.fl_store_status) as FrameLayout).visibility == View.VISIBLE
            || (holder.getView<View>(R.id.fl_store_label) as FrameLayout).visibility == View.VISIBLE
        ) -1 else R.id.v_border
        tvStoreName.layoutParams = layoutParams
        holder.setText(R.id.tv_order_create_time, context.getString(R.string.group_order_create_time_label) + ": " + item.createTimeStr)
        holder.setText(R.id.tv_order_amount, context.getString(R.string.group_order_amount_label) + ": " + BusinessPrice.parseMoneyWithCurrency(item.currency, item.fixedPrice))

        showOrderListBtn(holder.getView(R.id.ll_btn_container), data)

        processOrderStatus(holder, data)
    }

    private fun processOrderStatus(holder: BaseLifecycleViewHolder, data: OrderGroupBinderModel) {
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        tvStatus.text = data.orderBean.orderViewStatusStr
        tvStatus.setTextColor(
            ContextCompat.getColor(
                context, if (isPayStatus(data.orderBean)) R.color.c_f0840a else R.color.c_666666
            )
        )

        processStatus4Pay(holder, data)
    }

    private fun processStatus4Pay(holder: BaseLifecycleViewHolder, data: OrderGroupBinderModel) {
        val orderBean = data.orderBean
        // An existing timer for this orderSn is removed first, so rebinding the same order starts
        // one fresh countdown instead of leaving the old one running alongside it.
        if (TimerManager.getInstance().containsKey(orderBean.orderSn)) {
            TimerManager.getInstance().remove(orderBean.orderSn)
        }
        // A paid order, or one with payCountDown of 0 or less, keeps the static orderViewStatusStr
        // text set in processOrderStatus.
        if (isPayStatus(orderBean) && orderBean.payCountDown > 0) {
            // Time already elapsed since data.createTime on the elapsedRealtime clock is
            // subtracted, so createTime must come from that clock. Example: payCountDown 900 s,
            // created 60000 ms ago, gives 900000 − 60000 = 840000 ms left, ticking every 1000 ms.
            TimerManager.getInstance().start(
                orderBean.orderSn,
                orderBean.payCountDown * 1000 - (SystemClock.elapsedRealtime() - data.createTime), 1000
            ).observe(holder) { aLong: Long -> updateCountTime(aLong, holder.getView(R.id.tv_status), orderBean) }
        }
    }

    private fun updateCountTime(time: Long, tvStatus: TextView, orderBean: OrderListItemBean) {
        // At zero or below, the timer is dropped and an event is posted on
        // "group_store_order_changed" so the list can reload; the text is still written once more
        // below.
        if (time <= 0) {
            TimerManager.getInstance().remove(orderBean.orderSn)
            GlobalLiveDataManager.getInstance().with<TaskRefreshEventModel>("group_store_order_changed").postValue(TaskRefreshEventModel(false))
        }

        // time is in milliseconds and is divided by 1000 before formatting as mm:ss.
        tvStatus.text = context.getString(R.string.order_list_status_wait_pay_tips_simple, ToolDate.getFormatDate(time / 1000, "mm:ss"))
    }

    private fun isPayStatus(orderBean: OrderListItemBean): Boolean {
        // Only orderStatus 0 counts as awaiting payment; this decides both the highlighted status
        // colour and whether a countdown runs.
        return orderBean.orderStatus == 0
    }

    private fun showOrderListBtn(orderBtnViewContainer: ViewGroup, orderModel: OrderGroupBinderModel) {
        // Holders are recycled, so buttons from a previously bound item must be removed before new
        // ones are added.
        orderBtnViewContainer.removeAllViews()
        val buttonList = orderModel.orderBean.buttonList
        if (buttonList != null) {
            for (btnValue in buttonList) {
                // Button values with no matching model in OrderListDataHelper are skipped without
                // adding a view.
                val btnDetailModel = orderListDataHelper.findOrderBtnModel(btnValue)
                if (btnDetailModel != null) {
                    val view = createOrderBtnView(btnDetailModel, orderBtnViewContainer)
                    view.setOnClickListener {
                        // The position is looked up at click time from the model, so it stays
                        // correct after items above it are inserted or removed.
                        if (adapter.onItemChildClickListener != null) {
                            adapter.onItemChildClickListener?.onItemChildClick(adapter, it, adapter.getItemPosition(orderModel))
                        }
                    }
                    // Each button is 32dp tall and as wide as its content, with an 8dp start
                    // margin that the first button also gets.
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(32F)
                    )
                    params.marginStart = ToolSize.dp2px(8F)
                    orderBtnViewContainer.addView(view, params)
                }
            }
        }
        // The container is hidden when no button was added, which covers a null list, an empty
        // list and a list with only unknown values.
        ToolView.toggle(orderBtnViewContainer.childCount > 0, orderBtnViewContainer)
    }

    private fun createOrderBtnView(btnDetailModel: OrderListBtnDetailModel, orderBtnViewContainer: ViewGroup): View {
        val binding = LayoutItemOrderBtnActionBinding.inflate(LayoutInflater.from(context), orderBtnViewContainer, false)
        with(binding) {
            text.text = context.getString(btnDetailModel.btnNameRes)
            text.isSelected = btnDetailModel.isShowBlueColor
            // The model is stored as a tag on the inner text view under its own id, while the
            // click listener is set on binding.root.
            text.setTag(R.id.tv_order_btn_action, btnDetailModel)
        }
        return binding.root
    }
}
