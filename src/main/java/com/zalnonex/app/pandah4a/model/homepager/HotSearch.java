/*
 * Holds one hot search entry, a keyword text and a numeric id, stored and returned unchanged.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class HotSearch extends BaseModel {

    /**
     * keywords : 薯条
     * searchHotId : 0
     */


    private String keywords;
    /**
     * A primitive long, so an entry whose id was never set reads as 0.
     */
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
