/*
 * Shows a 150dp drop-down menu under an anchor view with a hotline entry and a complaint entry for
 * one order, and fades a separate shadow view in and out around it. show inflates the layout,
 * builds the window, sets up the shadow fade, binds the click handlers and only then displays the
 * window, so the dismiss listener is in place before the window can close. Each handler reports
 * the tap through the tracker, dismisses the window and opens a prompt dialog or the complaint
 * page through the base view's navigator. Every show call creates a new binding and window;
 * nothing is kept between calls.
 */
package app.order.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.StyleIds
import app.resources3.StringIds
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.databinding.PopWinTitlePopupWindowBinding
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.main.entity.ComplaintsViewParams
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 订单操作弹窗组件
 * 提供订单相关的操作功能（热线、投诉）
 */
class OrderActionPopup(
    private val iBaseView: BaseView<*>,
    private val shadow: View,
    private val phoneNumber: String?,
    private val orderSn: String?,
    private val order: OrderBean?
) {
    /**
     * Created once per popup and shared by both click handlers to report which entry was tapped.
     */
    private val tracker = OrderAnalytics(iBaseView)

    /**
     * 显示操作弹窗
     * @param anchorView 锚点View
     * @param offsetX X轴偏移
     * @param offsetY Y轴偏移
     */
    fun show(anchorView: View, offsetX: Int, offsetY: Int) {
        val binding = PopWinTitlePopupWindowBinding.inflateDefault(LayoutInflater.from(iBaseView.activityCtx))
        val contentView: ConstraintLayout = binding.root

        // 创建弹窗
        val popupWindow = createPopupWindow(contentView)

        // 显示阴影和动画
        showWithFade(popupWindow, shadow)

        // 绑定点击事件
        bindClickListeners(binding, popupWindow)

        // 显示弹窗
        popupWindow.showAsDropDown(anchorView, offsetX, offsetY)
    }

    /**
     * 创建弹窗
     */
    private fun createPopupWindow(contentView: ConstraintLayout): PopupWindow {
        // Width is fixed at 150dp converted to pixels and height wraps the content; the false
        // focus argument is overridden two lines below.
        val popupWindow = PopupWindow(contentView, DisplayUtils.dpToPx(150.0f), ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // A transparent background combined with outside-touchable lets a tap outside the window
        // dismiss it, which runs the shadow fade-out registered in showWithFade.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }

    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners(binding: PopWinTitlePopupWindowBinding, popupWindow: PopupWindow) {
        binding.hotCallText.setOnClickListener { v: View? ->
            tracker.reportPageClick("热线")
            // The menu is dismissed before the prompt opens, so its shadow starts fading while the
            // dialog is shown.
            popupWindow.dismiss()
            // The prompt shows the phone number with cancel and call buttons and is uncancelable,
            // so it closes only through one of its buttons.
            iBaseView.navi.openDialogForResult(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams()
                    .setContent(phoneNumber)
                    .setNegativeBtnTextRes(app.resources3.StringIds.cancel)
                    .setPositiveBtnTextRes(app.resources3.StringIds.call)
                    .setIsHighLightBtn(1)
                    .setUnCancelable(true)
            ) { _, resultCode, _ ->
                // 2052: 用户点击了确认按钮
                if (resultCode == 2052) {
                    // Dials the same number that the prompt displayed.
                    PhoneUtils.dial(iBaseView.activityCtx, phoneNumber)
                }
            }
        }
        binding.complaintText.setOnClickListener { v: View? ->
            tracker.reportPageClick("投诉")
            val params = ComplaintsViewParams(orderSn)
            // When an order is present, its order number replaces the constructor's orderSn and
            // the deliveryman and shop names are added; with a null order, only the constructor's
            // orderSn is sent.
            order?.let {
                params.setDeliverymanName(it.deliverymanName)
                params.orderSn = it.orderSn
                params.shopName = it.shopName
            }
            iBaseView.navi.openPageWithParams("/app/ui/other/robot/complaints/main/ComplaintsActivity", params)
            popupWindow.dismiss()
        }
    }

    /**
     * 显示带淡入淡出动画的弹窗阴影
     */
    private fun showWithFade(popupWindow: PopupWindow, shadow: View) {
        // Registered before the window is shown; on dismissal it waits 200 ms, then gives the
        // shadow a 300 ms fade-out animation and sets it to GONE.
        popupWindow.setOnDismissListener {
            TaskScheduler.Companion.getInstance().postDelayed(200L) {
                val animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 300
                shadow.animation = animation
                shadow.visibility = View.GONE
            }
        }
        // The shadow fades in over 300 ms as soon as show runs, before showAsDropDown is called.
        val openAnimation = AlphaAnimation(0.0f, 1.0f)
        openAnimation.duration = 300
        shadow.animation = openAnimation
        shadow.visibility = View.VISIBLE

        // 设置动画
        popupWindow.animationStyle = StyleIds.shop_anim_style
    }
}
