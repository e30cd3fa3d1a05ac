/*
 * Holds popup prize data: an integer prize type, a red packet bean and a member bean, with each
 * nested object possibly null. It extends a Parcelable data base class, so writeToParcel and the
 * Parcel constructor handle the superclass state first and then this class's fields. Both use the
 * same order: red packet, member, type.
 */
package com.zalnonex.app.pandah4a.manager.supply.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean;

public class ReissuePrizesPopupDataBean extends BaseDataBean {

    /**
     * A plain int that is passed through as it is. No code here reads it to choose between
     * redPacketVO and memberVO.
     */
    private int prizesType;
    /**
     * 红包
     */
    private ThemeRedBean redPacketVO;

    private ReissueMemberPopupBean memberVO;

    public ThemeRedBean getRedPacketVO() {
        return redPacketVO;
    }

    public void setRedPacketVO(ThemeRedBean redPacketVO) {
        this.redPacketVO = redPacketVO;
    }

    public ReissueMemberPopupBean getMemberVO() {
        return memberVO;
    }

    public void setMemberVO(ReissueMemberPopupBean memberVO) {
        this.memberVO = memberVO;
    }

    public int getPrizesType() {
        return prizesType;
    }

    public void setPrizesType(int prizesType) {
        this.prizesType = prizesType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, to match the super(in) call that begins the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.redPacketVO, flags);
        dest.writeParcelable(this.memberVO, flags);
        dest.writeInt(this.prizesType);
    }

    public ReissuePrizesPopupDataBean() {
    }

    /**
     * Each nested bean needs its own class loader to be rebuilt by readParcelable. The int is read
     * last because it is written last.
     */
    protected ReissuePrizesPopupDataBean(Parcel in) {
        super(in);
        this.redPacketVO = in.readParcelable(ThemeRedBean.class.getClassLoader());
        this.memberVO = in.readParcelable(ReissueMemberPopupBean.class.getClassLoader());
        this.prizesType = in.readInt();
    }

    public static final Parcelable.Creator<ReissuePrizesPopupDataBean> CREATOR = new Parcelable.Creator<ReissuePrizesPopupDataBean>() {
        @Override
        public ReissuePrizesPopupDataBean createFromParcel(Parcel source) {
            return new ReissuePrizesPopupDataBean(source);
        }

        @Override
        public ReissuePrizesPopupDataBean[] newArray(int size) {
            return new ReissuePrizesPopupDataBean[size];
        }
    };
}
