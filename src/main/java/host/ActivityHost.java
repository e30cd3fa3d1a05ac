package host;

import android.app.Activity;
import android.content.Context;

/**
 * The page that virtual views and their touch events belong to: the activity showing them and the
 * context they are made with.
 */
public interface ActivityHost {

    /**
     * The activity showing the views; null when they are not on an activity.
     */
    Activity getActivity();

    Context getContext();
}
