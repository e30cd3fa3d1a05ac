package com.zalnonex.app.pandah4a.ui.search.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * One sort order of the search and store lists: the sortType code sent to the server and its
 * shown name.
 */
public class SearchTab extends BaseModel {

    private int id;
    private String name;

    public SearchTab(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
