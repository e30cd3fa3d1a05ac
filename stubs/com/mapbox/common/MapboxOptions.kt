// Stand-in for the Mapbox Maps SDK v10/v11 and Mapbox Common (com.mapbox.maps:android is not served on
// Maven Central). Nothing is drawn and no tile or style server is reached; the SDK-wide options: the access token is kept.
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String? = null
}
