package com.ixrotix.panda.android.lib.tool

import java.io.InputStream

/** Reads bundled text such as asset files (see ToolIO). */
object ApiClient {

    @JvmStatic
    fun readString(inputStream: InputStream): String = ToolIO.toString(inputStream)

    @JvmStatic
    fun readText(inputStream: InputStream): String = ToolIO.toString(inputStream)
}
