// Stand-in for the Mapbox Maps SDK v10/v11 (com.mapbox.maps:android is not served on Maven Central).
// Nothing is drawn; adding and finding sources in a style.
@file:JvmName("SourceUtils")

package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

fun Style.addSource(source: Source) {
    source.bindTo(this)
}

fun Style.getSource(sourceId: String): Source? = findStyleSource(sourceId) as? Source

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
