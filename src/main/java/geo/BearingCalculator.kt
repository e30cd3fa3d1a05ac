package geo

import com.mapbox.geojson.Point
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Compass bearings between two map points.
 */
object BearingCalculator {

    /**
     * The initial bearing from [from] to [to] along the great circle, in degrees from 0 (north)
     * clockwise to below 360 (90 is east).
     */
    fun calculateBearing(from: Point, to: Point): Double {
        val lat1 = Math.toRadians(from.latitude())
        val lat2 = Math.toRadians(to.latitude())
        val deltaLng = Math.toRadians(to.longitude() - from.longitude())
        val y = sin(deltaLng) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(deltaLng)
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }
}
