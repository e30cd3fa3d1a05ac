/*
 * Open class with no members that only extends FileListingCore.
 */
package app.files

open class FileListingRoot : FileListingCore()
