/*
 * Runs one wallet payment for an activity. toPay hands the request to an AliPayWalletClient,
 * registers itself as the client's listener, then opens the wallet. When the client reports the
 * return through onSwitch, the caller's callback runs and the client's lifecycle observer is
 * detached.
 */
package com.ixrotix.panda.android.lib.pay.ali.wallet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.ali.wallet.entity.AliWalletPayData
import com.ixrotix.panda.android.lib.pay.ali.wallet.internal.AliPayWalletClient
import com.ixrotix.panda.android.lib.pay.ali.wallet.internal.IBrowSwitchListener

class AliWalletPay(

    /**支付Activity*/
    private val activity: FragmentActivity,
    private val payResultCallBack: () -> Unit
) : IBrowSwitchListener {
    private val walletClient: AliPayWalletClient = AliPayWalletClient(activity)

    /**
     * 跳转支付
     * @param payModel AliWalletPayData
     */
    fun toPay(payModel: AliWalletPayData) {
        this.walletClient.setRequestData(payModel)
        this.walletClient.setPayResultCallback(this)

        // The wallet opens on the main thread 800 ms after toPay returns. Request data and
        // listener are set before this, so they are in place when the user comes back.
        Handler(Looper.getMainLooper())
            .postDelayed(
                { WalletAppHelper.openWallet(walletClient, activity, payModel) }, 800
            )
    }


    override fun onSwitch(requestUrl: String) {
        this.payResultCallBack.invoke()
        walletClient.removeObserver()
    }

}
