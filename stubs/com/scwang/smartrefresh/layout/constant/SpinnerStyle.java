// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-layout-kernel): SpinnerStyle, how a header moves with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
