package app.files

/**
 * The root of the FileListing chain (FileListingCore -> FileListingRoot -> FileListingBase ->
 * FileListing). No class of the chain declares members; the file functions are the top-level ones
 * in FilesKt.
 */
open class FileListingCore
