/*
 * A bottom-anchored dialog for editing an order reservation's contact email, phone and WeChat ID,
 * drawn with Compose inside a ComposeView. Email and phone seed their text fields once from the
 * view model, WeChat from the view params. Every edit is written back into the view model's
 * LiveData. The submit button observes email and phone and enables itself when both are non-empty.
 * A click checks the WeChat format, hides the keyboard and calls doSubmit, which either hands the
 * values back in an Intent when there is no order number or asks the view model to submit and
 * dismisses when that call emits.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.ModifyOrderReserveInfoViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.OrderReserveInfoBean
import com.ixrotix.panda.android.lib.tool.CommExtraUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.StyleIds
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * @Description:修改订单信息
 */
@Route(path = ModifyOrderReserveInfoDialogFragment.PATH)
class ModifyOrderReserveInfoDialogFragment :
    BaseAnalyticsDialogFragment<ModifyOrderReserveInfoViewParams, ModifyOrderReserveInfoViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/checkout/reserve/ModifyOrderReserveInfoDialogFragment"
    }

    /**
     * Matches a whole string of one or more ASCII letters, digits, underscores or hyphens. Built
     * lazily, on the first submit click that has a non-empty WeChat value. Example: "wx_user-01"
     * matches; "wx.user" fails on the dot.
     */
    private val wechatRegex: Regex by lazy { Regex("^[a-zA-Z0-9_-]+$") }

    /**
     * Required phone field. viewModel.phone is read directly rather than observed, so it only
     * seeds the field on first composition. After that, the local text state and the view model
     * are kept equal by onValueChange.
     */
    @Composable
    internal fun ContactPhoneItem() {
        Column(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The leading "*" gets its own colour span, marking the field as required. This
            // matches SubmitInfoItem, which keeps the button disabled until phone and email are
            // both non-empty.
            val hintInputText = buildAnnotatedString {
                withStyle(style = SpanStyle(colorResource(ResourceIds.c_f73b3b))) {
                    append("*")
                }
                append(stringResource(StringIds.modify_order_info_mobile))
            }
            Text(
                text = hintInputText,
                color = colorResource(id = ResourceIds.m_base_c_1a1a1a),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            val hintStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
            // A null phone becomes "" so TextFieldValue always gets a non-null string.
            val phoneValue = viewModel.phone.value ?: ""
            // remember keeps the field's own text and selection across recompositions. A later
            // change to viewModel.phone made elsewhere will not refresh this field.
            val textState = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = phoneValue
                    )
                )
            }
            // Each edit keeps digits only, then the first 11. Example: pasting "+44 20 7946 0958"
            // gives "442079460958" (12 digits), trimmed to "44207946095". That value goes into
            // both the view model and the field, so the two never differ.
            TextField(
                value = textState.value,
                onValueChange = {
                    val digitsOnly = it.text.filter { char -> char.isDigit() }.take(11)
                    viewModel.phone.value = digitsOnly
                    textState.value = it.copy(text = digitsOnly)
                },
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .wrapContentHeight(),
                textStyle = hintStyle,
                placeholder = { Text(text = phoneValue, style = hintStyle) },
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = ResourceIds.theme_font),
                    backgroundColor = colorResource(id = ResourceIds.c_f1f1f1),
                    cursorColor = colorResource(id = ResourceIds.theme_font),
                    focusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                    unfocusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                    placeholderColor = colorResource(id = ResourceIds.c_cccccc)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                )
            )
        }
    }

    /**
     * Required email field, shown first in the dialog. It takes focus and opens the soft keyboard
     * when it enters composition. Its edits are capped at 50 characters and mirrored into
     * viewModel.email.
     */
    @Composable
    internal fun ContactEmailItem() {
        Column(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val hintInputText = buildAnnotatedString {
                withStyle(style = SpanStyle(colorResource(ResourceIds.c_f73b3b))) {
                    append("*")
                }
                append(stringResource(StringIds.contact_email))
            }
            Text(
                text = hintInputText,
                color = colorResource(id = ResourceIds.m_base_c_1a1a1a),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            val hintStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
            // Null becomes "" so both the seed text and the cursor position below have a defined
            // length.
            val emailValue = viewModel.email.value ?: ""
            // The selection is set to the end of the existing email, so the cursor lands after the
            // prefilled text instead of before it.
            val textState = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = emailValue,
                        selection = TextRange(emailValue.length)
                    )
                )
            }
            // The remembered FocusRequester is stable, so using it as the LaunchedEffect key makes
            // the effect run once each time this item enters composition, not on every
            // recomposition.
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current
            // Focus is requested inside the effect, after composition, because the requester must
            // already be attached through the focusRequester modifier below. keyboardController
            // may be null, so show() is skipped when no controller is available.
            LaunchedEffect(focusRequester) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            // take(50) also cuts pasted text: a 60-character paste keeps its first 50 characters
            // in both the field and viewModel.email.
            TextField(
                value = textState.value,
                onValueChange = {
                    val limitedValue = it.text.take(50)
                    viewModel.email.value = limitedValue
                    textState.value = it.copy(text = limitedValue)
                },
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .wrapContentHeight()
                    .focusRequester(focusRequester),
                textStyle = hintStyle,
                placeholder = {
                    Text(text = emailValue, style = hintStyle)
                },
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = ResourceIds.theme_font),
                    backgroundColor = colorResource(id = ResourceIds.c_f1f1f1),
                    cursorColor = colorResource(id = ResourceIds.theme_font),
                    focusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                    unfocusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                    placeholderColor = colorResource(id = ResourceIds.c_cccccc)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                )
            )
        }
    }

    /**
     * Optional WeChat field: its label has no asterisk and SubmitInfoItem does not require it to
     * enable the button. Edits are capped at 20 characters and written to viewModel.wechat. The
     * format itself is checked only on submit.
     */
    @Composable
    internal fun ContactWechatItem() {
        Column(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val hintInputText = stringResource(StringIds.contact_wechat)
            // Unlike the other fields, the seed comes from the reservation bean in viewParams, not
            // from the view model. A missing bean or missing reserveWx gives "".
            val wechatValue = remember {
                mutableStateOf(viewParams.orderReserveInfoBean?.reserveWx ?: "")
            }
            Text(
                text = hintInputText,
                color = colorResource(id = ResourceIds.m_base_c_1a1a1a),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            val hintStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
            // Seeded once from the remembered WeChat string; later edits change only textState and
            // viewModel.wechat, not wechatValue.
            val textState =
                remember { mutableStateOf(TextFieldValue(text = wechatValue.value)) }
            // take(20) bounds the length from above, while the submit click enforces the lower
            // bound of 6 and the character set.
            TextField(
                value = textState.value,
                onValueChange = {
                    val limitedValue = it.text.take(20)
                    viewModel.wechat.value = limitedValue
                    textState.value = it.copy(text = limitedValue)
                },
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .wrapContentHeight(),
                textStyle = hintStyle,
                placeholder = {
                    Text(text = wechatValue.value, style = hintStyle)
                },
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(id = ResourceIds.theme_font),
                    backgroundColor = colorResource(id = ResourceIds.c_f1f1f1),
                    cursorColor = colorResource(id = ResourceIds.theme_font),
                    focusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                    unfocusedIndicatorColor = colorResource(id = ResourceIds.c_00000000),
                    placeholderColor = colorResource(id = ResourceIds.c_cccccc)
                ),
            )
        }
    }

    /**
     * Submit button. Its colour and clickability are derived on each recomposition from the
     * observed email and phone values. The WeChat value is checked only inside the click handler.
     */
    @Composable
    internal fun SubmitInfoItem() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // observeAsState subscribes to the LiveData, so each edit pushed by the email and phone
        // fields recomposes this button.
        val emailValue = viewModel.email.observeAsState()
        val phoneValue = viewModel.phone.observeAsState()
        val canClick =
            CommExtraUtil.isNotEmpty(emailValue.value) && CommExtraUtil.isNotEmpty(phoneValue.value)
        // The same canClick flag also picks the label colour further down, so background, text and
        // clickability always switch together.
        val botton = when {
            canClick -> ResourceIds.c_ffdb00
            else -> ResourceIds.c_cccccc
        }
        // background is drawn with its own rounded shape, and clip comes before clickable, so the
        // press ripple stays inside the same 28dp rounded outline.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(botton), shape = RoundedCornerShape(28.dp))
                .clip(RoundedCornerShape(28.dp))
                .clickable(enabled = canClick) {
                    //读取微信
                    val wechatValue = viewModel.wechat.value
                    // A null WeChat value counts as length 0, so the length test below never
                    // dereferences null.
                    val wechatLength = wechatValue?.length ?: 0
                    //微信不少于6位，包括字母数字和下划线减号
                    val hasContent =
                        !CommExtraUtil.isEmpty(wechatValue) && (wechatLength < 6 || !wechatRegex.matches(
                            wechatValue ?: ""
                        ))
                    // Blocks when the value is non-empty and either shorter than 6 or not matching
                    // wechatRegex. Example: "ab_12" (5 chars) is blocked; "abc.def" is blocked by
                    // the dot; an empty value skips the check entirely. The user sees the format
                    // hint and the dialog stays open.
                    if (hasContent) {
                        msgBox.showMessage(StringIds.contact_wechat_format_hint)
                        return@clickable
                    }
                    // The keyboard is hidden before doSubmit because doSubmit may dismiss the
                    // dialog at once.
                    keyboardController?.hide()
                    doSubmit()
                },
            contentAlignment = Alignment.Center,

            ) {
            // The label is the shared "save" string resource.
            val hintInputText = stringResource(StringIds.pay_save_card_save)
            Text(
                text = hintInputText,
                color = colorResource(id = if (canClick) ResourceIds.theme_font else ResourceIds.c_ffffff),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Two ways to finish, chosen by whether viewParams carries an order number. Both end in
     * dismissForResult with the same result code. Only the branch without an order number attaches
     * an Intent.
     */
    private fun doSubmit() {
        // No order number: nothing is sent from here. The current view model values are packed
        // into a new OrderReserveInfoBean and returned to the caller.
        if (CommExtraUtil.isEmpty(viewParams.orderSn)) {
            val intent = Intent()
            intent.putExtra(
                "key_object", OrderReserveInfoBean().apply {
                    reserveEmail = viewModel.email.value
                    reservePhone = viewModel.phone.value
                    reserveWx = viewModel.wechat.value
                }
            )
            // return skips the remote submit path below.
            dismissForResult(2052, intent)
            return;
        }
        // With an order number, submission is left to the view model. The observer is tied to this
        // fragment's lifecycle and dismisses on every emission, whatever value it carries, with no
        // Intent attached.
        viewModel.submitReserveInfo().observe(this) {
            dismissForResult(2052)
        }
    }

    /**
     * Header row, 52dp high: a title centred between the dialog's start edge and the close icon,
     * and the close icon at the end.
     */
    @Composable
    internal fun DialogTitle() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        ) {
            // Both references are created in one call so the title can be constrained against the
            // close icon's start edge.
            val (titleRef, closeRef) = createRefs()
            Text(
                modifier = Modifier.constrainAs(titleRef) {
                    // Linking start to parent.start and end to closeRef.start with bias 0.5
                    // centres the title in the space left of the icon, 12dp in from each side.
                    linkTo(
                        parent.start, closeRef.start,
                        startMargin = 12.dp, endMargin = 12.dp,
                        bias = 0.5f
                    )
                    linkTo(
                        parent.top, parent.bottom,
                        bias = 0.5f
                    )
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
                text = stringResource(StringIds.address_enterUnitNumberHint),
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // Tapping the icon calls plain dismiss(), so the caller gets no result and nothing is
            // submitted. Clip then clickable gives a circular ripple. The 30dp size with 3dp
            // padding keeps the drawable inset inside that touch area.
            Image(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { dismiss() }
                    .height(30.dp)
                    .width(30.dp)
                    .padding(3.dp)
                    .constrainAs(closeRef) {
                        // Both ends are linked to parent.end with an 8dp margin, which pins the
                        // icon to the end edge.
                        linkTo(
                            parent.end, parent.end, 8.dp,
                            bias = 0.5f
                        )
                        linkTo(
                            parent.top, parent.bottom,
                            bias = 0.5f
                        )
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    },
                painter = painterResource(DrawableIds.ic_close),
                contentDescription = null,
            )
        }
    }

    /**
     * The base class uses this class to obtain the view model that backs the phone, email and
     * wechat LiveData used throughout.
     */
    override fun getViewModelClass(): Class<ModifyOrderReserveInfoViewModel> {
        return ModifyOrderReserveInfoViewModel::class.java
    }

    /**
     * The window background comes from this drawable; the LazyColumn below is transparent, so this
     * drawable is what shows behind the content.
     */
    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    /**
     * The whole dialog body is one ComposeView built on activityCtx and wrapped in
     * AppComposeTheme, so every composable above runs under that theme.
     */
    override fun createContentView(): View? {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    // A LazyColumn with wrapContentHeight lets the content size itself, matching
                    // the WRAP_CONTENT window height set in setDialogLayoutParams.
                    LazyColumn(
                        modifier = Modifier
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(12.dp)
                            )
                            .wrapContentHeight()
                            .fillMaxWidth(),
                    ) {
                        // A single item holds the whole form, so the column's order is fixed by
                        // the calls below.
                        items(1) {
                            Column(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                // On screen, email comes before phone even though phone is
                                // declared first. Email is the field that takes initial focus.
                                DialogTitle()
                                ContactEmailItem()
                                ContactPhoneItem()
                                ContactWechatItem()
                                Spacer(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .height(8.dp)
                                )
                                SubmitInfoItem()
                                Spacer(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .fillMaxWidth()
                                        .height(16.dp)
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Turning off cancellation stops back presses and outside taps from closing the dialog, so the
     * close icon and a successful submit are the exits defined in this class.
     */
    override fun initView(argsBundle: Bundle) {
        isCancelable = false
    }

    /**
     * super runs first, so the four values set here replace whatever it set for them. The result
     * is a full-width window sized to its content and anchored to the bottom of the screen.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        params.gravity = Gravity.BOTTOM
        // The push-down style drives the window's enter and exit animation.
        params.windowAnimations = StyleIds.anim_push_down
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
