// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout; not served), built on the served v2 kernel
// (io.github.scwang90:refresh-layout-kernel): the v1 names (Loadmore, setLoadmoreFinished, v1 listeners) over the v2 layout,
// which does the pulling, the refresh and load-more callbacks and the no-more-data state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        super.finishLoadMore();
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        super.setNoMoreData(finished);
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }

    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enabled) {
        super.setEnableLoadMoreWhenContentNotFull(enabled);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadmore(this));
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener((OnRefreshListener) listener);
        setOnLoadmoreListener((OnLoadmoreListener) listener);
        return this;
    }
}
