/*
 * Draws the member card through AccountMemberBinder.MemberCard inside a key block, so the card's
 * composition is rebuilt whenever a listed member field or the benefit list changes. Card taps
 * become view clicks on the recycled holder: a background tap clicks the item view, and a header
 * tap clicks the monthly-save tip view if one exists.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.resources3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel

/**
 * 会员内容渲染器
 *
 * 以会员数据为 key 渲染会员卡片，并把点击转发到列表项视图
 */
internal class MemberContentRenderer(

    private val model: AccountMemberBinderModel,

    private val binder: AccountMemberBinder,

    private val holder: BaseViewHolder,

    ) {

    /**
     * Triggers the item view's own click listener, so the adapter's item-click handling runs as if
     * the row had been tapped.
     */
    private fun performItemClick(holder: BaseViewHolder) {
        holder.itemView.performClick()
    }

    private fun performTipClick(holder: BaseViewHolder) {
        // getViewOrNull makes this do nothing when the layout has no tip view.
        holder.getViewOrNull<View>(ViewIds.v_monthly_save_tip)?.performClick()
    }

    /**
     * 渲染会员内容到视图
     */
    @Composable
    fun renderContent() {
        // Each benefit becomes a string such as "2_Title_" for benefitType 2, title "Title" and a
        // null subTitle. A null list gives a null key entry.
        val memberBenefitDescKeys = model.userMemberBenefitDescList?.map {
            val desc = it
            "${desc.benefitType}_${desc.title.orEmpty()}_${desc.subTitle.orEmpty()}"
        }
        // Changing any key discards the card's remembered state and recomposes it from scratch.
        key(
            model.level,
            model.btnValue,
            model.thriftDesc,
            model.thriftAmount,
            model.graceTipValue,
            model.isMember,
            model.memberCardBubbleText,
            memberBenefitDescKeys,
        ) {
            binder.MemberCard(
                model = model,
                onBackgroundClick = {
                    performItemClick(holder = holder)
                },
                onHeaderClick = {
                    performTipClick(holder = holder)
                },
            )
        }
    }
}
