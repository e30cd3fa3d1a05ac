package com.ixrotix.panda.android.lib.pay.ali.wallet.internal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the paying activity for the wallet client: each time the activity comes back to the
 * foreground (for example from the wallet app or browser it opened), the client checks whether
 * the stored URL belongs to its payment and reports it.
 */
class AliWalletLifecycleObserver(private val onResumed: (FragmentActivity) -> Unit) : DefaultLifecycleObserver {

    constructor(client: AliPayWalletClient) : this(client::onBrowserSwitchResult)

    override fun onResume(owner: LifecycleOwner) {
        if (owner is FragmentActivity) {
            onResumed(owner)
        }
    }
}
