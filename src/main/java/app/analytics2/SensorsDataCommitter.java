/*
 * Sends each event through the SensorsManager singleton, which passes a params object to a
 * callback. fillEvent writes the page's pv_id and page_name first, then every non-null extra from
 * the builder.
 */
package app.analytics2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.params.MapBuilder;

import app.analytics.Tracker;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsParamsJson;

import app.tracker.PageInfo;

public class SensorsDataCommitter implements Tracker {

    private void fillEvent(PageInfo pageInfo, MapBuilder builder, SensorsParamsJson eventParams) {
        putPageInfo(pageInfo, eventParams);
        putExtras(builder, eventParams);
    }

    private void putPageInfo(@Nullable PageInfo pageInfo, SensorsParamsJson eventParams) {
        if (pageInfo != null) {
            eventParams.put("pv_id", pageInfo.getPvId());
            eventParams.put("page_name", pageInfo.getPageName());
        }
    }

    /**
     * A null builder adds nothing. Values are put with their own types rather than converted to
     * strings, and null values are skipped.
     */
    private void putExtras(@Nullable MapBuilder<String, Object> builder, SensorsParamsJson eventParams) {
        if (builder != null) {
            for (String key : builder.getMap().keySet()) {
                Object value = builder.getMap().get(key);
                if (value != null) {
                    eventParams.put(key, value);
                }
            }
        }
    }

    @Override
    public void send(@NonNull String key, @Nullable PageInfo pageInfo, @Nullable MapBuilder<String, Object> builder) {
        // One call serves every case: a null page info or builder just leaves the matching fields
        // out of the params.
        SensorsManager.getInstance().sendEvent(key, v -> fillEvent(pageInfo, builder, v));
    }

    @Override
    public @NonNull String key() {
        return "SensorsDataCommitter";
    }
}
