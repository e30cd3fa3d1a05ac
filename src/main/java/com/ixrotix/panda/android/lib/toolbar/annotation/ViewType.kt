/*
 * Source-retained IntDef of the kinds of view a toolbar part can hold, read from XML and from the
 * config; CenterView builds nothing for TYPE_NONE or TYPE_IMAGE_BUTTON.
 */
package com.ixrotix.panda.android.lib.toolbar.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(ViewType.TYPE_NONE, ViewType.TYPE_TEXTVIEW, ViewType.TYPE_IMAGE_BUTTON, ViewType.TYPE_CUSTOM_VIEW)
@Retention(AnnotationRetention.SOURCE)
annotation class ViewType {

    companion object {

        const val TYPE_NONE = 0

        const val TYPE_TEXTVIEW = 1

        const val TYPE_IMAGE_BUTTON = 2

        const val TYPE_CUSTOM_VIEW = 3

    }
}
