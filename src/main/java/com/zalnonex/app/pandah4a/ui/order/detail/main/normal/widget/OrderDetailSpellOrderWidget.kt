/*
 * Shows the group-order card on the order detail page: its title, a countdown, member progress,
 * and a tappable area that opens a deep link. initView runs again on every data change, so it both
 * decides whether to hide the card and refills its contents. When the countdown finishes, the
 * order detail is requested again, and the result flows back through onDataChanged into initView.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import pay.success.helper.SpellOrderProgressView as SpellOrderHelper
import com.ixrotix.panda.android.lib.tool.ToolView.setOnClickListener
import com.ixrotix.panda.android.lib.tool.ToolView.toggle

class OrderDetailSpellOrderWidget(widgetParentView: ViewGroup) : OrderDetailAbsDefaultWidget(widgetParentView) {

    /**
     * A single helper is created lazily with the activity and is reused on every refresh.
     */
    private val helper: SpellOrderHelper by lazy {
        SpellOrderHelper(activity, 2)
    }

    override fun initView() {
        val spellInfo = orderBean.spellGroupInfo
        // The card is hidden when there is no group info or isShow is 0.
        if (spellInfo == null || spellInfo.isShow == 0) {
            holder.root.visibility = View.GONE
            return
        } else {
            holder.root.visibility = View.VISIBLE
            holder.tvTitle.text = spellInfo.title
            // The countdown view is shown only when differTime is non-zero.
            toggle(spellInfo.differTime != 0L, holder.countDownView)
            // The countdown starts only when the host is OrderDetailActivity, which serves as the
            // lifecycle owner. With any other host it is not started.
            val currentActivity = activity as? OrderDetailActivity
            currentActivity?.let {
                holder.countDownView.startCountDown(it as LifecycleOwner, spellInfo.differTime) {
                    viewModel.refreshOrderDetail()
                }
            }
            helper.render(holder.llProgress, spellInfo.groupNum, spellInfo.memberInfoList)
            setOnClickListener(this, clSpellOrder)
        }
    }
    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)
        initView()
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.cl_spell_order -> {
                // A tap does nothing when spellGroupInfo is null. Otherwise its url is passed to
                // the deep-link handler.
                orderBean.spellGroupInfo?.run {
                    ToolDeepLinkExt.processDeepLink(url)
                }
            }
            else -> {

            }
        }
    }
}
