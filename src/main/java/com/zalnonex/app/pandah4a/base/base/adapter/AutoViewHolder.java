/*
 * Wraps one RecyclerView row: the constructor makes the whole row clickable and scales it with
 * AutoUtils. Every setter first finds a child through findView, which caches lookups in a
 * SparseArray kept as the row view's tag. Setters check the child's type, do nothing when it is
 * missing or of another kind, and return the holder so calls can be chained. A click on the row
 * goes to the ItemClickListener given to setItemClickListener and then to
 * SensorsDataAutoTrackHelper.
 */
package com.zalnonex.app.pandah4a.base.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhy.autolayout.utils.AutoUtils;

public class AutoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Null until setItemClickListener is called; onClick then skips the callback but still tracks
     * the click.
     */
    private ItemClickListener listener;

    public AutoViewHolder(View itemView) {
        super(itemView);
        // The holder itself is the row's click handler, so a listener set later still gets clicks
        // without any new registration.
        itemView.setOnClickListener(this);
        AutoUtils.autoSize(itemView);
    }

    /**
     * Looks up a child view, caching the results in a SparseArray stored as the parent's tag.
     */
    private <T extends View> T findCachedView(View parent, @IdRes int id) {
        // The row view's tag is reserved for this cache: if other code stores an object of another
        // type in it, this cast throws ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) parent.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            parent.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A null from findViewById is stored too, but get returns null for it as well, so a
        // missing id is searched again on each call.
        if (childView == null) {
            childView = parent.findViewById(id);
            viewHolder.put(id, childView);
        }
        // Unchecked cast: a wrong T at the call site fails only where the caller uses the result,
        // not here.
        return (T) childView;
    }

    public <T extends View> T findView(@IdRes int id) {
        return findCachedView(itemView, id);
    }

    /**
     * Same as {@link #findView(int)}.
     */
    public <T extends View> T getView(@IdRes int id) {
        return findView(id);
    }

    /**
     * Same as {@link #setImageResource2(int, int)}.
     */
    public AutoViewHolder setImageResource(@IdRes int resId, int resource) {
        return setImageResource2(resId, resource);
    }

    /**
     * Same as {@link #setText2(int, CharSequence)}.
     */
    public AutoViewHolder setText(@IdRes int id, CharSequence text) {
        return setText2(id, text);
    }

    public AutoViewHolder setImageResource2(@IdRes int resId, int resource) {
        View view = findView(resId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resource);
        }
        return this;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setVisibleIds(boolean isVisible, @IdRes int... ids) {
        // A null varargs array returns at once; an empty one loops zero times.
        if (ids == null) {
            return;
        }
        for (@IdRes int id : ids) {
            setVisible(id, isVisible);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no listener set, the click still reaches the tracking call below.
        if (listener != null) {
            listener.onItemClick(this);
        }
        // Tracking runs after the listener, whether or not one is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ItemClickListener {
        /**
         * on item click.
         */
        void onItemClick(AutoViewHolder helper);
    }

    public AutoViewHolder setTextRes(@IdRes int id, @StringRes int resourceId) {
        View view = findView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(resourceId);
        }
        return this;
    }

    public AutoViewHolder setText2(@IdRes int id, CharSequence text) {
        View view = findView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public AutoViewHolder setVisible(@IdRes int id, boolean isVisible) {
        View view = findView(id);
        if (view != null) {
            // GONE takes the view out of layout; setInvisible below uses INVISIBLE, which keeps
            // its space.
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public AutoViewHolder setInvisible(@IdRes int id, boolean isVisible) {
        View view = findView(id);
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    /**
     * 同 {@link #findView(int)}
     */
    public <T extends View> T get(@IdRes int id) {
        return findView(id);
    }

    public AutoViewHolder text(@IdRes int id, CharSequence text) {
        return setText2(id, text);
    }

    public AutoViewHolder text(@IdRes int id, @StringRes int resourceId) {
        return setTextRes(id, resourceId);
    }

    public AutoViewHolder textColorId(@IdRes int id, @ColorRes int colorRes) {
        View view = findView(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        return this;
    }

    /**
     * 隐藏时为 GONE
     */
    public AutoViewHolder visibility(@IdRes int id, boolean isVisible) {
        return setVisible(id, isVisible);
    }

    /**
     * 隐藏时为 INVISIBLE
     */
    public AutoViewHolder visibilityInVisible(@IdRes int id, boolean isVisible) {
        return setInvisible(id, isVisible);
    }

    public AutoViewHolder sdvSmall(@IdRes int id, String url) {
        View view = findView(id);
        // Only SimpleDraweeView children are loaded; the small, big and inside variants each pass
        // on to the FrescoUtils helper of the same name.
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvSmall((SimpleDraweeView) view, url);
        }
        return this;
    }

    public AutoViewHolder sdvSmall(@IdRes int id, int resId) {
        View view = findView(id);
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvSmall((SimpleDraweeView) view, resId);
        }
        return this;
    }

    public AutoViewHolder sdvBig(@IdRes int id, String url) {
        View view = findView(id);
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvBig((SimpleDraweeView) view, url);
        }
        return this;
    }

    public AutoViewHolder sdvInside(@IdRes int id, String url) {
        View view = findView(id);
        if (view instanceof SimpleDraweeView) {
            FrescoUtils.sdvInside((SimpleDraweeView) view, url);
        }
        return this;
    }

}
