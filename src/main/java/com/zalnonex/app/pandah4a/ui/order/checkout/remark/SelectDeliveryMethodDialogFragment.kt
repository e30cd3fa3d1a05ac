/*
 * A bottom sheet where the user picks one delivery method from a row of labels and types a remark
 * of up to 100 characters, then saves both for an address. bindData observes the view model's
 * config, prefills the remark and starts the load. drawLayout then adds one label per method,
 * taken from all config groups in order, and centers the selected one. currentAction holds the
 * chosen id and is read by drawing, clicking, scrolling and saving. Saving sends the request only
 * if that id is among the loaded methods, then dismisses with code 2116 and the id.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.databinding.LayoutItemDeliveryMethodBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodConfigBean
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.DeliveryMethodRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import watcher.SimpleTextWatcher

@Route(path = SelectDeliveryMethodDialogFragment.PATH)
class SelectDeliveryMethodDialogFragment : BaseMvvmBottomSheetDialogFragment<SelectDeliveryMethodViewParams, SelectDeliveryMethodViewModel>() {
    companion object {
        /**
         * Remark length cap, enforced by the text watcher in initListener and shown in the toast
         * text.
         */
        const val MAT_LENGTH: Int = 100
        const val PATH = "/app/ui/order/checkout/remark/SelectDeliveryMethodDialogFragment"
    }

    /**
     * The observer is attached before the load starts, so the config the request publishes reaches
     * drawLayout.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.configLiveData.observe(this, ::drawLayout)
        binding.edtRemark.setText(viewParams.remark)
        viewModel.loadDeliveryMethodConfig()
    }

    private fun drawLayout(result: DeliveryMethodConfigBean) {
        result.let { configBean ->
            configBean.configList?.let {
                val deliveryMethodList: ArrayList<DeliveryMethodBean> = arrayListOf()
                // Groups are flattened in order, so a label's child index equals its position in
                // the flattened list, which scrollSelectedItemToMiddle and
                // createDeliveryMethodView rely on.
                it.forEach { configItemBean -> deliveryMethodList.addAll(configItemBean.subList) }

                deliveryMethodList.forEachIndexed { index, record ->
                    binding.llDeliveryMethod.apply {
                        addView(createDeliveryMethodView(record, this, index))
                    }
                }
            }
        }

        // Posted so the labels have been laid out first; before layout their width and left would
        // still be 0.
        binding.scrollView.post {
            scrollSelectedItemToMiddle()
        }
    }

    /**
     * Example: screen 1080, child left 900, width 200 gives scroll x 900 - 540 + 100 = 460, so the
     * child's center at 1000 lands at the screen middle. An unknown id or a missing config gives
     * -1 and no scroll.
     */
    private fun scrollSelectedItemToMiddle() {
        val position = viewModel.configLiveData.value?.configList?.flatMap { it.subList }
            ?.indexOfFirst { it.id == currentAction } ?: -1

        if (position != -1) {
            val screenWidth: Int = ScreenUtils.getScreenWidth(activityCtx)
            val viewWidth = binding.llDeliveryMethod.getChildAt(position).width
            val viewOffSet = binding.llDeliveryMethod.getChildAt(position).left

            binding.scrollView.smoothScrollTo(viewOffSet - screenWidth / 2 + viewWidth / 2, 0)
        }
    }

    private fun createDeliveryMethodView(bean: DeliveryMethodBean, parent: LinearLayout, index: Int): View {
        val v = LayoutItemDeliveryMethodBinding.inflate(layoutInflater, parent, false)

        // First and last labels get a 16dp outer margin so the row is inset at both ends; a single
        // method is both first and last and gets both.
        if (index == 0) {
            val textLayoutParams = v.text.layoutParams as LinearLayout.LayoutParams
            textLayoutParams.marginStart = dpToPx(16f)
        }

        // With no config this compares against -1, which no index matches.
        if (index == (viewModel.configLiveData.value?.configList?.flatMap { it.subList }?.size
                ?: 0) - 1) {
            val textLayoutParams = v.text.layoutParams as LinearLayout.LayoutParams
            textLayoutParams.marginEnd = dpToPx(16f)
        }

        v.text.text = nullToEmpty(bean.name)

        // Initial styling follows currentAction, seeded in initVariable before the view is drawn.
        if (bean.id == currentAction) {
            selectItem(v.text)
        } else {
            unselectItem(v.text)
        }
        v.text.setOnClickListener {
            selectDeliveryMethod(v.text, bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return v.root
    }

    /**
     * Tapping the already selected label does nothing. Otherwise every direct child that is a
     * TextView is reset before the tapped label is styled and centered.
     */
    private fun selectDeliveryMethod(view: TextView, bean: DeliveryMethodBean) {
        if (currentAction == bean.id) {
            return
        }

        currentAction = bean.id

        binding.llDeliveryMethod.children.forEach {
            if (it is TextView) {
                unselectItem(it)
            }
        }

        selectItem(view)
        scrollSelectedItemToMiddle()
    }

    private fun selectItem(view: TextView) {
        view.setTextColor(ContextCompat.getColor(activityCtx, R.color.c_ffffff))
        view.background = ContextCompat.getDrawable(activityCtx, R.drawable.bg_rect_1a1a1a_radius_14)
    }

    private fun unselectItem(view: TextView) {
        view.setTextColor(ContextCompat.getColor(activityCtx, R.color.theme_font))
        view.background = ContextCompat.getDrawable(activityCtx, R.drawable.bg_rect_f1f1f1_radius_14)
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps do not dismiss; only the close icon or a successful save
        // closes the sheet.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(R.id.iv_close, R.id.tv_save)
        binding.edtRemark.addTextChangedListener(object : SimpleTextWatcher() {
            // Example: a paste that brings the text to 130 characters shows a toast, keeps the
            // first 100 and moves the cursor to the end. The setText call runs this watcher again,
            // but at length 100 the check fails, so it does not loop.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (editable.length > MAT_LENGTH) {
                        msgBox.showToast(getString(R.string.maximum_count_characters_tip, MAT_LENGTH.toString()))

                        binding.edtRemark.setText(editable.subSequence(0, MAT_LENGTH))
                        binding.edtRemark.setSelection(MAT_LENGTH)
                    }
                }
            }
        })
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(SelectDeliveryMethodDialogFragment::class.java, view)
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_save -> save()
        }
    }

    private fun save() {
        // Save does nothing until the config has loaded.
        val configBean = viewModel.configLiveData.value ?: return
        if (configBean.configList?.flatMap { it.subList }?.map { it.id }?.contains(currentAction) == true) {
            viewModel.saveDeliveryMethod(DeliveryMethodRequestParams().apply {
                addressId = viewParams.addressId
                deliverableAction = currentAction
                // The remark is trimmed before sending. Dismissal happens only in the success
                // callback, so a failed request leaves the sheet open.
                deliverableRemark = binding.edtRemark.text.trim().toString()
            }) {
                val intent = Intent().apply {
                    putExtra("key_select_delivery_method", currentAction)
                }
                dismissForResult(2116, intent)
            }
        } else {
            msgBox.showMessage(R.string.check_out_delivery_method_select_method)
        }
    }

    /**
     * Holds the selected method id. It is 0 until initVariable copies
     * viewParams.deliverableAction, and it is changed only by taps.
     */
    private var currentAction = 0

    override fun getViewModelClass(): Class<SelectDeliveryMethodViewModel> {
        return SelectDeliveryMethodViewModel::class.java
    }

    override fun initVariable(argsBundle: Bundle) {
        currentAction = viewParams.deliverableAction
    }

    override fun getDialogBackgroundDrawableRes() = R.drawable.bg_ffffff_top_radius_12

    override fun createContentView(): ConstraintLayout = binding.root
}
