/*
 * Callback that is handed the current tracker list whenever it changes.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.util.List;

public interface TrackersListener {

    void onTrackersChanged(@NonNull List<Tracker> trackers);
}
