package com.zalnonex.app.pandah4a.widget.refresh.content.listener;

/**
 * 刷新加载接口
 * <p>
 * An listener both for refresh and loading more
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

}
