// Stand-in for StickyHeadersRecyclerView (com.timehop.stickyheadersrecyclerview:library, served only built on
// android.support): StickyRecyclerHeadersDecoration, leaves room above the first row of each header group, draws the
// group's header there, and keeps the current group's header pinned at the top until the next one pushes it away.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    @Nullable
    private final ItemVisibilityAdapter visibilityAdapter;
    private final LongSparseArray<RecyclerView.ViewHolder> headerViews = new LongSparseArray<>();
    /** Where each drawn header sits, by adapter position, for touch handling. */
    private final SparseArray<Rect> headerRects = new SparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this(adapter, null);
    }

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter, @Nullable ItemVisibilityAdapter visibilityAdapter) {
        this.adapter = adapter;
        this.visibilityAdapter = visibilityAdapter;
        // Headers show the adapter's data: when it changes they are bound again.
        if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter) adapter).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    invalidateHeaders();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    invalidateHeaders();
                }
            });
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !hasNewHeader(position)) {
            return;
        }
        View header = getHeaderView(parent, position);
        outRect.top = header.getHeight();
    }

    /** The first row, or a row whose group differs from the one before, starts a group with a header. */
    public boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        long headerId = adapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != headerId;
    }

    /**
     * The header view of the row's group, created and bound on first use; measured and laid out at the list's width
     * (while the list is being measured, the width its layout manager lays rows out at) when new, changed or 0 wide.
     */
    public View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerViews.get(headerId);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            if (holder.itemView.getLayoutParams() == null) {
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            adapter.onBindHeaderViewHolder(holder, position);
            headerViews.put(headerId, holder);
        }
        View header = holder.itemView;
        if (header.isLayoutRequested() || header.getWidth() == 0) {
            int width = parent.getWidth() > 0 || parent.getLayoutManager() == null ? parent.getWidth() : parent.getLayoutManager().getWidth();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        headerRects.clear();
        int childCount = parent.getChildCount();
        if (childCount <= 0 || adapter.getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean sticky = i == 0 && (visibilityAdapter == null || visibilityAdapter.isPositionVisible(position));
            if (!sticky && !hasNewHeader(position)) {
                continue;
            }
            if (adapter.getHeaderId(position) < 0) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int left = parent.getPaddingLeft();
            int top;
            if (sticky) {
                top = Math.max(parent.getPaddingTop(), child.getTop() - header.getHeight());
                // The next group's header pushes this one up.
                for (int j = i + 1; j < childCount; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && hasNewHeader(nextPosition)
                            && adapter.getHeaderId(nextPosition) != adapter.getHeaderId(position)) {
                        int nextHeaderTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
                        if (nextHeaderTop < top + header.getHeight()) {
                            top = nextHeaderTop - header.getHeight();
                        }
                        break;
                    }
                }
            } else {
                top = child.getTop() - header.getHeight();
            }
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            headerRects.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** The adapter position whose drawn header contains the point, or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (int i = 0; i < headerRects.size(); i++) {
            if (headerRects.valueAt(i).contains(x, y)) {
                return headerRects.keyAt(i);
            }
        }
        return -1;
    }

    @Nullable
    Rect getHeaderRect(int position) {
        return headerRects.get(position);
    }

    /** Drops the cached header views, so they are built and bound again. */
    public void invalidateHeaders() {
        headerViews.clear();
    }
}
