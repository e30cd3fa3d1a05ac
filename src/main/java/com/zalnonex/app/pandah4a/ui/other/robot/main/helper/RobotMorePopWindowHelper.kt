/*
 * Shows a small drop-down menu under an anchor view with two actions, a hotline call and a
 * complaint, while fading a shadow overlay in and out around it. show() inflates the layout,
 * builds the window, starts the shadow fade-in and registers the fade-out on dismiss, wires the
 * click listeners and only then displays the window. The phone, source and order data given to the
 * constructor feed the two actions. Each click is reported to analytics before the menu closes.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.helper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.PopupWindow
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.databinding.PopWinTitlePopupWindowBinding
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.main.entity.ComplaintsViewParams
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RobotMorePopWindowHelper(
    private val iBaseView: IBaseView<*>,
    private val shadow: View,
    private val phone: String?, private val from: String?,
    private val orderBean: OrderBean?,
) {

    /**
     * Reports the menu clicks under a text label for each action.
     */
    private val helper: RobotServiceSensorsHelper = RobotServiceSensorsHelper(iBaseView)

    /**
     * Every call inflates a new binding and a new PopupWindow and keeps no reference to either, so
     * repeated calls open separate windows.
     */
    fun show(anchor: View, xoff: Int, yoff: Int) {
        val binding = PopWinTitlePopupWindowBinding.inflateDefault(
            LayoutInflater.from(iBaseView.activityCtx),
        )
        val view: View = binding.root
        val popWindow = createPopWindow(view)
        processPopupWindowAnimation(popWindow, shadow)
        initListeners(binding, popWindow)
        popWindow.showAsDropDown(anchor, xoff, yoff)
    }

    private fun createPopWindow(view: View): PopupWindow {
        // Width is fixed at 150dp and height wraps the content; the false focusable argument is
        // overridden to true just below.
        val popupWindow = PopupWindow(view, ToolSize.dp2px(150f), ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // Setting a background drawable together with isOutsideTouchable lets a tap outside the
        // window close it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }

    private fun processPopupWindowAnimation(popupWindow: PopupWindow, shadow: View) {
        // After dismissal the shadow is hidden 200 ms later, with a 300 ms fade from opaque to
        // transparent.
        popupWindow.setOnDismissListener(PopupWindow.OnDismissListener {
            MainHandler.get().postDelayed(200, Runnable {
                val disappearAnim = AlphaAnimation(1f, 0f)
                disappearAnim.duration = 300L
                shadow.animation = disappearAnim
                shadow.visibility = View.GONE
            })
        })
        // The shadow fades in over 300 ms as the window is about to show, matching the later
        // fade-out length.
        val animator: Animation = AlphaAnimation(0f, 1f)
        animator.duration = 300L
        shadow.animation = animator
        shadow.visibility = View.VISIBLE
        popupWindow.animationStyle = R.style.shop_anim_style
    }

    private fun initListeners(binding: PopWinTitlePopupWindowBinding, popupWindow: PopupWindow) {
        binding.apply {
            hotCallText.setOnClickListener {
                processHotPhoneCall(popupWindow)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            complaintText.setOnClickListener {
                startComplaints(popupWindow)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun startComplaints(popupWindow: PopupWindow) {
        helper.sendPageClick("投诉")
        // Order fields are copied only when orderBean is present; otherwise the params carry only
        // the source.
        val viewParams = ComplaintsViewParams(from).apply {
            orderBean?.let {
                this.deliverymanName = it.deliverymanName
                this.orderSn = it.orderSn
                this.shopName = it.shopName
            }
        }

        iBaseView.navi.go(
            "/app/ui/other/robot/complaints/main/ComplaintsActivity", viewParams
        )
        // The menu closes only after the complaint screen has been requested.
        popupWindow.dismiss()
    }

    private fun processHotPhoneCall(popupWindow: PopupWindow) {
        helper.sendPageClick("热线")
        // Unlike the complaint path, the menu closes before the prompt dialog is shown.
        popupWindow.dismiss()
        iBaseView.navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(phone)
                .setNegativeBtnTextRes(R.string.cancel)
                .setPositiveBtnTextRes(R.string.call)
                .setIsHighLightBtn(1)
                .setUnCancelable(true)
        ) { _, code, _ ->
            if (code == 2052) {
                // Only callback code 2052 passes the phone number to the dialer helper; any other
                // code just leaves the dialog closed with no further action.
                ToolIntent.jumpToPhonePanel(iBaseView.activityCtx, phone)
            }
        }
    }
}
