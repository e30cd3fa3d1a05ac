/*
 * Home-page king-area advertisement bean holding ids, a popup limit, titles, two image strings, a
 * type and two product lists, one of ProductBean and one of SpellGroupProductBean. The type
 * constants name the two values listed for the type field. The whole bean, including the
 * BaseCurrencyBean state, is carried through a Parcel, and the protected constructor mirrors
 * writeToParcel field for field.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

/**
 * @Description : 首页金刚区广告 封装
 */
public class HomeKingAreaAdvertisementBean extends BaseCurrencyBean {

    /**
     * Matches the 1 documented on type; KING_AREA_TYPE_SPELL matches the 2.
     */
    public static final int KING_AREA_TYPE_MARKET = 1;
    public static final int KING_AREA_TYPE_SPELL = 2;

    private long moduleAdvertisementId;
    private long indexModuleDetailId;
    /**
     * Stored and parcelled as given; nothing here checks or applies it.
     */
    private int modulePopupLimit;
    private String title;
    private String subTitle;
    /**
     * Both lists are kept and parcelled without regard to type, so either may be null or filled.
     */
    private List<ProductBean> productVOList;
    private List<SpellGroupProductBean> spellProductList;
    private String iconImg;
    private String activityTitleImg;
    /**
     * 1:市场,2:拼拼
     */
    private int type;

    public long getModuleAdvertisementId() {
        return moduleAdvertisementId;
    }

    public void setModuleAdvertisementId(long moduleAdvertisementId) {
        this.moduleAdvertisementId = moduleAdvertisementId;
    }

    public long getIndexModuleDetailId() {
        return indexModuleDetailId;
    }

    public void setIndexModuleDetailId(long indexModuleDetailId) {
        this.indexModuleDetailId = indexModuleDetailId;
    }

    public int getModulePopupLimit() {
        return modulePopupLimit;
    }

    public void setModulePopupLimit(int modulePopupLimit) {
        this.modulePopupLimit = modulePopupLimit;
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

    public List<ProductBean> getProductVOList() {
        return productVOList;
    }

    public void setProductVOList(List<ProductBean> productVOList) {
        this.productVOList = productVOList;
    }

    public List<SpellGroupProductBean> getSpellProductList() {
        return spellProductList;
    }

    public void setSpellProductList(List<SpellGroupProductBean> spellProductList) {
        this.spellProductList = spellProductList;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getActivityTitleImg() {
        return activityTitleImg;
    }

    public void setActivityTitleImg(String activityTitleImg) {
        this.activityTitleImg = activityTitleImg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first so the constructor's super(in) consumes it before the fields
        // below are read.
        super.writeToParcel(dest, flags);
        // The order is two longs, one int, two strings, two typed lists, two strings and one int;
        // the constructor reads the same sequence, and a mismatch in type or position misreads
        // every value after it.
        dest.writeLong(this.moduleAdvertisementId);
        dest.writeLong(this.indexModuleDetailId);
        dest.writeInt(this.modulePopupLimit);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.productVOList);
        dest.writeTypedList(this.spellProductList);
        dest.writeString(this.iconImg);
        dest.writeString(this.activityTitleImg);
        dest.writeInt(this.type);
    }

    public HomeKingAreaAdvertisementBean() {
    }

    protected HomeKingAreaAdvertisementBean(Parcel in) {
        super(in);
        this.moduleAdvertisementId = in.readLong();
        this.indexModuleDetailId = in.readLong();
        this.modulePopupLimit = in.readInt();
        this.title = in.readString();
        this.subTitle = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so the CREATOR must match the list
        // written at that position.
        this.productVOList = in.createTypedArrayList(ProductBean.CREATOR);
        this.spellProductList = in.createTypedArrayList(SpellGroupProductBean.CREATOR);
        this.iconImg = in.readString();
        this.activityTitleImg = in.readString();
        this.type = in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild the bean through the protected constructor.
     */
    public static final Parcelable.Creator<HomeKingAreaAdvertisementBean> CREATOR = new Parcelable.Creator<HomeKingAreaAdvertisementBean>() {
        @Override
        public HomeKingAreaAdvertisementBean createFromParcel(Parcel source) {
            return new HomeKingAreaAdvertisementBean(source);
        }

        @Override
        public HomeKingAreaAdvertisementBean[] newArray(int size) {
            return new HomeKingAreaAdvertisementBean[size];
        }
    };
}
