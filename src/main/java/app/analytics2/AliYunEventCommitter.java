/*
 * Forwards tracker events to the PageTracker dispatcher. Without extras it sends only the key and
 * page info; otherwise it registers a callback that fills the builder the dispatcher supplies.
 */
package app.analytics2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tracker.PageInfo;
import app.tracker.PageTracker;

import app.analytics.params.MapBuilder;

import app.analytics.Tracker;

public class AliYunEventCommitter implements Tracker {
    // Copies every non-null entry of the source builder into the target as a string
    private void copyAttributes(@NonNull MapBuilder<String, Object> builder, @NonNull MapBuilder<String, Object> kotlinBuilder) {
        for (String o : kotlinBuilder.getMap().keySet()) {
            Object v = kotlinBuilder.getMap().get(o);
            if (v != null) {
                builder.put(o, v.toString());
            }
        }
    }

    /**
     * Parameters are swapped relative to copyAttributes, so entries flow from the first argument
     * into the second.
     */
    private void copyAttributesReversed(MapBuilder kotlinBuilder, MapBuilder builder) {
        copyAttributes(builder, kotlinBuilder);
    }

    @Override
    public void send(@NonNull String key, @Nullable PageInfo pageInfo, @Nullable MapBuilder<String, Object> builder) {
        if (builder == null) {
            PageTracker.getInstance().getDispatcher().trackEvent(key, pageInfo);
        } else {
            // The caller's builder is the source and the lambda's argument is the target, so null
            // values are dropped and each value arrives as its toString().
            PageTracker.getInstance().getDispatcher().trackEventWithParams(
                    key,
                    pageInfo,
                    v -> copyAttributesReversed(builder, v)
            );
        }
    }

    @Override
    public @NonNull String key() {
        return "AliYunEventCommitter";
    }
}
