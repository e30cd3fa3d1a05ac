// Stand-in for the Mapbox Maps SDK annotation plugin (com.mapbox.maps:android is not served on Maven
// Central). Nothing is drawn; an annotation keeps its id and the JSON data the app attaches.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonElement

abstract class Annotation internal constructor(val id: String) {
    var data: JsonElement? = null
}
