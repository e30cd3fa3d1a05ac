/*
 * Builds the tip-choice block of an order sheet as a Compose view and keeps the rider tip the user
 * picks. Callers set the tip options and rider data first, then call createRewardInfoViews.
 * RewardTipContent then shows a header row with the current amount, a row of amount buttons and a
 * rider tip count. Two Compose int states, the chosen index and the chosen amount, are shared by
 * the UI, the dialog callbacks and the public getters, so a change from any of them redraws the
 * block. Fixed buttons set both states directly, while the editable button opens a picker or an
 * edit dialog whose result goes through applySelectedTip.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained.TipExplainedDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit.entity.RewardEditTipViewParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.OrderHorsemanInfoBean
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.resources3.FontRes

/**
 * Holds one tip block's data and selection. mode changes four things: the initial selection,
 * whether a second tap deselects, whether the amount picker is used, and the tip_type sent to
 * analytics.
 */
class RewardHelper(
    private val baseView: BaseView<*>,
    val mode: Int,
) {
    /**
     * A plain field, not Compose state, so it must be set before createRewardInfoViews. A later
     * setTipsClass call does not redraw content that is already composed.
     */
    private var tipsClass: TipsClassBean? = null
    /**
     * Read only when composing BottomInfoRow, and not observed, so set it before the view is
     * built.
     */
    private var horsemanInfo: OrderHorsemanInfoBean? = null
    /**
     * Only forwarded unchanged to the custom tip dialog in showTipAmountPicker.
     */
    private var loaded = false

    /**
     * Index into tipsClass.tipRates, where -1 means nothing is chosen. It is read during
     * composition, so writing it from a click or a dialog result redraws the row.
     */
    private val selectedIndex = mutableIntStateOf(0)
    /**
     * Created on first use, so a caller that never observes or sets it never builds the LiveData.
     */
    private val tipLiveData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }

    // 选中的金额
    private val selectedAmount = mutableIntStateOf(-1)

    /**
     * The font is built once, on its first use by a digit Text, and reused after that.
     */
    private val digitFont: Lazy<FontFamily> = lazy(::createDigitFont)

    private var pendingIndex: Int =-1

    /**
     * Returns null while no tips data is set, so callers must handle the missing view. Otherwise
     * the content is wrapped in the app theme and composed against the current fields.
     */
    fun createRewardInfoViews(): ComposeView? {
        if (tipsClass == null) {
            return null
        }
        return ComposeView(baseView.activityCtx).apply {
            setContent { AppComposeTheme { RewardTipContent() } }
        }
    }

    /**
     * Returns a button width in pixels from the screen width. Four buttons fill the row, and more
     * than four show four and a half. Example with a 1080 px screen at density 3 and 5 items:
     * outer 36, gaps 96, (1080-36-96)/4.5 ≈ 210.7 px. With 4 items: outer 72, gaps 72,
     * (1080-144)/4 = 234 px. With fewer than 4 items the divisor stays 4, so the buttons do not
     * fill the row.
     */
    private fun computeItemWidth(size: Int): Float {
        val count = if (size > 4) 4.5f else 4f
        val screenWidth = ScreenUtils.getScreenWidth(baseView.activityCtx)
        val outer = 12f.dpToPx() * (if (size > 4) 1 else 2)
        val gaps = 8f.dpToPx() * (if (size > 4) 4 else 3)
        return (screenWidth - outer - gaps).toFloat() / count
    }

    private fun getDigitFont(): FontFamily = digitFont.value

    private fun createDigitFont(): FontFamily = FontFamily(Font(resId = FontRes.digit_font))

    /**
     * Branch order matters: an editable rate never shows its own rate text. It reads Edit only
     * while it is selected with a positive custom amount, and Other otherwise. A fixed rate shows
     * tipRate when it differs from the price string, else the price string; either being null
     * throws here.
     */
    private fun getTipLabel(
        editable: Boolean,
        selected: Boolean,
        rank: TipRatesBean,
        customAmount: Int,
    ): String = when {
        editable && (customAmount > 0 && selected) ->
            baseView.activityCtx.getString(StringIds.check_out_tip_edit) // Edit
        editable -> baseView.activityCtx.getString(StringIds.address_label_other) // Other

        rank.tipRate != rank.tipRatePriceStr -> rank.tipRate!!
        else -> rank.getTipRatePriceStr()!!
    }



    /**
     * Header line: icon, title, optional notice icon and, outside mode 1, a description on the
     * left, with the chosen amount text on the right. The amount text is left out when it is null.
     */
    @Composable
    private fun TipRow(bean: TipsClassBean?, tipAmountText: String?) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_reward_label),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Column(Modifier.weight(1f)) {
                    // The whole title area is clickable, but showTipExplainedDialog opens nothing
                    // unless the notice text has content.
                    ConstraintLayout(
                        Modifier
                            .fillMaxWidth()
                            .clickable { showTipExplainedDialog() }
                    ) {
                        val (icEl, labelEl) = createRefs()
                        // Packed with bias 0 keeps the title and notice icon together at the
                        // start. preferredWrapContent lets a long title shrink instead of pushing
                        // the icon out.
                        createHorizontalChain(labelEl, icEl, chainStyle = ChainStyle.Packed(0f))

                        Text(
                            text = bean?.title ?: "",
                            color = colorResource(id = ResourceIds.theme_font),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.constrainAs(labelEl) {
                                width = Dimension.preferredWrapContent
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(icEl.start)

                            })
                        if (bean?.iconNoticeInfo.hasContent())
                            Image(
                                painter = painterResource(id = DrawableIds.ic_checkout_tip_tips),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .constrainAs(icEl) {
                                        top.linkTo(parent.top)
                                        start.linkTo(labelEl.end, 4.dp)
                                        end.linkTo(parent.end)
                                        bottom.linkTo(parent.bottom)
                                    }
                            )
                    }
                    // Mode 1 hides the description line.
                    if (mode != 1) {
                        Text(
                            text = bean?.titleDesc ?: "",
                            color = colorResource(id = ResourceIds.c_999999),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            tipAmountText?.let {
                Text(
                    text = it,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getDigitFont(),
                    textAlign = TextAlign.Right,
                    modifier = Modifier.padding(start = 8.dp)

                )
            }
        }
    }

    /**
     * A fixed-height pill whose background switches to the theme button colour when selected. The
     * caller supplies the width.
     */
    @Composable
    private fun AmountButton(
        text: String,
        selected: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .height(36.dp)
                .background(
                    if (selected) colorResource(id = ResourceIds.theme_button_bg) else colorResource(
                        id = ResourceIds.c_f1f1f1
                    ),
                    RoundedCornerShape(8.dp)
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            AmountMainText(text)
        }
    }

    @Composable
    private fun AmountMainText(text: String) {
        Text(
            text = text,
            color = colorResource(id = ResourceIds.theme_font),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getDigitFont(),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Draws one button per rate in a horizontal scroll. Fixed rates update the selection through
     * onAmountSelected and the shared states, and the editable rate hands off to handleTipClick.
     */
    @Composable
    private fun AmountRow(
        list: List<TipRatesBean>,
        selectedIndex: Int,
        currentSelectedPrice: Int,
        onAmountSelected: (Int) -> Unit
    ) {
        val scrollState = rememberScrollState()
        val density = LocalDensity.current

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .horizontalScroll(scrollState),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),

        ) {
            // computeItemWidth works in pixels, so it is converted to dp with the current density
            // before use as a width.
            val itemWidth = with(density) { computeItemWidth(list.size).toDp() }
            list.forEachIndexed { i, rank ->
                val selected = selectedIndex == i
                // An edit status of 1 marks the custom-amount button. It never changes
                // selectedIndex itself; the dialog result does that through applySelectedTip.
                val editable = rank.getEditStatus() == 1
                val text = getTipLabel(editable, selected, rank, currentSelectedPrice)

                AmountButton(
                    text = text,
                    selected = selected,
                    modifier = Modifier.width(itemWidth),
                    onClick = {
                        if (editable) {
                            handleTipClick()
                        } else {
                            // Example in mode 2: tapping the selected index 1 again sends -1, the
                            // LiveData gets false and the amount becomes -1. In other modes a
                            // repeat tap keeps index 1.
                            var targetIndex = i
                            // In mode 2, tapping the already selected option clears the selection.
                            if (selected && mode == 2) {
                                targetIndex = -1
                            }
                            onAmountSelected(targetIndex)
                            // postValue delivers the flag to observers later on the main thread,
                            // unlike the direct set in applySelectedTip.
                            tipLiveData.value.postValue(targetIndex != -1)
                            selectedAmount.intValue =
                                if (targetIndex != -1)
                                    rank.tipRatePrice
                                else -1
                            // Runs after the amount is written, so it reports the new price, or -1
                            // when the choice was cleared.
                            trackTipClick(selectedAmount.intValue)
                        }
                    }
                )
            }
        }
    }

    @Composable
    private fun BottomInfoRow(tipsCount: Int) {
        // Draws nothing when the count is zero or negative, including when no rider data was set.
        if (tipsCount > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = baseView.activityCtx.getString(
                        StringIds.delivery_reward_num_tip,
                        tipsCount
                    ),
                    textAlign = TextAlign.Center,
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * Composes the whole block from tipsClass and the two selection states. The initial choice is
     * written in an effect, and the header text is then derived from whatever is selected.
     */
    @Composable
    fun RewardTipContent() {
        val ranks = tipsClass?.tipRates.orEmpty()

        // Keyed on mode and the list, so it runs on first composition and again whenever either
        // changes. Each run overwrites any custom amount. Example outside mode 2: flags [0,1,0]
        // pick index 1 and its price. With no flag set, index 0 is used, and an empty list gives
        // -1.
        LaunchedEffect(mode, ranks) {
            // Determine initial selection based on the mode
            selectedIndex.intValue = if (mode != 2) {
                // Prefer tipSelected=1; fallback to first item
                ranks.indexOfFirst { it.tipSelected == 1 }.takeIf { it >= 0 }
                    ?: if (ranks.isNotEmpty()) 0 else -1
            } else {
                // No initial selection in mode 2
                -1
            }
            // Only reached with an index from the list above, so the lookup stays in range.
            selectedAmount.intValue =
                if (selectedIndex.intValue != -1) ranks[selectedIndex.intValue].tipRatePrice else -1


        }

        // Right side price text
        val selectedRank = selectedIndex.intValue.takeIf { it != -1 && it < ranks.size }?.let { ranks[it] }
        // The editable rate shows the symbol joined with the custom amount held in selectedAmount.
        // A fixed rate shows its own price string, and no selection leaves the header without an
        // amount.
        val rightPriceText = if (selectedRank?.getEditStatus() == 1) {
            val symbol = tipsClass?.symbol.orEmpty()
            PriceFormatter.concatPriceTextInt(symbol, selectedAmount.intValue)
        } else {
            selectedRank?.let { it.tipRatePriceStr.toString() }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = ResourceIds.c_ffffff), RoundedCornerShape(12.dp))
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TipRow(tipsClass, rightPriceText)
            AmountRow(
                list = ranks,
                selectedIndex = selectedIndex.intValue,
                currentSelectedPrice = selectedAmount.intValue
            ) {

                // Only the index is set here; AmountRow's click handler writes the amount, the
                // flag and the analytics itself.
                selectedIndex.intValue = it

            }
            BottomInfoRow(horsemanInfo?.tipsCount ?: 0)
        }
    }

    /**
     * Sends a tip_click event with the formatted amount, and tip_type 0 in mode 1 or 1 otherwise.
     * Nothing is sent when baseView.analy is null.
     */
    private fun trackTipClick(tipAmount: Int) {
        baseView.analy?.reportSegment("tip_click") { map ->
            map.put("button_name", PriceFormatter.formatCentsInt(tipAmount))
                .put(
                    "tip_type", if (mode == 1) {
                        0
                    } else 1
                )
        }
    }


    /**
     * Does nothing until tipsClass is set. Mode 1 with a positive minimum opens the amount picker,
     * and every other case opens the edit dialog.
     */
    private fun handleTipClick() {
        tipsClass?.let {
            if (mode == 1 && it.otherMinPrice > 0) {
                showTipAmountPicker(it)
            } else {
                openRewardEditDialog(it)
            }
        }
    }

    /**
     * Starts from the current amount, or the minimum when nothing is chosen. The value goes
     * through its formatted text, is parsed as a double and rounded up with Math.ceil, and that
     * text is parsed back. Any fraction in the formatted value is rounded up before the dialog
     * opens.
     */
    private fun showTipAmountPicker(bean: TipsClassBean) {
        val curVal = if (selectedAmount.intValue < 0) bean.otherMinPrice
        else selectedAmount.intValue

        val cur = PriceFormatter.parseCents(
            Math.ceil(NumberUtils.parseDouble(PriceFormatter.formatCentsInt(curVal))).toString()
        )
        OrderCheckoutHelper.openCustomTipDialog(
            baseView, bean, cur,
            bean.symbol,
            loaded
        ) { price -> onTipAmountPicked(bean, price) }
    }

    /**
     * A missing selection is sent as 0. Only a result with code 2052 and non-null data is applied,
     * and a result without the price extra applies -1.
     */
    private fun openRewardEditDialog(bean: TipsClassBean) {
        val amount = if (selectedAmount.intValue < 0) 0 else selectedAmount.intValue
        baseView.navi.openDialogForResult(
            "/app/ui/order/create/dialog/reward/edit/RewardEditTipDialogFragment", RewardEditTipViewParams(
                bean,
                amount
            )
        ) { _, resultCode, data ->
            if (resultCode == 2052 && data != null) {
                applySelectedTip(data.getIntExtra("key_custom_tip_price", -1), bean)
            }
        }
    }


    /**
     * Passes the notice text and title to the explanation dialog, using empty strings when they
     * are null.
     */
    private fun showTipExplainedDialog() {
        if (tipsClass?.iconNoticeInfo.hasContent())
            baseView.navi.openDialog("/app/ui/order/checkout/binder/tip/explained/TipExplainedDialogFragment", TipExplainedDialogViewParams().apply {
                description = tipsClass?.iconNoticeInfo ?: ""
                title = tipsClass?.title ?: ""
            })
    }

    private fun onTipAmountPicked(bean: TipsClassBean, price: Int?) {
        // A dismissed picker (null) keeps the prior selection.
        applySelectedTip(price ?: return, bean)
    }

    /**
     * Used by both dialog paths. It selects the first rate whose edit status is 1, so the header
     * shows the custom amount. If no rate is editable the index becomes -1 and the block shows no
     * selection.
     */
    private fun applySelectedTip(selectedPrice: Int, bean: TipsClassBean) {
        selectedAmount.intValue = selectedPrice
        selectedIndex.intValue = bean.tipRates.indexOfFirst { it.getEditStatus() == 1 }
        // Only a positive amount counts as a tip. Zero or a missing result extra (-1) both report
        // false.
        getTipLiveData().value = selectedPrice > 0
        trackTipClick(selectedPrice)
    }

    /**
     * Returns null unless both an index and a non-negative amount exist. For the editable rate it
     * writes the custom price, its text and the label into that bean, which changes the shared
     * tipsClass list in place.
     */
    fun getSelectedTipRate(): TipRatesBean? {
        val index = selectedIndex.intValue
        val amount = selectedAmount.intValue
        if (index >= 0 && amount >= 0) {
            val tipRate = tipsClass?.tipRates?.get(index)
            if (tipRate != null && tipRate.getEditStatus() == 1) {
                tipRate.setTipRatePriceStr(PriceFormatter.concatPriceTextInt(tipsClass?.symbol.orEmpty(), amount))
                tipRate.setTipRatePrice(amount)
                tipRate.tipRate = tipRate.getTipRatePriceStr()
            }
            return tipRate
        }

        return null
    }

    /**
     * Stored only to be passed to the custom tip dialog.
     */
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * The same instance every time, shared with AmountRow's postValue and applySelectedTip's
     * direct set.
     */
    fun getTipLiveData(): MutableLiveData<Boolean> {
        return tipLiveData.value
    }

    /**
     * -1 when nothing is chosen, or after mode 2 deselection or a dialog result without a price.
     */
    fun getSelectedAmount(): Int = selectedAmount.intValue
    fun setHorsemanInfo(horsemanInfo: OrderHorsemanInfoBean?) {
        this.horsemanInfo = horsemanInfo
    }

    fun setTipsClass(tipsClass: TipsClassBean?) {
        this.tipsClass = tipsClass
    }

    /**
     * A tap on an evaluation tag of the reward sheet (mode 0): the tag's id joins the sheet's
     * chosen ids, or leaves them when it was chosen already.
     */
    fun evalTagClick(bean: EvalTagBean) {
        // Does nothing unless baseView is RewardDeliveryDialogFragment and the tag has an id. A
        // new set is assigned each time rather than changed in place, so LiveData observers
        // receive the update.
        val viewModel = (baseView as? RewardDeliveryDialogFragment)?.viewModel ?: return
        val tagId = bean.tagId ?: return
        val ids = viewModel.feedbackTagIds.value ?: emptySet()
        viewModel.feedbackTagIds.value = if (tagId in ids) ids - tagId else ids + tagId
    }

    companion object

}
