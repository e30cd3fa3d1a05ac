/*
 * Data that can be opened as an input stream and can report its size.
 */
package source

import java.io.IOException
import java.io.InputStream

interface Source {
    @Throws(IOException::class)
    fun openStream(): InputStream
    fun size(): Long
}
