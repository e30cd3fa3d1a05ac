package trackerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tmall.wireless.view.tracker.internal.ui.TrackerFrameLayout;

import java.util.Map;

/**
 * Puts the tracker layer (a TrackerFrameLayout) around a page's views, as the first child of the page's root.
 */
public final class TrackerRenderer {

    private TrackerRenderer() {
    }

    public static void render(Context context, @Nullable View root) {
        render(context, root, false);
    }

    /**
     * Moves the root's children (or, for a root that is no frame, the root itself) into a TrackerFrameLayout at index
     * 0; a root that has the layer already keeps it.
     */
    public static void render(Context context, @Nullable View root, boolean force) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        // Children placed by their root's own rules (a ConstraintLayout's, say) would lose their places in a frame:
        // the layer then goes around the root, in the root's parent.
        if (!(group instanceof FrameLayout) && group.getParent() instanceof ViewGroup) {
            if (!force && group.getParent() instanceof TrackerFrameLayout) {
                return;
            }
            group = (ViewGroup) group.getParent();
        }
        if (!force && group.getChildCount() > 0 && group.getChildAt(0) instanceof TrackerFrameLayout) {
            return;
        }
        TrackerFrameLayout layer = new TrackerFrameLayout(context);
        while (group.getChildCount() > 0) {
            View child = group.getChildAt(0);
            group.removeViewAt(0);
            layer.addView(child);
        }
        group.addView(layer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The map a view holds under the tag key, or null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getTagMap(@Nullable View view, int key) {
        Object tag = view == null ? null : view.getTag(key);
        return tag instanceof Map ? (Map<String, Object>) tag : null;
    }
}
