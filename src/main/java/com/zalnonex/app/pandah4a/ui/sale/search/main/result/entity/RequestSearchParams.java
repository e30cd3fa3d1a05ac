/*
 * Holds the parameters of a search-result request: business type, keywords, a set of selected
 * filter IDs, a tag list, a filtering flag and a search ID. It has no logic beyond plain getters
 * and setters.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean;

import java.util.List;
import java.util.Set;

public class RequestSearchParams {

    /**
     * businessType is a boxed Integer, so it is null until set, and unboxing it into an int at
     * that point throws NullPointerException.
     */
    private Integer businessType;
    private String keywords;
    /**
     * A Set keeps each filter ID at most once, and the setter stores the caller's collection
     * reference as given.
     */
    private Set<Integer> filters;
    private List<SearchTagIdBean> tagList;
    private boolean filtering;
    private String searchId;

    public Integer getBusinessType() {
        return businessType;
    }

    public Set<Integer> getFilters() {
        return filters;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getSearchId() {
        return searchId;
    }

    public List<SearchTagIdBean> getTagList() {
        return tagList;
    }

    public boolean isFiltering() {
        return filtering;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }

    public void setFilters(Set<Integer> filters) {
        this.filters = filters;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setTagList(List<SearchTagIdBean> tagList) {
        this.tagList = tagList;
    }
}
