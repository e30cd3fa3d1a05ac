// Stand-in for the Mapbox Maps SDK v11 (com.mapbox.maps:android is not served on Maven Central).
// The samplers that performance statistics may collect; nothing is measured here.
package com.mapbox.maps;

public enum PerfSamplerOptions {
    /** GPU resource statistics summed over the collection. */
    CUMULATIVE_RENDERING_STATS,
    /** CPU timeline durations of each frame. */
    PER_FRAME_RENDERING_STATS
}
