/*
 * Holds one page of a paged list plus the paging state, and turns that state into a load-more
 * decision. setPagingInfo sets currentPage and derives pages so that isLastPage, which compares
 * the two, shows whether more data exists. loadMore then calls the listener with the next page
 * number or signals the end. total is stored but not used by this logic.
 */
package com.zalnonex.app.pandah4a.base.base.entity.model;

import java.util.List;

/**
 * 公共PagingBaseModel
 *
 */
@Deprecated
public class PagingBaseModel<T> extends BaseModel {

    private int currentPage;

    private int pages;

    private int total;

    private List<T> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * No bound check: on the last page this still returns currentPage + 1.
     */
    public int getNext() {
        return getCurrentPage() + 1;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * 是否当前页大于等于 总页 说明加载完了
     * 有的时候 返回的 Pages没有  可以加一个当前 content.size size = 0 就不加载了
     *
     * @return true break false go .
     */
    public boolean isLastPage() {
        return getCurrentPage() >= getPages();
    }

    /**
     * 加载更多
     *
     * @param listener 是否已经到达最后一页的接口
     */
    public void loadMore(PagingListener listener) {
        if (listener != null) {
            if (!isLastPage()) {
                listener.loadMore(getNext());
            } else {
                listener.lastPage();
            }
        }
    }

    public interface PagingListener {
        /**
         * 执行加载更多
         *
         * @param nextPage
         */
        void loadMore(int nextPage);

        /**
         * 执行退出加载更多
         */
        void lastPage();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 页码 加是否是最后一页的布尔值 设置分页信息
     *
     * @param page     页数
     * @param lastPage 是否最后一页
     */
    public void setPagingInfo(int page, boolean lastPage) {
        setCurrentPage(page);
        // Example: page 3 not last gives pages 4, so isLastPage is false and loadMore requests 4.
        // Page 3 as last gives pages 3, and loadMore calls lastPage.
        if (lastPage) {
            setPages(page);
        } else {
            setPages(page + 1);
        }
    }

    /**
     * 页码 加数组内容  设置分页信息
     *
     * @param page    页数
     * @param content 数组内容
     */
    public void setPagingInfo(int page, List<T> content) {
        setCurrentPage(page);

        // An empty or null page marks the end. Any non-empty page, even a short one, assumes one
        // more page exists.
        if (content == null || content.size() == 0) {
            setPages(page);
        } else {
            setPages(page + 1);
        }
    }
}
