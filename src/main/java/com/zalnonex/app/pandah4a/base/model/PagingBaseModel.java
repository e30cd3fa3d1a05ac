/*
 * Holds one page of list results together with its paging state, and decides whether another page
 * follows. setPagingInfo derives pages from the current page, isLastPage compares the two values,
 * and loadMore uses that result to call either lastPage or loadMore with the next page number on
 * the listener.
 */
package com.zalnonex.app.pandah4a.base.model;

import java.util.List;

public class PagingBaseModel<T extends BaseModel> extends BaseModel {

    private int total;

    private int pages;

    private int currentPage;

    private List<T> data;


    public int getCurrentPage() {
        return currentPage;
    }

    public List<T> getData() {
        return data;
    }

    public int getNext() {
        return getCurrentPage() + 1;
    }


    public int getPages() {
        return pages;
    }


    public int getTotal() {
        return total;
    }


    public boolean isLastPage() {
        return getCurrentPage() >= getPages();
    }

    public void loadMore(PagingListener pagingListener) {
        if (pagingListener != null) {
            if (isLastPage()) {
                pagingListener.lastPage();
            } else {
                pagingListener.loadMore(getNext());
            }
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Only the list's size is read and the list itself is not stored. A null or empty list marks
     * this page as the last one. For example, page 3 with 10 items sets pages to 4, so isLastPage
     * is false and getNext is 4. Page 4 with no items sets pages to 4, so isLastPage is true.
     */
    public void setPagingInfo(int currentPage, List data) {
        setCurrentPage(currentPage);
        int size = data != null ? data.size() : 0;
        if (size == 0) {
            setPages(currentPage);
        } else {
            setPages(currentPage + 1);
        }
    }

    public void setPagingInfo(int currentPage, boolean isLastPage) {
        setCurrentPage(currentPage);
        if (isLastPage) {
            setPages(currentPage);
        } else {
            setPages(currentPage + 1);
        }
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public interface PagingListener {

        void loadMore(int next);

        void lastPage();

    }


}
