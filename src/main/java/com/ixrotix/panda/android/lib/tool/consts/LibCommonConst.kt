/*
 * Holds a shared constant naming the UTF-8 character set.
 */
package com.ixrotix.panda.android.lib.tool.consts

interface LibCommonConst {
    companion object{
        const val CHARSET_UTF_8 = "UTF-8" // 字符集
    }
}
