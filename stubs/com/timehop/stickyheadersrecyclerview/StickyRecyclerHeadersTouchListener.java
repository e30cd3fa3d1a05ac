// Stand-in for StickyHeadersRecyclerView (served only on android.support): StickyRecyclerHeadersTouchListener, turns
// a tap on a drawn header into a header click, naming the header, the child view tapped inside it, the position and
// the header id.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, @Nullable View clickedView, int position, long headerId);
    }

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private final GestureDetector tapDetector;
    private OnHeaderClickListener onHeaderClickListener;

    public StickyRecyclerHeadersTouchListener(final RecyclerView recyclerView, final StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                int position = decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position == -1 || onHeaderClickListener == null) {
                    return false;
                }
                View header = decoration.getHeaderView(recyclerView, position);
                Rect rect = decoration.getHeaderRect(position);
                View clicked = null;
                if (rect != null) {
                    clicked = findChildUnder(header, (int) e.getX() - rect.left, (int) e.getY() - rect.top);
                }
                long headerId = ((StickyRecyclerHeadersAdapter<?>) recyclerView.getAdapter()).getHeaderId(position);
                onHeaderClickListener.onHeaderClick(header, clicked, position, headerId);
                recyclerView.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                header.onTouchEvent(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                return decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) != -1;
            }
        });
    }

    /** The deepest child of the view at the point (in the view's coordinates), or the view itself. */
    private static View findChildUnder(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    return findChildUnder(child, x - child.getLeft(), y - child.getTop());
                }
            }
        }
        return view;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public StickyRecyclerHeadersAdapter<?> getAdapter() {
        return (StickyRecyclerHeadersAdapter<?>) recyclerView.getAdapter();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        if (onHeaderClickListener != null) {
            boolean tapped = tapDetector.onTouchEvent(e);
            if (tapped) {
                return true;
            }
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                return decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) != -1;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        tapDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
