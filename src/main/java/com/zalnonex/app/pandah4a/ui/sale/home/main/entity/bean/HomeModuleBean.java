/*
 * Carries one home-screen module entry (title, text, images, jump targets, ad slot data and
 * activity identifiers) and makes it Parcelable so it can be passed between Android components.
 * Every field is a plain string, an int or a long with a getter and setter. writeToParcel writes
 * the nineteen fields in declaration order and the protected constructor reads them back in that
 * exact order. CREATOR hands incoming parcels to that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * Home标题和缓存
 */
public class HomeModuleBean extends BaseParcelableBean {

    /**
     * 标题
     */
    private String title;
    /**
     * 说明
     */
    private String content;
    /**
     * 类型
     */
    private String type;
    /**
     * 图片地址
     */
    private String imgUrl;
    /**
     * 跳转地址
     */
    private String url;

    /**
     * 曝光气泡文案
     */
    private String bubbleContent;

    /**
     * 广告列表广告位ID
     */
    private String adId;

    /**
     * 广告列表广告位类型：1 海报 2 归因
     */
    private int adType;

    /**
     * Stored as a long and paired with writeLong and readLong; writer and reader must use the same
     * width, since a mismatch would shift every field read after it.
     */
    private long indexModuleDetailId;

    /**
     * 引流场景
     */
    private int drainageScene;

    /**
     * 请求链接：1.h5 2.opf
     */
    private int openType;
    /**
     * 地址
     */
    private String androidUrl;

    /**
     * 图标颜色，十六进制#02f23f
     */
    private String iconColor;
    /**
     * 唯一标识
     */
    private String activityType;
    /**
     * id
     */
    private String activityId;
    /**
     * 位置信息
     */
    private int position;
    /**
     * 另外的图标
     */
    private String smallImgUrl;

    /**
     * 是否可跳转下单
     */
    private int canOrder;

    /**
     * remitly_url
     */
    private String remitlyUrl;

    public String getRemitlyUrl() {
        return remitlyUrl;
    }

    public void setRemitlyUrl(String remitlyUrl) {
        this.remitlyUrl = remitlyUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBubbleContent() {
        return bubbleContent;
    }

    public void setBubbleContent(String bubbleContent) {
        this.bubbleContent = bubbleContent;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public long getIndexModuleDetailId() {
        return indexModuleDetailId;
    }

    public void setIndexModuleDetailId(long indexModuleDetailId) {
        this.indexModuleDetailId = indexModuleDetailId;
    }

    public int getDrainageScene() {
        return drainageScene;
    }

    public void setDrainageScene(int drainageScene) {
        this.drainageScene = drainageScene;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public int getCanOrder() {
        return canOrder;
    }

    public void setCanOrder(int canOrder) {
        this.canOrder = canOrder;
    }

    /**
     * The no-argument constructor leaves strings null and numeric fields 0, so a 0 in adType,
     * openType or canOrder can mean either that the value was never set or that it really is 0.
     */
    public HomeModuleBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which also accepts null and restores it as null on the
        // reading side.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.imgUrl);
        dest.writeString(this.url);
        dest.writeString(this.bubbleContent);
        dest.writeString(this.adId);
        // Ints and the long are interleaved with strings, so each write must be matched by a read
        // of the same kind at the same position in the constructor, or every later field is
        // misread.
        dest.writeInt(this.adType);
        dest.writeLong(this.indexModuleDetailId);
        dest.writeInt(this.drainageScene);
        dest.writeInt(this.openType);
        dest.writeString(this.androidUrl);
        dest.writeString(this.iconColor);
        dest.writeString(this.activityType);
        dest.writeString(this.activityId);
        dest.writeInt(this.position);
        dest.writeString(this.smallImgUrl);
        dest.writeInt(this.canOrder);
        // remitlyUrl is written last, so appending any new field after it on both sides leaves the
        // earlier layout unchanged.
        dest.writeString(this.remitlyUrl);
    }

    protected HomeModuleBean(Parcel in) {
        // Reads mirror writeToParcel one for one, and with no version marker in the stream,
        // keeping both lists in the same order is the only thing that keeps them aligned.
        this.title = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.imgUrl = in.readString();
        this.url = in.readString();
        this.bubbleContent = in.readString();
        this.adId = in.readString();
        this.adType = in.readInt();
        this.indexModuleDetailId = in.readLong();
        this.drainageScene = in.readInt();
        this.openType = in.readInt();
        this.androidUrl = in.readString();
        this.iconColor = in.readString();
        this.activityType = in.readString();
        this.activityId = in.readString();
        this.position = in.readInt();
        this.smallImgUrl = in.readString();
        this.canOrder = in.readInt();
        // Reading stops at remitlyUrl, so anything written after it in writeToParcel would be left
        // unread and would not be restored.
        this.remitlyUrl = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild a single entry and newArray to size arrays
     * of entries, for example when a list of them is read with createTypedArrayList.
     */
    public static final Creator<HomeModuleBean> CREATOR = new Creator<HomeModuleBean>() {
        @Override
        public HomeModuleBean createFromParcel(Parcel source) {
            return new HomeModuleBean(source);
        }

        @Override
        public HomeModuleBean[] newArray(int size) {
            return new HomeModuleBean[size];
        }
    };
}
