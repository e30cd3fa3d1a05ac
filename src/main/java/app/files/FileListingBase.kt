/*
 * Open class with no members that only extends FileListingRoot.
 */
package app.files

open class FileListingBase : FileListingRoot()
