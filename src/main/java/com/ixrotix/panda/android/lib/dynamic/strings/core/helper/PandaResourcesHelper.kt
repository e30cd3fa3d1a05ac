/*
 * Resolves strings for a Resources wrapper. It maps the id to its entry name, asks
 * DynamicStringManager for an override and otherwise uses the wrapper's superGet lookups.
 * Formatted strings use the wrapper's configuration locale.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core.helper

import com.ixrotix.panda.android.lib.dynamic.strings.DynamicStringManager
import com.ixrotix.panda.android.lib.dynamic.strings.core.IPandaResourcesInterface

class PandaResourcesHelper(var resources: IPandaResourcesInterface) {

    fun getString(id: Int): String {
        return getText(id).toString()
    }

    fun getString(id: Int, vararg formatArgs: Any?): String {
        val returnString = getString(id)
        val configuration = resources.getConfiguration()
        // With no configuration, the locale passed is null, and String.format then applies no
        // localization.
        return String.format(configuration?.locale, returnString, *formatArgs)
    }


    fun getText(id: Int): CharSequence? {
        var returnText: CharSequence? = null
        resources.getResourceEntryName(id)?.apply {
            returnText = DynamicStringManager.queryString(this)
        }
        // If the entry name cannot be resolved or has no override, the platform text is used.
        return returnText ?: resources.superGetText(id)
    }

    fun getText(id: Int, def: CharSequence?): CharSequence {
        // The fallback order is override, then platform text, then def, then an empty string.
        return getText(id) ?: def ?: ""
    }

    fun getStringArray(id: Int): Array<String>? {
        var returnStringArray: Array<String>? = null
        resources.getResourceEntryName(id)?.apply {
            returnStringArray = DynamicStringManager.queryStringArray(this)
        }
        // String arrays follow the same rule: an override array by entry name first, then the
        // platform array.
        return returnStringArray ?: resources.superGetStringArray(id)
    }

    fun getTextArray(id: Int): Array<CharSequence>? {
        return getStringArray(id) as Array<CharSequence>
    }
}
