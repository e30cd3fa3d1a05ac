/*
 * Holds the home page data: country and location text plus lists of hot searches, ads, categories,
 * specials and recommended stores. Paging fields come from PagingBaseModel. Several accessor names
 * differ from their fields, and two size helpers return zero for a missing list.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.model.common.Store;

import java.util.List;

public class Home extends PagingBaseModel {

    private String country;
    private String location;
    private List<HotSearch> hotSearch;
    private List<Ad> adList;
    private List<Category> categorylist;
    private List<Special> specialList;
    private List<Store> shopIndexList;

    public List<Ad> getAdList() {
        return adList;
    }

    /**
     * Reads the field categorylist, whose lowercase l differs from the accessor name;
     * setCategoryList writes the same field.
     */
    public List<Category> getCategoryList() {
        return categorylist;
    }

    public String getCountry() {
        return country;
    }

    public List<HotSearch> getHotSearch() {
        return hotSearch;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns shopIndexList; setRecommendStoreList writes the same field.
     */
    public List<Store> getRecommendStoreList() {
        return shopIndexList;
    }

    /**
     * Null-safe count: 0 when the list is missing, otherwise its size, so three stores give 3.
     */
    public int getRecommendStoreListSize() {
        if (getRecommendStoreList() == null) {
            return 0;
        }
        return getRecommendStoreList().size();
    }

    public List<Special> getSpecial() {
        return specialList;
    }

    /**
     * Returns 1 whenever the special list exists and 0 only when it is null. An empty list and a
     * list of five both give 1.
     */
    public int getSpecialSize() {
        if (getSpecial() == null) {
            return 0;
        }

        return 1;
    }

    public void setAdList(List<Ad> adList) {
        this.adList = adList;
    }

    public void setCategoryList(List<Category> categorylist) {
        this.categorylist = categorylist;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHotSearch(List<HotSearch> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRecommendStoreList(List<Store> storeList) {
        this.shopIndexList = storeList;
    }

    public void setSpecial(List<Special> special) {
        this.specialList = special;
    }
}
