/*
 * Holds one paged supermarket response: categories, the shop, operating times, banner ads and an
 * activity model. Each field is filled by its setter or by deserialization. The only method with
 * logic is isShopOpen, which delegates to the shop.
 */
package com.zalnonex.app.pandah4a.ui.homepager.model;

import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.model.integral.Category;
import com.zalnonex.app.pandah4a.model.store.shop.ActivityModel;
import com.zalnonex.app.pandah4a.model.store.shop.OperateTime;
import com.zalnonex.app.pandah4a.model.store.shop.Store;
import com.zalnonex.app.pandah4a.ui.supermarket.Model.AdInfo;

import java.util.List;

public class SupermarketData extends PagingBaseModel {

    private List<Category> categoryList;
    private Store shop;
    private List<OperateTime> operateTime;
    private List<AdInfo> adInfo;
    private ActivityModel activityModel;

    public ActivityModel getActivityModel() {
        return activityModel;
    }

    public List<AdInfo> getAdInfo() {
        return adInfo;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public List<OperateTime> getOperateTime() {
        return operateTime;
    }

    public Store getShop() {
        return shop;
    }

    /**
     * Returns false when no shop came with the response; otherwise it returns what the shop's own
     * isShopOpen returns.
     */
    public boolean isShopOpen() {
        Store shopInfo = getShop();
        if (shopInfo != null) {
            return shopInfo.isShopOpen();
        } else {
            return false;
        }
    }

    public void setActivityModel(ActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    public void setAdInfo(List<AdInfo> adInfo) {
        this.adInfo = adInfo;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setOperateTime(List<OperateTime> operateTime) {
        this.operateTime = operateTime;
    }

    public void setShop(Store shop) {
        this.shop = shop;
    }
}
