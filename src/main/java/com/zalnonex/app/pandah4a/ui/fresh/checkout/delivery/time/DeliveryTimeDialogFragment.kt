/*
 * Shows a bottom-sheet dialog where the user picks a date and then a time slot for a fresh-goods
 * delivery or pickup, and hands the choice back to the opener. bindData asks the view model for
 * the slot list and observes two live data sources, and either non-empty response goes to
 * processTimeListResponse, which preselects a date and time through the view model and fills both
 * adapters. The view model holds the chosen date and time, and each click copies that choice into
 * the adapters. Before a date is accepted, goods whose expiry day falls before it are gathered and
 * shown in a separate prompt dialog instead. Confirm closes the dialog with result code 2052, the
 * date bean and the time string.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.entity.BBDGoodsPromptViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.adapter.DeliveryDateAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.adapter.FreshDeliveryTimeAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeListBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.PickupTimeListBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registered under PATH so the router can open this dialog by path string.
 */
@Route(path = DeliveryTimeDialogFragment.PATH)
class DeliveryTimeDialogFragment :
    BaseAnalyticsDialogFragment<DeliveryTimeViewParams, FreshDeliveryTimeViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/checkout/delivery/time/DeliveryTimeDialogFragment"
    }

    /**
     * Both adapters start with no data; lists arrive only through processTimeListResponse and date
     * taps.
     */
    private val dateAdapter: DeliveryDateAdapter by lazy { DeliveryDateAdapter(null) }

    private val timeAdapter: FreshDeliveryTimeAdapter by lazy { FreshDeliveryTimeAdapter(null) }

    /**
     * Chooses the no-slot message: the modify-address wording when opened from address
     * modification, otherwise the checkout wording.
     */
    private fun createNoDeliveryTimeTipRes(): Int {
        return if (viewParams.isFromModifyAddress) {
            StringIds.order_modify_address_time_error
        } else {
            StringIds.checkout_delivery_time_error
        }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.requestTimeList()

        viewModel.getDeliveryTimeLiveData().observe(this) { bean: DeliveryTimeListBean? ->
            ViewUtils.setViewsGone(getBinding().pbLoading)
            // A null bean or an empty list hides the spinner but leaves the lists unfilled and the
            // dialog open; pre-orders get their own message.
            if (bean == null || CollectionUtils.isEmpty(bean.deliveryTimeList)) {
                msgBox.showToast(
                    if (viewParams.isPreOrder)
                        StringIds.checkout_jit_delivery_time_error
                    else createNoDeliveryTimeTipRes()
                )
                return@observe
            }
            processTimeListResponse(bean.deliveryTimeList)
        }

        // Pickup responses carry takesTimeList but otherwise follow the same path as delivery
        // responses.
        viewModel.getPickupTimeLiveData().observe(this) { bean: PickupTimeListBean? ->
            ViewUtils.setViewsGone(getBinding().pbLoading)
            if (bean == null || CollectionUtils.isEmpty(bean.takesTimeList)) {
                msgBox.showToast(StringIds.checkout_pickup_time_error)
                return@observe
            }

            processTimeListResponse(bean.takesTimeList)
        }
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<FreshDeliveryTimeViewModel> = FreshDeliveryTimeViewModel::class.java

    /**
     * init adapter
     */
    override fun initAdapter(argsBundle: Bundle) {
        getBinding().rvDeliveryDate.adapter = dateAdapter
        dateAdapter.setOnItemClickListener { adapter, view, i ->  onDateItemClick(adapter, view, i) }

        getBinding().rvDeliveryTime.adapter = timeAdapter
        timeAdapter.setOnItemClickListener { adapter, view, i ->  onTimeItemClick(adapter, view, i) }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            getBinding().tvConfirmDeliveryTime,
            getBinding().ivDeliveryTimeClose
        )
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().tvDeliveryTimeTitle.setText(
            if (2 == viewParams.deliveryMethod) {
                StringIds.checkout_choose_pickup_time
            } else {
                StringIds.checkout_choose_delivery_time
            }
        )
    }

    override fun onViewClick(view: View) {
        val id = view.id
        if (id == ViewIds.iv_delivery_time_close) {
            dismiss()

        } else if (id == ViewIds.tv_confirm_delivery_time) {
            onConfirmClick()
        }
    }

    private fun onConfirmClick() {
        // Both a date and a time must be chosen; the delivery hint appears only when
        // deliveryMethod is 1, and every other value shows the pickup hint.
        if (viewModel.getSelectedDate() == null || viewModel.getSelectedTime() == null) {
            msgBox.showToast(if (viewParams.deliveryMethod == 1) StringIds.checkout_select_delivery_time_hint else StringIds.checkout_select_pickup_time_hint)
            return
        }
        val intent = Intent().apply {
            putExtra("pf_key_delivery_date", viewModel.getSelectedDate())
            // The date goes back as the whole bean but the time only as its deliveryTime string;
            // the null check above guarantees the non-null assertion holds.
            putExtra("pf_key_delivery_time", viewModel.getSelectedTime()!!.deliveryTime)
        }
        // Result code 2052 with the two extras tells the opener a slot was confirmed; the click is
        // tracked after dismissal starts.
        dismissForResult(2052, intent)
        analy.trackEvent("pf_delivery_time_confirm_click")
    }

    private fun onDateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val bean = dateAdapter.getItem(i)
        // Taps on full dates are ignored, and dates flagged isShowNeChooseText show the same
        // no-slot message as an empty response.
        if (bean.isFullDate) {
            return
        }
        if (bean.isShowNeChooseText) {
            msgBox.showToast(if (viewParams.isPreOrder) StringIds.checkout_jit_delivery_time_error else createNoDeliveryTimeTipRes())
            return
        }

        // bbd items
        val bbdGoodsList = getBBDGoodsList(bean)
        // If any goods expire before the tapped date, the prompt opens and neither the date nor
        // the time list changes.
        if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
            showBBDGoodsDialog(bbdGoodsList)
            return
        }

        dateAdapter.setSelectedDate(bean)
        dateAdapter.notifyDataSetChanged()

        // The view model's date changes only when a time is tapped, so moving to any other date
        // clears the time, while returning to the committed date keeps its time highlighted.
        if (bean != viewModel.getSelectedDate()) {
            viewModel.setSelectedTime(null)
        }
        timeAdapter.setSelectedTime(viewModel.getSelectedTime())
        // setNewInstance swaps the time list for the tapped date's slots.
        timeAdapter.setNewInstance(bean.timeFulls)
    }

    private fun onTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val bean = timeAdapter.getItem(i)
        if (bean.isFullTime) {
            return
        }
        // The date is committed together with the time, so the view model never holds a time from
        // a date other than its own.
        viewModel.setSelectedDate(dateAdapter.getSelectedDate())
        viewModel.setSelectedTime(bean)
        timeAdapter.setSelectedTime(viewModel.getSelectedTime())
        timeAdapter.notifyDataSetChanged()
    }

    private fun processTimeListResponse(list: List<DateBean>) {
        ViewUtils.setViewsVisible(getBinding().tvConfirmDeliveryTime, getBinding().rvDeliveryDate)

        // selectDate picks the starting date; if goods expire before it, the prompt opens and this
        // dialog closes without filling either list.
        val dateBean = viewModel.selectDate(list)
        val bbdGoodsList = getBBDGoodsList(dateBean)
        if (CollectionUtils.isNotEmpty(bbdGoodsList)) {
            showBBDGoodsDialog(bbdGoodsList)
            dismiss()
            return
        }

        viewModel.setSelectedDate(dateBean)
        // The selection is given to the adapter before the list so the first bind already marks
        // it.
        dateAdapter.setSelectedDate(viewModel.getSelectedDate())
        dateAdapter.setList(list)
        // getItemPosition gives -1 when the item is absent, which scrollToCheckedPosition skips.
        val dateScroll = dateAdapter.getItemPosition(viewModel.getSelectedDate())
        scrollToCheckedPosition(dateScroll, getBinding().rvDeliveryDate.layoutManager as LinearLayoutManager)

        viewModel.getSelectedDate()?.let {
            val timeBeans = it.timeFulls
            // selectTime picks the starting slot from the chosen date's timeFulls.
            viewModel.setSelectedTime(viewModel.selectTime(timeBeans))
            timeAdapter.setSelectedTime(viewModel.getSelectedTime())
            timeAdapter.setList(timeBeans)
            val timeScroll = timeAdapter.getItemPosition(viewModel.getSelectedTime())
            scrollToCheckedPosition(timeScroll, getBinding().rvDeliveryTime.layoutManager as LinearLayoutManager)
        }
    }

    /**
     * Offset 0 places the checked row at the top edge of its list.
     */
    private fun scrollToCheckedPosition(position: Int, manager: LinearLayoutManager?) {
        if (position != -1 && manager != null) {
            manager.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun setDialogWindowAttributes(window: Window) {
        window.setBackgroundDrawableResource(DrawableIds.bg_rect_ffffff_radius_top_16)
        val attributes = window.attributes
        setDialogLayoutParams(attributes)
        window.attributes = attributes
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.windowAnimations = StyleIds.anim_push_down
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Full width, anchored to the bottom and a fixed 420dp tall; 0.6 dims the screen behind.
        params.height = DisplayUtils.dpToPx(420f)
        params.dimAmount = 0.6f
    }

    /**
     * Returns goods from viewParams whose expiry day falls before the day of date.realDate; it is
     * empty when date is null, realDate is blank, or realDate does not parse as "yyyy-MM-dd
     * HH:mm:ss".
     */
    private fun getBBDGoodsList(date: DateBean?): MutableList<CheckoutGoodsBean> {
        var dateDate: Date? = null
        try {
            if (date != null && StringUtils.hasContent(date.realDate)) {
                dateDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date.realDate)
            }
        } catch (e: Exception) {
            BugTrackerHub.instance.logThrowable(e)
        }

        val list = mutableListOf<CheckoutGoodsBean>()

        if (dateDate == null) {
            return list
        }
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = dateDate
        val dateYear = dateCalendar[Calendar.YEAR]
        val dateDayInYear = dateCalendar[Calendar.DAY_OF_YEAR]

        val goodsList = viewParams.checkoutGoodsList
        val size = CollectionUtils.size(goodsList)
        for (i in 0 until size) {
            val bean = goodsList[i] as CheckoutGoodsBean
            var expireDate: Date? = null
            try {
                // Goods with a blank expireDate, or one that fails to parse as "yyyy/MM/dd", are
                // skipped and never flagged.
                if (StringUtils.hasContent(bean.expireDate)) {
                    expireDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(bean.expireDate)
                }
            } catch (e: Exception) {
                BugTrackerHub.instance.logThrowable(e)
            }

            if (expireDate == null) {
                continue
            }

            val expireCalendar = Calendar.getInstance()
            expireCalendar.time = expireDate
            val expireYear = expireCalendar[Calendar.YEAR]

            // 1. 过期年份小于配送的年份
            if (dateYear > expireYear) {
                list.add(bean)
                continue
            }

            // 2. 过期年份等于配送年份，并且过期日期在配送日期之前
            if (expireYear == dateYear && dateDayInYear > expireCalendar[Calendar.DAY_OF_YEAR]) {
                list.add(bean)
            }
        }

        return list
    }

    private fun showBBDGoodsDialog(goods: List<CheckoutGoodsBean>) {
        navi.navigateForResult(
            "/app/ui/fresh/checkout/bbd/BBDGoodsPromptDialogFragment",
            BBDGoodsPromptViewParams(goods)
        ) { _, resultCode, _ ->
            if (resultCode == 2053) {
                navi.finishWithCode(3005)
            }
        }
    }
}
