/*
 * Holds one store's detail data (identity, images, location, contact fields, voucher and category
 * lists, and a set of nested module beans) and moves it across Android component boundaries by
 * flattening it into a Parcel. writeToParcel first lets BaseDataBean write its own fields, then
 * writes every field here in a fixed sequence. The protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence. That shared order is the class's central
 * invariant: any field added, removed or retyped must change both methods at the same position.
 * Getters come from Lombok, while setters are hand-written plain assignments.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean;

import java.util.List;

import lombok.Getter;

/**
 * Lombok generates a public getter for every field, such as getShopName() and getTagList(), so no
 * getter appears in the source.
 */
@Getter
public class GroupStoreDataBean extends BaseDataBean {
    private String shopName;
    private long shopId;
    private String shopLogo;
    private String shopDeepLinkUrl;
    /**
     * A null list reads back as null and an empty one as empty after a parcel round trip, so
     * readers must handle both.
     */
    private List<String> shopImgs;
    private float score;
    private int perCapitaConsumption;
    private String businessStatusStr;
    private String distanceStr;
    private String address;
    /**
     * Coordinates are kept as doubles with no range check; a value never set stays 0.0.
     */
    private double longitude;
    private double latitude;
    private String servicePhone;
    private List<GroupVoucherListBean> voucherList;
    private List<GroupCategoryContainerBean> categoryList;
    private int marketingSwitch;
    private String brandIntro;
    private String marketingName;
    private List<GroupProductBean> shopMarketingList;
    private String shopFeatures;
    private GroupExternalLinkBean externalLinkAddress;
    private GroupServiceListBean serviceItemVO;
    private GroupStaffListBean staffModuleVO;
    private int secondShopType;
    private GroupTakeoutStoreBean relationShop;
    private GroupWorksListContainerBean workModuleVO;
    private GroupWorksListContainerBean photoAlbumModuleVO;
    private int bookingType;
    private String bookingMsg;
    private String bookingDeepLinkUrl;
    private int favorite;
    /**
     * 推荐商品模块
     */
    @Nullable
    private GroupRecommendProductModuleBean recommendedProductModuleDTO;
    @Nullable
    private GroupNoteModuleBean voucherShopNoteRes;
    @Nullable
    private SoldaRenDataBean evaluateRes;
    @Nullable
    private GroupRedBookNoteEvalBean redNoteEvaluate;
    @Nullable
    private GroupRecommendShopModuleBean recommendModuleVO;

    @Nullable
    private List<GroupStoreLabelTagBean> tagList;

    private String brandDeepLinkUrl;

    private String voucherModelName;

    private String category;

    private String weekTimeDeepLinkUrl;

    private String weChatId;

    @Nullable
    private GroupCheckoutDiscountModuleBean buyOrderDiscountModuleVO;

    /**
     * Leaves every field at its Java default: null references, 0 for integers and 0.0 for floating
     * values.
     */
    public GroupStoreDataBean() {
    }

    /**
     * Rebuilds an instance by reading each field in the same order, and with the same primitive
     * type, that writeToParcel used. Only position ties a value to its field: if shopId were read
     * before shopName, the long read would consume the string's bytes, and every later read would
     * shift, yielding wrong values or an exception.
     */
    protected GroupStoreDataBean(Parcel source) {
        // The base class wrote its fields before this class's fields, so it must read first to
        // leave the parcel positioned at shopName.
        super(source);
        shopName = source.readString();
        shopId = source.readLong();
        shopLogo = source.readString();
        shopDeepLinkUrl = source.readString();
        // createStringArrayList reverses writeStringList, restoring a null list as null.
        shopImgs = source.createStringArrayList();
        score = source.readFloat();
        perCapitaConsumption = source.readInt();
        businessStatusStr = source.readString();
        distanceStr = source.readString();
        address = source.readString();
        longitude = source.readDouble();
        latitude = source.readDouble();
        servicePhone = source.readString();
        // createTypedArrayList rebuilds each element with the element type's CREATOR, so the type
        // named here must match the list written at the same position.
        voucherList = source.createTypedArrayList(GroupVoucherListBean.CREATOR);
        categoryList = source.createTypedArrayList(GroupCategoryContainerBean.CREATOR);
        marketingSwitch = source.readInt();
        brandIntro = source.readString();
        marketingName = source.readString();
        shopMarketingList = source.createTypedArrayList(GroupProductBean.CREATOR);
        shopFeatures = source.readString();
        // readParcelable must resolve the class name stored in the stream, and the declared type's
        // own class loader can find app classes. A null written by writeParcelable reads back as
        // null.
        externalLinkAddress = source.readParcelable(GroupExternalLinkBean.class.getClassLoader());
        serviceItemVO = source.readParcelable(GroupServiceListBean.class.getClassLoader());
        staffModuleVO = source.readParcelable(GroupStaffListBean.class.getClassLoader());
        secondShopType = source.readInt();
        relationShop = source.readParcelable(GroupTakeoutStoreBean.class.getClassLoader());
        // workModuleVO and photoAlbumModuleVO share one type, so only their position tells them
        // apart. Swapping these two reads would silently exchange the modules rather than fail.
        workModuleVO = source.readParcelable(GroupWorksListContainerBean.class.getClassLoader());
        photoAlbumModuleVO = source.readParcelable(GroupWorksListContainerBean.class.getClassLoader());
        bookingType = source.readInt();
        bookingMsg = source.readString();
        bookingDeepLinkUrl = source.readString();
        favorite = source.readInt();
        recommendedProductModuleDTO = source.readParcelable(GroupRecommendProductModuleBean.class.getClassLoader());
        voucherShopNoteRes = source.readParcelable(GroupNoteModuleBean.class.getClassLoader());
        evaluateRes = source.readParcelable(SoldaRenDataBean.class.getClassLoader());
        redNoteEvaluate = source.readParcelable(GroupRedBookNoteEvalBean.class.getClassLoader());
        recommendModuleVO = source.readParcelable(GroupRecommendShopModuleBean.class.getClassLoader());
        // Tags are rebuilt with GroupStoreLabelTagBean.CREATOR; a null list stays null, matching
        // the field's @Nullable declaration.
        tagList = source.createTypedArrayList(GroupStoreLabelTagBean.CREATOR);
        brandDeepLinkUrl = source.readString();
        voucherModelName = source.readString();
        category = source.readString();
        weekTimeDeepLinkUrl = source.readString();
        weChatId = source.readString();
        // This last read matches the last write. Appending a new field after it and after the
        // final write keeps both sequences aligned.
        buyOrderDiscountModuleVO = source.readParcelable(GroupCheckoutDiscountModuleBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means none of the written contents is flagged as holding a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, mirroring super(source) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(shopName);
        dest.writeLong(shopId);
        dest.writeString(shopLogo);
        dest.writeString(shopDeepLinkUrl);
        // writeStringList writes a length or a null marker and then each string, which
        // createStringArrayList in the constructor reverses.
        dest.writeStringList(shopImgs);
        dest.writeFloat(score);
        dest.writeInt(perCapitaConsumption);
        dest.writeString(businessStatusStr);
        dest.writeString(distanceStr);
        dest.writeString(address);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(servicePhone);
        // writeTypedList marks a null list so the matching createTypedArrayList returns null
        // rather than an empty list.
        dest.writeTypedList(voucherList);
        dest.writeTypedList(categoryList);
        dest.writeInt(marketingSwitch);
        dest.writeString(brandIntro);
        dest.writeString(marketingName);
        dest.writeTypedList(shopMarketingList);
        dest.writeString(shopFeatures);
        // flags are forwarded so nested beans get the same write flags as this one. Each
        // writeParcelable also stores the nested class name ahead of its data.
        dest.writeParcelable(externalLinkAddress, flags);
        dest.writeParcelable(serviceItemVO, flags);
        dest.writeParcelable(staffModuleVO, flags);
        dest.writeInt(secondShopType);
        dest.writeParcelable(relationShop, flags);
        dest.writeParcelable(workModuleVO, flags);
        dest.writeParcelable(photoAlbumModuleVO, flags);
        dest.writeInt(bookingType);
        dest.writeString(bookingMsg);
        dest.writeString(bookingDeepLinkUrl);
        dest.writeInt(favorite);
        // The @Nullable modules may be null here. writeParcelable then records only a null marker,
        // and the matching readParcelable yields null.
        dest.writeParcelable(recommendedProductModuleDTO, flags);
        dest.writeParcelable(voucherShopNoteRes, flags);
        dest.writeParcelable(evaluateRes, flags);
        dest.writeParcelable(redNoteEvaluate, flags);
        dest.writeParcelable(recommendModuleVO, flags);
        dest.writeTypedList(tagList);
        dest.writeString(brandDeepLinkUrl);
        dest.writeString(voucherModelName);
        dest.writeString(category);
        dest.writeString(weekTimeDeepLinkUrl);
        dest.writeString(weChatId);
        // Final write; it must stay paired with the final read in the constructor.
        dest.writeParcelable(buyOrderDiscountModuleVO, flags);
    }

    /**
     * Android looks up this public static field to recreate instances. createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Parcelable.Creator<GroupStoreDataBean> CREATOR = new Parcelable.Creator<GroupStoreDataBean>() {
        @Override
        public GroupStoreDataBean createFromParcel(Parcel source) {
            return new GroupStoreDataBean(source);
        }
        @Override
        public GroupStoreDataBean[] newArray(int size) {
            // Supplies typed arrays for the framework; every slot starts as null.
            return new GroupStoreDataBean[size];
        }
    };


    /**
     * Setters assign directly, without validation or copying. List setters keep the caller's list,
     * so later changes to that list show through this bean and into the next writeToParcel.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopDeepLinkUrl(String shopDeepLinkUrl) {
        this.shopDeepLinkUrl = shopDeepLinkUrl;
    }

    public void setShopImgs(List<String> shopImgs) {
        this.shopImgs = shopImgs;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setPerCapitaConsumption(int perCapitaConsumption) {
        this.perCapitaConsumption = perCapitaConsumption;
    }

    public void setBusinessStatusStr(String businessStatusStr) {
        this.businessStatusStr = businessStatusStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setVoucherList(List<GroupVoucherListBean> voucherList) {
        this.voucherList = voucherList;
    }

    public void setCategoryList(List<GroupCategoryContainerBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setMarketingSwitch(int marketingSwitch) {
        this.marketingSwitch = marketingSwitch;
    }

    public void setBrandIntro(String brandIntro) {
        this.brandIntro = brandIntro;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setShopMarketingList(List<GroupProductBean> shopMarketingList) {
        this.shopMarketingList = shopMarketingList;
    }

    public void setShopFeatures(String shopFeatures) {
        this.shopFeatures = shopFeatures;
    }

    public void setExternalLinkAddress(GroupExternalLinkBean externalLinkAddress) {
        this.externalLinkAddress = externalLinkAddress;
    }

    public void setServiceItemVO(GroupServiceListBean serviceItemVO) {
        this.serviceItemVO = serviceItemVO;
    }

    public void setStaffModuleVO(GroupStaffListBean staffModuleVO) {
        this.staffModuleVO = staffModuleVO;
    }

    public void setSecondShopType(int secondShopType) {
        this.secondShopType = secondShopType;
    }

    public void setRelationShop(GroupTakeoutStoreBean relationShop) {
        this.relationShop = relationShop;
    }

    public void setWorkModuleVO(GroupWorksListContainerBean workModuleVO) {
        this.workModuleVO = workModuleVO;
    }

    public void setPhotoAlbumModuleVO(GroupWorksListContainerBean photoAlbumModuleVO) {
        this.photoAlbumModuleVO = photoAlbumModuleVO;
    }

    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingMsg(String bookingMsg) {
        this.bookingMsg = bookingMsg;
    }

    public void setBookingDeepLinkUrl(String bookingDeepLinkUrl) {
        this.bookingDeepLinkUrl = bookingDeepLinkUrl;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    /**
     * Passing null clears the module; writeToParcel accepts that value, and it reads back as null.
     */
    public void setRecommendedProductModuleDTO(@Nullable GroupRecommendProductModuleBean recommendedProductModuleDTO) {
        this.recommendedProductModuleDTO = recommendedProductModuleDTO;
    }

    public void setVoucherShopNoteRes(@Nullable GroupNoteModuleBean voucherShopNoteRes) {
        this.voucherShopNoteRes = voucherShopNoteRes;
    }

    public void setEvaluateRes(@Nullable SoldaRenDataBean evaluateRes) {
        this.evaluateRes = evaluateRes;
    }

    public void setRedNoteEvaluate(@Nullable GroupRedBookNoteEvalBean redNoteEvaluate) {
        this.redNoteEvaluate = redNoteEvaluate;
    }

    public void setRecommendModuleVO(@Nullable GroupRecommendShopModuleBean recommendModuleVO) {
        this.recommendModuleVO = recommendModuleVO;
    }

    public void setTagList(@Nullable List<GroupStoreLabelTagBean> tagList) {
        this.tagList = tagList;
    }

    public void setBrandDeepLinkUrl(String brandDeepLinkUrl) {
        this.brandDeepLinkUrl = brandDeepLinkUrl;
    }

    public void setVoucherModelName(String voucherModelName) {
        this.voucherModelName = voucherModelName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setWeekTimeDeepLinkUrl(String weekTimeDeepLinkUrl) {
        this.weekTimeDeepLinkUrl = weekTimeDeepLinkUrl;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public void setBuyOrderDiscountModuleVO(@Nullable GroupCheckoutDiscountModuleBean buyOrderDiscountModuleVO) {
        this.buyOrderDiscountModuleVO = buyOrderDiscountModuleVO;
    }
}
