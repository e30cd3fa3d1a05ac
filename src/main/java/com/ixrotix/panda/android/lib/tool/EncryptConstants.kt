package com.ixrotix.panda.android.lib.tool

/** The hash algorithms of HashType under the name these callers use. */
object EncryptConstants {

    @JvmField
    val ENC_TYPE_MD5: HashType = HashType.ENC_TYPE_MD5

    @JvmField
    val ENC_TYPE_SHA256: HashType = HashType.ENC_TYPE_SHA256
}
