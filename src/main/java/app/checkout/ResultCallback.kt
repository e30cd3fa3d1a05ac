/*
 * Handles a DalnenorResult by applying the configured language, then, on the fragment's scope,
 * clearing the loading display and forwarding the result to the callback.
 */
package app.checkout

import android.content.Context
import app.api.PaymentConfig
import app.checkout.paymentmethod.ComboSlot
import app.locale.LocaleHelper
import app.util.R
import jp.alverex.androidapp.dalnenor.DalnenorResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class ResultCallback(private val fragment: ComboSlot) : (DalnenorResult) -> Unit {
    override fun invoke(dalnenorRes: DalnenorResult) {
        // setup locale
        val context = try {
            // requireContext throws when the fragment is detached. The result is then passed to
            // onCheckoutFinish without the locale and UI updates.
            fragment.requireContext()
        } catch (e: IllegalStateException) {
            fragment.callback?.onCheckoutFinish(dalnenorRes)
            fragment.loading = false
            return
        }
        LocaleHelper.applyLanguage(
            context,
            synchronized(PaymentConfig) {
                // The language key is read while holding the PaymentConfig lock.
                PaymentConfig.languageKey
            }
        )
        // processing UI
        fragment.scope.launch {
            fragment.setLoading(false)
            // A success shows the success state for 1500 ms before it is forwarded. Failed and
            // Canceled are forwarded at once. Any other result only clears the flag and never
            // reaches onCheckoutFinish.
            when (dalnenorRes) {
                is DalnenorResult.Succeeded -> {
                    fragment.setStatus(0, R.drawable.ic_state_success_67)
                    delay(1500L)
                }
                is DalnenorResult.Failed, is DalnenorResult.Canceled -> { }
                else -> {
                    fragment.loading = false
                    return@launch
                }
            }
            fragment.callback?.onCheckoutFinish(dalnenorRes)
            fragment.loading = false
        }
    }
}
