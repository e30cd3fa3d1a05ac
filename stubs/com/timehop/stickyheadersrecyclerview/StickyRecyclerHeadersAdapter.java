// Stand-in for StickyHeadersRecyclerView (com.timehop.stickyheadersrecyclerview:library, served only built on
// android.support): the adapter side, naming each row's header group and building the header views.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /** The header group of the row; rows with the same id share one header, a negative id has none. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
