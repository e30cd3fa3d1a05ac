/*
 * Holds one page of a paged list and its page counters, and uses them to either ask a listener for
 * the next page or tell it the last page was reached. Both setPagingInfo forms set pages so that
 * loadMore can make that choice.
 */
package com.zalnonex.app.pandah4a.base.base.entity.model;

import java.util.List;

public class NewPageBaseModel<T> {
	private List<T> data;

	private int pages;

	private int currentPage;

	private int total;

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public boolean isLastPage() {
		// A page is the last once currentPage reaches pages; setPagingInfo leaves pages either
		// equal to currentPage (last page) or one above it.
		return getCurrentPage() >= getPages();
	}

	public int getNext() {
		return getCurrentPage() + 1;
	}

	/**
	 * Example: curPage 3 with isUnlimited false gives pages 4, so loadMore asks for page 4; with
	 * isUnlimited true it gives pages 3, which is the last page.
	 */
	public void setPagingInfo(int curPage, boolean isUnlimited) {
		setCurrentPage(curPage);
		if (isUnlimited) {
			setPages(curPage);
		} else {
			setPages(curPage + 1);
		}
	}

	public void setPagingInfo(int curPage, List<T> data) {
		setCurrentPage(curPage);
		// A null list counts as empty, and empty data marks this page as the last, so an empty
		// response stops further loads.
		int size = data == null ? 0 : data.size();
		if (size == 0) {
			setPages(curPage);
		} else {
			setPages(curPage + 1);
		}
	}

	public void loadMore(PagingListener listener) {
		if (listener == null) {
			return;
		}
		if (isLastPage()) {
			listener.lastPage();
		} else {
			listener.loadMore(getNext());
		}
	}

	public interface PagingListener {
		/**
		 * 加载下一页
		 *
		 * @param next 下一页页码
		 */
		void loadMore(int next);

		/**
		 * 已经是最后一页
		 */
		void lastPage();
	}
}
