package orderdetail

/**
 * One hook per orderViewStatus, called by BaseNormalOrderDetail.dispatchOrderStatus (the same
 * statuses the ui tree's BaseOrderStatusProcess dispatches): 0 addAlternateButtons, 1
 * addMinimalButtons, 2 addBasicButtons, 3 addSimpleButtons, 4 addDeliveryButtons, 5
 * addPrimaryButtons, 6 addPendingButtons, 7 addHpfButtons, 8 addTrackingButtons, 9
 * addRefundButtons, 10 addUrgeButton, 16 addOptionalButtons, 18 addDeliveryOnlyButtons, 19
 * addBasicActionButtons.
 */
interface ActivityBindings {

    fun addAlternateButtons()

    fun addMinimalButtons()

    fun addBasicButtons()

    fun addSimpleButtons()

    fun addDeliveryButtons()

    fun addPrimaryButtons()

    fun addPendingButtons()

    fun addHpfButtons()

    fun addTrackingButtons()

    fun addRefundButtons()

    fun addUrgeButton()

    fun addOptionalButtons()

    fun addDeliveryOnlyButtons()

    fun addBasicActionButtons()
}
