package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * A store category of the home page's category banner; it travels to the store list as a
 * Serializable. The id reads 0 until it is set.
 */
public class Category extends BaseModel {

    private long categoryId;
    private String categoryName;
    private String categoryPic;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPic() {
        return categoryPic;
    }
}
