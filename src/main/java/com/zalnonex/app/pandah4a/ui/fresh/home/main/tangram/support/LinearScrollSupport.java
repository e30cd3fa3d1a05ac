/*
 * Adjusts Tangram cell binding for the home page. Every cell passes validation. Linear scroll
 * cells have nested scrolling disabled on their container. After binding, "container-scroll" cells
 * whose id_2 is "cell_new_user_goods" get a background with bottom-rounded corners.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.support;

import android.view.View;

import com.ixrotix.panda.android.lib.tool.ToolText;
import com.tmall.wireless.tangram.core.R;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.cell.LinearScrollCell;
import com.tmall.wireless.tangram.support.CellSupport;

/**
 * <p>
 * Description : 滑动商品流
 */
public class LinearScrollSupport extends CellSupport {
	@Override
	public boolean isValid(BaseCell cell) {
		// Accepts every cell, so validation never filters any cell out.
		return true;
	}

	@Override
	public void bindView(BaseCell cell, View view) {
		if (cell instanceof LinearScrollCell) {
			View contentView = view.findViewById(R.id.tangram_linearscrollview_container);
			contentView.setNestedScrollingEnabled(false);
		}
	}

	@Override
	public void postBindView(BaseCell cell, View view) {
		super.postBindView(cell, view);
		if (ToolText.equalsIgnoreCase(cell.stringType, "container-scroll")) {
			if (ToolText.equalsIgnoreCase(cell.id, "cell_new_user_goods")) {
				view.setBackgroundResource(com.zalnonex.app.pandah4a.R.drawable.bg_ffeae6_bottom_radius_8);
			}
		}
	}
}
