package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.binder

/**
 * One row of a store's promotions list: a label (e.g. "full discount") and its value text. The
 * member free-shipping row is flagged with memberShippingLabel and drawn with the member label
 * style; a non-member sees the open-membership link beside it.
 */
class ActivitiesPromoteItemModel(val label: String?, val value: String?) {

    var memberShippingLabel = false

    /**
     * Whether the current user is a member.
     */
    var isMember = false

    /**
     * Member level whose label style and level icon the row shows; 0 shows no level icon.
     */
    var memberLevel = 0

    val isMemberLabel: Boolean
        get() = memberShippingLabel

    val isNeedShowOpenVip: Boolean
        get() = memberShippingLabel && !isMember
}
