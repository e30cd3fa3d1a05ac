/*
 * Wraps the panel API response: an optional error detail and the panel payload, added on top of
 * the base data bean's fields. Either field may be null, and the Parcel constructor reads the base
 * part, then errorDetail, then panel, mirroring writeToParcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 选套面板接口返回数据体。
 */
public class ComboPanelDataBean extends BaseDataBean {
    /**
     * 错误详情。
     */
    private ComboErrorDetailBean errorDetail;
    /**
     * 面板数据。
     */
    private ComboPanelBean panel;

    public ComboPanelDataBean() {
    }

    public ComboErrorDetailBean getErrorDetail() {
        return errorDetail;
    }

    public ComboPanelBean getPanel() {
        return panel;
    }

    public void setErrorDetail(ComboErrorDetailBean errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setPanel(ComboPanelBean panel) {
        this.panel = panel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before it reads
        // errorDetail and panel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(errorDetail, flags);
        // A null panel is written as a null marker and read back as null, so getPanel can return
        // null.
        dest.writeParcelable(panel, flags);
    }

    protected ComboPanelDataBean(Parcel in) {
        super(in);
        errorDetail = in.readParcelable(ComboErrorDetailBean.class.getClassLoader());
        panel = in.readParcelable(ComboPanelBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ComboPanelDataBean> CREATOR = new Parcelable.Creator<ComboPanelDataBean>() {
        @Override
        public ComboPanelDataBean createFromParcel(Parcel in) {
            return new ComboPanelDataBean(in);
        }

        @Override
        public ComboPanelDataBean[] newArray(int size) {
            return new ComboPanelDataBean[size];
        }
    };
}
