package l40;

import android.view.View;

/**
 * Made for a type key instead of a plain view class: it inflates the key's layout (layoutResId)
 * and holds the view it shows (viewClass).
 */
public class ViewHolder {

    public final int layoutResId;

    public final Class<? extends View> viewClass;

    public ViewHolder(int layoutResId, Class<? extends View> viewClass) {
        this.layoutResId = layoutResId;
        this.viewClass = viewClass;
    }
}
