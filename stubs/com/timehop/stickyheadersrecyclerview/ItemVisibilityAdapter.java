// Stand-in for StickyHeadersRecyclerView (served only on android.support): ItemVisibilityAdapter, tells the
// decoration whether a row counts as visible for its sticky header.
package com.timehop.stickyheadersrecyclerview;

public interface ItemVisibilityAdapter {
    boolean isPositionVisible(int position);
}
