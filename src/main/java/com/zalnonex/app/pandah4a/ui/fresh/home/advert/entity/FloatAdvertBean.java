/*
 * Holds the floating advertisement data from a response: an AdvertBean and an InviteAdvertBean,
 * either of which may be null. It passes them through a Parcel after the base-class fields. The
 * Parcel constructor calls super(in) first and then reads the two beans in write order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class FloatAdvertBean extends BaseDataBean {
    /**
     * General floating advert. Its concrete class is recorded in the parcel by writeParcelable.
     */
    private AdvertBean adVO;
    private InviteAdvertBean inviteAdDTO;

    public AdvertBean getAdVO() {
        return adVO;
    }

    public void setAdVO(AdvertBean adVO) {
        this.adVO = adVO;
    }

    public InviteAdvertBean getInviteAdDTO() {
        return inviteAdDTO;
    }

    public void setInviteAdDTO(InviteAdvertBean inviteAdDTO) {
        this.inviteAdDTO = inviteAdDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, to match the super(in) call at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.adVO, flags);
        dest.writeParcelable(this.inviteAdDTO, flags);
    }

    public FloatAdvertBean() {
    }

    protected FloatAdvertBean(Parcel in) {
        super(in);
        // Each read passes the class loader of the expected type so the recorded class can be
        // resolved. A null written bean reads back as null.
        this.adVO = in.readParcelable(AdvertBean.class.getClassLoader());
        this.inviteAdDTO = in.readParcelable(InviteAdvertBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FloatAdvertBean> CREATOR = new Parcelable.Creator<FloatAdvertBean>() {
        @Override
        public FloatAdvertBean createFromParcel(Parcel source) {
            return new FloatAdvertBean(source);
        }

        @Override
        public FloatAdvertBean[] newArray(int size) {
            return new FloatAdvertBean[size];
        }
    };
}
