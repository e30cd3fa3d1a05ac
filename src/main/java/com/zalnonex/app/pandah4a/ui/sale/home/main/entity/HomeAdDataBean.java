/*
 * Describes one home-screen pop-up ad: a background image, a jump target (type, destination, url,
 * shopId), a target audience code, a list of coupons and an optional member promotion. Its parcel
 * layout extends BaseDataBean's. writeToParcel calls the parent's write first and then appends its
 * own fields. The Parcel constructor calls super(in) before reading the same fields in the same
 * sequence. The nested HomeAdRedBean and HomeAdMemberBean values go through their own CREATOR and
 * writeToParcel. The int constants give the values expected in type and destination.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import lib.router.core.api.annotation.entity.marker.Router;

import java.util.List;

/**
 * 红包数据
 **/
@Router
public class HomeAdDataBean extends BaseDataBean {

    /**
     * super(in) must run first so that the parent's fields are consumed before this class's
     * fields; every read below mirrors a write in writeToParcel.
     */
    protected HomeAdDataBean(Parcel in) {
        super(in);
        bgImg = in.readString();
        url = in.readString();
        type = in.readInt();
        destination = in.readInt();
        shopId = in.readInt();
        userTarget = in.readInt();
        // Each element is rebuilt through HomeAdRedBean.CREATOR. A list written as null comes back
        // as null rather than as an empty list.
        redEnvelopes = in.createTypedArrayList(HomeAdRedBean.CREATOR);
        // readParcelable reads the class name that writeParcelable stored and resolves it with
        // HomeAdMemberBean's class loader. A null memberPopup round-trips as null.
        memberPopup = in.readParcelable(HomeAdMemberBean.class.getClassLoader());
    }

    public static final Creator<HomeAdDataBean> CREATOR = new Creator<HomeAdDataBean>() {
        @Override
        public HomeAdDataBean createFromParcel(Parcel source) {
            return new HomeAdDataBean(source);
        }

        @Override
        public HomeAdDataBean[] newArray(int size) {
            return new HomeAdDataBean[size];
        }
    };

    // 红包跳转类型,0:红包
    public static final int RED_PACKET_TYPE_RED = 0;
    // 红包跳转类型,2:图片
    public static final int RED_PACKET_TYPE_IMAGE = 2;
    // 红包跳转类型,3:会员宣传页
    public static final int RED_PACKET_TYPE_MEMBER = 3;

    // 跳转目的地：1跳转专题页
    public static final int RED_PACKET_DESTINATION_TOPIC = 1;
    // 跳转目的地：2跳转h5页
    public static final int RED_PACKET_DESTINATION_WEB = 2;
    // 跳转目的地：3跳转商家页
    public static final int RED_PACKET_DESTINATION_SHOP = 3;
    // 跳转目的地：4跳转市场页
    public static final int RED_PACKET_DESTINATION_MARKET = 4;

    /**
     * 弹窗广告背景图片
     */
    private String bgImg;
    /**
     * 地址参数
     */
    private String url;
    /**
     * 红包跳转类型,0:红包,1:优惠券,2:图片,3:会员宣传页
     */
    private int type;
    /**
     * 跳转目的地：1跳转专题页,2跳转h5页,3跳转商家页,4跳转市场页
     */
    private int destination;
    private int shopId;
    /**
     * 广告对象(用户定向弹窗广告)：0:游客,1:会员,2:非会员
     */
    private int userTarget;
    /**
     * Holds the coupons shown in the pop-up; they are parceled as a typed list, so every entry
     * must be a HomeAdRedBean.
     */
    private List<HomeAdRedBean> redEnvelopes;
    /**
     * 会员弹窗宣传图
     */
    private HomeAdMemberBean memberPopup;

    public HomeAdDataBean() {
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getDestination() {
        return destination;
    }

    public HomeAdMemberBean getMemberPopup() {
        return memberPopup;
    }

    public List<HomeAdRedBean> getRedEnvelopes() {
        return redEnvelopes;
    }

    public int getShopId() {
        return shopId;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getUserTarget() {
        return userTarget;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }

    public void setMemberPopup(HomeAdMemberBean memberPopup) {
        this.memberPopup = memberPopup;
    }

    public void setRedEnvelopes(List<HomeAdRedBean> redEnvelopes) {
        this.redEnvelopes = redEnvelopes;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserTarget(int userTarget) {
        this.userTarget = userTarget;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bgImg);
        dest.writeString(this.url);
        dest.writeInt(this.type);
        dest.writeInt(this.destination);
        dest.writeInt(this.shopId);
        dest.writeInt(this.userTarget);
        // writeTypedList stores the size and then each element without a class name, which is why
        // the reader needs HomeAdRedBean.CREATOR. writeParcelable on the next line does store the
        // class name, so its reader supplies a class loader instead.
        dest.writeTypedList(this.redEnvelopes);
        dest.writeParcelable(this.memberPopup, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
