/*
 * Parameters of the home ad pop-up (HomeAdDialogFragment): the image and its configured width,
 * where the pop-up was opened from (0 home, 1 pay success), what a tap opens (web url, shop,
 * drainage scene and intercept url) and the ad's tracking fields. Built from the image alone,
 * from the image, width and origin, or from a whole HomeAdDataBean, which it then also keeps.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.BaseHomePopupViewParams;

public class HomeAdViewParams extends BaseHomePopupViewParams {

    private String imgBgUrl;
    private int displayWidth;
    private int from;
    private String webUrl;
    private long shopId;
    private int drainageScene;
    private String androidUrl;
    private int adType;
    private String adId;
    private long id;
    private int destination;
    private String cardId;
    private String cardType;
    private HomeAdDataBean homeAdDataBean;

    public HomeAdViewParams() {
    }

    public HomeAdViewParams(String imgBgUrl) {
        this.imgBgUrl = imgBgUrl;
    }

    public HomeAdViewParams(String imgBgUrl, int displayWidth, int from) {
        this.imgBgUrl = imgBgUrl;
        this.displayWidth = displayWidth;
        this.from = from;
    }

    public HomeAdViewParams(HomeAdDataBean homeAdDataBean, int from) {
        this(homeAdDataBean.getBgImg(), homeAdDataBean.getDisplayWidth(), from);
        this.homeAdDataBean = homeAdDataBean;
        this.webUrl = homeAdDataBean.getUrl();
        this.shopId = homeAdDataBean.getShopId();
        this.drainageScene = homeAdDataBean.getDrainageScene();
        this.androidUrl = homeAdDataBean.getAndroidUrl();
        this.adType = homeAdDataBean.getAdType();
        this.adId = homeAdDataBean.getAdId();
        this.id = homeAdDataBean.getId();
        this.destination = homeAdDataBean.getDestination();
        this.cardId = homeAdDataBean.getCardId();
        this.cardType = homeAdDataBean.getCardType();
        setUserTarget(homeAdDataBean.getUserTarget());
    }

    public String getImgBgUrl() {
        return imgBgUrl;
    }

    public void setImgBgUrl(String imgBgUrl) {
        this.imgBgUrl = imgBgUrl;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getDrainageScene() {
        return drainageScene;
    }

    public void setDrainageScene(int drainageScene) {
        this.drainageScene = drainageScene;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDestination() {
        return destination;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public HomeAdDataBean getHomeAdDataBean() {
        return homeAdDataBean;
    }

    public void setHomeAdDataBean(HomeAdDataBean homeAdDataBean) {
        this.homeAdDataBean = homeAdDataBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imgBgUrl);
        dest.writeInt(this.displayWidth);
        dest.writeInt(this.from);
        dest.writeString(this.webUrl);
        dest.writeLong(this.shopId);
        dest.writeInt(this.drainageScene);
        dest.writeString(this.androidUrl);
        dest.writeInt(this.adType);
        dest.writeString(this.adId);
        dest.writeLong(this.id);
        dest.writeInt(this.destination);
        dest.writeString(this.cardId);
        dest.writeString(this.cardType);
        dest.writeParcelable(this.homeAdDataBean, flags);
    }

    protected HomeAdViewParams(Parcel in) {
        setUserTarget(in.readInt());
        this.imgBgUrl = in.readString();
        this.displayWidth = in.readInt();
        this.from = in.readInt();
        this.webUrl = in.readString();
        this.shopId = in.readLong();
        this.drainageScene = in.readInt();
        this.androidUrl = in.readString();
        this.adType = in.readInt();
        this.adId = in.readString();
        this.id = in.readLong();
        this.destination = in.readInt();
        this.cardId = in.readString();
        this.cardType = in.readString();
        this.homeAdDataBean = in.readParcelable(HomeAdDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeAdViewParams> CREATOR = new Parcelable.Creator<HomeAdViewParams>() {
        @Override
        public HomeAdViewParams createFromParcel(Parcel source) {
            return new HomeAdViewParams(source);
        }

        @Override
        public HomeAdViewParams[] newArray(int size) {
            return new HomeAdViewParams[size];
        }
    };
}
