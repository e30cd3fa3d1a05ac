/*
 * Builds the reward dialog's main column from the view model's driverRewardData. On each
 * composition it observes the data and derives a RewardStatus. It then pushes the tip and
 * orderHorsemanInfoResp into the fragment's rewardHelper. Finally it stacks the title and avatar
 * row above a block chosen by status, built from the fragment's composables.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import reward.RewardStatus

/** 主内容容器。 */
internal class RewardContentColumn(
    private val fragment: RewardDeliveryDialogFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body as a composable lambda, run with the caller's composer and change flags.
        val content: @Composable () -> Unit = {
        val rewardData by fragment.viewModel.driverRewardData.observeAsState()
        val rewardStatus = RewardStatus.fromValue(rewardData?.rewardStatus ?: 0)
        // 把当前数据同步给 helper。
        fragment.rewardHelper.setTipsClass(rewardData?.tip)
        fragment.rewardHelper.setHorsemanInfo(rewardData?.orderHorsemanInfoResp)

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // rewardHelper has just received the tip and horseman info, which are null when data
            // is absent, before any block below is composed.
            fragment.DialogTitle()
            fragment.AvatarRow()
            Spacer(Modifier.height(8.dp))
            // The status comes from rewardData?.rewardStatus, or from value 0 when the data is
            // null; each of the four handled statuses picks its own block.
            when (rewardStatus) {
                RewardStatus.AVAILABLE -> {
                    // The tip content appears only once rewardData is non-null, while the
                    // evaluation section and confirm button show regardless.
                    rewardData?.let { fragment.rewardHelper.RewardTipContent() }
                    Spacer(Modifier.height(8.dp))
                    fragment.EvaluationSection()
                    Spacer(Modifier.height(8.dp))
                    fragment.ConfirmButton()
                }
                // Rewarded, expired and closed all end with CloseButton instead of the evaluation
                // section and confirmation.
                RewardStatus.REWARDED -> {
                    fragment.RewardSuccessContent()
                    Spacer(Modifier.height(8.dp))
                    fragment.CloseButton()
                }
                RewardStatus.EXPIRED -> {
                    fragment.RewardExpiredContent()
                    Spacer(Modifier.height(8.dp))
                    fragment.CloseButton()
                }
                RewardStatus.CLOSED -> {
                    fragment.RewardClosedContent()
                    Spacer(Modifier.height(8.dp))
                    fragment.CloseButton()
                }
            }
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
