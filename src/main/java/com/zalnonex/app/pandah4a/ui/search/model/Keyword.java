/*
 * Plain data holder pairing a keyword string with a long id; both fields are private and are read
 * and written through the getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.search.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class Keyword extends BaseModel {

    private String keywords;
    private long searchHotId;

    public String getKeywords() {
        return keywords;
    }

    public long getSearchHotId() {
        return searchHotId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSearchHotId(long searchHotId) {
        this.searchHotId = searchHotId;
    }

}
