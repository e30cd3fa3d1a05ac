/*
 * Loads the panda_link native library on first access and exposes its two string functions.
 */
package com.ixrotix.panda.android.lib.ssl.socket.factory

object LoadNativeUtils {

    init {
        System.loadLibrary("panda_link")
    }

    external fun get_links(value1: String, value2: String): String?
    external fun get_links_codes(value: String): String?

}
