/*
 * Resolves strings, texts and arrays for resource IDs, first looking up the ID's entry name in
 * DynamicStringManager and falling back to the ResourceAccessor when there is no entry name or no
 * dynamic value. getString, getFormattedString, getTextOrDefault and getTextArray all build on
 * getText or getStringArray, so they share that override order.
 */
package app.resource

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import app.dynamic.string.DynamicStringManager
import app.text.ResourceAccessor

class ResourceHelper(private val resources: ResourceAccessor) {

    @Throws(Resources.NotFoundException::class)
    fun getString(@StringRes id: Int): String {
        return getText(id).toString()
    }

    @Throws(Resources.NotFoundException::class)
    fun getFormattedString(@StringRes id: Int, vararg args: Any): String {
        val format = getString(id)
        val configuration = resources.configuration
        // Formats with the accessor's configuration locale; a null configuration passes a null
        // locale, which String.format treats as no localization.
        return String.format(configuration?.locale, format, *args)
    }

    // Dynamically delivered strings take precedence over the bundled resources.
    @Throws(Resources.NotFoundException::class)
    fun getStringArray(@ArrayRes id: Int): Array<String>? {
        return resources.getResourceEntryName(id)?.let {
            DynamicStringManager.getStringArray(it)
        } ?: resources.getStringArray(id)
    }

    @Throws(Resources.NotFoundException::class)
    fun getText(@StringRes id: Int): CharSequence? {
        return resources.getResourceEntryName(id)?.let {
            DynamicStringManager.getStringValue(it)
        } ?: resources.getText(id)
    }

    fun getTextOrDefault(@StringRes id: Int, defaultValue: CharSequence?): CharSequence {
        // Falls back to the given default, then to an empty string when both are null, so this
        // never returns null.
        return getText(id) ?: defaultValue ?: ""
    }

    @Throws(Resources.NotFoundException::class)
    fun getTextArray(@ArrayRes id: Int): Array<CharSequence> {
        return getStringArray(id) as Array<CharSequence>
    }

}
