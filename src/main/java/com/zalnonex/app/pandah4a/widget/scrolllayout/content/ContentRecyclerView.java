/*
 * A RecyclerView that sizes its own height from its nearest ScrollLayout ancestor and registers
 * itself with that ancestor. Each constructor installs a scroll-listener dispatcher and a
 * global-layout listener. On every layout pass, the listener sets the height to the ScrollLayout's
 * measured height minus its topOffset minus 49dp. Attaching to a window registers the view through
 * setAssociatedRecyclerView and re-registers the layout listener. Detaching removes the listener
 * again, so the two lifecycle calls must stay paired.
 */
package com.zalnonex.app.pandah4a.widget.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.widget.scrolllayout.ScrollLayout;
import com.ixrotix.panda.android.lib.tool.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentRecyclerView extends RecyclerView {

    public ContentRecyclerView(@NonNull Context context) {
        super(context);
        // Field initialisers run before this line, so scrollDispatcher is already created here.
        // Calling the super method adds the dispatcher straight to RecyclerView.
        super.addOnScrollListener(scrollDispatcher);
        // The listener is kept in layoutListener so the attach and detach callbacks can remove the
        // same instance.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                ViewParent viewParent = getParent();
                while (true) {
                    if (viewParent != null) {
                        if (viewParent instanceof ScrollLayout) {
                            ScrollLayout scrollLayout = ((ScrollLayout) viewParent);
                            // Suppose the ScrollLayout measures 1000px with a topOffset of 200,
                            // and dp2px(49f) gives 147. The height is then 1000 − 200 − 147 =
                            // 653px.
                            int height = scrollLayout.getMeasuredHeight() - scrollLayout.topOffset - DensityUtil.dp2px(49f);
                            // Returning when the height already matches is what stops the loop.
                            // Otherwise setLayoutParams would request a new layout, fire this
                            // listener again, and repeat forever.
                            if (layoutParams.height == height) {
                                return;
                            }
                            layoutParams.height = height;
                            break;
                        } else {
                            viewParent = viewParent.getParent();
                        }
                    } else {
                        break;
                    }
                }
                // This applies the changed height. It also runs when the walk ends without finding
                // a ScrollLayout.
                setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps exactly one registration on the attached observer. This
        // matters both after the constructor's add and after a detach-reattach cycle.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        ViewParent viewParent = getParent();
        while (true) {
            if (viewParent != null) {
                // Only the nearest ScrollLayout ancestor is linked. If there is none, nothing is
                // registered.
                if (viewParent instanceof ScrollLayout) {
                    ((ScrollLayout) viewParent).setAssociatedRecyclerView(this);
                    break;
                } else {
                    viewParent = viewParent.getParent();
                }
            } else {
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed before super runs, while the view is still attached to the same
        // observer.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * This forwards RecyclerView scroll events to the entries in its own listeners list.
     */
    private final ScrollListenerDispatcher scrollDispatcher = new ScrollListenerDispatcher();

    /**
     * The same instance is reassigned by whichever constructor runs, then reused by the attach and
     * detach callbacks.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.addOnScrollListener(scrollDispatcher);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                ViewParent viewParent = getParent();
                while (true) {
                    if (viewParent != null) {
                        if (viewParent instanceof ScrollLayout) {
                            ScrollLayout scrollLayout = ((ScrollLayout) viewParent);
                            int height = scrollLayout.getMeasuredHeight() - scrollLayout.topOffset - DensityUtil.dp2px(49f);
                            if (layoutParams.height == height) {
                                return;
                            }
                            layoutParams.height = height;
                            break;
                        } else {
                            viewParent = viewParent.getParent();
                        }
                    } else {
                        break;
                    }
                }
                setLayoutParams(layoutParams);
            }
        });
    }

    public ContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.addOnScrollListener(scrollDispatcher);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                ViewParent viewParent = getParent();
                while (true) {
                    if (viewParent != null) {
                        if (viewParent instanceof ScrollLayout) {
                            ScrollLayout scrollLayout = ((ScrollLayout) viewParent);
                            int height = scrollLayout.getMeasuredHeight() - scrollLayout.topOffset - DensityUtil.dp2px(49f);
                            if (layoutParams.height == height) {
                                return;
                            }
                            layoutParams.height = height;
                            break;
                        } else {
                            viewParent = viewParent.getParent();
                        }
                    } else {
                        break;
                    }
                }
                setLayoutParams(layoutParams);
            }
        });
    }

    private class ScrollListenerDispatcher extends OnScrollListener {
        private final List<OnScrollListener> listeners = new ArrayList<>();

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Iterating over a copy lets a listener add or remove listeners during the callback
            // without a ConcurrentModificationException.
            List<OnScrollListener> currentListeners = new ArrayList<>(listeners);
            for (OnScrollListener listener : currentListeners) {
                listener.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A copy is made here for the same reason as in onScrollStateChanged.
            List<OnScrollListener> currentListeners = new ArrayList<>(listeners);
            for (OnScrollListener listener : currentListeners) {
                listener.onScrolled(recyclerView, dx, dy);
            }
        }
    }

}
