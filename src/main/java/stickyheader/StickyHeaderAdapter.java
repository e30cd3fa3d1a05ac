package stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * A sticky-headers adapter (StickyRecyclerHeadersDecoration draws the headers) whose header
 * holder is made by createHeaderViewHolder and filled by bindHeaderView.
 */
public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> extends StickyRecyclerHeadersAdapter<VH> {

    VH createHeaderViewHolder(ViewGroup group);

    void bindHeaderView(VH holder, int position);

    @Override
    default VH onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    @Override
    default void onBindHeaderViewHolder(VH holder, int position) {
        bindHeaderView(holder, position);
    }
}
