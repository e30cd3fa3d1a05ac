/*
 * Contract for a Resources wrapper, so PandaResourcesHelper can look up entry names and the locale
 * and still reach the platform lookups through the superGet methods.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core

import android.content.res.Configuration

interface IPandaResourcesInterface {

    fun getConfiguration(): Configuration?

    fun getResourceEntryName(id: Int): String?

    fun superGetText(id: Int): CharSequence?

    fun superGetStringArray(id: Int): Array<String>?

    fun getString(id: Int): String

    fun getString(id: Int, vararg formatArgs: Any?): String

    fun getText(id: Int): CharSequence

    /**
     * Overload that takes def, the text to use when no value resolves.
     */
    fun getText(id: Int, def: CharSequence): CharSequence

    fun getStringArray(id: Int): Array<String>?

    fun getTextArray(id: Int): Array<CharSequence>?
}
