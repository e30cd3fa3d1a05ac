// Stand-in for the Stripe Android SDK (com.stripe:stripe-android needs unserved dependencies and the
// tree holds some of its internals). No Stripe server is reached and nothing is ever paid: the account holder details for collecting a US bank account.
package com.stripe.android.payments.bankaccount

sealed class CollectBankAccountConfiguration {
    data class USBankAccount(val name: String, val email: String?) : CollectBankAccountConfiguration()
}
