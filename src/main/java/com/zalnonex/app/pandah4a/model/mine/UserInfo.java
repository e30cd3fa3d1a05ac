/*
 * User profile data (picture, name, nickname, phone, userWx, email and sex) that can be passed
 * between Android components as a Parcelable. writeToParcel writes the base class data first and
 * then the seven fields in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.zalnonex.app.pandah4a.model.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class UserInfo extends BaseDataBean {

    private String userPic; // 图片
    private String userName; // 姓名
    private String userNick; // 昵称
    private String userTel; // 电话
    private String userWx;// 微信
    private String userEmail; // 邮箱
    private int userSex; // 性别

    public UserInfo() {

    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getUserSex() {
        return userSex;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getUserWx() {
        return userWx;
    }

    /**
     * True when userWx is neither null nor empty.
     */
    public boolean isBindWx() {
        return !TextUtils.isEmpty(getUserWx());
    }

    /**
     * Reads the seven fields in the writeToParcel order but does not read the base class part, so
     * the parcel must already be positioned just after that data.
     */
    public void readFromParcel(Parcel in) {
        userPic = in.readString();
        userName = in.readString();
        userNick = in.readString();
        userTel = in.readString();
        userWx = in.readString();
        userEmail = in.readString();
        userSex = in.readInt();
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserWx(String userWx) {
        this.userWx = userWx;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base data goes first because the Parcel constructor calls super(in) before its own
        // reads. Reordering any write here without changing the reads shifts every later value
        // into the wrong field.
        super.writeToParcel(out, flags);
        out.writeString(userPic);
        out.writeString(userName);
        out.writeString(userNick);
        out.writeString(userTel);
        out.writeString(userWx);
        out.writeString(userEmail);
        out.writeInt(userSex);
    }

    protected UserInfo(Parcel in) {
        super(in);
        this.userPic = in.readString();
        this.userName = in.readString();
        this.userNick = in.readString();
        this.userTel = in.readString();
        this.userWx = in.readString();
        this.userEmail = in.readString();
        this.userSex = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a parcel. newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {return new UserInfo(source);}

        @Override
        public UserInfo[] newArray(int size) {return new UserInfo[size];}
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
