/*
 * Pairs a member card price with the index of its billing period.
 */
package com.zalnonex.app.pandah4a.ui.account.member.center

import com.zalnonex.app.pandah4a.ui.account.member.entity.model.MemberCardPriceModel

data class CardTypeItemData(val periodIndex: Int, val price: MemberCardPriceModel)
