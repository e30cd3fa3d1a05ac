/*
 * Turns the dialog's view params into safe lists and indices. A null list, an out-of-range index
 * or a missing match falls back to an empty list or to index 0.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time.english

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel

class EnScheduleTimeViewModel : BaseFragmentViewModel<CheckOutOrderTimeViewParams>() {

    fun getDayList(): List<PreorderDayModel> {
        return viewParams.deliveryItemDayList ?: emptyList()
    }

    fun getTimeList(index: Int): List<PreorderTimeModel> {
        val list = viewParams.deliveryItemTimeList ?: return emptyList()
        // deliveryItemTimeList holds one time list per day position; a negative or out-of-range
        // index, or a null inner list, gives an empty list.
        return if (index >= 0 && index < list.size) list[index].orEmpty() else emptyList()
    }

    fun getSelectedDayIndex(): Int {
        val requestDay = viewParams.selectDayModel?.requestDay ?: return 0
        // Matches the previously chosen day by requestDay and returns the first hit. With no prior
        // choice or no match it selects day 0.
        val index = getDayList().indexOfFirst { it.requestDay == requestDay }
        return if (index >= 0) index else 0
    }

    fun getSelectedTimeIndex(timeList: List<PreorderTimeModel>): Int {
        val selectedTime = viewParams.selectTimeModel ?: return 0
        // A slot counts as the previous choice only when both timeType and showTime are equal.
        val index = timeList.indexOfFirst {
            it.timeType == selectedTime.timeType && it.showTime == selectedTime.showTime
        }
        return if (index >= 0) index else 0
    }
}
