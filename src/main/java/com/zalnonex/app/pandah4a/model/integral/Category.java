/*
 * Plain data holder on BaseModel for one category: a numeric id, a display name and an image
 * value, each reached only through its getter and setter, with no validation or derived state.
 */
package com.zalnonex.app.pandah4a.model.integral;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class Category extends BaseModel {

    private long categoryId;
    private String categoryName;
    private String categoryImg;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
