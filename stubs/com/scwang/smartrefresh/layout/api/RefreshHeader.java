// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-layout-kernel): RefreshHeader, the v1 header contract with its R8-renamed calls
// n (pulling down), l (released, springing back) and e (refresh animation starts).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onHorizontalDrag(float percent, int offset, int headerHeight);

    boolean isSupportHorizontalDrag();

    void n(float percent, int offset, int headerHeight, int extendHeight);

    void l(float percent, int offset, int headerHeight, int extendHeight);

    void e(RefreshLayout refreshLayout, int height, int extendHeight);

    /** @return the delay in ms before the layout closes the header */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
