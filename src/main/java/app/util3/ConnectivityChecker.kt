/*
 * Reports whether traffic may pass through a proxy or a VPN. It checks the JVM http.proxyHost
 * property, then the active network's HTTP proxy host, then whether the active network has a VPN
 * transport, stopping at the first hit.
 */
package app.util3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixrotix.panda.android.lib.tool.hasContent

object ConnectivityChecker {

    /**
     * With no active network this returns false. Otherwise the proxy host, which may be null, goes
     * to hasContent.
     */
    private fun hasHttpProxyHost(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        return hasContent(connectivityManager.getLinkProperties(network)?.httpProxy?.host)
    }

    private fun hasSystemProxy(context: Context): Boolean {
        return hasProxyProperty() || hasHttpProxyHost(context)
    }
    private fun hasProxyProperty(): Boolean {
        return !System.getProperty("http.proxyHost").isNullOrEmpty()
    }

    private fun hasVpnTransport(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        // A null capabilities result counts as no VPN.
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    }

    // 检测是否设置了代理或正在使用 VPN
    fun isProxyOrVpnActive(context: Context): Boolean {
        // Proxy checks run first, and the VPN lookup runs only if both are negative.
        return hasSystemProxy(context) || hasVpnTransport(context)
    }
}
