// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-layout-kernel): RefreshState, the states a header hears of.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    PullDownToRefresh, PullDownCanceled, Refreshing
}
