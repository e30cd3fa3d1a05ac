// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-layout-kernel): RefreshKernel, the layout handle a header gets on onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
