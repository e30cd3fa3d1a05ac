/*
 * A narrow interface for reading text, string arrays, entry names and the current configuration
 * from resources. getText and getResourceEntryName declare Resources.NotFoundException for unknown
 * ids, while getStringArray may return null instead.
 */
package app.text

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

interface ResourceAccessor {

    // Add the methods you want to fetch
    @Throws(Resources.NotFoundException::class)
    fun getText(@StringRes resId: Int): CharSequence?
    val configuration: Configuration?
    @Throws(Resources.NotFoundException::class)
    fun getResourceEntryName(resId: Int): String?
    fun getStringArray(@ArrayRes resId: Int): Array<String>?
}
