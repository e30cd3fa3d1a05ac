/*
 * Shows the order page's custom tip dialog, where the amount is typed after a fixed currency
 * prefix or stepped with add and minus buttons. Each typed edit is cleaned by the view model's
 * fixInputText, stored with updateInputTipPrice and written back. Button steps instead change the
 * view model, which publishes the new Int price on tipPriceLiveData. The observer formats that
 * price into the input. Both paths end in processUIStyle, which greys the minus icon at the
 * minimum and blocks confirmation below the allowed minimum. Confirming returns the view model's
 * current price to the caller.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.tip

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.entity.CreateOrderPageTipDialogViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.entity.CreateOrderTipDialogViewParams
import com.zalnonex.app.pandah4a.widget.DontEditCursorEditTextView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @description: 下单页自定义小费弹窗
 */
@Route(path = CreateOrderCustomTipDialogFragment.PATH)
class CreateOrderCustomTipDialogFragment :
    BaseMvvmDialogFragment<CreateOrderTipDialogViewParams, CreateOrderPageTipDialogViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/create/dialog/tip/CreateOrderCustomTipDialogFragment"

        const val POINTER = "."
        const val ZERO = "0"
    }

    /**
     * Views are looked up lazily from views on first use, so they must not be touched before the
     * content view exists.
     */
    private val etInputMoney: DontEditCursorEditTextView by lazy {
        views.getView(ViewIds.et_custom_tip_money) as DontEditCursorEditTextView
    }
    /**
     * Despite its name, ivIncrease holds the minus icon; processUIStyle tints it by isMinPrice.
     */
    private val ivIncrease: ImageView by lazy { views.getView(ViewIds.iv_custom_tip_minus) as ImageView }
    private val ivAdd: ImageView by lazy { views.getView(ViewIds.iv_custom_tip_add) as ImageView }
    private val tvCustomTipCancel: TextView by lazy { views.getView(ViewIds.tv_custom_tip_cancel) as TextView }
    private val tvCustomTipSure: TextView by lazy { views.getView(ViewIds.tv_custom_tip_sure) as TextView }
    private val tvCustomTipContent: TextView by lazy { views.getView(ViewIds.tv_custom_tip_content) as TextView }
    private val tvErrorMsg: TextView by lazy { views.getView(ViewIds.tv_tip_error_msg) as TextView }

    /**
     * Kept in a field so onTextChanged can detach and re-attach this same instance around its own
     * setText call.
     */
    private var textWatcher: TextWatcher? = null

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_create_order_custom_tip
    }

    override fun getViewCode(): Int {
        return 20115
    }

    override fun getViewModelClass(): Class<CreateOrderPageTipDialogViewModel> {
        return CreateOrderPageTipDialogViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        viewModel.initDefaultPrice()
        tvCustomTipContent.text = viewParams.noticeInfo
        etInputMoney.setText(viewParams.currency)
        // When hasEnterCustomTipPrice is false the field cannot be focused or edited, so the
        // amount changes only through the add and minus buttons.
        etInputMoney.isFocusable = viewParams.hasEnterCustomTipPrice
        etInputMoney.isFocusableInTouchMode = viewParams.hasEnterCustomTipPrice
        etInputMoney.isEnabled = viewParams.hasEnterCustomTipPrice
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_radius_12
    }

    @SuppressLint("SetTextI18n")
    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ivIncrease, ivAdd, tvCustomTipCancel, tvCustomTipSure)
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                var content = charSequence?.toString() ?: ""
                // Keep the currency symbol as the fixed prefix of the input
                if (start == 0 && !content.startsWith(viewParams.currency)) {
                    etInputMoney.setText(viewParams.currency + charSequence)
                    etInputMoney.setSelection(etInputMoney.text?.length ?: 0)
                    return
                }
                // Without detaching, the setText below would call onTextChanged again and recurse.
                etInputMoney.removeTextChangedListener(textWatcher)
                // start and count locate the edit, so the view model can clean only what was just
                // typed; the result is stored before it replaces the field text.
                content = viewModel.fixInputText(content, start, count)
                viewModel.updateInputTipPrice(content)
                etInputMoney.setText(content)
                processUIStyle()
                etInputMoney.addTextChangedListener(textWatcher)
            }


            override fun afterTextChanged(editable: Editable?) {
            }
        }
        etInputMoney.addTextChangedListener(textWatcher)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(CreateOrderCustomTipDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.iv_custom_tip_minus -> {
                viewModel.minusPrice()
            }
            ViewIds.iv_custom_tip_add -> {
                viewModel.addPrice()
            }
            ViewIds.tv_custom_tip_cancel -> {
                // Cancel closes with result code 2053 and no data.
                dismissForResult(2053)
            }
            ViewIds.tv_custom_tip_sure -> {
                // Confirm closes with result code 2052, returning the current price under
                // key_custom_tip_price.
                dismissForResult(2052, Intent().apply {
                    putExtra("key_custom_tip_price", viewModel.getCurrentEditPrice())
                })
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Add and minus only update the view model; this observer writes the new price back into
        // the input and restyles the buttons.
        viewModel.tipPriceLiveData.observe(this, Observer {
            refreshUIStyle4Price(it)
        })
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // The dialog is 40dp narrower than the screen on each side; for example, a 1080px screen
        // at density 3 gives 1080 - 240 = 840px.
        params.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(80.0f)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    private fun processUIStyle() {
        // The lighter tint marks that the price cannot go lower.
        if (viewModel.isMinPrice()) {
            ivIncrease.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activityCtx, ResourceIds.c_cccccc))
        } else {
            ivIncrease.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activityCtx, ResourceIds.c_666666))
        }
        // Below the minimum, the confirm button is disabled with a pale background, and the notice
        // text is shown.
        val isLowerThanMinPrice = viewModel.isLowerThanMinPrice()
        tvCustomTipSure.isEnabled = !isLowerThanMinPrice
        tvCustomTipSure.backgroundTintList =
            if (isLowerThanMinPrice) ContextCompat.getColorStateList(activityCtx, ResourceIds.c_fffae0)
            else ContextCompat.getColorStateList(activityCtx, ResourceIds.theme_button_bg)
        tvErrorMsg.isVisible = isLowerThanMinPrice
        tvErrorMsg.text = viewParams.otherMinPriceNotice
    }

    private fun refreshUIStyle4Price(price: Int) {
        // While the watcher is attached, this setText also passes through onTextChanged.
        etInputMoney.setText(
            PriceFormatter.concatPriceTextInt(viewParams.currency, price)
        )
        processUIStyle()
    }
}
