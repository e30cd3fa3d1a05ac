/*
 * Links an AliWalletPayManager to an activity. startPay stores the payment data and registers this
 * handler as the callback, then launches the wallet on the main thread. onResult runs
 * payResultCallBack and then releases the manager.
 */
package app.pay.wallet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pay.alipay.AliWalletPayManager
import app.pay.alipay.AliWalletResultCallback
import com.ixrotix.panda.android.lib.pay.ali.wallet.entity.AliWalletPayData

class WalletPayHandler(
    private val activity: FragmentActivity,
    private val payResultCallBack: () -> Unit,
) : AliWalletResultCallback {
    private val walletClient = AliWalletPayManager(activity)

    override fun onResult(requestUrl: String) {
        payResultCallBack.invoke()
        walletClient.release()
    }

    fun startPay(payModel: AliWalletPayData) {
        walletClient.setRequestData(payModel)
        walletClient.setCallback(this)
        // The launch runs 800 ms later on the main looper, after the data and callback are already
        // set.
        Handler(Looper.getMainLooper()).postDelayed({
            WalletLauncher.pay(walletClient, activity, payModel)
        }, 800)
    }
}
