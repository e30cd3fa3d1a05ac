package directions;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.mapbox.geojson.Point;

import com.mapbox.turf.TurfMeasurement;

public class DistanceCalculator {

    /**
     * Calculation according to unit
     */
    @NonNull
    public static double calculateDistance(@NonNull LngLatModel start, @NonNull LngLatModel end,
                                           @NonNull String unit) {
        // Point.fromLngLat takes longitude before latitude. The unit string is passed through
        // unchanged to TurfMeasurement.
        return TurfMeasurement.distance(Point.fromLngLat(start.getLng(), start.getLat()),
                Point.fromLngLat(end.getLng(), end.getLat()), unit);
    }

}
