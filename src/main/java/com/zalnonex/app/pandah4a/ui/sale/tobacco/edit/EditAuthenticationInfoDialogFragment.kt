/*
 * Bottom-sheet dialog that collects a last, first and optional middle name plus a date of birth,
 * then submits them through the view model. All clicks route through onViewClick. The commit path
 * runs checkEditStatus, builds the request, and observes the LiveData returned for that one
 * submission. The dialog then closes with a result code or shows the server message, depending on
 * the returned code. The prefill button appears only when the view params carry previous user
 * info.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.EditAuthenticationInfoViewParams
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.SubmitUserInfoRequestParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.AnimRes
import app.resources3.StringIds
import app.resources3.ViewIds
import java.util.Calendar

@Route(path = EditAuthenticationInfoDialogFragment.PATH)
class EditAuthenticationInfoDialogFragment : BaseMvvmBottomSheetDialogFragment<EditAuthenticationInfoViewParams, EditAuthenticationInfoViewModel>() {

    /**
     * Lazy, so activityCtx is read only when the first shake plays; the one Animation instance is
     * shared by the checkbox and its tip.
     */
    private val shakeAnim: Animation by lazy { AnimationUtils.loadAnimation(activityCtx, AnimRes.shake) }

    // 过滤表情符号并限制输入长度
    private val emojiAndLengthFilterArr: Array<InputFilter> = arrayOf(
        InputFilter { source, start, end, dest, dStart, dEnd ->
            (start until end).forEach { i ->
                val type = Character.getType(source[i])
                // If any inserted character is a surrogate (each half of a pair encoding a
                // character beyond U+FFFF, which covers most emoji) or an "other symbol", the
                // filter returns "" and drops the whole insertion; for example, pasting "ab😀"
                // inserts nothing.
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) return@InputFilter ""
            }
            // Returning null accepts the source unchanged, and the LengthFilter that follows then
            // caps the field at MAX_INPUT_LENGTH, which is 20 characters.
            return@InputFilter null
        },
        InputFilter.LengthFilter(MAX_INPUT_LENGTH)
    )

    override fun getViewModelClass(): Class<EditAuthenticationInfoViewModel> = EditAuthenticationInfoViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        // Only these four views are registered; each click arrives in onViewClick.
        views.setOnClick(binding.ivClose, binding.tvDateValue, binding.tvCommitBtn, binding.tvPreInfoBtn)
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps do not dismiss the dialog, so it closes only through
        // ivClose or a submission result.
        isCancelable = false

        ViewUtils.setViewsVisibleIf(viewParams.preUserInfo != null, binding.tvPreInfoBtn)

        // The three name fields share one filter array.
        binding.etMiddleName.filters = emojiAndLengthFilterArr
        binding.etFirstName.filters = emojiAndLengthFilterArr
        binding.etLastName.filters = emojiAndLengthFilterArr
    }

    override fun onViewClick(view: View) {
        val id = view.id
        when (id) {
            ViewIds.iv_close -> dismiss()
            ViewIds.tv_date_value -> showDateChooseDialog()
            ViewIds.tv_pre_info_btn -> fillPreUserInfo()
            ViewIds.tv_commit_btn -> processSubmit()
            else -> {
            }
        }
    }

    /**
     * Values are copied straight into the fields; the date skips the picker, so its text keeps
     * whatever format preUserInfo holds.
     */
    private fun fillPreUserInfo() {
        val preUserInfo = viewParams.preUserInfo
        binding.etFirstName.setText(preUserInfo.firstName)
        binding.etLastName.setText(preUserInfo.lastName)
        binding.etMiddleName.setText(preUserInfo.middleName)
        binding.tvDateValue.text = preUserInfo.dateOfBirth
    }

    private fun processSubmit() {
        if (!checkEditStatus()) {
            return
        }
        // Arguments go in the order last, middle, first, date; the middle name may be an empty
        // string because checkEditStatus does not require it.
        val submitUserInfoRequestParams = SubmitUserInfoRequestParams(binding.etLastName.text.toString(), binding.etMiddleName.text.toString(), binding.etFirstName.text.toString(), binding.tvDateValue.text.toString())
        // Each tap gets a fresh LiveData from submitUserInfo, so this observer only ever sees that
        // one submission's response.
        viewModel.submitUserInfo(submitUserInfoRequestParams).observe(this, Observer<DefaultDataBean> {
            when (it.superResultCode) {
                1000 -> dismissForResult(2121)
                // Code 17018 closes the dialog with result 2122 and passes the server's errorMsg
                // under "key_object"; code 1000 closes it with 2121; any other code keeps the
                // dialog open and shows the message.
                CHECK_FAILED_CODE -> {
                    val intent = Intent()
                    intent.putExtra("key_object", it.errorMsg)
                    dismissForResult(2122, intent)
                }
                else -> msgBox.showMessage(it.errorMsg)
            }
        })
    }

    /**
     * Checks stop at the first failure, so one tap shows at most one hint, in this order: last
     * name, first name, date, agreement.
     */
    private fun checkEditStatus(): Boolean {
        if (binding.etLastName.text.isEmpty()) {
            msgBox.showToast(StringIds.authentication_edit_last_name_hint)
            return false
        }
        if (binding.etFirstName.text.isEmpty()) {
            msgBox.showToast(StringIds.authentication_edit_first_name_hint)
            return false
        }
        if (binding.tvDateValue.text.isEmpty()) {
            msgBox.showToast(StringIds.authentication_edit_date_hint)
            return false
        }
        // An unticked agreement box gets a shake instead of a toast.
        if (!binding.cbCheck.isChecked) {
            showAgreementTip4UnSel()
            return false
        }
        return true
    }

    private fun showDateChooseDialog() {
        val calendar = Calendar.getInstance()
        // DatePicker months are zero-based; picking 5 March 2000 gives month 2 and the text
        // "2000-3-5", with no zero padding.
        val datePickerDialog = DatePickerDialog(activityCtx, DatePickerDialog.THEME_HOLO_LIGHT, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            binding.tvDateValue.text = "$year-${month + 1}-$dayOfMonth"
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        // The picker opens on today's date.
        val datePicker = datePickerDialog.datePicker
        // 设置可以选择的最大日期为当前时间，禁止选择之后的日期
        datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun showAgreementTip4UnSel() {
        binding.cbCheck.startAnimation(shakeAnim)
        binding.tvCheckTip.startAnimation(shakeAnim)
    }

    /**
     * The content view is the root of the binding that the extension property supplies.
     */
    override fun createContentView(): ConstraintLayout = binding.root

    companion object {
        const val PATH: String = "/app/ui/sale/tobacco/edit/EditAuthenticationInfoDialogFragment"
        private const val CHECK_FAILED_CODE = 17018
        private const val MAX_INPUT_LENGTH = 20
    }
}
