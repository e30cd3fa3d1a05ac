/*
 * Carries the arguments for opening the buy-membership dialog and passes them between Android
 * components as a Parcelable. The three-argument constructor sets the calling scene, store id and
 * popup source, and setters add the address config id, member buy type and current order saving
 * text afterwards. writeToParcel and the Parcel constructor must keep the same field order,
 * because Parcel values are read back by position.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnStoreBuyMemberViewParams extends BaseViewParams {

    /***
     * 开会员弹窗 调用场景：店铺首页
     */
    public static final int SCENE_STORE = 1;

    /***
     * 开会员弹窗 调用场景：确认订单页
     */
    public static final int SCENE_CHECKOUT = 2;

    /**
     * Holds SCENE_STORE or SCENE_CHECKOUT as set by the caller; nothing in this class checks the
     * value.
     */
    private int requestScene;

    private long storeId;

    private String popupSource;


    /***
     * 地址配置id
     */
    private long addressConfigId;

    /***
     * 开会员类型
     */
    private int memberBuyType;

    /***
     * 当前订单会员优惠金额
     */
    private String currentOrderSavingStr;

    public EnStoreBuyMemberViewParams(int requestScene, long storeId, String popupSource) {
        this.requestScene = requestScene;
        this.storeId = storeId;
        this.popupSource = popupSource;
    }

    public int getRequestScene() {
        return requestScene;
    }

    public void setRequestScene(int requestScene) {
        this.requestScene = requestScene;
    }

    /**
     * Leaves this class's fields at their defaults, so ids and types read as 0 and strings as null
     * until the setters run.
     */
    public EnStoreBuyMemberViewParams() {
    }


    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public int getMemberBuyType() {
        return memberBuyType;
    }

    public void setMemberBuyType(int memberBuyType) {
        this.memberBuyType = memberBuyType;
    }

    public String getPopupSource() {
        return popupSource;
    }

    public void setPopupSource(String popupSource) {
        this.popupSource = popupSource;
    }

    public String getCurrentOrderSavingStr() {
        return currentOrderSavingStr;
    }

    public void setCurrentOrderSavingStr(String currentOrderSavingStr) {
        this.currentOrderSavingStr = currentOrderSavingStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.requestScene);
        dest.writeLong(this.storeId);
        dest.writeLong(this.addressConfigId);
        dest.writeInt(this.memberBuyType);
        // popupSource is written after memberBuyType although it is declared earlier; the Parcel
        // constructor reads it at the same position, and moving it in only one of the two places
        // would shift every later value.
        dest.writeString(this.popupSource);
        dest.writeString(this.currentOrderSavingStr);

    }

    /**
     * Rebuilds the instance for CREATOR, reading this class's six fields in the order
     * writeToParcel writes them.
     */
    protected EnStoreBuyMemberViewParams(Parcel in) {
        this.requestScene = in.readInt();
        this.storeId = in.readLong();
        this.addressConfigId = in.readLong();
        this.memberBuyType = in.readInt();
        this.popupSource = in.readString();
        this.currentOrderSavingStr = in.readString();
    }

    public static final Parcelable.Creator<EnStoreBuyMemberViewParams> CREATOR = new Parcelable.Creator<EnStoreBuyMemberViewParams>() {
        @Override
        public EnStoreBuyMemberViewParams createFromParcel(Parcel source) {
            return new EnStoreBuyMemberViewParams(source);
        }

        @Override
        public EnStoreBuyMemberViewParams[] newArray(int size) {
            return new EnStoreBuyMemberViewParams[size];
        }
    };
}
