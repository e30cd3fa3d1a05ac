package action

/**
 * The last action the user took on the checkout page ("选择地址", "选择红包", ...), set by
 * CheckOutViewModel before it refreshes the checkout.
 */
object OrderActionTracker {

    @JvmStatic
    var actionLabel: String? = null
}
