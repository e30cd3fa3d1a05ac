/*
 * Shows a bottom-sheet picker where the user chooses a day and then a time slot for delivery or
 * pickup, and returns the choice to the caller. `initVariable` builds the day list and a parallel
 * list of per-day time lists from `viewParams`, sometimes adding a synthetic today entry in front.
 * `bindData` then preselects the day and time that match the previously chosen models. The
 * selection lives in `preDayPosition` and `preTimePosition`, which the click handlers,
 * `resetTimeViews` and `doClickSure` read and update. Choosing a day or confirming first checks
 * for products that expire before that day and opens a separate dialog instead if any are found.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.time

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.time.adapter.CheckOutTimeDateAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.time.adapter.CheckOutTimeDayAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.time.entity.CheckOutOrderTimeViewParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.bbd.entity.BottomBBDGoodsViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderDayModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.PreorderTimeModel
import com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime.DeliveryTimeHelper
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

@Route(path = CheckOutOrderTimeDialogFragment.PATH)
class CheckOutOrderTimeDialogFragment :
    BaseMvvmBottomSheetDialogFragment<CheckOutOrderTimeViewParams, CheckOutOrderTimeViewModel>() {
    companion object {
        /**
         * Route path under which the router registers and opens this dialog.
         */
        const val PATH = "/app/ui/order/checkout/time/CheckOutOrderTimeDialogFragment"
    }

    private val dayAdapter by lazy {
        CheckOutTimeDayAdapter()
    }

    /**
     * Lazy because it reads `viewParams`, so the adapter is only created when `initAdapter` first
     * touches it.
     */
    private val dateAdapter by lazy {
        CheckOutTimeDateAdapter(viewParams.deliveryType, viewParams.isShowDeliveryAmount)
    }

    /**
     * Index of the highlighted row in each adapter's data. `preTimePosition` becomes -1 after a
     * day change until a time is tapped, and `doClickSure` refuses to confirm while either index
     * is negative.
     */
    private var preDayPosition = 0
    private var preTimePosition = 0

    /**
     * Parallel lists: the time list at index i holds the slots for the day at index i, and
     * `createShowDateTimeList` relies on that alignment.
     */
    private var deliveryItemDayList: List<PreorderDayModel>? = null
    private var deliveryItemTimeList: List<List<PreorderTimeModel>>? = null

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<CheckOutOrderTimeViewModel> {
        return CheckOutOrderTimeViewModel::class.java
    }

    /**
     * Both lists are built here, before `bindData` reads them.
     */
    override fun initVariable(argsBundle: Bundle) {
        deliveryItemDayList = createShowDayList()
        deliveryItemTimeList = createShowTimeList()
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().tvTitle.setText(
            if (viewParams.deliveryType == "2") {
                StringIds.checkout_choose_pickup_time_title
            } else {
                StringIds.checkout_choose_delivery_time
            }
        )
        getBinding().rvDayContent.layoutManager = LinearLayoutManager(context)
        getBinding().rvTimeContent.layoutManager = LinearLayoutManager(context)

        // Turning off the change animation makes the `notifyItemChanged` calls that toggle
        // `isSelected` redraw the rows at once.
        getBinding().rvTimeContent.itemAnimator?.apply {
            changeDuration = 0
        }
        getBinding().rvDayContent.itemAnimator?.apply {
            changeDuration = 0
        }

        // Back presses and outside taps no longer dismiss the dialog; only the close button does.
        isCancelable = false
    }

    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvDayContent.adapter = dayAdapter
        getBinding().rvTimeContent.adapter = dateAdapter
        dateAdapter.setOnItemClickListener { _, _, position -> doClickDateTimeItem(position) }
        dayAdapter.setOnItemClickListener { _, _, position -> doClickDayItem(position) }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            getBinding().tvSure,
            getBinding().ivClose
        )
    }

    override fun bindData(argsBundle: Bundle) {
        // Both lists must be non-empty, because `showDayViews` and `processShowSelDateTime` index
        // element 0 without their own checks.
        if (!CollectionUtils.isEmpty(deliveryItemDayList) && !CollectionUtils.isEmpty(deliveryItemTimeList)) {
            showDayViews()
            // `showDayViews` must run first, since it sets `preDayPosition` from the previously
            // selected day.
            val list = createShowDateTimeList(preDayPosition)
            processShowSelDateTime(list)
            dateAdapter.setList(list)
        }
    }

    private fun showDayViews() {
        deliveryItemDayList?.let { data ->
            viewParams.selectDayModel?.let { model ->
                preDayPosition = max(data.indexOfFirst { it.requestDay == model.requestDay }, 0)
                if (preDayPosition > 0) {
                    smoothMoveToPosition(
                        getBinding().rvDayContent,
                        preDayPosition
                    )
                }
            }
            // The flag is set before `setList` so the adapter draws the highlight on its first
            // bind.
            data[max(preDayPosition, 0)].isSelected = true
            dayAdapter.setList(data)
        }
    }

    private fun processShowSelDateTime(list: List<PreorderTimeModel>) {
        // A slot matches only when both `timeType` and `showTime` are equal. With no match the
        // first slot is chosen, and the flag is set on the list that `bindData` then hands to
        // `dateAdapter`.
        viewParams.selectTimeModel?.let { model ->
            preTimePosition =
                max(list.indexOfFirst { model.timeType == it.timeType && model.showTime == it.showTime }, 0)
            if (preTimePosition > 0) {
                smoothMoveToPosition(
                    getBinding().rvTimeContent,
                    preTimePosition
                )
            }
        }
        list[max(preTimePosition, 0)].isSelected = true
    }

    private fun createShowDayList(): List<PreorderDayModel> {
        // A today entry is added only when `orgDeliveryTime` exists and `checkTodayTime4Soon` is
        // false. Its `orgDateStr` is the current date, formatted from Unix seconds as yyyy-MM-dd.
        return if (viewParams.orgDeliveryTime != null && !checkTodayTime4Soon()
        ) {
            mutableListOf<PreorderDayModel>().apply {
                add(
                    PreorderDayModel().apply {
                        orgDateStr = DateUtils.formatUnixTime(
                            System.currentTimeMillis() / 1000,
                            "yyyy-MM-dd"
                        )
                        showDay = DeliveryTimeHelper(activityCtx).processDay(orgDateStr)
                    }
                )
                addAll(viewParams.deliveryItemDayList)
            }
        } else {
            viewParams.deliveryItemDayList
        }
    }

    private fun createShowTimeList(): List<List<PreorderTimeModel>> {
        return if (viewParams.orgDeliveryTime != null && !checkTodayTime4Soon()
        ) {
            mutableListOf<List<PreorderTimeModel>>().apply {
                // An empty slot list keeps index 0 aligned with the added today entry.
                // `createShowDateTimeList` fills it with the fast and immediate entries.
                add(mutableListOf())
                addAll(viewParams.deliveryItemTimeList)
            }
        } else {
            viewParams.deliveryItemTimeList
        }
    }

    private fun checkTodayTime4Soon(): Boolean {
        // Returns true when there is no `orgDeliveryTime`, or when any day in `viewParams` is
        // today. The `return` inside the inline `apply` exits this function. Otherwise the result
        // is whether `preorderOpenType` is 2.
        return if (viewParams.orgDeliveryTime != null) {
            viewParams.deliveryItemDayList.apply {
                for (preorderDayModel in this) {
                    if (DateUtils.isToday(preorderDayModel.orgDateStr, "yyyy-MM-dd")) {
                        return true
                    }
                }
            }
            viewParams.preorderOpenType == 2
        } else {
            true
        }
    }

    private fun createShowDateTimeList(dayPosition: Int): List<PreorderTimeModel> {
        // Day 0 gets a new list: unless `preorderOpenType` is 2, the fast entry and then the
        // immediate entry come before that day's slots. For example, with both sources present and
        // 3 slots, there are 5 rows, with fast at 0 and immediate at 1. Other days return the
        // stored inner list itself.
        if (dayPosition == 0) {
            val list = mutableListOf<PreorderTimeModel>()
            if (viewParams.preorderOpenType != 2) {
                if (viewParams.fastDeliveryAdditionalVO != null) {
                    list.add(createFastPreorderTimeModel())
                }
                if (viewParams.orgDeliveryTime != null) {
                    list.add(createImmediateTimeModel())
                }
            }
            list.addAll(deliveryItemTimeList!![dayPosition])
            return list
        }
        return deliveryItemTimeList!![dayPosition]
    }

    /**
     * Returns true after opening the BBD dialog; callers then stop without changing the selection.
     */
    private fun checkHasProductExpired(model: PreorderDayModel): Boolean {
        val bbdGoodsList = getBBDGoodsList(model)
        if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
            showBBDGoodsDialog(bbdGoodsList)
            return true
        }
        return false
    }

    /**
     * Collects the products whose expiry date lies before the given day.
     */
    private fun getBBDGoodsList(model: PreorderDayModel): MutableList<ProductDetailBean> {
        val list = mutableListOf<ProductDetailBean>()

        // The day string is parsed as yyyy-MM-dd while expiry strings below use yyyy/MM/dd. A
        // blank day string leaves the result empty, so nothing is flagged.
        val orgDate = if (StringUtils.hasContent(model.orgDateStr)) {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(model.orgDateStr)
        } else {
            null
        }
        orgDate?.let { date ->
            val conv = Calendar.getInstance()
            conv.time = date
            val year = conv[Calendar.YEAR]
            val dayOfYear = conv[Calendar.DAY_OF_YEAR]

            val count = CollectionUtils.size(viewParams.productList)
            for (i in 0 until count) {
                val bean = viewParams.productList[i]
                val expireDate = if (StringUtils.hasContent(bean.expireDate)) {
                    SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(bean.expireDate)
                } else {
                    null
                }
                expireDate?.let {
                    val convert = Calendar.getInstance()
                    convert.time = expireDate
                    val currentYear = convert[Calendar.YEAR]
                    // Dates are compared by year, then by day of year. For example, a chosen day
                    // 70 against an expiry on day 69 of the same year flags the product, while an
                    // expiry on day 70 does not. Blank expiry strings are skipped.
                    if (year > currentYear) {
                        list.add(bean)
                    } else {
                        if (currentYear == year) {
                            val currentDayOfYear = convert[Calendar.DAY_OF_YEAR]
                            if (dayOfYear > currentDayOfYear) {
                                list.add(bean)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    private fun createFastPreorderTimeModel(): PreorderTimeModel {
        return PreorderTimeModel().apply {
            val fastDeliveryAdditionalVO = viewParams.fastDeliveryAdditionalVO
            // Type 2 marks the fast entry. `doClickSure` uses the type to decide which models go
            // into the result.
            timeType = 2
            deliveryAmount = fastDeliveryAdditionalVO.deliveryAmount
            showTime = this@CheckOutOrderTimeDialogFragment.createShowTimeValue(
                fastDeliveryAdditionalVO.startTime,
                fastDeliveryAdditionalVO.endTime
            )
            fastMinute = fastDeliveryAdditionalVO.fastMinute
            fastIncreaseAmount = fastDeliveryAdditionalVO.fastDeliveryAmount
        }
    }

    private fun createImmediateTimeModel(): PreorderTimeModel {
        return PreorderTimeModel().apply {
            val orgDeliveryTime = viewParams.orgDeliveryTime
            // Type 1 marks the immediate entry. `requestTime` always joins start and end with a
            // hyphen, even when they are equal, unlike `showTime`.
            timeType = 1
            showTime = this@CheckOutOrderTimeDialogFragment.createShowTimeValue(
                orgDeliveryTime.startTime,
                orgDeliveryTime.endTime
            )
            deliveryAmount = orgDeliveryTime.deliveryAmount
            requestTime = "${orgDeliveryTime.startTime}-${orgDeliveryTime.endTime}"
        }
    }

    private fun createShowTimeValue(startTime: String, endTime: String): String {
        // Equal bounds collapse to one value, so "12:00" and "12:00" give "12:00", while "12:00"
        // and "12:30" give "12:00-12:30".
        return if (startTime == endTime) {
            startTime
        } else {
            "$startTime-$endTime"
        }
    }

    private fun doClickDateTimeItem(currentPosition: Int) {
        // Tapping the selected row does nothing. The `>= 0` check below skips clearing when no
        // time is selected after a day change.
        if (preTimePosition == currentPosition) {
            return
        }
        if (preTimePosition >= 0) {
            dateAdapter.data[preTimePosition].isSelected = false
            dateAdapter.notifyItemChanged(preTimePosition)
        }
        dateAdapter.data[currentPosition].isSelected = true
        dateAdapter.notifyItemChanged(currentPosition)
        preTimePosition = currentPosition
    }

    private fun doClickDayItem(currentPosition: Int) {
        if (preDayPosition == currentPosition) {
            return
        }

        // The expiry check runs before the selection moves, so a blocked day leaves the previous
        // day highlighted.
        if (checkHasProductExpired(dayAdapter.data[currentPosition])) {
            return
        }

        if (preDayPosition >= 0) {
            dayAdapter.data[preDayPosition].isSelected = false
            dayAdapter.notifyItemChanged(preDayPosition)
        }
        dayAdapter.data[currentPosition].isSelected = true
        dayAdapter.notifyItemChanged(currentPosition)
        preDayPosition = currentPosition

        resetTimeViews(currentPosition)
    }

    private fun resetTimeViews(currentPosition: Int) {
        // The flags live on the model objects, and those can be the stored per-day lists. Clearing
        // them stops a stale highlight from showing when that day is opened again.
        for (time in dateAdapter.data) {
            time.isSelected = false
        }
        preTimePosition = -1
        dateAdapter.setList(createShowDateTimeList(currentPosition))
    }

    private fun doClickSure() {
        // Nothing happens until both a day and a time are selected.
        if (preDayPosition < 0 || preTimePosition < 0) {
            return
        }

        if (checkHasProductExpired(dayAdapter.data[preDayPosition])) {
            return
        }

        val model = dateAdapter.data[preTimePosition]

        // Dismisses with result code 1. Type 1 sends both extras as null, type 2 sends only the
        // time model, and any other type sends both the day and the time.
        dismissForResult(
            1,
            when (model.timeType) {
                1 -> createResponseIntent()
                2 -> createResponseIntent(null, model)
                else -> createResponseIntent(dayAdapter.data[preDayPosition], model)
            }
        )
    }

    private fun createResponseIntent(
        day: PreorderDayModel? = null,
        time: PreorderTimeModel? = null
    ): Intent {
        val intent = Intent()
        intent.putExtra("key_select_day_model", day)
        intent.putExtra("key_select_time_model", time)
        return intent
    }

    private fun showBBDGoodsDialog(productList: List<ProductDetailBean>) {
        // When the BBD dialog answers with result code 2053, the navigator finishes with code
        // 2019; any other result leaves the picker open.
        navi.showDialog(
            "/app/ui/order/create/dialog/bbd/BottomBBDGoodsDialogFragment",
            BottomBBDGoodsViewParams(productList)
        ) { requestCode: Int, resultCode: Int, data: Intent? ->
            if (resultCode == 2053) {
                navi.finishWithCode(2019)
            }
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        val id = view.id
        // Close dismisses without a result; only confirm returns a selection.
        if (id == ViewIds.iv_close) {
            dismiss()
        } else if (id == ViewIds.tv_sure) {
            doClickSure()
        }
    }

    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        if (position == -1) {
            return
        }
        // If the target lies above the first or below the last laid-out child,
        // `smoothScrollToPosition` brings it into view. Otherwise the list scrolls by that child's
        // top so the row reaches the top. For example, with first position 2 and target 5, child 3
        // is used.
        val firstPosition =
            (mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0)))
        val lastPosition =
            (mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1)))
        when {
            position < firstPosition -> {
                mRecyclerView.smoothScrollToPosition(position)
            }
            position > lastPosition -> {
                mRecyclerView.smoothScrollToPosition(position)
            }
            else -> {
                val i = position - firstPosition
                if (i in 0 until mRecyclerView.childCount) {
                    val top = mRecyclerView.getChildAt(i).top
                    mRecyclerView.smoothScrollBy(0, top)
                }
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // The sheet's height is the screen height minus 226dp, converted to pixels.
        params.height = ScreenUtils.getScreenHeight(
            activityCtx
        ) - DensityUtils.dpToPx(
            226f
        )
    }
}
