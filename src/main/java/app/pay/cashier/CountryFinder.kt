package app.pay.cashier

/**
 * Tells PaymentActivity whether a pay type gets the SOS retry (PaymentViewModel.startPay registers its creator
 * again) when the pay registry matched no creator for it.
 */
object CountryFinder {

    @JvmStatic
    fun supportsSos(payType: Int): Boolean = PayTypeRegistry.getPayCreator(payType) != null
}
