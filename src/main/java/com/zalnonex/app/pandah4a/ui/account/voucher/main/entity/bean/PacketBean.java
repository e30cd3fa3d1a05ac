package com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * One page of "my vouchers": the voucher packets, with the currency BusinessCurrency hands down to
 * them.
 */
public class PacketBean extends BaseDataBean {

    private List<PacketListBean> voucherPacketList;

    public PacketBean() {
    }

    public List<PacketListBean> getVoucherPacketList() {
        return voucherPacketList;
    }

    public void setVoucherPacketList(List<PacketListBean> voucherPacketList) {
        this.voucherPacketList = voucherPacketList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.voucherPacketList);
    }

    protected PacketBean(Parcel in) {
        super(in);
        this.voucherPacketList = in.createTypedArrayList(PacketListBean.CREATOR);
    }

    public static final Parcelable.Creator<PacketBean> CREATOR = new Parcelable.Creator<PacketBean>() {
        @Override
        public PacketBean createFromParcel(Parcel source) {
            return new PacketBean(source);
        }

        @Override
        public PacketBean[] newArray(int size) {
            return new PacketBean[size];
        }
    };
}
