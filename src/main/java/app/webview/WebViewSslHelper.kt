/*
 * Handles WebView SSL certificate errors in a companion object whose entry point cancels the
 * SslErrorHandler for every error, so the WebView stops loading that resource whatever the error
 * type.
 */
package app.webview

import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.TaskScheduler
import app.util3.AppEnvUtil

class WebViewSslHelper {

    companion object SslErrorPolicy {
        fun onReceivedSslError(
            baseView: BaseView<*>,
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Cancelling answers the handler at once and rejects the certificate error.
            handler.cancel()
        }

        private fun showSslErrorDialog(
            baseView: BaseView<*>,
            view: WebView,
            error: SslError,
            handler: SslErrorHandler
        ) {
            if (baseView.isActive()) {
                val builder = AlertDialog.Builder(view.context)
                var message = "SSL Certificate error."
                when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                    SslError.SSL_EXPIRED -> message = "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                    SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                }
                message += " Do you want to continue anyway?"
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                builder.setPositiveButton(
                    "continue"
                ) { dialogInterface, i ->
                    proceedOnClick(
                        handler,
                        dialogInterface,
                        i
                    )
                }
                builder.setNegativeButton(
                    "cancel"
                ) { dialogInterface, i ->
                    cancelOnClick(
                        handler,
                        dialogInterface,
                        i
                    )
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

        private fun proceedOnClick(
            handler: SslErrorHandler,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            handler.proceed()
        }

        private fun cancelOnClick(
            handler: SslErrorHandler,
            dialogInterface: DialogInterface,
            i: Int
        ) {
            handler.cancel()
        }
    }
}
