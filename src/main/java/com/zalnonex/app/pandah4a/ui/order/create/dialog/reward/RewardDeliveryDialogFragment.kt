/*
 * Shows a bottom sheet for rewarding a delivery driver, drawn with Compose inside a ComposeView.
 * Each section reads viewModel.driverRewardData through its own observeAsState, so every new
 * emission redraws the title, the driver statistics and the body chosen by rewardStatus: a success
 * card, a tip picker with evaluation tags, a closed card or an expired card. Tip choice and tag
 * clicks go through rewardHelper. The confirm button asks the view model for a reward payment and
 * opens the payment screen with the returned order number. An activity result of 2012 reloads the
 * data.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.RewardDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagBean
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import app.resources3.FontRes
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the fragment with ARouter under PATH, so other code can open it by that route string.
 */
@Route(path = RewardDeliveryDialogFragment.PATH)
class RewardDeliveryDialogFragment : BaseMvvmBottomSheetDialogFragment<RewardDeliveryViewParams, RewardDeliveryViewModel>() {

    companion object {
        /**
         * The annotation above refers to this constant, so the route and the constant cannot drift
         * apart.
         */
        const val PATH = "/app/ui/order/create/dialog/reward/RewardDeliveryDialogFragment"
    }

    /**
     * Built once, on first use, and shared by the statistic values and the reward amount, so the
     * font is not rebuilt on each recomposition.
     */
    private val digitFontFamily: FontFamily by lazy {
        FontFamily(Font(FontRes.digit_font))
    }

    /**
     * Being lazy, there is a single helper per fragment. The tip content, the tag clicks and the
     * confirm button therefore all work on the same instance, and the button reads its amount from
     * the helper the tip picker used.
     */
    internal val rewardHelper by lazy {
        RewardHelper(this, 0)
    }

    /**
     * After the base class sets its own parameters, this anchors the sheet to the bottom of the
     * screen at full width and lets its height follow the Compose content.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * The title and avatar row are always drawn. Everything below them depends on rewardStatus.
     * Because each section subscribes to driverRewardData itself, any emission redraws the whole
     * column.
     */
    override fun createContentView(): View? {
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        DialogTitle()

                        AvatarRow()

                        val rewardData = viewModel.driverRewardData.observeAsState().value
                        // rewardStatus 1 with a positive rewardMoney (say 5) shows the success
                        // card. Status 1 with a rewardMoney of 0 or null shows the tip picker, the
                        // tags and the confirm button. Status 2 shows the closed card and status 3
                        // the expired card. Any other value, including null before data arrives,
                        // adds nothing below the avatar row.
                        when (rewardData?.rewardStatus) {
                            1 -> {
                                // A null rewardMoney counts as 0 here, so it falls into the
                                // tip-picker branch rather than the success card.
                                if ((rewardData?.rewardMoney ?: 0) > 0) {
                                    RewardSuccessContent()
                                    CloseButton()
                                } else {
                                    // The tip amounts to choose from, as RewardContentColumn shows
                                    // them for a reward still open.
                                    rewardHelper.setTipsClass(rewardData?.tip)
                                    // Both setters run before RewardTipContent in the same
                                    // composition, so the tip content draws from this emission's
                                    // tips and driver info.
                                    rewardHelper.setHorsemanInfo(rewardData?.orderHorsemanInfoResp)
                                    rewardHelper.RewardTipContent()
                                    EvaluationSection()
                                    ConfirmButton()
                                }
                            }

                            2 -> {
                                RewardClosedContent()
                                CloseButton()
                            }

                            3 -> {
                                RewardExpiredContent()
                                CloseButton()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Back presses and taps outside do not close the sheet. In this class, dismiss() is called
     * only from the title's close icon and from CloseButton.
     */
    override fun initView(argsBundle: Bundle) {
        setCancelable(false)
    }

    /**
     * Draws the driver avatar and three statistics. When the driver info is missing, or any single
     * field is null, the value falls back to the text "0".
     */
    @Composable
    fun AvatarRow() {
        val data = viewModel.driverRewardData.observeAsState().value
        val horseman = data?.orderHorsemanInfoResp

        val avatarUrl = horseman?.avatarUrl
        val satisfaction = horseman?.satisfaction ?: "0"
        val onTimeRate = horseman?.onTimeRate ?: "0"
        // totalOrder is converted with a safe call, so a null count shows "0" rather than the text
        // "null".
        val totalOrder = horseman?.totalOrder?.toString() ?: "0"
        ConstraintLayout(
            modifier = Modifier
                .background(
                    Color.White,
                    RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                )
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // The avatar is pinned to the bottom start. The three statistic boxes share the width
            // between the avatar and the end in a spread chain, each at most a third, so their
            // labels wrap instead of running past the screen's edge. They have no vertical link, so
            // they sit at the top of the layout.
            val (avatar, statistics1, statistics2, statistics3) = createRefs()
            val statistics = createHorizontalChain(statistics1, statistics2, statistics3, chainStyle = ChainStyle.Spread)
            constrain(statistics) {
                start.linkTo(avatar.end, margin = 16.dp)
                end.linkTo(parent.end)
            }

            DriverAvatar(
                imageUrl = avatarUrl,
                borderSize = 1.dp,
                modifier = Modifier.constrainAs(avatar) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            )

            // 统计数据三列
            Box(
                modifier = Modifier.constrainAs(statistics1) {
                    // This box has no start link of its own; the chain constraint above places the
                    // chain's start at the avatar's end plus 16dp.
                    end.linkTo(statistics2.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                StatisticColumn(
                    value = satisfaction,
                    label = getString(StringIds.satisfy_rider)
                )
            }

            Box(
                modifier = Modifier.constrainAs(statistics2) {
                    start.linkTo(statistics1.end, margin = 8.dp)
                    end.linkTo(statistics3.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                StatisticColumn(
                    value = onTimeRate,
                    label = getString(StringIds.driver_pick_up_rate)
                )
            }

            Box(
                modifier = Modifier.constrainAs(statistics3) {
                    start.linkTo(statistics2.end, margin = 8.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                StatisticColumn(
                    value = totalOrder,
                    label = getString(StringIds.jobs)
                )
            }

        }
    }

    /**
     * Puts the value above the label, both aligned to the start. The value uses the shared digit
     * font, so the numbers in all three columns match.
     */
    @Composable
    fun StatisticColumn(
        value: String, label: String
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = value,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = digitFontFamily,
                color = colorResource(ResourceIds.theme_font)
            )

            Spacer(Modifier.height(4.dp))

            Text(
                text = label,
                fontSize = 12.sp,
                color = colorResource(ResourceIds.c_999999)
            )
        }
    }

    /**
     * Shown for rewardStatus 2. A null title becomes empty text. The count line appears only when
     * tipsCount is above 0: for example, 3 fills the string's format argument with 3, while 0 or
     * missing driver info hides the line.
     */
    @Composable
    fun RewardClosedContent() {
        val closeViewState = viewModel.driverRewardData.observeAsState()
        val title = closeViewState.value?.rewardStatusTitle ?: ""
        val total = closeViewState.value?.orderHorsemanInfoResp?.tipsCount ?: 0

        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .padding(vertical = 55.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = title,
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(DrawableIds.ic_empty_shop_car),
                contentDescription = null,
                modifier = Modifier.size(135.dp)
            )

            if (total > 0) {
                Text(
                    text = stringResource(StringIds.delivery_reward_num_tip, total),
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Shown for rewardStatus 3. Unlike the success card, the title and description are always laid
     * out, as empty texts when null, so the spacing stays fixed. The count line follows the same
     * tipsCount-above-0 rule as the closed card.
     */
    @Composable
    fun RewardExpiredContent() {
        val state = viewModel.driverRewardData.observeAsState()

        val title = state.value?.rewardStatusTitle
        val desc = state.value?.rewardStatusDesc
        val total = state.value?.orderHorsemanInfoResp?.tipsCount ?: 0

        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .padding(vertical = 45.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title ?: "",
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = desc ?: "",
                color = colorResource(ResourceIds.c_999999),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 4.dp)
            )
            Image(
                painter = painterResource(DrawableIds.ic_empty_shop_car),
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(135.dp),
                contentDescription = null,
            )

            if (total > 0) {
                Text(
                    text = stringResource(StringIds.delivery_reward_num_tip, total),
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * Shown for rewardStatus 1 with a positive rewardMoney. The title and description are skipped
     * when empty. The value named absent holds tipsCount and controls the count line the same way
     * as on the other cards.
     */
    @Composable
    fun RewardSuccessContent() {
        val state = viewModel.driverRewardData.observeAsState()
        val rewardMoney = state.value?.rewardMoney ?: 0
        val rewardTitle = state.value?.rewardStatusTitle ?: ""
        val rewardDesc = state.value?.rewardStatusDesc ?: ""
        val absent = state.value?.orderHorsemanInfoResp?.tipsCount ?: 0

        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .padding(vertical = 90.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            val currency = state.value?.currency ?: ""
            // The currency is drawn at 16sp, and the formatted amount after it takes the Text's
            // 24sp bold digit style. A null currency becomes an empty prefix, so only the amount
            // shows.
            val moneyText = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 16.sp)) {
                    append(currency)
                }
                append(PriceFormatter.parsePrice(rewardMoney))
            }

            Text(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .background(colorResource(ResourceIds.c_ffdb00), RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp, horizontal = 24.dp),
                text = moneyText,
                color = colorResource(ResourceIds.theme_font),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = digitFontFamily,
            )

            if (rewardTitle.isNotEmpty()) {
                Text(
                    text = rewardTitle,
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 4.dp)
                )
            }
            if (rewardDesc.isNotEmpty()) {
                Text(
                    text = rewardDesc,
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }

            if (absent > 0) {
                Text(
                    text = stringResource(StringIds.delivery_reward_num_tip, absent),
                    color = colorResource(ResourceIds.c_999999),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * Lists the evaluation tags from driverSatisfyList and takes their selection from
     * viewModel.feedbackTagIds. The satisfaction chip in the header has no click handler.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun EvaluationSection() {
        val state = viewModel.driverRewardData.observeAsState().value
        val mList = state?.driverSatisfyList ?: emptyList()
        val feedbackIds = viewModel.feedbackTagIds.observeAsState()
        Column(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringIds.reward_delivery_evaluate_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(ResourceIds.theme_font)
                )
                Row(
                    modifier = Modifier
                        .background(
                            color = colorResource(ResourceIds.c_fff9e2),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .border(
                            width = 0.5.dp,
                            color = colorResource(ResourceIds.theme_font),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // 左侧图标
                    Image(
                        painter = painterResource(DrawableIds.ic_satisfy),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )

                    // 右侧文字
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = stringResource(StringIds.satisfy),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(ResourceIds.theme_font),
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // When driverSatisfyList is null or empty, nothing is drawn below the header spacer.
            if (mList.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    for (item in mList) {
                        // A tag is selected only when feedbackTagIds holds its tagId. A null set
                        // counts as nothing selected.
                        val isSelect = feedbackIds.value?.contains(item.tagId) == true
                        EvaluationTag(
                            bean = item,
                            isSelected = isSelect,
                        ) {
                            // This composable changes no state itself. The click goes to the
                            // helper, and the highlight changes only when feedbackTagIds emits a
                            // set that includes or drops this tagId.
                            rewardHelper.evalTagClick(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a pill whose background and text colours switch on isSelected. clickable comes before
     * padding, so taps on the padded area also count.
     */
    @Composable
    fun EvaluationTag(bean: EvalTagBean, isSelected: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .background(
                    color = if (isSelected) colorResource(ResourceIds.theme_button_bg) else colorResource(ResourceIds.c_f1f1f1),
                    shape = RoundedCornerShape(14.dp)
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 3.5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = bean.tagName ?: "",
                fontSize = 12.sp,
                color = if (isSelected) colorResource(ResourceIds.theme_font) else colorResource(ResourceIds.c_666666),
            )
        }
    }

    /**
     * Appears only in the tip-picker branch. A tap starts the reward payment through
     * onButtonClick.
     */
    @Composable
    fun ConfirmButton() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(ResourceIds.theme_button_bg),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clickable {
                        onButtonClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringIds.confirm_reward),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun DialogTitle() {
        ConstraintLayout(
            modifier = Modifier
                .background(
                    Color.White, RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    )
                )
                .fillMaxWidth()
                .height(52.dp)
        ) {
            val (titleRef, closeRef) = createRefs()

            Text(
                text = getString(StringIds.delivery_reward),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(ResourceIds.theme_font),
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )

            Image(
                painter = painterResource(id = DrawableIds.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .constrainAs(closeRef) {
                        start.linkTo(parent.start, margin = 16.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable {
                        this@RewardDeliveryDialogFragment.dismiss()
                    }
            )
        }
    }

    /**
     * Has the same shape and colours as ConfirmButton but only dismisses the sheet. It is used
     * under the success, closed and expired cards.
     */
    @Composable
    fun CloseButton() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = colorResource(ResourceIds.theme_button_bg),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clickable { this@RewardDeliveryDialogFragment.dismiss() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringIds.close),
                    color = colorResource(ResourceIds.theme_font),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Sends the amount chosen in rewardHelper to payRewardDelivery and observes the returned
     * LiveData with the fragment as lifecycle owner. The payment screen opens only when the result
     * is non-null, isLogicOk is true and orderSn has content.
     */
    private fun onButtonClick() {
        val vm = viewModel
        vm.payRewardDelivery(rewardHelper.getSelectedAmount())
            .observe(this) {
                if (it != null && it.isLogicOk && hasContent(it.orderSn)) {
                    // If the host activity is not a BaseFrontOfPaymentActivity, the result is
                    // dropped and no screen opens.
                    val activity = activity as? BaseFrontOfPaymentActivity<*, *> ?: return@observe
                    val paymentViewParams = PaymentViewParams(activity)
                    paymentViewParams.orderSn = it.orderSn
                    // sourceType, paymentChannel and paymentType are fixed codes, passed to the
                    // payment screen unchanged.
                    paymentViewParams.sourceType = 0
                    paymentViewParams.paymentChannel = 9
                    paymentViewParams.paymentType = 14
                    // The payment route is written here as a literal string and is not taken from
                    // a constant.
                    activity.navi.navigate("/app/ui/pay/main/PaymentActivity", paymentViewParams)
                }
            }
    }

    /**
     * Tells the base class which view model class backs the viewModel property.
     */
    override fun getViewModelClass(): Class<RewardDeliveryViewModel> {
        return RewardDeliveryViewModel::class.java
    }

    /**
     * Returns the drawable resource the base dialog uses as its background.
     */
    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_rect_f1f1f1_top_radius_12
    }

    /**
     * Only resultCode 2012 triggers a reload; any other result gets nothing beyond the base
     * handling. Once driverRewardData emits again, the content redraws and can move to a different
     * rewardStatus branch, for example from the tip picker to the success card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2012) {
            viewModel.loadDriverRewardData()
        }
    }
}
