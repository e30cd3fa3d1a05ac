/*
 * Parcelable arguments for the group checkout amount screen, carrying the shop's name, id, logo
 * and address, a currency string and an entry-source code. writeToParcel and the Parcel
 * constructor handle this class's fields in the same order, which the Parcel format needs because
 * it stores values by position, not by name.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupCheckoutAmountViewParams extends BaseViewParams {

    /**
     * 来源->门店明细
     */
    public static final int SOURCE_ENTRY_STORE_DETAIL = 0x1;
    /**
     * 支付弹窗
     */
    public static final int SOURCE_ENTRY_PAY_DIALOG = 0x2;
    /**
     * 堂食渠道->下单
     */
    public static final int SOURCE_ENTRY_DINE_IN_CHANNEL = 0x3;
    /**
     * Nfc
     */
    public static final int SOURCE_ENTRY_SCAN_NFC = 0x4;
    /**
     * 其它
     */
    public static final int SOURCE_ENTRY_OTHER = 0x5;

    private String shopName;
    private long shopId;
    private String shopLogo;
    private String address;
    private String currency;

    //来源入口
    private int sourceEntry;

    public GroupCheckoutAmountViewParams() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go into the parcel before this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopName);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopLogo);
        dest.writeString(this.address);
        dest.writeString(this.currency);
        dest.writeInt(this.sourceEntry);
    }

    /**
     * Reads this class's fields back in exactly the write order, so a new field must be added at
     * the same position in both places.
     */
    protected GroupCheckoutAmountViewParams(Parcel in) {
        this.shopName = in.readString();
        this.shopId = in.readLong();
        this.shopLogo = in.readString();
        this.address = in.readString();
        this.currency = in.readString();
        this.sourceEntry = in.readInt();
    }

    public static final Parcelable.Creator<GroupCheckoutAmountViewParams> CREATOR = new Parcelable.Creator<GroupCheckoutAmountViewParams>() {
        @Override
        public GroupCheckoutAmountViewParams createFromParcel(Parcel source) {
            return new GroupCheckoutAmountViewParams(source);
        }

        @Override
        public GroupCheckoutAmountViewParams[] newArray(int size) {
            return new GroupCheckoutAmountViewParams[size];
        }
    };
}
