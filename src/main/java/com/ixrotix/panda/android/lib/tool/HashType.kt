/*
 * Maps each hash option to its algorithm name string.
 */
package com.ixrotix.panda.android.lib.tool

enum class HashType(val type: String) {
    ENC_TYPE_MD5("MD5"), ENC_TYPE_SHA256("SHA-256")
}
