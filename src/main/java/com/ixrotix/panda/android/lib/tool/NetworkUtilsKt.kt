@file:JvmName("NetworkUtilsKt")

package com.ixrotix.panda.android.lib.tool

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/*
 * Network state from ConnectivityManager and the carrier from TelephonyManager. A null context, a
 * missing service or a missing permission counts as not connected / unknown.
 */

/** 网络是否可用 */
@SuppressLint("MissingPermission")
fun Context?.isNetworkConnected(): Boolean {
    val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return runCatching {
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }.getOrDefault(false)
}

/** 网络是否可用 */
@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context?): Boolean = context.isNetworkConnected()

/** 网络类型: "WIFI", "MOBILE", "ETHERNET", "NONE" or "UNKNOWN" */
@SuppressLint("MissingPermission")
fun Context?.getNetworkTypeName(): String {
    val cm = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "UNKNOWN"
    return runCatching {
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        when {
            capabilities == null -> "NONE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "UNKNOWN"
        }
    }.getOrDefault("UNKNOWN")
}

/** 网络类型 (see getNetworkTypeName) */
fun getNetworkType(context: Context?): String = context.getNetworkTypeName()

/** 运营商名称; "" when unknown */
fun Context?.getCarrierName(): String {
    val tm = this?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
    return runCatching { tm.networkOperatorName.orEmpty() }.getOrDefault("")
}
