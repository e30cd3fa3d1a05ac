/*
 * Extends the base message box so that whenever loading is hidden, the given pull-to-refresh
 * layout also ends both its refresh and its load-more animation.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.message;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.base.LoadingBoxPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshMsgBox extends LoadingBoxPresenter {

    private final SmartRefreshLayout refreshLayout;

    public SmartRefreshMsgBox(IBaseView<?> baseView, SmartRefreshLayout refreshLayout) {
        super(baseView);

        this.refreshLayout = refreshLayout;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        closeSmartRefresh();
    }

    /**
     * 停止刷新.
     */
    public void closeSmartRefresh() {
        // A null layout is allowed; hiding loading then does only the base work.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
