/*
 * Builds the in-store pay screen, where the user types a bill amount for a group-buy shop and goes
 * on to checkout. A single Compose column shows a shop card, the amount field, and the legal text
 * with a submit button. The field filters and limits each edit, then writes the result to the view
 * model's textLiveData; the submit section observes that value and converts it to whole cents.
 * Submitting first checks login, and a logged-in submit asks the view model for checkout data,
 * then opens the order page with the shop and cent amount on each emitted result. When the country
 * code is "KR", the field accepts whole numbers only.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.group.checkout.amount.entity.GroupCheckoutAmountViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutOrderViewParams
import com.zalnonex.app.pandah4a.ui.group.store.GroupStoreDetailActivity
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.appendQueryString
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.pxToDp
import app.web.WebNavigator
import app.config3.CountryConfigHelper
import region.RegionConfig
import com.zalnonex.app.pandah4a.ui.group.checkout.container.IGroupCheckoutChild
import app.util3.AppEnvUtil
import app.flags.ActivityStack
import app.flags.LoginManager
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @des 团购买单 金额 UI输入
 */
@Route(path = GroupCheckoutAmountFragment.PATH)
class GroupCheckoutAmountFragment : BaseAnalyticsFragment<GroupCheckoutAmountViewParams, GroupCheckoutAmountViewModel>(), IGroupCheckoutChild {

    /**
     * Route path plus the layout and animation constants shared by the composables below.
     */
    companion object {

        const val PATH = "/app/ui/group/checkout/amount/GroupCheckoutAmountFragment"

        /**
         * Vertical gap between the shop card and the amount input block.
         */
        internal val INPUT_AMOUNT_TOP_SPACE: Dp = 64.dp

        /**
         * Duration in milliseconds of both the submit button's expand-and-fade entrance and its
         * shrink-and-fade exit.
         */
        private const val SUBMIT_ANIM_DURATION: Int = 250
    }

    /**
     * True only when the configured country code is "KR". In that mode the field keeps digits
     * only, shows "0" as its placeholder and rejects a leading zero; otherwise one "." and up to
     * two decimals are allowed. It is evaluated once per fragment instance.
     */
    private val onlySupportIntegerAmount by lazy {
        CountryConfigHelper.getCountryCode() == "KR"
    }

    /**
     * Maps a country code to the code query parameter sent with the legal-notes web page.
     * Countries not listed get an empty value in the link click handler.
     */
    private val protocolCodeMap by lazy {
        mapOf(
            "CN" to "LAW8220250714174936",
            "GB" to "LAW8220250714174936",
            "FR" to "LAW2820250714175805",
            "IT" to "LAW2820250714175805",
            "IE" to "LAW9320250714175829",
            "NZ" to "LAW5820250714175957",
            "US" to "LAW7620250714180045",
            "CA" to "LAW5620250714180132",
            "JP" to "LAW1620250714180227",
            "KR" to "LAW7520250714180307",
            "SG" to "LAW4420250714180354",
            "AU" to "LAW1420250714161757",
        )
    }

    /**
     * Fixed page code handed to the base analytics fragment.
     */
    override fun getViewCode(): Int = 20123

    override fun getViewModelClass(): Class<GroupCheckoutAmountViewModel> {
        return GroupCheckoutAmountViewModel::class.java
    }

    /**
     * Resolved through the application context rather than the fragment's own context.
     */
    override fun getPageTitle(): String {
        return AppEnvUtil.getAppContext().getString(R.string.group_checkout_amount_title)
    }

    override fun getScreenName(): String? {
        return "买单"
    }

    /**
     * Logs one page-view event with the shop id and name from the view params when the base class
     * binds arguments.
     */
    override fun bindData(argsBundle: Bundle) {
        analy.trackEvent("pay_in_store_bill_page_browse") {
            it.put("merchant_id", viewParams.shopId)
            it.put("merchant_name", viewParams.shopName)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun createContentView(): View? {
        // The whole screen is a single ComposeView, and the order of the three sections in the
        // column is their on-screen order from top to bottom.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        ShopInfoItem()
                        Spacer(modifier = Modifier.height(INPUT_AMOUNT_TOP_SPACE))
                        InputOrderAmountItem()
                        SubmitInfoItem()
                    }
                }
            }
        }
    }

    /**
     * Amount entry: a centered title, then a row holding the currency symbol and a borderless text
     * field. The field's width is resized to its measured text, so the symbol sits right next to
     * the digits.
     */
    @ExperimentalMaterialApi
    @Composable
    fun InputOrderAmountItem() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.group_checkout_input_amount),
                    color = colorResource(id = R.color.theme_font),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }

            // The focus requester and keyboard controller let the field take focus and raise the
            // keyboard without a tap.
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current

            // Keyed on the remembered requester, so this runs once when the composable enters
            // composition, not on every recomposition.
            LaunchedEffect(focusRequester) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // Placeholder shown while the field is empty; its measured width also sets the
                // field's width when there is no text.
                val holderText = if (onlySupportIntegerAmount) "0" else "0.00"

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Currency symbol from the view params, empty if null. It is aligned by
                    // baseline with the field so both 40sp texts line up.
                    Text(
                        text = viewParams.currency ?: "",
                        modifier = Modifier
                            .padding(start = 30.dp)
                            .alignByBaseline(),
                        color = colorResource(id = R.color.theme_font),
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.digit_font)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )

                    // One style is shared by the field, the placeholder and the width measurement,
                    // so the measured width matches what is drawn.
                    val textStyle = TextStyle(
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.digit_font)),
                    )
                    // Each new value emitted by countLiveData re-keys the remembered field and
                    // width states below, resetting them.
                    val count = viewModel.countLiveData.observeAsState()
                    // Read once per composition and not observed; the current stored text seeds
                    // the field and the initial width.
                    var text = viewModel.textLiveData.value ?: ""
                    // Recreated only when count changes, with the cursor placed at the end of the
                    // stored text.
                    val textField: MutableState<TextFieldValue> =
                        remember(count.value) { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }

                    // The same measurer is used for the initial width and for re-measuring after
                    // every edit.
                    val textMeasurer = rememberTextMeasurer()
                    // Initial field width in dp comes from the measured text, or from the
                    // placeholder when the text is empty. For example, a text measuring 90dp gives
                    // a 120dp field after the 30dp margin below.
                    var maxWidth = if (isNullOrEmpty(text)) {
                        pxToDp(textMeasurer.measure(holderText, textStyle).size.width)
                    } else {
                        pxToDp(textMeasurer.measure(text, textStyle).size.width)
                    }

                    // Uses the same key as the field state, so a count change also resets the
                    // width; later edits update it inside onValueChange.
                    val textWidth = remember(count.value) { mutableStateOf((maxWidth + 30).dp) }

                    // Every edit passes through this handler. It filters characters, applies the
                    // zero and length rules, writes the field state, publishes the trimmed text to
                    // textLiveData, and re-measures the width (placeholder width when empty) plus
                    // 30dp.
                    BasicTextField(
                        value = textField.value,
                        onValueChange = { value ->
                            // An edit that would leave a second "." is ignored in decimal mode.
                            if (!onlySupportIntegerAmount && value.text.count { it == '.' } > 1) {
                                return@BasicTextField
                            }
                            val fullText = StringBuilder()

                            for (char in value.text) {
                                // Characters outside the allowed set are dropped, so a pasted
                                // "1,2a3" becomes "123" in either mode.
                                val isValid = if (onlySupportIntegerAmount) {
                                    char.isDigit()
                                } else {
                                    char.isDigit() || char.toString() == "."
                                }

                                if (isValid) {
                                    fullText.append(char)
                                }
                            }
                            var inputText = fullText.toString()

                            if (textField.value.text.length < inputText.length) {
                                // 当为第一个字符时
                                if ("0" == inputText) {
                                    // This branch handles only growing edits, where the filtered
                                    // text is longer than what the field shows. In integer mode a
                                    // lone "0" typed into an empty field is cleared, so an amount
                                    // never starts with zero.
                                    if (onlySupportIntegerAmount) {
                                        // 支持整数，不支持小数
                                        inputText = ""
                                        textField.value = value.copy(
                                            text = inputText,
                                        )
                                    } else {
                                        // 支持整数，支持小数
                                        inputText += "."
                                        // In decimal mode a lone "0" becomes "0." with the cursor
                                        // after the dot, so the next digit lands as a decimal.
                                        textField.value = value.copy(
                                            text = inputText,
                                            selection = TextRange(2)
                                        )
                                    }
                                } else {
                                    // A leading dot gets a "0" prefix; for example, "." becomes
                                    // "0." with the cursor at 2.
                                    if (inputText.isNotEmpty() && inputText.startsWith(".")) {
                                        inputText = "0$inputText"
                                        textField.value = value.copy(
                                            text = inputText,
                                            selection = TextRange(2)
                                        )
                                    } else {
                                        // Limits the text to two digits after the dot. For
                                        // example, "12.345" has the dot at index 2 and length 6;
                                        // since 6 - 2 = 4 > 3, it is cut to "12.34".
                                        if (inputText.contains(".")) {
                                            val index = inputText.indexOf(".")
                                            if ((inputText.length - index) > 3) {
                                                inputText = inputText.subSequence(
                                                    0,
                                                    index + 3
                                                ).toString()
                                            }

                                            // Limits the integer part to seven digits. The dot
                                            // index found earlier stays valid, because the decimal
                                            // cut only removes characters after the dot. For
                                            // example, "12345678.5" has its dot at index 8 and
                                            // becomes "1234567" + ".5" = "1234567.5".
                                            if (index > 7) {
                                                inputText = inputText.substring(0, 7) +
                                                        inputText.substring(index)
                                            }
                                        } else if (inputText.length > 7) {
                                            // Without a dot the seven-digit limit applies to the
                                            // whole text, so "12345678" becomes "1234567".
                                            inputText = inputText.subSequence(0, 7).toString()
                                        }

                                        textField.value = value.copy(
                                            text = inputText
                                        )
                                    }
                                }
                            } else {
                                // Deletions and same-length edits skip the rules above, except
                                // that a result of just "0" is emptied. For example, deleting the
                                // dot from "0." clears the field and shows the placeholder.
                                if ("0" == inputText) {
                                    inputText = ""
                                }
                                // Same-length edits include cursor moves; copying the new value
                                // keeps its selection while storing the filtered text.
                                textField.value = value.copy(
                                    text = inputText
                                )
                            }

                            viewModel.textLiveData.value = inputText.trim()
                            val holderWidth =
                                if (inputText.isEmpty()) pxToDp(
                                    textMeasurer.measure(holderText, textStyle).size.width
                                ) + 30
                                else pxToDp(textMeasurer.measure(inputText, textStyle).size.width) + 30
                            textWidth.value = holderWidth.dp
                        },
                        modifier = Modifier
                            .width(textWidth.value)
                            .wrapContentHeight()
                            .alignByBaseline()
                            .focusRequester(focusRequester),
                        textStyle = textStyle,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Done,
                        ),
                        maxLines = 1,
                        decorationBox = { innerTextField ->
                            Box {
                                // The grey placeholder is drawn over the inner field only while
                                // the field's text is empty.
                                innerTextField()

                                if (textField.value.text.isEmpty()) {
                                    Text(
                                        text = holderText,
                                        style = textStyle.copy(colorResource(id = R.color.c_b3b3b3)),
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Shop card framed by hairline dividers; tapping anywhere on the padded row runs the shop-card
     * click handling.
     */
    @Composable
    fun ShopInfoItem() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(color = colorResource(id = R.color.c_e8e8e8), thickness = 0.5.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { doClickShopCard() }
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Logo size depends on the agent-payment region: 88x60dp there, otherwise an 82dp
                // square. FillHeight scales the image to the box height, and the rounded clip
                // trims any overflow.
                AsyncImage(
                    model = viewParams.shopLogo,
                    contentDescription = "",
                    modifier = Modifier
                        .width(if (RegionConfig.isAgentPaymentRegion()) 88.dp else 82.dp)
                        .height(if (RegionConfig.isAgentPaymentRegion()) 60.dp else 82.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = R.color.c_e8e8e8),
                            shape = RoundedCornerShape(8.dp),
                        ),
                    contentScale = ContentScale.FillHeight,
                )

                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = viewParams.shopName ?: "",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.theme_font),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )

                    // The address may take two lines, unlike the single-line shop name above it.
                    Text(
                        text = viewParams.address ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = R.color.c_666666),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2,
                    )
                }
            }
            Divider(color = colorResource(id = R.color.c_e8e8e8), thickness = 0.5.dp)
        }
    }

    /**
     * Legal notice with a tappable link, followed by a submit button that appears once a positive
     * amount has been entered.
     */
    @Composable
    fun SubmitInfoItem() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Agent-payment regions get a space before the link, the agent tips on a new
                    // line, and smaller 8sp text. Other regions get the exit_if_disagree string at
                    // 12sp.
                    val isAgentRegion = RegionConfig.isAgentPaymentRegion()
                    val pleaseText = buildAnnotatedString {
                        append(stringResource(R.string.please_read_first))
                        if (isAgentRegion) {
                            append(" ")
                        }

                        // Opens a link span whose url is the H5 prefix plus the article sub-path.
                        // Because a listener is supplied, a tap runs that listener instead of
                        // opening the url directly.
                        val linkIndex = pushLink(
                            LinkAnnotation.Url(
                                url = CountryConfigHelper.getH5PackageUrlPrefix() + AppEnvUtil.getAppConfig().webArticleSubUrl,
                                styles = TextLinkStyles(
                                    style = SpanStyle(textDecoration = TextDecoration.Underline)
                                ),
                                linkInteractionListener = {
                                    val url = CountryConfigHelper.getH5PackageUrlPrefix() + AppEnvUtil.getAppConfig().webArticleSubUrl
                                    val params = LinkedHashMap<String, String>().apply {
                                        // Adds the current country's protocol code as the code
                                        // query parameter; an unlisted country gets an empty
                                        // value.
                                        put("code", protocolCodeMap.getOrDefault(CountryConfigHelper.getCountryCode(), ""))
                                    }
                                    WebNavigator.openWebView(
                                        this@GroupCheckoutAmountFragment,
                                        appendQueryString(url, params)
                                    )
                                }
                            )

                        )

                        val legalNotes = stringResource(R.string.cashback_legal_notes)
                        // Calling pop in finally closes the link span, so only the legal-notes
                        // string is underlined and clickable, and the text appended after it stays
                        // plain.
                        try {
                            append(legalNotes)
                        } finally {
                            pop(linkIndex)
                        }

                        if (!isAgentRegion) {
                            append(stringResource(R.string.exit_if_disagree))
                        } else {
                            append("\n")
                            append(stringResource(R.string.group_checkout_payment_agent_tips))
                        }
                    }

                    // Centered within 16dp side padding; the line height shrinks together with the
                    // font in agent regions.
                    Text(
                        text = pleaseText,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(id = R.color.c_999999),
                        fontSize = if (isAgentRegion) 8.sp else 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = if (isAgentRegion) 10.sp else 14.sp,
                    )
                }
            }

            // Observing textLiveData recomposes this section on each edit the field publishes.
            val amount: String? by viewModel.textLiveData.observeAsState()
            // Null, empty or unparsable text counts as 0.0.
            val kv = amount?.toDoubleOrNull() ?: 0.0
            // Converts the amount to whole cents; for example, "12.34" gives 1234 and "0." gives
            // 0, which keeps the button hidden or disabled.
            val priceCent = DoubleUtils.multiply(kv, 100.00).toInt()
            // Remembered once and never set back to false. After the first positive amount the
            // button stays visible, and only its enabled state follows the amount.
            val showSubmitButton = remember { mutableStateOf(false) }

            // Changing this state during composition schedules one more recomposition, in which
            // AnimatedVisibility starts the entrance.
            if (priceCent > 0 && !showSubmitButton.value) {
                showSubmitButton.value = true
            }

            val keyboardController = LocalSoftwareKeyboardController.current
            // The entrance expands and fades in, and the exit shrinks and fades out, each lasting
            // SUBMIT_ANIM_DURATION milliseconds.
            AnimatedVisibility(
                visible = showSubmitButton.value,
                enter = expandVertically(animationSpec = tween(SUBMIT_ANIM_DURATION)) + fadeIn(animationSpec = tween(SUBMIT_ANIM_DURATION)),
                exit = shrinkVertically(animationSpec = tween(SUBMIT_ANIM_DURATION)) + fadeOut(
                    animationSpec = tween(SUBMIT_ANIM_DURATION)
                ),
            ) {
                // Hides the keyboard, then submits the cents computed in the current composition.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        doSubmit(priceCent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    enabled = priceCent > 0,
                ) {
                    Text(text = stringResource(id = R.string.group_checkout_amount_title))
                }
            }
        }
    }

    /**
     * A result with resultCode 2044 re-reads the stored text and converts it to cents the same way
     * as the submit section. It submits again only if the amount is positive; any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 2044) {
            val await = viewModel.textLiveData.value
            val kv = await?.toDoubleOrNull() ?: 0.0
            val priceCent = DoubleUtils.multiply(kv, 100.00).toInt()
            if (priceCent > 0) {
                doSubmit(priceCent)
            }
        }
    }

    /**
     * Logs a card-click event with the store id and source entry and calls the view model's
     * refresh. It then either goes back or opens a store detail page.
     */
    private fun doClickShopCard() {
        analy.trackEvent("pay_store_card_click") {
            it.put("store_id", viewParams.shopId)
            it.put("source_entry", viewParams.sourceEntry)
        }

        viewModel.refresh()
        // If the activity just below this one is the detail page of the same shop, going back
        // avoids stacking a second copy of that page.
        if (isFromSameStoreDetail()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
            return
        }

        // Otherwise it opens the store detail page with this shop's id as storeId.
        val model = GroupStoreViewParams()
        model.storeId = viewParams.shopId
        navi.openPageWithParams("/app/ui/group/store/GroupStoreDetailActivity", model)
    }

    /**
     * 是否来自同一个门店详情页面
     */
    private fun isFromSameStoreDetail(): Boolean {
        // 获取当前页面Activity栈
        val activityStack = ActivityStack.getInstance().activities!!
        // 获取Activity栈中上一个Activity
        val previousActivity = activityStack.getOrNull(activityStack.size - 2) as? GroupStoreDetailActivity
        // 如果上一个Activity为门店详情页面,且viewParams相同，说明从同一个门店详情页面跳转过来的
        return previousActivity != null && previousActivity.viewParams is GroupStoreViewParams && previousActivity.viewParams.storeId == viewParams.shopId
    }

    /**
     * Shared by the submit button and the activity-result path, and both callers pass only a
     * positive priceCent.
     */
    fun doSubmit(priceCent: Int) {
        // A logged-out user is sent to the login page and nothing is requested from the view
        // model.
        if (!LoginManager.getInstance().isLoggedIn) {
            val loginViewParams = LoginViewParams()
            loginViewParams.noNeedLuckyRedPacket = 1
            navi.startPage("/app/ui/account/login/main/LoginActivity", loginViewParams) {
                // REORDER_TO_FRONT brings an existing login activity in this task forward instead
                // of starting a new one.
                val flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                it.addFlags(flags)
            }
            return
        }

        // Each emission of the returned LiveData, observed with this fragment as lifecycle owner,
        // opens the order page with the shop name, shop id, cents and the loaded model.
        val liveData = viewModel.loadCheckout(priceCent)
        liveData.observe(this) { model ->
            naviNextPage(
                this,
                "/app/ui/group/checkout/order/GroupCheckoutOrderFragment",
                GroupCheckoutOrderViewParams(viewParams.shopName, viewParams.shopId, priceCent, model)
            )
        }
    }

}
