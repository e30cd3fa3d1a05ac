package com.zalnonex.app.pandah4a.model.dialog;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * One row of a list dialog: the id its click is dispatched by, and the text shown.
 */
public class ListDialogModel extends BaseModel {

    private int id;
    private String name;

    public ListDialogModel(int id, String name) {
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
