package groupstore

/**
 * The list sections of the group-buy store page that carry a title row and a "more" tip row:
 * its vouchers, its combos and its reviews.
 */
enum class BinderType {
    // 优惠券
    VOUCHER,

    // 优惠信息（套餐）
    COMBO,

    // 店铺评论
    EVAL,
}
