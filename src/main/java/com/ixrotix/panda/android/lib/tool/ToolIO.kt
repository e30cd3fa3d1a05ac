package com.ixrotix.panda.android.lib.tool

import java.io.InputStream

/** Stream helpers. */
object ToolIO {

    /** The whole stream read as UTF-8 text; the stream is closed afterwards. */
    @JvmStatic
    fun toString(inputStream: InputStream): String = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
}
