/*
 * Renders one member benefit in a lazy list. For each index it draws the benefit at that position
 * through the binder, at a fixed width in dp and in the card's level style.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserMemberBenefitDesc

internal class MemberBenefitItem(
    private val items: List<UserMemberBenefitDesc>,
    private val binder: AccountMemberBinder,
    private val itemWidth: Float,
    private val levelStyle: AccountMemberBinder.MemberCardLevelStyle
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the items list, or the lookup throws.
        binder.BenefitItem(Modifier.width(itemWidth.dp), items[index], levelStyle)
    }
}
