/*
 * Holds the fields shown for a brand row of a group store page: brand intro, shop logo, name, id
 * and features, a brand page deep link and an external link bean. The row type string goes to the
 * superclass constructor. Every other field is filled only through its setter, so until then
 * strings and the link bean read as null and shopId reads as 0.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupExternalLinkBean;

public class GroupStoreBrandBinderModel extends BaseGroupStoreBinderModel implements BaseItemBinderModel {

    /**
     * 品牌故事
     */
    private String brandIntro;

    private String shopLogo;

    private String shopName;

    /**
     * Primitive long, so an id that was never set reads as 0 and never as null.
     */
    private long shopId;

    private String shopFeatures;

    /**
     * 品牌页面跳转链接
     */
    private String brandDeepLinkUrl;

    /**
     * 外跳配置
     */
    private GroupExternalLinkBean externalLinkAddress;

    /**
     * Only the row type is taken here; the other fields are not set.
     */
    public GroupStoreBrandBinderModel(String itemType) {
        super(itemType);
    }

    public String getBrandDeepLinkUrl() {
        return brandDeepLinkUrl;
    }

    public String getBrandIntro() {
        return brandIntro;
    }

    public GroupExternalLinkBean getExternalLinkAddress() {
        return externalLinkAddress;
    }

    public String getShopFeatures() {
        return shopFeatures;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setBrandDeepLinkUrl(String brandDeepLinkUrl) {
        this.brandDeepLinkUrl = brandDeepLinkUrl;
    }

    public void setBrandIntro(String brandIntro) {
        this.brandIntro = brandIntro;
    }

    public void setExternalLinkAddress(GroupExternalLinkBean externalLinkAddress) {
        this.externalLinkAddress = externalLinkAddress;
    }

    public void setShopFeatures(String shopFeatures) {
        this.shopFeatures = shopFeatures;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
