/*
 * Refresh view contract: SmartRefresh gesture callbacks, a stored LoadListener, and list, loading
 * and failure panels.
 */
package com.zalnonex.app.pandah4a.widget.refresh;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface IAnimRefreshLayout extends OnRefreshLoadmoreListener {

    void setLoadListener(LoadListener loadListener);

    void showRecyclerView();

    void showLoadAnim();

    void showLoadFail();
}
