/*
 * Carries one special topic's data, extending PagingBaseModel: its ad slots, listed products and
 * stores, name, cover and banner images, and an int type. Apart from plain accessors, only size()
 * adds logic, counting products and stores together.
 */
package com.zalnonex.app.pandah4a.model.special;

import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.model.homepager.Ad;

import java.util.List;

/**
 * 热卖专题
 */
public class HotSale extends PagingBaseModel {

    private List<Ad> adList;//广告位列表
    private List<SpecialProduct> dishesList;//商品列表
    private String sepcialName;//专题名称
    private List<SpecialStore> shopList;//商家列表
    private String specialAdUrl;//专题广告位大图
    private String specialPic;//专题封面
    /**
     * Kept as a raw int; nothing in this class maps it to named kinds.
     */
    private int specialType;//专题类型


    public List<Ad> getAdList() {
        return adList;
    }

    public List<SpecialProduct> getDishesList() {
        return dishesList;
    }

    public String getSepcialName() {
        return sepcialName;
    }

    public List<SpecialStore> getShopList() {
        return shopList;
    }

    public String getSpecialAdUrl() {
        return specialAdUrl;
    }

    public String getSpecialPic() {
        return specialPic;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setAdList(List<Ad> adList) {
        this.adList = adList;
    }

    public void setDishesList(List<SpecialProduct> dishesList) {
        this.dishesList = dishesList;
    }

    public void setSepcialName(String sepcialName) {
        this.sepcialName = sepcialName;
    }

    public void setShopList(List<SpecialStore> shopList) {
        this.shopList = shopList;
    }

    public void setSpecialAdUrl(String specialAdUrl) {
        this.specialAdUrl = specialAdUrl;
    }

    public void setSpecialPic(String specialPic) {
        this.specialPic = specialPic;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    /**
     * Adds products and stores, treating a null list as empty; for example 3 products and a null
     * shop list give 3, and a topic with both lists null gives 0.
     */
    public int size() {
        return (getDishesList() == null ? 0 : getDishesList().size())
                + (getShopList() == null ? 0 : getShopList().size());
    }
}
