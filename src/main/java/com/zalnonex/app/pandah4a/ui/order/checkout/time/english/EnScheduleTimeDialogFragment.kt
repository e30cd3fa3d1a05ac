/*
 * Bottom-sheet dialog for picking a delivery day and time, drawn with Compose. It reads day and
 * time lists and the initial selection from EnScheduleTimeViewModel, which derives them from the
 * view params. It returns the chosen pair to its caller as a result intent.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time.english

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnScheduleTimeDialogFragment.PATH)
class EnScheduleTimeDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckOutOrderTimeViewParams, EnScheduleTimeViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/time/english/EnScheduleTimeDialogFragment"
    }

    override fun createContentView(): View {
        // Back press and outside taps do not close the sheet; only the dismiss and confirm
        // callbacks passed to the screen end it.
        setCancelable(false)
        return ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                AppComposeTheme {
                    val dayList = viewModel.getDayList()
                    // The initial time index is looked up in the time list of the selected day, so
                    // the two indices always refer to the same day.
                    val selectedDayIndex = viewModel.getSelectedDayIndex()
                    EnScheduleTimeScreen(
                        dayList,
                        { index -> viewModel.getTimeList(index) },
                        selectedDayIndex,
                        viewModel.getSelectedTimeIndex(viewModel.getTimeList(selectedDayIndex)),
                        viewParams.deliveryType,
                        viewParams.estimatedNeedTimeStartStr,
                        { dismiss() },
                        { dayModel, timeModel -> doClickSure(dayModel, timeModel) }
                    )
                }
            }
        }
    }

    override fun getViewModelClass(): Class<EnScheduleTimeViewModel> {
        return EnScheduleTimeViewModel::class.java
    }

    override fun getDialogBackgroundDrawableRes(): Int =
        R.drawable.bg_ffffff_top_radius_12

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Sets the sheet height to 90% of the screen height after the base layout params are
        // applied, e.g. a 2000 px screen gives 1800.
        params.height = (ScreenUtils.getScreenHeight(activityCtx) * 0.9f).toInt()
    }

    /**
     * Sends result code 1 with the chosen day and time models under fixed extra keys; the receiver
     * must read these same key strings.
     */
    private fun doClickSure(dayModel: PreorderDayModel, timeModel: PreorderTimeModel) {
        val intent = Intent()
        intent.putExtra("key_select_day_model", dayModel)
        intent.putExtra("key_select_time_model", timeModel)
        dismissForResult(1, intent)
    }
}
