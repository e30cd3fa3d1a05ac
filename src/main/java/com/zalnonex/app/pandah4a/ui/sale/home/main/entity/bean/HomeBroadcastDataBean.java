/*
 * Groups the home screen's broadcast payloads, one optional object per broadcast kind, and carries
 * them across Android components as a Parcelable. Each payload is its own Parcelable bean set
 * through a setter. writeToParcel lets BaseDataBean write its data first and then appends all
 * eight payloads, while the protected constructor calls super(in) and reads them back in the
 * identical order. CREATOR is what the framework calls to rebuild an instance from a parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 广播数据
 */
public class HomeBroadcastDataBean extends BaseDataBean {

    /**
     * Any of these payloads may be null; writeParcelable and readParcelable carry a null through a
     * round trip unchanged.
     */
    private HomeTaskBroadcastBean indexTaskVO;
    private HomeActRecordBean inviteUserRecordVO;
    /**
     * spellGroupBroadcastVO and newUserBroadcastVO share the type HomeSpellGroupBroadcastBean, so
     * in the parcel they are told apart only by their position.
     */
    private HomeSpellGroupBroadcastBean spellGroupBroadcastVO;
    private TopicCardActDatBean activityCardVO;
    private HomeSpellGroupBroadcastBean newUserBroadcastVO;
    private HomeNewcomerUrgeBroadcastBean newUserUrgeIndexBroadCastVO;
    private HomeProductSpecialAreaBean specialThemeBroadCastVO;
    private HomeBrandAllianceBroadcastBean venueVO;

    public HomeBrandAllianceBroadcastBean getVenueVO() {
        return venueVO;
    }

    public void setVenueVO(HomeBrandAllianceBroadcastBean venueVO) {
        this.venueVO = venueVO;
    }

    public HomeBroadcastDataBean() {
    }

    public HomeTaskBroadcastBean getIndexTaskVO() {
        return indexTaskVO;
    }

    public void setIndexTaskVO(HomeTaskBroadcastBean indexTaskVO) {
        this.indexTaskVO = indexTaskVO;
    }

    public HomeActRecordBean getInviteUserRecordVO() {
        return inviteUserRecordVO;
    }

    public void setInviteUserRecordVO(HomeActRecordBean inviteUserRecordVO) {
        this.inviteUserRecordVO = inviteUserRecordVO;
    }

    public HomeSpellGroupBroadcastBean getSpellGroupBroadcastVO() {
        return spellGroupBroadcastVO;
    }

    public void setSpellGroupBroadcastVO(HomeSpellGroupBroadcastBean spellGroupBroadcastVO) {
        this.spellGroupBroadcastVO = spellGroupBroadcastVO;
    }

    public TopicCardActDatBean getActivityCardVO() {
        return activityCardVO;
    }

    public void setActivityCardVO(TopicCardActDatBean activityCardVO) {
        this.activityCardVO = activityCardVO;
    }

    public HomeSpellGroupBroadcastBean getNewUserBroadcastVO() {
        return newUserBroadcastVO;
    }

    public void setNewUserBroadcastVO(HomeSpellGroupBroadcastBean newUserBroadcastVO) {
        this.newUserBroadcastVO = newUserBroadcastVO;
    }

    public HomeNewcomerUrgeBroadcastBean getNewUserUrgeIndexBroadCastVO() {
        return newUserUrgeIndexBroadCastVO;
    }

    public void setNewUserUrgeIndexBroadCastVO(HomeNewcomerUrgeBroadcastBean newUserUrgeIndexBroadCastVO) {
        this.newUserUrgeIndexBroadCastVO = newUserUrgeIndexBroadCastVO;
    }

    public HomeProductSpecialAreaBean getSpecialThemeBroadCastVO() {
        return specialThemeBroadCastVO;
    }

    public void setSpecialThemeBroadCastVO(HomeProductSpecialAreaBean specialThemeBroadCastVO) {
        this.specialThemeBroadCastVO = specialThemeBroadCastVO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first because the parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.indexTaskVO, flags);
        dest.writeParcelable(this.inviteUserRecordVO, flags);
        dest.writeParcelable(this.spellGroupBroadcastVO, flags);
        dest.writeParcelable(this.activityCardVO, flags);
        // Swapping this line with the spellGroupBroadcastVO line on one side only would raise no
        // error, since both hold the same type, but the two values would silently trade places
        // after unparceling.
        dest.writeParcelable(this.newUserBroadcastVO, flags);
        dest.writeParcelable(this.newUserUrgeIndexBroadCastVO, flags);
        dest.writeParcelable(this.specialThemeBroadCastVO, flags);
        // venueVO is appended last, and any payload added later must be written and read at the
        // same place in both methods.
        dest.writeParcelable(this.venueVO, flags);
    }

    protected HomeBroadcastDataBean(Parcel in) {
        super(in);
        // Each read passes the class loader of the declared type, which lets the framework resolve
        // the concrete class named in the parcel.
        this.indexTaskVO = in.readParcelable(HomeTaskBroadcastBean.class.getClassLoader());
        this.inviteUserRecordVO = in.readParcelable(HomeActRecordBean.class.getClassLoader());
        this.spellGroupBroadcastVO = in.readParcelable(HomeSpellGroupBroadcastBean.class.getClassLoader());
        this.activityCardVO = in.readParcelable(TopicCardActDatBean.class.getClassLoader());
        this.newUserBroadcastVO = in.readParcelable(HomeSpellGroupBroadcastBean.class.getClassLoader());
        this.newUserUrgeIndexBroadCastVO = in.readParcelable(HomeNewcomerUrgeBroadcastBean.class.getClassLoader());
        this.specialThemeBroadCastVO = in.readParcelable(HomeProductSpecialAreaBean.class.getClassLoader());
        this.venueVO = in.readParcelable(HomeBrandAllianceBroadcastBean.class.getClassLoader());
    }

    public static final Creator<HomeBroadcastDataBean> CREATOR = new Creator<HomeBroadcastDataBean>() {
        @Override
        public HomeBroadcastDataBean createFromParcel(Parcel source) {
            return new HomeBroadcastDataBean(source);
        }

        @Override
        public HomeBroadcastDataBean[] newArray(int size) {
            return new HomeBroadcastDataBean[size];
        }
    };
}
