package swipe;

import gu.c_2;
import gu.d_2;

/**
 * Combines the panel lifecycle callbacks with the holder and item movement, slide and expand
 * callbacks.
 */
public interface SwipeListener extends PanelDetachListener, PanelCreateListener, PanelBindListener {

    void onHolderMoved(d_2 refreshHeader, int dx, int dy);

    void onItemScrolled(c_2 refreshHeader, int dx, int dy);

    void onItemSettled(c_2 refreshHeader, int dx, int dy);

    /**
     * Gives the slide direction, the fraction moved, the offset in pixels and the header and
     * extension heights.
     */
    void onItemSlide(c_2 refreshHeader, boolean expand, float percent, int offset, int headerHeight, int extendHeight);

    void onHolderScrolled(d_2 refreshHeader, int dx, int dy);

    void onHolderSlide(d_2 refreshHeader, boolean expand, float percent, int offset, int headerHeight, int extendHeight);

    void onItemExpanded(c_2 refreshFooter, boolean expand);

    void onHolderExpanded(d_2 refreshHeader, boolean expand);

}
