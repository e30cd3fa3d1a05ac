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

    /**
     * Set by the builders that mark a row themselves (CouponPromoteBuilder); unset, the row's
     * member free-shipping flag decides.
     */
    private var memberLabel: Boolean? = null

    private var needShowOpenVip: Boolean? = null

    var isMemberLabel: Boolean
        get() = memberLabel ?: memberShippingLabel
        set(value) {
            memberLabel = value
        }

    var isNeedShowOpenVip: Boolean
        get() = needShowOpenVip ?: (memberShippingLabel && !isMember)
        set(value) {
            needShowOpenVip = value
        }
}
