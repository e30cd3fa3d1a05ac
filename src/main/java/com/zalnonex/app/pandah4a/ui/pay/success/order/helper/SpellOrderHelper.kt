/*
 * Builds a row of portrait cells for a group order. addProgressView clears the given LinearLayout
 * and inflates one LayoutSpellOrderPortraitBinding per slot up to groupNum, filling each slot from
 * the member at the same list index or with a placeholder picture. The originType given to the
 * constructor is the only shared state; it picks the cell size, the status text size and whether
 * the sponsor tag may show.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.helper

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutSpellOrderPortraitBinding
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellOrderMemberBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class SpellOrderHelper(private val context: Context, private val originType: Int) {

    /**
     * Cell size and gap used when originType is PAY_SUCCESS_ORIGIN_TYPE; built once on first use,
     * and the same object is shared by every cell added.
     */
    private val paySuccessParams by lazy {
        LinearLayout.LayoutParams(ToolSize.dp2px(48f), ToolSize.dp2px(57f)).apply {
            this.marginEnd = ToolSize.dp2px(8f)
        }
    }

    /**
     * Smaller square cells used for every other originType, also shared by all cells.
     */
    private val orderDetailParams by lazy {
        LinearLayout.LayoutParams(ToolSize.dp2px(28f), ToolSize.dp2px(28f)).apply {
            this.marginEnd = ToolSize.dp2px(4f)
        }
    }

    fun addProgressView(llProgress: LinearLayout, groupNum: Int, memberList: List<SpellOrderMemberBean>) {
        val params = if (originType == PAY_SUCCESS_ORIGIN_TYPE) paySuccessParams else orderDetailParams
        llProgress.removeAllViews()
        // One cell per slot whatever the length of memberList: members past groupNum are never
        // shown, and a groupNum of zero or less leaves the row empty.
        for (i in 0 until groupNum) {
            val binding = LayoutSpellOrderPortraitBinding.inflate(LayoutInflater.from(context))
            processSpellMemberView(i, memberList, binding)
            llProgress.addView(binding.root, params)
        }
    }

    private fun processSpellMemberView(
        index: Int,
        memberList: List<SpellOrderMemberBean>,
        binding: LayoutSpellOrderPortraitBinding,
    ) {
        // Every cell starts with these four views passed false, so only the helpers below turn any
        // of them on, and only for a real member.
        ToolView.toggle(
            false,
            binding.portraitBackgroundView,
            binding.maskView,
            binding.statusText,
            binding.sponsorText,
        )
        if (memberList.getOrNull(index) != null) {
            val member = memberList.getOrNull(index)
            member?.let {
                processPortraitStoke(member, binding)
                processTagView(member, binding)
                processStatusView(member, binding)
                ImageLoader.getIns().with(context)
                    .placeholder(R.drawable.ic_account_icon_default)
                    .error(R.drawable.ic_account_icon_default)
                    .circleCrop()
                    .load(it.headImg)
                    .into(binding.portraitImage)
            }
            return
        }
        // For slots without a member, index 0 and 1 get the unknown portrait and later ones get
        // the empty one; with groupNum 3 and one member, slot 1 is unknown and slot 2 is empty.
        val defaultImg =
            if (index < MIN_GROUP_COUNT) R.drawable.ic_spell_unknown_portrait else R.drawable.ic_spell_empty_portrait
        binding.portraitImage.setImageResource(defaultImg)
    }

    /**
     * 处理描边
     */
    private fun processPortraitStoke(
        member: SpellOrderMemberBean,
        binding: LayoutSpellOrderPortraitBinding,
    ) {
        ToolView.toggle(true, binding.portraitBackgroundView)
        // A groupPrimary of 1 picks the ffdb00 border; any other value picks the cccccc one.
        val background = if (member.groupPrimary == 1) {
            R.drawable.bg_circle_ffdb00_border_1
        } else {
            R.drawable.bg_circle_cccccc_border_1
        }
        binding.portraitBackgroundView.setBackgroundResource(background)
    }

    /**
     * 处理团长标签
     */
    private fun processTagView(member: SpellOrderMemberBean, binding: LayoutSpellOrderPortraitBinding) {
        ToolView.toggle(member.groupPrimary == 1 && originType == PAY_SUCCESS_ORIGIN_TYPE, binding.sponsorText)
    }

    /**
     * 处理拼团状态
     */
    private fun processStatusView(
        member: SpellOrderMemberBean,
        binding: LayoutSpellOrderPortraitBinding,
    ) {
        // Mask and status show for a canceled member, or for an in-progress member whose
        // groupPrimary is not 1; an in-progress primary member keeps them hidden, though its text
        // is still set below.
        ToolView.toggle(
            member.memberState == SPELL_MEMBER_CANCELED_STATUS
                    || (member.groupPrimary != 1 && member.memberState == SPELL_MEMBER_IN_PROGRESS_STATUS),
            binding.maskView,
            binding.statusText,
        )
        binding.statusText.textSize = if (originType == PAY_SUCCESS_ORIGIN_TYPE) 10f else 8f
        binding.statusText.text = when (member.memberState) {
            SPELL_MEMBER_IN_PROGRESS_STATUS -> context.getString(R.string.spell_order_in_progress)
            SPELL_MEMBER_CANCELED_STATUS -> context.getString(R.string.spell_order_canceled)
            else -> ""
        }
    }

    companion object {
        const val PAY_SUCCESS_ORIGIN_TYPE = 1
        const val ORDER_DETAIL_ORIGIN_TYPE = 2
        const val MIN_GROUP_COUNT = 2
        const val SPELL_MEMBER_IN_PROGRESS_STATUS = 1
        const val SPELL_MEMBER_CANCELED_STATUS = 2
    }
}
