package com.ixrotix.panda.android.lib.tool

import java.io.File
import java.io.InputStream

/** File helpers (see ToolFile). */
object FileUtils {

    @JvmStatic
    fun exists(file: File?): Boolean = ToolFile.isFileExists(file)

    @JvmStatic
    fun delete(file: File?): Boolean = ToolFile.deleteQuietly(file)

    @JvmStatic
    fun deleteFile(file: File?): Boolean = ToolFile.deleteQuietly(file)

    @JvmStatic
    fun createDir(dir: File) = ToolFile.forceMkDir(dir)

    @JvmStatic
    fun readText(file: File): String = ToolFile.readFileToString(file)

    @JvmStatic
    fun writeText(file: File, text: String?) = ToolFile.writeStringToFile(file, text)

    @JvmStatic
    fun writeFile(file: File, text: String?, append: Boolean) = ToolFile.writeStringToFile(file, text, append)

    @JvmStatic
    fun writeToFile(inputStream: InputStream, path: String): File = ToolFile.writeFile(inputStream, path)
}
