/*
 * Draws one chip per evaluation tag inside a FlowRow and toggles tags on click. Selection is read
 * from a State holding a set of tag ids. Each click posts a new set to the view model's
 * feedbackTagIds instead of writing the State directly.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagBean
import kotlin.jvm.functions.Function3

/**
 * tag 评价区 FlowRow 中每个 tag chip 的内容。
 */
@OptIn(ExperimentalLayoutApi::class)
internal class EvaluationTagsContent(
    private val tags: List<EvalTagBean>,
    private val fragment: RewardDeliveryDialogFragment,
    private val selected: State<Set<String>?>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        flowRowScope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body as a composable lambda, run with the caller's composer and change flags.
        val content: @Composable () -> Unit = {
        for (bean in tags) {
            // A null set counts as nothing selected.
            val isSelected = selected.value?.contains(bean.tagId) == true
            // Keyed on selected, bean and fragment, so the same handler is reused across
            // recompositions until one of them changes.
            val onClick = remember(selected, bean, fragment) {
                { toggleTag(bean, fragment, selected) }
            }
            fragment.EvaluationTag(bean, isSelected, onClick)
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    companion object {
        /** tag 的 onClick：若已选则取消、否则加入。 */
        private fun toggleTag(
            bean: EvalTagBean,
            fragment: RewardDeliveryDialogFragment,
            selected: State<Set<String>?>,
        ) {
            // The set is read when the click happens, not from the isSelected computed during
            // composition. For example, {a, b} with tag a gives {b}, and with tag c gives {a, b,
            // c}.
            val newSet = if (selected.value?.contains(bean.tagId) == true) {
                selected.value?.minus(bean.tagId)
            } else {
                selected.value?.plus(bean.tagId)
            }
            // When the set is null, both branches yield null and null is posted.
            fragment.viewModel.feedbackTagIds.postValue(newSet)
        }
    }
}
