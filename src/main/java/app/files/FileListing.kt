/*
 * Final class with no members that only extends FileListingBase.
 */
package app.files

class FileListing : FileListingBase()
