package trackerimpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.view.tracker.api.TrackerManager;
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;

import app.tracker2.ExposureListener;

/**
 * The exposure listener used when the app sets none: hands each exposure to the tracker's committer.
 */
public class DefaultExposureListener implements ExposureListener {

    @Override
    public void onExposureRecord(@Nullable HashMap<String, Object> elementInfo, @NonNull ExposureModel exposureModel, long currentTimeMillis) {
        TrackerManager.getInstance().getTrackerCommit().commitExposureEvent(elementInfo, exposureModel, currentTimeMillis);
    }
}
