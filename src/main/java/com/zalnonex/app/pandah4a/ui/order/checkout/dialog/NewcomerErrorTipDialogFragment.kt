/*
 * Shows a bottom sheet that cannot be cancelled, counts down six seconds on its close button, then
 * sends the user to the home container. initView starts a lazily built CountDownTipTimer. Each
 * tick rewrites the close button label through bindingFor, and at the last second the tick calls
 * back2Home. Tapping the close button reaches back2Home through onViewClick. back2Home navigates,
 * cancels the timer and dismisses. onDestroyView also cancels the timer, so no tick touches a view
 * that is gone.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.advert.AppStartupHelper
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import lazyinit.lazyFast

/**
 * 新人错误提示弹窗，倒计时结束后返回首页
 */
@Route(path = NewcomerErrorTipDialogFragment.PATH)
class NewcomerErrorTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {

        const val PATH = "/app/ui/order/checkout/dialog/NewcomerErrorTipDialogFragment"
    }

    /**
     * The timer is created on first use in initView; later cancel calls reuse the same instance.
     */
    private val countDownTime by lazyFast {
        CountDownTipTimer(this)
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(bindingFor(this).tvClose)
    }

    override fun initView(argsBundle: Bundle) {
        // Back press and outside taps are ignored, so the user leaves only through the button or
        // the countdown.
        isCancelable = false
        countDownTime.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling after the view is destroyed stops later ticks from writing to a binding that
        // no longer exists.
        countDownTime.cancel()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(NewcomerErrorTipDialogFragment::class.java, view)
        if (view.id == ViewIds.tv_close) {
            back2Home()
        }
    }

    fun back2Home() {
        AppStartupHelper.goHomeContainer(this)
        // Cancelling here means a tap during the countdown does not lead to a second navigation
        // from a later tick.
        countDownTime.cancel()
        dismiss()
    }

    override fun createContentView(): ConstraintLayout {
        return bindingFor(this).root
    }

    /**
     * 提示自动消失计时器
     */
    class CountDownTipTimer(private val fragment: NewcomerErrorTipDialogFragment) :
        CountDownTimer(6 * 1000, 1000) {

        /**
         * The seconds shown come from integer division, so a tick at 5998 ms shows "5s".
         */
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // 展示剩余多少秒
            bindingFor(fragment).tvClose.text =
                fragment.getString(StringIds.back_home) +
                        " (" + NumberUtils.formatNumber(millisUntilFinished / 1000) + "s)"
            // Navigation runs on the tick reporting 1000 ms or less rather than in onFinish, which
            // is left empty.
            if (millisUntilFinished <= 1000) {
                fragment.back2Home()
            }
        }

        override fun onFinish() {

        }
    }
}
