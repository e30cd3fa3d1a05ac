/*
 * A fixed-point category as plain data: three levels of category ids, a type, images, sort value,
 * timestamps, a deletion value and its shops. Getters return fields as stored, except getShopList,
 * which replaces a null list with an empty one. currentPage is the one field with a starting value
 * other than the Java default.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;
import com.zalnonex.app.pandah4a.model.common.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * 定点分类
 */
public class FixPointCategory extends BaseModel {

    /**
     * Starts at 1, not 0, so the first page number is 1. It changes only through setCurrentPage,
     * which does no bounds check.
     */
    private int currentPage = 1;

    private long categoryFirstId;
    private long categoryId;
    private String categoryImg;
    private String categoryName;
    private long categorySecondId;
    private long categoryThirdId;
    private long categoryType;
    private long createTime;
    /**
     * Kept as a long exactly as set; this class gives it no meaning and reads no flag from it.
     */
    private long isDel;
    private String pcCategoryImg;
    private List<Store> shopList;
    private long sort;
    private long updateTime;

    public long getCategoryFirstId() {
        return categoryFirstId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCategorySecondId() {
        return categorySecondId;
    }

    public long getCategoryThirdId() {
        return categoryThirdId;
    }

    public long getCategoryType() {
        return categoryType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public long getIsDel() {
        return isDel;
    }

    public String getPcCategoryImg() {
        return pcCategoryImg;
    }

    /**
     * Lazily creates an empty list and stores it in the field. Elements a caller adds to the
     * returned list therefore stay in this object.
     */
    public List<Store> getShopList() {
        if (shopList == null) {
            shopList = new ArrayList<>();
        }

        return shopList;
    }

    public long getSort() {
        return sort;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCategoryFirstId(long categoryFirstId) {
        this.categoryFirstId = categoryFirstId;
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

    public void setCategorySecondId(long categorySecondId) {
        this.categorySecondId = categorySecondId;
    }

    public void setCategoryThirdId(long categoryThirdId) {
        this.categoryThirdId = categoryThirdId;
    }

    public void setCategoryType(long categoryType) {
        this.categoryType = categoryType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setIsDel(long isDel) {
        this.isDel = isDel;
    }

    public void setPcCategoryImg(String pcCategoryImg) {
        this.pcCategoryImg = pcCategoryImg;
    }

    /**
     * Passing null is allowed; the next getShopList call replaces it with a fresh empty list.
     */
    public void setShopList(List<Store> shopList) {
        this.shopList = shopList;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
