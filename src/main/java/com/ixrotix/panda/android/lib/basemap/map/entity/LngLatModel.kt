/*
 * Immutable pair of longitude and latitude as Double values.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity

data class LngLatModel(val lng: Double , val lat: Double)
