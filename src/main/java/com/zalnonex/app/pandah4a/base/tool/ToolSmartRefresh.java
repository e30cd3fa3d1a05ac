/*
 * Ends the refresh and load-more states of a SmartRefreshLayout, marking no more data when a page
 * came back short.
 */
package com.zalnonex.app.pandah4a.base.tool;

import com.ixrotix.panda.android.lib.tool.ToolList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public interface ToolSmartRefresh {


	static void finish(SmartRefreshLayout refreshLayout, List<?> list, int pageSize) {
		// With pageSize 20, a list of 20 keeps load-more open; a list of 15, an empty list or null
		// marks no more data.
		finish(refreshLayout, !ToolList.isNullOrEmpty(list) && list.size() >= pageSize);
	}

	static void finish(SmartRefreshLayout refreshLayout, boolean isLoadMore) {
		refreshLayout.finishRefresh();
		if (isLoadMore) {
			refreshLayout.finishLoadMore();
		} else {
			refreshLayout.finishLoadMoreWithNoMoreData();
		}
	}

	static void finish(SmartRefreshLayout refreshLayout) {
		finish(refreshLayout, true);
	}
}
