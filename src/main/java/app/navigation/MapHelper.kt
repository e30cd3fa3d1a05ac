/*
 * Map helpers. One builds a Mapbox static image URL centred on a point, with logo and attribution
 * turned off. The other reports, as an Int flag, whether the Turf bearing from one point to
 * another lies in the 0 to 180 degree range.
 */
package app.navigation

import android.content.Context
import androidx.annotation.IntRange
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement as GeoMeasurement
import com.mapbox.api.staticmap.v1.MapboxStaticMap as StaticMapImage

class MapHelper {

    companion object {
        /**
         * Build a static map image URL for Mapbox.
         */
        fun buildMapStyleUrl(context: Context, lng: Double, lat: Double, @IntRange(from = 1, to = 1280) width: Int, @IntRange(from = 1, to = 1280) height: Int, zoom: Double = 15.0): String {
            val mapStyle = context.getString(StringIds.mapbox_map_style)
            // Only the first two slash-separated parts are kept: the first is the user and the
            // last is the style id, so "a/b/c" gives user a and style b. A value with no slash
            // uses the same text for both.
            val split = mapStyle.split("/").take(2)
            val deviceId = BaseApplication.getInstance().deviceIdentifier
            return StaticMapImage.builder().accessToken(deviceId).user(split.first()).styleId(split.last())
                .logo(false).cameraPoint(Point.fromLngLat(lng, lat)).attribution(false)
                .width(width).height(height).retina(true).logo(false)
                .attribution(false).cameraZoom(zoom).build().url().toString()
        }

        /**
         * Checks if the bearing between two points is within 0..180 degrees.
         *
         * @return 1 if the bearing is 0-180, 0 otherwise
         */
        fun isWithinHalfCircle(deliveryLngLat: LngLatModel, targetLngLat: LngLatModel): Int {
            // Turf bearings run from -180 to 180 degrees, so any negative bearing gives 0.
            val angle = GeoMeasurement.bearing(deliveryLngLat.toPoint(), targetLngLat.toPoint())
            return if (0.0 <= angle && angle <= 180.0) 1 else 0
        }
    }
}
