/*
 * Shows a bottom-sheet dialog where the user writes an order remark and hands the text back to the
 * caller. The fragment builds a ComposeView whose content is a RemarkContent holder, remembered so
 * that its state lives across recompositions. RemarkContent starts two states from
 * viewParams.remarkValue: the plain text and a TextFieldValue with the cursor at the end. Every
 * edit updates both states. When the sheet opens, the field is focused and the soft keyboard is
 * shown after a short wait. The save button checks the length limit, hides the keyboard and
 * dismisses the dialog with the text in an Intent.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark.english

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.CheckOutRemarkViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.CheckOutRemarkViewParams
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import kotlinx.coroutines.delay

/**
 * The dialog is registered under PATH, so callers open it through the router by that path string.
 */
@Route(path = EnCheckoutRemarkDialogFragment.PATH)
class EnCheckoutRemarkDialogFragment : BaseMvvmBottomSheetDialogFragment<CheckOutRemarkViewParams, CheckOutRemarkViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/remark/english/EnCheckoutRemarkDialogFragment"
        /**
         * This is the maximum remark length, in characters, enforced on confirm.
         */
        private const val MAT_LENGTH = 100
    }

    /**
     * The width fills the parent and the height wraps the content, so the bottom sheet is only as
     * tall as the composed column.
     */
    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                AppComposeTheme {
                    // remember keeps one RemarkContent instance for as long as this composition
                    // lives, so its mutable states are not rebuilt and reset on each
                    // recomposition.
                    remember { RemarkContent(this@EnCheckoutRemarkDialogFragment) }.Content()
                }
            }
        }
    }


    override fun getViewModelClass(): Class<CheckOutRemarkViewModel> {
        return CheckOutRemarkViewModel::class.java
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_20
    }

    /**
     * Remark Content
     * @property fragment EnCheckoutRemarkDialogFragment
     * @property remarkText State<String>
     * @property remarkValue State<TextFieldValue>
     * @property textFieldRequester FocusRequester
     */
    private class RemarkContent(val fragment: EnCheckoutRemarkDialogFragment) {
        /**
         * This is the plain remark text. The placeholder and the confirm length check read it, and
         * it starts from the value the caller passed in viewParams.
         */
        private var remarkText = mutableStateOf(fragment.viewParams.remarkValue)
        /**
         * The cursor starts after the last character. For example, a starting remark "no onion"
         * gives TextRange(8), so typing appends to the end.
         */
        private var remarkValue = mutableStateOf(
            TextFieldValue(remarkText.value, TextRange(remarkText.value.length))
        )
        /**
         * One requester for the life of this holder. Because the instance never changes, the
         * LaunchedEffect keyed on it runs only once each time Content enters the composition.
         */
        private var textFieldRequester = FocusRequester()

        @Composable
        fun Content() {
            // The controller can be null when no keyboard controller is available, so every use
            // below goes through a safe call.
            val controller = LocalSoftwareKeyboardController.current

            // This runs after the first composition, so the TextField carrying the focusRequester
            // modifier is already in place when focus is requested.
            LaunchedEffect(textFieldRequester) {
                // After the 300 ms wait, the selection is moved back to the end of the current
                // text before focusing. Any typing that happened during the wait is kept, and only
                // the cursor moves.
                delay(300)
                remarkValue.value =
                    remarkValue.value.copy(
                        selection = TextRange(remarkText.value.length)
                    )
                // The field is focused first and then the keyboard is shown, so the keyboard opens
                // on this field.
                textFieldRequester.requestFocus()
                controller?.show()
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 14.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
                // The field shows remarkValue, which includes the cursor and selection, while
                // onTextChanged keeps remarkText in step with it.
                TextField(
                    value = remarkValue.value,
                    onValueChange = { onTextChanged(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(128.dp)
                        .focusRequester(textFieldRequester),

                    textStyle = textStyle,
                    placeholder = {
                        if (getRemarkText().isNullOrEmpty()) {
                            // The hint appears only while the stored remark is empty, and it uses
                            // the same style as the typed text.
                            Text(
                                text = stringResource(id = StringIds.en_cart_write_note),
                                style = textStyle
                            )
                        }
                    },

                    shape = RoundedCornerShape(8.dp),

                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = ResourceIds.theme_font),
                        backgroundColor = colorResource(id = ResourceIds.c_f1f1f1),
                        cursorColor = colorResource(id = ResourceIds.theme_font),
                        focusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                        unfocusedIndicatorColor = colorResource(id = ResourceIds.c_00000000)
                    )
                )

                // The whole 56 dp box is the tap target. The background and clip use the same 8 dp
                // radius, so the ripple stays inside the rounded shape.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(
                            color = colorResource(id = ResourceIds.c_ffdb00),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            onConfirmClick(fragment, controller)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = StringIds.pay_save_card_save),
                        color = colorResource(id = ResourceIds.theme_font),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        /**
         * 确认
         */
        private fun onConfirmClick(fragment: EnCheckoutRemarkDialogFragment, controller: SoftwareKeyboardController?) {
            // The limit is checked on the stored text. A 101-character remark shows the tip and
            // keeps the dialog open with the keyboard untouched, while exactly 100 characters
            // passes.
            if (getRemarkText().length > MAT_LENGTH) {
                fragment.msgBox.showMessage(StringIds.order_detail_remark_length_tip)
                return
            }

            // The keyboard is hidden only on the success path, before the dialog is dismissed.
            controller?.hide()

            val intent = Intent()
            // The caller reads the remark from this Intent under the "key_object" extra key, and
            // the text is sent exactly as typed, with no trimming.
            intent.putExtra("key_object", getRemarkText())

            // The Intent is returned through the base dialog with result code 2027, which the
            // caller must match to pick up the remark.
            fragment.dismissForResult(2027, intent)
        }

        /**
         * 改变
         */
        private fun onTextChanged(newTextFieldValue: TextFieldValue) {
            // The stored remark keeps the full edited value shown in the field; the MAT_LENGTH
            // (100) limit is checked on confirm.
            setRemarkText(newTextFieldValue.text)
            // Keeping the whole TextFieldValue, not just its text, preserves the user's cursor and
            // selection between recompositions.
            remarkValue.value = newTextFieldValue
        }

        /**
         * 获得备注text
         *
         * @return String
         */
        private fun getRemarkText(): String {
            // Reading the state value here inside composition makes the placeholder recompose when
            // the text changes.
            return remarkText.value
        }

        /**
         * 设置备注text
         *
         * @param value String
         */
        private fun setRemarkText(value: String) {
            // Writing this state triggers recomposition of readers such as the placeholder lambda.
            remarkText.value = value
        }
    }
}
