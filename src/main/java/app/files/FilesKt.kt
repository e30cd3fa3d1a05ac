/*
 * Lists the entries of a directory that match a glob pattern.
 */
package app.files

import java.nio.file.Path

fun Path.listGlob(glob: String = "*"): List<Path> {
    // use closes the directory stream even if toList throws; the default glob "*" matches every
    // entry.
    return java.nio.file.Files.newDirectoryStream(this, glob).use { it.toList() }
}
