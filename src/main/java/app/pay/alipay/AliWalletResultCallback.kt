/*
 * Receives the saved request URL once it matches one of the pay data's result URLs.
 */
package app.pay.alipay

interface AliWalletResultCallback {
    fun onResult(url: String)
}
