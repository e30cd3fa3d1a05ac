/*
 * Wraps a File as a Source. openStream opens a new FileInputStream on each call, and size returns
 * the file's length. Two instances are equal when their File objects are equal.
 */
package source

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class FileSource private constructor(val file: File) : Source {
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return FileInputStream(file)
    }

    override fun equals(other: Any?): Boolean {
        return other is FileSource && file == other.file
    }

    override fun hashCode() = file.hashCode()

    override fun size(): Long {
        // File.length returns 0 for a missing file, so a missing file and an empty file both give
        // 0.
        return file.length()
    }

    companion object {
        @JvmStatic
        fun fromFile(file: File): FileSource = FileSource(file)

        @JvmStatic
        fun fromFileOrNull(file: File?): FileSource? = file?.let { FileSource(it) }
    }
}
