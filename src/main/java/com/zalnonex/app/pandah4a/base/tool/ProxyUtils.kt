/*
 * Reports whether the device's traffic may pass through a proxy or VPN. isProxyOrVpnActive returns
 * true when any of three checks holds: the JVM http.proxyHost property, the HTTP proxy host in the
 * active network's link properties, or a VPN transport on the active network. Each check reads the
 * current state on every call and keeps nothing between calls.
 */
package com.zalnonex.app.pandah4a.base.tool

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.ixrotix.panda.android.lib.tool.ToolText

object ProxyUtils {
    fun isProxyOrVpnActive(context: Context): Boolean {
        return isProxyEnabled(context) || isVpnActive(context)
    }

    // 判断是否启用了代理
    private fun isProxyEnabled(context: Context): Boolean {
        return isSystemProxyEnabled() || isNetworkProxyEnabled(context)
    }

    // 检查系统代理是否启用
    private fun isSystemProxyEnabled(): Boolean {
        // Only the host is checked. A missing or empty property counts as no proxy, and the port
        // is ignored.
        val proxyHost = System.getProperty("http.proxyHost")
        return !proxyHost.isNullOrEmpty()
    }

    // 检查网络代理是否启用
    private fun isNetworkProxyEnabled(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network there is nothing to inspect, so this check answers false.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val linkProperties = connectivityManager.getLinkProperties(activeNetwork)
        val proxy = linkProperties?.httpProxy?.host
        return ToolText.isNotEmpty2(proxy)
    }

    // 判断是否启用了VPN
    private fun isVpnActive(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        }
        return false
    }
}
