/*
 * Describes an invite-friends floating advertisement, with its id, title, subtitle, topic image,
 * deep link and enable flag. It lets it travel in a Parcel. No base-class state is written or
 * read. writeToParcel writes int, four strings and int, and the Parcel constructor reads them back
 * in that same sequence.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class InviteAdvertBean extends BaseParcelableBean {

    /**
     * 邀请好友浮窗广告ID
     */
    private int inviteAdId;

    /**
     * 邀请好友广告主题
     */
    private String adTitle;

    /**
     * 邀请好友广告内容
     */
    private String adSubTitle;

    /**
     * 主题图
     */
    private String topicPic;

    /**
     * 智能唤醒
     */
    private String deepLink;

    /**
     * 启用状态（0：未启用，1：启用）
     */
    private int enableStatus;

    /**
     * Held as an int, unlike AdTrackEventBean, which keeps advert ids as strings.
     */
    public int getInviteAdId() {
        return inviteAdId;
    }

    public void setInviteAdId(int inviteAdId) {
        this.inviteAdId = inviteAdId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdSubTitle() {
        return adSubTitle;
    }

    public void setAdSubTitle(String adSubTitle) {
        this.adSubTitle = adSubTitle;
    }

    public String getTopicPic() {
        return topicPic;
    }

    public void setTopicPic(String topicPic) {
        this.topicPic = topicPic;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    /**
     * Stores any int. Nothing here limits it to the documented 0 and 1.
     */
    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    /**
     * All strings start null and both ints start at 0, which reads as not enabled under the
     * field's documented meaning.
     */
    public InviteAdvertBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence int, string, string, string, string, int. The constructor must mirror it
        // exactly, or, for example, enableStatus would be read from the middle of a string.
        dest.writeInt(this.inviteAdId);
        dest.writeString(this.adTitle);
        dest.writeString(this.adSubTitle);
        dest.writeString(this.topicPic);
        dest.writeString(this.deepLink);
        dest.writeInt(this.enableStatus);
    }

    protected InviteAdvertBean(Parcel in) {
        // Reads mirror the writes. A null string that was written reads back as null.
        this.inviteAdId = in.readInt();
        this.adTitle = in.readString();
        this.adSubTitle = in.readString();
        this.topicPic = in.readString();
        this.deepLink = in.readString();
        this.enableStatus = in.readInt();
    }

    public static final Parcelable.Creator<InviteAdvertBean> CREATOR = new Parcelable.Creator<InviteAdvertBean>() {
        // Rebuilds an InviteAdvertBean from a parcel through the protected constructor.
        @Override
        public InviteAdvertBean createFromParcel(Parcel source) {
            return new InviteAdvertBean(source);
        }

        @Override
        public InviteAdvertBean[] newArray(int size) {
            return new InviteAdvertBean[size];
        }
    };
}
