/*
 * Combines the create, detach and bind callbacks with movement callbacks for a refresh header and
 * a refresh footer. These report moves, scrolls and settles as dx and dy, slides as expansion,
 * percent, offset and heights, and changes to the expanded state.
 */
package swipe;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface SwipeListener extends PanelDetachListener, PanelCreateListener, PanelBindListener {

    void onHolderMoved(RefreshHeader refreshHeader, int dx, int dy);

    void onItemScrolled(RefreshFooter refreshHeader, int dx, int dy);

    void onItemSettled(RefreshFooter refreshHeader, int dx, int dy);

    void onItemSlide(RefreshFooter refreshHeader, boolean expand, float percent, int offset, int headerHeight, int extendHeight);

    void onHolderScrolled(RefreshHeader refreshHeader, int dx, int dy);

    void onHolderSlide(RefreshHeader refreshHeader, boolean expand, float percent, int offset, int headerHeight, int extendHeight);

    void onItemExpanded(RefreshFooter refreshFooter, boolean expand);

    void onHolderExpanded(RefreshHeader refreshHeader, boolean expand);

}
