/*
 * Holds the query for one page of union stores: the page number, a set of filter codes with a
 * filtering flag, the tab type, the red packets the list is for and an isUse value. It is a plain
 * bean with no Parcel support.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import java.util.List;
import java.util.Set;

public class UnionStoreListRequestParams {

    private int pageNo;
    /**
     * Because it is a Set, each filter code can appear at most once.
     */
    private Set<Integer> filters;
    private boolean filtering;
    private int tabType;
    private List<UnionRedInfoRequestModel> redPacketList;
    private int isUse;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public Set<Integer> getFilters() {
        return filters;
    }

    public void setFilters(Set<Integer> filters) {
        this.filters = filters;
    }

    public boolean isFiltering() {
        return filtering;
    }

    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public List<UnionRedInfoRequestModel> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<UnionRedInfoRequestModel> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
