/*
 * Holds a list of invoice entries and carries it across Android Parcel boundaries, extending the
 * base data bean so that the inherited fields travel with it.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class InvoiceListDataBean extends BaseDataBean {
    private List<InvoiceBean> invoiceList;

    public List<InvoiceBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must be written before the list, because the Parcel constructor
        // reads them back in that same order through super(in).
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.invoiceList);
    }

    public InvoiceListDataBean() {
    }

    protected InvoiceListDataBean(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each InvoiceBean through its CREATOR, and a list written
        // as null by writeTypedList comes back as null.
        this.invoiceList = in.createTypedArrayList(InvoiceBean.CREATOR);
    }

    public static final Parcelable.Creator<InvoiceListDataBean> CREATOR = new Parcelable.Creator<InvoiceListDataBean>() {
        @Override
        public InvoiceListDataBean createFromParcel(Parcel source) {
            return new InvoiceListDataBean(source);
        }

        @Override
        public InvoiceListDataBean[] newArray(int size) {
            return new InvoiceListDataBean[size];
        }
    };
}
