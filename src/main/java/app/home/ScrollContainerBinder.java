/*
 * Adjusts Tangram container views after binding. It accepts every cell, turns off nested scrolling
 * on the inner container of linear scroll cells, and gives one scroll container a bottom-rounded
 * background.
 */
package app.home;

import android.view.View;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;

import com.tmall.wireless.tangram.structure.BaseCell;

import app.resources3.ViewIds;

import tangramsupport.BaseCellBinder;

import app.resources3.DrawableIds;

/**
 * 滚动容器绑定器，用于控制可滚动容器的嵌套滚动行为。
 */
public class ScrollContainerBinder extends BaseCellBinder {

    @Override
    public boolean supportsCell(BaseCell cell) {
        return true;
    }

    @Override
    public void postBindCell(BaseCell cell, View view) {
        // Other cell types pass through unchanged.
        if (cell instanceof LinearScrollCell) {
            view.findViewById(ViewIds.tangram_linearscrollview_container)
                    .setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void applyCellBackground(BaseCell cell, View view) {
        // The default background is applied first, so the override below wins for the matching
        // container; both type and id are compared ignoring case.
        super.applyCellBackground(cell, view);
        // bottom-rounded background for the cell_new_user_goods scroll container
        if (StringUtils.equalsIgnoreCase(cell.stringType, "container-scroll")
                && StringUtils.equalsIgnoreCase(cell.id, "cell_new_user_goods")) {
            view.setBackgroundResource(DrawableIds.bg_ffeae6_bottom_radius_8);
        }
    }
}
