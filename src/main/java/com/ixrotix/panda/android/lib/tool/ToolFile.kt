package com.ixrotix.panda.android.lib.tool

import java.io.File
import java.io.InputStream

/** File reading and writing; parent folders are created as needed. */
object ToolFile {

    /** Copies the stream into the file at [path] (replacing it) and closes the stream. */
    @JvmStatic
    fun writeFile(inputStream: InputStream, path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** Writes [text] as UTF-8, replacing the content or, with [append], after it. */
    @JvmStatic
    @JvmOverloads
    fun writeStringToFile(file: File, text: String?, append: Boolean = false) {
        file.parentFile?.mkdirs()
        if (append) {
            file.appendText(text.orEmpty())
        } else {
            file.writeText(text.orEmpty())
        }
    }

    /** The file's UTF-8 text. */
    @JvmStatic
    fun readFileToString(file: File): String = file.readText()

    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /** Creates the folder and its parents; an existing folder is kept. */
    @JvmStatic
    fun forceMkDir(dir: File) {
        if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) {
            throw java.io.IOException("cannot create folder $dir")
        }
    }

    /** Deletes the file or the folder with all it holds; a missing file is fine. */
    @JvmStatic
    fun forceDelete(file: File) {
        if (file.exists() && !file.deleteRecursively()) {
            throw java.io.IOException("cannot delete $file")
        }
    }

    /** Deletes the file or folder and ignores any failure. */
    @JvmStatic
    fun deleteQuietly(file: File?): Boolean = file != null && runCatching { file.deleteRecursively() }.getOrDefault(false)
}
