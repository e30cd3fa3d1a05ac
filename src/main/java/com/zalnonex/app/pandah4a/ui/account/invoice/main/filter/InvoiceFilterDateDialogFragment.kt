/*
 * Lets the user pick a start and end date for an invoice filter in a bottom sheet, with one shared
 * DateTimePicker serving both ends. Tapping a date label selects it, and the selected label
 * decides whether picker changes write startMill or endMill and update that label's text. bindData
 * seeds both values from the view params and uses the current time when a value is missing. The
 * confirm button returns both millisecond values with result code 2053, but only when the start is
 * not after the end.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.filter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.invoice.main.filter.entity.InvoiceFilterDateViewParams
import com.zalnonex.app.pandah4a.widget.picker.DateTimePicker
import lazyinit.lazyFast
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = InvoiceFilterDateDialogFragment.PATH)
class InvoiceFilterDateDialogFragment :
    BaseMvvmBottomSheetDialogFragment<InvoiceFilterDateViewParams, InvoiceFilterDateViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/invoice/main/filter/InvoiceFilterDateDialogFragment"
    }

    private val tvStartDate by lazyFast { views.getView<TextView>(ViewIds.tv_start_date) }
    private val tvEndDate by lazyFast { views.getView<TextView>(ViewIds.tv_end_date) }
    /**
     * Locale.US keeps the digits and separators the same whatever the device locale is. The time
     * zone is still the device default.
     */
    private val dateFormat by lazyFast { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
    private val dtPicker by lazyFast { views.getView<DateTimePicker>(ViewIds.dt_date_picker) }
    /**
     * This is captured once, when the fragment is created. The picker's upper bound and the
     * fallback for missing params therefore use the same instant.
     */
    private val curTimeMillis = System.currentTimeMillis()

    /**
     * These hold the chosen range in epoch milliseconds. Both stay 0 until showDate fills them.
     */
    private var startMill = 0L
    private var endMill = 0L

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_invoice_filter_date
    }

    override fun getViewModelClass(): Class<InvoiceFilterDateViewModel> {
        return InvoiceFilterDateViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_start_date,
            ViewIds.tv_end_date,
            ViewIds.iv_close,
            ViewIds.tv_sure
        )
        dtPicker.setOnDateTimeChangedListener { millisecond ->
            processDateChanged(millisecond)
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Start begins selected, so the first picker change updates the start date.
        tvStartDate.isSelected = true
        dtPicker.setLanguageMode(LanguageManager.getInstance().isSimplifiedChinese)
        dtPicker.wrapSelectorWheel = false
        // The upper bound is the creation instant. The lower bound below is 2 × 365 days of
        // 86,400,000 ms each, so 63,072,000,000 ms earlier, with leap days ignored.
        dtPicker.maxMillisecond = curTimeMillis
        // dates can be picked up to two years back
        dtPicker.minMillisecond = curTimeMillis - 1000L * 3600 * 24 * 365 * 2
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }

            ViewIds.tv_start_date -> {
                doClickSelDate(true)
            }

            ViewIds.tv_end_date -> {
                doClickSelDate(false)
            }

            ViewIds.tv_sure -> {
                doClickSure()
            }

            else -> Unit
        }
    }

    override fun bindData(argsBundle: Bundle) {
        showDate()
    }

    /**
     * Switches which end the picker edits and moves the picker to that end's stored value. The two
     * labels' selected state is the only record of which end is active.
     */
    private fun doClickSelDate(selectStart: Boolean) {
        tvStartDate.isSelected = selectStart
        tvEndDate.isSelected = !selectStart
        dtPicker.setDefaultMillisecond(if (selectStart) startMill else endMill)
    }

    private fun doClickSure() {
        // An inverted range is rejected silently, and the dialog stays open with no message. Equal
        // values pass, so a range with the same start and end instant is allowed.
        if (startMill > endMill) {
            return
        }
        Intent().apply {
            putExtra("key_filter_start_time", startMill)
            putExtra("key_filter_end_time", endMill)
            dismissForResult(2053, this)
        }
    }

    private fun processDateChanged(millisecond: Long) {
        // Routes the value by label selection. The end is written only when the start label is not
        // selected.
        if (tvStartDate.isSelected) {
            startMill = millisecond
            tvStartDate.text = dateFormat.format(Date(millisecond))
        } else {
            endMill = millisecond
            tvEndDate.text = dateFormat.format(Date(millisecond))
        }
    }

    private fun showDate() {
        // A 0 in the params means no date was given, so that end defaults to now. For example,
        // startTime 0 with a nonzero endTime gives a start of now and keeps the given end.
        startMill = if (0L == viewParams.startTime) curTimeMillis else viewParams.startTime
        endMill = if (0L == viewParams.endTime) curTimeMillis else viewParams.endTime
        tvStartDate.text = dateFormat.format(Date(startMill))
        tvEndDate.text = dateFormat.format(Date(endMill))
        // The picker opens on the start date, which matches the start label selected in initView.
        dtPicker.setDefaultMillisecond(startMill)
    }
}
