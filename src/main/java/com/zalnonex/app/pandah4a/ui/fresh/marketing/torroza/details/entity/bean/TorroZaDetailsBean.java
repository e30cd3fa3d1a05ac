/*
 * Holds the detail of one meal-deal activity: activity id, link, picture, titles, price strings, a
 * share URL and the menus the buyer picks from. It parcels as a tree. This bean writes its
 * BaseDataBean part and its own fields, each TorroZaMenuBean in activityMenus writes its own
 * fields and goods, and each TorroZaGoodsBean writes its base goods data plus its own four
 * fields. Reading rebuilds the same tree through each class's CREATOR, so at every level the read
 * order must match the writer.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 超值自选套餐详情bean
 */
public class TorroZaDetailsBean extends BaseDataBean {

    /**
     * 营销活动id
     */
    private long specialTopicId;
    /**
     * 活动商品deeplink路径
     */
    private String deepLink;
    /**
     * 图片
     */
    private String pic;
    /**
     * 标题
     */
    private String title;
    /**
     * 副标题
     */
    private String subTitle;
    /**
     * 活动价格
     */
    private String preferentialPrice;
    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 套餐最低价
     */
    private String packageLowPrice;
    /**
     * 商品列表
     */
    private List<TorroZaMenuBean> activityMenus;
    /**
     * 分享链接
     */
    private String outShareUrl;

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * packageLowPrice is kept separate from preferentialPrice and originalPrice; this class does
     * not derive any one of them from the others.
     */
    public String getPackageLowPrice() {
        return packageLowPrice;
    }

    public void setPackageLowPrice(String packageLowPrice) {
        this.packageLowPrice = packageLowPrice;
    }

    /**
     * May return null when the list was never set or was parcelled as null, so code that iterates
     * over it needs a null check.
     */
    public List<TorroZaMenuBean> getActivityMenus() {
        return activityMenus;
    }

    public void setActivityMenus(List<TorroZaMenuBean> activityMenus) {
        this.activityMenus = activityMenus;
    }

    public String getOutShareUrl() {
        return outShareUrl;
    }

    public void setOutShareUrl(String outShareUrl) {
        this.outShareUrl = outShareUrl;
    }

    public TorroZaDetailsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data comes first because the Parcel constructor starts with super(in).
        super.writeToParcel(dest, flags);
        dest.writeLong(this.specialTopicId);
        dest.writeString(this.deepLink);
        dest.writeString(this.pic);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.preferentialPrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.packageLowPrice);
        // Each menu is written without its class name, so only TorroZaMenuBean.CREATOR can read
        // it back; each menu's nested goods list is written inside this same call.
        dest.writeTypedList(this.activityMenus);
        // outShareUrl comes after the menu list, so it is read only once the whole nested list has
        // been consumed.
        dest.writeString(this.outShareUrl);
    }

    protected TorroZaDetailsBean(Parcel in) {
        super(in);
        this.specialTopicId = in.readLong();
        this.deepLink = in.readString();
        this.pic = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.preferentialPrice = in.readString();
        this.originalPrice = in.readString();
        this.packageLowPrice = in.readString();
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        this.activityMenus = in.createTypedArrayList(TorroZaMenuBean.CREATOR);
        this.outShareUrl = in.readString();
    }

    public static final Parcelable.Creator<TorroZaDetailsBean> CREATOR = new Parcelable.Creator<TorroZaDetailsBean>() {
        @Override
        public TorroZaDetailsBean createFromParcel(Parcel source) {
            return new TorroZaDetailsBean(source);
        }

        @Override
        public TorroZaDetailsBean[] newArray(int size) {
            return new TorroZaDetailsBean[size];
        }
    };
}
