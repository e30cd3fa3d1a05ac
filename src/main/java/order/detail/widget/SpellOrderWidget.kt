/*
 * Fills the group-order block from orderBean.spellGroupInfo with a title, an optional countdown,
 * member progress and a tappable container that opens the group's url. bindSpellOrder does all the
 * binding and runs both from OrderDetailPanel.setUpWidgets and on every render, so each model
 * update redraws the block. When the countdown ends, the widget asks viewModel to refresh the
 * order detail.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import pay.success.helper.SpellOrderProgressView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel
import lazyinit.LazyFactory
import app.resources3.ViewIds

class SpellOrderWidget(widgetParentView: ViewGroup) : NormalOrderDetailWidget(widgetParentView) {

    private val spellProgress by LazyFactory.create(this::createSpellProgressView)

    fun bindSpellOrder() {
        val spellGroupInfo = orderBean.spellGroupInfo
        // A missing spellGroupInfo or an isShow of 0 hides the whole block and skips the rest of
        // the binding.
        if (spellGroupInfo == null || spellGroupInfo.isShow == 0) {
            getSpellOrderBinding().root.visibility = View.GONE
            return
        }
        getSpellOrderBinding().root.visibility = View.VISIBLE
        getSpellOrderBinding().tvTitle.text = spellGroupInfo.title
        // The countdown view shows only for a non-zero differTime, but the countdown is started
        // whenever the host activity is an OrderDetailActivity, with whatever differTime holds.
        val hasCountDown = spellGroupInfo.differTime != 0L
        getSpellOrderBinding().countDownView.also {
            ViewUtils.setViewsVisibleIf(hasCountDown, it)
            val orderDetailActivityNullable = activity as? OrderDetailActivity
            orderDetailActivityNullable?.let { orderDetailActivity ->
                it.startCountDown(
                    orderDetailActivity, spellGroupInfo.differTime
                ) { onCountDownFinished() }
            }
        }

        spellProgress.render(
            getSpellOrderBinding().llProgress,
            spellGroupInfo.groupNum,
            spellGroupInfo.memberInfoList
        )

        // The container is registered only here, so clicks reach onViewClick only after a bind
        // that made the block visible.
        ViewUtils.setOnClickListeners(this, getSpellOrderBinding().container)
    }

    private fun onCountDownFinished() {
        viewModel.refreshOrderDetail()
    }

    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(SpellOrderWidget::class.java, v)
        when (v.id) {
            ViewIds.cl_spell_order -> {
                orderBean.spellGroupInfo?.let {
                    WebProtocolUtils.callTopPage(it.url)
                }
            }
        }
    }

    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        bindSpellOrder()
    }

    private fun createSpellProgressView(): SpellOrderProgressView {
        return SpellOrderProgressView(activity, 2)
    }
}
