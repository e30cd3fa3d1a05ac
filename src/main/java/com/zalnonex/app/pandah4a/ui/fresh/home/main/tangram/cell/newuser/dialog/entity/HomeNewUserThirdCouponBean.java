/*
 * Carries a new-user coupon offer (title, an int order number, a description and a list of coupon
 * entries) and moves it through a Parcel. The parent BaseDataBean writes and reads its own part
 * first, and then this class appends its four fields. NewUserCouponViewParams wraps an instance of
 * it to pass it onward.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.newuser.entity.NewUserCouponBean;

import java.util.List;

public class HomeNewUserThirdCouponBean extends BaseDataBean {

    private String mainTitle;
    private int orderNum;
    private String desc;
    /**
     * 红包列表
     *
     * @see NewUserCouponBean
     */
    private List<NewUserCouponBean> redPacketList;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<NewUserCouponBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<NewUserCouponBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public HomeNewUserThirdCouponBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state must come first because the Parcel constructor calls super(in) before it
        // reads these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mainTitle);
        dest.writeInt(this.orderNum);
        dest.writeString(this.desc);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList then
        // returns null. A missing list therefore survives the round trip as null, not as an empty
        // list.
        dest.writeTypedList(redPacketList);
    }

    protected HomeNewUserThirdCouponBean(Parcel in) {
        super(in);
        this.mainTitle = in.readString();
        this.orderNum = in.readInt();
        this.desc = in.readString();
        // Each element is rebuilt through NewUserCouponBean.CREATOR, because writeTypedList stores
        // no per-element class name. Elements therefore always come back as plain
        // NewUserCouponBean.
        this.redPacketList = in.createTypedArrayList(NewUserCouponBean.CREATOR);
    }

    public static final Parcelable.Creator<HomeNewUserThirdCouponBean> CREATOR = new Parcelable.Creator<HomeNewUserThirdCouponBean>() {
        @Override
        public HomeNewUserThirdCouponBean createFromParcel(Parcel source) {
            return new HomeNewUserThirdCouponBean(source);
        }

        @Override
        public HomeNewUserThirdCouponBean[] newArray(int size) {
            return new HomeNewUserThirdCouponBean[size];
        }
    };
}
