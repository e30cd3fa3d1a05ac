/*
 * Drives a recharge screen where the user either taps a preset amount button or types a whole
 * amount, then submits it through AlvoTroRechargeViewModel. bindData subscribes to the view
 * model's result LiveData and builds the amount buttons inside a ConstraintLayout Flow, while
 * initView fills the currency, balance and protocol texts. Submissions come from the recharge
 * button or from an activity result with code 20268, and the two paths differ only in the fromH5
 * flag and in skipFailurePrompt. A result with a kycStatus of 1 opens the payment page; any other
 * result may show a failure dialog that can ask the view model for a KYC URL.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.EasiRecordAmountBean
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.AlvoTroRechargeViewParams
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.RechargeCardResultBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.web.WebNavigator
import java.math.BigDecimal

@Route(path = AlvoTroRechargeActivity.PATH)
class AlvoTroRechargeActivity :
    BaseFrontOfPaymentActivity<AlvoTroRechargeViewParams, AlvoTroRechargeViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/alvotro/recharge/AlvoTroRechargeActivity"
    }

    /**
     * Checked in processRechargeResult to hide the failure dialog; it is set to true before the
     * resubmission that follows a 20268 result and reset to false on each tap of the recharge
     * button.
     */
    private var skipFailurePrompt = false

    /**
     * 选择的金额id
     */
    private var selectedAmountId: String = ""

    //region ----------------进入Activity默认会调用的方法----------------

    override fun getViewCode(): Int = 20269

    override fun getScreenName(): String = "Easi银联卡充值页面"

    override fun getViewModelClass(): Class<AlvoTroRechargeViewModel> = AlvoTroRechargeViewModel::class.java

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun bindData(argsBundle: Bundle) {
        // Registered before the buttons are built; each posted RechargeCardResultBean goes to
        // processRechargeResult.
        viewModel.getRechargeResult().observe(this, ::processRechargeResult)
        addAmountButtons()
    }

    override fun initListener(argsBundle: Bundle) {
        getBinding().editAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = Unit

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty text switches the field to the bold 20sp style, and clearing it
                // returns the normal 15sp style.
                updateAmountTextStyle(s.isNotEmpty())
            }
        })
        // The recharge button is enabled only while the protocol box is checked.
        getBinding().checkProtocolState.setOnCheckedChangeListener { buttonView, isChecked ->
            getBinding().tvRecharge.isEnabled = isChecked
        }
        // Both ids are routed to onViewClick.
        views.setOnClick(R.id.tv_recharge, R.id.tv_easi_open_card_protocol)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(argsBundle: Bundle) {
        // The string is parsed as HTML so its markup renders as styled text.
        val reminder = Html.fromHtml(
            getString(R.string.easi_card_open_card_protocol)
        )
        val hintColor = ContextCompat.getColor(this, R.color.c_c6c9cc)
        val currency = viewParams.currency

        getBinding().tvEasiOpenCardProtocol.let {
            it.text = reminder
        }
        getBinding().editAmount.let {
            it.setHintTextColor(hintColor)
        }
        getBinding().tvBalanceTips.let {
            it.text = getString(R.string.easi_card_balance_tips)
        }
        getBinding().tvCurrencyUnit.let {
            it.text = currency
        }
        getBinding().tvAmount.let {
            // Currency and balance are joined with no separator, e.g. "$" and "12.50" give
            // "$12.50".
            it.text = currency + viewParams.balance
        }
        // Starts in the empty-field style before anything is typed.
        updateAmountTextStyle(false)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_recharge -> {
                // A manual tap re-enables the failure dialog and submits with fromH5 false, so the
                // view model never retries this request.
                skipFailurePrompt = false
                submitRecharge(false)
            }
            R.id.tv_easi_open_card_protocol -> {
                openProtocol()
            }
            else -> Unit
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // Resubmits the current preset or typed amount with fromH5 true, which lets the view model
        // retry up to three times, and hides the failure dialog for that result.
        if (resultModel.isResultCode(20268)) {
            skipFailurePrompt = true
            submitRecharge(true)
        }
    }

    /// //////////////////////////////////////////// UI 绑定数据 ////////////////////////////////////////////
    private fun addAmountButtons() {
        // A non-empty list already holds at least five entries because the view model pads it; an
        // empty list adds no buttons.
        val amounts = viewModel.getRechargeAmounts()
        if (CollectionUtils.isNotEmpty(amounts)) {
            // Holds each button's generated id by list position, so the Flow orders the buttons as
            // the list does.
            val views = IntArray(amounts.size)
            configureFlow()
            amounts.forEachIndexed { index, amount ->
                val amountButton = createAmountButton(index, amount, views)
                // The cast below relies on flAmount supplying ConstraintLayout.LayoutParams when
                // addView attaches the button.
                getBinding().flAmount.addView(amountButton)
                val buttonLayoutParams = amountButton.layoutParams as ConstraintLayout.LayoutParams
                // With five or fewer entries the width is 0, so the Flow stretches the buttons to
                // share the row; with more entries, each button is a fixed 59dp wide.
                buttonLayoutParams.width = if (viewParams.rechargeAmountList.size <= 5) 0 else dpToPx(59f)
                buttonLayoutParams.height = dpToPx(50f)
                amountButton.layoutParams = buttonLayoutParams
            }

            // Set after every button is attached, so the Flow places all of them.
            getBinding().flowEasiRecharge.referencedIds = views
        }
    }

    /**
     * 配置充值金额按钮
     */
    private fun createAmountButton(index: Int, amount: EasiRecordAmountBean, views: IntArray): TextView {
        // An entry with a null or empty amountId becomes a transparent cell with no tag and no
        // click listener that still holds its slot in the Flow.
        if (amount.amountId.isNullOrEmpty()) {
            val placeholder = TextView(this)
            placeholder.setBackgroundResource(R.color.c_00000000)
            placeholder.id = View.generateViewId()
            views[index] = placeholder.id
            return placeholder
        }
        val view = TextView(this)
        view.text = amount.amountStr
        view.gravity = Gravity.CENTER
        view.setTextColor(
            ContextCompat.getColorStateList(
                view.context,
                R.color.c_selectorf_1a1a1a_or_999999
            )
        )
        // The text colour and the background are both selectors, so toggling isSelected in
        // refreshAmountSelection switches both.
        view.setBackgroundResource(R.drawable.selector_bg_ffdb00_gray_f1f1f1)
        view.setOnClickListener {
            selectAmount(amount)
        }
        // refreshAmountSelection reads this tag to map the view back to its bean.
        view.tag = amount
        view.id = View.generateViewId()
        views[index] = view.id
        return view
    }

    private fun selectAmount(amount: EasiRecordAmountBean) {
        selectedAmountId = amount.amountId
        // Clearing the typed amount makes submitRecharge send 0 cents, so the view model takes the
        // preset path; this also triggers the watcher's empty style.
        getBinding().editAmount.setText("")
        refreshAmountSelection()
    }

    private fun processRechargeResult(result: RechargeCardResultBean) {
        // A kycStatus of 1 continues to the payment page with channel 4 and the full result; any
        // other value falls through to the optional failure dialog.
        if (result.kycStatus == 1) {
            navi.openPageWithParams(
                "/app/ui/pay/main/PaymentActivity",
                PaymentViewParams(this).apply {
                    paymentChannel = 4
                    rechargeCardResultBean = result
                }
            )
            return
        }
        if (!skipFailurePrompt) {
            showFailurePrompt(result.kycStatus)
        }
    }

    private fun refreshAmountSelection() {
        val flow = getBinding().flAmount
        // Only tagged buttons are compared, and their amountId is never empty, so an empty
        // selectedAmountId leaves every button unselected.
        repeat(flow.childCount) { index ->
            val child = flow.getChildAt(index)
            if (child is TextView) {
                val item = child.tag as? EasiRecordAmountBean
                if (item != null) {
                    child.isSelected = (selectedAmountId == item.amountId)
                }
            }
        }
    }

    private fun submitRecharge(fromH5: Boolean) {
        val amountText = getBinding().editAmount.text.toString()
        // An empty field counts as 0; otherwise the text is parsed as a whole number and turned
        // into cents, e.g. "25" becomes 2500.
        val amount = if (amountText.isNullOrEmpty()) 0 else NumberUtils.parseInt(amountText)
        // selectedAmountId is sent even when an amount is typed; because the cents are non-zero,
        // the view model then takes the typed-amount path.
        viewModel.recharge(selectedAmountId, toCents(amount), fromH5)
    }

    private fun showFailurePrompt(kycStatus: Int) {
        // kycStatus 0 and 2 each have their own message and button text; other values produce
        // empty strings.
        val buttonText = getRechargeFailButtonText(kycStatus)
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContent(getRechargeFailContent(kycStatus))
                .setPositiveBtnText(buttonText)
                .setPositiveBtnColorRes(R.color.theme_font)
                .setNegativeBtnTextRes(R.string.close),
        ) { requestCode, resultCode, data ->
            if (resultCode == 2052) {
                // A dialog result code of 2052 makes the view model fetch a KYC URL and open the
                // verification page.
                viewModel.requestKycUrl()
            }
        }
    }

    private fun getRechargeFailContent(kycStatus: Int): String {
        return when (kycStatus) {
            0 -> {
                getString(R.string.easi_card_recharge_fail_content_default)
            }
            2 -> {
                getString(R.string.easi_card_recharge_fail_content_fail)
            }
            else -> ""
        }
    }

    private fun getRechargeFailButtonText(kycStatus: Int): String {
        return when (kycStatus) {
            0 -> getString(R.string.easi_card_recharge_fail_verify)
            2 -> getString(R.string.easi_card_recharge_fail_re_verify)
            else -> ""
        }
    }

    private fun configureFlow() {
        val flow = getBinding().flowEasiRecharge
        flow.setHorizontalGap(dpToPx(12f))
        // Uses the same five-entry threshold as the button widths: up to five entries spread edge
        // to edge with a wrap limit of five, while more entries are packed from the left edge with
        // a bias of 0.
        if (viewParams.rechargeAmountList.size <= 5) {
            flow.setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
            flow.setMaxElementsWrap(5)
        } else {
            flow.setHorizontalStyle(Flow.CHAIN_PACKED)
            flow.setHorizontalBias(0.0f)
        }
    }

    private fun toCents(amount: Int): Int {
        // BigDecimal multiplies exactly before the result is converted back to Int, e.g. 25
        // becomes 2500.
        return BigDecimal(amount.toString()).multiply(BigDecimal(100)).toInt()
    }

    private fun updateAmountTextStyle(hasInput: Boolean) {
        getBinding().editAmount.let {
            if (hasInput) {
                // Keeps the current typeface family and only adds bold; the other branch resets to
                // the default typeface.
                it.setTypeface(it.typeface, Typeface.BOLD)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            } else {
                it.setTypeface(null, Typeface.NORMAL)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
        }
    }

    private fun openProtocol() {
        // Hands viewParams.protocolUrl to WebNavigator.openWebView.
        WebNavigator.openWebView(this, viewParams.protocolUrl)
    }
}
