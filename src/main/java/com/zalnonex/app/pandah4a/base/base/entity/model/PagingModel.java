/*
 * Tracks a page number and a fixed page size for loading a list in pages. Callers reset to the
 * first page to refresh, ask getNext for the page to request, and set currentPage once that page
 * has loaded.
 */
package com.zalnonex.app.pandah4a.base.base.entity.model;

import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;

/**
 * 分页Model.
 *
 */
public class PagingModel {

    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;

    private final int pageSize;
    /**
     * Starts at 0 until it is set or reset, so on a new instance getNext returns 1, which equals
     * FIRST_PAGE.
     */
    private int currentPage;

    public PagingModel() {
        this(DEFAULT_PAGE_SIZE);
    }

    public PagingModel(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNext() {
        return currentPage + 1;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * A non-empty page means there may be more; pageSize is not consulted here.
     */
    public boolean hasMorePage(List<?> list) {
        return CollectionUtils.isNotEmpty(list);
    }

    public boolean hasRefresh() {
        // Same test as isRefresh: true only while currentPage is 1.
        return currentPage == FIRST_PAGE;
    }

    public boolean isRefresh() {
        return currentPage == FIRST_PAGE;
    }

    public void resetPage() {
        currentPage = FIRST_PAGE;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void resetPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
