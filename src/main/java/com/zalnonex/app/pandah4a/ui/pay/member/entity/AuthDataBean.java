/*
 * Carries the authorization payloads for the member payment channels, one nullable slot per
 * channel, and moves them between Android components as a Parcel. Callers fill the slots through
 * the setters. writeToParcel then writes all seven slots in a fixed order, and CREATOR rebuilds an
 * instance through the protected Parcel constructor, which reads them back in that same order.
 * Unset slots stay null and travel as null, because writeParcelable records a null marker and
 * readParcelable returns null for it.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.DalneNorAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.LatipayAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.WechatPayAuthDataBean;

public class AuthDataBean extends BaseParcelableBean {
    private AlipayAuthDataBean alipayAuthDataDTO;
    private LatipayAuthDataBean latipayAuthDataDTO;
    private DalneNorAuthDataBean dalneNorAuthDataDTO;
    private WechatPayAuthDataBean wechatPayAuthDataDTO;
    /**
     * Shares the AlipayAuthDataBean type with alipayAuthDataDTO, so the Parcel constructor reads
     * it with that class's loader as well.
     */
    private AlipayAuthDataBean icbPayAuthDataDTO;
    /**
     * rongHan and lanlatia both reuse the WeChat Pay auth shape.
     */
    private WechatPayAuthDataBean rongHanPayAuthDataDTO;
    private WechatPayAuthDataBean lanlatiaPayAuthDataDTO;

    /**
     * Leaves every slot null, so the instance must be filled through the setters before it is
     * written out.
     */
    public AuthDataBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public WechatPayAuthDataBean getLanlatiaPayAuthDataDTO() {
        return lanlatiaPayAuthDataDTO;
    }

    public AlipayAuthDataBean getAlipayAuthDataDTO() {
        return alipayAuthDataDTO;
    }

    public DalneNorAuthDataBean getDalneNorAuthDataDTO() {
        return dalneNorAuthDataDTO;
    }

    public AlipayAuthDataBean getIcbPayAuthDataDTO() {
        return icbPayAuthDataDTO;
    }

    public LatipayAuthDataBean getLatipayAuthDataDTO() {
        return latipayAuthDataDTO;
    }

    public WechatPayAuthDataBean getRongHanPayAuthDataDTO() {
        return rongHanPayAuthDataDTO;
    }

    public WechatPayAuthDataBean getWechatPayAuthDataDTO() {
        return wechatPayAuthDataDTO;
    }

    public void setLanlatiaPayAuthDataDTO(WechatPayAuthDataBean lanlatiaPayAuthDataDTO) {
        this.lanlatiaPayAuthDataDTO = lanlatiaPayAuthDataDTO;
    }

    public void setAlipayAuthDataDTO(AlipayAuthDataBean alipayAuthDataDTO) {
        this.alipayAuthDataDTO = alipayAuthDataDTO;
    }

    public void setDalneNorAuthDataDTO(DalneNorAuthDataBean dalneNorAuthDataDTO) {
        this.dalneNorAuthDataDTO = dalneNorAuthDataDTO;
    }

    public void setIcbPayAuthDataDTO(AlipayAuthDataBean icbPayAuthDataDTO) {
        this.icbPayAuthDataDTO = icbPayAuthDataDTO;
    }

    public void setLatipayAuthDataDTO(LatipayAuthDataBean latipayAuthDataDTO) {
        this.latipayAuthDataDTO = latipayAuthDataDTO;
    }

    public void setRongHanPayAuthDataDTO(WechatPayAuthDataBean rongHanPayAuthDataDTO) {
        this.rongHanPayAuthDataDTO = rongHanPayAuthDataDTO;
    }

    public void setWechatPayAuthDataDTO(WechatPayAuthDataBean wechatPayAuthDataDTO) {
        this.wechatPayAuthDataDTO = wechatPayAuthDataDTO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Slot order is the wire format. The Parcel constructor reads positionally, so a new or
        // moved field must change both methods the same way, or every later slot is read into the
        // wrong field or fails to unmarshal.
        dest.writeParcelable(this.alipayAuthDataDTO, flags);
        dest.writeParcelable(this.latipayAuthDataDTO, flags);
        dest.writeParcelable(this.dalneNorAuthDataDTO, flags);
        dest.writeParcelable(this.wechatPayAuthDataDTO, flags);
        dest.writeParcelable(this.icbPayAuthDataDTO, flags);
        dest.writeParcelable(this.rongHanPayAuthDataDTO, flags);
        dest.writeParcelable(this.lanlatiaPayAuthDataDTO, flags);
    }

    protected AuthDataBean(Parcel in) {
        // Each read passes the class loader of the slot's declared type so the framework can
        // resolve the concrete Parcelable class named in the stream.
        this.alipayAuthDataDTO = in.readParcelable(AlipayAuthDataBean.class.getClassLoader());
        this.latipayAuthDataDTO = in.readParcelable(LatipayAuthDataBean.class.getClassLoader());
        this.dalneNorAuthDataDTO = in.readParcelable(DalneNorAuthDataBean.class.getClassLoader());
        this.wechatPayAuthDataDTO = in.readParcelable(WechatPayAuthDataBean.class.getClassLoader());
        this.icbPayAuthDataDTO = in.readParcelable(AlipayAuthDataBean.class.getClassLoader());
        this.rongHanPayAuthDataDTO = in.readParcelable(WechatPayAuthDataBean.class.getClassLoader());
        this.lanlatiaPayAuthDataDTO = in.readParcelable(WechatPayAuthDataBean.class
                .getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, and
     * createFromParcel only delegates to the protected constructor.
     */
    public static final Parcelable.Creator<AuthDataBean> CREATOR = new Parcelable.Creator<AuthDataBean>() {
        @Override
        public AuthDataBean createFromParcel(Parcel source) {
            return new AuthDataBean(source);
        }

        @Override
        public AuthDataBean[] newArray(int size) {
            return new AuthDataBean[size];
        }
    };
}
